/*
 * Shared status fields for responses; ProgressDialogObserver treats any code other than 200 as
 * failure.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public boolean success;
    public int code;
    public String message;
}
