/*
 * Shows a centered, full-width confirmation dialog over a 0.7 dim. Its confirm button sends a
 * share request through LiveApi, using a string read from the fragment arguments, and its cancel
 * button dismisses it. getBinding has to run before setupListeners, because it inflates the
 * binding and fetches the activity-scoped ItemListViewModel that the click handler uses.
 */
package app.dialog4

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import app.databinding2.DialogPromptBinding
import app.browse.ItemListViewModel
import app.browse.ResultErrorLogger
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import kotlinx.coroutines.CoroutineStart
import app.telemetry3.ActivityStateHelper
import app.coroutine.ScopeHelper
import app.dialog.callback.clearListener
import app.helpers.CallHelpers as BundleHelper
import unnamed.ImageCaptureHelper

class PromptDialogFragment : BaseDialogFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this dialog. It stays
     * uninitialized when getBinding dismisses early.
     */
    private lateinit var viewModel: ItemListViewModel
    private lateinit var binding: DialogPromptBinding

    /**
     * Read once, on first access. A null arguments bundle or a null read becomes an empty string,
     * so the click handler never passes null.
     */
    private val argument: String by lazy {
        val bundle = arguments
        var value: String? = if (bundle != null) {
            // decode the obfuscated argument key
            val chars = CharArray(11)
            // Each character code from 33 to 127 goes through rotate. A negative result is wrapped
            // by adding 94 before 33 is added back. Codes outside that range are copied unchanged.
            for (index in 0 until 11) {
                var code = "mg{ankxgakf"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            BundleHelper.readString(chars, bundle)
        } else {
            null
        }
        if (value == null) {
            value = ""
        }
        value
    }

    override fun getBinding(): ViewDataBinding? {
        binding = DialogPromptBinding.inflate(layoutInflater)
        // This early return skips setting viewModel and the binding's dialog. A later click that
        // reaches viewModel would then throw UninitializedPropertyAccessException.
        if (ActivityStateHelper.isActivityInvalid(activity)) {
            dismiss()
            return binding
        }

        viewModel = ViewModelProvider(requireActivity())[ItemListViewModel::class.java]
        binding.setDialog(this)
        return binding
    }

    override fun setupListeners() {
        binding.cn.setSafeClickListener {
            dismiss()
        }

        binding.cY.setSafeClickListener {
            val value = argument
            // decode the obfuscated message text
            val chars = CharArray(9)
            // This is the same character rebuild used for the argument key, and it yields the
            // second string sent with the request.
            for (index in 0 until 9) {
                var code = "uwrgtaykp"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val call = ServiceFactory.createService(LiveApi::class.java, true, true)
                .shareMsgToRoomMember(value, String(chars)).toFlowWrapper()
            // Errors go to ResultErrorLogger with no lifecycle owner, and the call runs in the
            // view model's scope. Data results reach ErrorDismissHandler, which is bound to this
            // fragment.
            call.eventObserver.observe(null, ResultErrorLogger)
            call.observeWithoutOwner(ScopeHelper.scopeOf(viewModel), CoroutineStart.DEFAULT)
            call.dataObserver.observe(this, ErrorDismissHandler(this))
            clearListener(call)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * No view setup is done here. The binding's setDialog call in getBinding is the only wiring.
     */
    override fun setupViews() {

    }

    override fun getDimAmount(): Float {
        return 0.7F
    }

    override fun setupData() {

    }

    override fun onContentReady() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val INITIAL_CODE = 0
    }
}
