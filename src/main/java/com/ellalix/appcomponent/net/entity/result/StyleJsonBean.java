/*
 * Response whose data is a single string value.
 */
package com.ellalix.appcomponent.net.entity.result;

public class StyleJsonBean extends BaseBean {
    public String data;
}
