package com.telravex.common.profile;

/**
 * Server addresses of one environment; each ends with "/".
 */
public interface IProfile {

    String getServiceBase();

    String getAddressUrl();

    String getStatisticsUrl();

    String getSdkVideoServiceUrl();

    String getImServiceUrl();

    String getMedUrl();

    /** 图片上传（七牛）地址 */
    String getUploadUrl();
}
