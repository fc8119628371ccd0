// Stand-in for the image picker (org.nguyenhoanglam.imagepicker): builder that starts the picker screen for a result.
package org.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    private static String pickedPathForTest;

    private ImagePicker() {
    }

    /** Test hook: the image file the user picks next (null = the user backs out). */
    public static synchronized void setPickedImageForTest(String path) {
        pickedPathForTest = path;
    }

    static synchronized String pickedPathForTest() {
        return pickedPathForTest;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private final Intent intent;
        private int requestCode = 100;

        private Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, ImagePickerActivity.class);
        }

        public Builder setFolderMode(boolean folderMode) {
            intent.putExtra("folderMode", folderMode);
            return this;
        }

        public Builder setFolderTitle(String folderTitle) {
            intent.putExtra("folderTitle", folderTitle);
            return this;
        }

        public Builder setImageTitle(String imageTitle) {
            intent.putExtra("imageTitle", imageTitle);
            return this;
        }

        public Builder setToolbarColor(String toolbarColor) {
            intent.putExtra("toolbarColor", toolbarColor);
            return this;
        }

        public Builder setStatusBarColor(String statusBarColor) {
            intent.putExtra("statusBarColor", statusBarColor);
            return this;
        }

        public Builder setProgressBarColor(String progressBarColor) {
            intent.putExtra("progressBarColor", progressBarColor);
            return this;
        }

        /**
         * multipleMode, showCamera and the colour extras are stored, but ImagePickerActivity here
         * never reads them and returns one image at most, while the real picker honours them.
         */
        public Builder setMultipleMode(boolean multipleMode) {
            intent.putExtra("multipleMode", multipleMode);
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            intent.putExtra("showCamera", showCamera);
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void start() {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
