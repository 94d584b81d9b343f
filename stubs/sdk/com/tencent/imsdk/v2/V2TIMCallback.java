// Stand-in for the Tencent IM SDK (not served): the plain result callback of IM calls.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
