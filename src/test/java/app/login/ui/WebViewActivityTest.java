package app.login.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.webview.WebPageController;
import com.meldedor.videocall.lib_commons.base.BaseWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms pages: opened for the privacy link, the page loads the privacy policy from the app's web host. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void privacyLinkLoadsThePrivacyPolicy() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("open_url_type", 2);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();

        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The host part stays in its hidden form (WebActivity's base address); the page's path is plain.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/privacy-policy"));
    }

    /** A page shown through WebPageController whose renderer is gone: its client takes the dead web view out of the layout and destroys it. */
    @Test
    public void goneRendererTakesTheWebViewOut() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        BaseWebView web = new BaseWebView(activity, null);
        root.addView(web);
        new WebPageController(web, "http://localhost/page", activity, activity, title -> { });
        RenderProcessGoneDetail crashed = new RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        };

        assertTrue(shadowOf(web).getWebViewClient().onRenderProcessGone(web, crashed));
        assertNull(web.getParent());
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
