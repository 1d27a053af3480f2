/*
 * Hosts a tab screen: a TabLayout linked to a ViewPager2 whose pages come from a shared tabTypes
 * list of string resource ids. initViews looks up the views, then bindViewModel rewrites tabTypes,
 * builds the pager adapter, attaches the mediator and registers the page callback that keeps
 * currentTab, button visibility and page reports in step. The visibility callbacks log
 * CountFlagPair with the current tab and resume or reset the sign-in popup animation. setupData
 * drives the first tab's badge from the view model, and an event-bus subscriber can switch to the
 * q2e tab. Page names are stored rotated and passed through rotateForward or rotateBackward before
 * use.
 */
package app.chat9

import app.util.AppUtils
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.account.model.ChatScreenHolder
import app.account.model.CountFlagPair
import app.account.model.ObjectWrapper
import app.account.model.SubTab
import app.analytics.EventReporter2
import app.call.model.TabListRefreshEvent
import app.chat.ui2.ChatFragmentProvider
import app.chat10.CallViewModel
import app.codec.CharCodec
import app.codec.CharRotation
import app.crypto.StringTable
import app.dialog.callback.ViewUtils
import app.dispatch.CallbackDispatcher
import app.dispatch.ClickHandler
import app.dispatch.DispatchRunnable
import tracking.EventTracker
import app.game.web.GameWebActivity
import app.im.filter.AbstractAppFragment
import app.intimacy3.ContactsTabsFragment
import app.log.Reporter
import app.log.Untracked
import app.monitor.HostConfig
import app.promote.SignInViewHolder
import app.session.HomeTabs
import app.tabs.TabStyleHelper
import app.common.StringConcat
import app.ui4.AppLog
import app.ui4.TabKind
import app.ui4.setSafeClickListener
import utils.CommonUtils
import app.visibility.VisibilityTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.SignInEnterView
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4

/**
 * Applies the character rotation used by the encoded strings of this screen.
 */
private fun rotateChars(encoded: String, rotate: (Int) -> Int): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33..127 go through the rotation; anything else, such as a space (32) or
        // non-ASCII text, is copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = rotate(code)
            // A negative rotate result wraps by adding 94, so -1 becomes 93 and the output char
            // code is 93 + 33 = 126.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * rotateForward and rotateBackward share the same loop and differ only in the helper called and
 * the sign of the step passed to it.
 */
private fun rotateForward(encoded: String): CharArray =
    rotateChars(encoded) { CharCodec.shift(it, -33, 2, 94) }

private fun rotateBackward(encoded: String): CharArray =
    rotateChars(encoded) { CharRotation.rotate(it, -33, -2, 94) }

@Untracked
class TabsFragment : AbstractAppFragment() {

    companion object {
        /**
         * Shared by every instance and by TabsPagerAdapter, which sizes and builds its pages from
         * it; it starts as q2x, q2k and bindViewModel rewrites it in place.
         */
        val tabTypes = AppUtils.listOfItems(R.string.q2x, R.string.q2k)
    }

    var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    private var adapter: TabsPagerAdapter? = null
    private var hideButton: ImageView? = null
    private var actionButton: ImageView? = null
    private var launchButton: ImageView? = null
    private lateinit var viewModel: CallViewModel
    var tabMediator: TabLayoutMediator? = null
    var tabBadge: View? = null
    var signInPresenter: SignInViewHolder? = null

    private var initialized2 = false

    /**
     * Position in tabTypes of the selected page, not a resource id; onPageSelected updates it, and
     * setupTabs and the visibility logs read it.
     */
    var currentTab = 0

    override fun setupListeners() {
        hideButton?.setOnClickListener(ClickHandler(this, 17))

        actionButton?.let { button ->
            button.setOnClickListener {
                // Clicks are blocked for 600 ms after each tap and re-enabled by the delayed post,
                // so rapid taps log at most once per window; the log also needs the button visible
                // and the adapter built.
                button.isClickable = false

                if (actionButton?.visibility == View.VISIBLE && adapter != null) {
                    Reporter.log(ChatScreenHolder(ChatScreenType.Default))
                }

                button.postDelayed({
                    button.isClickable = true
                }, 600L)
            }
        }

        actionButton?.let {
            CommonUtils.postToParent(it)
        }

        // Sets the host config from a rotated name before opening GameWebActivity from this
        // fragment's activity.
        launchButton?.let { launch ->
            launch.setSafeClickListener(action = {
                HostConfig.setHosts(String(rotateForward("ecnnjkuvqt{")), null, 2)
                startActivity(Intent(this@TabsFragment.activity, GameWebActivity::class.java))
            })
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // setupTabs reports for currentTab, which still holds the last selected page when the
        // fragment becomes visible again.
        setupTabs()
        // The TabListRefreshEvent is logged at most once per fragment instance, on the first time it
        // becomes visible.
        if(!initialized2){
            Reporter.log(TabListRefreshEvent())
            initialized2 = true
        }
        // Logged only once the adapter exists, that is, after bindViewModel has run.
        if(adapter != null){
            Reporter.log(CountFlagPair(currentTab, true))
        }
        viewPager?.let {
            // Indexes tabTypes with the pager's current item; the else branch reports the same
            // name as the q2k branch.
            when (tabTypes[it.currentItem]) {
                R.string.q2k -> {
                    CharCodec.reportPage(rotateForward("ecnnjkuvqt{"), null, 2)
                }
                R.string.q2e -> {
                    CharCodec.reportPage(rotateForward("kpvkoce{"), null, 2)
                }
                R.string.q2x -> {
                    CharCodec.reportPage(rotateForward("ejcvnkuv"), null, 2)
                }
                else -> {
                    CharCodec.reportPage(rotateForward("ecnnjkuvqt{"), null, 2)
                }
            }
        }
        // Created lazily from rootView; if rootView is still null, the presenter stays null and
        // creation is retried on the next visible call.
        if (signInPresenter == null) {
            signInPresenter = rootView?.let { SignInViewHolder(it, this) }
        }
        signInPresenter?.let { presenter ->
            if (presenter.popup.isShowing()) {
                val action = StringTable.decode("ujqy")
                val reporter = EventReporter2(StringTable.decode("eqpvcevagpvtcpeg"))
                EventTracker.track("gxgpvacevkqp", reporter, action, reporter, false, 3)
                AppLog.log(
                    StringTable.decode("KORgtocpgpvGpvtcpegEqpvtqnngt"),
                    StringTable.decode("tguwogCpko")
                )
                presenter.enterView.binding.loaderView.playAnimation()
            }
        }

    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        // Logs the tab being left with false, as the counterpart of the true entry logged when the
        // fragment becomes visible.
        Reporter.log(CountFlagPair(currentTab, false))
        signInPresenter?.let { presenter ->
            if (presenter.popup.isShowing()) {
                AppLog.log(
                    StringTable.decode("KORgtocpgpvGpvtcpegEqpvtqnngt"),
                    StringTable.decode("rcwugCpko")
                )
                presenter.enterView.checkAndReset()

            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.n65
    }

    override fun initViews() {
        rootView?.findViewById<ImageView>(R.id.jj8)
        tabLayout = rootView?.findViewById(R.id.kg6)
        actionButton = rootView?.findViewById(R.id.jgb)
        launchButton = rootView?.findViewById(R.id.jd9)
        tabBadge = rootView?.findViewById(R.id.d29)
        viewPager = rootView?.findViewById(R.id.d6d)
        hideButton = rootView?.findViewById(R.id.jfg)
        // The view model is scoped to this fragment, so setupData and the page callback see the
        // same instance.
        viewModel = ViewModelProvider(this).get(CallViewModel::class.java)
    }

    fun setupTabs() {
        // Only q2k and q2x map to a rotated id; any other tab, such as q2e, falls to the empty
        // literal.
        val tabId = when (tabTypes[currentTab]) {
            R.string.q2k -> {
                String(rotateBackward("rcigaejcvaecnnajkuvqt{aujqyacevkqp"))
            }
            R.string.q2x->{
                String(rotateBackward("rcigaejcvaejcvaujqyacevkqp"))
            }
            else -> {
                ""
            }
        }
        EventReporter2.sendDefault(EventReporter2(tabId), false, 3)
    }

    override fun bindViewModel() {
        // This must run before the adapter is created, because getItemCount and createFragment
        // read this list directly; the pager then shows q2x followed by q2e.
        tabTypes.clear()
        tabTypes.add(R.string.q2x)
        tabTypes.add(R.string.q2e)
        ViewUtils.show(launchButton)


        adapter = activity?.let { TabsPagerAdapter(it) }
        viewPager?.adapter = adapter
        // Swiping is disabled, so page changes come only from tab taps or from code such as
        // onSubTabEvent.
        viewPager?.isUserInputEnabled = false

        tabLayout?.let { tl ->
            viewPager?.let { vp ->
                tabMediator = TabLayoutMediator(
                    tl, vp, true, false,
                    CallbackDispatcher(
                        this, 23
                    )
                )
            }
        }

        val tabIds = intArrayOf(17, 16, 4, 31)
        val shouldAddTags = tabIds.contains(19)

        TabStyleHelper.setupTabSelection(tabLayout, shouldAddTags)

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


                // Both buttons are hidden first and only the q2x branch shows actionButton again,
                // so selecting q2e leaves both gone.
                hideButton?.visibility = View.GONE
                actionButton?.visibility = View.GONE
                when (tabTypes[position]) {
                    R.string.q2x -> {
                        actionButton?.visibility = View.VISIBLE
                        hideButton?.visibility = View.GONE
                        // The chat list is reported only while the home screen's current position
                        // is the Message tab, so selecting this page behind another home tab is
                        // not reported.
                        if (HomeTabs.currentPosition == HomeTabs.tabRegistry.indexOf(TabKind.Message)) {
                            CharCodec.reportPage(rotateForward("ejcvnkuv"), null, 2)
                        }
                    }
                    R.string.q2k -> {
                        viewModel.onlineCount.setValue(0)
                        CharCodec.reportPage(rotateForward("ecnnjkuvqt{"), null, 2)

                    }
                    R.string.q2e -> CharCodec.reportPage(rotateForward("kpvkoce{"), null, 2)
                }
                // currentTab is set before setupTabs so that the report uses the newly selected
                // page.
                currentTab = position
                if(adapter != null){
                    Reporter.log(CountFlagPair(position, true))
                }
                setupTabs()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }
        })

        // tabMediator is built only when both tabLayout and viewPager were found; if either is
        // missing, this assertion throws.
        tabMediator!!.attach()
        hideButton?.visibility = View.GONE
    }

    override fun setupData() {
        viewModel.liveData.observe(this, Observer {
            tabLayout?.let { tabs ->
                val badgeCount = it.badgeCount
                // Only the first tab's custom view carries the badge; a count of 0 or less hides
                // it.
                tabs.getTabAt(0)?.customView?.findViewById<View>(R.id.d29)?.run {
                    if (badgeCount > 0) visibility = View.VISIBLE;else visibility = View.GONE
                }
            }
        })

        viewModel.onlineCount.observe(this, Observer {
        })
    }

    class TabsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Reads the shared tabTypes on each call, so the count follows the rewrite done in
         * bindViewModel.
         */
        override fun getItemCount(): Int = tabTypes.size

        override fun getItemId(position: Int) = super.getItemId(position)

        override fun createFragment(position: Int): Fragment {
            return when (tabTypes[position]) {
                R.string.q2x -> {
                    // The chat page comes from a service registered with AppJoint; if none is
                    // registered, creating this page throws IllegalStateException.
                    val provider = AppJoint.service(
                        ChatFragmentProvider::class.java
                    ) ?: throw IllegalStateException(
                        StringConcat.appendClassName(
                            ChatFragmentProvider::class.java,
                            StringBuilder("Need impl "),
                            " interface"
                        ).toString()
                    )
                    // c4.isAnchorOrInterviewee() chooses between the provider's two fragment
                    // factories for the same Default screen type.
                    if (c4.isAnchorOrInterviewee()) {
                        provider.getConfig(ChatScreenType.Default)
                    } else {
                        provider.getChatState(ChatScreenType.Default)
                    }
                }

                R.string.q2e -> ContactsTabsFragment()
                else -> {
                    // Any other id, including q2k, gets a MessageListFragment.
                    MessageListFragment()
                }
            }
        }
    }

    override fun onDestroy() {
        // Posted to the main looper, so the runnable runs only after this onDestroy has returned.
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 25))
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches only when attached, undoing the attach from bindViewModel so the mediator lets
        // go of the destroyed views.
        if (tabMediator?.isAttached == true) {
            tabMediator?.detach()
        }
    }

    override fun onResume() {
        super.onResume()
        if (VisibilityTracker.enabled) {
            val pageIds = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
            applyFlag(pageIds.contains(19))
        }
    }

    @EventSubscribe
    fun onSubTabEvent(event: ObjectWrapper) {
        // Only SubTab.Intimacy is handled, by selecting the q2e tab; indexOf returns -1 when that
        // tab is absent, and that case is ignored.
        when(event.kind) {
            SubTab.Intimacy -> {
                val index = tabTypes.indexOf(R.string.q2e)
                if (index >= 0) {
                    tabLayout?.let {
                        val tab = it.getTabAt(index)
                        tab?.select()
                    }
                }
            }
            else -> Unit
        }
    }

}
