/*
 * Logs page start and finish and forwards start, finish and resource-error events to a
 * PageLoadRecorder. Navigation goes ahead only for URLs that begin with the required prefix. Any
 * other URL is reported to the owning BaseWebFragment's pageListener.onError and cancelled by
 * returning true. The tag passed to the superclass comes from decodeTag.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.crypto.MediaHelper;
import app.launch.ResultCallback;
import app.router.PageLoadRecorder;
import app.ui.base.CrashRecoveringWebViewClient;
import app.ui4.AppLog;


import java.util.Locale;

import unnamed.ImageCaptureHelper;

/**
 * 自定义 WebViewClient，用于捕获页面生命周期事件、资源错误，并统一通过路由器回调上报
 */
public final class PageClient extends CrashRecoveringWebViewClient {
    public final PageLoadRecorder router;
    public final BaseWebFragment outer;
    public PageClient(BaseWebFragment outer, PageLoadRecorder router) {
        // decodeTag is static because the superclass constructor must receive the tag before the
        // instance fields are assigned.
        super(decodeTag());
        this.outer = outer;
        this.router = router;
    }

    // 逐字符解码传给父类的标签
    private static String decodeTag() {
        char[] chars = new char[15];
        // Characters from 33 to 127 go through offsetMod, are wrapped into 0..93 by adding 94 when
        // negative, and are re-based on 33. Others are kept as they are.
        for (int index = 0; index < 15; index++) {
            int ch = "DcugYgdHtciogpv".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        return new String(chars);
    }

    @Override
    public  final void onPageFinished(WebView view, String url) {
        // Base handling runs first, then the finish is logged, then the recorder is notified.
        super.onPageFinished(view, url);

        String logInstance = AppLog.TAG;
        AppLog.logDebug(MediaHelper.decodeText("DcugYgdHtciogpv"), MediaHelper.decodeText("fs/ygd qpRcigHkpkujgf wtn?") + url);

        // 通知页面加载完成
        router.onPageFinished(url);
    }

    @Override
    public  final void onPageStarted(WebView view, String url, Bitmap icon) {
        // The recorder learns of the start before it is logged, the reverse of the order in
        // onPageFinished.
        super.onPageStarted(view, url, icon);

        // 通知页面开始加载
        router.onPageStarted(url);

        String logInstance = AppLog.TAG;
        AppLog.logDebug(MediaHelper.decodeText("DcugYgdHtciogpv"), MediaHelper.decodeText("fs/ygd qpRcigUvctvgf wtn?") + url);
    }

    @Override
    public  final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        String logInstance = AppLog.TAG;
        AppLog.logDebug(MediaHelper.decodeText("DcugYgdHtciogpv"), MediaHelper.decodeText("fs/ygd qpTgegkxgfGttqt"));

        // 上报错误信息
        Uri uriObj = request.getUrl();
        // A null request URL is passed to the recorder as null; the error code and description are
        // forwarded unchanged.
        String url = uriObj != null ? uriObj.toString() : null;

        int code = error.getErrorCode();
        // getDescription() must be non-null here, or toString throws before the recorder is
        // called.
        String message = error.getDescription().toString();

        router.onReceivedError(code, url, message);
    }

    @Override
    public  final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // 取出 URL 并转小写
        Uri uriObj = request.getUrl();
        String rawUrl;
        // Lowercasing with the default locale lets URLs whose prefix differs only in letter case
        // still match the lowercase prefix.
        String url = uriObj != null && (rawUrl = uriObj.toString()) != null ? rawUrl.toLowerCase(Locale.getDefault()) : null;

        // 检查 URL 前缀
        boolean allowed = false;
        if (url != null) {
            char[] chars = new char[4];
            for (int index = 0; index < 4; index++) {
                int ch = "jvvr".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            // false means an exact-case comparison, but against the already-lowercased URL.
            allowed = kotlin.text.StringsKt.startsWith(url, new String(chars), false);
        }
        if (allowed) {
            // 若允许加载，调用父类默认实现
            return super.shouldOverrideUrlLoading(view, request);
        } else {
            // 否则回调 onError 并拦截加载
            ResultCallback listener =outer.pageListener;
            if (listener != null) {
                // A null URL is reported as an empty string. Returning true below stops the
                // WebView from loading the blocked URL even when no listener is set.
                String safeUrl = url != null ? url : new String(new char[0]);
                listener.onError(safeUrl);
            }
            return true;
        }
    }
}
