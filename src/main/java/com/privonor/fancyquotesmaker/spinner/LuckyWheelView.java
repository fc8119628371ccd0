/*
 * Wraps a PillView and a cursor image in a RelativeLayout, styles both from XML attributes, and
 * relays the wheel's end-of-spin callback to one registered listener. Callers set the items and
 * rounds, then start a spin by list index. PillView animates the spin and, when the animation
 * ends, calls onPieRotated here, which passes the index on.
 */
package com.privonor.fancyquotesmaker.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privonor.fancyquotesmaker.R;
import com.privonor.fancyquotesmaker.spinner.model.LuckyItem;

import java.util.List;

public class LuckyWheelView extends RelativeLayout implements
        PillView.PieRotateListener {

    public ImageView cursorView;

    public int backgroundColor;//背景色
    public int textColor;//文字颜色
    public Drawable centerImage;//中间的图
    public Drawable cursorImage;//指针图


    public PillView pillView;
    public LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Defaults apply only when an attribute is absent: red background, white text, no
            // images. With null attrs the colors stay 0 and both images stay null.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.secondAttrs);

            backgroundColor = typedArray.getColor(R.styleable.secondAttrs_lwv_backgroundColor, 0xffCC0000);
            textColor = typedArray.getColor(R.styleable.secondAttrs_lwv_textColor, 0xffffffff);
            cursorImage = typedArray.getDrawable(R.styleable.secondAttrs_lwv_cursorImage);
            centerImage = typedArray.getDrawable(R.styleable.secondAttrs_lwv_centerImage);

            typedArray.recycle();   // Recycle must call
        }

        // Inflated with attachToRoot false so that the FrameLayout itself is returned; it is then
        // added explicitly below.
        FrameLayout view = (FrameLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.frame_wheel, this, false);
        pillView = view.findViewById(R.id.rotatePan);
        cursorView = view.findViewById(R.id.cursor_img);
        pillView.setPieRotateListener(this);
        pillView.setPieBackgroundColor(backgroundColor);
        pillView.setPieCenterImage(centerImage);
        pillView.setPieTextColor(textColor);
        cursorView.setImageDrawable(cursorImage);

        addView(view);

    }

    /**
     * Receives PillView's stored target, which is the index given to
     * startLuckyWheelWithTargetIndex plus one. Starting at index 2 therefore reports 3.
     */
    @Override
    public final void onPieRotated(int targetIndex) {

        if (listener != null) {
            listener.onItemSelected(targetIndex);
        }

    }

    public void setData(List<LuckyItem> data) {
        pillView.setData(data);
    }

    public void setRound(int rounds) {
        pillView.setRound(rounds);
    }

    public void setLuckyWheelBackgroundColor(int color) {
        pillView.setPieBackgroundColor(color);
    }
    public void setLuckyWheelCenterImage(Drawable img) {
        pillView.setPieCenterImage(img);
    }
    public void setLuckyWheelTextColor(int color) {
        pillView.setPieTextColor(color);
    }

    /**
     * Sets the resource as the cursor's background, which sits behind any image drawable set from
     * the cursorImage attribute.
     */
    public void setLuckyWheelCursorImage(int img) {
        cursorView.setBackgroundResource(img);
    }

    /**
     * PillView counts slices from 1 and treats 0 as 1, so list index 0 becomes spinTo(1) and lands
     * the first item.
     */
    public void startLuckyWheelWithTargetIndex(int index) {
        pillView.spinTo(index + 1);
    }

    public void setLuckyRoundItemSelectedListener(
            LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface LuckyRoundItemSelectedListener {
        void onItemSelected(int index);
    }

}
