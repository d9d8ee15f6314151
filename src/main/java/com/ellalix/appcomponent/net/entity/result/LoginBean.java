/*
 * Login result with user id, token and names at top level, plus nested project and district info.
 */
package com.ellalix.appcomponent.net.entity.result;

public class LoginBean extends BaseBean {
    public int userId;
    public int loginCode;
    public String token;
    public String userName;
    public String loginMessage;

    public ProInfoBean proInfo;
    public DistrictInfoBean districtInfo;
}
