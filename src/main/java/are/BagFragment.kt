/*
 * Shows one category of the user's bag (selected by a string read from the fragment arguments) as
 * a three-column grid and previews the selected item above it. A preview view matching the
 * category is built in bindViewModel and kept in a field. The selectedItem observer in setupData
 * then feeds each newly selected item into that view. Tapping a grid cell updates BagViewModel's
 * selection, and tapping emptyText sends a wear request for the selected item. fetchData loads the
 * list into bagList, whose observer hands it to the adapter, so every view update is driven by
 * LiveData held in the view model.
 */
package are

import app.bagitem.BagItemLayoutResolver
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagActivity
import app.status2.UserSessionManager
import app.args.BundleReader
import app.live.room5.RankBadgeHelper
import app.im.filter.AbstractAppFragment
import cipher.ShiftMath
import com.bumptech.glide.Glide
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.ChatBubbleLayout
import com.meldedor.videocall.internal.widget.bag.BagEnterCarView
import com.meldedor.videocall.internal.widget.bag.BagEnterMessageView
import com.meldedor.videocall.internal.widget.bag.BagUserCardView
import com.meldedor.videocall.lib_commons.model.GiftAnimType
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import app.ui.binding.RoomListBinding
import app.decoration.SpaceItemDecoration
import app.ui4.LevelIcons
import app.ui4.getDrawable
import app.ui4.getFormattedString
import app.ui4.setSafeClickListener
import app.image.loader.ImageSource
import kotlinx.coroutines.CoroutineStart
import app.ui.base.ItemClickBinder
import app.core.toFlowWrapper as toRequest
import app.crypto.getViewModelScope as requestScope
import app.service.ServiceLocator
import eventutil.EventOutlines
import unnamed.CharShift
import app.telemetry3.dpToPx as dpToPxFloat
import app.telemetry3.setVisibleOrGone
import app.bag4.BagViewModel
import app.dialog.callback.hide
import app.dialog.callback.makeInvisible
import app.dialog.callback.show
import app.dialog.callback.showDialog as withLoading

class BagFragment : AbstractAppFragment() {
    companion object {
        /** Read (and not used) by BagTabPagerAdapter.createFragment. */
        const val zero = 0
    }

    /**
     * Set only by initViews; every view access goes through binding?., so anything that runs
     * before initViews or after a failed bind silently does nothing.
     */
    var binding: RoomListBinding? = null

    /**
     * At most one of these five preview views is created, the one whose category matches type in
     * bindViewModel; the others stay null, and their setupData branches call them through ?. so
     * those calls do nothing.
     */
    private var messageView: BagEnterMessageView? = null
    private var userCardView: BagUserCardView? = null
    private var avatarView: AvatarImageView? = null
    private var carView: BagEnterCarView? = null
    private var bubbleLayout: ChatBubbleLayout? = null

    /**
     * Scoped to this fragment via ViewModelProvider(this), so the list, selection and load state
     * survive configuration changes but are not shared with sibling bag fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BagViewModel::class.java)
    }

    /**
     * Evaluated once on first access, so arguments must already be set by then; with no arguments
     * it stays null for the fragment's lifetime and the category branches below never match.
     */
    private val type by lazy {
        val bundle = arguments
        if (bundle != null) {
            // Builds the argument key character by character: only codes in 33..127 are passed
            // through CharShift.offset, and anything else is copied unchanged.
            val chars = CharArray(11)
            for (index in 0 until 11) {
                var code = "o{adciav{rg"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.offset(code, -33, -2, 94)
                    // Wraps a negative result back into the 0..93 window before adding 33 again,
                    // keeping the character in the printable range.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // The key is handed over as a CharArray rather than a String, and
            // BundleReader.getString returns the category string stored under it.
            BundleReader.getString(chars, bundle)
        } else {
            null
        }
    }

    /**
     * Created lazily with the category, so the adapter and the type lookup are both pinned to the
     * values seen on first use.
     */
    private val adapter by lazy { BagItemLayoutResolver(type) }

    /**
     * Null unless the host activity is a BagActivity; the session user info is fetched once and
     * cached, so later changes to the session are not reflected here.
     */
    private val user by lazy {
        (activity as? BagActivity)?.let { UserSessionManager.getUserInfo() }
    }

    /**
     * Returns the layout that initViews later binds as RoomListBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.n66
    }

    /**
     * Wires two actions: a grid cell tap moves the selection, and a tap on emptyText wears the
     * currently selected item.
     */
    override fun setupListeners() {
        binding?.listView?.let { rcv ->
            ItemClickBinder.attachClickListeners(rcv, false) { _, pos ->
                val bagViewModel = viewModel
                val selectedIndex = bagViewModel.selectedIndex
                // Tapping the already selected cell does nothing, which also avoids resending the
                // red-dot deletion.
                if (selectedIndex == pos) {
                    return@attachClickListeners
                }

                // Walks every item so exactly one ends up with isSelect true; for pos 2 in a list
                // of 4 the flags become false, false, true, false. Posting selectedItem triggers
                // the observer in setupData, which refreshes the preview.
                bagViewModel.bagList.value?.forEachIndexed { index, item ->
                    item.isSelect = index == pos
                    if (index == pos) {
                        bagViewModel.selectedIndex = pos
                        bagViewModel.selectedItem.value = item
                        // The new-effect flag is cleared locally before the server call, so the
                        // mark is gone even if deleteRedDot fails.
                        if (item.newRes) {
                            item.newRes = false // 本地更新新效果标示
                            val uid = item.uniqId
                            if (!uid.isNullOrBlank()) {
                                // Fire-and-forget: no observers are attached, and the request runs
                                // in the view model's scope, so it continues if the fragment goes
                                // away.
                                ServiceLocator.getService().deleteRedDot(uid).toRequest()
                                    .observeWithoutOwner(bagViewModel.requestScope(), CoroutineStart.DEFAULT)
                            }
                        }
                    }
                }

            }
        }

        // Does nothing if the fragment is detached, because the whole body depends on activity.
        binding?.emptyText.setSafeClickListener {
            activity?.let { act ->
                val bagViewModel = viewModel
                val bagType = type ?: ""
                // With nothing selected, both type and itemId fall back to an empty string and the
                // request is still sent.
                val itemId = bagViewModel.selectedItem.value?.itemId ?: ""
                val request = ServiceLocator.getService().wearItem(bagType, itemId, null).toRequest()
                // This owner-less observer rewrites the wearing flags across the whole list on
                // success. For example, with three items and the second one selected, the flags
                // become 0, 1, 0.
                request.addDataObserver(null) {
                    bagViewModel.bagList.value?.forEach { bagItem ->
                        bagItem.wearing = if (bagItem.isSelect) 1 else 0
                    }
                }
                request.addEventObserver(null) {}
                // Starts the request in the view model's scope; the observers added before and
                // after this call are all attached to the same request object.
                request.observeWithoutOwner(bagViewModel.requestScope(), CoroutineStart.DEFAULT)
                // Tied to the fragment's lifecycle, so the UI part (disabling the button and
                // redrawing the grid to show the new wearing flags) only runs while the fragment
                // is alive.
                request.addDataObserver(this@BagFragment) {
                    binding?.emptyText?.isEnabled = false
                    adapter.notifyDataSetChanged()
                }
                request.addEventObserver(this@BagFragment) {}
                // Calls the imported showDialog helper with the host activity, the last step of
                // the chain.
                request.withLoading(act)
            }
        }
    }

    override fun initViews() {
        // Binds to the already inflated rootView; if rootView is null, binding stays null.
        binding = rootView?.let { DataBindingUtil.bind<RoomListBinding>(it) }
    }

    override fun bindViewModel() {
        binding?.apply {
            // Three columns, vertical and not reversed; the decoration below spaces those same
            // three columns 8dp apart.
            val gridLayout = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            listView.apply {
                layoutManager = gridLayout
                addItemDecoration(SpaceItemDecoration(3, 8.dpToPxFloat().toInt(), false))
                adapter = this@BagFragment.adapter
            }
        }
        val bagType = type
        if (bagType != null) {
            // Switches on String.hashCode first and then confirms with EventOutlines.matchesChars
            // against the rebuilt characters, so two strings that happen to share a hash cannot
            // select the wrong branch.
            when (bagType.hashCode()) {
                -1329087034 -> {
                    val chars = CharArray(10)
                    for (index in 0 until 10) {
                        var code = "ejcvahtcog"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    // Only on a real match is the preview added to emptyContainer; after a hash
                    // collision without a match, no preview is built at all.
                    if (EventOutlines.matchesChars(chars, bagType)) {
                        ChatBubbleLayout(requireContext()).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                                topMargin = 40.dpToPxFloat().toInt()
                            }
                            // Kept so the selectedItem observer can pass the chosen frame resource
                            // to it later.
                            bubbleLayout = this
                        }.also {
                            binding?.emptyContainer?.addView(it)
                        }
                    }
                }

                -726666409 -> {
                    val chars = CharArray(13)
                    for (index in 0 until 13) {
                        var code = "rtqhkngahtcog"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    if (EventOutlines.matchesChars(chars, bagType)) {
                        // A centred user card that shows the current user's profile, which the
                        // selected item is later applied to.
                        BagUserCardView(requireContext()).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                            userCardView = this
                        }.also {
                            binding?.emptyContainer?.addView(it)
                        }

                        // Fills the card once from the cached user; if user is null, the
                        // return@let leaves the card unfilled.
                        userCardView?.let { view ->
                            (user ?: return@let)?.let {
                                view.binding.emailText.text = it.getNickName() ?: ""
                                view.binding.avatarImage.loadAvatar(
                                    it.getAvatarUrl(), placeholder = ImageSource(R.mipmap.nlp)
                                )
                                // The same badge helper is used in the message preview, keyed by
                                // the user's uid.
                                RankBadgeHelper.setBadgeViews(
                                    view.binding.onlineIcon, view.binding.moreIcon, it.getUid()
                                )

                                // 等级
                                view.binding.verifiedIcon.setVisibleOrGone(it.getLevel() >= 0)
                                // The level icon is shown only for levels of 0 or more and is
                                // drawn by LevelIcons using the anchor flag.
                                LevelIcons.loadLevelIcon(
                                    it.getLevel(), view.binding.verifiedIcon, it.isAnchor
                                )
                                // 地址
                                val addressNew = it.addressNew
                                // An empty or null address hides the row entirely instead of
                                // showing a blank line.
                                if (TextUtils.isEmpty(addressNew)) {
                                    view.binding.phoneText.setVisibleOrGone(false)
                                } else {
                                    view.binding.phoneText.setVisibleOrGone(true)
                                    view.binding.phoneText.text = addressNew
                                }
                                // 年龄 背景
                                view.binding.nameText.also { textView ->
                                    textView.text = it.getAge().toString()
                                    // Male and female get their own background and leading icon; a
                                    // user who is neither keeps the layout's default background
                                    // and no icon.
                                    if (it.isMale()) { // 男
                                        textView.setBackgroundResource(R.drawable.fb5)
                                        // 左边icon图
                                        getDrawable(R.mipmap.oau)?.let { d ->
                                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                d, null, null, null
                                            )
                                        }
                                    } else if (it.isFemale()) { // 女
                                        textView.setBackgroundResource(R.drawable.fb6)
                                        // 左边icon图
                                        getDrawable(R.mipmap.ohq)?.let { d ->
                                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                d, null, null, null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                -479056249 -> {
                    val chars = CharArray(9)
                    for (index in 0 until 9) {
                        var code = "gpvt{aect"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    if (EventOutlines.matchesChars(chars, bagType)) {
                        // Its play callback reads selectedItem at the moment of the click, so it
                        // always replays the current selection rather than the item present when
                        // the view was built.
                        carView = BagEnterCarView(requireContext()).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }.also {
                            binding?.emptyContainer?.addView(it)
                        }
                        // Hidden until an item is selected; the matching branch in setupData shows
                        // the container again.
                        binding?.emptyContainer.hide()
                        carView?.onClickPlay = {
                            viewModel.selectedItem.value?.let { item ->
                                carView?.setData(item.resItem)
                            }
                        }
                    }
                }

                582971289 -> {
                    val chars = CharArray(12)
                    for (index in 0 until 12) {
                        var code = "gpvt{adcppgt"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    if (EventOutlines.matchesChars(chars, bagType)) {
                        // Added with a 30dp top margin and hidden, like the car preview, until the
                        // first selection reaches setupData.
                        messageView = BagEnterMessageView(requireContext()).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                topMargin = 30.dpToPxFloat().toInt()
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }.also {
                            binding?.emptyContainer?.addView(it)
                        }
                        binding?.emptyContainer.hide()
                    }
                }

                -581458169 -> {
                    val chars = CharArray(12)
                    for (index in 0 until 12) {
                        var code = "cxcvctahtcog"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.offset(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    if (EventOutlines.matchesChars(chars, bagType)) {
                        // A fixed 125dp square avatar, centred, whose frame is later set from the
                        // selected item.
                        avatarView = AvatarImageView(requireContext()).apply {
                            val size = 125.dpToPxFloat().toInt()
                            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                                gravity = Gravity.CENTER
                            }
                            avatarView = this
                        }.also {
                            binding?.emptyContainer?.addView(it)
                        }

                        // Uses the user's avatar URL, or null when there is no user, in which case
                        // the placeholder resource is passed as the image source.
                        avatarView?.let { view ->
                            view.loadAvatar(
                                user?.getAvatarUrl(), placeholder = ImageSource(R.mipmap.nlp)
                            )
                        }
                    }
                }

                else -> null
            }
        }

    }

    override fun setupData() {
        // While loading, countText is shown and the grid is made invisible, keeping its layout
        // space, and not gone.
        viewModel.loadState.observe(this) { show ->
            binding?.countText?.setVisibleOrGone(show)
            if (show) {
                binding?.listView.makeInvisible()
            } else {
                binding?.listView.show()
            }
        }
        // Every list posted to bagList, by fetchData or elsewhere, is handed straight to the
        // adapter.
        viewModel.bagList.observe(this) {
            adapter.submitList(it)
        }
        // Runs on every selection. emptyText is enabled only when the item is not already worn, so
        // the wear button stays disabled for the active item.
        viewModel.selectedItem.observe(this) { item ->
            binding?.emptyText?.isEnabled = item.isNowWearing.not()
            // The selected item's expiry text is shown verbatim in titleText.
            binding?.titleText?.text = item.expireTimeStr
            val bagType = type
            if (bagType != null) {
                // Same hash-then-match dispatch as bindViewModel, so each branch here updates the
                // preview view created by the matching branch there.
                when (bagType.hashCode()) {
                    -1329087034 -> {
                        val chars = CharArray(10)
                        for (index in 0 until 10) {
                            var code = "ejcvahtcog"[index].code
                            if (code <= 127 && code >= 33) {
                                // Passes 2 to ShiftMath.offset where bindViewModel passes -2 to
                                // CharShift.offset, so the two methods build their comparison
                                // arrays through different helpers.
                                var shifted = ShiftMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        if (EventOutlines.matchesChars(chars, bagType)) {
                            binding?.emptyContainer.show()
                            // The resource may be null when the item has no resItem; that null is
                            // passed on to setChatFrameRsc as is.
                            bubbleLayout?.setChatFrameRsc(item.resItem?.chatFrameRsc)  // 气泡特效
                        }
                    }

                    -726666409 -> {
                        val chars = CharArray(13)
                        for (index in 0 until 13) {
                            var code = "rtqhkngahtcog"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ShiftMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        if (EventOutlines.matchesChars(chars, bagType)) {
                            // The card's container is not hidden in bindViewModel, so only the
                            // data needs updating here.
                            userCardView?.setData(item.resItem)
                        }
                    }

                    -479056249 -> {
                        val chars = CharArray(9)
                        for (index in 0 until 9) {
                            var code = "gpvt{aect"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ShiftMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        if (EventOutlines.matchesChars(chars, bagType)) {
                            // Shows the container the car branch hid in bindViewModel and loads
                            // the selected resource into the car view.
                            binding?.emptyContainer.show()
                            carView?.setData(item.resItem)
                        }
                    }

                    582971289 -> {
                        val chars = CharArray(12)
                        for (index in 0 until 12) {
                            var code = "gpvt{adcppgt"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ShiftMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        if (EventOutlines.matchesChars(chars, bagType)) {
                            binding?.emptyContainer.show()
                            messageView?.apply {
                                // Items without a resource leave the message preview as it was.
                                val resItem = item.resItem ?: return@apply
                                // The user part is refreshed on every selection even though it
                                // depends only on the cached user.
                                user?.let { // 用户消息提示
                                    this.binding.durationText.text =
                                        getFormattedString(R.string.ovn, it.getNickName() ?: "")
                                    // 添加用户直播个人中心角标
                                    RankBadgeHelper.setBadgeViews(
                                        this.binding.avatarView,
                                        this.binding.hangupButton,
                                        it.getUid()
                                    )
                                    this.binding.ringIcon.setVisibleOrGone(it.getLevel() >= 0)
                                    LevelIcons.loadLevelIcon(
                                        it.getLevel(), this.binding.ringIcon, it.isAnchor
                                    )
                                }
                                // Animated resources replace the static image; static ones replace
                                // the animation. Whichever branch runs, bagResItem records the
                                // last resource applied.
                                if (resItem.isAnim()) { // 动画
                                    // Reselecting an animation with the same URL keeps the current
                                    // playback instead of restarting it; after a static item, any
                                    // different animated URL restarts it.
                                    if (resItem.rscUrl != bagResItem?.rscUrl) { // 新地址
                                        // Any running animation is stopped before the new one
                                        // starts, so two effects never overlap.
                                        if (this.binding.animEffect.isPlaying()) {
                                            this.binding.animEffect.setPlaying(false)
                                            this.binding.animEffect.stopAnimation()
                                        }
                                        bagResItem = resItem
                                        this.binding.backgroundImage.makeInvisible()
                                        this.binding.animEffect.show()
                                        this.binding.animEffect.apply effect@{
                                            bagResItem?.apply {
                                                // The MP4 type code selects 2, and any other type
                                                // selects 1.
                                                val type =
                                                    if (this.rscType == GiftAnimType.MP4.value) 2 else 1
                                                // The key passed is the URL's hashCode as text, or
                                                // "0" when the URL is null, so the same URL always
                                                // gets the same key.
                                                this@effect.startPlayback(
                                                    type,
                                                    (this.rscUrl?.hashCode() ?: 0).toString(),
                                                    rscUrl
                                                )
                                            }
                                        }
                                    }
                                } else { // 静止
                                    // The static image is loaded with Glide into backgroundImage,
                                    // with the animation view hidden.
                                    bagResItem = resItem
                                    this.binding.backgroundImage.show()
                                    this.binding.animEffect.hide()
                                    Glide.with(this).load(resItem.rscUrl)
                                        .into(this.binding.backgroundImage)
                                }
                            }
                        }
                    }

                    -581458169 -> {
                        val chars = CharArray(12)
                        for (index in 0 until 12) {
                            var code = "cxcvctahtcog"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ShiftMath.offset(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        if (EventOutlines.matchesChars(chars, bagType)) {
                            avatarView?.apply {
                                val resUrl = item.resItem?.rscUrl
                                // A null, empty or blank URL turns the frame off through
                                // hasFrameUrl, while the raw URL and type are still stored before
                                // refreshFrame redraws.
                                val resUrlEmpty = resUrl.isNullOrBlank()
                                hasFrameUrl = resUrlEmpty.not()
                                frameUrl = resUrl
                                frameType = item.resItem?.rscType
                                refreshFrame()
                            }
                        }
                    }

                    else -> null
                }
            }
        }
        // Called after all three observers are attached, so the first list it loads reaches the
        // adapter and the load-state handling.
        fetchData()
    }

    /**
     * Public, so it can be called again to reload; each call replaces bagList with the server
     * result but leaves selectedIndex as it was.
     */
    fun fetchData() {
        val bagViewModel = viewModel
        val bagType = type ?: ""
        // A null category is sent as an empty string rather than skipping the request.
        val request = ServiceLocator.getService().getUserPackage(bagType).toRequest()
        // The result goes only into bagList; the grid is updated by the bagList observer in
        // setupData, not here.
        request.addDataObserver(null) {
            bagViewModel.bagList.value = it
        }
        request.addEventObserver(null) {}
        // Runs in the view model's scope with no lifecycle owner, so the list still lands in the
        // view model if the fragment stops first.
        request.observeWithoutOwner(bagViewModel.requestScope(), CoroutineStart.DEFAULT)
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
