package com.telravex.common.profile;

import com.blankj.utilcode.util.StringUtils;

/**
 * Development environment: every service sits on one server, the address saved in NetworkUrlRepository,
 * else the one given by the system property "dev.server.url".
 */
public class DevProfile implements IProfile {

    private String server() {
        String url = NetworkUrlRepository.get().getUrl();
        if (StringUtils.isEmpty(url)) {
            url = System.getProperty("dev.server.url", "");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public String getServiceBase() {
        return server();
    }

    @Override
    public String getAddressUrl() {
        return server();
    }

    @Override
    public String getStatisticsUrl() {
        return server();
    }

    @Override
    public String getSdkVideoServiceUrl() {
        return server();
    }

    @Override
    public String getImServiceUrl() {
        return server();
    }

    @Override
    public String getMedUrl() {
        return server();
    }

    @Override
    public String getUploadUrl() {
        return server();
    }
}
