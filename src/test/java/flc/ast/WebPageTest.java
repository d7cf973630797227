/*
 * Checks that the privacy and terms pages open in BaseWebviewActivity with the right title and
 * asset. For each pair, open builds an intent, the shadow application hands that intent back, and
 * Robolectric starts the screen from it. The test then compares the layout's title, the WebView's
 * loaded URL and the asset's own title tag with the pair.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void privacyAndTermsShowAppPagesUnderTheirTitle() throws Exception {
        for (String[] page : new String[][]{{"privacy", "隐私政策"}, {"terms", "用户协议"}}) {
            BaseWebviewActivity.open(RuntimeEnvironment.getApplication(), "file:///android_asset/" + page[0] + ".html", page[1]);
            // open only asks the context to start an activity, so the started intent is taken from
            // the shadow application and replayed to build the actual screen.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            BaseWebviewActivity activity = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
            // The content root is expected to be a LinearLayout with the title TextView at index 0
            // and the WebView at index 1; any other layout makes these casts fail.
            LinearLayout root = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(page[1], ((TextView) root.getChildAt(0)).getText().toString());
            assertEquals("file:///android_asset/" + page[0] + ".html", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
            // Reading the asset itself makes the test fail if the HTML file's title tag drifts
            // from the title passed to open.
            try (InputStream in = activity.getAssets().open(page[0] + ".html")) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertEquals(true, html.contains("<title>" + page[1] + "</title>"));
            }
        }
    }
}
