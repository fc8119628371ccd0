/*
 * Draws and edits the crop window in the coordinates given by setImageBounds. A touch-down chooses
 * a drag mode from where it lands, and each move shifts the window or one corner by the distance
 * since the last event. drag clamps every change, so the window stays inside the picture and each
 * side stays at least minSize. The window is reset only when the picture area changes.
 */
package com.privonor.fancyquotesmaker.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop window over the picture: the outside is shaded, a drag inside moves the window and a
 * drag near a corner resizes it, always within the picture.
 */
public class CropOverlayView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF imageBounds = new RectF();
    private final RectF cropWindow = new RectF();
    private final float touchRadius;
    private final float minSize;
    // 0 none, 1 move, 2 top-left, 3 top-right, 4 bottom-left, 5 bottom-right
    private int dragMode;
    private float lastX, lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Touch reach around a corner and the smallest window side, both given in dp and scaled to
        // pixels.
        touchRadius = 24 * density;
        minSize = 42 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * density);
        borderPaint.setColor(Color.WHITE);
        // Translucent black for the area outside the window.
        shadePaint.setColor(Color.argb(119, 0, 0, 0));
    }

    /** Where the picture lies; a new picture area puts the window back to its inner 80%. */
    public void setImageBounds(RectF bounds) {
        // Skipping equal bounds keeps the user's window across layouts that don't move the
        // picture.
        if (bounds.equals(imageBounds)) {
            return;
        }
        imageBounds.set(bounds);
        cropWindow.set(bounds);
        // Example: bounds of 1000 by 600 are inset by 100 and 60, leaving an 800 by 480 window
        // centered in them.
        cropWindow.inset(bounds.width() * 0.1f, bounds.height() * 0.1f);
        invalidate();
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindow.isEmpty()) {
            return;
        }
        // Top band, bottom band, then the left and right strips beside the window, so the shade
        // covers the picture except the window.
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, cropWindow.top, shadePaint);
        canvas.drawRect(imageBounds.left, cropWindow.bottom, imageBounds.right, imageBounds.bottom, shadePaint);
        canvas.drawRect(imageBounds.left, cropWindow.top, cropWindow.left, cropWindow.bottom, shadePaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, imageBounds.right, cropWindow.bottom, shadePaint);
        canvas.drawRect(cropWindow, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested in order, so when a small window puts two corners within
                // reach, the earlier test wins. A touch outside every corner and outside the
                // window gives mode 0.
                dragMode = near(x, cropWindow.left) && near(y, cropWindow.top) ? 2
                        : near(x, cropWindow.right) && near(y, cropWindow.top) ? 3
                        : near(x, cropWindow.left) && near(y, cropWindow.bottom) ? 4
                        : near(x, cropWindow.right) && near(y, cropWindow.bottom) ? 5
                        : cropWindow.contains(x, y) ? 1 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY hold the previous event's point; they are set below for every
                // event.
                drag(x - lastX, y - lastY);
                invalidate();
                break;
            default:
                // Up, cancel and any other action end the drag.
                dragMode = 0;
        }
        lastX = x;
        lastY = y;
        // Returning true only while dragging keeps the rest of the gesture here; a down outside
        // the window is not claimed.
        return dragMode != 0;
    }

    private boolean near(float a, float b) {
        return Math.abs(a - b) <= touchRadius;
    }

    private void drag(float dx, float dy) {
        RectF r = cropWindow;
        switch (dragMode) {
            case 1:
                // The delta is clamped so no edge passes the picture. For example, with left at
                // 100, the picture's left at 0 and dx of -150, the window moves only -100.
                dx = Math.max(imageBounds.left - r.left, Math.min(imageBounds.right - r.right, dx));
                dy = Math.max(imageBounds.top - r.top, Math.min(imageBounds.bottom - r.bottom, dy));
                r.offset(dx, dy);
                break;
            case 2:
                // Each moved edge stays between the picture edge and the opposite edge less
                // minSize.
                r.left = Math.max(imageBounds.left, Math.min(r.right - minSize, r.left + dx));
                r.top = Math.max(imageBounds.top, Math.min(r.bottom - minSize, r.top + dy));
                break;
            case 3:
                r.right = Math.min(imageBounds.right, Math.max(r.left + minSize, r.right + dx));
                r.top = Math.max(imageBounds.top, Math.min(r.bottom - minSize, r.top + dy));
                break;
            case 4:
                r.left = Math.max(imageBounds.left, Math.min(r.right - minSize, r.left + dx));
                r.bottom = Math.min(imageBounds.bottom, Math.max(r.top + minSize, r.bottom + dy));
                break;
            case 5:
                r.right = Math.min(imageBounds.right, Math.max(r.left + minSize, r.right + dx));
                r.bottom = Math.min(imageBounds.bottom, Math.max(r.top + minSize, r.bottom + dy));
                break;
        }
    }
}
