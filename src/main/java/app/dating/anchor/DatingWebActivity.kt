/*
 * Hosts a web page in a WebView once required permissions are held. onPostSetup creates the
 * JavaScript bridge, then either shows a settings dialog and stops, or calls setupWebView, which
 * enables scripts, exposes the bridge as "DatingJs" and loads the register URL. Request code 1368
 * links the dialog to its results: a grant loads the page, while a denial or cancel closes every
 * activity. Lifecycle events go to the bridge, and an EventBus command calls a page function.
 */
package app.dating.anchor

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.webkit.WebView
import app.game.web.WebActivity
import app.dialogs.PermissionDialogs
import kotlinx.coroutines.GlobalScope
import app.impl.ImplHolder
import app.log.Untracked
import permission.PermissionHelper
import app.prefs2.PrefsAccess
import app.status2.UserSessionManager
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.login.ComInfoJsImp
import com.meldedor.videocall.lib_commons.base.BaseWebView
import com.meldedor.videocall.lib_commons.web.JsHelper
import com.meldedor.videocall.msg.nimsdk.customcmd.BeAnchorCmd
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.util.ArrayList
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

@Untracked
class DatingWebActivity : ImplHolder(), PermissionHelper.Callback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Looked up on first use with no locking, so it is read only on the main thread; it is null if
     * the layout lacks the view, and every use guards with ?.
     */
    private val webView: BaseWebView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BaseWebView>(R.id.d17)
    }

    private val backPressIntervalMs: Int = 2000
    private var lastBackPressTime: Long = 0

    /**
     * Set only while a dialog is showing; the dismiss listener clears it so a later onPostSetup
     * can show a new one.
     */
    private var permissionDialog: Dialog? = null

    /**
     * Stays null when the WebView is missing, so every call through it is then skipped.
     */
    var jsBridge: ComInfoJsImp? = null
        private set

    override fun getLayoutRes(): Int = R.layout.db9

    override fun onPostSetup() {
        // The bridge must exist before setupWebView, which registers it with the page.
        webView?.let { jsBridge = ComInfoJsImp(this, it) }

        val needsPermissions = !PermissionDialogs.hasRequiredPermissions()

        if (needsPermissions) {
            val shown = permissionDialog?.isShowing == true
            // While the permission dialog is already showing, the page is loaded anyway
            if (!shown) {
                val dialog = PermissionDialogs.showSettingsDialog(this, 1368)
                permissionDialog = dialog
                // Cancelling the dialog ends every activity in the stack instead of loading the
                // page.
                dialog.setOnCancelListener { ActivityStack.finishAll() }
                permissionDialog?.setOnDismissListener { permissionDialog = null }
                // Returning defers setupWebView to the permission and activity-result callbacks
                // below.
                return
            }
        }
        setupWebView()
    }

    private fun setupWebView() {
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true

        if (PrefsAccess.isDebugMode()) {
            // setWebContentsDebuggingEnabled is Android method
            WebView.setWebContentsDebuggingEnabled(true)
        }

        val taskUrl = WebActivity.HOST_TASK_URL
        val registerUrl = WebActivity.HOST_REGISTER_URL

        // The settings above go through ?., but registering and loading need a non-null view, so a
        // missing view stops here.
        val wv = webView ?: return

        // Registered before loadUrl so the page's scripts can find DatingJs when they run.
        wv.addJavascriptInterface(jsBridge, "DatingJs")

        val params = JsHelper.buildCommonParams(null)
        wv.loadUrl(registerUrl, params)

        // This activity is the lifecycle owner, so toasts arrive only while it is active and the
        // observer is dropped on destroy.
        jsBridge?.uploadModel?.liveData?.observe(this) { result ->
            ToastUtil.showShortToast(result)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val KEYCODE_BACK = 4
        return if (keyCode == KEYCODE_BACK) {
            val now = SystemClock.elapsedRealtime()
            val elapsed = now - lastBackPressTime
            // With lastBackPressTime at 0, the first press always shows the hint. A press at 10000
            // ms sets the time; a second at 11500 ms has elapsed 1500, not above 2000, so all
            // activities finish, while one at 12500 ms shows the hint again. Both branches return
            // true.
            if (elapsed > backPressIntervalMs) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortToastResource(R.string.h49)
                true
            } else {
                ActivityStack.finishAll()
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        // Any exception here is logged and ignored so super.onDestroy and the WebView teardown
        // below still run.
        try {
            webView?.removeJavascriptInterface("DatingJs")
        } catch (e: Exception) {
            AppLog.logDebug("xhs-log", "remove js interface " + e)
        }
        super.onDestroy()
        webView?.removeAllViews()
        webView?.destroy()
        // A new main-thread scope not tied to this activity, so the fetch is not cancelled with
        // it.
        kotlinx.coroutines.MainScope().launch {
            UserSessionManager.fetchUserInfo()
        }
    }

    override fun releaseActivity() {
        super.releaseActivity()
        jsBridge?.release()
    }

    override fun onResume() {
        super.onResume()
        jsBridge?.onAppLifecycle("onResume")
    }

    override fun onPause() {
        super.onPause()
        jsBridge?.onAppLifecycle("onPause")
    }

    override fun initListeners() {}

    override fun onInitViews() {}

    override fun initViews() {}

    override fun shouldUseLightStatusBar(): Boolean = true

    /**
     * Delivered on the main thread, where WebView calls belong; cmd.after is passed as a quoted
     * string to the page's showAnchorGuide.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(cmd: BeAnchorCmd) {
        webView?.loadUrl("javascript:showAnchorGuide('${cmd.after}')")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This activity is passed as the callback that receives the grant or denial handled below.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
        if (requestCode == 1368) {
            // Recorded for request 1368 whatever the outcome.
            PrefsAccess.markPermissionAsked()
        }
    }

    // Back from the settings page the permission dialog opened: the page loads once the
    // permissions are granted; otherwise the screen closes as before.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1368) {
            if (PermissionDialogs.hasRequiredPermissions()) setupWebView() else finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, list: ArrayList<*>) {
        if (1368 == requestCode) {
            setupWebView()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
        if (1368 == requestCode) {
            // Mirrors the dialog's cancel path: the whole stack closes rather than showing the
            // page without permissions.
            ActivityStack.finishAll()
            finish()
        }
    }
}
