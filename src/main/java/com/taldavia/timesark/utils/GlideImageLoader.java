/*
 * Loads picker images from local file paths with Glide, cropping each one to fill its ImageView.
 */
package com.taldavia.timesark.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsanix.expand.imagepick.ImageLoader;

import java.io.File;

/**
 * Shows the photo picker's images with Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // path must be a file system path, since it is wrapped in a File.
        Glide.with(context).load(new File(path)).centerCrop().into(imageView);
    }
}
