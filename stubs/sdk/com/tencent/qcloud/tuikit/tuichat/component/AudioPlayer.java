// Stand-in for Tencent TUIChat (not served): the voice-message player. The chat here has no voice
// messages, so nothing is ever playing and stopPlay() has nothing to stop.
package com.tencent.qcloud.tuikit.tuichat.component;

public final class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
