package point;

import android.animation.ValueAnimator;

/**
 * The move of one point, with the play time saved when the game pauses.
 */
public class PointAnimation {
    private final int index;
    private final ValueAnimator animator;
    private long playTime;

    public PointAnimation(int index, ValueAnimator animator) {
        this.index = index;
        this.animator = animator;
    }

    public int getIndex() {
        return index;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }
}
