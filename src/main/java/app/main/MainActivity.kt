package app.main

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.account.model.IndexFlagPair
import app.account.model.MainTabSelectedEvent
import app.avatar.AvatarFragment
import app.avatar.MeFragment
import app.call.model.AppMainEvent
import app.call.model.TabSwitchEvent
import app.chat10.ConfigViewModel
import app.chat9.TabsFragment
import app.dispatch.ListenerDispatcher
import app.games.GameTabsFragment
import app.guide.ChatFragment
import app.guide.MainTabFragment
import app.guide.MainTabsFragment
import app.home.HomeFragment
import app.home.HomeTabController
import app.internal.c4
import app.log.Reporter
import app.log.Untracked
import app.notify.DelayedMessageCoroutine
import app.notify.GameInfoFetcher
import app.notify.MainSubTabHandler
import app.notify.TaskRunnable
import app.promote.PromoteViewModel
import app.session.HomeTabs
import app.session.WallTypeRegistry
import app.status2.UserSessionManager
import app.ui.base.BaseActivity
import app.ui.binding.MainActivityBinding
import app.ui.binding.PagerBinding4
import app.ui4.TabKind
import app.upload.GuideManager
import ark.RechargeGuideDialog
import ark.SignInDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.TabConfig
import core.ConfigNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.LinkRouter

/**
 * The home screen, opened by the splash, the login and profile steps. It holds the tab pager
 * that the notification handlers switch through [tabController]; the tabs are the kinds that the
 * tab config known when the screen is made turns on (every kind while no config has arrived).
 */
@Untracked
class MainActivity : BaseActivity() {
    /** Switches the home tabs; set once the views exist. */
    var tabController: HomeTabController? = null

    /** The home screen's activity-scoped view model, in whose scope the home scene is reported; null until one is set. */
    var homeViewModel: ViewModel? = null

    val binding: MainActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        PagerBinding4(layoutInflater.inflate(R.layout.activity_main, null), null)
    }

    override fun createRootView(): View = binding.root

    override fun initViews() {
        registerTabs(if (c4.isAnchorOrInterviewee()) UserSessionManager.anchorConfig?.tabConfig else UserSessionManager.userConfig?.tabConfig)
        val controller = HomeTabController(this, binding.viewPager)
        tabController = controller
        binding.viewPager.adapter = TabPagesAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Reporter.log(MainTabSelectedEvent(position))
                Reporter.log(IndexFlagPair(position, true))
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false, ListenerDispatcher(controller, 14)).attach()
    }

    override fun initData() {
        val configViewModel = ViewModelProvider(this)[ConfigViewModel::class.java]
        // The guide task is asked for once the user config has arrived, and again on each return.
        configViewModel.userConfig.observe(this) { GuideManager.fetchGuideTask() }
        configViewModel.loadUserConfig()
        homeViewModel = ViewModelProvider(this)[PromoteViewModel::class.java]
        handler.post(TaskRunnable(this, 0))
        handleExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        if (ConfigNotifier.loaded) GuideManager.fetchGuideTask()
    }

    override fun onPause() {
        super.onPause()
        GuideManager.pauseGuide()
    }

    /**
     * Registers the tab kinds that [config] turns on, in the bar's order; a null config shows every
     * kind. The new tab frame puts the live, party and game pages under one tab (the live group);
     * otherwise live and games share one tab and the party wall has its own.
     */
    private fun registerTabs(config: TabConfig?) {
        HomeTabs.tabRegistry = WallTypeRegistry()
        HomeTabs.hasPartyWall = false
        val all = config == null
        val newFrame = config?.showNewTabFrame() == true
        val kinds = ArrayList<TabKind>()
        if (all || config!!.showPhotoWallTab()) kinds.add(TabKind.ImageWallMain)
        if (all || newFrame) kinds.add(TabKind.LiveWall)
        if (all || !newFrame && (config!!.showLiveTab() || config.showGameTab())) kinds.add(TabKind.LiveAndGameWall)
        if (all || !newFrame && config!!.showPartyTab()) kinds.add(TabKind.PartyWall)
        if (all || config!!.gameLobbyShow == 1) kinds.add(TabKind.GameWall)
        if (all || config!!.showImTab()) kinds.add(TabKind.Message)
        if (c4.isAnchorOrInterviewee()) kinds.add(TabKind.Edit)
        if (all || config!!.meTab == 1) kinds.add(TabKind.Me)
        for (kind in kinds) {
            HomeTabs.tabRegistry.putResources(kind, R.string.hhg, R.raw.orq, TAB_ICONS[kind.ordinal])
            HomeTabs.register(kind)
        }
    }

    /** A tapped notification, a push or a link the screen was opened with takes its route. */
    private fun handleExtras(intent: Intent?) {
        intent ?: return
        if (intent.hasExtra("extra_sign_in")) {
            SignInDialog.show(this, intent.getStringExtra("extra_sign_in"))
        }
        if (intent.hasExtra("extra_activation_reward")) {
            RechargeGuideDialog.DialogLauncher.show(this, intent.getStringExtra("extra_activation_reward"))
        }
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") || intent.hasExtra("extra_notification_type")) {
            lifecycleScope.launch(block = DelayedMessageCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
        if (intent.hasExtra("main_sub_tab")) {
            val handler = MainSubTabHandler(this, HomeTabs.indexOf(TabKind.Message), intent)
            lifecycleScope.launch { handler.run() }
        }
        val gameId = intent.getStringExtra("game_id")
        if (intent.getStringExtra("push_data_action") != null && !gameId.isNullOrEmpty()) {
            lifecycleScope.launch { GameInfoFetcher(gameId, this@MainActivity).fetch(this) }
        }
        val link = intent.getStringExtra("extra_deep_link")
        // The splash stores the text "null" when its intent had no data.
        if (!link.isNullOrEmpty() && link != "null") {
            LinkRouter.open(this, link)
        }
    }

    /** A granted request is handed to the pages by its request code (16386), as the chat screen does. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Reporter.logEvent(AppMainEvent(16386, requestCode))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSwitchEvent(event: TabSwitchEvent) {
        tabController?.selectTab(HomeTabs.indexOf(event.tab))
    }

    /** The page of each registered tab kind, in the bar's order. */
    class TabPagesAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = HomeTabs.tabRegistry.types.size

        override fun createFragment(position: Int): Fragment = when (HomeTabs.tabRegistry.types[position] as TabKind) {
            TabKind.ImageWallMain -> HomeFragment()
            TabKind.LiveWall -> ChatFragment()
            TabKind.PartyWall -> MainTabFragment()
            TabKind.GameWall -> GameTabsFragment()
            TabKind.LiveAndGameWall -> MainTabsFragment()
            TabKind.Message -> TabsFragment()
            TabKind.Edit -> AvatarFragment()
            else -> MeFragment()
        }
    }

    companion object {
        /** Each tab kind's icon animation, by the kind's ordinal. */
        private val TAB_ICONS = intArrayOf(
            R.raw.orz, R.raw.tab_image_wall, R.raw.tab_live_wall, R.raw.tab_party_wall, R.raw.tab_game_wall,
            R.raw.tab_live_game_wall, R.raw.tab_message, R.raw.tab_edit, R.raw.tab_me
        )
    }
}
