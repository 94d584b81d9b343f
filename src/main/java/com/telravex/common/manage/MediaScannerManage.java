/*
 * Asks the Android media scanner to index a file or every file under a directory. Each getInstance
 * call builds a new object with its own scanner connection. scanFile stores the target and
 * connects; once connected, the inner client walks the tree and queues one scan per regular file.
 * It disconnects after the last completion callback.
 */
package com.telravex.common.manage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaScannerManage {

    private MediaScannerConnection mConn = null;
    private File mFile = null;

    private MediaScannerManage(Context context) {
        MediaScannerConnection.MediaScannerConnectionClient mClient = new ScannerClient();
        if (mConn == null) {
            mConn = new MediaScannerConnection(context, mClient);
        }

    }

    public synchronized static MediaScannerManage getInstance(Context context) {
        return new MediaScannerManage(context);
    }

    public void scanFile(File f) {
        mFile = f;
        mConn.connect();
    }

    private class ScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {

        private final AtomicInteger mPending = new AtomicInteger();

        @Override
        public void onMediaScannerConnected() {
            if (mFile == null)
                return;
            // The count starts at 1 as a guard, so completions arriving during the walk cannot
            // reach zero early. The decrement after the walk removes the guard. For a directory
            // with two files the count goes 1, 3, 2, then two completions bring it to 0 and
            // disconnect; with no files it disconnects at once.
            mPending.set(1);
            this.scan(mFile);
            if (mPending.decrementAndGet() == 0)
                mConn.disconnect();
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Disconnects once every queued file of the directory has been scanned.
            if (mPending.decrementAndGet() == 0)
                mConn.disconnect();
        }

        private void scan(File f) {
            if (f.isFile()) {
                mPending.incrementAndGet();
                mConn.scanFile(f.getAbsolutePath(), null);
            } else {
                File[] files = f.listFiles();
                if (files == null)
                    return;
                files = f.listFiles();
                if (files == null)
                    return;
                for (File file : files) {
                    this.scan(file);
                }
            }
        }
    }

}
