// Stand-in for Tencent LiteAV (not served): the device manager. There is no camera here; it
// records which camera is chosen.
package com.tencent.liteav.device;

public class TXDeviceManager {

    private boolean frontCamera = true;

    /** Returns 0 (done). */
    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
