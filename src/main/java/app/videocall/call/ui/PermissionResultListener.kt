package app.videocall.call.ui

import androidx.lifecycle.lifecycleScope
import app.call.session2.StartCallCallback
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionResultListener(
    private val activity: CallBackActivity
) : StartCallCallback {

    override fun onResult(isGranted: Boolean) {
        if (isGranted) {
            activity.lifecycleScope.launch {
                // The finish waits 300 ms in lifecycleScope. It is cancelled if the activity is
                // destroyed first.
                delay(300)
                activity.finish()
            }
        } else {
            ToastUtil.showLongToastResource(R.string.omi)
            activity.finish()
        }
    }
}
