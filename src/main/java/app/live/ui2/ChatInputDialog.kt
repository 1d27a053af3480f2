/*
 * Runs the edit panel of a live room: it binds the title, name, avatar and text input views, wires
 * their click handlers, and filters and watches typed text. Picking a picture opens a
 * single-image, 3:4 crop selector. When an upload event arrives on the main thread, it sends a
 * request; its result sets imageUrl, reports an analytics event and shows the image in the avatar.
 * bindView must run before any other method, because it fills every lateinit view and viewModel.
 * onDetach releases the keyboard listener and the popup.
 */
package app.live.ui2

import android.app.Dialog
import android.text.InputFilter
import android.text.Selection
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.browse.MediaUploader
import app.crypto.StringTable
import app.live.model.GameRoomConfig
import app.live.model2.ConfigHolder
import app.upload.ImageLoader
import app.log.Untracked
import activity.CommonHelper
import app.picture.select.PictureSelectorBuilder
import app.picture.select.PictureSelectorHost
import app.request.RequestRunner
import live.room.base.BaseRoomController
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore.getBooleanOrFalse
import app.ui4.KeyboardAwarePopup
import utils.CommonUtils
import com.google.android.material.imageview.ShapeableImageView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.utils.KeyboardEventListener
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ShiftMath

@Untracked
class ChatInputDialog(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var imageView: ImageView? = null
    lateinit var bottomLayout: ConstraintLayout
    lateinit var contentView: TextView
    lateinit var valueView: TextView
    lateinit var counterView: TextView
    lateinit var inputField: EditText
    lateinit var hintView: TextView
    lateinit var titleView: TextView
    lateinit var nameView: TextView
    lateinit var avatarView: ShapeableImageView

    var flagState = false
    var mode = StringTable.MediaHelper.decodeText("")
    var imageUrl = StringTable.MediaHelper.decodeText("")
    lateinit var rootView: View
    /**
     * Built by lazy on first access, which needs a non-null activity; onUploadImage dismisses it
     * on every upload event, so that call creates it if nothing showed it before.
     */
    val loadingDialog: Dialog by lazy {
        CommonUtils.createLoadingDialog(activity!!, false, 62)
    }
    var popupWindow: KeyboardAwarePopup? = null

    var keyboardListener: KeyboardEventListener? = null
    lateinit var viewModel: MediaUploader

    /**
     * Never assigned in this class.
     */
    var mediaState: GameRoomConfig? = null
    override fun bindView(view: View) {
        // Scoped to the activity, so every controller of the same activity gets the same
        // MediaUploader instance.
        viewModel = ViewModelProvider(activity!!).get(MediaUploader::class.java)

        titleView = view.findViewById(R.id.kkf)
        nameView = view.findViewById(R.id.kl_)
        avatarView = view.findViewById(R.id.j3n)
        imageView = view.findViewById(R.id.jh3)
        contentView = view.findViewById(R.id.kho)
        val layout: ConstraintLayout = view.findViewById(R.id.ipd)
        counterView = view.findViewById(R.id.khi)
        bottomLayout = view.findViewById(R.id.ixe)
        valueView = view.findViewById(R.id.klb)
        hintView = view.findViewById(R.id.kl3)
        inputField = view.findViewById(R.id.iqx)
        rootView = view.findViewById(R.id.d0a)

        nameView.setOnClickListener(NameClickListener(nameView, this@ChatInputDialog))
        avatarView.setOnClickListener(CallControlClickListener(avatarView, this@ChatInputDialog))
        titleView.setOnClickListener(TitleClickListener(titleView, this@ChatInputDialog))
        contentView.setOnClickListener(Barrage2(contentView, this@ChatInputDialog))
        hintView.setOnClickListener(InputClickListener(hintView, this@ChatInputDialog))

        // The popup is only created when ActivityStateHelper does not report the activity as
        // invalid, so popupWindow can stay null; onDetach uses ?. for that case.
        if (!ActivityStateHelper.isInvalid(activity!!)) {
            popupWindow = KeyboardAwarePopup(activity!!, owner, KeyboardOffsetLambda(this@ChatInputDialog))
        }
        inputField.addTextChangedListener(LengthLimitWatcher(this@ChatInputDialog))
        // Assigning the array replaces every filter the field already had, including any length
        // filter set in the layout.
        inputField.filters = arrayOf<InputFilter>(NewlineFilter())
        keyboardListener = KeyboardEventListener(activity!!, FocusInputLambda(this@ChatInputDialog))
        rootView.setOnClickListener(HideKeyboardClickListener(rootView, this@ChatInputDialog))
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {

    }

    /**
     * Nulling both fields after releasing them makes a second onDetach do nothing.
     */
    override fun onDetach() {
        keyboardListener?.unregister()
        keyboardListener = null
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * The role value depends on c4.isAnchorOrInterviewee(). All keys and fixed values are decoded on every call.
     */
    fun reportEvent(primary: String, secondary: String) {
        val fixedValue = StringTable.MediaHelper.decodeText("dghqtgankxg")
        val flagValue = StringTable.MediaHelper.decodeText(if (app.internal.c4.isAnchorOrInterviewee()) "cpejqt" else "wugt")
        val reporter = EventReporter2(StringTable.MediaHelper.decodeText("oqfkh{akphqtocvkqp"))
        CommonHelper.putFourParams("v{rg", reporter, primary, "gxgpvacevkqp", secondary, "htqo", fixedValue, "tqng", flagValue)
        reporter.send()
    }

    /**
     * Stores title in mode as well as showing it; with focus true and content "abc", the cursor is
     * placed after index 3, at the end of the text.
     */
    fun setInputText(title: String, content: String, focus: Boolean) {
        mode = title
        valueView.text = title
        inputField.setText(content)
        if (focus) Selection.setSelection(inputField.text, inputField.text.length)
    }

    /**
     * Shows the text and a counter made of its length plus a fixed suffix; for "hello" the counter
     * starts with "5".
     */
    fun updateCounter(value: String) {
        contentView.text = value
        // Decode the shifted counter suffix inline
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "1322"[index].code
            // Only printable characters from 33 to 127 are shifted; any other code is copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ShiftMath.offsetMod(code, -33, -2, 94)
                // A negative result is wrapped into 0..93 by adding 94, and then moved back above
                // 33 by the next step.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        counterView.text = "${value.length}${String(chars)}"
    }

    fun openPictureSelector() {
        // The trailing 1 is given to the builder together with the host; maxSelectNum below limits
        // the pick to one image.
        val builder = PictureSelectorBuilder(PictureSelectorHost.of(activity!!), 1)
        builder.applyImageEngine()
        val config = builder.config
        config.isCompress = true
        config.compressQuality = 30
        config.maxSelectNum = 1
        config.isGif = false
        config.enableCrop = true
        builder.setAspectRatio(3, 4)
        config.isCamera = false
        builder.forResult(ImagePickListener(this@ChatInputDialog))
    }


    /**
     * EventBus calls this on the main thread, so it can touch views and start the loading dialog.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUploadImage(event: ConfigHolder) {
        val store = event.config
        // The request is only sent when the upload succeeded and the stored boolean preference
        // reads false; any other case only dismisses the dialog.
        if (store.success) {
            if (!getBooleanOrFalse(StringTable.MediaHelper.decodeText("mg{auvctvankxg"))) {
                // A missing attachment url falls back to a decoded default instead of passing
                // null.
                val request = viewModel.queryCallRecords(
                    store.attachment?.url ?: StringTable.MediaHelper.decodeText(""),
                    0,
                    StringTable.MediaHelper.decodeText(""),
                    StringTable.MediaHelper.decodeText(""),
                    StringTable.MediaHelper.decodeText(""),
                    String(),
                    StringTable.MediaHelper.decodeText("uvctvankxg")
                )
                // When the source emits, the callback takes the URL again from the event, reports
                // the change and logs it. It then loads the image, and context!! throws if the
                // controller has lost its context.
                request.source.observeAlways(null) {
                    imageUrl = event.config.attachment?.url ?: String()
                    reportEvent(
                        StringTable.MediaHelper.decodeText("eqxgt"),
                        StringTable.MediaHelper.decodeText("oqfkh{")
                    )
                    CommonHelper.appendAndLog(
                        StringBuilder().append(StringTable.MediaHelper.decodeText("qpWrnqcfKocig< ")),
                        imageUrl,
                        StringTable.MediaHelper.decodeText("ouo/nqi")
                    )
                    ImageLoader.load(context!!, avatarView, imageUrl, 8.0F, R.mipmap.nln)
                }
                // The observer is attached before the request is enqueued, so it is already in
                // place when the request starts.
                RequestRunner.enqueue(request)
            }
        }
        loadingDialog.dismiss()
    }

}
