/*
 * Thin wrappers over Glide that bind each request to the ImageView. The load follows the lifecycle
 * of the view's host, and a newer load into the same view replaces the older one.
 */
package com.telravex.kernel.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载。src 可为 url(String)、File、Bitmap 或资源 id(Integer)；资源 id 为 0 表示不设置占位/错误图
 */
public class ImageHelper {

    public static void loadImage(ImageView imageView, Object src, int errorRes) {
        Glide.with(imageView)
                .load(src)
                .error(errorRes)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, Object src, int placeholderRes, int errorRes) {
        Glide.with(imageView)
                .load(src)
                .placeholder(placeholderRes)
                .error(errorRes)
                .into(imageView);
    }

    //圆角图片，radius 单位 px
    public static void loadRoundImage(ImageView imageView, Object src, int radius, int errorRes) {
        // bitmapTransform replaces Glide's default transformations, so the ImageView's scaleType
        // is not applied while decoding; corners are cut on the whole image before the view scales
        // it.
        Glide.with(imageView)
                .load(src)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .error(errorRes)
                .into(imageView);
    }

    //先居中裁剪再切圆角，radius 单位 px
    public static void loadRoundImageWithCenterCrop(ImageView imageView, String url, int radius, int errorRes) {
        // Transformations run in order: the image is first cropped to the view's size, so the
        // rounded corners fall on the visible edges at the given pixel radius.
        Glide.with(imageView)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .error(errorRes)
                .into(imageView);
    }

    //以 Drawable 方式加载（gif 也可播放）
    public static void loadImageWithDrawable(ImageView imageView, String url, int errorRes) {
        // asDrawable keeps animated images as animated drawables instead of forcing a single
        // bitmap.
        Glide.with(imageView)
                .asDrawable()
                .load(url)
                .error(errorRes)
                .into(imageView);
    }
}
