package turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a turntable's items and paints one sector per item. Angles follow Canvas.drawArc: degrees
 * clockwise from 3 o'clock, so a start of -90 puts the first sector at 12 o'clock.
 */
public abstract class BaseTurnTableAdapter<T> {

    private final List<T> mData = new ArrayList<>();

    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
    }

    public T getItem(int index) {
        return mData.get(index);
    }

    public abstract void onDrawItem(Canvas canvas, RectF rectF, float startAngle, float sweepAngle, Paint paint, int index);
}
