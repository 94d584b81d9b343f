/*
 * Checked exception carrying a message plus an error code and the server's response data; the
 * shorter constructors chain into the three-argument one and fill absent values with empty
 * strings.
 */
package com.telravex.common.exception;

/**
 * 网络错误异常
 */
public class NetErrorException extends Exception {

    private String errorCode;

    private String responseData;

    /**
     * Leaves the code and response data null, unlike the other constructors.
     */
    public NetErrorException() {
    }

    public NetErrorException(String message) {
        this("", message);
    }

    public NetErrorException(String errorCode, String message) {
        this(errorCode, message, "");
    }

    public NetErrorException(String errorCode, String message, String responseData) {
        super(message);
        this.errorCode = errorCode;
        this.responseData = responseData;
    }

    /**
     * 获取网络错误代码
     *
     * @return 返回错误代码
     */
    public String getNetErrorCode() {
        return errorCode;
    }

    /**
     * 获取服务器返回的错误数据
     *
     * @return 返回错误数据
     */
    public String getNetResponseData() {
        return responseData;
    }
}
