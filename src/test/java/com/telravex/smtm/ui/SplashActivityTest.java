/*
 * Drives SplashActivity's first-run consent dialog under Robolectric. Agreeing stores two
 * preference flags and the activity then routes away; refusing stores false, finishes and kills
 * the process; and a stored agreement skips the dialog. Each test starts from cleared SPUtils
 * preferences and launches through launch(). Buttons and titles are found by their visible text
 * with findText, so the assertions depend on the exact Chinese labels.
 */
package com.telravex.smtm.ui;

import android.app.Dialog;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.telravex.smtm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.HashSet;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    // blankj's SPUtils keeps its instance across the sandbox's tests.
    @Before
    public void clearPreferences() {
        // The true argument commits synchronously, so the next launch never reads a value left by
        // an earlier test.
        SPUtils.getInstance().clear(true);
    }

    private SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs whatever setup() posted before the test inspects the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose whole text equals the
     * given string. contentEquals compares any CharSequence, so spanned text also matches. Returns
     * null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // goNext() routes after about a second on Rx's own threads.
    private static void awaitFinishing(SplashActivity activity) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 seconds. Idling in each round lets work that other
        // threads posted to the main looper run. The loop ends as soon as finishing is set.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Fails if the activity still has not finished after the whole wait.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentAndAgreeStoresItAndLeaves() throws Exception {
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Neither back nor a touch outside can dismiss the dialog, so one of the two buttons must
        // be pressed.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        View window = dialog.getWindow().getDecorView();
        assertTrue(findText(window, "示例应用隐私政策协议") != null);

        Spanned content = (Spanned) ((TextView) window.findViewById(R.id.tvContent)).getText();
        Set<String> links = new HashSet<>();
        for (ClickableSpan span : content.getSpans(0, content.length(), ClickableSpan.class)) {
            links.add(content.subSequence(content.getSpanStart(span), content.getSpanEnd(span)).toString());
        }
        // A Set ignores order and duplicates, but the equality still fails on any missing or extra
        // clickable link text.
        assertEquals(Set.of("《示例应用-隐私政策》", "《用户协议》", "《个人信息收集与使用清单》", "《第三方信息共享清单》"), links);

        findText(window, "同意").performClick();
        assertTrue(SPUtils.getInstance().getBoolean("agreement_yes_no"));
        assertTrue(SPUtils.getInstance().getBoolean("IS_AGREEMENT_AGREE"));
        assertFalse(dialog.isShowing());
        awaitFinishing(activity);
    }

    @Test
    public void refusingStoresFalseAndExits() {
        SplashActivity activity = launch();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意并退出").performClick();
        // The default of true makes this pass only if false was actually stored, not when the key
        // is merely absent.
        assertFalse(SPUtils.getInstance().getBoolean("IS_AGREEMENT_AGREE", true));
        // This key defaults to false, so the check only proves that refusing did not set it to
        // true.
        assertFalse(SPUtils.getInstance().getBoolean("agreement_yes_no"));
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        // Committed synchronously so the activity already sees the agreement when it is created.
        SPUtils.getInstance().put("agreement_yes_no", true, true);
        SplashActivity activity = launch();
        // Robolectric resets its dialog record between tests, so null means this launch created no
        // dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        awaitFinishing(activity);
    }
}
