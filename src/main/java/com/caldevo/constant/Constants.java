/*
 * Shared string constants: server endpoints built from one base address, plus short key names such
 * as token, id, mobile and is_auth.
 */
package com.caldevo.constant;

public class Constants {
    public static final String BaseUrlNo="https://www.funpark.example";
    /**
     * BaseUrl ends with a slash, so each endpoint below is made by plain concatenation, e.g.
     * BaseUrl + "api/common/upload"; BaseUrlNo is the same host without the trailing slash.
     */
    public static final String BaseUrl="https://www.funpark.example/";
    public static final String UPLOAD=BaseUrl+"api/common/upload";//图片上传
    public static final String UPLOAD_SHENFEN=BaseUrl+"api/Inter/manualAudit";//身份认证
    public static final String ID="id";//id
    public static final String TOKEN="token";//token
    public static final String FIRST="first";//是否第一次安装软件
    public static final String ISAUTH="is_auth";//是否实名认证
    public static final String OT_CODE="ot_code";//其他平台code  微信=weixin  qq=qq
    public static final String FROM_LOGIN="from_login";//是否登录过
    public static final String LEGUME="legume";
    public static final String USERNAME="username";//姓名
    public static final String MOBILE="mobile";//手机号
    public static final String GENDER="gender";//性别
    public static final String LEVEL="level";//等级
    public static final String AVATAR="avatar";//头像
    public static final String LOGIN="login";//登录
    public static final String FAILED="failed";
    /**
     * The value ends at "token=", so callers must append the token string to complete the query.
     */
    public static final String ZZUrl = BaseUrl+"api/Inter/rxzh?token="; //认证地址
}
