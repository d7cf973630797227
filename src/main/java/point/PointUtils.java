package point;

import java.util.List;

/**
 * Geometry of the pin game's points.
 */
public class PointUtils {

    /**
     * @return the point whose angle is nearest the bottom of the ring (90°), where shots land; null
     * for an empty list
     */
    public static JfczPoint findNearest(List<JfczPoint> points) {
        JfczPoint nearest = null;
        float best = Float.MAX_VALUE;
        for (JfczPoint point : points) {
            float diff = Math.abs(((point.getDegree() - 90) % 360 + 540) % 360 - 180);
            if (diff < best) {
                best = diff;
                nearest = point;
            }
        }
        return nearest;
    }

    /**
     * @return whether two points of the given radius overlap; false when b is null
     */
    public static boolean isOverlap(JfczPoint a, JfczPoint b, float pointRadius) {
        if (b == null) {
            return false;
        }
        return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()) < pointRadius * 2;
    }
}
