/*
 * Builds and shows the list of users on mic in a live room. onViewReady binds the views, fetches
 * three activity-scoped ViewModels and installs the list adapter. onAttached then observes the
 * member list and the selected flag on the MemberListHolder. refreshMicUsers assembles LiveMicUser
 * entries from the room info and writes them into that holder, whose observer passes them to the
 * adapter and shows or hides the root layout. buildNameText reads the same holder's members back
 * to build one string of ids.
 */
package app.chat8

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.browse.GiftSender
import app.browse.LiveRoomViewModel
import app.chat10.MemberListHolder
import app.common.StringConcat
import app.crypto.StringTable
import app.dialog.callback.setVisibleOrGone
import app.live.model.LiveMicUser
import app.login.MathUtils
import app.mic.ExtraInfo
import app.telemetry3.setVisible
import app.ui.base.BaseLifecycleController
import app.ui.base.attachClickListeners
import app.ui4.setSafeClickListener
import java.util.ArrayList

/**
 * 直播间连麦用户列表 Panel 组件。
 */
class LiveMicPanel(rootView: View, owner: LifecycleOwner) :
    BaseLifecycleController(rootView, owner, true) {

    /**
     * These view references stay null until onViewReady looks them up.
     */
    var rootLayout: ConstraintLayout? = null
    var recyclerView: RecyclerView? = null
    var emptyView: View? = null
    var hintView: TextView? = null
    /**
     * These lateinit fields are assigned only in onViewReady, so onAttached, refreshMicUsers and
     * buildNameText throw UninitializedPropertyAccessException if they run before it.
     */
    lateinit var micSeatViewModel: MemberListHolder
    lateinit var anchorViewModel: GiftSender
    lateinit var roomViewModel: LiveRoomViewModel

    lateinit var adapter: ExtraInfo

    /** The panel's channel holder; a row toggle (ItemToggleHandler) clears it. Nothing sets it yet. */
    val micPanel = MicPanelState()

    /** Holds the panel's channel while one is set. */
    class MicPanelState {
        var channel: Any? = null
    }

    override fun onViewReady(view: View) {
        rootLayout = view.findViewById(com.meldedor.videocall.R.id.jmu)
        recyclerView = view.findViewById(com.meldedor.videocall.R.id.jmz)
        hintView = view.findViewById(com.meldedor.videocall.R.id.ioz)
        emptyView = view.findViewById(com.meldedor.videocall.R.id.jmx)

        // Both views start visible and are dereferenced with !!, so the layout must contain these
        // ids; the member observer in onAttached later hides rootLayout whenever the list is
        // empty.
        rootLayout!!.setVisible()
        emptyView!!.setVisible()

        // Scoping to hostActivity yields the same ViewModel instances that other components of
        // that activity get, so member and room state are shared with them.
        micSeatViewModel =
            ViewModelProvider(hostActivity).get(MemberListHolder::class.java)
        roomViewModel =
            ViewModelProvider(hostActivity).get(LiveRoomViewModel::class.java)
        anchorViewModel = ViewModelProvider(hostActivity).get(GiftSender::class.java)

        // The adapter is kept in a field because the member observer submits each new list to it.
        val listAdapter = ExtraInfo()
        adapter = listAdapter
        recyclerView?.adapter = listAdapter

        recyclerView?.attachClickListeners(true, ItemToggleHandler(this))

        hintView?.setSafeClickListener(HintClickHandler(this))
    }

    override fun onAttached() {
        // Each member update shows or hides the root layout by emptiness, gives the list to the
        // adapter and marks the holder loaded, so an empty list hides the whole panel.
        micSeatViewModel.membersLiveData.observeNonNull(lifecycleOwner) { users ->
            rootLayout?.setVisibleOrGone(users.isNotEmpty())
            adapter.submitList(users)
            micSeatViewModel.setLoaded(true)
        }
        micSeatViewModel.selectedLiveData.observeNonNull(lifecycleOwner) { selected ->
            val tag = StringTable.decodeText("IkhvOkeXkgyOqfgn")
            StringConcat.logWithFlag("IkhvOkeEqpvtqnngt kuUgngevCnnNkxg ", StringBuilder(), selected, tag)
            // The hint view's selected state mirrors the holder's selected value, after that value
            // is logged.
            hintView?.isSelected = selected
        }
    }

    override fun onRelease() {}

    /**
     * 刷新连麦用户列表并分发给 [MemberListHolder]。
     *
     * [selectedUid] 为 1 且主播不是 ownerUid 时先加入主播信息；
     * 列表恰好 1 人时 [MemberListHolder.countLiveData] 设为 true。
     */
    fun refreshMicUsers(selectedUid: Int?) {
        val viewModel = micSeatViewModel
        val roomViewModel = roomViewModel
        val roomInfo = roomViewModel.roomInfo.value

        val members = ArrayList<LiveMicUser>()
        val ownerUid = viewModel.ownerUid

        // When room info is absent, anchorUid is null and no anchor entry is added.
        if (selectedUid == 1) {
            val anchorUid = roomInfo?.anchorInfo?.anchorUid
            if (anchorUid != null && anchorUid != ownerUid) {
                // The anchor entry is added before any mic entry, so it is always first in the
                // list, with seatIndex 1 and muted set to true.
                val anchor = LiveMicUser(0).apply {
                    seatIndex = 1
                    userId = roomInfo?.anchorInfo?.anchorUid
                    nickname = roomInfo?.anchorInfo?.nickname
                    avatarUrl = roomInfo?.anchorInfo?.avatarUrl
                    avatarFrame = decodeShifted("qypgt")
                    muted = true
                    notifyPropertyChanged(27)
                }
                members.add(anchor)
            }
        }

        // hasOwner is true only if some mic entry is flagged owner and has a uid other than
        // ownerUid; a null room info or mic list yields false through the == true comparison.
        val hasOwner = roomInfo?.micList?.any { it.isOwner && it.uid != ownerUid } == true
        val micList = roomInfo?.micList
        if (micList != null) {
            for (micUserInfo in micList) {
                // Without such an owner, an entry is muted only while members is still empty.
                // Example: no anchor and mic list [A, B] gives A muted and B not; with the anchor
                // already added, no mic entry is muted.
                val isOwner = if (hasOwner) micUserInfo.isOwner else members.size == 0
                val uid = micUserInfo.uid
                // Entries with a null or blank uid, or with the holder's own ownerUid, are dropped
                // and never reach the list.
                if (!uid.isNullOrBlank() && micUserInfo.uid != ownerUid) {
                    val user = LiveMicUser(micUserInfo).apply {
                        muted = isOwner
                        notifyPropertyChanged(27)
                    }
                    members.add(user)
                }
            }
        }

        // The count flag is set before the list is published and is true only for exactly one
        // member, for example the anchor alone.
        viewModel.countLiveData.value = members.size == 1
        viewModel.membersLiveData.value = members
    }

    /**
     * Joins the user ids of the holder's current members; the result is an empty string when the
     * list is null or has no non-empty id.
     */
    fun buildNameText(): String {
        val viewModel = micSeatViewModel
        val sb = SpannableStringBuilder()
        val members = viewModel.memberList()
        if (members != null) {
            // Entries with empty ids are skipped, and a separator goes only between listed ids.
            // Ids ["a", "b", ""] give "a", separator, "b".
            for (user in members) {
                val userId = user.userId
                if (userId.isNullOrEmpty()) continue
                if (sb.isNotEmpty()) {
                    sb.append(decodeShifted("."))
                }
                sb.append(userId)
            }
        }
        return sb.toString()
    }
}

/** 按可打印 ASCII 区间位移还原字符串。 */
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Each character from 33 to 127 goes through MathUtils.shiftMod relative to 33 with
        // modulus 94; a negative result is raised by 94 and 33 is added back. Characters outside
        // that range, such as a space, are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = MathUtils.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
