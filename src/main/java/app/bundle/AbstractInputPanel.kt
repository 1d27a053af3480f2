/*
 * Drives a chat input bar: it binds views found under rootView, keeps the send button enabled only
 * while the field holds non-blank text, switches between the emoticon picker and the soft
 * keyboard, and turns a send click into a text message handed to container.proxy. A send click
 * runs through a deleted-user check, inputAllowedCheck, an optional consecutive-message limit,
 * event reporting and extension building in that order, and stops at the first step that fails.
 * extensionCallback fills the remote extension both of sent messages and of the draft saved in
 * onDestroy. Subclasses supply the focus runnable, the more-button action and refreshPanel.
 */
package app.bundle

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.account4.UserRepository
import app.adapter3.ViewTaskRunner
import app.analytics.EventReporter2
import app.call.control.DragTouchListener
import app.chat3.ChatStateReceiver
import app.chat3.ReceiveMapHandler
import app.chat3.SetCallFromAction
import app.chat4.MediaPicker
import app.chat4.ShakeViewHolder
import app.chat5.ScreenState
import app.gift6.InputKind
import app.live.model2.ErrorState
import app.log.Reporter
import app.login.HelperFunctions
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import app.ui4.ToastUtil
import app.ui4.UiTask
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.util.StringUtil
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import app.internal.c4
import kotlinx.coroutines.flow.StateFlow
import app.analytics.call.CallEventLogger
import strings.StringCodec
import unnamed.ImageCaptureHelper
import kotlinx.coroutines.launch

abstract class AbstractInputPanel(
    val rootView: View,
    val scope: LifecycleCoroutineScope,
    @JvmField val container: Container,
    val userInfo: UserInfo?,
    val inputAllowedCheck: ChatStateReceiver,
    val extensionCallback: ReceiveMapHandler,
    val shakeFactory: SetCallFromAction,
    val actionDispatcher: EventHandler,
    val shakeController: ShakeViewHolder,
    val messageListPanel: MessageListPanelEx?,
    val stateFlow: StateFlow<ScreenState>
) : SessionView, IEmoticonSelectedListener, View.OnClickListener {

    /**
     * Any of these lookups can be null if the layout has no such id, so uses in this class go
     * through safe calls or a null check.
     */
    val inputEditText = rootView.findViewById<EditText>(R.id.ixl)
    val toolbarView = rootView.findViewById<View>(R.id.it_)
    val extraButton = rootView.findViewById<View>(R.id.jb1)
    val sendButton = rootView.findViewById<View>(R.id.iep)
    val moreButton = rootView.findViewById<View>(R.id.iek)
    val emojiButton = rootView.findViewById<View>(R.id.iel)
    @JvmField val emoticonPicker = rootView.findViewById<EmoticonPickerView>(R.id.jo5)
    val inputModeButton = rootView.findViewById<View>(R.id.jnu)
    /**
     * Open so subclasses can choose another view; PanelStateSink pulses whatever this holds and
     * skips the pulse when it is null.
     */
    open val shakeTarget: View? = rootView.findViewById<View>(R.id.d0q)
    val dismissArea = rootView.findViewById<View>(R.id.jd7)

    /**
     * Only hideKeyboard writes this, setting it to false; nothing in this class reads it or sets
     * it back to true.
     */
    var inputEnabled = true
    /**
     * While this is 0 the consecutive-message limit in the send path is skipped; any positive
     * value turns the check on.
     */
    @JvmField var sessionStart = 0L
    val mediaPicker = MediaPicker(container, extensionCallback)
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Posted 200 ms after showEmoticonPanel opens the picker, and removed again by
     * hideEmoticonPanel.
     */
    val showPickerTask = ViewTaskRunner(this, 13)
    /**
     * Any pending post of this task is removed at the start of hideKeyboard.
     */
    val hideKeyboardTask = UiTask(this, 15)

    init {
        // A multi-line text class lets the field grow while plain text is typed.
        inputEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        inputEditText?.setOnTouchListener(DragTouchListener(this, 2))
        inputEditText?.setOnFocusChangeListener(HintFocusListener(this))
        inputEditText?.addTextChangedListener(EmojiTextWatcher(this))
        // Brings the send button in line with whatever text the field already holds when the panel
        // is built.
        updateSendButton()

        dismissArea?.let { area ->
            area.setOnClickListener(GemsClickListener(area, this))
        }

        // Launched on the lifecycle scope, so the job is cancelled together with that scope.
        scope.launch(block = LockCollectJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    final override fun onCreate() {}
    final override fun onStart() {}
    final override fun onStop() {}

    override fun onDestroy(owner: LifecycleOwner) {
        val text = inputEditText?.text?.toString()
        // Null or empty text yields no message, and saveMessageDraft then receives null.
        val message = if (!text.isNullOrEmpty()) {
            MessageBuilder.createTextMessage(container.account, container.sessionType, text)
        } else null

        // The extension map is filled even without a message; in that case the filled map is not
        // stored anywhere.
        val extension: MutableMap<String, Any> = message?.remoteExtension ?: HashMap()
        extensionCallback.invoke(extension)
        message?.remoteExtension = extension

        container.proxy.saveMessageDraft(message)
    }

    override fun setLocked(locked: Boolean) {}

    /**
     * The runnable comes from createFocusRunnable on every call. When immediate is false it runs
     * after the double-tap timeout, not at once.
     */
    fun runWithDelay(immediate: Boolean) {
        if (immediate) {
            createFocusRunnable().run()
        } else {
            uiHandler.postDelayed(
                createFocusRunnable(),
                ViewConfiguration.getDoubleTapTimeout().toLong()
            )
        }
    }

    fun hideKeyboard() {
        inputEnabled = false
        uiHandler.removeCallbacks(hideKeyboardTask)
        // The service name is decoded at run time, and the returned service is cast to
        // InputMethodManager.
        val manager = container.activity.getSystemService(decodeText("kprwvaogvjqf")) as InputMethodManager
        manager.hideSoftInputFromWindow(inputEditText?.windowToken, 0)
        inputEditText?.clearFocus()
    }

    open fun showEmoticonPanel() {
        EventReporter2.sendDefault(EventReporter2(decodeText("kpdqzagoqlk")), false, 3)
        // Focus work runs at once here, and the 200 ms post below gives the picker task time to
        // follow the focus change.
        runWithDelay(true)
        inputEditText?.requestFocus()
        uiHandler.postDelayed(showPickerTask, 200)
        sendButton?.visibility = View.VISIBLE
        emoticonPicker?.visibility = View.VISIBLE
        emoticonPicker?.show(this)
        container.proxy.onInputPanelExpand()
    }

    fun hideEmoticonPanel() {
        // Removing the pending picker task first stops it from running after the panel has been
        // hidden.
        uiHandler.removeCallbacks(showPickerTask)
        emoticonPicker?.visibility = View.GONE
    }

    /** A press on the input field (DragTouchListener kind 2): the keyboard takes over from the emoticon panel. */
    fun onInputTouched() {
        hideEmoticonPanel()
    }

    fun updateSendButton() {
        inputEditText ?: return
        // Text made of nothing but what removeBlanks strips, for example only spaces, leaves the
        // button disabled.
        val text = StringUtil.removeBlanks(inputEditText.text.toString())
        sendButton?.isEnabled = !text.isNullOrEmpty()
    }

    fun clearInput() {
        inputEditText?.setText("")
        updateSendButton()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iek -> onMoreClicked()
            R.id.iel -> {
                // A refused check returns silently. Only GONE counts as hidden, so an INVISIBLE
                // picker is hidden again rather than shown.
                if (!inputAllowedCheck.invoke(InputKind.Emoji, false)) return
                actionDispatcher.handle(EventType.CLICK_EXPRESSION)
                if (emoticonPicker?.visibility == View.GONE) {
                    showEmoticonPanel()
                } else {
                    hideEmoticonPanel()
                }
                // Logged whichever way the picker was toggled.
                Reporter.logEvent(ErrorState(32771))
            }
            R.id.iep -> {
                val user = UserRepository.getCachedUser(container.account)
                // A missing cached user is not blocked here; only a user reported as deleted gets
                // the toast.
                if (user?.isDeleted() == true) {
                    ToastUtil.showLongToast(container.activity.getString(R.string.h0v))
                    return
                }

                if (!inputAllowedCheck.invoke(InputKind.Text, false)) return

                var canSend = true
                // Example with limit 3: if the three newest messages are our own texts and any
                // fourth message exists, index 3 reaches the limit and sending is blocked. One own
                // custom message among them raises the limit to 4. An empty list never blocks.
                if (c4.isAnchorOrInterviewee() && sessionStart > 0L) {
                    // Walks the newest messages; once too many in a row come from this account, sending is blocked.
                    // Messages other than text, image and audio do not count toward the limit.
                    var limit = PrefsStore.getInt(decodeText("cpejqtankokvaugpfaoui"))
                    val messages = messageListPanel?.msgList
                    if (messages != null) {
                        for ((index, message) in messages.asReversed().withIndex()) {
                            // The index test comes before the sender test, so the message at
                            // position limit blocks sending whoever sent it.
                            if (index >= limit) {
                                ToastUtil.showShortToast(container.activity.getString(R.string.q9n))
                                canSend = false
                                break
                            }
                            if (!HelperFunctions.matchesConstant(UserSessionManager, message.fromAccount)) break
                            if (message.msgType != MsgTypeEnum.text && message.msgType != MsgTypeEnum.image && message.msgType != MsgTypeEnum.audio) {
                                limit++
                            }
                        }
                    }
                }

                if (!canSend) return

                actionDispatcher.handle(EventType.CLICK_SEND)
                EventReporter2.sendDefault(EventReporter2(StringCodec.decode("odaugpfaoui")), false, 2)
                EventReporter2.sendDefault(
                    EventReporter2(StringCodec.decode("kpdqzaugpfavgzv")).apply {
                        putParam(
                            StringCodec.decode("htqo"),
                            CallEventLogger.getRecord(StringCodec.decode("wugtaejcvvkpiagpvtcpeg")) ?: StringCodec.decode("")
                        )
                    },
                    false,
                    3
                )

                // The text is read again from the field, so it matches exactly what is cleared
                // after a successful send.
                val text = inputEditText?.text.toString()
                val message = MessageBuilder.createTextMessage(container.account, container.sessionType, text)
                var extensionMap: MutableMap<String, Any>? = message.remoteExtension
                // A fresh map is used when the new message has no extension yet.
                if (extensionMap == null) {
                    extensionMap = HashMap()
                }

                // Looks at the newest text message received from the other side
                val history = messageListPanel?.msgList
                if (history != null) {
                    // The walk stops at the first text message from another account, whether or
                    // not it has an extension. While c4.isAnchorOrInterviewee() is true no message matches and
                    // nothing is added.
                    for (previous in history.asReversed()) {
                        if (previous.msgType == MsgTypeEnum.text &&
                            !HelperFunctions.matchesConstant(UserSessionManager, previous.fromAccount) &&
                            !c4.isAnchorOrInterviewee()
                        ) {
                            val remoteExt = previous.remoteExtension
                            if (remoteExt != null) {
                                val senderType = remoteExt[StringCodec.decode("ugpfgtauqwtegav{rg")]
                                // Only the literal value "ai_continue" tags the outgoing message;
                                // any other sender type, or none, adds nothing but still ends the
                                // walk.
                                if (senderType != null && senderType == "ai_continue") {
                                    extensionMap[StringCodec.decode("tgrn{av{rg")] = StringCodec.decode("ckaeqpvkpwg")
                                    val configExt = previous.remoteExtension
                                    // If the earlier message lacks that key, the reply is sent
                                    // with unread counting disabled through its own
                                    // CustomMessageConfig.
                                    if (configExt?.get(StringCodec.decode("ckaeqpvkpwgatqwpf")) == null) {
                                        val config = CustomMessageConfig()
                                        config.enableUnreadCount = false
                                        message.setConfig(config)
                                    }
                                }
                            }
                            break
                        }
                    }
                }

                // The callback runs after the reply tag is written, so it sees that entry and may
                // change it before the map is attached.
                extensionCallback.invoke(extensionMap)
                message.setRemoteExtension(extensionMap)

                // The field is cleared only when the proxy reports success; on false the text
                // stays so it can be sent again.
                if (container.proxy.sendMessage(message)) {
                    clearInput()
                }
            }
        }
    }

    final override fun onEmojiSelected(emoji: String?) {
        val editable = inputEditText?.text
        // The "/DEL" token sends only a key-down DEL event, which deletes as a backspace press
        // would.
        if (emoji == "/DEL") {
            inputEditText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            val start = inputEditText?.selectionStart ?: 0
            val end = inputEditText?.selectionEnd ?: 0
            // A selection of -1 on both ends inserts at 0. A selection from 2 to 5 replaces those
            // three characters with the emoji.
            val insertStart = if (start < 0) 0 else start
            val insertEnd = if (end < 0) insertStart else end
            editable?.replace(insertStart, insertEnd, emoji)
        }
    }

    /**
     * Stickers are ignored; only emoji change the field.
     */
    final override fun onStickerSelected(category: String?, packId: String?) {}

    abstract fun refreshPanel()

    abstract fun createFocusRunnable(): Runnable

    abstract fun onMoreClicked()

    // Shifts each printable ASCII character back within the 33..126 range
    private fun decodeText(encoded: String): String {
        // Characters outside 33..127 are copied unchanged. For the rest, the code is moved down by
        // 33 and passed to ImageCaptureHelper.sumMod with -2 and 94. A negative result is wrapped
        // by adding 94, and 33 is added back.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }
}
