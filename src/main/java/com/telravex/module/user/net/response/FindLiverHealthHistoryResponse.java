/*
 * Carries the liver part of a health history: a yes/no flag and a free-text remark, with chainable
 * setters, on top of the fields inherited from EditHealthHistoryBaseResponse.
 */
package com.telravex.module.user.net.response;

/**
 * 肝脏健康
 */
public class FindLiverHealthHistoryResponse extends EditHealthHistoryBaseResponse {

    /**
     * Primitive flag, so it reads false when never set.
     */
    private boolean liver;
    private String liverRemark;

    public boolean isLiver() {
        return liver;
    }

    public FindLiverHealthHistoryResponse setLiver(boolean liver) {
        this.liver = liver;
        return this;
    }

    public String getLiverRemark() {
        return liverRemark;
    }

    public FindLiverHealthHistoryResponse setLiverRemark(String liverRemark) {
        this.liverRemark = liverRemark;
        return this;
    }
}
