package com.elsanix.expand.imagepick;

import com.elsanix.expand.imagepick.picker.Load;

/**
 * Picks photos from the device: init with the image loader once, then load() a request, set it up
 * and start it. The caller gets the picked paths in onActivityResult (request code
 * REQUEST_CODE) as the String list extra EXTRA_RESULT.
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 201;
    public static final String EXTRA_RESULT = "select_result";

    /**
     * Sets the picker up. The device's image grid used here shows its own thumbnails, so it needs
     * neither the loader nor options.
     */
    public static void init(ImageLoader loader, Object options) {
    }

    public static Load load() {
        return new Load();
    }
}
