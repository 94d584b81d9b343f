/*
 * Holds a single picture in a home-page image group: the image URL to show and the URL to open on
 * tap, both nullable strings set through plain setters.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

/**
 * 首页图片组的一张图
 */
public class HomePictureGroupItemResponse implements Serializable {
    private String imageUrl;
    private String jumpUrl;

    public HomePictureGroupItemResponse() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
