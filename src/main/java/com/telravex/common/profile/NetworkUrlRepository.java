package com.telravex.common.profile;

import com.blankj.utilcode.util.SPUtils;

/**
 * The server address typed in the debug shake dialog, kept in SP.
 */
public class NetworkUrlRepository {

    private static final String NETWORK_URL_KEY = "NETWORK_URL_KEY";

    private static final NetworkUrlRepository INSTANCE = new NetworkUrlRepository();

    public static NetworkUrlRepository get() {
        return INSTANCE;
    }

    public String getUrl() {
        return SPUtils.getInstance().getString(NETWORK_URL_KEY);
    }

    public void saveUrl(String url) {
        SPUtils.getInstance().put(NETWORK_URL_KEY, url, true);
    }
}
