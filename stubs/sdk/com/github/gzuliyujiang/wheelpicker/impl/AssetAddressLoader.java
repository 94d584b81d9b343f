// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): loads the
// region JSON from an asset. Plain stand-in written from the callers: reads and parses the file, then
// hands the result to the receiver on the main thread after the caller's current work.
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetAddressLoader {

    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void loadJson(AddressReceiver receiver, AddressJsonParser parser) {
        List<ProvinceEntity> data;
        // Read and parsed on the calling thread, only the hand-over is posted; the library loads
        // in the background.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = parser.parseData(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            data = new ArrayList<>();
        }
        List<ProvinceEntity> result = data;
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAddressReceived(result));
    }
}
