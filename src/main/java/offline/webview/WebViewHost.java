/*
 * Host abstraction for a WebView that can load a URL and be destroyed.
 */
package offline.webview;

/**
 * WebView 加载的宿主接口
 */
public interface WebViewHost {
    void destroy();

    /**
     * 加载页面
     */
    String loadUrl(String url);
}
