/*
 * Shows a two- or three-tab pager whose pages and labels both come from tabTitles, a mutable list
 * of string-resource ids that loadTabs refills in place from a stored flag. refreshTabs then
 * brings the DynamicPagerAdapter in line with that list, and a TabLayoutMediator labels each tab
 * from the same list. Changes to the user config LiveData redo that reload and sync and also
 * toggle the search icon. Clicks on the search icon, the close icon and the guide button start
 * screens, send analytics or make a network call. Event-bus events on the main thread can re-show
 * the search icon or send the private room guide.
 */
package app.guide

import activity.StringHelper
import app.analytics.EventReporter2
import app.events.EventParams
import app.call.model.AppMainEvent
import app.call.model.SearchRefreshEvent
import app.chat.list.DynamicPagerAdapter
import app.chat10.ConfigViewModel
import app.core3.RankManager
import app.game.web.WebActivity
import app.moment.preview.SearchActivity
import app.http.FormBodies
import app.im.filter.AbstractAppFragment
import app.live.room4.LiveApi
import app.live.ui.RoomGiftSender
import app.log.Untracked
import app.net3.ServiceFactory
import app.tabs.TabStyleHelper
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import text.MessageBuilder
import app.login.HelperFunctions
import app.ui4.AppLog
import app.ui4.ResourceUtilsKt
import app.ui4.UserConfigStore
import app.ui4.ViewClickUtilsKt
import app.util.AppUtils
import app.dialog.callback.ViewUtils
import app.util6.CommonUtils
import app.flow.toFlowWrapper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.AnchorConfigData
import com.meldedor.videocall.lib_commons.model.UserConfigData
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlin.jvm.internal.FunctionAdapter
import unnamed.ImageCaptureHelper
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@Untracked
class MainTabFragment : AbstractAppFragment() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * Each view field is null until initViews finds it, and later code reaches the views only
     * through safe calls.
     */
    var viewPager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    var topIcon: ImageView? = null
    var closeIcon: ImageView? = null
    var guideButton: TextView? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    var pagerAdapter: DynamicPagerAdapter? = null
    /**
     * selectedTab is used as an index into tabTitles, so it must stay below the list size or
     * handleTabClick and reportTabEvent throw.
     */
    var selectedTab = 0

    var pendingGuideShow = false
    /**
     * guideShown stays true once set, so sendGuideExposure reports at most once per fragment
     * instance.
     */
    var guideShown = false
    var pageIndex = 0

    /**
     * A lazy value keeps its first result, null included, so reading it before the fragment has an
     * activity leaves it null for the fragment's lifetime.
     */
    val viewModel by lazy { activity?.let { ViewModelProvider(it).get(ConfigViewModel::class.java) } }
    /**
     * The list is only cleared and refilled, never replaced, so the adapter and the mediator keep
     * using the same list object.
     */
    val tabTitles = AppUtils.listOfItems(R.string.q2z, R.string.q2u)
    val activityView by lazy { activity?.findViewById<View>(R.id.kg5) }

    /**
     * Goes from 1 to 0 over 200 ms, and the listener added in setupListeners copies each value
     * into the alpha of activityView.
     */
    val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(200L)

    override fun getLayoutId(): Int = R.layout.n68

    override fun initViews() {
        // The tab list is filled before any view is looked up, so it already holds ids when
        // bindViewModel builds the adapter from it.
        loadTabs()
        tabLayout = rootView?.findViewById(R.id.jqz)
        topIcon = rootView?.findViewById(R.id.ja3)
        closeIcon = rootView?.findViewById(R.id.jh7)
        viewPager = rootView?.findViewById(R.id.jqu)
        guideButton = rootView?.findViewById(R.id.knc)

        // A null lock value counts as false here, which hides the icon until the first observed
        // value arrives.
        closeIcon?.let { UiUtils.setVisibleOrGone(it, RankManager.lock.getValue() == true) }
        RankManager.lock.observe(this) { value ->
            val show = value as Boolean
            closeIcon?.let { UiUtils.setVisibleOrGone(it, show) }
        }
    }

    fun setSearchIconVisible(show: Boolean) {
        topIcon?.let { UiUtils.setVisibleOrGone(it, show) }
        // Reports only when the icon is being shown; hiding it sends nothing.
        if (show) sendGuideExposure()
    }

    override fun setupListeners() {
        fadeAnimator.addUpdateListener { activityView?.alpha = it.animatedValue as Float }

        ViewClickUtilsKt.setSafeClickListener(topIcon) {
            activity?.let { ctx ->
                ctx.startActivity(Intent(ctx, SearchActivity::class.java))
                AppUtils.reportEvent(decodeShifted("enkem"), CommonUtils.decodeText())
            }
        }

        ViewClickUtilsKt.setSafeClickListener(closeIcon) {
            activity?.let {
                WebActivity.start(it, WebActivity.SERVER_RANKINGS_URL, false)
                val action = StringHelper.decode("enkem")
                val role = CommonUtils.decodeText()
                val page = StringHelper.decode("rctv{ankuv")
                val reporter = EventReporter2(StringHelper.decode("rncvhqtoatcpmkpiagpvtcpeg"))
                // Three key/value pairs follow the reporter: the action, the role from decodeText,
                // and the page key.
                EventParams.putThreeParams("gxgpvacevkqp", reporter, action, "tqng", role, "htqo", page)
                reporter.send()
            }
        }

        // The argument is evaluated only when guideButton is non-null, so the !! cannot fail here.
        guideButton?.setOnClickListener(GuideClickListener(guideButton!!, this))
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Each time the fragment becomes visible, a tab event is reported for whichever tab
        // selectedTab points at, and then a guide exposure is attempted.
        reportTabEvent(decodeShifted("ujqy"))
        sendGuideExposure()
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
    }

    fun handleTabClick() {
        // Both of the first two tabs report the same page key, which shiftChars shifts the
        // opposite way from decodeShifted.
        when (tabTitles[selectedTab]) {
            R.string.q2z -> HelperFunctions.reportPage(shiftChars("rctv{"))
            R.string.q2u -> HelperFunctions.reportPage(shiftChars("rctv{"))
            R.string.q2y -> HelperFunctions.reportPage(shiftChars("rtkxcvgaycnn"))
        }
    }

    fun reportTabEvent(action: String) {
        // Each branch builds a new reporter, adds the action and a per-tab from value, and sends
        // it at once.
        when (val tabRes = tabTitles[selectedTab]) {
            R.string.q2z -> {
                val from = decodeShifted("rctv{ankuv")
                EventReporter2(StringHelper.decode("nkxgavcd")).apply { EventParams.putTwoParams("gxgpvacevkqp", this, action, "htqo", from); send() }
            }
            R.string.q2u -> {
                val from = decodeShifted("rctv{ahqnnqy")
                EventReporter2(StringHelper.decode("nkxgavcd")).apply { EventParams.putTwoParams("gxgpvacevkqp", this, action, "htqo", from); send() }
            }
            R.string.q2y -> {
                val from = decodeShifted("rtkxcvgankuv")
                EventReporter2(StringHelper.decode("nkxgavcd")).apply { EventParams.putTwoParams("gxgpvacevkqp", this, action, "htqo", from); send() }
            }
            else -> {
                // Any tab without its own key reports its own label in lower case, and Locale.ROOT
                // keeps that value the same on every device language.
                val from = ResourceUtilsKt.getString2(tabRes).lowercase(Locale.ROOT)
                EventReporter2(StringHelper.decode("nkxgavcd")).apply { EventParams.putTwoParams("gxgpvacevkqp", this, action, "htqo", from); send() }
            }
        }
    }

    fun loadTabs() {
        // Order is q2z, then q2y only when the stored flag is true, then q2u. For example, with
        // the flag set the list is [q2z, q2y, q2u], so q2y sits at position 1.
        tabTitles.clear()
        tabTitles.add(R.string.q2z)
        if (PrefsStore.getBooleanOrFalse(decodeShifted("ujqyartkxcvgatqqoaycnn"))) {
            tabTitles.add(R.string.q2y)
        }
        tabTitles.add(R.string.q2u)
    }

    /**
     * Removes the pages of tabs that left the list and registers a page with the adapter for every
     * tab that it does not hold yet.
     */
    fun refreshTabs() {
        activity
        pagerAdapter?.let { adapter ->
            adapter.removeItemsNotIn(tabTitles)
            tabTitles.forEachIndexed { index, titleRes ->
                val id = titleRes.toLong()
                val pageKey = when (titleRes) {
                    R.string.q2z -> decodeShifted("gzrnqtgarcig")
                    R.string.q2u -> decodeShifted("hqnnqyarcig")
                    else -> ""
                }
                // q2z and q2u get a keyed TabPageFactory, and any other id gets
                // DefaultPageFactory. The containsItem checks make repeat calls add nothing twice.
                if (pageKey.isNotEmpty() && !adapter.containsItem(id)) {
                    AppLog.logInfo(
                        StringHelper.decode("Rctv{ItqwrHtciogpv"),
                        StringHelper.decode("cff NKXGaRCIG vcdPcogTguKf?") + titleRes + StringHelper.decode(" nkxgV{rg?") + pageKey
                    )
                    adapter.addFragment(index, TabPageFactory(pageKey), id)
                } else if (!adapter.containsItem(id)) {
                    adapter.addFragment(index, DefaultPageFactory, id)
                }
            }
            // With the mediator created with auto-refresh on, this notification also rebuilds the
            // tab labels.
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupData() {
        // A user-config change sets the search icon from that config and rebuilds the tab list and
        // pages. An anchor-config change only sets the icon.
        viewModel?.userConfig?.observe(this, ConfigObserverAdapter {
            setSearchIconVisible((it as UserConfigData).haveShowSearch())
            loadTabs()
            refreshTabs()
        })
        viewModel?.anchorConfig?.observe(this, ConfigObserverAdapter {
            setSearchIconVisible((it as AnchorConfigData).haveShowSearch())
        })
    }

    override fun onResume() {
        super.onResume()
        handleTabClick()
        // 19 is not among the listed values, so hidden is false and applyFlag receives true.
        val hidden = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35).any { 19 == it }
        applyFlag(!hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the animator and dropping its listeners stops further alpha writes to
        // activityView after destroy.
        fadeAnimator.cancel()
        fadeAnimator.removeAllUpdateListeners()
        // detach is only called on an attached mediator, so nothing is detached twice.
        tabLayoutMediator?.takeIf { it.isAttached }?.run {
            AppLog.logDebug(
                StringHelper.decode("Rctv{ItqwrHtciogpv"),
                StringHelper.decode("qpFguvtq{ ogfkcvqt fgvcej ") + this@MainTabFragment
            )
            detach()
        }
    }

    override fun bindViewModel() {
        tabLayout?.let { ViewUtils.setTopMargin(it, getLazyId()) }

        // The adapter is null when no activity is attached, and attaching the mediator to a
        // ViewPager2 without an adapter throws IllegalStateException.
        pagerAdapter = activity?.let {
            DynamicPagerAdapter(childFragmentManager, lifecycle, tabTitles)
        }
        viewPager?.adapter = pagerAdapter

        tabLayout?.let { layout ->
            viewPager?.let { pager ->
                tabLayoutMediator = TabLayoutMediator(layout, pager, true, true) { tab, position ->
                    tab.text = getString(tabTitles[position]).lowercase()
                }
            }
        }
        TabStyleHelper.setupTabSelection(tabLayout, false)
        viewPager?.registerOnPageChangeCallback(MainTabPageCallback(this))
        // Attach comes after the adapter is assigned, and refreshTabs runs after attach so the new
        // pages also produce tabs.
        tabLayoutMediator?.attach()
        refreshTabs()

        // Switch to the second tab once when the private room guide is enabled
        val guideEnabled = UserConfigStore.currentConfig?.privateRoomGuide == true
        // Runs once per install: it needs the guide flag in the current config, the stored marker
        // unset, and q2y present. With q2y present the list is [q2z, q2y, q2u], so item 1 is the
        // q2y tab.
        if (guideEnabled && !PrefsStore.getBooleanOrFalse(StringHelper.decode("rtkxcvgatqqoaiwkfg")) && tabTitles.contains(R.string.q2y)) {
            viewPager?.currentItem = 1
            PrefsStore.putValue(true, StringHelper.decode("rtkxcvgatqqoaiwkfg"))
        }

    }

    fun sendGuideExposure() {
        // All three checks must pass: the search icon is on screen, no exposure has been sent yet,
        // and the fragment itself is shown.
        if (topIcon?.isShown == true && !guideShown && isShown) {
            guideShown = true
            AppUtils.reportEvent(decodeShifted("ujqy"), CommonUtils.decodeText())
        }
    }

    /** Sends the private room entrance guide as a chat message. */
    fun showPrivateRoomGuide(toViewer: Boolean) {
        // Returns quietly without a context, but throws IllegalStateException when no
        // RoomGiftSender implementation is registered.
        val ctx = context ?: return
        val impl = AppJoint.instance.findImpl(RoomGiftSender::class.java)
            ?: throw IllegalStateException(
                MessageBuilder.build(RoomGiftSender::class.java, StringBuilder("Need impl "), " interface")
            )
        (impl as RoomGiftSender).enterOwnPushRoom(ctx, decodeShifted("htqoankxgaycnn"), toViewer)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRefreshEvent(e: SearchRefreshEvent) {
        AppLog.logInfo(StringHelper.decode("Rctv{ItqwrHtciogpv"), StringHelper.decode("ugctej gpvtcpeg tghtguj"))
        setSearchIconVisible(true)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(e: AppMainEvent) {
        // The flag is cleared before the guide is sent, so a repeated event with the same type and
        // data does nothing.
        if (e.type == 0x4002 && (e.data as? Int) == 0x1389 && pendingGuideShow) {
            pendingGuideShow = false
            showPrivateRoomGuide(true)
        }
    }

    /** Decodes a string whose printable characters are shifted. */
    private fun decodeShifted(text: String): String {
        val cs = CharArray(text.length)
        for (index in text.indices) {
            var charAt = text[index].code
            // Only codes 33 through 127 are changed; spaces and non-ASCII characters are copied as
            // they are.
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.shift(charAt, -33, -2, 94)
                if (shifted < 0) {
                    // A negative result wraps around the 94-character range. For example, -1
                    // becomes 93, which is code 126 after 33 is added back.
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        return String(cs)
    }

    /** Shifts the printable characters of a string the other way. */
    private fun shiftChars(text: String): CharArray {
        val cs = CharArray(text.length)
        for (index in text.indices) {
            var charAt = text[index].code
            if (charAt <= 127 && charAt >= 33) {
                // The offset is +2, where decodeShifted uses -2, and the wrap into the 33-based
                // range works the same way.
                var shifted = unnamed.CharShift.shift(charAt, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        return cs
    }


    /**
     * Wraps a function as a LiveData observer.
     */
    class ConfigObserverAdapter(private val function: (Any?) -> Unit) :
        Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = function
        /**
         * Two wrappers around the same function compare equal, and hashCode matches, so lookups by
         * observer treat them as one.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

        override fun hashCode(): Int = function.hashCode()
    }

    /**
     * A single shared instance, but each invoke creates a new PrivateRoomThemeFragment.
     */
    object DefaultPageFactory : () -> Fragment {
        override fun invoke(): Fragment = PrivateRoomThemeFragment()
    }

    class TabPageFactory(private val key: String) : () -> Fragment {
        override fun invoke(): Fragment {
            // The page key chosen in refreshTabs is passed to the new page.
            return PartyTabsFragment.PartyTabsFactory.newInstance(key)
        }
    }

    class GuideClickListener(private val view: TextView, private val fragment: app.guide.MainTabFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks stay disabled only until the delayed runnable runs, not until the request
            // finishes.
            view.isClickable = false
            val call = ServiceFactory.createService(LiveApi::class.java, true, true)
                .verifyLive(FormBodies.formBody()).toFlowWrapper()
            val successHandler = PermissionRequestHandler(fragment)
            // Data results are tied to the fragment's lifecycle, while the error observer has no
            // owner.
            call.dataObserver.observe(fragment, successHandler)
            val errorHandler = ErrorDialogHandler(fragment)
            call.eventObserver.observe(null, errorHandler)
            call.observeWithoutOwner(app.internal.c4.getLifecycleScope(fragment.lifecycle), kotlinx.coroutines.CoroutineStart.DEFAULT)
            // 0x258 is 600 ms, after which the button accepts clicks again whether or not the call
            // has returned.
            view.postDelayed(EnableClickRunnable(view), 0x258L)
        }

        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
