/*
 * Shows a bottom-anchored, full-width, undimmed dialog. Its title view starts a guess-game request
 * for the string passed in its arguments, and its avatar view just closes it. getBinding creates
 * the binding and the RoomViewModel. A title click shows lazyDialog, runs GuessGameJob in a
 * coroutine and sends an analytics event. The loadState observer then hides lazyDialog and closes
 * this dialog once the state is true.
 */
package app.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.events.EventParams
import app.analytics.EventReporter2
import app.crypto.StringTable
import app.databinding2.BaseHeaderBinding
import app.privateroom2.GuessGameJob
import app.privateroom2.RoomViewModel
import app.ui.base.BaseDialogFragment
import app.ui4.getString2
import app.ui4.setSafeClickListener
import app.util6.CommonUtils
import com.meldedor.videocall.R
import app.internal.c4
import kotlinx.coroutines.launch

class InfoDialog : BaseDialogFragment() {
    companion object {
        private const val ARG_CODE = "ejcppgnakf"
    }

    /**
     * Read on first use, usually the first title click. Falls back to an empty string when there
     * are no arguments or no value under the decoded key, and that empty string is then passed to
     * the job and the event.
     */
    private val argument:String by lazy { arguments?.getString(decodeArgumentKey("mg{atqqoaecnnakf"))?:"" }
    private lateinit var binding: BaseHeaderBinding
    private lateinit var viewModel: RoomViewModel

    override fun setupWindow() {
    }

    /**
     * Assigns both lateinit fields. setupData, onContentReady and setupListeners read them, so
     * they fail with an uninitialized-property error if they run before this.
     */
    override fun getBinding(): ViewDataBinding? {
        binding = BaseHeaderBinding.inflate(layoutInflater, null, false)
        viewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        return binding
    }

    override fun setupViews() {
    }

    override fun setupData() {
        // Every emission hides the loading dialog, but only true closes this dialog, so false
        // leaves it open for another try.
        viewModel.loadState.observe(this) {
            lazyDialog?.dismiss()
            if(it) dismiss()
        }
    }

    override fun onContentReady() {
        // Picks one of two string resources by the boolean from c4.isAnchorOrInterviewee().
        binding.subtitleView.setText(getString2(if (c4.isAnchorOrInterviewee()) R.string.hsz else R.string.hsq))
    }

    override fun setupListeners() {
        binding.titleView.setSafeClickListener {
            lazyDialog?.show()
            // The launch returns at once, so the event below is sent without waiting for the job
            // to finish.
            c4.getViewModelScope(viewModel).launch {
                GuessGameJob(argument,viewModel).invoke()
            }
            val paramValue = CommonUtils.decodeText()
            EventReporter2(StringTable.decode("TRUauvctv")).apply {
                EventParams.putTwoParams("tqng", this, paramValue, ARG_CODE, argument)
                sendDefault()
            }
        }
        binding.avatarView.setSafeClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Zero dim, bottom gravity, full width and wrap-content height make the dialog a sheet over an
     * undimmed screen.
     */
    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

// Decodes an obfuscated argument key character by character.
private fun decodeArgumentKey(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            // Codes 33..127 move back by 2 within a 94-wide cycle: 35 becomes 33, while 33 gives
            // -2, wrapped to 92, so 125. Other codes are copied unchanged.
            var shifted = (code - 33 - 2) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
