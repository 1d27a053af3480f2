/*
 * Shows a member ranking for one user and room; the fragment is created through newInstance, which
 * stores both ids in its arguments. initView reads the ids back. initData finds the views, puts an
 * inflated header above a FansListAdapter list, and calls getMemberIntimacyRanking with the ids, 1
 * and 50. The response comes to a data observer that runs in the viewModelScope of the
 * activity-scoped DefaultState. It fills the header and the list, and, when the response has
 * myInfo, a panel with that member's rank, name, avatar and score.
 */
package app.live.room2

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.callback.clearListener
import app.dialog.callback.hide
import app.dialog.callback.show
import app.flow.toFlowWrapper
import kotlinx.coroutines.CoroutineStart
import app.image.loader.ImageLoader
import app.image.loader.ImageSource
import app.live.model.RoomMemberList
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.liveui.session.DefaultState
import app.ui.base.BaseFragment
import app.ui4.getString2
import app.user2.FansListAdapter
import app.telemetry3.UiUtils
import app.dialog.callback.setVisibleOrGone
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import unnamed.CharShift
import app.crypto.StringTable
import androidx.lifecycle.viewModelScope

class UserProfileFragment : BaseFragment() {
    /**
     * Replaced from the arguments in initView; the default is used only before then.
     */
    var userId: String = StringTable.decode("")
    var roomId: String = StringTable.decode("")
    /**
     * Holds the latest non-null response and is replaced each time one arrives.
     */
    var userDetail: RoomMemberList? = null
    lateinit var tvFansCount: TextView
    lateinit var tvCoins: TextView
    lateinit var tvDescription: TextView
    lateinit var tvSummary: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var ivCover: ImageView
    lateinit var adapter: FansListAdapter
    lateinit var layoutEmpty: ConstraintLayout
    lateinit var ivAvatar: AvatarImageView
    lateinit var ivMemberIcon: ImageView
    lateinit var tvUsername: TextView
    lateinit var tvEmptyHint: TextView

    companion object {
        /**
         * initView reads the ids back with the same decoded keys, so the keys here and there must
         * stay identical.
         */
        fun newInstance(userId: String, roomId: String): UserProfileFragment {
            val fragment = UserProfileFragment()
            val args = Bundle()
            args.putString(StringTable.decode("nkxgakf"), userId)
            args.putString(StringTable.decode("v{rg"), roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.n4_
    }

    override fun initView() {
        // If the arguments are missing, the safe call gives null and toString() turns it into the
        // text "null". If only the key is missing, the decoded default is used.
        userId = arguments?.getString(StringTable.decode("nkxgakf"), StringTable.decode("")).toString()
        roomId = arguments?.getString(StringTable.decode("v{rg"), StringTable.decode("")).toString()
    }

    override fun initData() {
        // Views are looked up here, not in initView, so the lateinit fields are unset until
        // initData runs; getRootView()!! throws if there is no root view.
        recyclerView = getRootView()!!.findViewById(R.id.k8c)
        layoutEmpty = getRootView()!!.findViewById(R.id.iik)
        tvFansCount = getRootView()!!.findViewById(R.id.krk)
        ivAvatar = getRootView()!!.findViewById(R.id.ivAvatar)
        tvUsername = getRootView()!!.findViewById(R.id.ki4)
        val tvTitle: TextView = getRootView()!!.findViewById(R.id.kmm)
        tvCoins = getRootView()!!.findViewById(R.id.ksq)
        tvEmptyHint = getRootView()!!.findViewById(R.id.klc)
        ivMemberIcon = getRootView()!!.findViewById(R.id.j7d)

        adapter = FansListAdapter(requireActivity())
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        val headerView = InflaterProvider.from(requireActivity())
            .inflate(R.layout.n8z, recyclerView, false)
        ivCover = headerView.findViewById(R.id.jct)

        tvDescription = headerView.findViewById(R.id.ka8)
        tvSummary = headerView.findViewById(R.id.kpd)

        // replace an existing header instead of stacking a second one
        val headerLayout = adapter.headerLayout
        // Removing index 0 and adding at index 0 swaps only the first header child and leaves any
        // others in place.
        if (headerLayout != null && headerLayout.childCount > 0) {
            headerLayout.removeViewAt(0)
            headerLayout.addView(headerView, 0)
        } else {
            adapter.addHeaderView(headerView, 0)
        }

        recyclerView.adapter = adapter

        // DefaultState supplies only its coroutine scope, so the request is tied to the activity's
        // view model, not to this fragment's view.
        val viewModel = ViewModelProvider(requireActivity())
            .get(DefaultState::class.java)
        val _userInfo = ServiceFactory.createService(LiveApi::class.java, true, true)
            .getMemberIntimacyRanking(userId, roomId, 1, 50)
            .toFlowWrapper()
        // Called before observing starts, so the wrapper has no earlier listeners attached when
        // the request runs.
        _userInfo.clearListener()
        _userInfo
            .observeWithoutOwner(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        _userInfo.dataObserver
            .observe(null) { result: RoomMemberList? ->
                if (!isAdded || view == null) return@observe
                // The observer has no lifecycle owner, so the guard above drops results that
                // arrive after the fragment is detached or its view is gone. A null result is
                // ignored and leaves the views as they were.
                result?.let {
                    userDetail = it
                    val members = it.memberList
                    // The hint shows when memberList is null or empty and is gone otherwise.
                    tvEmptyHint.setVisibleOrGone(members.isNullOrEmpty())
                    userDetail?.let { userDetail ->
                        ImageLoader.loadWithPlaceholder(requireActivity(), ivCover, userDetail.icon)
                        tvDescription.text = userDetail.iconDesc
                        tvSummary.text = String.format(getString2(R.string.h8_), userDetail.roomMemberCount)
                    }
                    // orEmpty keeps the argument non-null, so a missing memberList clears the rows
                    // instead of failing.
                    adapter.setNewData(members.orEmpty() as List<Any>)
                    val userInfo = it.myInfo
                    // layoutEmpty is hidden when myInfo is absent, and shown and filled when it is
                    // present.
                    if (userInfo == null) {
                        layoutEmpty.hide()
                    } else {
                        layoutEmpty.show()
                        // A rank of 0 shows one fixed character from the shift loop in place of
                        // the number; any other rank, for example 3, is shown as "3".
                        tvFansCount.text = if (userInfo.intimacyInfo?.rank == 0) {
                            val rankChars = CharArray(1)
                            var code = "/"[0].code
                            if (code <= 127 && code >= 33) {
                                val shifted = CharShift.shift(code, -33, -2, 94)
                                code = (if (shifted < 0) shifted + 94 else shifted) + 33
                            }
                            rankChars[0] = code.toChar()
                            String(rankChars)
                        } else {
                            userInfo.intimacyInfo?.rank.toString()
                        }
                        tvUsername.text = userInfo.nickname
                        ivAvatar.loadAvatar(userInfo.avatarUrl, userInfo.packageItems?.avatarFrame?.rscUrl,
                            userInfo.packageItems?.avatarFrame?.rscType, placeholder = ImageSource(R.mipmap.nlp))
                        // The score is formatted by formatCountKLarge; when intimacyInfo is null,
                        // the run block is skipped and the text is set to null.
                        tvCoins.text = userInfo.intimacyInfo?.run { UiUtils.formatCountKLarge(score) }
                        ImageLoader.loadWithPlaceholder(requireActivity(), ivMemberIcon, userInfo.memberInfo?.memberIcon)
                    }
                }
            }
    }


    override fun initListeners() {

    }

    override fun initObservers() {

    }
}
