/*
 * Project record with id, name and code; it has no status fields.
 */
package com.ellalix.appcomponent.net.entity.result;

public class ProInfoBean{
    public String id;
    public String proName;
    public String code;
}
