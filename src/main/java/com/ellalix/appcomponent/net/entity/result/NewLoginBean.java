/*
 * Login response that adds no fields to BaseBean's status fields.
 */
package com.ellalix.appcomponent.net.entity.result;

public class NewLoginBean extends BaseBean {
}
