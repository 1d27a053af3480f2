/*
 * WebView client that recovers from a lost renderer. On API 26+ it destroys the affected WebView,
 * logs the current url under its tag, sends an analytics event carrying that url, and reports the
 * loss as handled. Without an explicit tag, the tag comes from decodeTag.
 */
package app.ui.base;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.ui4.AppLog;

import unnamed.ImageCaptureHelper;

public class CrashRecoveringWebViewClient extends WebViewClient {

    /**
     * The int is ignored; the no-arg constructor passes through here to compute the default tag.
     */
    public CrashRecoveringWebViewClient(int ignored){
        this(decodeTag());

    }

    public CrashRecoveringWebViewClient(){
        this(0);
    }
    public final String tag;
    private static String decodeTag() {
        String ct = "UchgYgdXkgyEnkgpv";
        int sh = -33;
        int ms = -2;
        int rg = 94;
        char[] result = new char[ct.length()];

        for (int i = 0; i < ct.length(); i++) {
            char c = ct.charAt(i);
            if (c < '!' || c > '\u007F') {
                // 非可打印字符不解密
                result[i] = c;
            } else {
                // The sumMod result is wrapped by adding rg when negative and offset by 33; for
                // example -5 becomes 89 and is written as char code 122.
                int num = ImageCaptureHelper.sumMod(c, sh, ms, rg);
                if (num < 0) {
                    num += rg;
                }
                result[i] = (char) (num + 33);
            }
        }
        return new String(result);
    }


    public CrashRecoveringWebViewClient(String tag) {
        this.tag = tag;
    }

    /**
     * Set by the caller and read only for the log line and event parameter; it appears as null if
     * never assigned.
     */
    public String url;

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Below API 26, or without a detail, the default handling is used. A renderer that was
        // killed rather than crashed is handled the same way as a crash.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || detail == null) {
            return super.onRenderProcessGone(view, detail);
        }
        if (view != null) {
            view.destroy();
        }
        String debugTag = AppLog.debugTag;
        String message = MediaHelper.decodeText("qpTgpfgtRtqeguuIqpg wtn?") + this.url + MediaHelper.decodeText(".xkgy?") + view;
        AppLog.logError(this.tag, message);
        EventReporter2 eventReporter = new EventReporter2(MediaHelper.decodeText("ygdaxkgyaiqpg"));
        eventReporter.putParam(MediaHelper.decodeText("wtn"), this.url);
        EventReporter2.sendDefault(eventReporter, false, 3);
        // Returning true tells WebView the loss was handled, so the app process is not killed.
        return true;
    }
}
