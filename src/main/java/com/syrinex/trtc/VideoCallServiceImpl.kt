/*
 * Implements the router's VideoCallService by passing the caller's context and room id straight to
 * VideoCallActivity.start.
 */
package com.syrinex.trtc

import android.content.Context
import com.syrinex.jetpackmvvm.router.services.VideoCallService

class VideoCallServiceImpl: VideoCallService {
    override fun startVideo(context: Context, roomId: String) {
        VideoCallActivity.start(context, roomId)
    }
}
