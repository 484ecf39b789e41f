/*
 * Adapts the picture selector's ImageEngine to Glide, so each method starts a Glide request bound
 * to the given context. Folder and grid thumbnails are decoded at a fixed small size and
 * center-cropped. The preview path loads a Bitmap, uses its size to choose between a plain
 * ImageView and a zoomable SubsamplingScaleImageView, and reports loading state through the
 * callback. One shared instance is handed out by createGlideEngine.
 */
package com.app.client.yuanfar.General.Inherit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器(PictureSelector)的图片加载引擎, loading through Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    /**
     * Private, so createGlideEngine is the only way to get an engine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    //加载图片
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 预览大图: a long image goes into longImageView (zoomable), any other into imageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap yields a decoded Bitmap, whose width and height are needed below to detect a
        // long image.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The loading indicator is hidden on failure too, so it does not stay up
                        // after an error; neither view's visibility changes in this case.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Hidden before the null check, so even an empty result clears the
                        // indicator.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        // Exactly one of the two views is shown, chosen by MediaUtils.isLongImg
                        // from the bitmap's width and height.
                        longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                        if (isLongImg) {
                            longImageView.setZoomEnabled(true);
                            // With CENTER_CROP as the minimum scale, the smallest zoom fills the
                            // view, so a tall image starts at full width and scrolls vertically.
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setImage(ImageSource.cachedBitmap(resource));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    //相册目录封面
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // override(180, 180) decodes at that size before centerCrop, keeping folder covers small
        // in memory.
        Glide.with(context)
                .load(url)
                .override(180, 180)
                .centerCrop()
                .into(imageView);
    }

    //图片列表
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Same as the folder cover, but at 200 by 200 for grid cells.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }
}
