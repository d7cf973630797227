/*
 * Runs a tap-to-launch game on a custom View: numbered points circle a central disc, and each tap
 * fires the next queued point from below up onto that ring. The constructor reads XML attributes,
 * then builds paints, lists and the click handler. onSizeChanged or setCount lays out the ring and
 * the queue. onDraw redraws every frame and advances each ring and stuck point by rotateSpeed
 * degrees per frame. A tap animates the front queued point up to the ring's bottom and slides the
 * rest forward. When that flight ends, the point either collides (fail) or joins the rotating
 * stuck points (success once none are left). The shared running flag gates rotation, taps and the
 * animation end handlers, and pause and resume rely on it.
 */
package com.valtaza.game.jfcz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.game.R;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import point.JfczPoint;
import point.PointAnimation;
import point.PointUtils;

import stark.common.basic.utils.StkColorUtil;

/**
 * 旋转圆环上发射圆点的游戏View
 */
public class JfczView extends View {

    /**
     * Points placed around the ring, each carrying its own angle; the angle is advanced in place
     * while drawing.
     */
    public List<JfczPoint> ringPoints;
    /**
     * Copies of the ring layout taken when it was randomly generated, so restart can rebuild the
     * same layout instead of a new random one.
     */
    public List<JfczPoint> ringBackup;

    /**
     * Queued points below the ring; the last element is the one nearest the center and is the next
     * to be launched.
     */
    public List<JfczPoint> restPoints;
    /**
     * Points whose launch animation is still running; a point moves from here to stuckPoints when
     * its flight ends without a collision.
     */
    public List<JfczPoint> flyingPoints;
    /**
     * Launched points that landed on the ring and now rotate with it.
     */
    public List<JfczPoint> stuckPoints;
    public Paint centerPaint;
    public Paint pointPaint;
    public Paint linePaint;
    public Paint pointTextPaint;
    public Paint centerTextPaint;

    /**
     * Set to the view's width in onSizeChanged; all ring geometry is centered at (viewSize/2,
     * viewSize/2).
     */
    public float viewSize;
    public float centerRadius;
    /**
     * Distance from the view center to the centers of ring points, chosen so a point just fits
     * inside 80% of the width.
     */
    public float ringRadius;
    public float pointRadius;
    public Bitmap centerBitmap;
    /**
     * True when the center color came from XML or setCenterColor; otherwise pickCenterColor picks
     * a random palette color.
     */
    public boolean hasCenterColor;
    public int centerColor;

    public float centerTextSize;
    public float pointTextSize;
    public int textColor;
    /**
     * When false, each connecting line is drawn in its point's own color instead of lineColor.
     */
    public boolean hasLineColor;
    public int lineColor;
    public float lineWidth;

    public int ringCount;
    public int restCount;
    /**
     * Default point colors, replaced by the pointColors attribute when that yields a non-empty
     * array; colorAt cycles through it.
     */
    public int[] palette = {
            Color.parseColor("#F19D9B"),
            Color.parseColor("#FEF4A3"),
            Color.parseColor("#B2FCA3"),
            Color.parseColor("#B498F8"),
            Color.parseColor("#A0B9F9"),
            Color.parseColor("#F29DE5")
    };

    /**
     * Degrees added to every rotating point's angle on each onDraw call, so the visual speed
     * depends on the frame rate.
     */
    public float rotateSpeed = 1;
    /**
     * Either 1 or -1; setCount picks it at random.
     */
    public int rotateDirection = 1;
    /**
     * Launch speed in pixels per millisecond, used to derive the flight duration.
     */
    public float biuSpeed = 5;
    public float bottomSpeed = 1;
    /**
     * Vertical gap in pixels between neighbouring queued points.
     */
    public float pointSpacing = 20;
    public OnGameFinished gameFinishedListener;
    public OnPointBiuFinished pointBiuFinishedListener;
    public JfczInitListener initListener;

    /**
     * Gates rotation, taps and the animation end handlers; it is false after a win, a loss or
     * pause, and clearPoints sets it back to true.
     */
    public boolean running = true;

    public JfczView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JfczView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because the paints take their colors and sizes from them,
        // and the center color is chosen from the palette they may replace.
        readAttributes(context, attrs);
        initPaints();
        initLists();
        initClickListener();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewSize = w;
        // Example: a width of 1000 and pointRadius 36 give 1000*0.8/2 - 36 = 364. The bottom of
        // the ring is then at y = 500 + 364 = 864, the target height used by shootPoint.
        ringRadius = (float) (viewSize * 0.8) / 2 - pointRadius;

        if (initListener != null) {
            // Minimum angular separation, in whole degrees, for two points of pointRadius on the
            // ring not to overlap: 2*asin(r/R). With r=36 and R=364 this is 11.35, which rounds to
            // 11. maxCount is then 360/11 - 2 = 30.
            int degree = (int) (Math.asin(pointRadius / ringRadius) / Math.PI * 180 * 2 + 0.5);
            int maxCount = 360 / degree - 2;
            initListener.onInit(maxCount);
        }

        // Layout waits for the size, because point positions depend on viewSize; when setCount ran
        // first, the points are built here with a fresh random ring.
        if (restCount > 0) {
            layoutPoints(false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCenter(canvas);
        if (ringCount > 0) {
            drawRingPoints(canvas, ringCount);
        }
        if (restCount > 0) {
            drawRestPoints(canvas);
        }
        if (flyingPoints.size() > 0) {
            drawFlyingPoints(canvas);
        }
        if (stuckPoints.size() > 0) {
            drawStuckPoints(canvas);
        }
        // Requesting another draw on every frame keeps the rotation going, since angles are
        // advanced inside the draw methods.
        invalidate();
    }

    /**
     * Line paints use FILL style, but drawLine only uses the stroke width, so lineWidth sets the
     * line thickness.
     */
    public final void initPaints() {
        initCenterPaint();
        // 初始化中间文案字体画笔
        centerTextPaint = new Paint();
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setColor(textColor);
        centerTextPaint.setTextSize(centerTextSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setFakeBoldText(true);
        // 初始化圆点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        // 初始化圆点文字画笔
        pointTextPaint = new Paint();
        pointTextPaint.setAntiAlias(true);
        pointTextPaint.setColor(textColor);
        pointTextPaint.setTextSize(pointTextSize);
        pointTextPaint.setTextAlign(Paint.Align.CENTER);
        pointTextPaint.setFakeBoldText(true);
        // 初始化圆点相连的连线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
    }

    public final void initCenterPaint() {
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        pickCenterColor();
    }

    public final void initLists() {
        ringPoints = new ArrayList<>();
        ringBackup = new ArrayList<>();
        restPoints = new ArrayList<>();
        flyingPoints = new ArrayList<>();
        stuckPoints = new ArrayList<>();
    }

    public final void initClickListener() {
        setOnClickListener(this::onViewClick);
    }

    /**
     * hasValue checks are kept separately from the color reads, because getColor alone cannot tell
     * an explicit color from the fallback.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JfczView);

        hasCenterColor = ta.hasValue(R.styleable.JfczView_centerColor);
        centerColor = ta.getColor(R.styleable.JfczView_centerColor, Color.BLACK);

        Drawable centerDrawable = ta.getDrawable(R.styleable.JfczView_centerImg);
        if (centerDrawable != null) {
            centerBitmap = ImageUtils.drawable2Bitmap(centerDrawable);
        }
        centerRadius = ta.getDimension(R.styleable.JfczView_centerRadius, SizeUtils.dp2px(48));
        pointRadius = ta.getDimension(R.styleable.JfczView_pointRadius, SizeUtils.dp2px(12));

        textColor = ta.getColor(R.styleable.JfczView_textColor, Color.parseColor("#712C10"));
        centerTextSize = ta.getDimension(R.styleable.JfczView_centerTextSize, SizeUtils.sp2px(24));
        pointTextSize = ta.getDimension(R.styleable.JfczView_pointTextSize, SizeUtils.sp2px(12));

        hasLineColor = ta.hasValue(R.styleable.JfczView_lineColor);
        lineColor = ta.getColor(R.styleable.JfczView_lineColor, Color.BLACK);
        lineWidth = ta.getDimension(R.styleable.JfczView_lineWidth, SizeUtils.dp2px(1));

        CharSequence[] colors = ta.getTextArray(R.styleable.JfczView_pointColors);
        int[] colorsArray = StkColorUtil.getColorsArray(colors);
        if (colorsArray != null && colorsArray.length > 0) {
            palette = colorsArray;
        }

        // Without the attribute, the field keeps its default of 20 pixels.
        if (ta.hasValue(R.styleable.JfczView_restPointSpacing)) {
            pointSpacing = ta.getDimensionPixelSize(R.styleable.JfczView_restPointSpacing, 20);
        }

        // The TypedArray must be recycled after use; no reads may follow this call.
        ta.recycle();
    }

    public final void pickCenterColor() {
        if (hasCenterColor || (palette == null) || (palette.length == 0)) {
            centerPaint.setColor(centerColor);
        } else {
            Random random = new Random();
            int index = random.nextInt(palette.length);
            centerPaint.setColor(palette[index]);
        }
    }

    /**
     * Negative indexes give black; other indexes wrap, so with 6 colors, index 7 gives palette[1].
     */
    public final int colorAt(int index) {
        if (palette == null || palette.length <= 0 || index < 0) {
            return Color.BLACK;
        }
        return palette[index % (palette.length)];
    }

    /**
     * The flag only controls whether the ring comes from ringBackup; queued points are always
     * rebuilt in full.
     */
    public final void layoutPoints(boolean includeFirst) {
        createRingPoints(includeFirst);
        layoutRestPoints();
    }

    /**
     * Reuses the backup only when asked and a backup exists; otherwise it generates a new random
     * layout and replaces the backup.
     */
    public final void createRingPoints(boolean loadSaved) {
        ringPoints.clear();
        if (ringCount <= 0) {
            return;
        }
        if (loadSaved && ringBackup.size() > 0) {
            for (JfczPoint p : ringBackup) {
                ringPoints.add(p.copy());
            }
            return;
        }
        ringBackup.clear();
        int degree = 360 / ringCount;
        int maxPointDegree = (int) (Math.asin(pointRadius / ringRadius) / Math.PI * 180 * 2 + 0.5);
        // Each point may stray from its even slot by less than half the slot width minus half a
        // point's width. Example: 6 points give 60-degree slots; with an 11-degree point this is
        // 30 - 5 = 25, so each angle is i*60 shifted by 0 to 24 degrees either way.
        int maxRandomDegree = degree / 2 - maxPointDegree / 2;
        Random random = new Random();
        Random randomDegree = new Random();
        for (int i = 0; i < ringCount; i++) {
            int sign = random.nextInt(2) == 1 ? 1 : -1;
            int maxDeviation = (int) (randomDegree.nextFloat() * maxRandomDegree);
            int deviation = maxDeviation * sign;
            int angle = degree * i + deviation;
            float x = (float) (viewSize / 2 + ringRadius * Math.cos(angle * Math.PI / 180));
            float y = (float) (viewSize / 2 + ringRadius * Math.sin(angle * Math.PI / 180));
            JfczPoint point = new JfczPoint(x, y, angle, 0);
            point.setColor(colorAt(i));
            ringPoints.add(point);
            ringBackup.add(point.copy());
        }
    }

    public final void layoutRestPoints() {
        restPoints.clear();
        if (restCount <= 0) {
            return;
        }
        for (int i = 0; i < restCount; i++) {
            // 数字从1开始递增, 位置和颜色按 restCount - 1 - i 倒序排列, 最后一个点离中心最近
            float y = viewSize + centerRadius + pointRadius * ((restCount - 1 - i) * 2 + 1) + pointSpacing * (restCount - 1 - i);
            // Angle 90 points straight down, so once launched the point sits at the ring's bottom
            // and its connecting line starts at the bottom of the center disc.
            JfczPoint restPoint = new JfczPoint(viewSize / 2, y, 90, i + 1);
            restPoint.setColor(colorAt(restCount - 1 - i));
            restPoints.add(restPoint);
        }
    }

    public final void drawCenter(Canvas canvas) {
        float x = viewSize / 2;
        float y = viewSize / 2;
        //画中心圆点
        if (centerBitmap != null) {
            // The whole bitmap is scaled into a square of side 2*centerRadius centered in the ring
            // area.
            Rect src = new Rect(0, 0, centerBitmap.getWidth(), centerBitmap.getHeight());
            int left = (int) (x - centerRadius);
            int top = (int) (y - centerRadius);
            int right = (int) (left + centerRadius * 2);
            int bottom = (int) (top + centerRadius * 2);
            Rect dst = new Rect(left, top, right, bottom);
            canvas.drawBitmap(centerBitmap, src, dst, centerPaint);
        } else {
            canvas.drawCircle(x, y, centerRadius, centerPaint);
        }
        //画中心数字
        String displayText = "";
        // Shows the label of the next point to launch; once the queue is empty, it shows the label
        // of the last point that landed.
        if (restPoints != null && restPoints.size() > 0) {
            displayText = restPoints.get(restPoints.size() - 1).getText();
        } else if (stuckPoints != null && stuckPoints.size() > 0) {
            displayText = stuckPoints.get(stuckPoints.size() - 1).getText();
        }
        Paint.FontMetrics fontMetrics = centerTextPaint.getFontMetrics();
        float distance = fontMetrics.descent - fontMetrics.ascent;
        // Moves the baseline so the text's vertical middle sits on y. Example: ascent -28 and
        // descent 7 give a baseline 17.5 - 7 = 10.5 pixels below y.
        float baseline = y + (distance / 2 - fontMetrics.descent);
        canvas.drawText(displayText, x, baseline, centerTextPaint);
    }

    public final void drawRingPoints(Canvas canvas, int count) {
        for (int i = 0; i < count; i++) {
            JfczPoint point = ringPoints.get(i);
            float rotateDegree = point.getDegree();
            if (running) {
                // Java's % keeps the sign, so with direction -1 the angle runs into negative
                // values; cos and sin handle that.
                rotateDegree = (point.getDegree() + rotateSpeed * rotateDirection) % 360;
            }
            float newX = (float) (viewSize / 2 + ringRadius * Math.cos(rotateDegree * Math.PI / 180));
            float newY = (float) (viewSize / 2 + ringRadius * Math.sin(rotateDegree * Math.PI / 180));
            point.setPosition(newX, newY, rotateDegree);
            drawPoint(canvas, point, true);
        }
    }

    public final void drawRestPoints(Canvas canvas) {
        int size = restPoints.size();
        // Walks from the front of the queue and stops after index size-3, so at most the three
        // points nearest the center are drawn.
        for (int i = size - 1; i >= 0; i--) {
            drawPoint(canvas, restPoints.get(i), false);
            if (i == size - 3) {
                break;
            }
        }
    }

    public final void drawFlyingPoints(Canvas canvas) {
        int size = flyingPoints.size();
        for (int i = 0; i < size; i++) {
            drawPoint(canvas, flyingPoints.get(i), false);
        }
    }

    public final void drawStuckPoints(Canvas canvas) {
        int size = stuckPoints.size();
        for (int i = 0; i < size; i++) {
            JfczPoint point = stuckPoints.get(i);
            if (running) {
                point.setDegree((point.getDegree() + rotateSpeed * rotateDirection) % 360);
            }
            float rotateDegree = point.getDegree();
            float newX = (float) (viewSize / 2 + ringRadius * Math.cos(rotateDegree * Math.PI / 180));
            float newY = (float) (viewSize / 2 + ringRadius * Math.sin(rotateDegree * Math.PI / 180));
            point.setPosition(newX, newY, rotateDegree);
            drawPoint(canvas, point, true);
        }
    }

    /**
     * The line runs from the edge of the center disc, along the point's angle, out to the point's
     * center; it is drawn before the circle so the circle covers its end.
     */
    public final void drawPoint(Canvas canvas, JfczPoint point, boolean drawLine) {
        float circleX = point.getX();
        float circleY = point.getY();
        pointPaint.setColor(point.getColor());
        if (drawLine) {
            if (!hasLineColor) {
                linePaint.setColor(point.getColor());
            }
            float lineStartX = (float) (viewSize / 2 + centerRadius * Math.cos(point.getDegree() * Math.PI / 180));
            float lineStartY = (float) (viewSize / 2 + centerRadius * Math.sin(point.getDegree() * Math.PI / 180));
            canvas.drawLine(lineStartX, lineStartY, point.getX(), point.getY(), linePaint);
        }
        canvas.drawCircle(circleX, circleY, pointRadius, pointPaint);
        Paint.FontMetrics fontMetrics = pointTextPaint.getFontMetrics();
        float distance = fontMetrics.descent - fontMetrics.ascent;
        float baseline = circleY + (distance / 2 - fontMetrics.descent);
        canvas.drawText(point.getText(), circleX, baseline, pointTextPaint);
    }

    private void onViewClick(View v) {
        if (running) {
            launchAndShift();
        }
    }

    public final void launchAndShift() {
        shootPoint();
        animateRestPoints();
    }

    /**
     * Pops the front queued point and animates its y from the queue up to the ring bottom.
     * Example: y 1180 to 864 at 5 px/ms lasts 316/5 = 63 ms.
     */
    public final void shootPoint() {
        int launchIndex = restPoints.size() - 1;
        if (launchIndex < 0) {
            return;
        }
        JfczPoint launchPoint = restPoints.get(launchIndex);
        float destY = (float) (viewSize * 0.9 - pointRadius);
        int duration = (int) ((launchPoint.getY() - destY) / biuSpeed);
        restPoints.remove(launchIndex);
        // The index passed to the animation, and later to the finished listener, is the number of
        // points still queued after this launch.
        int number = restPoints.size();
        ValueAnimator flyAnim = ValueAnimator.ofFloat(launchPoint.getY(), destY);
        PointAnimation pointFlyer = new PointAnimation(number, flyAnim);
        flyAnim.setDuration(duration);
        flyAnim.setRepeatCount(0);
        launchPoint.setAnimation(pointFlyer);
        flyingPoints.add(launchPoint);
        flyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currY = (float) animation.getAnimatedValue();
                launchPoint.setY(currY);
            }
        });
        flyAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cancelling an animator also fires onAnimationEnd; pause clears running before
                // cancelling, so this handler ignores the cancel and keeps the point flying for
                // resume.
                if (running) {
                    launchPoint.setAnimation(null);
                    if (pointBiuFinishedListener != null) {
                        pointBiuFinishedListener.onPointFinished(pointFlyer.getIndex());
                    }
                    if (collidesWithPoint(launchPoint)) {
                        running = false;
                        if (gameFinishedListener != null) {
                            gameFinishedListener.onFail();
                        }
                    } else {
                        flyingPoints.remove(launchPoint);
                        stuckPoints.add(launchPoint);
                        // A win needs both an empty queue and no other points in flight. running
                        // is only cleared here when a listener is set.
                        if (restPoints.size() == 0 && flyingPoints.size() == 0) {
                            if (gameFinishedListener != null) {
                                running = false;
                                gameFinishedListener.onSuccess();
                            }
                        }
                    }
                }
            }
        });
        flyAnim.start();
        // Seeks the new animator to the play time stored in its PointAnimation, the same resume
        // mechanism pause and resume use.
        flyAnim.setCurrentPlayTime(launchPoint.getAnimation().getPlayTime());
    }

    /**
     * Slides every remaining queued point one slot toward the center. The target for index i uses
     * the same slot formula as layoutRestPoints, with k = size-1-i. The duration is the slot pitch
     * divided by bottomSpeed, e.g. (2*36 + 20)/1 = 92 ms.
     */
    public final void animateRestPoints() {
        int restPointsSize = restPoints.size();
        int duration = (int) ((pointRadius * 2 + pointSpacing) / bottomSpeed);
        for (int i = restPointsSize - 1; i >= 0; i--) {
            JfczPoint point = restPoints.get(i);
            ValueAnimator animator = ValueAnimator.ofFloat(
                    point.getY(),
                    viewSize + centerRadius + pointRadius * ((restPointsSize - 1 - i) * 2 + 1) + pointSpacing * (restPointsSize - 1 - i));
            animator.setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    point.setY((float) animation.getAnimatedValue());
                }
            });
            // Attaching the animator to the point lets pause and resume find it through
            // restPoints.
            point.setAnimation(new PointAnimation(restPointsSize - 1 - i, animator));
            animator.start();
            animator.setCurrentPlayTime(point.getAnimation().getPlayTime());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (running) {
                        point.setAnimation(null);
                    }
                }
            });
        }
    }

    /**
     * Checks the landed point against the point PointUtils.findNearest picks from the ring, and
     * against the one it picks from the stuck points, using pointRadius for the overlap test.
     */
    public final boolean collidesWithPoint(JfczPoint launchPoint) {
        JfczPoint nearestRingPoint = PointUtils.findNearest(ringPoints);
        JfczPoint nearestStuckPoint = PointUtils.findNearest(stuckPoints);
        return PointUtils.isOverlap(launchPoint, nearestRingPoint, pointRadius) || PointUtils.isOverlap(launchPoint, nearestStuckPoint, pointRadius);
    }

    /**
     * 设置旋转速度
     *
     * @param rotateSpeed 旋转转速(度/每帧)
     */
    public void setRotateSpeed(float rotateSpeed) {
        this.rotateSpeed = rotateSpeed;
    }

    /**
     * 暂停游戏
     *
     */
    public void pause() {
        // running is cleared before any cancel, so the end handlers skip their work. Rotation also
        // stops, because the draw methods only advance angles while running.
        running = false;
        int flyingSize = flyingPoints.size();
        for (int i = 0; i < flyingSize; i++) {
            JfczPoint p = flyingPoints.get(i);
            if (p.getAnimation() != null) {
                // The elapsed time is saved before cancelling so resume can seek back to it;
                // points without an attached animation have already finished and are skipped.
                p.getAnimation().setPlayTime(p.getAnimation().getAnimator().getCurrentPlayTime());
                p.getAnimation().getAnimator().cancel();
            }
        }
        int restSize = restPoints.size();
        for (int j = 0; j < restSize; j++) {
            JfczPoint p = restPoints.get(j);
            if (p.getAnimation() != null) {
                p.getAnimation().setPlayTime(p.getAnimation().getAnimator().getCurrentPlayTime());
                p.getAnimation().getAnimator().cancel();
            }
        }
    }

    /**
     * 继续游戏
     *
     */
    public void resume() {
        // Restarting an animator rewinds it to its start, so each one is then seeked to its saved
        // time to continue where it stopped.
        running = true;
        int flyingSize = flyingPoints.size();
        for (int i = 0; i < flyingSize; i++) {
            JfczPoint p = flyingPoints.get(i);
            if (p.getAnimation() != null) {
                p.getAnimation().getAnimator().start();
                p.getAnimation().getAnimator().setCurrentPlayTime(p.getAnimation().getPlayTime());
            }
        }
        int restSize = restPoints.size();
        for (int j = 0; j < restSize; j++) {
            JfczPoint p = restPoints.get(j);
            if (p.getAnimation() != null) {
                p.getAnimation().getAnimator().start();
                p.getAnimation().getAnimator().setCurrentPlayTime(p.getAnimation().getPlayTime());
            }
        }
    }

    /**
     * 重新开始游戏
     *
     */
    public void restart() {
        // clearPoints leaves ringBackup intact, so layoutPoints(true) restores the previous ring
        // layout rather than a new random one.
        clearPoints();
        layoutPoints(true);
    }

    /**
     * 设置整个大图是环上的点多少个, 剩下的点当前能发射的点数
     *
     * @param ringCount 整个大图是环上的点
     * @param restCount 当前能发射的点
     */
    public void setCount(int ringCount, int restCount) {
        // ringCount may be zero (no ring points), but the queue must hold at least one point.
        if (restCount <= 0) {
            throw new IllegalArgumentException("setCount: the param restCount must be greater than 0.");
        }
        this.ringCount = ringCount;
        this.restCount = restCount;
        clearPoints();
        Random random = new Random();
        // The rotation direction and, unless fixed, the center color are chosen anew for each
        // round.
        rotateDirection = random.nextInt(2) == 1 ? 1 : -1;
        pickCenterColor();
        // Before the first size change viewSize is 0, so layout is left to onSizeChanged.
        if (viewSize > 0) {
            layoutPoints(false);
        }
    }

    /**
     * Resets every list except ringBackup and turns running back on, so the next round starts
     * active.
     */
    public final void clearPoints() {
        ringPoints.clear();
        restPoints.clear();
        stuckPoints.clear();
        flyingPoints.clear();
        running = true;
    }

    /**
     * 设置飞行点的速度
     *
     * @param biuSpeed 飞行点的速度(px/毫秒)
     */
    public void setBiuSpeed(float biuSpeed) {
        this.biuSpeed = biuSpeed;
    }

    /**
     * 设置底部待发射点向上移动速度
     *
     * @param bottomSpeed 底部待发射点向上移动速度(px/毫秒)
     */
    public void setBottomSpeed(float bottomSpeed) {
        this.bottomSpeed = bottomSpeed;
    }

    public void setOnGameFinishedListener(OnGameFinished gameFinishedListener) {
        this.gameFinishedListener = gameFinishedListener;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished pointBiuFinishedListener) {
        this.pointBiuFinishedListener = pointBiuFinishedListener;
    }

    public void setCenterTextSize(float centerTextSize) {
        // The argument is in sp and is converted to pixels before it is stored and applied.
        this.centerTextSize = SizeUtils.sp2px(centerTextSize);
        centerTextPaint.setTextSize(this.centerTextSize);
    }

    public void setPointTextSize(float pointTextSize) {
        this.pointTextSize = SizeUtils.sp2px(pointTextSize);
        pointTextPaint.setTextSize(this.pointTextSize);
    }

    public void setCenterColor(@ColorInt int centerColor) {
        this.centerColor = centerColor;
        centerPaint.setColor(centerColor);
        // Marking the color as explicit stops later pickCenterColor calls from replacing it with a
        // random palette color.
        hasCenterColor = true;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        centerTextPaint.setColor(this.textColor);
        pointTextPaint.setColor(this.textColor);
    }

    public void setLineColor(@ColorInt int lineColor) {
        this.lineColor = lineColor;
        // From now on, lines use this single color instead of each point's color.
        hasLineColor = true;
        linePaint.setColor(this.lineColor);
    }

    public void setLineWidth(float lineWidth) {
        // The argument is in dp and is converted to pixels.
        this.lineWidth = SizeUtils.dp2px(lineWidth);
        linePaint.setStrokeWidth(this.lineWidth);
    }

    public void setInitListener(JfczInitListener initListener) {
        // Only a listener set before the size change receives the maximum ring count computed in
        // onSizeChanged.
        this.initListener = initListener;
    }
}
