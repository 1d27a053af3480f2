/*
 * Shows a bottom dialog listing income members for a room. getBinding inflates the layout and
 * creates the TextViewModel, setupViews attaches the adapter and loads the header avatar, and
 * onContentReady requests the first page from LiveApi and feeds its results to the view model and
 * to EmptyStateHandler. getBinding must run before the other callbacks, since requireBinding and
 * the viewModel!! reads throw until it has. Tapping a row opens a screen for that member's uid
 * through the Navigator service.
 */
package app.room.ui2

import android.view.Gravity
import app.audience.item.JoBinding
import app.crypto.MediaHelper
import app.databinding2.RecyclerListBinding
import app.dialog.callback.clearListener
import kotlinx.coroutines.CoroutineStart
import app.image.loader.ImageLoader
import app.live.room4.LiveApi
import app.nav.Navigator
import app.net3.ServiceFactory
import app.telemetry3.dpToPx
import app.ui.base.BaseDialogFragment
import app.ui.base.attachClickListeners
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import app.util6.LazyValue
import app.flow.toFlowWrapper
import app.viewmodel.MicJoinLogger
import app.viewmodel.MicNameCallback
import app.viewmodel.TextViewModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.meldedor.lib.appjoint.AppJoint

class MemberListFragment : BaseDialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var binding: RecyclerListBinding? = null
    /**
     * Public so that EmptyStateHandler can submit the loaded items into it.
     */
    val memberAdapter by LazyValue(::JoBinding)
    private val roomId by LazyValue {
        // Missing arguments or a missing key fall back to an empty string, which is then sent
        // as-is in the request below.
        arguments?.getString("mg{ankxgakf".deobfuscate()) ?: ""
    }
    private val avatarUrl by LazyValue {
        arguments?.getString("mg{aokeacxcvct".deobfuscate()) ?: ""
    }
    private val token by LazyValue {
        arguments?.getString("mg{aokeawkf".deobfuscate()) ?: ""
    }
    var viewModel: TextViewModel? = null

    override fun getBinding(): ViewDataBinding {
        viewModel = ViewModelProvider(this).get(TextViewModel::class.java)
        binding = DataBindingUtil.inflate<RecyclerListBinding>(layoutInflater, com.meldedor.videocall.R.layout.n0w, null, false).apply {
            lifecycleOwner = this@MemberListFragment
            setListData(viewModel)
        }
        return requireBinding()
    }

    override fun setupViews() {
        requireBinding().recyclerView.adapter = memberAdapter
        val ctx = requireBinding().headerIcon.getContext()
        ImageLoader.loadWithPlaceholderDefaults(ctx, requireBinding().headerIcon, avatarUrl, 0f, com.meldedor.videocall.R.mipmap.nlp, 40)
    }

    override fun onContentReady() {
        val vm = viewModel!!
        // Requests page 1 for this room with the token, and passes the two true flags to
        // ServiceFactory as they are.
        val source = ServiceFactory.createService(LiveApi::class.java, true, true).listIncomeBeans(roomId, token, 1).toFlowWrapper()
        source.dataObserver.observe(null, MicNameCallback(vm))
        source.eventObserver.observe(null, MicJoinLogger)
        // Collection runs in the scope MediaHelper derives from the view model, while the
        // empty-state observer registered below is bound to this fragment as its owner.
        source.observeWithoutOwner(MediaHelper.getViewModelScope(vm), CoroutineStart.DEFAULT)
        val emptyObserver = EmptyStateHandler(this)
        source.dataObserver.observe(this, emptyObserver)
        source.clearListener()
    }

    override fun setupListeners() {
        requireBinding().imageView.setSafeClickListener { view ->
            val text = viewModel!!.text
            if (text != null) ToastUtil.showShortToast(text)
        }

        requireBinding().recyclerView.attachClickListeners(true) { view, index ->
            val adapter = memberAdapter.items ?: return@attachClickListeners
            val item = adapter.getOrNull(index)
            if (item != null) {
                // error() throws IllegalStateException when AppJoint returns no Navigator
                // implementation.
                val navigator = AppJoint.getService(Navigator::class.java) ?: error("Need impl ${Navigator::class.java.name} interface")
                // A member without a uid is opened with an empty string instead.
                Navigator.Defaults.openScreenWithDefaults(navigator, activity, item.uid ?: "", false, 12)
            }
        }
    }

    fun requireBinding(): RecyclerListBinding = binding!!

    override fun getGravity() = Gravity.BOTTOM
    /**
     * -1 is MATCH_PARENT, so the dialog spans the full width, and the height is a fixed 498 dp
     * converted to pixels.
     */
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = 498.dpToPx().toInt()
    override fun getDimAmount() = 0f
    override fun onDestroy() {
        super.onDestroy()
    }
}

/** Shifts each character in the range 33..127 back by two, wrapping within the 94 printable ASCII codes. */
private fun String.deobfuscate(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            // Kotlin's % keeps the sign of the dividend, so a code within two of 33 goes negative
            // here; for example '"' (34) gives -1, which the next step turns into 93, so the
            // output is 126 '~'.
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
