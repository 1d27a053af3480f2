package web;

import android.webkit.WebView;

/** A dialog showing a web page in {@link #webView}; {@link #logTag} tags its log lines (DispatchTask kind 24). */
public class WebDialog {
    public final WebView webView;
    public final String logTag;

    public WebDialog(WebView webView) {
        this.webView = webView;
        this.logTag = getClass().getSimpleName();
    }
}
