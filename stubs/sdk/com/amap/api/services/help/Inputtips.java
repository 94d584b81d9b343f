// Stand-in for the AMap search SDK (not served): input tips while typing. Plain stand-in written
// from the callers: the places of StandInPlaces whose name holds the keyword (in the query's city
// when it is city-limited), answered on the main thread after the caller's current work.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.ALL) {
            if (place.name.contains(query.getKeyword()) && (!query.getCityLimit() || place.inCity(query.getCity()))) {
                tips.add(new Tip(place.name, place.province + (place.province.equals(place.city) ? "" : place.city) + place.district, place.point));
            }
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
