package app.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.call.model.EventModule;
import app.call.model.PayFinishEvent;
import app.log.Reporter;
import app.offline.web.OfflineWebViewClient;
import com.meldedor.videocall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The H5 container, as WebActivity.start opens it: the page loads its address through its web client, whose
 * scheme check compares with a hidden literal (PageClient.java:123), so the address is handed to the system's viewer;
 * an address that no app opens ends in the failure toast.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void pageHandsItsAddressOn() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "http://localhost/page");
        Intent open = shadowOf(caller).getNextStartedActivity();
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, open).setup();
        try {
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals("http://localhost/page", next.getDataString());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void anAddressNoAppOpensShowsTheFailureToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "nowhere://page");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        try {
            assertEquals(controller.get().getString(R.string.q9j), ShadowToast.getTextOfLatestToast());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    /** A renderer the system killed (not crashed) is handled by the page's client, so the app is not killed with it. */
    @Test
    public void killedRendererIsHandled() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "http://localhost/page");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        try {
            WebView page = findWebView(controller.get().getWindow().getDecorView());
            RenderProcessGoneDetail killed = new RenderProcessGoneDetail() {
                @Override
                public boolean didCrash() {
                    return false;
                }

                @Override
                public int rendererPriorityAtExit() {
                    return 0;
                }
            };
            assertTrue(shadowOf(page).getWebViewClient().onRenderProcessGone(page, killed));
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    /** The page's view is made anew (detached and attached): the new view's web view gets the page's client. */
    @Test
    public void remadeViewGetsTheClient() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "http://localhost/page");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).create();
        try {
            FragmentManager fm = controller.get().getSupportFragmentManager();
            fm.executePendingTransactions();
            Fragment page = fm.getFragments().get(0);
            fm.beginTransaction().detach(page).commit(); // remade before start, while the page may still register its file picker
            fm.beginTransaction().attach(page).commit();
            controller.start();
            assertTrue(shadowOf(findWebView(page.requireView())).getWebViewClient() instanceof OfflineWebViewClient);
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    /** A payment page whose view was made anew tells the visible page when a payment finishes. */
    @Test
    public void remadePaymentViewHearsPayFinish() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebActivity.start(caller, "http://localhost/pay", true, "web_pay");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        try {
            FragmentManager fm = controller.get().getSupportFragmentManager();
            Fragment page = fm.findFragmentById(R.id.d1b);
            fm.beginTransaction().detach(page).commitNow();
            fm.beginTransaction().attach(page).commitNow();
            ShadowWebView web = shadowOf(findWebView(page.requireView()));
            String before = web.getLastLoadedUrl();
            Reporter.log(new PayFinishEvent(EventModule.Coin, true));
            assertNotEquals(before, web.getLastLoadedUrl());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
