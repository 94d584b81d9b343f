package com.callanex.videocall

import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.projection.MediaProjection

object ScreenCaptureManager{
    var imageReader: ImageReader? = null
    /**
     * Does nothing unless imageReader has been set first; frames are rendered into that reader's
     * surface.
     */
    fun start(mediaProjection: MediaProjection, width: Int, height: Int, density:Int, callback: MediaProjection.Callback) {
        imageReader?.let {
            // Callback is registered on the calling thread's looper because the handler is null,
            // and before the virtual display, as Android 14 requires.
            mediaProjection.registerCallback(callback, null)
            mediaProjection.createVirtualDisplay(
                "Screenshot", width, height, density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                it.surface, null, null
            )
        }
    }

}
