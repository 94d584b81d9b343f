/*
 * Holds one carousel image on the information page: the image URL, plus a link type and link URL
 * that decide what a tap opens. It is Serializable, so a list of banners can travel through Java
 * serialization.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

/**
 * 资讯页轮播图
 */
public class BannerListResponse implements Serializable {
    private String imgUrl;
    //0 打开 linkUrl
    private String linkType;
    private String linkUrl;

    public BannerListResponse() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
