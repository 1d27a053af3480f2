package webview

import android.content.Context
import android.content.pm.PackageInfo
import androidx.webkit.WebViewCompat

/** The system WebView package the app runs on. */
object WebViewPackages {
    /** The WebView package currently in use, or null when there is no context or none is installed. */
    @JvmStatic
    fun current(context: Context?): PackageInfo? =
        if (context == null) null else WebViewCompat.getCurrentWebViewPackage(context)
}
