package com.elsanix.expand.imagepick.picker;

import android.app.Activity;
import android.content.Intent;

import com.elsanix.expand.imagepick.PhotoPicker;
import com.elsanix.expand.imagepick.PhotoPickerActivity;

import java.util.ArrayList;

/**
 * One pick request: how it shows and how many photos it takes; start opens the picker.
 */
public class Load {
    private boolean multi;
    private int maxPickSize = 9;
    private ArrayList<String> selectedPaths = new ArrayList<>();

    /** The device's image grid has no camera cell; it is left as it is. */
    public Load showCamera(boolean showCamera) {
        return this;
    }

    /** The device's image grid sets its own columns. */
    public Load gridColumns(int gridColumns) {
        return this;
    }

    public Load multi() {
        multi = true;
        return this;
    }

    public Load selectedPaths(ArrayList<String> paths) {
        selectedPaths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        return this;
    }

    public Load maxPickSize(int maxPickSize) {
        this.maxPickSize = maxPickSize;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class)
                .putStringArrayListExtra("selected", selectedPaths)
                .putExtra("max", multi ? maxPickSize : 1)
                .putExtra("multi", multi);
        activity.startActivityForResult(intent, PhotoPicker.REQUEST_CODE);
    }
}
