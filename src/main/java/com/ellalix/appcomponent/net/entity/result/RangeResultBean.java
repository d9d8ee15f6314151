/*
 * Response whose data is a single Boolean, which stays null when unset.
 */
package com.ellalix.appcomponent.net.entity.result;

public class RangeResultBean extends BaseBean {
    public Boolean data;
}
