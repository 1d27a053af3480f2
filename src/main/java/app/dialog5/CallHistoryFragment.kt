/*
 * Shows a full-width bottom panel, 438 dp tall with no dimming, whose list is filled from an owner
 * task page fetched for the room id in the arguments. getBinding creates the ChatViewModel and
 * header binding that the later overrides use. onContentReady then observes the view model's
 * messageState, which the ApiCall fills from a LiveApi request run in the view model's coroutine
 * scope, and sends errors to ErrorToastHandler. Tapping the title opens TabsFragment for the same
 * id, and tapping the logo passes a rules URL to the MessageCallback service.
 */
package app.dialog5

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RoomHeaderBinding
import app.liveui.session.ChatViewModel
import app.liveui.session.ErrorToastHandler
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.observe.ApiCall
import app.crypto.MediaHelper
import app.dialog.callback.clearListener
import app.user2.BadgeItem
import app.live.ui.MessageCallback
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import app.telemetry3.DisplayUtil
import app.telemetry3.ViewUtils
import app.util.AppUtils
import app.args.BundleReader
import unnamed.CharShift
import activity.StringHelper as Outlines
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.FANS_CLUE_RULE_URL
import kotlinx.coroutines.CoroutineStart

class CallHistoryFragment : BaseDialogFragment() {

    lateinit var viewModel: ChatViewModel
    lateinit var headerBinding: RoomHeaderBinding

    /**
     * Read lazily from the arguments on first use; gives an empty string when there are no
     * arguments or the bundle holds no value for the key.
     */
    private val roomInfoId: String by lazy {
        val args = arguments
        val value = if (args != null) {
            // decode the argument key
            val chars = CharArray(11)
            // Builds the bundle key one character at a time: characters from 33 to 127 go through
            // CharShift.shift, are wrapped into 0..93 by adding 94 when negative, and are then
            // rebased by 33; all other characters are copied unchanged.
            for (index in 0 until 11) {
                var code = "mg{ankxgakf"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            BundleReader.getString(chars, args)
        } else {
            null
        }
        value ?: ""
    }

    val badgeItem: BadgeItem by lazy { BadgeItem() }
    override fun getBinding(): ViewDataBinding? {
        // Both lateinit fields are assigned only here, so the other overrides depend on this
        // running before them.
        viewModel =
            ViewModelProvider(this).get(ChatViewModel::class.java)
        headerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.n0i,
            null,
            false
        )
        // Binding the lifecycle owner lets LiveData used in the layout's expressions update while
        // the fragment is alive.
        headerBinding.setLifecycleOwner(this)
        headerBinding.setViewModel(viewModel)
        return headerBinding
    }

    val iconResId: Int = R.mipmap.nln
    override fun setupViews() {
        headerBinding.list.adapter = badgeItem
    }

    override fun onContentReady() {
        // Registered before the request starts, so the first result written to messageState
        // reaches the adapter.
        viewModel.messageState.observe(this, AdapterUpdater(this))
        val model = viewModel
        val key = roomInfoId
        val flow = ServiceFactory.createService(LiveApi::class.java, true, true).getOwnerTaskPage(key)
        val apiCall = ApiCall(flow, model.messageState)
        val errorHandler = ErrorToastHandler(model)
        // Error results go to ErrorToastHandler, which is registered with a null owner argument.
        apiCall.dataObserver.observe(null, errorHandler)
        apiCall.observeWithoutOwner(MediaHelper.getViewModelScope(model), CoroutineStart.DEFAULT)
        clearListener(apiCall)
    }

    override fun setupListeners() {
        headerBinding.title.setSafeClickListener {
            TabsFragment.Launcher.show(
                requireActivity(),
                roomInfoId
            )
        }
        headerBinding.logo.setSafeClickListener {
            if (!ViewUtils.isActivityInvalid(this@CallHistoryFragment.activity)) {
                // Fails fast with an IllegalStateException naming the interface when AppJoint has
                // no MessageCallback implementation.
                val service = AppJoint.i.i(MessageCallback::class.java)
                    ?: throw IllegalStateException(
                        Outlines.appendClassName(
                            MessageCallback::class.java,
                            StringBuilder("Need impl "),
                            " interface"
                        ).toString()
                    )
                (service as MessageCallback).showMessage(
                    this@CallHistoryFragment.requireActivity(),
                    FANS_CLUE_RULE_URL
                )
            }
        }
    }
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return DisplayUtil.dp2px(438).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
