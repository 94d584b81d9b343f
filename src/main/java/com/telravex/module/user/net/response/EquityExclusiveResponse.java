/*
 * Holds one enterprise-exclusive benefit: a display name, an icon URL, a numeric type, a start
 * time kept as text and a URL to return to. The class only stores values, so any parsing of
 * startDate into a date is left to callers.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

/**
 * 企业专属权益产品；type 571 为在线问诊
 */
public class EquityExclusiveResponse implements Serializable {
    private String showName;
    private String typeImgUrl;
    /**
     * A boxed Integer that may be null; use equals or check for null before unboxing.
     */
    private Integer type;
    //开始时间 yyyy-MM-dd HH:mm:ss
    private String startDate;
    private String returnUrl;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getTypeImgUrl() {
        return typeImgUrl;
    }

    public void setTypeImgUrl(String typeImgUrl) {
        this.typeImgUrl = typeImgUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
