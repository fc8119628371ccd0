/*
 * Shows a picture scaled to fit, with a CropOverlayView on top, and cuts out the part under the
 * crop window. setImageUri decodes the picture at reduced size. The layout pass that follows
 * computes where the fitted picture sits and hands that rectangle to the overlay. getCroppedImage
 * maps the overlay's window back into bitmap pixels, and CropResult carries the outcome back
 * through an Intent.
 */
package com.privonor.fancyquotesmaker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.databinding.CropImageViewBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 * The picture (fitted to the view) under a CropOverlayView; getCroppedImage cuts the overlay's
 * window out of the picture at its own resolution.
 */
public class CropImageView extends FrameLayout {

    /**
     * Cap in pixels on the longer side of the decoded bitmap.
     */
    private static final int MAX_SIDE = 2048;

    private final ImageView imageView;
    private final CropOverlayView overlayView;
    private final ProgressBar progressBar;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding inflates the layout into this view as its parent, so the children are then
        // found by id.
        CropImageViewBinding.inflate(LayoutInflater.from(context), this);
        imageView = findViewById(R.id.ImageView_image);
        overlayView = findViewById(R.id.CropOverlayView);
        progressBar = findViewById(R.id.CropProgressBar);
    }

    /** Loads the picture at uri, scaled down by powers of two to at most MAX_SIDE a side. */
    public void setImageUri(Uri uri) throws IOException {
        progressBar.setVisibility(VISIBLE);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: no pixels are decoded, only outWidth and outHeight are filled. The
        // stream is opened afresh for each pass.
        decode(uri, options);
        options.inSampleSize = 1;
        // Example: 5000 by 3000 goes from sample 1 to 2 (2500 is still above 2048) to 4 (1250), so
        // the bitmap decodes at about 1250 by 750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = decode(uri, options);
        progressBar.setVisibility(GONE);
        // Null after the full decode means the data could not be read as a picture; the progress
        // bar is already hidden by then.
        if (bitmap == null) {
            throw new IOException("Cannot read the picture " + uri);
        }
        imageView.setImageBitmap(bitmap);
        // The new layout pass runs onLayout, which sends the overlay the new picture area.
        requestLayout();
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayView.setImageBounds(imageRect());
    }

    /** Where the fitted picture lies in this view (empty before a picture and a layout). */
    private RectF imageRect() {
        if (bitmap == null || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return new RectF();
        }
        // Fit-center: the smaller ratio keeps the whole picture visible. Example: a 1000 by 800
        // image view at 0,0 and a 1250 by 750 bitmap give scale 0.8, a 1000 by 600 picture and a
        // top offset of 100.
        float scale = Math.min((float) imageView.getWidth() / bitmap.getWidth(), (float) imageView.getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale, height = bitmap.getHeight() * scale;
        float left = imageView.getLeft() + (imageView.getWidth() - width) / 2, top = imageView.getTop() + (imageView.getHeight() - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    /** The part of the picture under the crop window; the whole picture when there is no window. */
    public Bitmap getCroppedImage() {
        RectF image = imageRect();
        RectF crop = overlayView.getCropWindowRect();
        if (image.isEmpty() || crop.isEmpty()) {
            return bitmap;
        }
        // View-to-bitmap ratio. With the example above it is 1250 / 1000 = 1.25, so a window at
        // 100,200..500,500 maps to x 125, y 125 and 500 by 375 pixels.
        float scale = bitmap.getWidth() / image.width();
        int x = Math.max(0, Math.round((crop.left - image.left) * scale));
        int y = Math.max(0, Math.round((crop.top - image.top) * scale));
        // Width and height are cut to what remains past x and y. They are then kept at least 1,
        // because createBitmap rejects zero sizes.
        int width = Math.min(bitmap.getWidth() - x, Math.round(crop.width() * scale));
        int height = Math.min(bitmap.getHeight() - y, Math.round(crop.height() * scale));
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, width), Math.max(1, height));
    }

    /** What the crop screen returns: the cropped file's Uri, or the error that stopped it. */
    public static class CropResult implements Parcelable {

        public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
            @Override
            public CropResult createFromParcel(Parcel in) {
                // Reads in the order writeToParcel writes: the Uri first, then the exception as a
                // Serializable.
                return new CropResult(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
            }

            @Override
            public CropResult[] newArray(int size) {
                return new CropResult[size];
            }
        };

        public final Uri uri;
        public final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }
    }
}
