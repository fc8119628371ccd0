// Stand-in for the ScratchView library (com.anupkumarpanwar): a grey layer the user scratches away to reveal what is under it.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a light-grey layer and erases it along the finger's path with a round brush, while marking
 * the cells of a 20 by 20 grid that the brush reaches. When the finger lifts, the share of marked
 * cells becomes the reveal percent and the listener is told if it changed. From half onward, every
 * cell is marked at once, so the percent jumps to 1 and the listener also gets onRevealed. After
 * that the layer is no longer drawn and touches are ignored.
 */
public class ScratchView extends View {
    /** Share of the layer that must be scratched off before the rest is revealed at once. */
    private static final float REVEAL_AT = 0.5f;
    private static final int GRID = 20;

    private final boolean[][] scratched = new boolean[GRID][GRID];
    private final Path path = new Path();
    private final Paint overlay = new Paint();
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRevealListener revealListener;
    private float revealPercent;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlay.setColor(Color.LTGRAY);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        eraser.setStrokeWidth(brush() * 2);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    private boolean isRevealed() {
        return revealPercent >= 1f;
    }

    /** Clears the whole layer and tells the listener. */
    private void reveal() {
        for (boolean[] row : scratched) {
            java.util.Arrays.fill(row, true);
        }
        updatePercent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRevealed()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlay);
        canvas.drawPath(path, eraser);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRevealed()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                scratch(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                scratch(x, y);
                break;
            case MotionEvent.ACTION_UP:
                updatePercent();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private float brush() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    /** Marks the grid cells under the finger as scratched. */
    private void scratch(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        float r = brush();
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                float cx = (i + 0.5f) * cellW;
                float cy = (j + 0.5f) * cellH;
                if (Math.abs(cx - x) <= r + cellW / 2 && Math.abs(cy - y) <= r + cellH / 2) {
                    scratched[i][j] = true;
                }
            }
        }
    }

    private void updatePercent() {
        int count = 0;
        for (boolean[] row : scratched) {
            for (boolean cell : row) {
                count += cell ? 1 : 0;
            }
        }
        float percent = count / (float) (GRID * GRID);
        if (percent >= REVEAL_AT && percent < 1f) {
            reveal();
            return;
        }
        boolean changed = percent != revealPercent;
        revealPercent = percent;
        invalidate();
        if (revealListener != null && changed) {
            revealListener.onRevealPercentChangedListener(this, percent);
            if (isRevealed()) {
                revealListener.onRevealed(this);
            }
        }
    }

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }
}
