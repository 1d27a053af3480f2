/*
 * Shows a full-width, undimmed dialog pinned to the bottom of the screen, holding a four-column
 * grid of call control items whose set and order depend on c4.isAnchorOrInterviewee() and
 * VideoSettings. getBinding must run first: it inflates the layout, gets a fragment-scoped
 * SettingsViewModel and an activity-scoped PrivateRoomViewModel, and registers liveCallback on
 * that view model's lock. setupViews then copies the lock's audio and video state into stateModel
 * and fills the grid. Taps are matched to items by name and become MenuActionEvent posts on
 * AppEventBus; some depend on stateModel.videoEnabled or on two runtime permissions. liveCallback
 * keeps the audio and video icons current until onDestroyView unregisters it.
 */
package app.ui.dialog

import app.analytics.EventReporter2
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseDialogFragment
import app.ui.base.ItemClickBinder
import app.databinding2.RecyclerListBinding2
import app.helpers.CallHelpers
import com.meldedor.videocall.R
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import com.meldedor.videocall.pusher.cmm_interface.LiveCallbackDispatcher
import androidx.core.content.ContextCompat
import app.bus.AppEventBus
import flags.ItemFlags
import io.agora.rtc2.Constants
import android.content.pm.PackageManager
import io.agora.rtc2.IRtcEngineEventHandler
import app.ui5.StickerItemBinder
import app.internal.c4
import logging.LogUtils
import model.MenuActionEvent
import app.live.model.ResourceItem
import permission.PermissionHelper
import permission.PermissionRequestInfo
import permissionhost.FragmentPermissionHost
import app.browse.PrivateRoomViewModel
import app.rtc2.LiveRtcManager
import app.rtc2.VideoSettings
import app.crypto.MediaHelper as PrivacySettings
import unnamed.ModMath
import app.ui4.ToastUtil
import app.ui4.getString2
import app.privateroom2.SettingsViewModel

class CallControlsFragment : BaseDialogFragment() {

    /**
     * Null until getBinding runs; loadItems, setupListeners and onDestroyView all use it with !!,
     * so they depend on getBinding having been called first.
     */
    var binding: RecyclerListBinding2? = null
    /**
     * The one adapter for the grid; forEachItemNamed and the click handler both read its current
     * items, so they see whatever list loadItems last submitted.
     */
    private val adapter by lazy { StickerItemBinder() }
    /**
     * Activity-scoped, so it and its lock outlive this dialog; that is why onDestroyView must
     * unregister liveCallback from it.
     */
    var callViewModel: PrivateRoomViewModel? = null
    /**
     * Fragment-scoped; holds the audio and video flags that pick icons in loadItems and gate the
     * R.string.q7a and R.string.qcx taps.
     */
    var stateModel: SettingsViewModel? = null

    /**
     * Registered in getBinding only after both view models are assigned, so its !! reads cannot
     * run before they exist. Only localCameraPreview and onAudioPublishStateChanged change this
     * dialog's state; every other override with a body passes its arguments unchanged to
     * LiveCallbackDispatcher with this callback as the first argument.
     */
    private val liveCallback = object : ILiveCallback {
        override fun localCameraPreview(status: Boolean) {
            // The flag is set before the icon, so the next tap on R.string.q7a or R.string.qcx is
            // gated on the new value.
            stateModel!!.videoEnabled = status
            forEachItemNamed(getString2(R.string.h3w)) {
                // Changes matching items in place; for example, status false switches the
                // R.string.h3w item to R.mipmap.nmg.
                it.setResId(if (status) R.mipmap.nmh else R.mipmap.nmg)
            }
        }

        override fun onAudioPublishStateChanged(channel: String, oldState: Int, newState: Int, elapseSinceLastState: Int) {
            // While isFeatureEnabled is true, publish-state changes leave both the audio flag and
            // the R.string.qds icon untouched.
            if (!callViewModel!!.isFeatureEnabled) {
                // Only newState 3 counts as enabled; any other value, such as 2, sets audioEnabled
                // to false and selects R.mipmap.o4m below.
                stateModel!!.audioEnabled = (newState == 3)
                forEachItemNamed(getString2(R.string.qds)) {
                    it.setResId(if (stateModel!!.audioEnabled) R.mipmap.o4v else R.mipmap.o4m)
                }
            }
        }

        override fun onAudioMixingPositionChanged(state: Long) {
            LiveCallbackDispatcher.notifyTimestamp(this, state)
        }

        override fun onAudioMixingStateChanged(state: Int, elapseSinceLastState: Int) {
            LiveCallbackDispatcher.notifyUserJoined(this, state, elapseSinceLastState)
        }

        override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            LiveCallbackDispatcher.notifyAudioVolume(this, speakers, totalVolume)
        }

        override fun onChannelMediaRelayStateChanged(currentLatency: Int, averageLatency: Int) {
            LiveCallbackDispatcher.notifyUserOffline(this, currentLatency, averageLatency)
        }

        override fun onConnectionStateChanged(reason: Int, error: Int) {
            LiveCallbackDispatcher.notifyFrameRate(this, reason, error)
        }

        override fun onFacePositionChanged(videoWidth: Int, videoHeight: Int, facesCount: Boolean) {
            LiveCallbackDispatcher.notifyVideoState(this, videoWidth, videoHeight, facesCount)
        }

        override fun onFailOperation(uid: String, oldState: Int) {
            LiveCallbackDispatcher.notifyChannelJoin(this, uid, oldState)
        }

        override fun onFailed(reason: Int, stats: String) {
        }

        override fun onLocalAudioPublishStateChanged(availableBandwidth: Int, totalBandwidth: Int) {
            LiveCallbackDispatcher.notifyBitrate(this, availableBandwidth, totalBandwidth)
        }

        override fun onLocalVideoStateChanged(currentLatency: Int, averageLatency: Int) {
            LiveCallbackDispatcher.notifyNetworkQuality(this, currentLatency, averageLatency)
        }

        override fun onOperation(token: String, uid: Int) {
            LiveCallbackDispatcher.notifyTokenPrivilege(this, token, uid)
        }

        override fun onRtcAudioVideoStats(trackId: String, totalInbound: Int, totalOutbound: Int, totalInboundCount: Int, totalOutboundCount: Int) {
            LiveCallbackDispatcher.notifyStreamStats(this, trackId, totalInbound, totalOutbound, totalInboundCount, totalOutboundCount)
        }

        override fun onRtcStats(pushNet: Double, pushFps: Double, inboundBitrate: Double) {
            LiveCallbackDispatcher.notifyPosition(this, pushNet, pushFps, inboundBitrate)
        }

        override fun onSuccess(reason: Int, currentLatency: Int, stats: String) {
        }

        override fun onUserMuteAudio(streamId: Int, reason: Boolean) {
            LiveCallbackDispatcher.notifyMuteState(this, streamId, reason)
        }

        override fun onUserMuteVideo(token: Int, error: Boolean) {
            LiveCallbackDispatcher.notifyAudioState(this, token, error)
        }

        override fun onVideoPublishStateChanged(
                source: Constants.VideoSourceType, deviceChangeType: String,
                i: Int, oldState: Int, newState: Int
        ) {
            LiveCallbackDispatcher.notifyCameraCapture(this, source, deviceChangeType, i, oldState, newState)
        }
    }

    private val containerId by lazy {
        val key = "mg{ankxgakf"
        val args = arguments
        val value = if (args != null) {
            // Decode the argument key character by character before the lookup
            val chars = CharArray(11)
            for (index in 0 until 11) {
                var code = key[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            CallHelpers.readString(chars, args)
        } else {
            null
        }
        value ?: ""
    }

    // region BaseDialogFragment overrides

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Together with WRAP_CONTENT height, bottom gravity and a zero dim amount, the dialog spans
     * the screen width as a strip at the bottom without darkening what is behind it.
     */
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0f

    override fun getGravity() = Gravity.BOTTOM

    override fun getBinding(): ViewDataBinding? {
        binding = RecyclerListBinding2.inflate(layoutInflater)
        // Must be assigned before addCallback below, because liveCallback dereferences stateModel
        // with !! as soon as an event arrives.
        stateModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        callViewModel = ViewModelProvider(requireActivity()).get(PrivateRoomViewModel::class.java)
        // Balanced by the removal in onDestroyView; without it the lock would keep calling into
        // this fragment after its view is gone.
        callViewModel!!.lock.addCallback(liveCallback)
        // Hands the fragment itself to the layout's binding variable.
        binding!!.setViewModel(this)
        return binding
    }

    override fun setupViews() {
        // Seeds both flags from the lock before loadItems, so the first list already shows the
        // matching audio and video icons before any callback fires.
        stateModel!!.audioEnabled = callViewModel!!.lock.localAudioOn
        stateModel!!.videoEnabled = callViewModel!!.lock.localVideoOn
        loadItems()
    }

    /**
     * Builds a new list and replaces the adapter's list on each call; the audio and video icons
     * are read from stateModel, so this must run after the flags are seeded.
     */
    private fun loadItems() {
        val list: ArrayList<ResourceItem>

        // When c4.isAnchorOrInterviewee() holds, there are four or six items, depending on
        // VideoSettings.extraItemsEnabled, in a different order. Otherwise there are always four.
        if (c4.isAnchorOrInterviewee()) {
            list = ArrayList()
            if (VideoSettings.extraItemsEnabled) {
                // These two items exist only in the anchor branch with extraItemsEnabled true, so
                // the click handler's R.string.qcx and R.string.q7a branches can fire only then.
                list.add(ResourceItem(getString2(R.string.qcx), 2).apply {
                    setResId(R.mipmap.o4o)
                })
                list.add(ResourceItem(getString2(R.string.q7a), 2).apply {
                    setResId(R.mipmap.o4z)
                    // Marked new while ItemFlags.extraItemShown is not set; nothing in this
                    // fragment sets it.
                    setNew(!ItemFlags.extraItemShown.isSet())
                })
            }
            list.add(ResourceItem(getString2(R.string.q2x), 2).apply {
                setResId(R.mipmap.o4r)
                // The red dot reflects isServiceAvailable() at the moment the list is built; this
                // fragment does not redraw it later.
                setShowRedDot(SettingsViewModel.isServiceAvailable())
                setNew(!ItemFlags.serviceItemShown.isSet())
            })
            list.add(ResourceItem(getString2(R.string.qds), 2).apply {
                setResId(if (stateModel!!.audioEnabled) R.mipmap.o4v else R.mipmap.o4m)
            })
            list.add(ResourceItem(getString2(R.string.hzd), 2).apply {
                setResId(R.mipmap.nyx)
            })
            list.add(ResourceItem(getString2(R.string.h3w), 2).apply {
                setResId(if (stateModel!!.videoEnabled) R.mipmap.nmh else R.mipmap.nmg)
            })
        } else {
            list = ArrayList()
            list.add(ResourceItem(getString2(R.string.qds), 2).apply {
                setResId(if (stateModel!!.audioEnabled) R.mipmap.o4v else R.mipmap.o4m)
            })
            list.add(ResourceItem(getString2(R.string.q2x), 2).apply {
                setResId(R.mipmap.o4r)
                setShowRedDot(SettingsViewModel.isServiceAvailable())
                setNew(!ItemFlags.serviceItemShown.isSet())
            })
            list.add(ResourceItem(getString2(R.string.hzd), 2).apply {
                setResId(R.mipmap.nyx)
            })
            list.add(ResourceItem(getString2(R.string.h3w), 2).apply {
                setResId(if (stateModel!!.videoEnabled) R.mipmap.nmh else R.mipmap.nmg)
            })
        }

        adapter.submitList(list)
        // With four columns, the six-item list wraps into a row of four and a row of two, and each
        // four-item list fills exactly one row.
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding!!.recyclerView.adapter = adapter
    }

    override fun setupWindow() {
        // No additional window setup needed
    }

    override fun setupData() {
        // No additional data setup needed
    }

    override fun onContentReady() {
        // No additional content setup needed
    }

    override fun setupListeners() {
        // Items are matched by name, not position, because the order differs between lists:
        // R.string.qds is index 3 of six in the anchor list but index 0 in the other list.
        ItemClickBinder.attachClickListeners(binding!!.recyclerView, true) { clickedView, itemIndex ->
            val items = adapter.items ?: return@attachClickListeners
            // A missing adapter list or a null entry ends the tap with no action.
            val item = items.get(itemIndex) as ResourceItem? ?: return@attachClickListeners
            val itemName = item.name
            when {
                // The dialog stays open; the audio icon changes only if onAudioPublishStateChanged
                // later reports a new state.
                itemName == getString2(R.string.qds) -> AppEventBus.post(MenuActionEvent(81940))
                itemName == getString2(R.string.q7a) -> {
                    // With video off, only the R.string.hsv toast is shown and the dialog stays
                    // open; the same gate guards R.string.qcx below.
                    if (stateModel!!.videoEnabled) {
                        AppEventBus.post(MenuActionEvent(81922, clickedView))
                        dismiss()
                    } else ToastUtil.showShortToastResource(R.string.hsv)
                }
                itemName == getString2(R.string.hzd) -> {
                    // After posting, the branch builds an EventReporter2, fills it with three
                    // named parameters through LogUtils.putEventParams, sends it and then
                    // dismisses.
                    AppEventBus.post(MenuActionEvent(81935))
                    val firstParam = PrivacySettings.decodeText("ujqy")
                    val secondParam = PrivacySettings.decodeText("5")
                    val thirdParam = PrivacySettings.decodeText("")
                    val reporter = EventReporter2(PrivacySettings.decodeText("owukeagpvtcpeg"))
                    LogUtils.putEventParams("gxgpvacevkqp", reporter, firstParam, "tqqoav{rg", secondParam, "tqng", thirdParam)
                    reporter.send()
                    dismiss()
                }
                itemName == getString2(R.string.q2x) -> {
                    AppEventBus.post(MenuActionEvent(81937))
                    dismiss()
                }
                itemName == getString2(R.string.qcx) -> {
                    if (stateModel!!.videoEnabled) {
                        AppEventBus.post(MenuActionEvent(81921))
                        dismiss()
                    } else ToastUtil.showShortToastResource(R.string.hsv)
                }
                itemName == getString2(R.string.h3w) -> {
                    val context = requireActivity()
                    val requiredPerms = arrayOf(
                        PrivacySettings.decodeText("cpftqkf0rgtokuukqp0ECOGTC"),
                        PrivacySettings.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
                    )
                    // Every one of the two permissions must pass; if either is missing, both are
                    // requested together.
                    val hasPerms = requiredPerms.all {
                        // Both permissions must be granted.
                        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                    }
                    if (!hasPerms) {
                        val deniedMsg = getString(R.string.q43)
                        val permissionHost = FragmentPermissionHost(this)
                        val okText = permissionHost.context.getString(android.R.string.ok)
                        val cancelText = permissionHost.context.getString(android.R.string.cancel)
                        // Request code 5001 is the one onRequestPermissionsResult checks, so a
                        // grant made here leads to the same MenuActionEvent(81939) as the else
                        // branch.
                        PermissionHelper.request(
                            PermissionRequestInfo(permissionHost, requiredPerms, 5001, deniedMsg, okText, cancelText, -1)
                        )
                    } else {
                        // Neither path of this branch dismisses the dialog.
                        AppEventBus.post(MenuActionEvent(81939))
                    }
                }
            }
        }
    }

    // endregion

    // region onDestroyView

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed from both the lock's callback list and LiveRtcManager, so no further engine
        // event reaches this fragment's adapter or stateModel.
        callViewModel!!.lock.callbacks.remove(liveCallback)
        LiveRtcManager.instance.removeCallBack(liveCallback)
    }

    // endregion

    // region onRequestPermissionsResult

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val tag = PrivacySettings.decodeText("TqqoOqtgVqqnuFkcnqi")
        LogUtils.logWithCode("qpTgswguvRgtokuukqpuTguwnv tgswguvEqfg?", StringBuilder(), requestCode, tag)
        // Posts the camera event for 5001 only when every requested permission was granted.
        if (requestCode == 5001 && grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
            AppEventBus.post(MenuActionEvent(81939))
        }
    }

    // endregion

    // region Helpers

    private fun forEachItemNamed(name: String, action: (ResourceItem) -> Unit) {
        // Returns at once when the adapter has no list; otherwise every item whose name matches
        // gets the action, so duplicate names are all updated, and each entry is cast to
        // ResourceItem.
        val items = adapter.items ?: return
        items.forEachIndexed { index, obj ->
            val item = obj as ResourceItem
            if (item.name == name) {
                action(item)
            }
        }
    }

    // endregion

    // region Companion object

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // endregion
}
