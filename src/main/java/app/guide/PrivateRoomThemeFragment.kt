/*
 * Shows private-room themes as pages in a ViewPager, each with a tab, using a PrivateRoomViewModel
 * scoped to this fragment. The view model's themeInfos LiveData drives the pager, and each value
 * it emits replaces the adapter and reattaches a TabLayoutMediator. Theme lists that arrive as
 * EventBus events are written into the same LiveData only when they differ from the current value.
 * setupListeners and setupData dereference binding with !!, so both must run after bindViewModel
 * has assigned it.
 */
package app.guide

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.model.PrivateRoomThemeList
import app.callback7.MultiCallback
import app.chat10.LoadResourcesJob
import app.chat10.PrivateRoomViewModel
import app.crypto.MediaHelper
import app.im.filter.AbstractAppFragment
import app.log.Untracked
import app.ui.binding.TabPagerBinding2
import app.ui4.AppLog
import app.upload.ViewStyles
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil

@Untracked
class PrivateRoomThemeFragment : AbstractAppFragment() {
    /**
     * Stays null until bindViewModel binds the root view.
     */
    var binding: TabPagerBinding2? = null
    /**
     * The mediator is kept so it can be detached before the pager gets a new adapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * The owner resolves to this fragment, so the view model lives in the fragment's own
     * ViewModelStore and not the activity's.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The view model is created on first access. Because a Fragment implements
     * HasDefaultViewModelProviderFactory, the cast succeeds and the fragment's own default factory
     * and extras are used.
     */
    val itemCount: ViewModelLazy<PrivateRoomViewModel> = ViewModelLazy(
        PrivateRoomViewModel::class,
        { owner.value.viewModelStore },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
    )

    override fun setupListeners() {
        val bind = binding
        bind!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab gets the highlight text color and background in its custom view. The
            // safe calls skip tabs that have no custom view.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val container = customView?.findViewById<ConstraintLayout>(R.id.kbp)
                val textView = customView?.findViewById<TextView>(R.id.jaz)
                textView?.setTextColor(ViewStyles.getColor(R.color.cz1))
                container?.setBackgroundResource(R.drawable.er5)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val container = customView?.findViewById<ConstraintLayout>(R.id.kbp)
                val textView = customView?.findViewById<TextView>(R.id.jaz)

                val codes = intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35)
                var isSelected = false
                for (code in codes) {
                    if (19 == code) {
                        isSelected = true
                        break
                    }
                }
                if (isSelected) {
                    textView?.setTextColor(ViewStyles.getColor(R.color.ae0))
                    container?.setBackgroundResource(R.drawable.esb)
                } else {
                    textView?.setTextColor(ViewStyles.getColor(R.color.cox))
                    container?.setBackgroundResource(R.drawable.eli)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The pager opens on page 0, the same value as INITIAL_TAB_INDEX.
        binding!!.viewPager.setCurrentItem(0)
    }

    fun getRoomViewModel(): PrivateRoomViewModel {
        return itemCount.value
    }

    override fun logStateChange() {
        super.logStateChange()
        val tab = getRoomViewModel()
        // The loading job runs in viewModelScope, so it is tied to the view model's lifetime and
        // not to the fragment's view.
        tab.viewModelScope.launch(block = LoadResourcesJob(tab, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    override fun setupData() {
        val tab = getRoomViewModel()
        val privateRoomState = tab.themeInfos
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and the
        // observer is registered again with each new view.
        privateRoomState.observe(viewLifecycleOwner) { themes: List<PrivateRoomThemeInfo> ->
            AppLog.logDebug(MediaHelper.decodeText("RtkxcvgYcnnHtciogpv"), MediaHelper.decodeText("vcdNkuv qdugtxg uk|g?") + themes.size)
            // 绑定ViewPager和TabLayout
            tabMediator?.detach()
            // Each emission builds a fresh adapter from the full list, using the child fragment
            // manager so the pages are children of this fragment. The old mediator is detached
            // first. A new one is then attached with autoRefresh true and smoothScroll false, and
            // MultiCallback(7, …) sets up each tab. One page on each side is kept offscreen.
            binding!!.viewPager.adapter = ThemePagerAdapter(childFragmentManager, lifecycle, themes)

            // 配置标签显示名称方式
            tabMediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, true, false, MultiCallback(7, this@PrivateRoomThemeFragment, themes)).also { it.attach() }
            // 设置预加载页面数量
            binding!!.viewPager.offscreenPageLimit = 1
        }
    }

    override fun getLayoutId(): Int = R.layout.n63

    override fun isArxFragment(): Boolean = true

    override fun getRequestCode(): Int = 0


    override fun initViews() {
        AppLog.logDebug(MediaHelper.decodeText("RtkxcvgYcnnHtciogpv"), MediaHelper.decodeText("kpkvFcvc"))
    }

    /**
     * Events are delivered on the main thread, which setValue below requires.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateListRefreshEvent(event: PrivateRoomThemeList) {
        val privateRoomState = getRoomViewModel().themeInfos
        val storyList = event.themes
        // List equality compares the lists element by element, so a refreshed list with the same
        // themes counts as the same.
        val isSame = storyList == privateRoomState.getValue()
        AppLog.logInfo(MediaHelper.decodeText("RtkxcvgYcnnHtciogpv"), MediaHelper.decodeText("qpRtkxcvgNkuvTghtgujGxgpv kuUcog?") + isSame + " " + getRoomViewModel().themeInfos.getValue().toString())
        // Writing only when the list changed keeps the observer from rebuilding the pager and tabs
        // without need.
        if (!isSame) {
            getRoomViewModel().themeInfos.setValue(storyList)
        }
    }

    override fun bindViewModel() {
        val mBinding = rootView
        // The binding is attached to the existing root view instead of inflating a new one, and
        // rootView must already be non-null.
        binding = DataBindingUtil.bind<ViewDataBinding>(mBinding!!) as TabPagerBinding2?

        (parentFragment as? MainTabFragment)?.apply {

        }

        // The first tab gets its initial styling here, with different color and drawable resources
        // than the selection listener uses. If the tab does not exist yet, getTabAt returns null
        // and the safe calls skip it.
        val tabData = binding!!.tabLayout.getTabAt(0)
        val customView: View? = tabData?.customView
        val container = customView?.findViewById<ConstraintLayout>(R.id.kbp)
        val textView = customView?.findViewById<TextView>(R.id.jaz)
        textView?.setTextColor(ViewStyles.getColor(R.color.ahz))
        container?.setBackgroundResource(R.drawable.epz)
    }
}
