/*
 * Checks that the default uncaught exception handler installed by AppProcess.attach starts
 * CrashActivity, and that the screen built from that intent shows the exception in its trace text.
 */
package com.telravex.common.view.crash;

import android.content.Intent;
import android.widget.TextView;

import com.telravex.common.base.R;

import com.telravex.host.AppProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {

    @Before
    public void attachRouter() throws Exception {
        AppProcess.attach();
    }

    @Test
    public void uncaughtExceptionOpensTheCrashScreenWithItsTrace() {
        // The handler is called directly with a new exception instead of throwing one, so the test
        // thread keeps running and can read the started intent.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), next.getComponent().getClassName());

        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, next).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.tv_error_content)).getText().toString();
        // contains is used because the shown trace holds more than the exception line.
        assertTrue(shown.contains("IllegalStateException: boom"));
    }
}
