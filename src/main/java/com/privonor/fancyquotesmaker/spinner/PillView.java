/*
 * Draws a square wheel of equal pie slices, one per LuckyItem with its color, curved text and
 * icon, plus an optional center image. It spins the wheel to a chosen slice with a decelerating
 * rotation animation. onMeasure fixes the size, padding, diameter and radius that onDraw reads,
 * and nothing is drawn until setData supplies a list. spinTo resets the rotation, computes a final
 * angle that brings the target slice's middle to the top, and reports the target through
 * PieRotateListener when the animation ends. The view ignores touches, so only spinTo moves it.
 */
package com.privonor.fancyquotesmaker.spinner;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.privonor.fancyquotesmaker.spinner.model.LuckyItem;

import java.util.List;

public class PillView extends View {

    public int round = 4;//游戏轮数

    /* Set while the spin animation runs */
    public boolean rotating = false;
    /**
     * A raw list, cast element by element to LuckyItem in onDraw; setData stores the caller's
     * reference.
     */
    public List items;//列表数据源
    /**
     * One-based slice number set by spinTo and reported back when the spin ends.
     */
    public int targetIndex;//下一次落点的索引
    public int diameter;//饼图的直径
    public int radius;//饼图的半径
    public RectF bounds = new RectF();
    public Paint paint;//饼图的画笔
    public Paint circlePaint;//背景的画笔
    public Paint textPaint;//文字画笔
    public int backgroundColor = 0xFFFFFFFF;//饼图背景颜色为白色
    public int padding;//内边距
    public int textColor = 0xFFFFFFFF;//文字颜色为白色
    public Drawable centerImage;//中间转盘的图
    public PieRotateListener rotateListener;

    public PillView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //外部设置好相关数据后才进行画饼
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until setData is called there is nothing to draw, so the view stays blank.
        if (items == null) {
            return;
        }
        //画饼的背景
        if (backgroundColor != 0xFFFFFFFF) {
            // Opaque white serves as the "no background" value. Any other color fills a circle
            // centered at (radius, radius) with radius d/2, which covers the whole square, beyond
            // the padded slices.
            circlePaint = new Paint();
            circlePaint.setColor(backgroundColor);
            canvas.drawCircle(radius, radius, radius, circlePaint);
        }
        //画饼的画笔--在画笔上画图形，外层的饼用这个
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        //画文字的画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics())); //字体大小为20

        //画饼的内边距
        bounds = new RectF(padding, padding, padding + diameter, padding
                + diameter);

        // The slices share the full circle: 7 items give 51.43° each.
        float tmpAngle = 0;//每一个饼开始的角度
        //平分饼
        float sweepAngle = 360f / items.size();

        //开始画饼
        for (int i = 0; i < items.size(); i++) {
            //该画刷的颜色，主要分辨饼
            paint.setColor(((LuckyItem) items.get(i)).color);
            //画弧线
            canvas.drawArc(bounds, tmpAngle, sweepAngle, true, paint);

            //画文字画背景
            String mStr = ((LuckyItem) items.get(i)).text;
            Path path = new Path();
            path.addArc(bounds, tmpAngle, sweepAngle);
            float textWidth = textPaint.measureText(mStr);
            // Centers the label along the slice's outer arc: half the slice's arc length minus
            // half the text width. With diameter 800, 8 items and text 100 px wide, the arc is
            // about 314 px and the offset 107. vOffset of 100 moves the text inward from the rim.
            int hOffset = (int) (diameter * Math.PI / items.size() / 2 - textWidth / 2);// 水平偏移
            int vOffset = diameter / 2 / 4;// 垂直偏移
            canvas.drawTextOnPath(mStr, path, hOffset, vOffset, textPaint); //文字画背景

            //画LOGO
            Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(),
                    ((LuckyItem) items.get(i)).icon);// 获取logo图
            // Icons are squares whose side is the diameter divided by the item count, for example
            // 100 px for diameter 800 and 8 items.
            int imgWidth = diameter / items.size();// 设置logo大小
            //计算每一个图片的角度
            float angle = (float) ((tmpAngle + 360f / items.size() / 2) * Math
                    .PI / 180);

            // Logos sit at half the radius (d/4 from the center) on the slice's middle angle.
            int x = (int) (radius + diameter / 2 / 2 * Math.cos(angle));
            int y = (int) (radius + diameter / 2 / 2 * Math.sin(angle));
            // 确定绘制图片位置
            Rect rect = new Rect(x - imgWidth / 2, y - imgWidth / 2, x
                    + imgWidth / 2, y + imgWidth / 2);
            // A null source rect draws the whole bitmap scaled into rect. The icon is decoded from
            // resources again on every draw.
            canvas.drawBitmap(srcBitmap, null, rect, null); //画图形

            tmpAngle += sweepAngle;//进行下一个饼的计算
        }

        //画中间的图
        // With no center image (none in the layout, or set to null) the middle stays bare.
        if (centerImage == null) {
            return;
        }

        Bitmap mb = null;
        // A BitmapDrawable that holds a bitmap is used as is. Any other drawable is rendered into
        // a new bitmap at its intrinsic size, or into 1×1 when it reports none, as a color
        // drawable does with -1.
        if (centerImage instanceof BitmapDrawable && ((BitmapDrawable) centerImage).getBitmap() != null) {
            mb = ((BitmapDrawable) centerImage).getBitmap();
        } else {
            Bitmap bitmap;
            if (centerImage.getIntrinsicWidth() <= 0 || centerImage.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(centerImage.getIntrinsicWidth(), centerImage.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas1 = new Canvas(bitmap);
            centerImage.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
            centerImage.draw(canvas1);
            mb = bitmap;
        }

        // Scaled to a fixed 90×90 pixels regardless of density or wheel size, then centered on the
        // measured size.
        mb = Bitmap.createScaledBitmap(mb, 90, 90, false);

        canvas.drawBitmap(mb, getMeasuredWidth() / 2 - mb.getWidth() / 2,
                getMeasuredHeight() / 2 - mb.getHeight() / 2, null);

    }

    //测量View
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Forces a square on the smaller side. Example: 500×600 with no padding set gives d 500,
        // padding 10, diameter 480 and radius 250, so bounds span 10 to 490 around the center 250.
        int d = Math.min(getMeasuredWidth(), getMeasuredHeight());
        padding = getPaddingLeft() == 0 ? 10 : getPaddingLeft();//外间距
        diameter = d - padding * 2;
        radius = d / 2;

        setMeasuredDimension(d, d);
    }

    private float getAngleOfIndexTarget() {
        //特殊处理0
        int _targetIndex = targetIndex == 0 ? 1 : targetIndex;
        return (360f / items.size()) * _targetIndex;
    }

    //旋转至某个圆心角
    public final void spinTo(int targetIndex) {
        if (rotating) {
            return;
        }

        this.targetIndex = targetIndex;
        // Starting from 0 each time makes the animation run the full computed angle; otherwise it
        // would animate from the previous end angle to the new one.
        setRotation(0);

        //计算角度
        float each = 360f / items.size();
        // Slice k, counted from 0, spans each·k to each·(k+1) degrees clockwise from 3 o'clock.
        // Rotating by the angle below moves the middle of slice target−1 to 270°, the top. In the
        // example, slice 2's middle at 112.5° ends at 1710°, which is four turns plus 270.
        float offset = each / 2;
        // Example with 8 items, round 4 and target 3: each is 45, offset is 22.5, and to = 270 +
        // 1440 − 135 + 22.5 = 1597.5°.
        float to = 270 + 360 * round - getAngleOfIndexTarget() + offset;

        // The duration grows with round: round 4 takes 4900 ms. DecelerateInterpolator makes the
        // wheel slow down toward the end.
        ViewPropertyAnimator animator = animate();
        animator.setInterpolator(new DecelerateInterpolator())
                .setDuration(round * 1000L + 900L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // rotating is set when the animation starts, and spinTo returns early while it is
                // true.
                rotating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before notifying, so the listener can start another spin
                // from its callback.
                rotating = false;
                if (PillView.this.rotateListener != null) {
                    rotateListener.onPieRotated(PillView.this.targetIndex);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //IGNORE
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //IGNORE
            }
        }).rotation(to).start();

    }

    //禁止触摸交互
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        //DO NOT ALLOW TOUCH EVENT
        return false;
    }

    /**
     * Takes effect on the next spinTo, changing both the number of turns and the duration.
     */
    public void setRound(int round) {
        this.round = round;
    }

    /**
     * Stores the list reference and redraws. Later changes to that list show only after another
     * setData or invalidate.
     */
    public void setData(List<LuckyItem> data) {
        this.items = data;
        invalidate();
    }

    public void setPieRotateListener(PieRotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Passing opaque white, 0xFFFFFFFF, turns the background circle off.
     */
    public void setPieBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setPieCenterImage(Drawable img) {
        centerImage = img;
        invalidate();
    }

    public void setPieTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /**
     * Called once per completed spin with the one-based target.
     */
    public interface PieRotateListener {
        void onPieRotated(int targetIndex);
    }

}
