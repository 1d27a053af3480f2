/*
 * Shows a bottom-anchored, undimmed dialog for a shared pool, filled from an activity-scoped
 * ItemListViewModel. Each listResult emission updates the pool count, a ranked participant list
 * into which the current user's entry is inserted, a progress bar, a countdown shown while status
 * is 2, a two-line scrolling message and a rotating winner ticker. The companion show() adds or
 * re-shows the fragment by tag and stores room, channel, page and auto-join values in its
 * arguments, which the lazy properties read back. getBinding assigns binding and viewModel, and
 * the later hooks read both. The ticker is a chain of WeakHandler messages with what 100, cleared
 * when the view is destroyed.
 */
package app.dialog4

import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.reward.SortableListItem
import app.analytics.AnalyticsEvent
import app.analytics.Reporter
import app.browse.ItemListViewModel
import app.ui4.AppLog
import app.core.Res
import app.ui4.setSafeClickListener
import app.crypto.StringTable
import app.databinding2.SuperWinBinding
import format.Formats
import app.helpers.CallHelpers
import app.helpers.TextHelpers
import app.upload.ImageLoader
import app.image.loader.ItemSpacingDecoration
import app.live.model.RewardUser
import app.nav.Navigator
import app.liveroom.ui.ActivityModeUtils
import app.log.LogFormat
import app.status2.UserSessionManager
import app.ui.base.BaseDialogFragment
import app.ui2.WeakHandler
import app.telemetry3.dpToPx
import app.telemetry3.ViewUtils.isActivityInvalid
import app.dialog.callback.setVisibleOrGone
import app.dialog.callback.hide
import app.dialog.callback.show
import app.anim.AnimUtils
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.SUPER_WIN_ROOM_RULE_URL
import com.meldedor.videocall.lib_commons.model.UserProperties
import kotlinx.coroutines.launch
import unnamed.CharShift

// 超级赢奖弹窗
class SuperWinDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Does nothing when the activity is invalid or closing. A fragment already registered
         * under the tag is only shown, so it keeps its earlier arguments and the new roomId,
         * channelId, pageUrl and autoJoin are not applied. Otherwise a new instance gets them in
         * its arguments before being added and committed.
         */
        fun show(
            activity: FragmentActivity?, roomId: String, channelId: String,
            autoJoin: Boolean, pageUrl: String
        ) {
            if (isActivityInvalid(activity) || (activity != null && ActivityModeUtils.isClosing(activity))) return

            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            var dialog = fragmentManager.findFragmentByTag(StringTable.decode("TqqoUwrgtYkpFkcnqi")) as? SuperWinDialogFragment
            if (dialog != null) {
                transaction.show(dialog)
                dialog.onDismissCallback = null
            } else {
                dialog = SuperWinDialogFragment()
                // The reading side uses the same literal key strings (see roomId, channelId,
                // autoJoin and pageUrl below), so a key changed here must also be changed there.
                dialog.arguments = Bundle().apply {
                    putString(StringTable.decode("mg{ankxgakf"), roomId)
                    putString(StringTable.decode("tqqoatqng"), channelId)
                    putString(StringTable.decode("rcigahtqo"), pageUrl)
                    putBoolean(StringTable.decode("tqqoacfokp"), autoJoin)
                }
                dialog.onDismissCallback = null
                transaction.add(dialog, StringTable.decode("TqqoUwrgtYkpFkcnqi"))
            }
            transaction.commit()
        }
    }

    private lateinit var binding: SuperWinBinding
    /**
     * Created on first use; setupData sets its sortOrder from coinsJoin on each emission before
     * submitting the list.
     */
    private val adapter by lazy { SortableListItem() }
    /**
     * Falls back to an empty string when there are no arguments. Like the other lazy values, it is
     * read once, so arguments replaced later are not seen.
     */
    private val roomId by lazy {
        arguments?.let { CallHelpers.readString(decodeChars("mg{ankxgakf"), it) } ?: ""
    }
    fun getChannelId() = channelId
    @get:JvmName("channelIdValue")
    private val channelId by lazy {
        arguments?.let { CallHelpers.readString(decodeChars("tqqoatqng"), it) } ?: ""
    }
    /**
     * Defaults to false, which hides joinButton in setupViews.
     */
    private val autoJoin by lazy { arguments?.getBoolean(String(decodeChars("tqqoacfokp")), false) ?: false }
    private val pageUrl by lazy {
        arguments?.let { CallHelpers.readString(decodeChars("rcigahtqo"), it) } ?: ""
    }
    /**
     * Winner list for the ticker, replaced on every listResult emission and read by the handler
     * and showRankItem.
     */
    private var rankList: List<RewardUser>? = null
    /**
     * arg1 carries the next index. It is used while it is inside the list; otherwise the ticker
     * wraps to 0. Example: with 3 winners, arg1 3 is not below size 3, so showRankItem(0) runs and
     * the cycle repeats. A null list gives size 0 and count 0, and showRankItem then returns at
     * once.
     */
    private val handler = WeakHandler({
        when (it.what) {
            100 -> {
                val size = rankList?.size ?: 0
                val count = if (size > it.arg1) it.arg1 else 0
                showRankItem(count)
            }
        }
    }, this)

    /**
     * Obtained from ViewModelProvider(requireActivity()), so it is the activity's shared instance,
     * not one owned by this fragment.
     */
    lateinit var viewModel: ItemListViewModel

    /**
     * Inflates the layout and stores it first. When the activity is invalid it dismisses and
     * returns before viewModel is assigned. Otherwise it fetches the shared view model and hands
     * the fragment and the view model to the binding.
     */
    override fun getBinding() = SuperWinBinding.inflate(layoutInflater)
        .also {
            binding = it
            if (isActivityInvalid(activity)) {
                dismiss()
                return@also
            }
            viewModel = ViewModelProvider(requireActivity()).get(ItemListViewModel::class.java)
            binding.apply {
                setRoomInfo(this@SuperWinDialogFragment)
                setSuperWinInfo(viewModel)
            }
        }

    override fun setupViews() {
        if (isActivityInvalid(activity)) return
        // Spacing is 5dp converted to pixels.
        binding.itemList.apply {
            addItemDecoration(
                ItemSpacingDecoration(
                    5.dpToPx().toInt()
                )
            )
            adapter = this@SuperWinDialogFragment.adapter

        }
        binding.joinButton.setVisibleOrGone(autoJoin)
        // 关闭按钮增加动画
        AnimUtils.startPulseAnimation(binding.closeButton)
    }

    override fun setupData() {
        if (isActivityInvalid(activity)) return
        // Observed with the fragment as lifecycle owner; each emission redraws every part of the
        // dialog from the new value.
        viewModel.listResult.observe(this) {
            binding.winCountImage.setCount(it.coinsPool)
            adapter.apply {
                sortOrder = it.coinsJoin
                viewModel.apply {
                    // A null or empty joinUserList submits null. Otherwise a mutable copy is
                    // submitted, adjusted only when myCost is not 0.
                    submitList(
                        it.joinUserList?.toMutableList()?.takeIf {
                            it.isNotEmpty()
                        }?.also { list ->
                            if (it.myCost != 0) {
                                // The current user's entry is moved into the fourth slot when it ranks lower or is missing
                                var myInfo: UserProperties? =
                                    UserSessionManager.getUserInfo()
                                // If no entry matches, index stays -1 and meItem stays null. When
                                // several entries share the uid, the last one wins.
                                var meItem: RewardUser? = null
                                var index: Int = -1
                                list.forEachIndexed() { itemIndex, item ->
                                    if (item.uid == myInfo?.getUid()) {
                                        index = itemIndex
                                        meItem = item
                                    }
                                }
                                // Entries at positions 0 to 3 are kept where they are; only a
                                // later position counts as ranking lower.
                                if (meItem != null && index > 3) {
                                    (list as MutableCollection<RewardUser?>).remove(meItem)
                                }
                                // Runs when the user's entry was just removed or was never in the
                                // list, so a fresh entry (reward 0) goes into slot 3. With a list
                                // of three or fewer entries it is appended instead.
                                if (meItem != null && index > 3 || meItem == null) {
                                    // Example: the user is at index 7 of 10 entries, so it is
                                    // removed (9 left) and the new entry goes to index 3 (10
                                    // again). With 11 entries and no match, inserting gives 12 and
                                    // the last entry is dropped, leaving 11.
                                    val insertIndex = 3
                                    val myItem = RewardUser(
                                        myInfo?.getAvatarUrl(),
                                        myInfo?.getNickName(), uid = myInfo?.getUid()
                                    )
                                    if (list.size > insertIndex) {
                                        list.add(insertIndex, myItem)
                                    } else list.add(myItem)
                                    if (list.size > 11) list.removeLast()
                                }
                            }
                        }
                    )
                }
            }
            val targetCoins = it.targetCoinsCost
            binding.winProgressBar.binding.titleView.text = Formats.formatCount(targetCoins)
            // Multiplies by 100 before dividing; for coinsCost 250 and targetCoinsCost 1000 this
            // gives 25.
            val percent = 100 * it.coinsCost / it.targetCoinsCost
            binding.winProgressBar.setProgress(percent)
            if (it.status == 2) {
                val countdownView = binding.countdownView
                // The countdown length in seconds is taken from viewModel.pageIndex.
                val seconds = viewModel.pageIndex
                val scope = lifecycle.coroutineScope
                val logTag = StringTable.decode("TqqoUwrgtYkpEqwpvfqypXkgy")
                LogFormat.logValue("uvctvEqwpvFqyp uvctv?", StringBuilder(), seconds, logTag)
                // A new countdown starts only when no job is active, so later emissions during a
                // countdown neither restart nor reset it. A value of 0 is rendered, but no job is
                // launched. The job runs in the fragment's lifecycle scope.
                if (countdownView.countdownJob?.isActive != true) {
                    countdownView.remainingSeconds = seconds
                    countdownView.render(seconds)
                    if (countdownView.remainingSeconds != 0) {
                        countdownView.countdownJob = scope.launch(block = app.anim.RoomWinCountdownCoroutine(countdownView, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                }
                // Shown whenever status is 2, including when no job was started.
                countdownView.show()
            } else {
                binding.countdownView.hide()
            }

            // Picks two lines: status 2 takes the first branch. Otherwise myCost 0 picks the
            // second branch and any other value the third. The text that depends on
            // isCoinTargetReached switches between the remaining-join count and either coinsJoin
            // or a fixed string.
            binding.nameScrollText.setData(
                if (it.status == 2) {
                    listOf(
                        Res.string(R.string.hyw),
                        Res.string(R.string.q2_)
                    )

                } else if (it.myCost == 0) {
                    listOf(
                        Res.string(R.string.q24),
                        if (it.isCoinTargetReached()) Res.format(
                            R.string.hyy,
                            it.remainingJoinCount()
                        ) else Res.format(R.string.q22, it.coinsJoin)
                    )
                } else {
                    listOf(
                        if (it.isCoinTargetReached()) Res.format(
                            R.string.hyy,
                            it.remainingJoinCount()
                        ) else Res.string(R.string.hym),
                        Res.string(R.string.q2_)
                    )
                }
            )
            rankList = it.winnerLogList
            // Cancelling the pending 100 message before restarting at index 0 keeps a single
            // ticker chain; without it each emission would add another chain of delayed messages.
            handler.removeMessages(100)
            showRankItem(0)
            // A finished round opens the claim-rewards sheet (GameSheetDialog) with this dialog's
            // room role.
            if (it.isStageThree()) {
                GameSheetDialog.show(
                    activity, channelId,
                    true
                )
            }
        }


    }

    /**
     * Sends one report event once the content is ready, unless the activity is invalid.
     */
    override fun onContentReady() {
        if (isActivityInvalid(activity)) return
        reportEvent(String(decodeChars("ujqy")))
    }

    override fun setupListeners() {
        if (isActivityInvalid(activity)) return
        // Opens SUPER_WIN_ROOM_RULE_URL through the registered Navigator service, then reports the
        // click.
        binding.bgImage.setSafeClickListener {
            if (!isActivityInvalid(activity)) {
                // Throws when no Navigator implementation is registered.
                val service = AppJoint.instance.service(Navigator::class.java)
                    ?: throw IllegalStateException(
                        TextHelpers.appendClass(Navigator::class.java, StringBuilder("Need impl "), " interface")
                    )
                val ruleUrl = SUPER_WIN_ROOM_RULE_URL
                service.openUrl(
                    requireActivity(),
                    ruleUrl
                )
                val reportEventName = String(decodeChars("enkematwng"))
                reportEvent(reportEventName)
            }
        }
        // Uses the same find-or-add pattern as show() to open GameListFragment with this room id,
        // a fixed source string and the channel. The report and dismiss run even when the host
        // activity is invalid or closing.
        binding.closeButton.setSafeClickListener {
            val hostActivity = activity
            val liveId = roomId
            val source = StringTable.decode("htqoauwrgtaykp")
            val channel = getChannelId()
            if (!isActivityInvalid(hostActivity) && !(hostActivity != null && ActivityModeUtils.isClosing(hostActivity))) {
                val fragmentManager = hostActivity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                var dialog = fragmentManager.findFragmentByTag(StringTable.decode("IcogNkuvFkcnqi")) as? GameListFragment
                if (dialog != null) {
                    transaction.show(dialog)
                    dialog.onDismissCallback = null
                } else {
                    dialog = GameListFragment()
                    dialog.arguments = Bundle().apply {
                        putString(StringTable.decode("mg{ankxgakf"), liveId)
                        putString(StringTable.decode("mg{ahtqo"), source)
                        putString(StringTable.decode("tqqoatqng"), channel)
                    }
                    dialog.onDismissCallback = null
                    transaction.add(dialog, StringTable.decode("IcogNkuvFkcnqi"))
                }
                transaction.commit()
            }
            reportEvent(StringTable.decode("enkemalqkp"))
            dismiss()
        }
        // Reports first, then opens PromptDialogFragment by find-or-add; this dialog stays open.
        binding.joinButton.setSafeClickListener {
            reportEvent(StringTable.decode("enkemaogodgt"))
            val hostActivity = activity
            val liveId = roomId
            val channel = getChannelId()
            if (!isActivityInvalid(hostActivity) && !(hostActivity != null && ActivityModeUtils.isClosing(hostActivity))) {
                val fragmentManager = hostActivity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                var dialog = fragmentManager.findFragmentByTag(StringTable.decode("UwrgtYkpKpxkvgFkcnqi")) as? PromptDialogFragment
                if (dialog != null) {
                    transaction.show(dialog)
                    dialog.onDismissCallback = null
                } else {
                    dialog = PromptDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString(StringTable.decode("mg{ankxgakf"), liveId)
                        putString(StringTable.decode("tqqoatqng"), channel)
                    }
                    dialog.onDismissCallback = null
                    transaction.add(dialog, StringTable.decode("UwrgtYkpKpxkvgFkcnqi"))
                }
                transaction.commit()
            }
        }
    }

    /**
     * Builds an AnalyticsEvent holding the event name, the stored user id, the channel id and the
     * current status label. The label is empty when listResult has no value yet. The event is then
     * sent along with pageUrl.
     */
    fun reportEvent(name: String) {
        if (viewModel?.listResult == null) return
        val uid = UserSessionManager.getStoredId()
        val cid = getChannelId()
        val status = viewModel.listResult.value?.getStatusLabel().orEmpty()
        val detailAddress = pageUrl
        val event = AnalyticsEvent(StringTable.decode("uwrgtaykparcig"))
        CallHelpers.putParams("gxgpvacevkqp", event, name, "tqng", uid, "tqqoatqng", cid, "rgtkqf", status)
        Reporter.putAndSend("htqo", event, detailAddress, event, false, 3)
    }

    /**
     * Shows one winner's avatar and formatted name and reward, then schedules message 100 with
     * arg1 set to index + 1 after 2000 ms. An empty list or an out-of-range index schedules
     * nothing, which ends the chain until setupData restarts it.
     */
    fun showRankItem(index: Int) {
        if (rankList.isNullOrEmpty()) return
        if (index >= (rankList?.size ?: 0)) return
        val info = rankList!![index]
        AppLog.log(
            StringTable.decode("TqqoUwrgtYkpFkcnqi"),
            StringTable.decode("wrfcvgEnckoKphq<rqukvkqp?") + index + " " + info
        )
        ImageLoader.load(
            binding.iconImage.context, binding.iconImage, info.avatarUrl,
            0f, R.mipmap.nlp, 40
        )
        binding.titleText.text = Res.format(
            R.string.q26, info.nickname ?: StringTable.decode(""), info.reward
        )
        handler.sendMessageDelayed(Message().also {
            it.what = 100
            it.arg1 = index + 1
        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every pending message so the ticker cannot write to a binding whose view is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A dim amount of 0 leaves the screen behind the dialog undarkened.
     */
    override fun getDimAmount(): Float = 0f

    /**
     * MATCH_PARENT, so the dialog spans the full width.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * WRAP_CONTENT, so the height follows the content.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Gravity.BOTTOM pins the dialog to the bottom edge.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
}

// Reverses the character shift applied to the encoded argument keys
private fun decodeChars(encoded: String): CharArray {
    // Only codes 33 to 127 are shifted through CharShift.offsetMod with base 33 and modulus 94;
    // every other character is copied unchanged.
    val chars = CharArray(encoded.length)
    for (i in encoded.indices) {
        var code = encoded[i].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.offsetMod(code, -33, -2, 94)
            // A negative result is raised by 94, and 33 is then added back to turn the offset into
            // a character code.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[i] = code.toChar()
    }
    return chars
}
