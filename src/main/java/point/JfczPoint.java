/*
 * Holds one point of the pin game. Position and angle change through setPosition, setY and
 * setDegree, while the number stays fixed, and an optional PointAnimation is carried along. copy
 * duplicates the position, angle, number and colour but leaves the animation unset, so a copy
 * never shares the original's animator.
 */
package point;

/**
 * One point of the pin game: its centre, its angle on the ring in degrees, its colour and the
 * number written on it. Number 0 writes nothing.
 */
public class JfczPoint {
    private float x;
    private float y;
    private float degree;
    private final int number;
    private int color;
    private PointAnimation animation;

    public JfczPoint(float x, float y, float degree, int number) {
        this.x = x;
        this.y = y;
        this.degree = degree;
        this.number = number;
    }

    public JfczPoint copy() {
        JfczPoint point = new JfczPoint(x, y, degree, number);
        point.color = color;
        return point;
    }

    public void setPosition(float x, float y, float degree) {
        this.x = x;
        this.y = y;
        this.degree = degree;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getText() {
        // For example, number 7 gives "7", and number 0 gives the empty text.
        return number == 0 ? "" : String.valueOf(number);
    }

    public PointAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(PointAnimation animation) {
        this.animation = animation;
    }
}
