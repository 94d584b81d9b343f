package com.telravex.kernel.net;

public class ResponseHelper {
    /**
     * 默认code == 0 或 code == 200 为成功
     *
     * @param response
     * @param <T>
     * @return
     */
    public static <T extends BaseResponse> boolean checkResult(T response) {
        // A null response throws NullPointerException; any code other than 0 or 200, including 10,
        // counts as failure.
        return response.getCode() == NetStatus.CODE_SUCCESS || response.getCode() == NetStatus.CODE_SUCCESS_200;
    }

    /**
     * 默认CODE_SUCCESS || CODE_SUCCESS_200
     *
     * @param code
     * @return
     */
    public static <T extends BaseResponse> boolean checkResult(int code) {
        return code == NetStatus.CODE_SUCCESS || code == NetStatus.CODE_SUCCESS_200;
    }
}
