package com.elsanix.expand.imagepick;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows a picked image's file in a view, for the picker's grid.
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
