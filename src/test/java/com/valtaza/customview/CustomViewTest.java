/*
 * Renders two custom drawing components off-screen under Robolectric's native graphics and checks
 * them pixel by pixel. draw sizes a view to 300x300 and paints it into a bitmap, count tallies
 * pixels of one exact color, and paint gives a turntable adapter two items and draws each as a
 * half-circle sector. The watermark test checks attribute parsing, that each style gives a
 * different image, that growing the view fills its new area, and that a color change reaches the
 * drawing. The turntable test runs both adapters through the same pixel samples.
 */
package com.valtaza.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.valtaza.customview.img.StkWatermarkImgView;
import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTextOnArcAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import gzjm.ssbj.glly.R;
import turntable.BaseTurnTableAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewTest {

    /**
     * Measuring with EXACTLY and then calling layout gives the view a real 300x300 size before
     * draw; without the layout call the view would have zero width and height and paint nothing.
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // ARGB_8888 keeps full 8-bit channels, so an opaque text pixel reads back exactly equal to
        // Color.RED or Color.WHITE.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Scans every pixel, 90,000 for a 300x300 bitmap, and counts only exact matches. Anti-aliased
     * edge pixels are blends and never match, which is why callers assert a count above zero
     * rather than a fixed number.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void watermarkTakesItsAttrsAndTilesTheTextInEachStyle() {
        StkWatermarkImgView view = new StkWatermarkImgView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.textColor, "#ff0000")
                        .addAttribute(R.attr.textSize, "30px")
                        .addAttribute(R.attr.textLineSpace, "7px").build());
        // A px value is not scaled by screen density, so "30px" reads back as exactly 30 and the
        // delta can be 0.
        assertEquals(30f, view.getTextSize(), 0);
        assertEquals(7, view.getWatermarkTextLineSpace());

        view.setWatermarkText("水印");
        view.setWatermarkText1("WM");
        Bitmap slanted = draw(view);
        assertTrue(count(slanted, Color.RED) > 0);
        view.setStyle(StkWatermarkImgView.WatermarkStyle.HORIZONTAL);
        Bitmap rows = draw(view);
        view.setStyle(StkWatermarkImgView.WatermarkStyle.VERTICAL);
        Bitmap columns = draw(view);
        assertTrue(count(rows, Color.RED) > 0);
        assertTrue(count(columns, Color.RED) > 0);
        // sameAs compares pixel content, so differing bitmaps show that the style changes where
        // the tiles land.
        assertFalse(slanted.sameAs(rows));
        assertFalse(rows.sameAs(columns));

        // drawn small first, the view tiles all of its new area once it grows
        view.setStyle(StkWatermarkImgView.WatermarkStyle.HORIZONTAL);
        // Drawing first at 100x100 sets up the small size. The following full draw is then cropped
        // to rows 150 to 299, all outside that first 100x100 area, so red there proves the new
        // area was tiled.
        view.layout(0, 0, 100, 100);
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(count(Bitmap.createBitmap(draw(view), 0, 150, 300, 150), Color.RED) > 0);

        // After the switch to blue no exact red pixel may remain anywhere, so the text color is
        // read again when drawing.
        view.setTextColor(Color.BLUE);
        assertEquals(0, count(draw(view), Color.RED));
    }

    /**
     * The red item sets its own text color and size while the green item leaves them unset, so
     * both item setups are drawn.
     */
    private static Bitmap paint(BaseTurnTableAdapter<StkTurnTableItem> adapter) {
        StkTurnTableItem red = new StkTurnTableItem();
        red.text = "一等奖";
        red.bgColor = Color.RED;
        red.textColor = Color.WHITE;
        red.textSize = 24;
        StkTurnTableItem green = new StkTurnTableItem();
        green.text = "再来";
        green.bgColor = Color.GREEN;
        adapter.setData(Arrays.asList(red, green));
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rect = new RectF(0, 0, 300, 300);
        // Canvas arc angles start at 3 o'clock and run clockwise. For i = 0 the sector runs from
        // -90 to 90, the right half; for i = 1 it runs from 90 to 270, the left half. Each call
        // passes its position i.
        for (int i = 0; i < 2; i++) {
            adapter.onDrawItem(canvas, rect, -90 + 180 * i, 180, paint, i);
        }
        return bitmap;
    }

    @Test
    public void turntableAdaptersPaintTheSectorsAndTheirText() {
        // Both adapter types get identical data and identical checks, so each must paint the
        // sector backgrounds and some text.
        for (BaseTurnTableAdapter<StkTurnTableItem> adapter : Arrays.<BaseTurnTableAdapter<StkTurnTableItem>>asList(
                new StkTextOnArcAdapter(), new StkTextLineToCenterAdapter())) {
            Bitmap bitmap = paint(adapter);
            // the first sector runs clockwise from 12 o'clock: the right half
            assertEquals(Color.RED, bitmap.getPixel(220, 40));
            // (80, 260) lies left of the center x = 150, inside the second sector, which spans 90
            // to 270 degrees.
            assertEquals(Color.GREEN, bitmap.getPixel(80, 260));
            assertTrue(count(bitmap, Color.WHITE) > 0);
        }
    }
}
