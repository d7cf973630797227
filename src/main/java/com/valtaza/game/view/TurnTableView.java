/*
 * Shows a spinning wheel: an optional extra image, a plate image filling the view and a pointer
 * image centred above it. The mode, read from XML, decides whether startRotate turns the plate
 * (both plate modes) or the pointer (both pointer modes). createRotation spins from the last
 * resting angle through ten full turns to a new random angle over duration milliseconds.
 * currentAngle carries that resting angle from one spin to the next, and RotateListener hears when
 * each spin starts and ends.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.game.R;

import java.util.Random;

public class TurnTableView extends FrameLayout {

    public enum RotateMode {
        // 盘子旋转简易版
        PLATE_ROTATE_SIMPLE,
        // 盘子旋转
        PLATE_ROTATE,
        // 指针旋转简易版
        POINTER_ROTATE_SIMPLE,
        // 指针旋转
        POINTER_ROTATE;

        /**
         * Maps an XML enum value to a mode by ordinal; values with no match fall back to
         * PLATE_ROTATE_SIMPLE, so 2 gives POINTER_ROTATE_SIMPLE and 9 gives the default.
         */
        public static RotateMode fromOrdinal(int val) {
            RotateMode m = PLATE_ROTATE_SIMPLE;
            for (RotateMode mode : RotateMode.values()) {
                if (mode.ordinal() == val) {
                    m = mode;
                    break;
                }
            }
            return m;
        }

    }

    // 盘子
    public ImageView plateView;

    // 指针
    public ImageView pointerView;

    public RotateListener listener;

    public RotateMode mode = RotateMode.PLATE_ROTATE_SIMPLE;

    public int duration = 6000;

    /**
     * Angle where the last spin stopped, in degrees from 0 to 360; the next spin starts from it.
     */
    public float currentAngle = 0;

    public TurnTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurnTableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.a0);
        // The stored attribute is an ordinal, which is why its default is
        // PLATE_ROTATE_SIMPLE.ordinal().
        mode = RotateMode.fromOrdinal(ta.getInt(R.styleable.a0_c0, RotateMode.PLATE_ROTATE_SIMPLE.ordinal()));

        Drawable topDrawable = ta.getDrawable(R.styleable.a0_d0);
        Drawable plateDrawable = ta.getDrawable(R.styleable.a0_e0);
        if (plateDrawable == null) {
            plateDrawable = getResources().getDrawable(R.drawable.e);
        }
        Drawable pointerDrawable = ta.getDrawable(R.styleable.a0_f0);
        if (pointerDrawable == null) {
            pointerDrawable = getResources().getDrawable(R.drawable.f);
        }
        // Spin length in milliseconds; 6000 unless the attribute overrides it.
        duration = ta.getInteger(R.styleable.a0_b0, 6000);
        ta.recycle();

        // The optional image is added first, and FrameLayout draws later children over earlier
        // ones, so it lies beneath the plate and pointer.
        if (topDrawable != null) {
            ImageView topView = new ImageView(context);
            topView.setImageDrawable(topDrawable);
            LayoutParams topParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            topView.setLayoutParams(topParams);
            addView(topView);
        }

        if (mode != RotateMode.PLATE_ROTATE_SIMPLE && mode != RotateMode.POINTER_ROTATE_SIMPLE) {
            plateView = new ImageView(context);
        } else {
            plateView = new ImageView(context);
        }
        plateView.setImageDrawable(plateDrawable);
        LayoutParams plateParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        plateView.setLayoutParams(plateParams);
        addView(plateView);

        pointerView = new ImageView(context);
        LayoutParams pointerParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred so a pointer spin, pivoting on its own centre, turns about the middle of the
        // plate.
        pointerParams.gravity = Gravity.CENTER;
        pointerView.setLayoutParams(pointerParams);
        pointerView.setImageDrawable(pointerDrawable);
        addView(pointerView);
    }

    public void startRotate() {
        Animation animation = createRotation();
        // Either plate mode spins the plate; both pointer modes spin the pointer, and the plate
        // stays still.
        View targetView = mode == RotateMode.PLATE_ROTATE || mode == RotateMode.PLATE_ROTATE_SIMPLE ?
                plateView : pointerView;
        targetView.startAnimation(animation);

    }

    public final Animation createRotation() {
        Random random = new Random();
        // New resting angle from 0 to 360 degrees, drawn afresh for every spin.
        float angle = 360 * random.nextFloat();
        // The end value adds ten full turns (3600 degrees). From a rest at 0 with a new angle of
        // 90, the view turns from 0 to 3690, which shows as 90. Both pivots are 0.5 of the view's
        // own size, so it spins about its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(currentAngle, angle + 3600,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Stored as the plain angle, not angle + 3600, which shows the same orientation; the next
        // spin therefore starts where this one visibly stopped.
        currentAngle = angle;
        // Keeps the view at its end angle after the animation; otherwise it would snap back to
        // where it started.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onRotateStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onRotateEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public interface RotateListener {
        void onRotateStart();

        void onRotateEnd();
    }
}
