/*
 * Carries the kidney part of a health history: a yes/no flag and a free-text remark, with
 * chainable setters, over the inherited base fields.
 */
package com.telravex.module.user.net.response;

/**
 * 肾脏健康 Response
 */
public class FindRenalHealthHistoryResponse extends EditHealthHistoryBaseResponse {
    /**
     * Primitive flag, so it reads false when never set.
     */
    private boolean renal;
    private String renalRemark;

    public boolean isRenal() {
        return renal;
    }

    public FindRenalHealthHistoryResponse setRenal(boolean renal) {
        this.renal = renal;
        return this;
    }

    public String getRenalRemark() {
        return renalRemark;
    }

    public FindRenalHealthHistoryResponse setRenalRemark(String renalRemark) {
        this.renalRemark = renalRemark;
        return this;
    }
}
