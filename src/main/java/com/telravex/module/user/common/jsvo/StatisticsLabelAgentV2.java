/*
 * Parcelable page-visit record holding a ReportPointV2, start and end times and duration as
 * strings, the loaded URL, error and fail codes with details, a failing HTTP request address, a
 * page number and extra text. writeToParcel writes the point with writeSerializable and then
 * eleven strings, and the Parcel constructor reads them back in the same sequence, so any new
 * field has to go at the same spot in both. Unlike StatisticsLabelAgent, its setters return void,
 * and the point is stored by serialization rather than by ordinal.
 */
package com.telravex.module.user.common.jsvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.telravex.module.user.common.ReportPointV2;

public class StatisticsLabelAgentV2 implements Parcelable {

    /**
     * Lets the framework rebuild instances through the Parcel constructor; newArray leaves every
     * slot null.
     */
    public static final Creator<StatisticsLabelAgentV2> CREATOR = new Creator<StatisticsLabelAgentV2>() {
        @Override
        public StatisticsLabelAgentV2 createFromParcel(Parcel in) {
            return new StatisticsLabelAgentV2(in);
        }

        @Override
        public StatisticsLabelAgentV2[] newArray(int size) {
            return new StatisticsLabelAgentV2[size];
        }
    };
    /**
     * 上报位置
     */
    private ReportPointV2 reportPointV2;
    /**
     * 页面进入时间
     */
    private String startTime;
    /**
     * 页面关闭时间
     */
    private String endTime;
    /**
     * 页面停留时间
     */
    private String duration;
    /**
     * 加载的url
     */
    private String url;

    //错误码
    private String errorCode;
    /**
     * Detail text for errorCode; the two are written and read as a pair right after url.
     */
    private String errorDetail;
    //失败码
    private String failCode;
    /**
     * Detail text for failCode, written and read right after it.
     */
    private String failDetail;
    //http请求错误时的请求地址
    private String httpErrorRequest;
    //页面编号
    private String pageGenNo;
    //附带其他信息
    private String extra;

    /**
     * All fields stay null; writeToParcel still works, since Parcel.writeString and
     * writeSerializable accept null.
     */
    public StatisticsLabelAgentV2() {

    }

    /**
     * Sets only the point, the timing fields and url; the error, fail, HTTP, page number and extra
     * fields stay null.
     */
    public StatisticsLabelAgentV2(ReportPointV2 reportPointV2, String startTime, String endTime, String duration, String url) {
        this.reportPointV2 = reportPointV2;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.url = url;
    }

    /**
     * The field order here must match writeToParcel exactly, field for field.
     */
    protected StatisticsLabelAgentV2(android.os.Parcel in) {
        // A null point is written as a null serializable, so this cast receives null and
        // reportPointV2 stays null.
        reportPointV2 = (ReportPointV2) in.readSerializable();
        startTime = in.readString();
        endTime = in.readString();
        duration = in.readString();
        url = in.readString();

        // The six error-related strings come after the first five values, matching the second
        // group in writeToParcel.
        errorCode = in.readString();
        errorDetail = in.readString();
        failCode = in.readString();
        failDetail = in.readString();
        httpErrorRequest = in.readString();
        pageGenNo = in.readString();

        extra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        // Enums serialize by name, so reordering the ReportPointV2 constants does not change what
        // is read back, but renaming one does.
        parcel.writeSerializable(reportPointV2);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(duration);
        parcel.writeString(url);

        parcel.writeString(errorCode);
        parcel.writeString(errorDetail);
        parcel.writeString(failCode);
        parcel.writeString(failDetail);
        parcel.writeString(httpErrorRequest);
        parcel.writeString(pageGenNo);

        // Must stay the last write, to match the last read in the Parcel constructor.
        parcel.writeString(extra);
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Times are plain strings; nothing here checks their format or that endTime comes after
     * startTime.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Stored on its own; it is not derived from startTime and endTime here.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getFailCode() {
        return failCode;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public String getFailDetail() {
        return failDetail;
    }

    public void setFailDetail(String failDetail) {
        this.failDetail = failDetail;
    }

    public ReportPointV2 getReportPointV2() {
        return reportPointV2;
    }

    public void setReportPointV2(ReportPointV2 reportPointV2) {
        this.reportPointV2 = reportPointV2;
    }

    public String getHttpErrorRequest() {
        return httpErrorRequest;
    }

    public void setHttpErrorRequest(String httpErrorRequest) {
        this.httpErrorRequest = httpErrorRequest;
    }

    public String getPageGenNo() {
        return pageGenNo;
    }

    public void setPageGenNo(String pageGenNo) {
        this.pageGenNo = pageGenNo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
