// Stand-in for the Tencent IM SDK (not served): the SDK options handed to init. The app passes
// none, so it carries no settings.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
