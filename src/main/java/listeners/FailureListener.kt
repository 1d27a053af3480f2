package listeners

import app.ui4.AppLog
import com.airbnb.lottie.LottieListener

/** A Lottie view's load failure: logged instead of thrown, so a broken animation file leaves the view empty. */
class FailureListener : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        AppLog.logError("FailureListener", result)
    }
}
