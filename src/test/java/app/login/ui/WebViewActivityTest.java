package app.login.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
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
}
