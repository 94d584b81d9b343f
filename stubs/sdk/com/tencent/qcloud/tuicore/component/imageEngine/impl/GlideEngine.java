// Stand-in for Tencent TUICore (not served): its Glide image loader, here only the rounded-corner
// load the chat holders call.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public final class GlideEngine {

    private GlideEngine() {
    }

    /** Loads url into imageView, centre-cropped with corners of radius dp, without placeholder. */
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, Object url,
                                                         RequestListener<Drawable> listener, float radius) {
        int radiusPx = Math.round(radius * imageView.getResources().getDisplayMetrics().density);
        if (radiusPx > 0) {
            Glide.with(imageView.getContext()).load(url).transform(new CenterCrop(), new RoundedCorners(radiusPx))
                    .listener(listener).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(url).centerCrop().listener(listener).into(imageView);
        }
    }
}
