/*
 * Hosts the in-call chat and gift panel of a call dialog. onFinish binds the views from the
 * fragment root and wires the keyboard listener, the text watcher, the click listeners and the
 * gift panel fragment. onRefresh then fetches the activity-scoped view models and starts their
 * loaders. sendTextMessage builds an IM custom message, and its callback route ends in
 * appendMessage. The EventBus handlers run on the main thread and add incoming chat and gift
 * messages to messageAdapter, playing gift overlays when they apply. State is shared through
 * callState from the base class, the nullable view fields, keyboardVisible and callStartTime, so
 * onFinish must run before any handler that touches views.
 */
package app.videocall.ui

import app.account.model.GiftInfoConstants
import app.account4.FollowManager
import app.analytics.EventReporter2
import app.anim.AnimUtils
import app.call.model.GiftSendEvent
import app.call.model.UserStatusRecord
import app.call.state.CallState
import app.call2.SendMessageCallback
import app.call4.CallController2
import app.call4.GuideSentenceHolder
import app.call4.LiveDataLoader
import app.chat.list.ChatMessageAdapter
import app.chat.list.PlaceholderItemBinder
import app.chat.route.CallInfoHolder
import app.chat3.GiftPanelArgs
import app.chat3.GiftPanelFragment
import app.crypto.StringTable
import app.dialog.callback.ContextUtils
import app.dialog.callback.ViewUtils
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.flags.FeatureFlags
import app.gift2.GiftUtil
import app.login.HelperFunctions
import app.im.MessageExtensions
import extension.ExtensionKey
import app.images.AvatarImageTarget
import jp.wasabeef.glide.transformations.BlurTransformation as AvatarTransformation
import app.util.AppUtils as KeyboardHelper
import app.dispatch.SwitchClickListener
import app.listeners.SharedItemClickListener
import app.live.model2.ErrorState
import app.liveroom2.GiftStreamerFragment
import app.log.Reporter
import app.log.Untracked
import app.message.MessageWrapper
import app.message2.CallInviteMessage
import app.message2.GiftMessage
import app.message4.AttachmentViewItem
import activity.StringHelper
import textbuild.BuilderUtil
import activity.CommonHelper
import common.HashCombiner
import app.rtc2.LiveRtcManager
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.status2.UserSessionManager
import app.tasks.SharedRunnable
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import utils.CommonUtils
import unnamed.CharCodec
import app.internal.c4

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.lib_commons.model.RoomInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.utils.KeyboardEventListener
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.net.URLEncoder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

/**
 * Abstract, with open hooks that subclasses may override: sendTextMessage, onChronometerTick and
 * reportCallConnected. The last two do nothing here.
 */
@Untracked
abstract class CallChatFragment : BaseCallDialogFragment() {
    /**
     * Set once in init and used as the log tag by the keyboard listener, persistKeyboardState,
     * registerCallChatMsg and the follow click.
     */
    val chatTag: String

    init {
        // Decodes the shifted characters of the tag
        val chars = CharArray(25)
        for (index in 0 until 25) {
            var code = "XkfgqEqppgevEcnnEqorqpgpv"[index].code
            // Only codes from 33 to 127 are transformed. Any other character, such as a space, is
            // copied as it is.
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.rotate(code, -33, -2, 94)
                // A negative result from CharCodec.rotate is raised by 94, the width of the span
                // being rotated, before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        chatTag = String(chars)
    }

    /**
     * Both adapters are created on first access and live as long as the fragment, so messages
     * persist across keyboard and panel changes.
     */
    val promptAdapter: PlaceholderItemBinder by lazy { PlaceholderItemBinder() }
    val messageAdapter: ChatMessageAdapter by lazy { ChatMessageAdapter() }
    /**
     * Read once when the fragment is constructed. registerGiftMsgEvent compares gift target uids
     * against this snapshot.
     */
    val selfUid: String? = UserSessionManager.getStoredId()
    /**
     * Evaluates to 2 when the stored user is an anchor and 1 otherwise, including when there is no
     * user info. It is fixed after the first read and reported as the role parameter.
     */
    val userRole: Int by lazy { if (UserSessionManager.getUserInfo()?.isAnchor == true) 2 else 1 }

    var messageInput: EditText? = null
    var inputHint: TextView? = null
    var sendButton: ImageView? = null
    var moreButton: View? = null
    var switchCameraButton: ImageView? = null
    var messageList: RecyclerView? = null
    var promptList: RecyclerView? = null
    var footerView: View? = null
    var avatarImage: ImageView? = null
    var drawerPanel: View? = null
    /**
     * Written only by the keyboard listener in onFinish. persistKeyboardState reads it to decide
     * whether to hide the keyboard.
     */
    var keyboardVisible = false
    var panelContainer: FrameLayout? = null
    /**
     * Created in onFinish only when the call is not connected. While it is null, both gift
     * handlers skip the streamer overlay.
     */
    var giftOverlay: GiftStreamerFragment? = null
    /**
     * Zero means no timing is in progress. toggleCallTimer(true) stores the start time in
     * milliseconds, and toggleCallTimer(false) consumes it and resets it to zero.
     */
    var callStartTime: Long = 0
    var countText: TextView? = null
    var followButton: ImageView? = null
    var emojiButton: ImageView? = null
    /**
     * Nothing in this class assigns it, so every read falls back to an empty string through the
     * elvis operator.
     */
    var localUser: UserInfo? = null
    var hangupButton: ImageView? = null
    /**
     * Assigned in onRefresh from the activity's ViewModelProvider, so it is the same instance
     * other fragments of that activity obtain.
     */
    var chatViewModel: GuideSentenceHolder? = null
    var bottomBar: View? = null
    var followPanel: View? = null
    /** The call's control panel, hidden (INVISIBLE) while the keyboard is up; no view is assigned to it in the tree yet. */
    var controlPanel: View? = null
    /**
     * Stays null until onRefresh has run. Until then the camera-switch click switches nothing, and
     * the gift handlers see no transfer info.
     */
    var callerViewModel: CallController2? = null
    /**
     * Read by loadRemoteAvatar, and used as the nickname fallback when a received gift carries a
     * blank target nickname.
     */
    var remoteUser: UserInfo? = null

    /**
     * After the base onFinish, looks up each view from the root and attaches the listeners. Every
     * later use goes through a null-safe call, so a view missing from the layout silently skips
     * its step.
     */
    override fun onFinish() {
        super.onFinish()
        val rootView = this.view
        if (rootView != null) {
            val activity = this.activity
            if (activity != null) {
                val cs = callState
                // A null callState counts as not connected. For example, connectedState 0 or no
                // state at all creates the overlay, while 1 leaves it null.
                val isConnected = cs != null && cs.connectedState == 1
                if (!isConnected) {
                    giftOverlay = GiftStreamerFragment(rootView, activity)
                }
            }
        }
        bottomBar = view?.findViewById(R.id.irc)
        messageList = view?.findViewById<RecyclerView>(R.id.ioc)
        footerView = view?.findViewById<View>(R.id.jb9)
        inputHint = view?.findViewById<TextView>(R.id.jb_)
        messageInput = view?.findViewById(R.id.jb8)
        sendButton = view?.findViewById<ImageView>(R.id.k_1)
        avatarImage = view?.findViewById<ImageView>(R.id.jaj)
        drawerPanel = view?.findViewById(R.id.jsi)
        panelContainer = view?.findViewById(R.id.j1p)
        moreButton = view?.findViewById<View>(R.id.j1v)
        switchCameraButton = view?.findViewById(R.id.jay)
        followPanel = view?.findViewById<View>(R.id.itm)
        // The more button is shown only when the flag is set. Otherwise it keeps its layout
        // visibility.
        if (FeatureFlags.showMoreButton) {
            moreButton?.setVisibility(View.VISIBLE)
        }
        bottomBar?.setOnClickListener(SwitchClickListener(this, 18))
        // 检测 键盘的 展示事件
        KeyboardEventListener(this.activity) { isKeyboardOpen: Boolean ->
            val chars = CharArray(8)
            for (index in 0 until 8) {
                var code = "kuQrgp <"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharCodec.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            AppLog.logInfo(
                chatTag,
                String(chars) + isKeyboardOpen
            )
            keyboardVisible = isKeyboardOpen

            // While the keyboard is open, the footer holding the input is shown. The control panel
            // becomes INVISIBLE, which keeps its layout space so the list does not jump.
            if (isKeyboardOpen) {
                footerView?.visibility = View.VISIBLE
                controlPanel?.visibility = View.INVISIBLE
            } else {
                footerView?.visibility = View.GONE
                // When the keyboard closes, the footer is removed from layout and SharedRunnable
                // is posted on bottomBar after 100 ms.
                bottomBar?.postDelayed(SharedRunnable(this, 7), 100L)
                controlPanel?.visibility = View.VISIBLE
            }
            // Scrolls toward the end of the list so the newest message stays in view as the
            // visible area resizes.
            messageList?.smoothScrollToPosition(messageAdapter.getItemCount())
        }
        // Sending starts disabled. Only the watcher below enables it once the input holds text.
        sendButton?.setEnabled(false)
        messageInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The elvis operator binds tighter than the comparison here. A null editable gives
                // 0 and an empty one gives 0, so both disable the button, while "a" gives 1 and
                // enables it.
                val isEnabled = editable?.length ?: 0 > 0
                if (sendButton != null) {
                    sendButton?.setEnabled(isEnabled)
                }
            }
        })
        // Each of these listeners gets its own view plus the fragment, and locks the view against
        // clicks for 600 ms after each tap.
        inputHint?.let { it.setOnClickListener(AddInputClickListener(it, this)) }
        sendButton?.let { it.setOnClickListener(SendMessageClickListener(it, this)) }
        moreButton?.let { it.setOnClickListener(ToggleClickListener(it, this)) }
        messageList?.setLayoutManager(LinearLayoutManager(this.activity))
        messageList?.setAdapter(messageAdapter)
        messageAdapter.onItemClickListener = ChatItemClickListener(this, 0)
        promptList = view?.findViewById(R.id.k0l)
        // The prompt list scrolls horizontally in normal order. Taps on a prompt go to
        // SharedItemClickListener.
        promptList?.setLayoutManager(
            LinearLayoutManager(
                this.activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        promptList?.setAdapter(promptAdapter)
        promptAdapter.onItemClickListener = SharedItemClickListener(this, 23)
        // 禮物欄
        val ae = this.activity
        if (ae != null) {
            if (drawerPanel != null) {
                // The gift panel is added to the container whose id comes from drawerPanel. The 0
                // fallback cannot be reached because of the null check above.
                val fm = ae.getSupportFragmentManager()
                val fid = drawerPanel?.id ?: 0
                val chars = CharArray(9)
                for (index in 0 until 9) {
                    var code = "ikhvahtci"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharCodec.rotate(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                val tag = String(chars)
                val argsProvider = GiftPanelArgs(this)
                val transaction = fm.beginTransaction()
                // An existing fragment under this tag is shown again instead of being added twice,
                // so repeated onFinish calls do not stack panels. onResult looks it up with a tag
                // built from the same literal.
                val f = fm.findFragmentByTag(tag)
                if (f != null) {
                    transaction.show(f)
                } else {
                    transaction.add(fid, GiftPanelFragment::class.java, argsProvider.invoke(), tag)
                }
                // commit is asynchronous, so the panel may not be attached yet when onFinish
                // returns.
                transaction.commit()
            }
        }

        emojiButton = view?.findViewById<ImageView>(R.id.itt)
        countText = view?.findViewById(R.id.itx)
        hangupButton = view?.findViewById<ImageView>(R.id.itw)
        followButton = view?.findViewById<ImageView>(R.id.itv)
        followButton?.let { it.setOnClickListener(TransferFollowClickListener(it, this)) }

        // The camera is switched only once callerViewModel and its callView exist, but the
        // cameraSwitched flag is flipped on every click regardless.
        switchCameraButton.setSafeClickListener {
            val controller = callerViewModel
            if (controller != null) {
                val chars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "uykvejEcogtc"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharCodec.rotate(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                // Logs the transformed name through StringHelper before the camera is switched.
                StringHelper.logCharArray(chars, "n")
                val views = controller.callView
                if (views != null) {
                    views.switchCamera()
                }
            }
            LiveRtcManager.cameraSwitched = !LiveRtcManager.cameraSwitched
        }

    }

    /**
     * Requires an attached activity, because the !! throws otherwise. It pushes the current callId
     * into the gift panel's giftBoxId and, when present, into its panelController roomId. A null
     * callId overwrites both with null.
     */
    override fun onResult(state: CallState) {
        super.onResult(state)
        val f = this.activity!!.supportFragmentManager.findFragmentByTag(
            StringTable.decodeText("ikhvahtci")
        )
        // Any fragment under that tag that is not a GiftPanelFragment is ignored, along with the
        // updates below.
        val giftPanel = if (f != null && f is GiftPanelFragment) f else null
        if (giftPanel != null) {
            val cid = callState?.callId
            giftPanel.giftBoxId = cid
            if (giftPanel.panelController != null) {
                giftPanel.panelController!!.roomId = cid
            }
            AppLog.logDebug(
                StringTable.decodeText("IkhvRcpgnHtci"),
                StringTable.decodeText("wrfcvgEjcppgnKf ejcppgnKf?") + cid
            )
        }
    }

    /**
     * Fetches both view models from the activity scope and starts their loaders. The LiveData
     * observer is bound to the activity's lifecycle, not the fragment's. Callers must have an
     * attached activity, because of the !! used here.
     */
    override fun onRefresh() {
        super.onRefresh()
        chatViewModel =
            ViewModelProvider(this.activity!!).get(GuideSentenceHolder::class.java)

        chatViewModel?.liveData?.observe(activity!!) { guideInfo ->
            promptAdapter.setNewData(guideInfo.callingPrompts) //聊天界面快捷消息提示
        }
        chatViewModel?.let {
            // Runs LiveDataLoader in the view model's scope, so it is cancelled when that view
            // model is cleared.
            c4.getViewModelScope(it).launch(block = LiveDataLoader(it, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        val current = activity
        // CallChatLifecycleTask is launched only while the activity is neither destroyed nor
        // finishing. It is tied to the activity lifecycle scope.
        if (current != null && !current.isDestroyed && !current.isFinishing) {
            c4.getLifecycleScope(current.lifecycle).launch(block = CallChatLifecycleTask(this, null))
        }
        callerViewModel = ViewModelProvider(
            this.activity!!
        )[CallController2::class.java]

    }

    /**
     * Logs the last reported keyboard state and then hides the keyboard from the focused view.
     * Nothing is stored, and nothing is hidden when the listener last reported it closed.
     */
    fun persistKeyboardState() {
        val builder = StringBuilder()
        val chars = CharArray(33)
        for (index in 0 until 33) {
            var code = "jkfgMg{dqctf kuMg{dqctfUjqykpi < "[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.rotate(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        BuilderUtil.appendChars(chars, builder)
        AppLog.logInfo(
            chatTag,
            builder.append(keyboardVisible).toString()
        )
        if (keyboardVisible) {
            KeyboardHelper.hideKeyboardFromFocus(activity)
        }
    }

    /**
     * Does nothing when either remoteUser or avatarImage is null.
     */
    fun loadRemoteAvatar() {
        val user = remoteUser
        if (user != null) {
            val avatar = avatarImage
            if (avatar != null) {
                val avatarUrl = user.getAvatarUrl()
                // The image is loaded only when the URL is non-empty and c4.isAnchorOrInterviewee() is false.
                // Otherwise the placeholder is set directly.
                if (!avatarUrl.isNullOrEmpty() && !c4.isAnchorOrInterviewee()) {
                    // The URL is read again and checked together with the view's context. A
                    // context that ContextUtils reports invalid skips loading entirely, leaving
                    // the previous image in place.
                    val latestUrl = user.getAvatarUrl()
                    val context = avatar.context
                    if (!TextUtils.isEmpty(latestUrl) && !ContextUtils.isInvalid(context)) {
                        val options: com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> = com.bumptech.glide.request.RequestOptions()
                        // Glide picks the disk cache strategy automatically. GIF animation is
                        // disabled, the placeholder shows while loading, and
                        // BlurTransformation(10, 10) blurs the result before AvatarImageTarget
                        // receives it.
                        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                        val request = GlideHelper.applyPlaceholder(
                            com.bumptech.glide.Glide.with(context).asDrawable().apply(options).set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true),
                            R.mipmap.nea
                        ).load(latestUrl).transform(AvatarTransformation(10, 10))
                        request.into(AvatarImageTarget(avatar))
                    }
                } else {
                    avatar.setImageResource(R.mipmap.nea)
                }
            }
        }
    }

    /**
     * Used on back navigation. It hides the keyboard if open, hides the gift drawer, stops the
     * timer so the elapsed duration is reported, and then logs an event.
     */
    fun resetChatState() {
        persistKeyboardState()
        drawerPanel?.visibility = View.GONE
        toggleCallTimer(false)
        logEvent(
            StringTable.decodeText("rc{"),
            StringTable.decodeText("xkfgqCwfkqRc{"), false
        )
    }

    override fun onBack() {
        super.onBack()
        resetChatState()
    }

    /**
     * Needs a remote uid, a call id and the user's own uid, all non-empty. Otherwise it skips to
     * the failure log at the end. On success, SendMessageCallback receives onMessageSent, which
     * adds the message to the list through appendMessage with the IM message uuid.
     */
    open fun sendTextMessage(text: String, clearInputField: Boolean) {
        val cs = callState
        var remoteUid: String? = cs?.remoteUid
        val channelId: String? = cs?.callId
        val extensionJson = cs?.extraInfo
        val startTime: Long? = cs?.startTimeMillis
        val onMessageSent = { callMessage: CallInviteMessage, nimMessage: IMMessage ->
            appendMessage(callMessage, nimMessage.uuid, clearInputField)
        }
        val self = UserSessionManager.getUserInfo()
        val helperTag = StringTable.decodeText("EcnnEjcvOuiJgnrgt")
        // This log is written before validation, so it also appears for calls that are then
        // rejected.
        CommonHelper.appendAndLog(
            StringBuilder().append(StringTable.decodeText("ugpfEcnn uvctv0 cevkqp ? ")).append(10)
                .append(StringTable.decodeText(". ceeqwpv ? ")).append(remoteUid)
                .append(StringTable.decodeText(". ejcppgnKf ? ")).append(channelId)
                .append(StringTable.decodeText(". ecnnV{rg ? ")).append(extensionJson)
                .append(StringTable.decodeText(". vkog ? ")).append(startTime)
                .append(StringTable.decodeText(". wkf ? ")),
            self?.getUid(), helperTag
        )
        if (!remoteUid.isNullOrEmpty() && !channelId.isNullOrEmpty() && !self?.getUid().isNullOrEmpty()) {
            val callMessage = CallInviteMessage()
            val userInfo = CallUser(
                self?.getUid(), self?.getNickName(),
                URLEncoder.encode(self?.getAvatarUrl() ?: "", StringTable.decodeText("WVH/:")),
                0,
                self?.getGender()
            )
            callMessage.fillFrom(text, userInfo, RoomInfo(channelId), extensionJson)
            callMessage.setTime(startTime)

            // When c4.isAnchorOrInterviewee() is false and the call carries a transfer with an existing agent, the
            // message goes to agentId instead of the remote user. The log above still shows the
            // original remote uid.
            if (!c4.isAnchorOrInterviewee()) {
                // extraInfo must be non-null on this path, because the !! throws otherwise.
                val transfer = extensionJson!!.transfer
                if (transfer != null && transfer.isAgentExist()) {
                    val alternate = transfer.agentId
                    if (alternate != null) {
                        remoteUid = alternate
                    }
                }
            }

            // Empty text produces no message, and the method returns without writing the failure
            // log.
            val message: IMMessage? =
                if (!remoteUid.isNullOrEmpty() && text.isNotEmpty()) {
                    MessageBuilder.createCustomMessage(
                        remoteUid, SessionTypeEnum.P2P, text, callMessage
                    )
                } else {
                    null
                }
            if (message == null) return
            message.setSubtype(5)
            // The call id and the transfer agent id ride along as remote extensions. When there is
            // no agent, a value from StringTable is stored instead.
            MessageExtensions.putRemoteExtension(
                message,
                ExtensionKey.KeyChannelId, channelId
            )
            MessageExtensions.putRemoteExtension(
                message,
                ExtensionKey.KeyAgentId, extensionJson!!.transfer?.agentId ?: StringTable.decodeText("")
            )
            // If the message service is unavailable, nothing is sent and no callback ever appends
            // the message.
            val msgService = NimHelper.getService(MsgService::class.java)

            msgService?.sendMessage(message, true)?.setCallback(
                SendMessageCallback(
                    remoteUid,
                    channelId,
                    extensionJson,
                    startTime,
                    self,
                    msgService,
                    message,
                    onMessageSent,
                    callMessage
                ) as com.netease.nimlib.sdk.RequestCallback<Void>
            )
            // Returning here keeps the failure log below for invalid input only.
            return
        }
        AppLog.logInfo(
            StringTable.decodeText("EcnnEjcvOuiJgnrgt"),
            StringTable.decodeText("ugpfEcnn hckn0 fcvc kpxcnkf0")
        )
    }

    /**
     * Adds the sent message to the list and scrolls to it. The input is cleared only for sends
     * from the input field. A report follows with send type 1 when the input was cleared and 2
     * otherwise; for example, SendMessageClickListener always passes true, so its sends report 1.
     */
    fun appendMessage(
        message: CallInviteMessage,
        messageId: String?,
        clearInputField: Boolean
    ) {
        messageAdapter.addData(AttachmentViewItem(message))
        messageList?.smoothScrollToPosition(messageAdapter.getItemCount())
        if (clearInputField) {
            messageInput?.setText("")
        }
        val messageType = if (clearInputField) 1 else 2
        val event = EventReporter2(StringTable.decodeText("ecnnkpiaugpfaejcvaoguucig"))
        event.putParam(
            HelperFunctions.putAndDecode("ouiWwkf", event, messageId, "wkf"),
            UserSessionManager.getStoredId()
        )
        event.putParam(StringTable.decodeText("vctigvKf"), callState?.remoteUid)
        event.putParam(StringTable.decodeText("tqng"), userRole.toString())
        event.putParam(
            StringTable.decodeText("ejcvakf"), callState?.callId
        )
        event.putParam(
            CommonHelper.putIntAndGet(messageType, event, StringTable.decodeText("ugpfV{rg"), "vkog"),
            callState?.startTimeMillis.toString()
        )
        EventReporter2.sendDefault(event, false, 3)
    }

    /** Each second of the connected call's chronometer; nothing is evident to do per tick. */
    open fun onChronometerTick(chronometer: com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer) {
    }

    /** Runs once the call is connected; nothing evident is reported beyond the connect events. */
    open suspend fun reportCallConnected() {
    }

    /**
     * Reports a visibility event for the gift drawer. true records the start time and restarts the
     * coin refresh job. false, after a start, adds the elapsed milliseconds; for example, a start
     * at 1,000,000 and a stop at 1,045,000 report 45000. Resetting to zero means a second false
     * adds nothing.
     */
    fun toggleCallTimer(enabled: Boolean) {
        val logEntry = EventReporter2(StringTable.decodeText("kpdqzaikhv"))
        // Each nested helper stores a parameter and returns the key used by the enclosing put. The
        // outermost result keys the remote uid.
        logEntry.putParam(
            CommonHelper.putBoolAndGet(
                enabled,
                logEntry,
                HashCombiner.putParam("ecnnkpi", logEntry, StringTable.decodeText("uegpg"), "xkukdng"),
                "vctigvWkf"
            ),
            callState?.remoteUid
        )
        logEntry.putParam(StringTable.decodeText("ejcppgnKf"), callState?.callId)
        if (enabled) {
            callStartTime = System.currentTimeMillis()
            // Any previous job is cancelled before the new one starts, so only one CoinRefreshTask
            // runs at a time. GlobalScope keeps it alive past this fragment, and stopping the
            // timer leaves it running.
            CoinRepository.taskJob?.cancel(null)
            CoinRepository.taskJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        if (!enabled && callStartTime > 0) {
            val duration = System.currentTimeMillis() - callStartTime
            logEntry.putParam(
                StringTable.decodeText("yckvUge"),
                duration.toString()
            )
            callStartTime = 0
        }
        EventReporter2.sendDefault(logEntry, false, 3)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: UserStatusRecord) {
        // Reacts to any UserStatusRecord with loaded user info, whatever its uid. It shows a
        // toast, hides the follow button and narrows the follow panel.
        if (event.hasLoadedUserInfo) {
            ToastUtil.showShortToastResource(R.string.oux)
            if (followButton != null) {
                ViewUtils.setVisibleOrGone(followButton!!, false)
            }
            if (followPanel != null) {
                val layoutParams = followPanel!!.layoutParams
                // The 110 dp value is scaled to pixels and truncated to an Int. A null
                // layoutParams leaves the width unchanged.
                layoutParams?.width = ViewUtils.dpScale(110).toInt()
                followPanel!!.layoutParams = layoutParams
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftEvent(event: GiftSendEvent) {
        // A result without giftInfo is ignored. Otherwise the gift is shown on the overlay as sent
        // by localUser, and only if the overlay exists.
        val r = event.result
        val gift = r.giftInfo ?: return
        val decorations = CommonUtils.loadPersonalDecorations()
        val avatarFrame = decorations?.avatarFrame
        if (giftOverlay != null) {
            GiftStreamerFragment.showGiftWithDefaults(
                giftOverlay!!,
                gift.giftId ?: "", gift.coins,
                localUser?.getAvatarUrl() ?: "",
                localUser?.getNickName() ?: "",
                localUser?.getUid() ?: "",
                event.targetUser.getNickName() ?: "",
                gift.iconUrl ?: "", gift.animationFileUrl ?: "",
                gift.animationFileType ?: "",
                r.comboId ?: "",
                r.comboCount, r.singleComboAmount,
                true, avatarFrame?.rscType ?: "", avatarFrame?.rscUrl ?: "", r.isSendAllMic()
            )
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun registerCallChatMsg(holder: CallInfoHolder) {
        // Logs the incoming config with a transformed prefix, then appends it to the chat list and
        // scrolls to it.
        val builder = StringBuilder()
        val chars = CharArray(22)
        for (index in 0 until 22) {
            var code = "tgikuvgtEcnnEjcvOui < "[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.rotate(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        BuilderUtil.appendChars(chars, builder)
        val message = holder.config
        AppLog.logInfo(chatTag, builder.append(message).toString())
        messageAdapter.addData(AttachmentViewItem(message))
        messageList?.smoothScrollToPosition(messageAdapter.getItemCount())
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun registerGiftMsgEvent(wrapper: MessageWrapper) {
        val message = wrapper.message
        // Attachments other than GiftMessage are ignored. Every gift message, whatever its target,
        // is added to the list and logged.
        if (message.getAttachment() is GiftMessage) {
            val giftMessage = message.getAttachment() as GiftMessage
            messageAdapter.addData(AttachmentViewItem(giftMessage))
            messageList?.smoothScrollToPosition(messageAdapter.getItemCount())
            logEvent(
                StringTable.decodeText("xkfgq"),
                StringTable.decodeText("eqkpWrfcvg"), true
            )
            // The overlay and animation play only when the gift's target is this user. Gifts
            // this user sends are shown by onSendGiftEvent instead.
            if (activity != null && giftMessage.getTargetUid() == selfUid) {
                if (giftOverlay != null) {
                    // 转接
                    val anthorAvatar =
                        if (callerViewModel?.extraInfo?.isTransferAnchor() == true && !c4.isAnchorOrInterviewee()) {
                            callerViewModel?.extraInfo?.transfer?.agentAvatar ?: ""
                        } else {
                            giftMessage.getUserAvatar()
                        }
                    val anthorNickName =
                        if (callerViewModel?.extraInfo?.isTransferAnchor() == true && !c4.isAnchorOrInterviewee()) {
                            callerViewModel?.extraInfo?.transfer?.agentName ?: ""
                        } else {
                            giftMessage.getUserNickname()
                        }
                    val uid = localUser?.getUid() ?: ""
                    val targetNickname = giftMessage.getTargetNickname()
                    GiftStreamerFragment.showGiftWithDefaults(
                        giftOverlay!!,
                        giftMessage.getGiftId() ?: "", giftMessage.getGiftCoins(),
                        anthorAvatar,
                        anthorNickName,
                        uid,
                        if (targetNickname.isBlank()) remoteUser?.getNickName() ?: "" else targetNickname,
                        giftMessage.getIconUrl(), giftMessage.getGiftAnimUrl(),
                        giftMessage.getGiftAnimType(), giftMessage.getComboId(), giftMessage.getComboCount(),
                        giftMessage.getSingleComboAmount(), false,
                        giftMessage.getPortraitFrameType() ?: "", giftMessage.getPortraitFrameUrl() ?: "",
                        giftMessage.hasMultipleTargets()
                    )
                }
                // The full-screen gift animation plays for gifts targeting this user even when
                // giftOverlay is null, drawn into panelContainer.
                GiftUtil.showGiftAnim(
                    activity!!,
                    giftMessage.getGiftId() ?: "",
                    giftMessage.getGiftCoins(), giftMessage.getIconUrl(),
                    giftMessage.getGiftAnimUrl(), giftMessage.getGiftAnimType(),
                    giftMessage.getSingleComboAmount(), panelContainer, false
                )
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun registerPayGiftEvent(param: GiftInfoConstants) {
        // The event's payload is not read. Receiving it only logs an event.
        logEvent(StringTable.decodeText("rc{"), StringTable.decodeText("ikhvRc{"), true)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(errorState: ErrorState) {
        // Only this one index value pulses the gift drawer. Every other value is ignored.
        if (errorState.index == 32770) {
            AnimUtils.startPulseAnimation(drawerPanel)
        }
    }
}

/**
 * Toggles the gift drawer. Opening it starts the call timer and posts ErrorState(0) through
 * Reporter, while closing it stops the timer and reports the duration. With no drawer, only the
 * click lock applies.
 */
private class ToggleClickListener(
    private val view: View,
    private val owner: CallChatFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        // Defaults to VISIBLE, so any state other than VISIBLE, including INVISIBLE, opens the
        // drawer.
        var visibility = View.VISIBLE
        val target = owner.drawerPanel
        if (target != null) {
            if (target.visibility == View.VISIBLE) {
                owner.toggleCallTimer(false)
                visibility = View.GONE
            } else {
                owner.toggleCallTimer(true)
                Reporter.logEvent(ErrorState(0))
            }
            target.visibility = visibility
        }
        // Clicks are re-enabled after 600 ms, which drops rapid repeat taps.
        view.postDelayed({ view.isClickable = true }, 600)
    }
}

private class AddInputClickListener(
    private val view: TextView,
    private val owner: CallChatFragment
) : View.OnClickListener {
    /**
     * Shows the input footer, makes the input focusable, focuses it and raises the keyboard. It
     * then reports the tap with uid, target id, role and chat id.
     */
    override fun onClick(v: View?) {
        view.isClickable = false
        val owner1 = owner
        owner1.footerView?.setVisibility(View.VISIBLE)
        owner1.messageInput?.isFocusable = true
        owner1.messageInput?.isFocusableInTouchMode = true
        owner1.messageInput?.requestFocus()
        KeyboardHelper.setKeyboardVisible(true, owner1.activity, null)

        val event = EventReporter2(StringTable.decodeText("ecnnkpiauc{auqogvjkpiaenkem"))
        event.putParam(StringTable.decodeText("wkf"), UserSessionManager.getStoredId())
        event.putParam(StringTable.decodeText("vctigvKf"), owner1.callState?.remoteUid)
        event.putParam(StringTable.decodeText("tqng"), owner1.userRole.toString())
        event.putParam(
            StringTable.decodeText("ejcvakf"), owner1.callState?.callId
        )
        EventReporter2.sendDefault(event, false, 3)
        view.postDelayed({ view.isClickable = true }, 600)
    }
}

private class SendMessageClickListener(
    private val view: ImageView,
    private val owner: CallChatFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val owner1 = owner
        // A null input or null text becomes an empty string. Empty input sends nothing, and the
        // button is still re-enabled after 600 ms.
        val text = owner1.messageInput?.text?.toString() ?: ""
        if (text.isNotEmpty()) {
            // true makes appendMessage clear the input and report send type 1.
            owner1.sendTextMessage(text, true)
        }
        view.postDelayed({ view.isClickable = true }, 600)
    }
}

private class TransferFollowClickListener(
    private val view: ImageView,
    private val owner: CallChatFragment
) : View.OnClickListener {
    /**
     * Follows the remote uid. If callState is null, an empty string is passed to FollowManager. It
     * then reports a follow event with the chat id, the target uid and the call tag id.
     */
    override fun onClick(v: View?) {
        view.isClickable = false
        val owner1 = owner
        val remote = owner1.callState?.remoteUid ?: ""
        val tag = StringTable.decodeText("fs/hqnnqy vctigvWkf?") + remote
        AppLog.logDebug(owner1.chatTag, tag)
        FollowManager.follow(remote)

        val event = EventReporter2(StringTable.decodeText("xkfgqaecnn"))
        // The inner helper stores one parameter and returns a key, which the outer helper uses in
        // turn. The final key stores the call id.
        val key = HashCombiner.putParam(
            "hqnnqy",
            event,
            HashCombiner.putParam("hqnnqyaenkem", event, StringTable.decodeText("gxgpvav{rg"), "gxgpvauvcvg"),
            "ejcvakf"
        )
        event.putParam(key, owner1.callState?.callId)
        event.putParam(StringTable.decodeText("vctigvawkf"), owner1.callState?.remoteUid)
        val tag2 = owner1.callState?.extraInfo?.callTagId
        event.putParam(StringTable.decodeText("ecnnavciakf"), tag2)
        EventReporter2.sendDefault(event, false, 3)

        view.postDelayed({ view.isClickable = true }, 600)
    }
}
