// Stand-in for the UnionPay control's pay screen (vendor jar, not served): it shows nothing and
// answers at once with the result UPPayAssistEx gave it ("cancel": nothing is paid).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_RESULT = "answer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().getStringExtra(EXTRA_RESULT);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result == null ? "cancel" : result));
        finish();
    }
}
