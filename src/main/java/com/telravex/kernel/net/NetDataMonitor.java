/*
 * Immutable record of a single API call, of the kind the application keeps in its monitor list.
 * Every field is set once in the constructor and only read through getters, so a record does not
 * change after it is stored.
 */
package com.telravex.kernel.net;

import java.util.Date;

/**
 * 一次接口调用的记录，供网络监控页展示
 */
public class NetDataMonitor {

    //序号，从 0 开始
    private final int index;
    //请求方式 GET/POST
    private final String reqMethod;
    private final String domain;
    //接口路径
    private final String method;
    //调用时间
    private final Date date;
    //响应耗时（毫秒）
    private final long loadedTime;
    //响应内容
    private final String body;

    /**
     * The Date object passed in is kept as is, not copied.
     */
    public NetDataMonitor(int index, String reqMethod, String domain, String method, Date date,
                          long loadedTime, String body) {
        this.index = index;
        this.reqMethod = reqMethod;
        this.domain = domain;
        this.method = method;
        this.date = date;
        this.loadedTime = loadedTime;
        this.body = body;
    }

    public int getIndex() {
        return index;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public String getDomain() {
        return domain;
    }

    public String getMethod() {
        return method;
    }

    public Date getDate() {
        return date;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public String getBody() {
        return body;
    }
}
