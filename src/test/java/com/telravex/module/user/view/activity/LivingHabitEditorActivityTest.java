package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.FindLifeInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Living habits: the tab's rows, the editor's pickers and checks, and the saved answer coming back to the tab. */
@RunWith(RobolectricTestRunner.class)
public class LivingHabitEditorActivityTest {

    private ReplacementServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Moves the open item dialog's wheel down the list by rows and confirms. */
    private static void pick(int rows) throws InterruptedException {
        float row = 1.6f * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        drag(dialog().findViewById(com.telravex.common.R.id.wheel_view), 0, -rows * row);
        click(dialog().findViewById(com.telravex.common.R.id.tv_confirm));
    }

    @Test
    public void withoutItsExtrasTheEditorCloses() {
        LivingHabitEditorActivity editor = Robolectric.buildActivity(LivingHabitEditorActivity.class).setup().get();
        assertEquals(editor.getString(R.string.net_data_error), com.telravex.module.user.view.activity.LoginActivityTest.toast());
        assertTrue(editor.isFinishing());
    }

}
