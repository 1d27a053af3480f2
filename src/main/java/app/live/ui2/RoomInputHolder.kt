/*
 * Drives a room panel for editing a text and a 3:4 cover image. bindView finds the views and wires
 * click listeners, a keyboard-aware popup, the length watcher and a newline filter. applyInputMode
 * sets the mode that the watcher reads to cap input. Event-bus handlers toggle the panel and apply
 * upload results, and the companion methods send analytics and open the image picker, whose result
 * goes to RoomImagePickListener. bindView must run before anything touches the lateinit views.
 */
package app.live.ui2

import app.picture.select.ActivityFragmentHolder
import app.picture.select.PictureSelectorBuilder
import android.app.Dialog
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
import app.crypto.MediaHelper
import app.image.loader.ImageLoader
import app.live.model2.ConfigHolder
import live.room.base.BaseRoomController
import app.live3.EventMessage
import app.log.Untracked
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.dialog.callback.setVisibleOrGone
import app.ui4.KeyboardAwarePopup
import com.google.android.material.imageview.ShapeableImageView
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import utils.CommonUtils.Companion.createLoadingDialog
import org.greenrobot.eventbus.ThreadMode
import tracking.putAllDecoded
import unnamed.CharShift

@Untracked
class RoomInputHolder(itemView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(itemView, lifecycleOwner) {

    lateinit var titleText: TextView
    lateinit var hintText: TextView
    /**
     * Built on first access, which needs an attached activity. onUploadImage dismisses it, so that
     * call creates it if nothing showed it before.
     */
    val dialog: Dialog by lazy { createLoadingDialog(activity!!, false, 62) }
    /**
     * Stays null if the activity was already destroyed at bind time. It is nullable so onDetach
     * can dismiss and drop it.
     */
    var popupWindowKeyboardAware: KeyboardAwarePopup? = null
    lateinit var rootLayout: ConstraintLayout
    lateinit var inputField: EditText
    lateinit var cancelButton: TextView
    lateinit var submitButton: TextView
    lateinit var coverImage: ShapeableImageView
    lateinit var avatarImage: ImageView
    lateinit var previewText: TextView
    lateinit var viewModel: MediaUploader
    lateinit var statusText: TextView
    lateinit var backgroundView: View


    /**
     * InputLengthWatcher compares this against string resources to choose its cap, and
     * applyInputMode is what changes it.
     */
    var currentMode = MediaHelper.decodeText("")
    var avatarUrl: String = MediaHelper.decodeText("")


    override fun bindView(rootView: View) {
        // Scoped to the activity, so every component asking the same activity gets the same
        // MediaUploader instance.
        viewModel = ViewModelProvider(activity!!).get(
            MediaUploader::class.java
        )
        previewText = rootView.findViewById(R.id.kkf)
        cancelButton = rootView.findViewById(R.id.kl_)
        coverImage = rootView.findViewById(R.id.j3n)
        avatarImage = rootView.findViewById(R.id.jh3)
        statusText = rootView.findViewById(R.id.kho)
        hintText = rootView.findViewById(R.id.khi)
        rootLayout = rootView.findViewById(R.id.ixe)
        titleText = rootView.findViewById(R.id.klb)
        submitButton = rootView.findViewById(R.id.kl3)
        inputField = rootView.findViewById(R.id.iqx)
        backgroundView = rootView.findViewById(R.id.d0a)


        cancelButton.setOnClickListener(ThrottledTextClickListener(cancelButton, this))
        coverImage.setOnClickListener(ThrottledImageClickListener(coverImage, this))
        previewText.setOnClickListener(SubmitClickListener(previewText, this))
        statusText.setOnClickListener(TextCommitClickListener(statusText, this))
        submitButton.setOnClickListener(DebouncedClickListener(submitButton, this))

        if (!ActivityStateHelper.isDestroyed(activity)) {
            val a = activity!!
            popupWindowKeyboardAware = KeyboardAwarePopup(a, owner) { isKeyboardShowing, keyboardHeight ->
                if (isKeyboardShowing) {
                    // Lift the input area above the soft keyboard.
                    val params = rootLayout.layoutParams as ConstraintLayout.LayoutParams
                    // With an 800 px keyboard the panel's bottom margin becomes 800. Reassigning
                    // layoutParams on the next line is what makes the view relayout.
                    params.bottomMargin = keyboardHeight
                    rootLayout.layoutParams = params
                } else {
                    // Hiding the keyboard clears mode, title and text. With the mode cleared, the
                    // watcher applies no cap.
                    applyInputMode("", "", false)
                }
            }
        }

        inputField.addTextChangedListener(InputLengthWatcher(this))
        // Assigning filters replaces any filters the field already had.
        inputField.filters = arrayOf(NewlineFilter())

        backgroundView.setOnClickListener(ShowKeyboardClickListener(backgroundView, this))
    }

    override fun onRoomInfoChanged(data: LiveRoomInfo) {
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        val type = event.type
        if (type == 8206) {
            // Only this event type is handled. A payload that is not a Boolean ends the handler
            // before anything changes.
            val payload = event.payload as? Boolean ?: return
            rootLayout.setVisibleOrGone(payload)
            val keyHasSeenRank = shiftChars("mg{aqrgparctv{augvvkpi")
            val hasSeenRank = PrefsStore.getBooleanOrFalse(keyHasSeenRank)
            // Focus is requested only when the panel is shown and the stored flag is true.
            // Otherwise focus is cleared.
            if (payload && hasSeenRank) inputField.requestFocus() else inputField.clearFocus()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUploadImage(event: ConfigHolder) {
        val config = event.config
        // A failed upload leaves avatarUrl and the cover unchanged, but the loading dialog is
        // dismissed in both cases.
        if (config.success) {
            // A successful result without an attachment URL stores an empty string.
            avatarUrl = config.attachment?.url ?: ""
            // context!! throws if the controller is detached when the event arrives.
            ImageLoader.loadRounded(
                context!!,
                coverImage,
                avatarUrl,
                8.0f,
                R.mipmap.nln
            )
        }
        dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun reportEvent(holder: RoomInputHolder, label: String, value: String) {
            val eventName = MediaHelper.decodeText("kpankxgu")
            // The role value is one of two decoded strings, chosen by the boolean that c4 returns.
            val roomType = if (c4.isAnchorOrInterviewee()) MediaHelper.decodeText("cpejqt") else MediaHelper.decodeText("wugt")
            val tracker = EventReporter2(MediaHelper.decodeText("oqfkh{akphqtocvkqp"))
            // The encoded keys are passed together with label, value, event name and role as their
            // values.
            putAllDecoded(
                "v{rg", tracker, label,
                "gxgpvacevkqp", value,
                "htqo", eventName,
                "tqng", roomType
            )
            EventReporter2.sendDefault(tracker, false, 3)
        }

        @JvmStatic
        fun openImagePicker(holder: RoomInputHolder) {
            // Opens a picker for a single non-GIF image from the gallery only. The image is
            // compressed at quality 30 and cropped to a 3:4 ratio.
            val selector = PictureSelectorBuilder(ActivityFragmentHolder.create(holder.activity), 1)
            selector.applyImageEngine()
            val cfg = selector.config
            cfg.isCompress = true
            cfg.compressQuality = 30
            cfg.maxSelectNum = 1
            cfg.isGif = false
            cfg.enableCrop = true
            selector.setAspectRatio(3, 4)
            cfg.isCamera = false
            selector.forResult(RoomImagePickListener(holder))
        }
    }

    override fun onDetach() {
        // Dismissing and clearing the popup keeps it from outliving the view. A later bindView
        // creates a new one.
        popupWindowKeyboardAware?.dismiss()
        popupWindowKeyboardAware = null
    }

    fun applyInputMode(
        mode: String,
        previewText: String,
        focus: Boolean
    ) {
        // The mode is stored before setText because setText runs the watcher at once. Preview text
        // of 30 characters in the 20 mode is therefore cut to 20, with a toast.
        currentMode = mode
        titleText.text = mode
        inputField.setText(previewText)
        if (focus) {
            // Without focus the cursor stays where setText leaves it.
            Selection.setSelection(inputField.text, inputField.text.length)
        }
    }

    fun showStatus(text: String) {
        statusText.text = text
        val length = text.length
        // For "abc" the hint is "3" followed by the decoded suffix.
        hintText.text = "$length" + shiftChars("1322")
    }
}

// Shifts each printable ASCII character within the 33..127 range by a fixed offset.
private fun shiftChars(source: String): String {
    // The output has the same length as the source, and characters outside 33..127, such as
    // spaces, are copied unchanged.
    val chars = CharArray(source.length)
    for (index in source.indices) {
        var code = source[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.offset(code, -33, -2, 94)
            if (shifted < 0) {
                // A negative result wraps back into 0..93 by adding 94. Adding 33 on the next line
                // returns it to the character range.
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
