/*
 * Opens the device's image grid once, limited to the max extra minus the paths passed in. When the
 * grid answers, it returns those earlier paths followed by the new items' paths under
 * PhotoPicker.EXTRA_RESULT. The selected list is filled in onCreate and appended to in
 * onActivityResult.
 */
package com.elsanix.expand.imagepick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

/**
 * Runs a pick: opens the device's image grid for as many photos as are still allowed and answers
 * with the paths chosen before followed by the new ones.
 */
public class PhotoPickerActivity extends Activity {
    /**
     * These keys must match the literal strings that Load.start puts into the intent.
     */
    static final String EXTRA_SELECTED = "selected";
    static final String EXTRA_MAX = "max";
    static final String EXTRA_MULTI = "multi";

    private ArrayList<String> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        // Runs only on first creation; after a recreation the grid is already open and its result
        // still arrives here.
        if (savedInstanceState == null) {
            // With max 9 and 3 paths passed in, the grid allows 6. In single mode Load passes max
            // 1, so one path already passed in leaves 0.
            int remaining = getIntent().getIntExtra(EXTRA_MAX, 9) - selected.size();
            if (remaining < 1) {
                // Finishing without setResult hands the caller RESULT_CANCELED.
                finish();
                return;
            }
            ImagePicker picker = ImagePicker.getInstance();
            picker.setMultiMode(getIntent().getBooleanExtra(EXTRA_MULTI, false));
            picker.setCrop(false);
            picker.setSelectLimit(remaining);
            startActivityForResult(new Intent(this, ImageGridActivity.class), 1);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data or no items, it finishes with no result set.
        if (data != null && data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) != null) {
            for (ImageItem item : (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)) {
                selected.add(item.path);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.EXTRA_RESULT, selected));
        }
        finish();
    }
}
