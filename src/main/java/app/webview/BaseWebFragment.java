/*
 * Sets up a WebView supplied by a subclass. It enables JavaScript and DOM storage, reads the page
 * URL from the fragment arguments and, when a URL is found, forwards page titles to pageListener,
 * installs an OfflineWebViewClient around a PageClient with a PageLoadRecorder, and loads the URL.
 * goBackIfPossible handles back navigation inside the page history, and onDestroy tears the
 * WebView down. getWebView may return null, so each step fetches it again and checks it before
 * use.
 */
package app.webview;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import activity.CommonHelper;

import app.crypto.MediaHelper;
import app.launch.ResultCallback;
import app.offline.web.OfflineWebViewClient;
import app.router.PageLoadRecorder;
import app.ui.base.BaseFragment;
import app.ui4.AppLog;


import com.meldedor.videocall.lib_commons.web.JsHelper;

import unnamed.ImageCaptureHelper;

/**
 * WebView 容器的基类 Fragment，封装通用 Web 加载逻辑
 * 包括 WebViewClient、WebChromeClient 初始化和页面事件监听等
 */
public abstract class BaseWebFragment extends BaseFragment {
    // 页面监听回调，外部可设置自定义处理逻辑
    public ResultCallback pageListener;

    // 当前加载的 URL 地址
    public String url;

    public BaseWebFragment() {
        MediaHelper.decodeText("");
        MediaHelper.decodeText("");
    }

    // 子类提供所用的 WebView
    public abstract WebView getWebView();

    @Override
    public void initView() {
        // 获取当前 WebView 并进行基本设置
        WebView webView = getWebView();
        // If the subclass has no WebView yet, the settings are skipped and no error is raised.
        WebSettings webSettings = webView != null ? webView.getSettings() : null;

        if (webSettings != null) webSettings.setJavaScriptEnabled(true);
        if (webSettings != null) webSettings.setDomStorageEnabled(true);

        // 尝试从参数中读取 URL
        Bundle args = getArguments();
        String argUrl;
        if (args != null) {
            // Builds the argument key from a fixed string. Each character in the range 33–127 is
            // passed through ImageCaptureHelper.offsetMod, 94 is added if the result is negative,
            // and 33 is added back. Other characters are kept as they are.
            char[] chars = new char[9];
            for (int index = 0; index < 9; index++) {
                int ch = "uvctvawtn".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            argUrl = CommonHelper.getBundleString(chars, args);
        } else {
            argUrl = null;
        }
        // With no arguments, or no value under that key, url stays null and initView installs no
        // clients and loads nothing.
        url = argUrl;

        // 记录日志
        String logInstance = AppLog.TAG;
        AppLog.logDebug(MediaHelper.decodeText("DcugYgdHtciogpv"), MediaHelper.decodeText("wtn ? ") + url);

        // 读取其他参数（结果未使用）
        BaseBundle b1 = getArguments();
        if ((b1 != null ? b1.getString(MediaHelper.decodeText("yav{rg")) : null) == null) {
            MediaHelper.decodeText("");
        }

        BaseBundle b2 = getArguments();
        if ((b2 != null ? b2.getString(MediaHelper.decodeText("rc{avciakf")) : null) == null) {
            MediaHelper.decodeText("");
        }

        BaseBundle b3 = getArguments();
        if (b3 != null) {
            b3.getString(MediaHelper.decodeText("ygdagxgpvauegpgapcog"));
        }

        // URL 不为空时加载
        if (url != null) {
            // 初始化 WebChromeClient，用于接收页面标题
            WebView wv1 = getWebView();
            if (wv1 != null) {
                // The chrome client is installed only when a URL exists and exists only to pass
                // page titles to pageListener.
                wv1.setWebChromeClient(new WebChromeClient() {

                    @Override
                    public final void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        ResultCallback listener = pageListener;
                        if (listener != null) {
                            // 回调页面标题（若为 null 则替换为空字符串）
                            if (title == null) {
                                // The loop runs zero times, so a null title becomes an empty
                                // string and listener.onSuccess always gets a non-null value.
                                char[] chars = new char[0];
                                for (int index = 0; index < 0; index++) {
                                    int ch = "".charAt(index);
                                    if (ch <= 127 && ch >= 33) {
                                        int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        ch = shifted + 33;
                                    }
                                    chars[index] = (char) ch;
                                }
                                title = new String(chars);
                            }
                            listener.onSuccess(title);
                        }
                    }

                });
            }

            // 记录页面开始/结束/加载错误等状态
            PageLoadRecorder router = new PageLoadRecorder();

            // 设置 WebViewClient
            WebView wv2 = getWebView();
            if (wv2 != null) {
                // PageClient is wrapped inside OfflineWebViewClient rather than set directly as
                // the WebView's client.
                wv2.setWebViewClient(new OfflineWebViewClient(new PageClient(this, router)));
            }

            // 校验 URL 前缀，不符合时回调 onError
            if (kotlin.text.StringsKt.startsWith(url, MediaHelper.decodeText("jvvr"), false)) {
                WebView wv3 = getWebView();
                if (wv3 != null) {
                    wv3.loadUrl(url, JsHelper.INSTANCE.buildCommonParams(null));
                }
            } else {
                // A URL without the prefix is never loaded. Its value is passed to onError, and
                // nothing happens if no listener is set.
                ResultCallback listener = pageListener;
                if (listener != null) {
                    // 前缀不符时调用 onError 回调
                    listener.onError(url != null ? url : MediaHelper.decodeText(""));
                }
            }
        }
    }

    // 判断 WebView 是否可以返回上一页，如果可以则执行返回操作
    public final boolean goBackIfPossible() {
        WebView wv = getWebView();
        // Returns true only when a step back was taken, so the caller can treat the back press as
        // handled.
        if (wv != null && wv.canGoBack()) {
            WebView wv2 = getWebView();
            if (wv2 != null) wv2.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The chrome client is detached first so no title callbacks reach pageListener during
        // teardown. Then the child views are removed and the WebView is destroyed.
        try {
            // 清理 WebChromeClient、释放资源、销毁 WebView
            WebView wv1 = getWebView();
            if (wv1 != null) wv1.setWebChromeClient(null);

            ViewGroup wv2 = getWebView();
            if (wv2 != null) wv2.removeAllViews();

            WebView wv3 = getWebView();
            if (wv3 != null) wv3.destroy();

        } catch (Exception e) {
            // 捕获销毁过程中的异常并记录日志
            String logInstance = AppLog.TAG;
            AppLog.logDebug(MediaHelper.decodeText("DcugYgdHtciogpv"), MediaHelper.decodeText("qpFguvtq{ Gzegrvkqp ") + e);
        }
        // Runs after the try/catch, so the fragment's own teardown still happens even if the
        // WebView cleanup throws.
        super.onDestroy();
    }
}
