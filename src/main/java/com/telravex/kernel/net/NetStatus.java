/*
 * Shared network constants: integer success codes, including the 0 and 200 ResponseHelper accepts,
 * and string error codes each paired with a _VALUE message.
 */
package com.telravex.kernel.net;

public interface NetStatus {
    int TIME_OUT = 15;

    int CODE_SUCCESS = 0;
    int CODE_SUCCESS_200 = 200;
    int CODE_SUCCESS_10 = 10;

    String CODE_ERROR_UNDEFINED = "-1000";
    String CODE_ERROR_UNDEFINED_VALUE = "未知错误";

    int TOKEN_EXPIRED = 100003;

    String CODE_TOKEN_INVALID="3000";
    String CODE_TOKEN_INVALID_VALUE="该用户禁止登陆";

    String CODE_ACCOUNT_KICKED="3001";
    String CODE_ACCOUNT_KICKED_VALUE="该用户无效";
}
