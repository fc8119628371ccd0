/*
 * Runs the crop screen. The source Uri from the starting intent is loaded into the crop view, and
 * the menu's crop action saves the result. Every ending except back goes through finishWithResult,
 * so the caller gets a CropResult extra.
 */
package com.privonor.fancyquotesmaker.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.CropImageActivityBinding;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the picture from CropImage.ActivityBuilder with a movable crop window. The crop action
 * saves the window's part of the picture as a JPEG in the cache folder and returns its file Uri;
 * back returns RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity {

    public CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropImageActivityBinding binding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.crop_image_activity_title);
        // The layout root itself is the CropImageView, so the binding's root is kept as the view
        // to crop.
        cropImageView = binding.getRoot();
        try {
            cropImageView.setImageUri((Uri) getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        } catch (Exception e) {
            // A missing or unreadable picture ends the screen at once with the error code and the
            // exception.
            finishWithResult(null, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.crop_image_menu_crop, Menu.NONE, R.string.crop_image_menu_crop)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.crop_image_menu_crop) {
            cropImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void cropImage() {
        // The millisecond timestamp in the name gives each crop its own cache file.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 90 of 100. The try-with-resources closes the stream before the Uri
            // is returned, and any failure while writing ends with the error result instead.
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWithResult(null, e);
            return;
        }
        finishWithResult(Uri.fromFile(file), null);
    }

    private void finishWithResult(Uri uri, Exception error) {
        Intent data = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImageView.CropResult(uri, error));
        // The result is RESULT_OK only when no error is passed; otherwise it is 204, which
        // CropImage names as the error code.
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
