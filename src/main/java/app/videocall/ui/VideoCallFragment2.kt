/*
 * Drives a video-call screen that limits how many text messages the user may send, offers a coin
 * purchase dialog and reports call analytics. onFinish binds the views, and onRefresh requests
 * chat content. handleEvent reacts to named events from the user, anchor_user or all sources: it
 * shows the tip, opens the recharge dialog, stores the first coin product, loads chat or reports
 * the call duration. tryLoadChat holds back chat dispatch until it has been called twice, and
 * sendTextMessage spends the retryCount quota, opening showRechargeDialog once it runs out. The
 * recharge dialog is built once, cached in rechargeDialog and dismissed in onDestroy.
 */
package app.videocall.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.status2.UserSessionManager
import app.analytics.EventReporter2
import app.call.state.CallState
import app.chat.ui3.ActionClickListener
import app.crypto.MediaHelper
import app.dispatch.ClickHandler
import app.log.Untracked
import app.message2.CallInviteMessage
import app.review.DispatchingClickListener
import app.ringer.VideoChatController
import app.status2.AppConfig
import app.ui.binding.HeaderBinding8
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.upload.ImageLoader
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.SMCircleProgressBar
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.lib_commons.model.RoomInfo
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import eventutil.EventOutlines
import java.net.URLEncoder
import app.internal.c4
import kotlin.random.nextInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import activity.MiscUtils
import outline.ReportOutlines
import activity.CommonHelper
import unnamed.ImageCaptureHelper
import common.HashCombiner

@Untracked
class VideoCallFragment2 : CallGuideFragment() {
    /**
     * Counts messages actually sent through sendTextMessage; reportCallDuration puts it into the
     * duration event and the log line.
     */
    var callCount = 0
    /**
     * Holds the countdown coroutine from startTimer so that a restart or onDestroy can cancel it.
     */
    var chatJob: Job? = null
    /**
     * Hidden in onFinish and made visible only when handleEvent matches its event.
     */
    var tipView: View? = null
    var countText2: TextView? = null
    /**
     * Supplies chat content through sendMessage and dispatches it through dispatchNext; its
     * retryAttempt is also reported by reportCallDuration.
     */
    val chatLoader = VideoChatController()
    /**
     * Filled by the onRefresh callback and passed to dispatchNext, so it is still null if that
     * callback has not run.
     */
    var contentList: MutableList<String>? = null
    val logTag8 = MediaHelper.decodeText("HcmgXkfgqEcnnEqorqpgpv")
    /**
     * Replaced by the value from the onRefresh callback and sent with the duration report.
     */
    var uniqueId = MediaHelper.decodeText("")
    /**
     * Starts at 2 so that tryLoadChat dispatches only on its second call.
     */
    var pendingCount = 2

    /**
     * Messages the user may still send. sendTextMessage decrements it before checking, so from 2
     * the first two sends go out and the third opens the recharge dialog.
     */
    var retryCount: Int = 2
    var titleText: TextView? = null
    var buyButton: View? = null
    var coinsText: TextView? = null
    var priceText: TextView? = null
    var coinProductsData: CoinProductsData? = null
    /**
     * Set only in handleEvent, always to the first entry of the product list; it supplies the
     * coins text and the price from formatPrice.
     */
    var selectedProduct: Product? = null

    /**
     * Built lazily by showRechargeDialog on its first call and reused afterwards.
     */
    var rechargeDialog: Dialog? = null
    var confirmDialog: Dialog? = null
    var animator: ValueAnimator? = null
    var ready = false

    override val layoutId: Int get() = R.layout.dcu

    /**
     * Binds views after the base class has done its own setup; every lookup is null-safe, so with
     * no view each field stays null. The counter text uses the model's retryCount, while the input
     * hint uses this fragment's own retryCount.
     */
    override fun onFinish() {
        super.onFinish()

        tipView = view?.findViewById(R.id.jiy)
        tipView?.setOnClickListener(ClickHandler(this,21))
        tipView?.visibility = View.GONE
        countText2 = view?.findViewById(R.id.kxu)
        countText2?.text = activity?.getString(R.string.oz3, model?.retryCount?.toString())
        val hint = activity?.getString(R.string.q58, retryCount.toString())
        messageInput?.hint = hint
        inputHint?.text = hint
        titleText = view?.findViewById(R.id.ieu)
        // The listener gets the button itself as its target, so the button is what gets disabled
        // and re-enabled around each tap.
        buyButton = view?.findViewById<View>(R.id.j4u)?.apply {
            setOnClickListener(ThrottledClickListener(this, this@VideoCallFragment2))
        }
        val circleProgressBar: SMCircleProgressBar? = view?.findViewById(R.id.kf7)
        coinsText = view?.findViewById(R.id.j4q)
        priceText = view?.findViewById(R.id.j4z)
    }

    /**
     * Only a muted model requests chat content, and without an activity the method returns before
     * asking. The callback stores the list and uniqueId, then counts as one of the two calls
     * tryLoadChat waits for.
     */
    override fun onRefresh() {
        super.onRefresh()

        if (model?.isMuted == true) {
            chatLoader.sendMessage(activity ?: return, "") { content ->
                contentList = content.content?.toMutableList()
                uniqueId = content.uniqueId
                tryLoadChat()
            }
        }
    }

    /**
     * Every event is logged and passed to the base class first; only events from user, anchor_user
     * or all get the extra handling here. The case is picked by hashCode and then confirmed by a
     * full name match, because different strings can share a hash, and a null eventType hashes to
     * 0 and falls to else. The result is true if either the base class or this class recognised
     * the event.
     */
    override fun handleEvent(fromId: String?, eventType: String?, data: Any?): Boolean {
        logEvent3(fromId, eventType, data)
        val handled = super.handleEvent(fromId, eventType, data)
        if (fromId != "user" && fromId != "anchor_user" && fromId != "all") return handled
        var konvert = true

        when (eventType.hashCode()) {
            275854504 -> {
                // decode the expected event name
                val chars = CharArray(17)
                // Rebuilds the expected name one character at a time. Codes 33 through 127 go
                // through ImageCaptureHelper.shiftWrap, get 94 added when the result is negative
                // and are then offset by 33; any other code is copied unchanged.
                for (index in 0 until 17) {
                    var code = "xkfgqRnc{Eqorngvg"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftWrap(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // A mismatch means only the hash matched, so konvert is cleared and this class
                // reports the event as not handled.
                if (EventOutlines.matchesChars(chars, eventType)) {
                    tipView?.visibility = View.VISIBLE
                } else {
                    konvert = false
                }
            }
            1531969621 -> {
                // decode the expected event name
                val chars = CharArray(11)
                for (index in 0 until 11) {
                    var code = "hcmgEcnnRc{"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftWrap(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                if (EventOutlines.matchesChars(chars, eventType)) {
                    // The event data becomes the reason that showRechargeDialog passes to its
                    // handlers and to the show event.
                    showRechargeDialog(data as String?)
                } else {
                    konvert = false
                }
            }
            1214537830 -> {
                if (eventType == MediaHelper.decodeText("wugtRc{Uweeguu")) {
                    reportCallDuration(MediaHelper.decodeText("hcmgaxkfgqaecnnarc{"))
                    recordEvent(MediaHelper.decodeText("xkfgq"), MediaHelper.decodeText("qrrqukvgJcpiwr"), true)
                } else {
                    konvert = false
                }
            }
            -1456649086 -> {
                // This case is one of the two calls tryLoadChat needs. It also sends a report with
                // the call id, remote uid and tag id, whose last parameter depends on whether the
                // model is ringing.
                if (eventType == MediaHelper.decodeText("hktuvXkfgqHtcog")) {
                    tryLoadChat()
                    val sessionState = EventReporter2(MediaHelper.decodeText("hcmgaxkfgqaecnnaeqppgev"))
                    sessionState.putParam(MediaHelper.decodeText("ejcvakf"), model?.callId)
                    sessionState.putParam(MediaHelper.decodeText("vctigvawkf"), model?.remoteUid)
                    sessionState.putParam(MediaHelper.decodeText("ecnnavciakf"), model?.extraInfo?.callTagId)
                    val stateParam = MediaHelper.decodeText("ikhvarcpgnaxkukdng")
                    // The returned key is used as the key for the value added in the following
                    // send.
                    val eventKey = ReportOutlines.putStateThenKey(app.core3.AppConfig.featureEnabledA, sessionState, stateParam, "gxgpv")
                    EventOutlines.putDecodedAndSend(if (model?.isRinging == true) "htggaectfaecnn" else "rcuukxg", sessionState, eventKey, sessionState, false, 3)
                } else {
                    konvert = false
                }
            }
            904688642 -> {
                if (eventType == MediaHelper.decodeText("rcigHkpkuj")) {
                    reportCallDuration(MediaHelper.decodeText("hcmgaxkfgqaecnn"))
                } else {
                    konvert = false
                }
            }
            -568172443 -> {
                // decode the expected event name
                val chars = CharArray(14)
                // Same character loop as in the first case.
                for (index in 0 until 14) {
                    var code = "rc{RtqfwevNkuv"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftWrap(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                if (EventOutlines.matchesChars(chars, eventType)) {
                    // The safe cast leaves coinProductsData null for any other data type. Texts
                    // and the buy button change only when the list holds at least one product, so
                    // an empty list keeps the button as it was.
                    val message = data as? CoinProductsData
                    coinProductsData = message
                    if (!message?.coinProducts.isNullOrEmpty()) {
                        selectedProduct = coinProductsData?.coinProducts?.get(0)
                        coinsText?.text = selectedProduct?.displayCoins?.toString()
                        priceText?.text = formatPrice()
                        buyButton?.visibility = View.VISIBLE
                    }
                } else {
                    konvert = false
                }
            }
            else -> konvert = false
        }

        return handled || konvert
    }

    /**
     * Branches on the value before the decrement. From 2, the first two sends see 2 and 1 and go
     * out, leaving 0; the next call sees 0, drops the count to -1, resets chat state and shows the
     * recharge dialog. Each further call lowers retryCount again and repeats that path.
     */
    override fun sendTextMessage(message: String, isLike: Boolean) {
        val previousCount = retryCount
        retryCount = previousCount - 1
        if (previousCount > 0) {
            // The hint shows the already decremented count, so it reads 0 after the last allowed
            // send.
            val format = activity?.getString(R.string.q58, retryCount.toString())
            messageInput?.hint = format
            inputHint?.text = format
            val debugTag = AppLog.debugTag
            val message2 = MediaHelper.decodeText("igpgtcvgOuiEqpvgpv oui < ") + message
            AppLog.logInfo(logTag8, message2)
            val properties = UserSessionManager.getUserInfo()
            val inviteMessage = CallInviteMessage()
            val uid = properties?.getUid()
            val nickName = properties?.getNickName()
            val avatarUrl = properties?.getAvatarUrl() ?: MediaHelper.decodeText("")
            // The avatar URL, or its fallback text, is URL-encoded before it goes into the sender;
            // the second argument to URLEncoder.encode is a charset name.
            val encodedAvatar = URLEncoder.encode(avatarUrl, MediaHelper.decodeText("WVH/:"))
            val gender = properties?.getGender()
            // Builds the sender from the session's user info; a null session leaves uid, nickname
            // and gender null.
            val user = CallUser(uid, nickName, encodedAvatar, 0, gender)
            val room = RoomInfo(model?.callId)
            inviteMessage.fillFrom(message, user, room, model?.extraInfo)
            appendMessage(inviteMessage, MediaHelper.decodeText(""), isLike)
            // Incremented only after the message has been appended.
            callCount++
        } else {
            // Out of quota: chat state is reset first, then the dialog opens with a reason rebuilt
            // by the same character loop.
            resetChatState()
            // decode the recharge reason
            val chars = CharArray(14)
            for (index in 0 until 14) {
                var code = "qxgtankokvapwo"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.shiftWrap(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            showRechargeDialog(String(chars))
        }
    }

    /**
     * Dismisses both dialogs and cancels the animator and the countdown job after the base
     * teardown, so neither dialog nor the coroutine outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        rechargeDialog?.dismiss()
        confirmDialog?.dismiss()
        animator?.cancel()
        chatJob?.cancel()
    }

    /**
     * Cancels any running countdown before launching a new one in the activity's lifecycle scope,
     * so repeated calls keep a single job; with no activity, chatJob becomes null. It then hides
     * the primary action, shows the chronometer and logs a show event.
     */
    override fun startTimer() {
        super.startTimer()
        chatJob?.cancel()
        chatJob = activity?.let {
            c4.getLifecycleScope(it.lifecycle).launch(block = CountdownContinuation(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        primaryActionView?.visibility = View.GONE
        chronometer?.visibility = View.VISIBLE
        logButtonEvent(MediaHelper.decodeText("hcmgaxkfgqaecnnahcuvarc{"), MediaHelper.decodeText("ujqy"))
    }

    fun reportCallDuration(event: String) {
        // Measures from the chronometer base when pending is set; otherwise from now, which makes
        // the elapsed time 0.
        val base = if (pending.get()) chronometer?.base ?: SystemClock.elapsedRealtime() else SystemClock.elapsedRealtime()
        val now = SystemClock.elapsedRealtime()
        val elapsedSinceBase = now - base
        val baseline = (model?.durationSeconds ?: 0) * 1000L
        // Caps the played time at durationSeconds. For example, with 30 seconds and 45,000 ms
        // elapsed, baseline and actualDuration are both 30,000, while elapsedSinceBase stays
        // 45,000 and is reported as well.
        val actualDuration = if (elapsedSinceBase > baseline) baseline else elapsedSinceBase
        val nickname = model?.nickname ?: ""
        val remoteUid = model?.remoteUid ?: ""
        val totalTime = chatLoader.retryAttempt

        val domain = EventReporter2(event)
        // Each nested helper gets the reporter, a value and a key, and its return value becomes
        // the key of the next put, so parameters are added from the innermost call outwards.
        domain.putParam(EventOutlines.putValueThenKey("htqo", domain, nickname, "ejcvakf"), model?.callId)
        domain.putParam(MediaHelper.decodeText("ecnnavciakf"), model?.extraInfo?.callTagId)
        domain.putParam(MediaHelper.decodeText("vctigvawkf"), remoteUid)
        val sendNumKey = MiscUtils.putLongAndGet(elapsedSinceBase, domain, MiscUtils.putLongAndGet(actualDuration, domain, MediaHelper.decodeText("rnc{avkog"), "tgcnn{avkog"), "wugtaugpfapwo")
        // Reports callCount, the messages sent by this user, next to chatLoader.retryAttempt.
        val eventKey = CommonHelper.putIntAndGet(totalTime, domain, CommonHelper.putIntAndGet(callCount, domain, sendNumKey, "cpejqtaugpfapwo"), "gxgpv")
        domain.putParam(HashCombiner.putParam(if (model?.isRinging == true) "htggaectfaecnn" else "rcuukxg", domain, eventKey, "wpkswgakf"), uniqueId)
        EventReporter2.sendDefault(domain, false, 3)

        val debugTag = AppLog.debugTag
        // Writes the same values as the report into a single log line, ending with uniqueId.
        val msg = ImageCaptureHelper.appendStringAndChar(StringBuilder().append(MediaHelper.decodeText("cevkqp < ")).append(event).append(MediaHelper.decodeText(" . htqo < ")).append(nickname).append(MediaHelper.decodeText(" . vctigvWkf < ")).append(remoteUid).append(MediaHelper.decodeText(" . rnc{Vkog < ")).append(actualDuration).append(MediaHelper.decodeText(" . tgcnn{Vkog < ")).append(elapsedSinceBase).append(MediaHelper.decodeText(" . wugtUgpfPwo <")).append(callCount).append(MediaHelper.decodeText(" . cpejqtUgpfPwo < ")).append(totalTime).append(MediaHelper.decodeText(" . wpkswgKf < ")), uniqueId, ' ')
        AppLog.logInfo(logTag8, msg)
    }

    /**
     * Sends one event with the tap label, source and the call's identifiers; a missing remote uid
     * is replaced by a decodeText result.
     */
    fun logEvent(eventName: String?, tapLabel: String?, source: String?) {
        val eventReporter = EventReporter2(eventName)
        eventReporter.putParam(MediaHelper.decodeText("gxgpvacevkqp"), tapLabel)
        eventReporter.putParam(MediaHelper.decodeText("htqo"), source)
        eventReporter.putParam(MediaHelper.decodeText("ejcvakf"), model?.callId)
        eventReporter.putParam(MediaHelper.decodeText("ecnnavciakf"), model?.extraInfo?.callTagId)
        eventReporter.putParam(MediaHelper.decodeText("vctigvawkf"), model?.remoteUid ?: MediaHelper.decodeText(""))
        EventReporter2.sendDefault(eventReporter, false, 3)
    }

    /**
     * Prefers skuPrice; when that is null, it joins unitSymbol and originPayAmount, so a symbol
     * "$" and an amount of 99 give "$99".
     */
    fun formatPrice(): String {
        return selectedProduct?.skuPrice ?: "${selectedProduct?.unitSymbol}${selectedProduct?.originPayAmount}"
    }

    /**
     * Posted by ThrottledClickListener to make its target clickable again after the delay.
     */
    class ReenableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * Called from the onRefresh callback and from one handleEvent case. Dispatch happens only when
     * the counter reaches exactly 0, which from 2 is the second call, in either order. A third
     * call takes it to -1 and dispatches nothing, and for a model that is not muted only one call
     * arrives, so nothing is dispatched.
     */
    fun tryLoadChat() {
        pendingCount--
        if (pendingCount == 0) {
          // The range 1..3 includes both ends, so the delay argument is 1, 2 or 3.
          val randomDelay = kotlin.random.Random.nextInt(1..3)
            chatLoader.dispatchNext(randomDelay,contentList,activity,model)
        }
    }

    /**
     * Sends a button event with the used button and the call's identifiers.
     */
    fun logButtonEvent(eventName: String, buttonUsed: String) {
        EventReporter2(eventName).apply {
            putParam(EventOutlines.putValueThenKey("gxgpvacevkqp", this, buttonUsed, "ejcvakf"), model?.callId)
            putParam(MediaHelper.decodeText("ecnnavciakf"), model?.extraInfo?.callTagId)
            putParam(MediaHelper.decodeText("vctigvawkf"), model?.remoteUid ?: MediaHelper.decodeText(""))
        }.also {
            EventReporter2.sendDefault(it, false, 3)
        }
    }

    /**
     * Returns at once without an activity. Title and price come from selectedProduct, or from
     * fallback texts rebuilt by a character loop when no product is selected. The dialog is built
     * only on the first call, so its title, price and the reason held by its handlers keep their
     * first-build values on later calls.
     */
    fun showRechargeDialog(reason: String?) {
        val activity = activity ?: return
        val targetUser = AppConfig.getUserInfo(model?.remoteUid)
        val product = selectedProduct
        val title = if (product != null) {
            product.displayCoins.toString()
        } else {
            // fallback text when no product is selected
            val chars = CharArray(3)
            for (index in 0 until 3) {
                var code = "34;"[index].code
                if (code <= 127 && code >= 33) {
                    // This loop uses MiscUtils.shiftChar with a positive offset; as before, codes
                    // outside 33 to 127 pass through unchanged.
                    var shifted = MiscUtils.shiftChar(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            String(chars)
        }
        val price = if (selectedProduct != null) {
            formatPrice()
        } else {
            // fallback text when no product is selected
            val chars = CharArray(4)
            for (index in 0 until 4) {
                // The first character has a code above 127, so the loop copies it unchanged.
                var code = "\u20b9322"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = MiscUtils.shiftChar(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            String(chars)
        }
        var dialog = rechargeDialog
        if (dialog == null) {
            val avatarUrl = targetUser?.getAvatarUrl() ?: ""
            val actionHandler = PaymentConfirmAction(this, reason ?: "")
            val avatarHandler = RechargeAvatarHandler(this, reason, activity)
            val inflater = InflaterProvider.get(activity)
            val binding = DataBindingUtil.inflate<HeaderBinding8>(inflater, R.layout.df0, null, false)
            // The bottom dialog ignores both the back action and taps outside it, so it stays open
            // until it is dismissed in code.
            dialog = DialogFactory.createDefaultBottomDialog(activity, binding.root, false, 28)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            binding.avatarImage.setOnClickListener(ActionClickListener(2, avatarHandler, dialog))
            binding.titleText.text = title
            binding.subtitleText.text = price
            ImageLoader.loadRoundImage(activity, binding.avatarImage, avatarUrl, 8.0f, null, 48)
            binding.actionText.setOnClickListener(DispatchingClickListener(3, actionHandler, dialog))
        }
        rechargeDialog = dialog
        // Showing and its event are skipped while the dialog is already visible, so repeated
        // triggers log only once per display.
        if (!dialog.isShowing) {
            rechargeDialog?.show()
            logEvent(MediaHelper.decodeText("hcmgaxkfgqaecnnahcuvarc{afkcnqi"), MediaHelper.decodeText("ujqy"), reason)
        }
    }

    /**
     * Disables the target, opens the recharge dialog with a fixed reason and logs a click, then
     * makes the target clickable again 600 ms later, so taps in that window are ignored.
     */
    class ThrottledClickListener
        (
        val target: View,
        val fragment: VideoCallFragment2
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            target.isClickable = false
            fragment.showRechargeDialog(MediaHelper.decodeText("hcuvarc{aenkem"))
            fragment.logButtonEvent(MediaHelper.decodeText("hcmgaxkfgqaecnnahcuvarc{"), MediaHelper.decodeText("enkem")
            )
            target.postDelayed(
                ReenableClickRunnable(target),
                600L
            )
        }
    }
}
