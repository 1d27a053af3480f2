/*
 * Shows a centered game reward dialog that cannot be cancelled. It reads a reward bundle and room
 * parameters from the fragment arguments and merges the claimable contents of the daily and weekly
 * reward boxes into one list. It then sets up a two-tab pager over that bundle. setupViews does
 * the work once the content view exists: it binds the views, gets a GameRewardViewModel scoped to
 * the activity, builds the merged list, then wires the pager, tab mediator and click listeners.
 * onDestroyView detaches the mediator and dismisses any loading or error dialog, an event with
 * index 4109 closes the dialog, and openRoomDetail sends a reward request for the room's live id.
 */
package app.dialog3

import app.chat.ActionDispatcher
import unnamed.CharShift as CharCodeMath
import android.app.Dialog
import android.os.Parcel
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.browse.GameRewardViewModel
import app.chat.Diagnostics
import app.crypto.StringTable
import app.databinding2.GameRewardBinding
import app.live.feature.TaggedEntry
import app.log.Untracked
import app.errorlog.ErrorLog
import app.request.RequestRunner
import unnamed.CharShift as CodePointMath
import app.ui.base.BaseDialogFragment
import app.ui4.AppLogs
import app.ui4.getString2
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo
import com.meldedor.videocall.live.data.PlayGameRewardContentInfo
import com.meldedor.videocall.live.data.PlayGameRewardInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode

@Untracked
class GameRewardDialog : BaseDialogFragment() {

    /**
     * Stays null until setupViews binds contentView, and stays null if there is no content view,
     * so every use goes through a safe call.
     */
    var binding: GameRewardBinding? = null
    var viewModel: GameRewardViewModel? = null
    /**
     * Both dialog references are dismissed and then set to null in onDestroyView.
     */
    var errorDialog: Dialog? = null
    var loadingDialog: Dialog? = null
    /**
     * setupViews rebuilds this mediator each time and detaches the previous one first.
     */
    var tabMediator: TabLayoutMediator? = null
    /**
     * Computed on first access and then cached. It is null when there are no arguments, the key is
     * absent or the value is not of this type. The key is built from a 25-character table: each
     * code from 33 to 127 is passed through CharCodeMath.shift, gets 94 added if the result is
     * negative, and is moved back up by 33. Any other code is copied unchanged.
     */
    val rewardInfo: PlayGameAllRewardInfo? by lazy {
        val args = arguments ?: return@lazy null
        val keyChars = CharArray(25)
        for (index in 0 until 25) {
            var code = "rnc{aicogatgyctfacnnakphq"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodeMath.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            keyChars[index] = code.toChar()
        }
        val parcel = args.getParcelable<PlayGameAllRewardInfo>(String(keyChars))
        parcel as? PlayGameAllRewardInfo
    }

    /**
     * Uses the same lazy, cached key-building scheme as rewardInfo, over a 28-character table.
     */
    val roomParams: BaseRoomParams? by lazy {
        val args = arguments ?: return@lazy null
        val keyChars = CharArray(28)
        for (index in 0 until 28) {
            var code = "rnc{aicogatgyctfatqqoarctcou"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodeMath.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            keyChars[index] = code.toChar()
        }
        args.getParcelable<BaseRoomParams>(String(keyChars)) as? BaseRoomParams
    }

    /**
     * The initial value passes 2 as the shift argument. setupViews later reassigns this value from
     * the same table using -2 and CharCodeMath.
     */
    var selectedTabTag = run {
        val tagChars = CharArray(5)
        for (index in 0 until 5) {
            var code = "fckn{"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CodePointMath.shift(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            tagChars[index] = code.toChar()
        }
        String(tagChars)
    }


    override fun getLayoutRes(): Int = R.layout.dgd

    /**
     * Together with isCancelable = false in setupViews, neither an outside touch nor the back
     * button dismisses the dialog. Only the close button or an event closes it.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupViews() {
        binding = contentView?.let { GameRewardBinding.bind(it) }
        // Scoped to the activity, so every fragment in that activity that asks for this type gets
        // the same instance.
        viewModel = ViewModelProvider(requireActivity())[GameRewardViewModel::class.java]
        isCancelable = false

        // When rewardInfo is null, this whole block is skipped and only the close and invite
        // listeners below are set.
        rewardInfo?.also { rewardResponse ->
            val mergedRewards = ArrayList<PlayGameRewardContentInfo>()
            val uniqueRewards = ArrayList<PlayGameRewardContentInfo>()

            // Daily boxes are merged before weekly ones. Daily items therefore come first in the
            // list, and matching weekly items add their amounts or days onto the daily entries.
            rewardResponse.dailyRewardInfo?.also { daily ->
                mergeRewards(mergedRewards, uniqueRewards, daily)
            }
            rewardResponse.weeklyRewardInfo?.also { weekly ->
                mergeRewards(mergedRewards, uniqueRewards, weekly)
            }

            // The layout listener gets the merged list only when at least one box had status 1 and
            // contents.
            if (mergedRewards.isNotEmpty()) {
                contentView?.viewTreeObserver?.addOnGlobalLayoutListener(RewardDialogLayoutListener(this, mergedRewards))
            }

            binding?.also { b ->
                b.pager.currentItem = 0
                val tagChars = CharArray(5)
                for (index in 0 until 5) {
                    var code = "fckn{"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharCodeMath.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    tagChars[index] = code.toChar()
                }
                selectedTabTag = String(tagChars)
                b.pager.adapter = RewardPagerAdapter(
                    rewardResponse,
                    this,
                    childFragmentManager,
                    lifecycle
                )
                // Swiping is disabled, so the page changes only through the tab layout or through
                // code such as the page callback's owner.
                b.pager.isUserInputEnabled = false
                // Keeps one page on each side created, so the neighbouring tab is ready when it is
                // selected.
                b.pager.offscreenPageLimit = 1
                b.pager.registerOnPageChangeCallback(RewardTabPageListener(this, b))

                // A pager must not stay bound to two mediators, so the old one is detached before
                // the new one is made.
                tabMediator?.also {
                    if (it.isAttached) it.detach()
                }
                // The two false arguments turn off auto-refresh and smooth scroll. Tab titles and
                // views come from the ActionDispatcher strategy built with this dialog and 26.
                tabMediator = TabLayoutMediator(b.tabLayout, b.pager, false, false, ActionDispatcher(this, 26))
                tabMediator?.attach()
            }

            // The game info is read once here and held by the click listener, so later changes to
            // rewardResponse do not reach it.
            val remoteGameInfo = rewardResponse.gameInfo
            binding?.gameEntry?.let { entry ->
                entry.setOnClickListener(GameEntryClickListener(entry, this, remoteGameInfo))
            }
        }

        // The close and invite listeners are set even when there is no reward info.
        binding?.closeImage?.let { button ->
            button.setOnClickListener(DismissFragmentClickListener(button, this))
        }
        binding?.inviteButton?.let { button ->
            button.setOnClickListener(InviteClickListener(button, this))
        }
    }

    /**
     * Evaluated once, when the dialog object is constructed, because it is a property initializer.
     */
    val tabTitles = listOf(
        getString2(R.string.h0b),
        getString2(R.string.qc7)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        if (tabMediator?.isAttached == true) {
            tabMediator?.detach()
        }
        // Clearing each reference after dismissing it means a later call finds null and does
        // nothing.
        dismissDialog(loadingDialog)
        loadingDialog = null
        dismissDialog(errorDialog)
        errorDialog = null
    }

    /**
     * Delivered on the main thread. dismissAllowingStateLoss is used so the close still works if
     * the event arrives after the state is saved.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        if (event.index == 4109) {
            this@GameRewardDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Does nothing before setupViews has set viewModel. A missing roomParams or live id sends an
     * empty id. The observer is tied to the activity's lifecycle, not the dialog's.
     */
    fun openRoomDetail() {
        viewModel?.also { vm ->
            val liveId = roomParams?.getLiveId() ?: ""
            val request = vm.createRewardRequest(liveId)
            request.dataObserver.observe(activity, RewardRequestObserver)
            RequestRunner.enqueue(request)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
        fun dismissDialog(dialog: Dialog?) {
            dialog?.dismiss()
        }

        /**
         * Makes a separate object by writing to a Parcel, rewinding to position 0 and reading back
         * through CREATOR. Because of this, the sums made in mergeRewards never change the source
         * boxes. The parcel is recycled in finally even when the write or read throws.
         */
        private fun copyOf(info: PlayGameRewardContentInfo): PlayGameRewardContentInfo {
            val parcel = Parcel.obtain()
            try {
                info.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                return PlayGameRewardContentInfo.CREATOR.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        }

        // Adds copies of the contents of boxes with status 1 to target; a coin or decoration item
        // already in target gets its amount or days summed instead of being added again.
        private fun mergeRewards(target: ArrayList<PlayGameRewardContentInfo>,
                                  buffer: ArrayList<PlayGameRewardContentInfo>,
                                  source: PlayGameRewardInfo) {
            // Boxes whose status is not 1, or whose content list is null or empty, are skipped.
            // All boxes with status 1 and contents are processed in order.
            source.rewardBoxList?.forEach { plainBox ->
                try {
                    val rawContent = plainBox.rewardContentList
                    if (!rawContent.isNullOrEmpty() && plainBox.status == 1) {
                        // Takes a snapshot of target per box, so matches are only searched among
                        // items from earlier boxes. For example, daily coin item 7 with amount 10
                        // followed by weekly coin item 7 with amount 5 leaves one entry with
                        // amount 15.
                        buffer.clear()
                        buffer.addAll(target)
                        if (buffer.isNotEmpty()) {
                            run contentLoop@{
                                rawContent.forEach { plainContent ->
                                    try {
                                        val matchingHistory = buffer.firstOrNull { it.itemId == plainContent.itemId }
                                        if (matchingHistory == null) {
                                            val addChars = CharArray(16)
                                            for (charIndex in 0 until 16) {
                                                var code = "cff tgyctf kphq<"[charIndex].code
                                                if (code <= 127 && code >= 33) {
                                                    var shifted = CharCodeMath.shift(code, -33, -2, 94)
                                                    if (shifted < 0) {
                                                        shifted += 94
                                                    }
                                                    code = shifted + 33
                                                }
                                                addChars[charIndex] = code.toChar()
                                            }
                                            AppLogs.AppLog.logDebug("cB", String(addChars) + plainContent.itemId)
                                            target.add(copyOf(plainContent))
                                        } else {
                                            run matchLoop@{
                                                // Only the first entry in target with this item id
                                                // is updated, then return@matchLoop ends the scan.
                                                target.forEachIndexed { index, item ->
                                                    if (plainContent.itemId == item.itemId) {
                                                        // An item with a matching id but any type other than
                                                        // coin or decoration is left unchanged and not added
                                                        // again.
                                                        when (plainContent.itemType) {
                                                            "coin" -> {
                                                                AppLogs.AppLog.logDebug("cB", StringTable.MediaHelper.decodeText("pgvEqpvgpvKphq0kvgoCoqwpv ? ") + plainContent.itemAmount + StringTable.MediaHelper.decodeText(". ncuvCoqwpv ? ") + target[index].itemAmount)
                                                                target[index].itemAmount += plainContent.itemAmount
                                                                AppLogs.AppLog.logDebug("cB", StringTable.MediaHelper.decodeText("cff tgyctf <") + plainContent.itemId + StringTable.MediaHelper.decodeText(". tguwnvCoqwpv<") + target[index].itemAmount)
                                                            }

                                                            "decoration" -> {
                                                                AppLogs.AppLog.logDebug("cB", StringTable.MediaHelper.decodeText("pgvEqpvgpvKphq0ghhgevkxgFc{ ? ") + plainContent.effectiveDay + StringTable.MediaHelper.decodeText(". ncuvFc{ ? ") + target[index].effectiveDay)
                                                                // Summing changes the entry in target only. Target
                                                                // holds copies, so the box content lists keep their
                                                                // own values.
                                                                target[index].effectiveDay += plainContent.effectiveDay
                                                                AppLogs.AppLog.logDebug("cB", StringTable.MediaHelper.decodeText("cff tgyctf <") + plainContent.itemId + StringTable.MediaHelper.decodeText(". tguwnvFc{<") + target[index].effectiveDay)
                                                            }
                                                        }
                                                        return@matchLoop
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // A failure on one content item skips the rest of this
                                        // box's contents. Later boxes are still merged.
                                        AppLogs.AppLog.logError(StringTable.MediaHelper.decodeText("zju/nqi"), StringTable.MediaHelper.decodeText("fs/ugewtkv{HqtGcej gttqt ") + e)
                                        return@contentLoop
                                    }
                                }
                            }
                        } else {
                            // The first box with contents adds copies of them, with no merging.
                            rawContent.mapTo(target) { copyOf(it) }
                        }
                        // The table is decoded with the same shifting scheme, and the current
                        // merged count is appended.
                        val sizeChars = CharArray(12)
                        for (charIndex in 0 until 12) {
                            var code = "tgyctf uk|g<"[charIndex].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharCodeMath.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            sizeChars[charIndex] = code.toChar()
                        }
                        AppLogs.AppLog.logDebug("cB", String(sizeChars) + target.size)
                    }
                } catch (e: Exception) {
                    // A failure outside the content loop ends the whole merge, and target keeps
                    // whatever was added before it.
                    val tag = StringTable.MediaHelper.decodeText("zju/nqi")
                    ErrorLog.logWithError("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, tag)
                    return
                }
            }
        }

    }
}
