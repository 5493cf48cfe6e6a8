/*
 * String keys shared across the app: preference names for the login cookie, login status and
 * stored username and password, a login-success broadcast name, and a fragment-argument key.
 */
package com.example.administrator.xzysoftv.frame;

public class Constant {
    //login
    public static final String PREFS_LOGIN_COOKIE = "login_cookie";
    public static final String PREFS_LOGIN_STATUS = "login_status";
    public static final String PREFS_LOGIN_STATUS_SUCCESS_BROADCAST = "login_success";

    //account
    public static final String PREFS_USER_INFO = "user_info";
    public static final String PREFS_USER_USERNAME = "username";
    public static final String PREFS_USER_PASSWORD = "password";

    //fragment argument
    public static final String ARGS_FRAGMENT_NAME = "fragment_name";

}
