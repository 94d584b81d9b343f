/*
 * View subclass that inflates an item layout and keeps a reference to its image view, without
 * adding the inflated layout to itself.
 */
package com.telravex.module.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telravex.module.user.R;

public class InformationBannerItemView extends View {
    private AppCompatImageView mAppCompatImageView;

    /**
     * Only this constructor runs initView; the two- and three-argument constructors used for XML
     * inflation skip it.
     */
    public InformationBannerItemView(Context context) {
        this(context, null);
        initView(context);
    }

    public InformationBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformationBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_information_banner_item, null);
        mAppCompatImageView = inflate.findViewById(R.id.aivBannerItem);
    }
}
