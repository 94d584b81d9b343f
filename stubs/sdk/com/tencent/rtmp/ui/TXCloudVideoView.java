// Stand-in for Tencent LiteAV (not served): the view a TRTC video is shown in. Nothing renders
// here, so it holds only the render views put into it with addVideoView.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.renderer.TXCGLSurfaceView;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The GL render view in this view, or null. */
    public TXCGLSurfaceView getGLSurfaceView() {
        return child(TXCGLSurfaceView.class);
    }

    /** The texture render view in this view, or null. */
    public TextureView getVideoView() {
        return child(TextureView.class);
    }

    public void addVideoView(View view) {
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private <T extends View> T child(Class<T> type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }
}
