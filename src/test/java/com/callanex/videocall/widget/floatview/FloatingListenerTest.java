/*
 * Robolectric test of FloatingListener's touch handling. A drag moves the window params by the
 * finger's travel, a release moves x to 0, and a press and release without a move returns false.
 */
package com.callanex.videocall.widget.floatview;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FloatingListenerTest {

    private static boolean touch(FloatingListener listener, int action, float x, float y) {
        // Down time and meta state are both 0; only the action and the coordinates vary between
        // calls.
        return listener.onTouch(null, MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void dragMovesTheWindowAndReleaseSnapsItToTheNearerEdge() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        FloatingListener listener = new FloatingListener(RuntimeEnvironment.getApplication(), new View(RuntimeEnvironment.getApplication()), params, null);

        touch(listener, MotionEvent.ACTION_DOWN, 10, 10);
        touch(listener, MotionEvent.ACTION_MOVE, 30, 40);
        // From the down at (10,10) to the move at (30,40): x = 30 - 10 = 20 and y = 40 - 10 = 30,
        // with params starting at 0.
        assertEquals(20, params.x);
        assertEquals(30, params.y);
        assertTrue(touch(listener, MotionEvent.ACTION_UP, 30, 40));
        assertEquals(0, params.x);

        touch(listener, MotionEvent.ACTION_DOWN, 31, 40);
        assertFalse("a tap is no drag", touch(listener, MotionEvent.ACTION_UP, 32, 40));
    }
}
