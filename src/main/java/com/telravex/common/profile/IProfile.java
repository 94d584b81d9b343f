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
}
