// Stand-in for the JCore SDK of JPush (not served): the user's consent to data collection. Plain
// stand-in written from the callers; it records the consent and sends nothing anywhere.
package cn.jiguang.api.utils;

import android.content.Context;
import android.util.Log;

public final class JCollectionAuth {

    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
        Log.d("JCollectionAuth", "auth=" + auth);
    }
}
