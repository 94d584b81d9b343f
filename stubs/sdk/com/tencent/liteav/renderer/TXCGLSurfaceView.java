// Stand-in for Tencent LiteAV (not served): the GL surface a TXCloudVideoView renders video on.
package com.tencent.liteav.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class TXCGLSurfaceView extends GLSurfaceView {

    public TXCGLSurfaceView(Context context) {
        super(context);
    }

    public TXCGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
