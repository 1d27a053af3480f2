package listeners

import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/** Download of a web page's animation file (ComInfoJsImp.openAnimationDialog): logged only. */
class AnimDownloadListener : AnimEffectView.DownloadListener {
    override fun onFinish(success: Boolean) {
        AppLog.logInfo("AnimDownloadListener", "onFinish $success")
    }

    override fun onStart() {
        AppLog.logInfo("AnimDownloadListener", "onStart")
    }
}
