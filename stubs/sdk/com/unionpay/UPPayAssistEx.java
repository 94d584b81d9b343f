// Stand-in for the UnionPay payment control (vendor jar, not served). Like the real control it opens
// its pay screen (com.unionpay.uppay.PayActivity) for a result (request code 10, extra "pay_result");
// no payment can be made here, so that screen answers "cancel" unless a test's own setAnswer says else.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    /** The request code the control's result comes back under. */
    public static final int REQUEST_CODE = 10;

    private static String answer = "cancel";

    /**
     * Opens the pay screen for the order tn; mode "00" is the production environment.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        Intent intent = new Intent(context, PayActivity.class)
                .putExtra(PayActivity.EXTRA_TN, orderInfo)
                .putExtra(PayActivity.EXTRA_MODE, mode)
                .putExtra(PayActivity.EXTRA_RESULT, answer);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }

    /** For tests only: the answer ("success", "fail", "cancel") the next pay screen gives. */
    public static void setAnswer(String payResult) {
        answer = payResult == null ? "cancel" : payResult;
    }
}
