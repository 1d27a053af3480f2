package app.router;

import android.os.SystemClock;

import app.ui4.AppLog;

/**
 * Follows the loading of one web view's pages (BaseWebFragment, WebPageController): remembers
 * when the current url started, logs how long it took once it finishes, and logs each load error.
 */
public final class PageLoadRecorder {
    private static final String TAG = "PageLoadRecorder";

    private String startedUrl;
    private long startedAt;

    public void onPageStarted(String url) {
        this.startedUrl = url;
        this.startedAt = SystemClock.elapsedRealtime();
        AppLog.logDebug(TAG, "page started, url:" + url);
    }

    /** A finish for another url than the last started one (a redirect) is logged without a duration. */
    public void onPageFinished(String url) {
        if (url != null && url.equals(this.startedUrl)) {
            AppLog.logInfo(TAG, "page finished in " + (SystemClock.elapsedRealtime() - this.startedAt) + " ms, url:" + url);
        } else {
            AppLog.logInfo(TAG, "page finished, url:" + url);
        }
    }

    public void onReceivedError(int code, String url, String message) {
        AppLog.logError(TAG, "page error " + code + " " + message + ", url:" + url);
    }
}
