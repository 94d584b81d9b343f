// Stand-in for the ChinaUMS unified pay SDK (vendor AAR, not served). The real plugin hands the
// request to the wallet app (Alipay for channel "02"); no wallet can pay here, so the request is only
// kept (the last one, for tests) and nothing is paid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    private static UnifyPayPlugin instance;

    private UnifyPayRequest lastRequest;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
    }

    /** For tests only: the last request handed to the wallet. */
    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }
}
