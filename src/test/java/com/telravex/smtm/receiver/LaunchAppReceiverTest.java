/*
 * Checks that the launch-app broadcast opens SplashActivity and relays its JSON extra, unchanged,
 * as a notifyMessage broadcast addressed to the user module's push receiver.
 */
package com.telravex.smtm.receiver;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.telravex.smtm.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchAppReceiverTest {

    @Test
    public void opensSplashAndForwardsThePushPayload() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the component makes this an explicit broadcast, so only LaunchAppReceiver gets
        // it and the test does not depend on intent filters.
        app.sendBroadcast(new Intent("com.telravex.smtm.launchAppReceiver")
                .setComponent(new ComponentName(app, LaunchAppReceiver.class))
                .putExtra("extraContent", "{\"type\":\"1\"}"));
        shadowOf(getMainLooper()).runOneTask(); // only this receiver: the relay it starts would go on while no activity runs

        // getNextStartedActivity takes the earliest recorded start, so SplashActivity must be the
        // first activity the receiver starts.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The relay is taken as the last recorded broadcast, which is always after the one this
        // test sent itself.
        Intent forwarded = sent.get(sent.size() - 1);
        assertEquals("com.telravex.smtm.notifyMessage", forwarded.getAction());
        assertEquals("com.telravex.module.user.receiver.JPushNotifyMessageReceiver", forwarded.getComponent().getClassName());
        assertEquals("{\"type\":\"1\"}", forwarded.getStringExtra("extraContent"));
    }
}
