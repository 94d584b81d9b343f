// Stand-in for the Tencent IM SDK (not served): the connection listener handed to init. There is
// no connection here, so it has nothing to hear.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
}
