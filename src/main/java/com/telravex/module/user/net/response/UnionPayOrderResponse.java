/*
 * Carries the fields of a payment order reply as strings and lets the object cross Android
 * component boundaries through a Parcel. writeToParcel writes the thirteen fields in a fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in that same
 * order. The getters and setters only store and return values. The only declared constructor takes
 * a Parcel, so there is no implicit no-argument constructor.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UnionPayOrderResponse implements Parcelable {

    private String appPayRequest;
    private String settleRefId;
    private String jsPayRequest;
    private String qrCode;
    private String targetMid;
    private String yxlmAmount;
    private String targetOrderId;
    private String prepayId;
    private String targetStatus;
    private String seqId;
    private String merOrderId;
    private String status;
    private String targetSys;

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel has no field names.
     * Swapping two reads, such as qrCode and targetMid, would silently put each value in the other
     * field. Strings written as null read back as null.
     */
    protected UnionPayOrderResponse(Parcel in ) {
        appPayRequest = in.readString();
        settleRefId = in.readString();
        jsPayRequest = in.readString();
        qrCode = in.readString();
        targetMid = in.readString();
        yxlmAmount = in.readString();
        targetOrderId = in.readString();
        prepayId = in.readString();
        targetStatus = in.readString();
        seqId = in.readString();
        merOrderId = in.readString();
        status = in.readString();
        targetSys = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<UnionPayOrderResponse> CREATOR = new Creator<UnionPayOrderResponse>() {
        @Override
        public UnionPayOrderResponse createFromParcel(Parcel in ) {
            return new UnionPayOrderResponse(in );
        }

        @Override
        public UnionPayOrderResponse[] newArray(int size) {
            return new UnionPayOrderResponse[size];
        }
    };

    /**
     * Returning 0 states that the flattened object contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Adding a field means appending a write here and a read at the same
     * position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appPayRequest);
        dest.writeString(settleRefId);
        dest.writeString(jsPayRequest);
        dest.writeString(qrCode);
        dest.writeString(targetMid);
        dest.writeString(yxlmAmount);
        dest.writeString(targetOrderId);
        dest.writeString(prepayId);
        dest.writeString(targetStatus);
        dest.writeString(seqId);
        dest.writeString(merOrderId);
        dest.writeString(status);
        dest.writeString(targetSys);
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public String getSettleRefId() {
        return settleRefId;
    }

    public void setSettleRefId(String settleRefId) {
        this.settleRefId = settleRefId;
    }

    public String getJsPayRequest() {
        return jsPayRequest;
    }

    public void setJsPayRequest(String jsPayRequest) {
        this.jsPayRequest = jsPayRequest;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTargetMid() {
        return targetMid;
    }

    public void setTargetMid(String targetMid) {
        this.targetMid = targetMid;
    }

    public String getYxlmAmount() {
        return yxlmAmount;
    }

    public void setYxlmAmount(String yxlmAmount) {
        this.yxlmAmount = yxlmAmount;
    }

    public String getTargetOrderId() {
        return targetOrderId;
    }

    public void setTargetOrderId(String targetOrderId) {
        this.targetOrderId = targetOrderId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(String targetStatus) {
        this.targetStatus = targetStatus;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status and targetStatus are separate raw strings; neither is interpreted in this class.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTargetSys() {
        return targetSys;
    }

    public void setTargetSys(String targetSys) {
        this.targetSys = targetSys;
    }
}
