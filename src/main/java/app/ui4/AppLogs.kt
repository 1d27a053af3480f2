package app.ui4

import android.content.Context

/** Logging and small app-info helpers; the levels write through [app.ui4.AppLog]. */
object AppLogs {
    /** The same log under its second name, for callers that write `AppLogs.AppLog`. */
    @JvmField val AppLog: app.ui4.AppLog = app.ui4.AppLog

    @JvmStatic fun logDebug(tag: String?, message: Any?) = app.ui4.AppLog.logDebug(tag, message)
    @JvmStatic fun d(tag: String?, message: Any?) = app.ui4.AppLog.logDebug(tag, message)
    @JvmStatic fun logInfo(tag: String?, message: Any?) = app.ui4.AppLog.logInfo(tag, message)
    @JvmStatic fun info(tag: String?, message: Any?) = app.ui4.AppLog.logInfo(tag, message)
    @JvmStatic fun i(tag: String?, message: Any?) = app.ui4.AppLog.logInfo(tag, message)
    @JvmStatic fun log(tag: String?, message: Any?) = app.ui4.AppLog.logInfo(tag, message)
    @JvmStatic fun logError(tag: String?, message: Any?) = app.ui4.AppLog.logError(tag, message)

    @JvmStatic fun showToast(resId: Int) = ToastUtil.showShortToastResource(resId)

    @JvmStatic fun getPackageName(context: Context): String = context.packageName

    @JvmStatic fun getVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    /** Appends [value] and then [text] (kept as given) to [builder]. */
    @JvmStatic fun appendDecodedPair(builder: StringBuilder, value: Any?, text: String?) {
        builder.append(value).append(text)
    }

    /** Appends [message] to [builder] and logs the whole builder under [tag]. */
    @JvmStatic fun appendAndLogInfo(builder: StringBuilder, message: Any?, tag: String?) {
        builder.append(message)
        app.ui4.AppLog.logDebug(tag, builder.toString())
    }
}
