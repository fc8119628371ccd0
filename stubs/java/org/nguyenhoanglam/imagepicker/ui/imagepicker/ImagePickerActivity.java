// Stand-in for the image picker (org.nguyenhoanglam.imagepicker): the picker screen; returns the image a test picked, else cancels.
package org.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.nguyenhoanglam.imagepicker.model.Config;
import org.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        setTitle(request.getBooleanExtra("folderMode", false) ? request.getStringExtra("folderTitle") : request.getStringExtra("imageTitle"));
        // No gallery appears, unlike the real picker: the screen returns the test-set path at
        // once, or cancels.
        String path = ImagePicker.pickedPathForTest();
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Image> images = new ArrayList<>();
            images.add(new Image(path.hashCode(), new File(path).getName(), path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Config.EXTRA_IMAGES, images));
        }
        finish();
    }
}
