/*
 * Shows a room's fans ranking and the viewer's own place in it. prepareData reads the isSelf flag
 * from the arguments, and initData attaches a FansRankAdapter. initObservers then watches one
 * CountdownStore LiveData, chosen by rankType, and passes each page to updateFansRank.
 * updateFansRank puts the list in a header view plus adapter rows, and fills the self-rank row
 * from page.getSelf(). An EventMessage with code 8208 and a payload equal to rankType clears the
 * list and sends a daily or weekly request whose result lands in that same LiveData, which closes
 * the loop. Header clicks reach openJoinTarget through HeaderItemClickHandler.
 */
package app.live.room2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.RoomListBinding
import app.adapter2.FansRankAdapter
import app.analytics.EventReporter2
import app.browse.CountdownStore
import app.codec.Rotator
import app.common.decodeText
import app.common.viewModelScopeOf
import app.live.model.UserListPage
import app.live.room4.LiveApi
import app.live.room5.RankBadgeHelper
import app.net3.ServiceFactory
import app.observe.ApiCall
import app.observe.BaseObservable
import tracking.EventFields
import app.relay.ClickRelay
import androidx.core.content.res.ResourcesCompat
import unnamed.CharOffsets
import app.state.ResourceLiveHolder
import app.telemetry3.ViewUtils
import app.image.loader.ImageSource
import app.ui4.LevelIcons
import activity.StringHelper
import app.privateroom.BasePrivateRoomFragment
import app.log.Untracked
import app.log.Reporter
import app.nav.Navigator
import app.live3.EventMessage
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.live.view.FansRankHeaderView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as EventSubscribe

@Untracked
class FansRankFragment : BasePrivateRoomFragment() {
    /**
     * Picks which LiveData is observed (0 countdownState, 1 finishedState), which request
     * onRoomEvent sends, the flag given to the header, the self badge logic and the empty-state
     * background.
     */
    private var rankType: Int = 0
    /**
     * When true, the self-rank row stays hidden and the empty state shows countText instead of
     * actionRow.
     */
    private var isSelf: Boolean = false
    /**
     * Assigned in initData; initListeners and updateFansRank read it, so initData must run before
     * them.
     */
    private lateinit var rankAdapter: FansRankAdapter

    /**
     * Bound on first getBinding call; both !! throw if the root view is not created yet or carries
     * no binding.
     */
    private val bindingLazy =
        lazy { DataBindingUtil.bind<RoomListBinding>(getRootView()!!)!! }

    /**
     * Scoped to this fragment, so the same CountdownStore holds both states and receives the
     * requests started in onRoomEvent.
     */
    private val viewModelLazy =
        lazy { ViewModelProvider(this)[CountdownStore::class.java] }

    override fun getLayoutResId(): Int = R.layout.n5h

    override fun prepareData() {
        // Without arguments isSelf keeps its default false.
        val args = arguments ?: return
        // Decode the argument key character by character.
        val chars = CharArray(10)
        // Each code in 33..127 goes through Rotator.offset, a negative result is wrapped by adding
        // 94, and 33 is added back, so the output stays printable; other codes are copied as they
        // are. FansRankFactory.newInstance builds the key with the same loop, and the two must
        // match or the lookup falls back to false.
        for (index in 0 until 10) {
            var code = "kuRwujTqqo"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = Rotator.offset(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        isSelf = args.getBoolean(String(chars), false)
    }

    override fun initView() = Unit

    override fun initData() {
        // Must run before initListeners, which sets the click listener on rankAdapter.
        getBinding().listView.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = FansRankAdapter(context)
        rankAdapter = adapter
        getBinding().listView.adapter = adapter
    }

    override fun initListeners() {
        getBinding().hintText.setOnClickListener {
            // Blocks repeated taps; the postDelayed below makes the view clickable again after 600
            // ms.
            it.isClickable = false
            // Both room fragments in this package handle code 8207 in their onRoomEvent.
            Reporter.log(EventMessage(8207, false))
            val action = decodeText("enkem")
            val room = viewModel!!.roomInfo.value
            // -1 is reported when roomInfo has no value yet; viewModel!! throws if the base
            // fragment has none.
            val type = room?.roomType ?: -1
            val reporter = EventReporter2(decodeText("nkxgawugtankuvawr"))
            EventFields.putParams("gxgpvacevkqp", reporter, action, "tqqoV{rg", type.toString())
            // Fields are put on the reporter first, so they are part of what is sent.
            EventReporter2.sendDefault(reporter, false, 3)
            it.postDelayed({ it.isClickable = true }, 600L)
        }
        rankAdapter.onItemClickListener = ClickRelay(this, 21)
    }

    override fun initObservers() {
        // Only rankType 0 or 1 subscribes anything; any other value leaves the list unfed.
        if (rankType == 0) {
            val countdown = viewModelLazy.value.countdownState
            countdown.observe(getViewLifecycleOwner()) { page -> updateFansRank(page) }
            // An event from the holder calls updateFansRank(null), which ends in showEmptyState.
            ResourceLiveHolder.observeEvent(countdown) { _: Any? -> updateFansRank(null) }
        }
        if (rankType == 1) {
            val finished = viewModelLazy.value.finishedState
            finished.observe(getViewLifecycleOwner()) { page -> updateFansRank(page) }
            ResourceLiveHolder.observeEvent(finished) { _: Any? -> updateFansRank(null) }
        }
        viewModel!!.roomInfo.observe(this) { }
    }

    private fun updateFansRank(page: UserListPage?) {
        // Set only once the self summary is drawn. A null page, or a page without a self entry,
        // therefore ends in showEmptyState even when items were shown; an empty page with no self
        // entry calls it twice.
        var summaryShown = false
        if (page != null) {
            if (page.getItems().isNullOrEmpty()) {
                showEmptyState()
            } else {
                val list = page.getItems()!!
                // Old rows and adapter data are cleared only when the list currently has child
                // views.
                if (getBinding().listView.childCount > 0) {
                    getBinding().listView.removeAllViews()
                    rankAdapter.data.clear()
                    rankAdapter.setNewData(null)
                }
                // The header is rebuilt on every update, so removing it first keeps headers from
                // stacking.
                rankAdapter.removeAllHeaderView()
                val header = FansRankHeaderView(requireActivity(), null)
                header.setOnHeaderItemClickListener(HeaderItemClickHandler(this))
                rankAdapter.addHeaderView(header, -1)
                // The header gets the whole list, and the adapter gets the rest after the first
                // three. For 5 items the adapter shows items 4 and 5; with 3 or fewer setNewData
                // is not called.
                header.bindRankList(list, rankType == 0)
                if (list.size > 3) {
                    rankAdapter.setNewData(list.subList(3, list.size))
                }
                // Items exist, so both empty-state views are hidden.
                ViewUtils.setVisibleOrGone(getBinding().countText, false)
                ViewUtils.setVisibleOrGone(getBinding().actionRow, false)
            }
            val summary = page.getSelf()
            if (summary != null) {
                // The row is shown for everyone except the isSelf case.
                ViewUtils.setVisibleOrGone(getBinding().selfRankLayout, !isSelf)
                // With status 2 the rank text is a single character built by the same
                // range-and-wrap scheme, here through CharOffsets.shift; the out-rank view is
                // shown and the badge is hidden.
                if (summary.rankStatus == 2) {
                    // Decode the placeholder rank text.
                    val rankChars = CharArray(1)
                    var rankCode = "/"[0].code
                    if (rankCode <= 127 && rankCode >= 33) {
                        val shifted = CharOffsets.shift(rankCode, -33, 2, 94)
                        rankCode = (if (shifted < 0) shifted + 94 else shifted) + 33
                    }
                    rankChars[0] = rankCode.toChar()
                    getBinding().selfRankText.text = String(rankChars)
                    ViewUtils.setVisibleOrGone(getBinding().selfOutRankView, true)
                    ViewUtils.setVisibleOrGone(getBinding().selfRankIcon, false)
                } else {
                    getBinding().selfRankText.text = summary.rank.toString()
                    ViewUtils.setVisibleOrGone(getBinding().selfOutRankView, false)
                    if (rankType == 0) {
                        val rank = summary.rank
                        // Only ranks 1 to 3 set and show a badge from RankBadgeHelper; in rankType
                        // 1 the badge is always hidden.
                        if (rank in 1..3) {
                            ViewUtils.setVisibleOrGone(getBinding().selfRankIcon, true)
                            getBinding().selfRankIcon.setImageResource(RankBadgeHelper.iconFor(summary.rank, true))
                        }
                    } else {
                        ViewUtils.setVisibleOrGone(getBinding().selfRankIcon, false)
                    }
                }
                // Shows summary.age; the background and leading drawable below depend on isFemale.
                getBinding().selfScoreText.text = summary.age.toString()
                getBinding().selfNameText.text = summary.nickname
                // Users show cashLevel and others specieLevel; the third argument is true only for
                // non-users.
                val level = if (summary.isUser) summary.cashLevel else summary.specieLevel
                val showUserLevel = !summary.isUser
                LevelIcons.loadLevelIcon(level, getBinding().selfLevelView, showUserLevel)
                FansRankHeaderView.loadAvatar(getBinding().selfAvatarView, summary.avatarUrl, summary.avatarFrame)
                val drawable: Drawable?
                if (summary.isFemale) {
                    getBinding().selfScoreText.setBackgroundResource(R.drawable.eay)
                    drawable = ResourcesCompat.getDrawable(resources, R.mipmap.nxc, null)
                } else {
                    getBinding().selfScoreText.setBackgroundResource(R.drawable.ej2)
                    drawable = ResourcesCompat.getDrawable(resources, R.mipmap.nxd, null)
                }
                getBinding().selfScoreText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // displayCoins is formatted through ViewUtils.formatNumber.
                getBinding().selfValueText.text = ViewUtils.formatNumber(summary.displayCoins)
                summaryShown = true
            }
        }
        if (!summaryShown) {
            showEmptyState()
        }
    }

    /**
     * Called from header clicks. A null target is ignored; if AppJoint has no Navigator
     * implementation registered, this throws IllegalStateException with a "Need impl … interface"
     * message.
     */
    fun openJoinTarget(joinTarget: String?) {
        if (joinTarget == null) return
        val navigator = AppJoint.instance.service(Navigator::class.java)
            ?: throw IllegalStateException(
                StringHelper.appendClassName(Navigator::class.java, StringBuilder("Need impl "), " interface").toString(),
            )
        Navigator.Defaults.openScreenWithDefaults(navigator, requireActivity(), joinTarget, false, 4)
    }

    /**
     * isSelf wins over rankType; otherwise actionRow is shown, and hintText gets a background
     * chosen by rankType.
     */
    private fun showEmptyState() {
        if (isSelf) {
            ViewUtils.setVisibleOrGone(getBinding().countText, true)
        } else if (rankType == 0) {
            ViewUtils.setVisibleOrGone(getBinding().actionRow, true)
            getBinding().hintText.setBackgroundResource(R.drawable.ee5)
        } else {
            ViewUtils.setVisibleOrGone(getBinding().actionRow, true)
            getBinding().hintText.setBackgroundResource(R.drawable.ee6)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        // Only code 8208 with a payload equal to rankType is handled; the comparison uses equals,
        // so the Int cast below succeeds.
        if (event.code != 8208) return
        val payload = event.payload
        if (payload != rankType) return
        // The list and header are cleared before the request, so stale data is not shown while it
        // loads.
        ViewUtils.setVisibleOrGone(getBinding().countText, false)
        ViewUtils.setVisibleOrGone(getBinding().actionRow, false)
        val existing = getBinding().listView
        if (existing.childCount > 0) {
            existing.removeAllViews()
            rankAdapter.data.clear()
            rankAdapter.setNewData(null)
        }
        rankAdapter.removeAllHeaderView()
        val type = payload as Int
        val roomId = viewModel!!.roomInfo.value?.roomId
        val liveId = viewModel!!.roomInfo.value?.liveId
        // Without both roomId and liveId nothing is requested and the list stays cleared.
        if (roomId != null && liveId != null) {
            when (type) {
                0 -> {
                    val vm = viewModelLazy.value
                    val flow = ServiceFactory.createService(LiveApi::class.java, true, true).rankFansDaily(roomId, liveId)
                    // ApiCall pairs the request with countdownState, the LiveData observed for
                    // rankType 0, and runs in the scope from viewModelScopeOf; the result reaches
                    // updateFansRank through that observer.
                    BaseObservable.observeStatic(ApiCall(flow, vm.countdownState), viewModelScopeOf(vm))
                }
                1 -> {
                    val vm = viewModelLazy.value
                    val flow = ServiceFactory.createService(LiveApi::class.java, true, true).rankFansWeekly(roomId, liveId)
                    BaseObservable.observeStatic(ApiCall(flow, vm.finishedState), viewModelScopeOf(vm))
                }
            }
        }
    }

    private fun getBinding(): RoomListBinding = bindingLazy.value

    // The self-rank row's views in RoomListBinding (the binding of this page's layout).
    private val RoomListBinding.selfRankLayout: View get() = rootLayout
    private val RoomListBinding.selfAvatarView: AvatarImageView get() = avatarView
    private val RoomListBinding.selfRankIcon: ImageView get() = iconView
    private val RoomListBinding.selfLevelView: ImageView get() = backgroundImage
    private val RoomListBinding.selfOutRankView: View get() = badgeText
    private val RoomListBinding.selfRankText: TextView get() = titleText
    private val RoomListBinding.selfNameText: TextView get() = subtitleText
    private val RoomListBinding.selfScoreText: TextView get() = timeText
    private val RoomListBinding.selfValueText: TextView get() = priceText

    /**
     * Stores isSelf under the key that prepareData decodes.
     */
    object FansRankFactory {
        @JvmStatic
        fun newInstance(isSelf: Boolean): FansRankFragment {
            val fragment = FansRankFragment()
            val args = Bundle()
            // Decode the argument key character by character.
            val chars = CharArray(10)
            // Must stay identical to the loop in prepareData.
            for (index in 0 until 10) {
                var code = "kuRwujTqqo"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = Rotator.offset(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            args.putBoolean(String(chars), isSelf)
            // Arguments are set before the fragment is attached, so prepareData can read them.
            fragment.setArguments(args)
            return fragment
        }
    }


    companion object {
        /**
         * Equals the initial value of rankType.
         */
        const val RANK_TYPE_DEFAULT = 0
    }
}
