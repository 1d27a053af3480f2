/*
 * Edits a party room's title, announcement, cover, seat choice and game in a panel that opens and
 * closes over the room screen. A LiveUtilBtnEvent of type 81929 opens it: a preference is set to
 * true, the keyboard helper is disabled, contentLayout is shown, view jl8 is hidden and the live
 * profile is requested for PartyProfileBinder. The confirm button checks the text fields and sends
 * queryCallRecords on the activity-scoped view model. On success it calls resetState, which
 * reverses the opening steps, and reports each field that differs from partyProfile. The click
 * handlers dereference partyViewModel, roomForm and gameSelector with !!, so they rely on initView
 * and onViewReady having run first.
 */
package app.live.room2

import app.analytics.EventReporter2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.live.room4.LiveApi
import app.privateroom.BasePrivateRoomFragment
import app.live.model.WrappedResult as LiveUtilBtnEvent
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.PartyProfileInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import app.flow.toFlowWrapper
import app.crypto.MediaHelper
import kotlinx.coroutines.CoroutineStart
import keyboard.KeyboardHelper
import app.log.Untracked
import app.net3.ServiceFactory
import org.greenrobot.eventbus.ThreadMode
import app.live.ui2.GameListViewHolder as GameSelectPanel
import app.live.ui2.ListenerBase as InviteController
import app.live.ui2.RoomInputHolder as RoomInfoPanel
import app.live.ui2.TakeMicListPanel as SeatSelector
import app.telemetry3.PrefsStore
import app.state.ErrorResult
import tracking.TrackHelper
import app.ui4.ResourceUtilsKt
import app.ui4.ToastUtil
import unnamed.CharCodec
import app.util.AppUtils
import app.browse.MediaUploader as PartyViewModel
import app.dialog.callback.DialogKt
import app.dialog.callback.ViewUtils

@Untracked
class PartyRoomFragment2 : BasePrivateRoomFragment() {

    /**
     * View references looked up in initView. initListeners skips wiring a button that is still
     * null.
     */
    var confirmButton: TextView? = null
    var closeButton: ImageView? = null
    var statusText: TextView? = null
    var contentLayout: ConstraintLayout? = null

    /**
     * Baseline for the change reports. While it is null, a title edit is always reported, and a
     * cover or game counts as changed unless it is also null.
     */
    var partyProfile: PartyProfileInfo? = null

    /**
     * Starts empty, but onRoomInfoChanged can set it to null. It feeds the getLiveProfile request.
     */
    var liveRoomId: String? = ""
    /**
     * -1 stands for no known mode, and is also used when the room info or its roomType is null.
     */
    var liveRoomMode: Int = -1

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * asking for this class get the same instance.
     */
    var partyViewModel: PartyViewModel? = null
    var roomForm: RoomInfoPanel? = null
    var gameSelector: GameSelectPanel? = null
    var inviteController: InviteController? = null
    var seatSelector: SeatSelector? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds one EventReporter2 per changed field. The role parameter is one of two decoded
         * strings, chosen by app.internal.c4.isAnchorOrInterviewee().
         */
        @JvmStatic
        fun reportEvent(fragment: PartyRoomFragment2, changedField: String, changeType: String) {
            val tag = MediaHelper.decodeText("kpankxgu")
            val status = MediaHelper.decodeText(if (app.internal.c4.isAnchorOrInterviewee()) "cpejqt" else "wugt")
            val reporter = EventReporter2(MediaHelper.decodeText("oqfkh{akphqtocvkqp"))
            TrackHelper.putParams("v{rg", reporter, changedField, "gxgpvacevkqp", changeType, "htqo", tag, "tqng", status)
            EventReporter2.sendDefault(reporter, false, 3)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.n5o
    }

    override fun initData() {
        // The !! throws if the root view is not yet available.
        contentLayout = getRootView()!!.findViewById(R.id.k6r)
    }

    override fun initView() {
        partyViewModel = ViewModelProvider(requireActivity()).get(
            PartyViewModel::class.java
        )
        confirmButton = getRootView()!!.findViewById(R.id.ksv)
        closeButton = getRootView()!!.findViewById(R.id.jdj)
        statusText = getRootView()!!.findViewById(R.id.kho)
    }

    override fun onViewReady() {
        roomForm = RoomInfoPanel(getRootView()!!, this)
        gameSelector = GameSelectPanel(getRootView()!!, this)
        inviteController = InviteController(getRootView()!!, this)
        seatSelector = SeatSelector(getRootView()!!, this)
    }

    override fun initListeners() {
        val button = confirmButton
        if (button != null) {
            button.setOnClickListener {
                // The button is disabled right away and re-enabled 600 ms later on every path, so
                // a second tap within that window is ignored. The request's own result is not
                // awaited before re-enabling.
                button.isClickable = false
                val titleView = roomForm!!.previewText
                // Trimming makes a whitespace-only title count as empty. For example, "   " gives
                // length 0, which shows toast q_5 and sends nothing.
                val titleLength = titleView!!.text.toString().trim().length
                if (titleLength == 0) {
                    ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.q_5))
                } else {
                    val announcementView = roomForm!!.statusText
                    if (announcementView!!.text.toString().trim().length == 0) {
                        ToastUtil.showShortToast(getString(R.string.q9k))
                    } else {
                        // Rotate printable ASCII characters back into plain text
                        val encoded = "kpankxg"
                        // Characters outside 33..127, such as spaces, are copied unchanged. For
                        // the rest, a negative value from CharCodec.rotate is raised by 94 before
                        // 33 is added back.
                        val chars = CharArray(7)
                        for (index in 0 until 7) {
                            var code = encoded[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharCodec.rotate(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // A missing seat becomes index 0, and a missing game or room id becomes an
                        // empty string. The live id comes from the base view model's room info,
                        // not from liveRoomId.
                        val request = partyViewModel!!.queryCallRecords(
                            roomForm!!.avatarUrl,
                            seatSelector?.selectedIndex ?: 0,
                            titleView.text.toString(),
                            announcementView.text.toString(),
                            gameSelector!!.findSelectedGame()?.gameId ?: "",
                            getRoomInfo()?.liveId ?: "",
                            String(chars)
                        )
                        // The success callback closes the panel first. The comparisons that follow
                        // read the form's current values, not the values captured when the request
                        // was sent.
                        request.dataObserver.observe(null) {
                            ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.q_d))
                            resetState()
                            if (partyProfile?.title != roomForm!!.previewText.text.toString()) {
                                reportEvent(
                                    this,
                                    MediaHelper.decodeText("vkvng"),
                                    MediaHelper.decodeText("oqfkh{")
                                )
                            }
                            if (partyProfile?.cover != roomForm!!.avatarUrl) {
                                reportEvent(
                                    this,
                                    MediaHelper.decodeText("eqxgt"),
                                    MediaHelper.decodeText("oqfkh{")
                                )
                            }
                            // The baseline theme is the first entry flagged selected. If there is
                            // none, any selected game id counts as a change.
                            val selectedTheme = partyProfile?.themeList?.firstOrNull { it.selected }
                            if (gameSelector!!.findSelectedGame()?.gameId != selectedTheme?.gameId) {
                                reportEvent(
                                    this,
                                    MediaHelper.decodeText("vjgog"),
                                    MediaHelper.decodeText("oqfkh{")
                                )
                            }
                        }
                        request.eventObserver.observe(null) { o ->
                            val error = o as ErrorResult
                            // Only error code "4003" is handled here. It restores the fragment's
                            // own statusText (view kho, not the form's field) from the stored
                            // profile's announcement, and other codes are ignored.
                            if (error.code == "4003") {
                                val profile = partyProfile
                                if (profile != null) {
                                    statusText?.text = profile.announcement
                                }
                            }
                        }
                    }
                }
                button.postDelayed({ button.isClickable = true }, 600L)
            }
        }
        val closeView = closeButton
        if (closeView != null) {
            // Closing discards edits without a request, using the same 600 ms tap guard as
            // confirm.
            closeView.setOnClickListener {
                closeView.isClickable = false
                resetState()
                closeView.postDelayed({ closeView.isClickable = true }, 600L)
            }
        }
    }

    /**
     * Undoes the steps in onLiveUtilBtnEvent: the preference goes back to false, the keyboard
     * helper is re-enabled, the soft keyboard is hidden, the panel is hidden and jl8 is shown
     * again.
     */
    fun resetState() {
        // Rotate printable ASCII characters back into plain text
        val encoded = "mg{aqrgparctv{augvvkpi"
        val chars = CharArray(22)
        for (index in 0 until 22) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.rotate(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The key is built from the same encoded text that onLiveUtilBtnEvent passes to
        // MediaHelper.decodeText when it writes true.
        PrefsStore.putValue(false, String(chars))
        val keyboardHelper = KeyboardHelper.with(this.requireActivity())
        keyboardHelper.enable(true)
        keyboardHelper.commit()
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        AppUtils.hideKeyboardFromFocus(requireActivity())
        ViewUtils.hide(contentLayout)
        val view = requireActivity().findViewById<View?>(R.id.jl8)
        if (view != null) view.setVisibility(View.VISIBLE)
    }

    /**
     * A null info gives a null id and mode -1.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo?) {
        liveRoomId = info?.liveId
        liveRoomMode = info?.roomType ?: -1
    }

    /** The room info the base's room view model holds (null before it loads). */
    fun getRoomInfo(): LiveRoomInfo? = viewModel?.roomInfo?.value

    /**
     * EventBus delivers this on the main thread, which the view changes below need. Events of any
     * other type are ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: LiveUtilBtnEvent) {
        if (event.type == 81929) {
            PrefsStore.putValue(true, MediaHelper.decodeText("mg{aqrgparctv{augvvkpi"))
            val keyboardHelper = KeyboardHelper.with(this.requireActivity())
            keyboardHelper.enable(false)
            keyboardHelper.commit()
            ViewUtils.show(contentLayout)
            // A clickable panel consumes taps, so they do not fall through to the views beneath
            // it.
            contentLayout!!.setClickable(true)
            val view = requireActivity().findViewById<View?>(R.id.jl8)
            if (view != null) view.setVisibility(View.GONE)
            val model = partyViewModel!!
            // A null liveRoomId is replaced by a decoded fallback, so getLiveProfile always
            // receives a non-null id.
            val liveroomid: String = liveRoomId ?: MediaHelper.decodeText("")
            val flowWrapper =
                ServiceFactory.createService(LiveApi::class.java, true, true)
                    .getLiveProfile(liveroomid, liveRoomMode)
                    .toFlowWrapper()
            DialogKt.clearListener(flowWrapper)
            // Collection runs in the scope taken from the view model rather than from a lifecycle
            // owner, so it is not tied to this fragment's view.
            flowWrapper.observeWithoutOwner(MediaHelper.getViewModelScope(model), CoroutineStart.DEFAULT)
            val profileBinder = PartyProfileBinder(this)
            // PartyProfileBinder receives the loaded profile data together with this fragment.
            flowWrapper.dataObserver.observe(null, profileBinder)
        }
    }
}
