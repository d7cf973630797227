/*
 * Lets several people place fingers on the screen at once, draws a coloured circle under each
 * finger, and then picks one of them at random with a round-robin highlight. onTouchEvent adds,
 * moves and removes FingerPoint entries by pointer id, while unusedColors gives each new finger a
 * colour not held by another until the palette runs out. start() sets running and calls
 * playNextStep; each FingerPoint animation ends by calling playNextStep again, which advances to
 * the next finger until a precomputed step count is reached. That last finger is marked finished
 * and drawn in its selected style, and FingerListener hears of the second finger down, the drop
 * back to one, and the result.
 */
package com.valtaza.game.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.StkColorUtil;

public class FingerTurnView extends View {

    //手指圆形半径  默认50dp
    public float drawableRadius = SizeUtils.dp2px(50.0f);
    //动画时的颜色
    @ColorInt
    public int animColor = Color.parseColor("#b956b4");
    //选中后圆环的颜色
    @ColorInt
    public int selDrawableColor = Color.parseColor("#FF0000");
    //手指颜色列表
    @NonNull
    public List<Integer> colorList;
    //最大允许触摸的手指个数
    public int maxFingerCount = 6;
    //手指列表
    public List<FingerPoint> fingers;
    //未使用的颜色列表
    public List<Integer> unusedColors;

    //动画后显示的背景
    public Bitmap selBmp;
    //动画时显示的背景
    public Bitmap animBmp;

    /**
     * Each callback runs only when a listener is set; none of the paths checks anything else
     * first.
     */
    public FingerListener listener;

    /**
     * Step at which the selection stops; set once per run in playNextStep.
     */
    public int endIndex = 0;
    /**
     * Number of highlight steps played so far in the current run; stepCount % fingers.size() picks
     * the finger for the next step.
     */
    public int stepCount = 0;
    /**
     * While true, touches are swallowed and the animation chain keeps advancing; reset() or the
     * final step clears it.
     */
    public boolean running = false;

    public FingerTurnView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerTurnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fingers = new ArrayList<>();
        unusedColors = new ArrayList<>();
        // Default palette from resources; XML can replace it through initAttrs.
        colorList = StkColorUtil.getColors(getResources().getTextArray(R.array.a));
        initAttrs(attrs);
    }

    public final void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.z);
        maxFingerCount = ta.getInt(R.styleable.z_E, maxFingerCount);
        // Values below 2 are raised to 2, so at least two fingers can always join.
        maxFingerCount = maxFingerCount < 2 ? 2 : maxFingerCount;
        float defaultRadius = drawableRadius;
        drawableRadius = ta.getFloat(R.styleable.z_D, defaultRadius);
        // Zero or negative radii fall back to the 50dp default.
        drawableRadius = drawableRadius > 0 ? drawableRadius : defaultRadius;
        List<Integer> tempColorList = StkColorUtil.getColors(ta.getTextArray(R.styleable.z_C));
        // An empty or absent colour list keeps the resource palette, so createFinger always has
        // colours to refill from.
        if (tempColorList != null && tempColorList.size() > 0) {
            colorList = tempColorList;
        }

        selDrawableColor = ta.getColor(R.styleable.z_G, selDrawableColor);

        Drawable selDrawable = ta.getDrawable(R.styleable.z_F);
        if (selDrawable != null) {
            // Drawables become bitmaps once here, and each FingerPoint later draws the bitmap
            // scaled into its own rectangle.
            selBmp = ImageUtils.drawable2Bitmap(selDrawable);
        }

        animColor = ta.getColor(R.styleable.z_A, animColor);

        Drawable animDrawable = ta.getDrawable(R.styleable.z_B);
        if (animDrawable != null) {
            animBmp = ImageUtils.drawable2Bitmap(animDrawable);
        }
        ta.recycle();
    }

    /**
     * Clears the dots and stops a running selection, but not unusedColors; the next ACTION_DOWN
     * clears the colour pool before adding a finger.
     */
    public void reset() {
        running = false;
        fingers.clear();
        invalidate();
    }

    public void start() {
        // Needs at least one finger: with none, playNextStep calls nextInt(0), which throws
        // IllegalArgumentException.
        running = true;
        playNextStep(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fingers == null) {
            return;
        }
        // Drawing order follows touch order, so a later finger's circle overlaps an earlier one.
        for (FingerPoint temp : fingers) {
            temp.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // During a selection, every event is consumed unprocessed, so fingers can't be added,
        // moved or removed until the run ends.
        if (running) {
            return true;
        }
        // At the finger limit, every event is consumed unprocessed, including moves and lifts, so
        // the dots stay where they are until a reset or a new gesture when below the limit.
        if (fingers.size() == maxFingerCount) {
            return true;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts from scratch, and emptying the colour pool makes
                // createFinger refill it from the full palette.
                fingers.clear();
                unusedColors.clear();
                int pointerId = event.getPointerId(0);
                addFinger(event.getX(), event.getY(), pointerId);
                invalidate();
                // Returning true for the first touch keeps this view as the target for the rest of
                // the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The action index picks out the pointer that just went down; its id, not its
                // index, is what later moves and lifts match on.
                int index = event.getActionIndex();
                int newPointerId = event.getPointerId(index);
                addFinger(event.getX(index), event.getY(index), newPointerId);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                int count = event.getPointerCount();
                // One MOVE event carries positions for every active pointer, so each is matched to
                // its finger by id.
                for (int i = 0; i < count; i++) {
                    int movedPointerId = event.getPointerId(i);
                    moveFinger(event.getX(i), event.getY(i), movedPointerId);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // The same code handles the last finger (ACTION_UP) and any other finger lifting,
                // using the pointer named by the action index.
                int upIndex = event.getActionIndex();
                int upPointerId = event.getPointerId(upIndex);
                removeFinger(upPointerId);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                clearFingers();
                invalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    public final void addFinger(float x, float y, int pointerId) {
        // onSecondFingerDown fires only on the step from one to two fingers, not for the third
        // finger or later ones.
        boolean check = fingers.add(createFinger(x, y, pointerId));
        if (fingers.size() == 2 && check) {
            if (listener != null) {
                listener.onSecondFingerDown();
            }
        }
    }

    public final void removeFinger(int pointerId) {
        if (fingers == null) {
            return;
        }
        boolean check = false;
        for (int i = 0; i < fingers.size(); i++) {
            FingerPoint temp = fingers.get(i);
            if (temp.pointerId == pointerId) {
                check = fingers.remove(temp);
                // The lifted finger's colour goes back into the pool, so a finger that joins later
                // can reuse it.
                if (!unusedColors.contains(temp.color)) {
                    unusedColors.add(temp.color);
                }
                break;
            }
        }
        // Fires only when this removal brings the count down to exactly one, that is, going from
        // two fingers to one.
        if (fingers.size() == 1 && check) {
            if (listener != null) {
                listener.onOneFingerLeft();
            }
        }
    }

    public final void clearFingers() {
        if (fingers == null) {
            return;
        }
        // Fingers are removed one at a time from the front, so onOneFingerLeft fires once when
        // exactly one remains, and only if two or more were present.
        while (fingers.size() > 0) {
            FingerPoint temp = fingers.get(0);
            fingers.remove(temp);
            if (!unusedColors.contains(temp.color)) {
                unusedColors.add(temp.color);
            }
            if (fingers.size() == 1) {
                if (listener != null) {
                    listener.onOneFingerLeft();
                }
            }
        }
    }

    public final void moveFinger(float x, float y, int pointerId) {
        if (fingers == null) {
            return;
        }
        // Unknown pointer ids are ignored, such as pointers that went down while the finger limit
        // was reached.
        for (FingerPoint temp : fingers) {
            if (temp.pointerId == pointerId) {
                temp.posX = x;
                temp.posY = y;
                break;
            }
        }
    }

    public final FingerPoint createFinger(float x, float y, int pointerId) {
        // An empty pool is refilled from the whole palette, so with six colours the seventh
        // concurrent finger repeats a colour.
        if (unusedColors.size() == 0) {
            unusedColors.addAll(colorList);
        }
        Random random = new Random();
        int index = random.nextInt(unusedColors.size());
        int color = unusedColors.get(index);
        // This removes by position, since index is an int, so the colour drawn is not given to
        // another finger until it is returned.
        unusedColors.remove(index);
        // Current values are copied into the finger here, so setters called later affect only
        // fingers created after them. animColor becomes the point's selColor, and selDrawableColor
        // becomes its strokeColor.
        return new FingerPoint(x, y, drawableRadius, color, animColor, selDrawableColor,
                selBmp, animBmp, pointerId);
    }

    public final void playNextStep(boolean isFirst) {
        if (!running) return;
        int count = fingers.size();
        if (isFirst) {
            // For 3 fingers and a random extra r of 0 to 2, endIndex is 24 to 26. Steps 0 to
            // endIndex-2 animate fingers 0, 1, 2, 0… in turn, so 23 to 25 animations play, about
            // 4.6 to 5.0 seconds at 200 ms each.
            endIndex = count * 8 + (new Random().nextInt(count));
            stepCount = 0;
        }
        // The step that stops the run lands on finger (endIndex - 1) % count, which is (r - 1) mod
        // count. With 3 fingers, r of 0, 1 or 2 picks finger 2, 0 or 1.
        int index = stepCount % count;
        // The final step marks a finger instead of animating it, so no new animation restarts the
        // chain.
        if (stepCount == endIndex - 1) {
            fingers.get(index).finished = true;
            running = false;
            if (listener != null) {
                listener.onGameOver();
            }
            invalidate();
            return;
        }
        // The animation's end listener calls playNextStep(false), and that call drives the next
        // step.
        fingers.get(index).startAnimation();
        stepCount++;
    }


    public class FingerPoint {
        public float posX;
        public float posY;
        @ColorInt
        public int color;
        public float radius;
        @ColorInt
        public int selColor;
        public int strokeColor;
        public Bitmap selBmp;
        public Bitmap animBmp;
        public int pointerId;
        /**
         * Length in milliseconds of one highlight pulse.
         */
        public long duration = 200;
        public boolean animating = false;
        public boolean finished = false;
        public Paint paint;
        /**
         * Animated between 0.5 and 1.0 when an animation bitmap is used; it sets both the bitmap's
         * drawn size and its alpha.
         */
        public float scale = 1; // 缩放尺寸

        public FingerPoint(float posX, float posY, float radius, @ColorInt int color,
                           @ColorInt int selColor, @ColorInt int strokeColor, @Nullable Bitmap selBmp,
                           @Nullable Bitmap animBmp, int pointerId) {
            this.posX = posX;
            this.posY = posY;
            this.radius = radius;
            this.color = color;
            this.selColor = selColor;
            this.strokeColor = strokeColor;
            this.selBmp = selBmp;
            this.animBmp = animBmp;
            this.pointerId = pointerId;
            // Each finger owns its Paint, so the colour, alpha and style changes in draw() don't
            // leak to other fingers.
            paint = new Paint();
            paint.setColor(color);
        }

        public void draw(Canvas canvas) {
            paint.setStyle(Paint.Style.FILL);
            if (animating) {
                //动画中
                if (animBmp != null) {
                    RectF rectF = new RectF();
                    // The bitmap is drawn at its own pixel size times scale, centred on the
                    // finger, and not at the circle radius.
                    rectF.left = posX - animBmp.getWidth() * scale / 2;
                    rectF.top = posY - animBmp.getHeight() * scale / 2;
                    rectF.right = posX + animBmp.getWidth() * scale / 2;
                    rectF.bottom = posY + animBmp.getHeight() * scale / 2;
                    // Alpha follows the scale, from about 127 at 0.5 to 255 at 1.0, so the pulse
                    // fades as it shrinks. It is reset to full afterwards for the next draw.
                    paint.setAlpha((int)(255 * scale));
                    canvas.drawBitmap(animBmp, null, rectF, paint);
                    paint.setAlpha(255);
                    return;
                } else {
                    // Without a bitmap, the pulse is the finger's circle filled with the animation
                    // colour; it falls through to the drawCircle at the end.
                    paint.setColor(selColor);
                }
            } else if (finished) {
                //动画结束
                if (selBmp != null) {
                    // The selected bitmap is stretched into the finger's circle bounds.
                    RectF rectF = new RectF(posX - radius, posY - radius, posX + radius, posY + radius);
                    canvas.drawBitmap(selBmp, null, rectF, paint);
                    return;
                } else {
                    //画圆轮
                    int circleWidth = SizeUtils.dp2px(5);
                    float circleRadius = radius;
                    paint.setColor(strokeColor);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(circleWidth);
                    // Draws concentric rings from the outside in, stepping two stroke widths each
                    // time. For a radius of 150 px and a 15 px stroke, rings are drawn at 150,
                    // 120, 90 and 60, and a filled disc of radius 30 closes the centre.
                    while (circleRadius > circleWidth * 2) {
                        canvas.drawCircle(posX, posY, circleRadius, paint);
                        circleRadius -= 2 * circleWidth;
                    }
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(posX, posY, circleRadius, paint);
                    return;
                }
            } else {
                paint.setColor(color);
            }
            canvas.drawCircle(posX, posY, radius, paint);
        }

        public void startAnimation() {
            animating = true;
            ValueAnimator animator;
            if (animBmp == null) {
                // Without a bitmap, the radius itself pulses from its value up to 1.5 times and
                // back, so it ends where it started.
                animator = ValueAnimator.ofFloat(radius, radius * 1.5f, radius);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        radius = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
            } else {
                // Runs from 0.5 to 1.0 and back, which sets the bitmap's size and fade through
                // scale.
                animator = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scale = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
            }
            animator.setDuration(duration);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // Chains the next finger's highlight; playNextStep stops by itself once
                    // running is false.
                    playNextStep(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled pulse does not call playNextStep, so the run halts without a
                    // result.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    public interface FingerListener {
        //有两个手指按下
        void onSecondFingerDown();

        //仅剩一个手指按下
        void onOneFingerLeft();

        //选出结果，游戏结束
        void onGameOver();
    }

    public void setDrawableRadius(float radius) {
        this.drawableRadius = radius;
    }

    public void setSelDrawableColor(@ColorInt int selDrawableColor) {
        this.selDrawableColor = selDrawableColor;
    }

    public void setColorList(@NonNull List<Integer> colorList) {
        this.colorList = colorList;
    }

    public void setListener(FingerListener listener) {
        this.listener = listener;
    }

    public void setSelDrawableBmp(Bitmap selBmp) {
        this.selBmp = selBmp;
    }

    public void setMaxFingerCount(int count) {
        // Keeps the same floor of 2 that initAttrs applies.
        this.maxFingerCount = count < 2 ? 2 : count;
    }

    public void setAnimColor(@ColorInt int animColor) {
        this.animColor = animColor;
    }

    public void setAnimBmp(@Nullable Bitmap animBmp) {
        // Affects only fingers created afterwards, as each FingerPoint keeps its own bitmap
        // reference.
        this.animBmp = animBmp;
    }
}
