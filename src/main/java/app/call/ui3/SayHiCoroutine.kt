/*
 * Sends a greeting through AccountApi and updates the match wall's current top card from the
 * server's answer. Every answer and every non-cancellation exception is logged through
 * MatchWallFragment.logGreetingEvent. The UI changes only while the receiver is still the
 * adapter's top card. Success sends the returned content as a text message and plays the heart
 * animation, status 0 swaps the message icon, status 4061 hands off to GreetingSender in the
 * fragment's lifecycle scope, and any other status shows an error toast.
 */
package app.call.ui3

import android.view.View
import android.widget.ImageView
import app.api.AccountApi
import app.logging.LogOutline
import app.msg.MessageFrom as SourceType
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.crypto.decodeText
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.upload.MessageHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.SayHiData
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.opensource.svgaplayer.SVGAImageView
import app.internal.c4
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

suspend fun sayHi(senderInfo: UserInfo, fragment: MatchWallFragment, receiverInfo: UserInfo) {
    try {
        val greetingApi = ServiceFactory.createService(AccountApi::class.java, true, true)
        val source = SourceType.FromSayHiSwitch.value()
        val senderUid = senderInfo.getUid() ?: ""
        val userInfo2 = UserSessionManager.getUserInfo()
        // The flag is 0 only for a signed-in user who never purchased; a missing session counts as
        // 1.
        val isVisitor = if (userInfo2 != null && userInfo2.neverPurchase()) 0 else 1
        val response = greetingApi.sendGreeting(source, senderUid, isVisitor)

        MatchWallFragment.logGreetingEvent(
            fragment,
            senderInfo.getUid(),
            response.status,
            response.msg
        )

        // Drops the result when the receiver is no longer the top card, for example after a swipe
        // during the request.
        if (receiverInfo.getUid() != fragment.cardAdapter.top?.getUid()) return

        if (response.isSuccess) {
            val receiverUid = receiverInfo.getUid() ?: ""
            val data = response.data
            val content = (data as SayHiData).content ?: ""
            MessageHelper.sendTextMessage(receiverUid, content, SourceType.FromSayHiSwitch)
            // Marks the receiver as greeted on its UserInfo.
            receiverInfo.greetingStatus = 1

            ToastUtil.showLongToastResource(R.string.hvp)

            // Child index 1 of the swipe layout is treated as the top card.
            val topCard = fragment.swipeCardLayout?.getChildAt(1)
            val heartAnimView = topCard?.findViewById<SVGAImageView>(R.id.kcs)
            topCard?.findViewById<ImageView>(R.id.jex)
                ?.visibility = View.INVISIBLE
            heartAnimView?.visibility = View.VISIBLE
            // Playback errors are swallowed so they do not reach the outer handler and show an
            // error toast after a successful greeting.
            try {
                heartAnimView?.ae()
            } catch (_: Exception) {}
        } else if (response.status == 0) {
            AppLog.logInfo("OcvejHtciogpv".decodeText(), "ugpfItggvkpi jcu ugpf".decodeText())

            ToastUtil.showLongToastResource(R.string.hvp)

            val topCard = fragment.swipeCardLayout?.getChildAt(1)
            val msgIcon = topCard?.findViewById<ImageView>(R.id.jex)
            msgIcon?.setImageResource(R.mipmap.oj5)
        } else if (response.status == 4061) {
            AppLog.logInfo("OcvejHtciogpv".decodeText(), "ugpfItggvkpi nkokv".decodeText())
            val receiverUid = receiverInfo.getUid() ?: "".decodeText()
            c4.getLifecycleScope(fragment.lifecycle).launch(block = GreetingSender(fragment, receiverUid, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        } else {
            AppLog.logError("OcvejHtciogpv".decodeText(), "ugpfItggvkpi hckn<".decodeText() + response.msg)

            ToastUtil.showLongToastResource(R.string.hlp)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogOutline.logError("ugpfItggvkpi gzegrvkqp< ", StringBuilder(), e, "OcvejHtciogpv".decodeText())

        ToastUtil.showLongToastResource(R.string.hlp)

        // Failures are logged with status -100.
        MatchWallFragment.logGreetingEvent(
            fragment,
            senderInfo.getUid(),
            -100,
            e.message
        )
    }
}
