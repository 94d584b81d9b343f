/*
 * Holds one entry in a points-card ledger: a status code, a date, an amount, an income type code
 * and the balance after the change. Every value, amounts included, is a String, so arithmetic
 * needs parsing first and codes are compared as text.
 */
package com.telravex.module.user.net.response;

import java.io.Serializable;

/**
 * 积分卡流水
 */
public class UserScoreInfoResponse implements Serializable {
    //0 充值 1 支出 2 退回 3 扣减
    private String status;
    private String date;
    /**
     * Parse this text before any arithmetic; BigDecimal avoids float rounding when adding entries
     * together.
     */
    private String amount;
    //0 收入
    private String type;
    //变动后余额
    private String afterAmount;

    public UserScoreInfoResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(String afterAmount) {
        this.afterAmount = afterAmount;
    }
}
