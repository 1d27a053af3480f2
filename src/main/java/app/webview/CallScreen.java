/*
 * Forwards each received page title to a TitleCallback, replacing null with an empty string so the
 * callback never receives null.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import unnamed.ImageCaptureHelper;

/**
 * 一个 CallScreen 适配器，用于监听网页标题变化并回调处理
 */
public final class CallScreen extends WebChromeClient {
    public final TitleCallback callback;

    // 构造函数，传入回调函数，当 WebView 标题变化时触发
    public CallScreen(TitleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // The superclass handling runs before the callback.
        super.onReceivedTitle(webView, title);
        // 标题为空时使用解码得到的默认值
        if (title == null) {
            // The array and loop have length zero, so the substitute is always the empty string.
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
        // 将当前接收到的标题传递给回调
        callback.onTitle(title);
    }
}
