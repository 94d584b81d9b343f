/*
 * Holds two string constants: a phone-number pattern and a relative URL template.
 */
package com.telravex.module.user.common;

public class Constant {

    /**
     * 手机号正则
     */
    public static final String REGEX_PHONE = "^1\\d{10}$";

    /**
     * Eight %s slots, filled in order member, userName, age, sex, userId, companyId, channelcode,
     * phone; String.format does no URL encoding, and the path has no host.
     */
    public static final String URL_HEALTH_INFORMATION = "saas/#/appHealthFile/healthFileHome?member=%s&userName=%s&age=%s&sex=%s&userId=%s&companyId=%s&channelcode=%s&phone=%s";
}
