/*
 * Checked exception carrying an error message and numeric code, both kept in public fields.
 */
package com.ellalix.appcomponent.util;

/**
 * http请求异常
 */
public class HttpException extends Exception {
    public String message;
    public int code;

    public HttpException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }
}
