/*
 * Supplies a single custom info window view for AMap markers, showing the marker's snippet or a
 * placeholder string while the snippet is empty. The view is inflated on the first request and
 * returned for every later marker, and updateWindowInfo rewrites its text in place.
 */
package com.telravex.module.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.StringUtils;
import com.telravex.module.user.R;

public class InfoWinAdapter implements AMap.InfoWindowAdapter {

    private final Context context;
    private View infoWindow = null;
    private TextView tvInfoWindowTitle;

    public InfoWinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Only the first marker's snippet is applied; later calls return the cached view
        // unchanged.
        if (infoWindow == null) {
            infoWindow = initView(marker);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        if (infoWindow == null) {
            infoWindow = initView(marker);
        }
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    private View initView(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_infowindow, null);
        tvInfoWindowTitle = view.findViewById(R.id.tvInfoWindowTitle);
        tvInfoWindowTitle.setText(String.format("%s", StringUtils.isEmpty(marker.getSnippet()) ? context.getString(R.string.location_ing) : marker.getSnippet()));
        return view;
    }

    /**
     * tvInfoWindowTitle is set only once getInfoWindow or getInfoContents has run, so this needs
     * the window to have been requested first.
     */
    public void updateWindowInfo(String address) {
        tvInfoWindowTitle.setText(address);
    }
}
