/*
 * Shows a five-tab bag screen and keeps a view model flag in step with a package config setting on
 * the server. On setup it fetches that config and hands the data to an AutoWearFlagSetter bound to
 * the view model. The help icon opens a popup that shows the current flag; picking in it sends an
 * update whose value depends on that flag, with the reply going to AutoWearToggleAction. Each call
 * is wrapped with toFlowWrapper, gets a data observer and an event observer, and is then started
 * with observeWithoutOwner in the scope taken from the view model.
 */
package app.bag

import androidx.lifecycle.ViewModelProvider
import app.bag3.BagTabPagerAdapter
import app.bag4.AutoWearFlagSetter
import app.bag4.AutoWearToggleAction
import app.bag4.LaunchViewModel
import app.bag4.LogEventBuilderAlt
import app.bag4.LogEventBuilderC
import app.chat.ActionDispatcher
import app.chat.ClickDispatcher
import app.chat.TabColorListener
import app.crypto.MediaHelper
import app.http.FormBodies
import kotlinx.coroutines.CoroutineStart
import app.flow.toFlowWrapper
import app.service.ServiceLocator
import app.status2.UserSessionManager
import app.telemetry3.ActivityStateHelper
import app.ui.base.BaseActivity
import app.ui.binding.TabPagerBinding3
import app.ui.click.IconPopupWindow
import app.ui4.setSafeClickListener
import app.util.AppUtils
import app.util.setTopMargin
import app.internal.c4
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.bag.BagTabItem

class BagActivity : BaseActivity() {
    /**
     * NONE skips locking, so the binding must be reached from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TabPagerBinding3.inflate(layoutInflater)
    }
    /**
     * Each item pairs an icon, a title and a key string, and list order is the tab order given to
     * the adapter.
     */
    val tabItems = arrayListOf(
        BagTabItem(R.mipmap.o3w, R.string.ovf, "avatar_frame"),
        BagTabItem(R.mipmap.o3q, R.string.ovg, "chat_frame"),
        BagTabItem(R.mipmap.ob2, R.string.ovo, "profile_frame"),
        BagTabItem(R.mipmap.o3u, R.string.ovj, "entry_banner"),
        BagTabItem(R.mipmap.o3x, R.string.ovk, "entry_car"),
    )

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[LaunchViewModel::class.java]
    }
    private val sessionProvider by lazy {
        UserSessionManager.getUserInfo()
    }

    override fun createRootView() = binding.root

    override fun getLayoutRes() = 0

    override fun onSetupListeners() {
    }

    override fun isFullScreen() = false

    override fun onInitViews() {
        binding.logoImage.setOnClickListener(ClickDispatcher(this, DEFAULT_INDEX))
        binding.helpImage.setSafeClickListener {
            // Stops here once the activity is destroyed, since a popup window can't be attached to
            // it then.
            if (ActivityStateHelper.isDestroyed(this@BagActivity)) return@setSafeClickListener
            val popup = IconPopupWindow(this@BagActivity)
            popup.listener = popup@{
                val v = viewModel
                val mgr = ServiceLocator.getService()
                // The value to send is picked from the flag as it stands before the request.
                val state = if (v.enabled) decodeShifted("qhh") else decodeShifted("qp")
                val call = mgr.updatePackageConfig(state).toFlowWrapper()
                call.dataObserver.observe(null, AutoWearToggleAction(v))
                call.eventObserver.observe(null, LogEventBuilderAlt)
                call.observeWithoutOwner(c4.getViewModelScope(v), CoroutineStart.DEFAULT)
            }
            // The popup shows the current flag, and its zero offsets anchor it right under the
            // help icon.
            popup.setSelected(viewModel.enabled)
            popup.showAsDropDown(
                binding.helpImage,
                DEFAULT_INDEX,
                DEFAULT_INDEX
            )
        }
    }

    override fun initViews() {
        val v = viewModel
        val mgr = ServiceLocator.getService()
        // Sends an empty form body.
        val call = mgr.getPackageConfig(FormBodies.create()).toFlowWrapper()
        call.dataObserver.observe(null, AutoWearFlagSetter(v))
        call.eventObserver.observe(null, LogEventBuilderC)
        call.observeWithoutOwner(c4.getViewModelScope(v), CoroutineStart.DEFAULT)
    }

    override fun onPostSetup() {
        binding.contentLayout.setTopMargin(ActivityStateHelper.getStatusBarHeight(this))
        binding.viewPager.adapter = BagTabPagerAdapter(this, tabItems)
        // The limit is above the tab count, so a page stays alive once it has been created.
        binding.viewPager.offscreenPageLimit = 6
        // Both true flags turn on auto refresh and smooth scroll, and ActionDispatcher sets up
        // each tab. Attach must come after the adapter is set.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
            ActionDispatcher(this, DEFAULT_INDEX),
        ).attach()
        binding.tabLayout.addOnTabSelectedListener(TabColorListener())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Shifts each printable ASCII character (33..127) by a fixed offset within that range
    private fun decodeShifted(encoded: String): String {
        // The output has the same length as the input, with one char for each input char.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside 33..127, such as a space, are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = MediaHelper.shiftMod(code, -33, 2, 94)
                // A negative result from shiftMod is wrapped by adding 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    companion object {
        /**
         * Used as the index given to both dispatchers and as the popup's x and y offsets.
         */
        private const val DEFAULT_INDEX = 0
    }
}
