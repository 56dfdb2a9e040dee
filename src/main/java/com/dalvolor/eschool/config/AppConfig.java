package com.dalvolor.eschool.config;

/**
 * 功能描述: 服务器地址与应用密钥
 */
public class AppConfig {
    /** Sent with login and token requests; the server refuses any other. */
    public static final String APP_SECRET = "eschool_app_secret";

    public static final String BASE_URL = "http://api.example/";

    /** 学籍查询 */
    public static final String USER_STUDENT_XJ = BASE_URL + "web/student_xj.html";
    /** 注册 */
    public static final String USER_REGISTER_URL = BASE_URL + "web/register.html";
    /** 忘记密码 */
    public static final String USER_FORGOT_PASSWORD_URL = BASE_URL + "web/forgot_password.html";
}
