/*
 * Declares a WebView subclass with an onScrollChanged override and a protected constructor that
 * passes a null context.
 */
package com.meldedor.videocall.internal.widget;

import android.webkit.WebView;

public class ProgressWebView extends WebView {

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        throw null;
    }

    protected ProgressWebView() {
        super(null);
    }
}
