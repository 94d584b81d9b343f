/*
 * Holds one participant's state as a mutable data class: an identifier, optional display fields,
 * and boolean flags for media availability, muting, screen sharing, rendering, speaking and
 * whether the user is local; every field has a default, so an instance can be built from the
 * userId alone.
 */
package com.tencent.trtc.base.entity

/**
 * As a data class, equals and hashCode compare every property, flags included, so two instances
 * with the same userId but different flags are unequal. Since all properties are var, changing one
 * after storing the object in a hash-based set or map changes its hash.
 */
data class UserInfo(
        /**
         * UserID：用户标识
         */
        var userId: String = "",

        /**
         * 昵称
         */
        var userName: String? = null,

        /**
         * 头像
         */
        var userAvatar: String? = null,

        /**
         * 是否接收到视频数据
         */
        var isVideoAvailable: Boolean = false,

        /**
         * 是否接收到音频数据
         */
        var isAudioAvailable: Boolean = false,

        /**
         * 扬声器是否可用
         */
        var isSpeakerAvailable: Boolean = false,

        /**
         * 是否正在观看屏幕分享
         */
        var isShareScreen: Boolean = false,

        /**
         * 是否关闭视频
         */
        var isMuteVideo: Boolean = false,

        /**
         * 是否关闭音频
         */
        var isMuteAudio: Boolean = false,

        /**
         * 是否大屏显示
         */
        var isCenterShow: Boolean = false,

        /**
         * 是否需要关闭画面渲染
         */
        var isNeedStopVideoView: Boolean = false,

        /**
         * 是否需要关闭屏幕分享画面渲染
         */
        var isNeedStopVideoViewAndShare: Boolean = false,

        /**
         * 画面是否播放中
         */
        var isPlayVideo: Boolean = false,

        /**
         * 是否正在说话
         */
        var isSpeaking: Boolean = false,

        /**
         * 是否为本地用户
         */
        var isSelf: Boolean = false
)
