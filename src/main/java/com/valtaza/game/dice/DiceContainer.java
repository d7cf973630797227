/*
 * Lays out and animates dice images inside a FrameLayout and reports their total. playDice clears
 * unlocked dice, generateDices picks random non-overlapping top-left points and values from 1 to
 * 6, and each new Dice builds its own child view, slides it in from the corner named by
 * starkOutPos and spins it once. The isComplete flag is shared by playDice, the result step and
 * every dice animation, and blocks a new roll until either an animation ends or no dice needed
 * showing. When locking is allowed, tapping a shown dice keeps it, and its value, through the next
 * roll.
 */
package com.valtaza.game.dice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.game.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.RxUtil;

/**
 * 骰子容器
 */
@Keep
public class DiceContainer extends FrameLayout {

    /**
     * Cleared at the start of playDice and set again by the first dice animation to end, or at
     * once in the result step when every dice was locked; while false, playDice returns without
     * doing anything.
     */
    private boolean isComplete = true;                      //是否动画结束

    /**
     * Side of each dice's square frame in pixels; also the space generateDices keeps free at the
     * right and bottom, and the half-width of its overlap box.
     */
    private int diceSize;                                   //骰子尺寸
    private boolean playSound = true;                       //播放摇骰子音效
    private int diceCount = 5;                              //摇动骰子数量
    /**
     * Applied only inside setDiceCount, so changing it later does not clamp the current diceCount.
     */
    private int maxDiceCount = 10;                          //最大骰子数量
    /**
     * Corner the dice slide in from; stays null when the XML value matches no ordinal, and then
     * show takes the right and bottom branches.
     */
    private DicePosition starkOutPos;                         //动画出现的起点
    private boolean isAllowLock = false;                    //允许锁定某次骰子的结果
    /**
     * Dice of the current roll; locked ones survive playDice and still count toward diceCount and
     * the reported sum.
     */
    private List<Dice> diceList = new ArrayList<>();        //骰子
    /**
     * Subtracted from diceSize to size the centred face image, so the face is inset by half this
     * value on each side.
     */
    private int dicePadding;
    /**
     * Must hold exactly six faces; a dice of value v shows entry v - 1.
     */
    private List<Drawable> diceNumDrawableList;             //点数图片
    private Drawable diceLockBg;                            //骰子锁定时背景

    public DiceContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiceContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DiceContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Reads only from attrs; each missing attribute falls back to the default given to its
        // getter below: 60 dp size, 15 dp padding, sound on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiceContainer);

        diceSize = typedArray.getDimensionPixelSize(R.styleable.DiceContainer_diceSize, SizeUtils.dp2px(60));
        playSound = typedArray.getBoolean(R.styleable.DiceContainer_playSound, true);
        dicePadding = typedArray.getDimensionPixelSize(R.styleable.DiceContainer_dicePadding, SizeUtils.dp2px(15));


        diceLockBg = typedArray.getDrawable(R.styleable.DiceContainer_diceLockBg);
        if (diceLockBg == null) {
            diceLockBg = getResources().getDrawable(R.drawable.ic_dice_lock_bg);
        }

        int index = typedArray.getInt(R.styleable.DiceContainer_starkOutPos, DicePosition.leftTop.ordinal());

        // Maps the stored int back to the enum by ordinal, so XML values follow the order leftTop,
        // leftBottom, rightTop, rightBottom; for example 2 gives rightTop.
        for (DicePosition tmp : DicePosition.values()) {
            if (index == tmp.ordinal()) {
                starkOutPos = tmp;
                break;
            }
        }

        typedArray.recycle();

        // Default faces for values 1 to 6 in order; the int[] overload loads them and enforces the
        // count of six.
        setDiceNumDrawableList(new int[]{R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3, R.drawable.ic_dice_4,
                R.drawable.ic_dice_5, R.drawable.ic_dice_6});
    }

    public int getDiceCount() {
        return diceCount;
    }

    public DicePosition getStarkOutPos() {
        return starkOutPos;
    }

    public boolean isAllowLock() {
        return isAllowLock;
    }

    /**
     * 产生指定数量的点子
     *
     * @param diceCount 骰子数量
     */
    private void generateDices(int diceCount) {
        //设置点子位置
        Rect rect;

        // Places random top-left points until diceList reaches diceCount. Locked dice already in
        // the list count toward that total and block their area. When no free spot turns up in
        // 1000 tries, the rest may overlap. The view must be larger than diceSize in both
        // directions, since Random.nextInt throws for a bound of zero or less.
        Random random = new Random();
        int misses = 0;

        while (diceList.size() < diceCount) {
            boolean noHas = true;

            // The bounds keep the whole dice inside the view: with width 500 and diceSize 60, l
            // falls in 0..439, so the right edge reaches at most 499.
            int l = random.nextInt(getWidth() - diceSize);
            int t = random.nextInt(getHeight() - diceSize);

            //如果该区域已经存在了原件，则不增加新元件
            for (Dice dice : diceList) {
                // The box spans diceSize on every side of an existing top-left, so a new top-left
                // inside it would make the squares overlap; with diceSize 60 and a dice at (100,
                // 100), (150, 130) is rejected while (160, 130) is accepted, because Rect.contains
                // excludes the right and bottom edges.
                rect = new Rect();
                rect.left = dice.position.x - diceSize;
                rect.right = dice.position.x + diceSize;
                rect.top = dice.position.y - diceSize;
                rect.bottom = dice.position.y + diceSize;
                if (rect.contains(l, t)) {
                    noHas = false;
                    break;
                }
            }

            // misses is never reset within a call, so once it passes 1000 every later candidate is
            // accepted straight away.
            if (noHas || ++misses > 1000) {
                Point point = new Point();
                point.x = l;
                point.y = t;
                // nextInt(6) yields 0..5, so values run 1..6 and match the six face drawables.
                Dice touzi = new Dice(random.nextInt(6) + 1, point);
                diceList.add(touzi);
            }
        }

    }

    public void playDice(final RollCallback onThrowListener) {
        if (!isComplete) {
            return;
        }

        isComplete = false;

        //已经存在的元件
        for (int i = 0; i < diceList.size(); i++) {
            Dice tmp = diceList.get(i);
            if (!isAllowLock || !tmp.locked) {
                tmp.hide();

                // Hides and drops every dice unless locking is allowed and it is locked; i-- keeps
                // the index on the element that shifts into the freed slot.
                diceList.remove(tmp);
                i--;
            }
        }

        // generateDices fills diceList in doBackground, and accept then reads that list to build
        // views and total the roll.
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                generateDices(getDiceCount());

                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {
                // The sum covers every dice in the list, locked ones included: with locked dice
                // showing 3 and 4 and new values 1, 6 and 2, the callback gets 16.
                int sum = 0;
                boolean checkStatus = true;
                for (Dice tmp : diceList) {
                    sum += tmp.value;

                    // Only dice generated in this roll are unlocked, so only they get a new view
                    // and animation; locked dice keep the view they already have.
                    if (!tmp.locked) {
                        checkStatus = false;
                        tmp.show();
                    }
                }
                // When nothing was shown, no animation will end to reset isComplete, so it is
                // reset here.
                if (checkStatus) {
                    isComplete = true;
                }

                if (playSound) {
                    DiceSoundManager.getInstance().playShake();
                }

                if (onThrowListener != null) {
                    onThrowListener.onResult(sum);
                }

            }
        });
    }

    public void setAllowLock(boolean allowLock) {
        isAllowLock = allowLock;
    }

    public void setDiceCount(int diceCount) {
        // Clamps to 1..maxDiceCount: with the default maximum of 10, 15 becomes 10 and 0 becomes
        // 1. All dice, locked ones too, and all child views are then dropped, so the next roll
        // starts empty.
        if (diceCount < 1) {
            diceCount = 1;
        } else {
            if (diceCount > maxDiceCount) {
                diceCount = maxDiceCount;
            }
        }

        this.diceCount = diceCount;

        diceList.clear();

        removeAllViews();
    }

    public void setDiceNumDrawableList(@NonNull List<Drawable> diceNumDrawableList) {
        // Six entries are required because show indexes the list by value - 1 for values 1 to 6.
        if (diceNumDrawableList == null || diceNumDrawableList.size() != 6) {
            throw new IllegalArgumentException("The diceNumDrawableList can not be null, and the lenght of diceNumDrawableList must be six");
        }

        this.diceNumDrawableList = diceNumDrawableList;
    }

    public void setDiceNumDrawableList(@DrawableRes @NonNull int[] resIds) {
        // Resources load in array order, so resIds[0] becomes the face for value 1.
        List<Drawable> drawableList = new ArrayList<>();
        for (int tmp : resIds) {
            drawableList.add(getResources().getDrawable(tmp));
        }

        setDiceNumDrawableList(drawableList);
    }

    public void setMaxDiceCount(int maxDiceCount) {
        this.maxDiceCount = maxDiceCount;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setStarkOutPos(@NonNull DicePosition starkOutPos) {
        this.starkOutPos = starkOutPos;
    }

    /**
     * 点子类
     */
    public class Dice {

        public int value;
        /**
         * Top-left measured from the left and top; for right or bottom start corners show mirrors
         * it, which keeps the distances between dice, so the overlap test still holds.
         */
        public Point position;
        /**
         * Frame built by show; null until then.
         */
        public View view;
        public boolean locked = false;

        public Dice(int value, Point position) {
            this.value = value;
            this.position = position;
        }


        private void toggleLock(FrameLayout frameLayout, View view) {
            // Taps do nothing unless locking is allowed; the lock background marks the locked
            // state.
            if (!isAllowLock) {
                return;
            }

            locked = !locked;
            frameLayout.setBackground(locked ? diceLockBg : null);
        }


        /**
         * 显示骰子
         */
        public void show() {
            // A fresh frame is built on every show and added to the container; hide removes it
            // again.
            final FrameLayout frameLayout = new FrameLayout(getContext());
            view = frameLayout;
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleLock(frameLayout, v);
                }
            });

            // Both position animators change this one LayoutParams object and reapply it each
            // frame so the frame is laid out again.
            LayoutParams layoutParams = new LayoutParams(diceSize, diceSize);
            frameLayout.setLayoutParams(layoutParams);
            addView(frameLayout);

            ImageView imageView = new ImageView(getContext());
            // With the defaults of 60 dp and 15 dp the face image is 45 dp square, centred in the
            // frame.
            int w = diceSize - dicePadding;
            LayoutParams layoutParamsImg = new LayoutParams(w, w);
            layoutParamsImg.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParamsImg);
            imageView.setImageDrawable(diceNumDrawableList.get(value - 1));
            frameLayout.addView(imageView);

            //左
            ValueAnimator xAnim = ValueAnimator.ofInt(0, position.x);

            xAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int animVal = (int) animation.getAnimatedValue();
                    // Left corners use the animated value as the left margin, right corners mirror
                    // it: with width 500, diceSize 60 and position.x 100 the frame starts at
                    // leftMargin 440 against the right edge and ends at 340.
                    if (starkOutPos == DicePosition.leftBottom || starkOutPos == DicePosition.leftTop) {
                        layoutParams.leftMargin = animVal;
                    } else {
                        layoutParams.leftMargin = getWidth() - animVal - diceSize;
                    }
                    frameLayout.setLayoutParams(layoutParams);
                }
            });

            //上
            ValueAnimator yAnim = ValueAnimator.ofInt(0, position.y);

            yAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int animVal = (int) animation.getAnimatedValue();
                    // Same mirroring vertically: top corners count down from the top edge, the
                    // others up from the bottom edge.
                    if (starkOutPos == DicePosition.leftTop || starkOutPos == DicePosition.rightTop) {
                        layoutParams.topMargin = animVal;
                    } else {
                        layoutParams.topMargin = getHeight() - animVal - diceSize;
                    }
                    frameLayout.setLayoutParams(layoutParams);
                }
            });

            //旋转
            ValueAnimator yAngl = ValueAnimator.ofFloat(0, 360);
            yAngl.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float animVal = (float) animation.getAnimatedValue();
                    frameLayout.setRotation(animVal);
                }
            });

            // Each shown dice runs its own set of the three animators together over 1000 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // The first dice to finish reopens playDice, even while others are still
                    // moving.
                    isComplete = true;
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            animatorSet.setDuration(1000);
            animatorSet.playTogether(xAnim, yAnim, yAngl);

            animatorSet.start();
        }

        public void hide() {

            // Removes the frame only while it is attached, so calling hide twice, or before show,
            // does nothing.
            if (view != null && view.getParent() != null) {
                removeView(view);
            }
        }
    }

    /**
     * 抖骰子结果回调
     */
    public interface RollCallback {
        /**
         * Receives the total of all dice values in the roll, locked dice included.
         */
        void onResult(int sum);
    }

    /**
     * 摇骰子位置
     */
    public enum DicePosition {
        leftTop,
        leftBottom,
        rightTop,
        rightBottom
    }
}
