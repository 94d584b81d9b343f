// Stand-in for the Tencent IM SDK (not served): offline-push options of a signaling invite. There
// is no push here, so it carries no settings.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
