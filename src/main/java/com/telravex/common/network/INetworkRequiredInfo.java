/*
 * App details the network layer can be initialised with: version name and code, application
 * context and debug flag.
 */
package com.telravex.common.network;

import android.app.Application;

/**
 * 网络请求信息内容
 */
public interface INetworkRequiredInfo {

    String getAppVersionName();

    String getAppVersionCode();

    Application getApplicationContext();

    boolean isDebug();
}
