/*
 * Static helpers that blend two ARGB colors channel by channel and convert dp to whole pixels
 * using the display density.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;

public class ColorUtils {
    /**
     * 在两个颜色之间插值
     *
     * @param color1   起始色
     * @param color2   结束色
     * @param alphaBit 范围在[0,1]之间
     */
    public static int blendColors(int color1, int color2, float alphaBit) {
        // Clamps out-of-range fractions, so 1.7 acts as 1 and returns color2.
        alphaBit = alphaBit < 0 ? 0 : alphaBit > 1 ? 1 : alphaBit;//范围在[0,1]之间
        int alphaDelta = Color.alpha(color2) - Color.alpha(color1);
        int redDelta = Color.red(color2) - Color.red(color1);
        int greenDelta = Color.green(color2) - Color.green(color1);
        int blueDelta = Color.blue(color2) - Color.blue(color1);


        // Each channel moves from color1 toward color2 and is rounded; blending black to white at
        // 0.5 gives 0 + 255 × 0.5 = 127.5, which rounds to 128.
        int alpha = Math.round(Color.alpha(color1) + alphaDelta * alphaBit);
        int red = Math.round(Color.red(color1) + redDelta * alphaBit);
        int green = Math.round(Color.green(color1) + greenDelta * alphaBit);
        int blue = Math.round(Color.blue(color1) + blueDelta * alphaBit);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 将dp转换为像素
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest; 10 dp at density 2.625 gives 26.75,
        // which becomes 26.
        return (int) (dp * scale + 0.5f);
    }
}
