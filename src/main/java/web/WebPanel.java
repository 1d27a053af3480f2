package web;

import android.webkit.WebView;

/** A panel showing a web page in {@link #webView}; {@link #logTag} tags its log lines (DispatchTask kind 23). */
public class WebPanel {
    public final WebView webView;
    public final String logTag;

    public WebPanel(WebView webView) {
        this.webView = webView;
        this.logTag = getClass().getSimpleName();
    }
}
