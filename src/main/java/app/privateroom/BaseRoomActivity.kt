/*
 * Runs the shared lifecycle of a live room screen. onCreate must run first: it stamps
 * createdAtMillis, reads BaseRoomParams from the intent, gets the LiveRoomViewModel, seeds its
 * LiveData and the global SessionTracker fields, and posts the starting room type to statusData.
 * The statusData observer in setupListeners turns each posted type into a fragment, removing the
 * old one first. ListenerRegistry is global and shared by every room: the constructor releases and
 * clears it, onStop and finish walk it, and onDestroy clears it only while this instance is still
 * activeRoom. getRoomParams and getViewModel throw until onCreate has filled roomParams and
 * viewModel.
 */
package app.privateroom

import activity.CommonHelper
import activity.MiscUtils
import activity.StringHelper
import analytics3.ListenerRegistry
import analytics3.SessionTracker
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.billing.flow.TaskDispatcher
import app.browse.LiveRoomViewModel
import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.helpers.AppHelper
import app.liveroom2.GiftPanelPresenter
import app.live.feature.TaggedEntry
import app.live.room2.LiveGameFragment
import app.live.room2.LiveRoomFragment2
import app.live.room2.PartyRoomFragment
import app.live.ui.LiveRoomController
import app.live.ui.MessageCallback
import app.log.Reporter
import app.rtc2.LiveRtcManager
import app.status2.UserSessionManager
import app.text3.EmptyHolder
import app.ui.base.BaseActivity
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import live.RoomEntryState
import app.logging.LogHelper
import permission.PermissionHelper
import text.CharShift
import unnamed.ImageCaptureHelper

/**
 * Base activity for live rooms: reads the room params from the intent, keeps the room
 * view model and swaps the room fragment whenever the room type changes.
 */
abstract class BaseRoomActivity : BaseActivity(), PermissionHelper.Callback {

    /**
     * Set once in onCreate from ViewModelProvider. Read through getViewModel, which throws while
     * this is still null.
     */
    @JvmField
    var viewModel: LiveRoomViewModel? = null
    /**
     * Copied from the params' isPushRoom in onCreate. It decides the initial muted value,
     * RoomEntryState.entryMode on a type change, and the focus report.
     */
    @JvmField
    var isHostMode = false
    @JvmField
    var pendingDialog: GiftPanelPresenter? = null
    /**
     * Taken at the very start of onCreate, before super.onCreate. The first focus gain subtracts
     * it to get the open duration.
     */
    @JvmField
    var createdAtMillis = 0L
    @JvmField
    var roomParams: BaseRoomParams? = null
    /**
     * The fragment last shown in the k6i container, or null after removeCurrentFragment.
     */
    @JvmField
    var currentFragment: BasePrivateRoomFragment? = null
    @JvmField
    var bottomRootView: View? = null

    /**
     * Runs at construction, before onCreate, so listeners left by an earlier room are released and
     * dropped before this room registers any. A listener that throws is logged and the loop goes
     * on to the rest.
     */
    init {
        for (listener in ListenerRegistry.listeners) {
            try {
                listener.release()
            } catch (e: Exception) {
                LogHelper.logWithException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, MediaHelper.decodeText("zju/nqi"))
            }
        }
        ListenerRegistry.clearListeners()
        // Marks this instance as the newest room; onDestroy compares against it so an older room's
        // teardown does not clear the newer room's listeners.
        activeRoom = this
    }

    /**
     * -1 means no type is applied yet. The statusData observer compares each posted type with this
     * value to decide whether to rebuild the fragment.
     */
    @JvmField
    var currentMode = -1
    /**
     * Per instance, so the open-time report in onWindowFocusChanged fires only on this activity's
     * first focus gain.
     */
    @JvmField
    var firstFocus = true

    // ── PermissionHelper.Callback ──

    override fun onPermissionsGranted(requestCode: Int, permissions: ArrayList<*>) {
        val tag = MediaHelper.decodeText("fs/tqqo")
        MessageHelper.appendIntAndLog("qpRgtokuukqpuItcpvgf tgswguvEqfg?", StringBuilder(), requestCode, tag)
    }

    override fun onPermissionsDenied(requestCode: Int, denied: List<String>) {
        val tag = MediaHelper.decodeText("fs/tqqo")
        MessageHelper.appendIntAndLog("qpRgtokuukqpuFgpkgf tgswguvEqfg?", StringBuilder(), requestCode, tag)
    }

    // ── BaseActivity hooks ──

    final override fun onInitViews() {
        // The close control is optional; if jl8 is absent, no handler is attached.
        rootView.findViewById<View>(R.id.jl8)?.let { view ->
            view.setOnClickListener {
                // Disabled before closeRoom runs, so a second tap during the close cannot start
                // another one.
                view.isClickable = false
                closeRoom()
                val action = MediaHelper.decodeText("enkem")
                // getRoomParams is non-null here, because onCreate would already have failed
                // without params.
                val anchorUid = getRoomParams().getAnchorUid()
                val anchorText = if (anchorUid != null) anchorUid else MediaHelper.decodeText("")
                val userId = UserSessionManager.getStoredId()
                val reporter = EventReporter2(MediaHelper.decodeText("nkxgaenqugankxgatqqo"))
                MessageHelper.putThreeEncodedPairs("gxgpvacevkqp", reporter, action, "cpejqtawkf", anchorText, "wugtawkf", userId)
                EventReporter2.sendDefault(reporter, false, 3)
                // Blocks repeated taps for a short while
                view.postDelayed({ view.isClickable = true }, 600L)
            }
        }
    }

    /**
     * Posted values reach this observer only while the activity is at least started, and LiveData
     * hands over only the newest value, so several quick posts may produce a single rebuild.
     */
    override fun setupListeners() {
        getViewModel().statusData.observe(this) { type ->
            getRoomParams().setRoomType(type)
            // Example: with currentMode -1 and type 1 posted, changed is true and a
            // LiveGameFragment is built. Posting the same type again leaves the shown fragment
            // alone.
            val changed = type != currentMode
            val tag = MediaHelper.decodeText("fs/nkxg")
            LogHelper.appendAndLog(
                StringBuilder().append(MediaHelper.decodeText("tqqoEjcpigf?")).append(changed)
                    .append(MediaHelper.decodeText(".qnf?")).append(type).append(MediaHelper.decodeText(" pgy?")),
                currentMode, tag
            )
            if (changed) {
                currentMode = type
                // Only host rooms set RoomEntryState.entryMode, and only when the type actually
                // changes.
                if (isHostMode) {
                    RoomEntryState.entryMode = 2
                }
                val mode: Int = type
                val simpleName = javaClass.simpleName
                val builder = StringBuilder()
                // Builds the log prefix character by character. Printable ASCII (33..127) is moved
                // down by 33, passed through CharShift.shift, wrapped by adding 94 when the result
                // is negative, then moved back up by 33; other characters are copied unchanged.
                val prefixChars = CharArray(30)
                for (index in 0 until 30) {
                    var code = "fs/kpkvTqqoHtciogpvD{TqqoV{rg ".get(index).code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.shift(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    prefixChars[index] = code.toChar()
                }
                AppLog.logInfo(simpleName, builder.append(String(prefixChars)).append(mode).toString())
                // The old fragment is removed before the new one is built, so the container never
                // holds two room fragments at once.
                removeCurrentFragment()
                val fragment: BasePrivateRoomFragment
                // Types 0, 1 and 2 each pick a fragment class. Any other value, for example 7,
                // falls through to LiveRoomFragment2 just like 0.
                if (mode == 0) {
                    fragment = LiveRoomFragment2.LiveRoomFactory.newInstance(getRoomParams())
                } else if (mode == 1) {
                    val params = getRoomParams()
                    val gameFragment = LiveGameFragment()
                    val bundle = Bundle()
                    // With null params the fragment still gets an empty argument bundle.
                    if (params != null) {
                        val keyChars = CharArray(9)
                        for (index in 0 until 9) {
                            var code = "tqqoafcvc".get(index).code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            keyChars[index] = code.toChar()
                        }
                        // The key comes from the same shifting loop used for the log prefix above.
                        bundle.putParcelable(String(keyChars), params)
                    }
                    gameFragment.arguments = bundle
                    fragment = gameFragment
                    AppLog.logInfo(MediaHelper.decodeText("TqqoIcogHtciogpv"), MediaHelper.decodeText("TqqoIcogHtciogpv etgcvgf"))
                } else if (mode == 2) {
                    val params = getRoomParams()
                    val partyFragment = PartyRoomFragment()
                    val bundle = Bundle()
                    if (params != null) {
                        val keyChars = CharArray(9)
                        for (index in 0 until 9) {
                            var code = "tqqoafcvc".get(index).code
                            if (code <= 127 && code >= 33) {
                                var shifted = CharShift.shift(code, -33, 2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            keyChars[index] = code.toChar()
                        }
                        bundle.putParcelable(String(keyChars), params)
                    }
                    partyFragment.arguments = bundle
                    fragment = partyFragment
                    AppLog.logInfo(MediaHelper.decodeText("TqqoRctv{Htciogpv"), MediaHelper.decodeText("TqqoRctv{Htciogpv etgcvgf"))
                } else {
                    fragment = LiveRoomFragment2.LiveRoomFactory.newInstance(getRoomParams())
                }
                // Assigned before showFragment, so removeCurrentFragment can find and remove it on
                // the next type change or in onDestroy.
                currentFragment = fragment
                AppLog.logDebug(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("oEwttgpvOckpHtciogpv?") + currentFragment + MediaHelper.decodeText(".oEwttgpvTqqoV{rg?") + currentMode)
                AppHelper.showFragment(supportFragmentManager, R.id.k6i, currentFragment)
                // Hook for subclasses, called each time a new fragment has been handed to
                // showFragment.
                onFragmentShown()
            }
        }
    }

    /**
     * onLayoutReady runs before the TaskDispatcher is queued, so subclass layout work comes first.
     */
    override fun onPostSetup() {
        onLayoutReady()
        // View.post runs the task later on the main thread, after the current pass; nothing is
        // queued when k6f is missing.
        rootView.findViewById<View>(R.id.k6f)?.let { view ->
            view.post(TaskDispatcher(15, view, this))
        }
    }

    /**
     * A null intent, or an intent without the extra, leaves roomParams null, and the next
     * getRoomParams call then throws.
     */
    fun readRoomParams(intent: Intent?) {
        val params: BaseRoomParams?
        if (intent != null) {
            // The extra key is decoded at runtime
            val keyChars = CharArray(9)
            for (index in 0 until 9) {
                var code = "tqqoafcvc".get(index).code
                if (code <= 127 && code >= 33) {
                    // Uses ImageCaptureHelper.shift, not CharShift.shift, with the same 33 offset
                    // and wrap by 94.
                    var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            params = intent.getParcelableExtra(String(keyChars))
        } else {
            params = null
        }
        roomParams = params
    }

    /**
     * Asynchronous: the value goes through statusData, and currentMode changes only when the
     * observer handles it.
     */
    fun setCurrentMode(value: Int) {
        getViewModel().statusData.postValue(value)
    }

    open fun onFragmentShown() {}

    open fun onLayoutReady() {}

    /**
     * The close button calls this with both flags at their default of true.
     */
    abstract fun closeRoom(confirm: Boolean = true, allowPip: Boolean = true)

    /**
     * super.finish runs before the listeners are released. The activity can still finish while
     * this loop is running.
     */
    public final override fun finish() {
        super.finish()
        for (listener in ListenerRegistry.listeners) {
            try {
                listener.release()
            } catch (e: Exception) {
                val tag = MediaHelper.decodeText("zju/nqi")
                LogHelper.logWithException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, tag)
                // Here, unlike in the constructor, the first listener that throws ends the loop,
                // so the ones after it are not released.
                break
            }
        }
    }

    public override fun onDestroy() {
        // Posts -2, a type no fragment branch uses, and the fragment is removed directly on the
        // next line.
        setCurrentMode(-2)
        removeCurrentFragment()
        // A missing MessageCallback implementation in AppJoint throws IllegalStateException, so
        // the rest of onDestroy, including super.onDestroy, does not run.
        val callback = AppJoint.AppJointCompanion.getImpl(MessageCallback::class.java)
        if (callback == null) {
            val message = StringHelper.appendClassName(MessageCallback::class.java, StringBuilder("Need impl "), " interface")
            throw IllegalStateException(message)
        }
        (callback as MessageCallback).dismiss()
        // A global counter reset by every room that is destroyed, not just the newest one.
        LiveRtcManager.sessionCount = 0
        super.onDestroy()
        // Listeners are cleared after super.onDestroy only while this is the newest room, and the
        // constructor releases and clears them, so a new room never inherits an old room's listeners.
        if (activeRoom === this) {
            ListenerRegistry.clearListeners()
            activeRoom = null
        }
        bottomRootView = null
        // Clears the shared EmptyHolder text whichever room is being destroyed.
        EmptyHolder.text = ""
    }

    // ── Permission callbacks ──

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // PermissionHelper gets the raw result and reports back through onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
        // Only the first permission is checked; 0 is PackageManager.PERMISSION_GRANTED.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            Reporter.logEvent(TaggedEntry(4137, requestCode))
        }
        val tag = MediaHelper.decodeText("fs/tqqo")
        MiscUtils.appendLogWarn("qpTgswguvRgtokuukqpuTguwnv tgswguvEqfg?", StringBuilder(), requestCode, tag)
    }

    // ── Lifecycle ──

    public override fun onResume() {
        super.onResume()
        // Like onDestroy, this needs a LiveRoomController implementation registered in AppJoint
        // and throws without one.
        val controller = AppJoint.AppJointCompanion.getImpl(LiveRoomController::class.java)
        if (controller == null) {
            val message = StringHelper.appendClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
            throw IllegalStateException(message)
        }
        (controller as LiveRoomController).onRoomResumed()
    }

    public final override fun onStop() {
        super.onStop()
        AppLog.logDebug(MediaHelper.decodeText("fs/DcugNkxg"), MediaHelper.decodeText("qpUvqr"))
        // The first listener that throws stops the loop, so the listeners after it get no
        // onStopped call.
        for (listener in ListenerRegistry.listeners) {
            try {
                listener.onStopped()
            } catch (e: Exception) {
                val tag = MediaHelper.decodeText("zju/nqi")
                LogHelper.logWithException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, tag)
                break
            }
        }
    }

    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Reports once per instance. focusCount is a companion field, so it counts first focuses
        // across every room opened in the process.
        if (hasWindowFocus && firstFocus) {
            firstFocus = false
            focusCount++
            val timeCost = System.currentTimeMillis() - createdAtMillis
            // A missing live id is reported as an empty string; roomType is read from the params,
            // not from currentMode.
            val liveId = getRoomParams().getLiveId() ?: ""
            val roomType = getRoomParams().getRoomType()
            val openCount = focusCount
            val hostMode = isHostMode
            val reporter = EventReporter2(MediaHelper.decodeText("qrgpatqqoavkogu"))
            // The helper results are used as the keys of the following params. Example: created at
            // 1000 ms and first focused at 1850 ms gives a duration of 850.
            val uidKey = MiscUtils.putLongAndGet(timeCost, reporter, MediaHelper.decodeText("fwtcvkqp"), "wkf")
            reporter.putParam(uidKey, UserSessionManager.getStoredId())
            reporter.putParam(MediaHelper.decodeText("nkxgakf"), liveId)
            reporter.putParam(
                CommonHelper.putIntAndGet(openCount, reporter, CommonHelper.putIntAndGet(roomType, reporter, MediaHelper.decodeText("tqqoav{rg"), "qrgpavkogu"), "kuarwujatqqo"),
                hostMode.toString()
            )
            EventReporter2.sendDefault(reporter, false, 3)
            AppLog.logInfo(
                componentName.shortClassName,
                MediaHelper.decodeText("qpYkpfqyHqewuEjcpigf equvVkog?") + timeCost + MediaHelper.decodeText(" cevkxkv{Pcog?")
                    + componentName.shortClassName
            )
        }
    }

    // ── Helpers ──

    fun getRoomParams(): BaseRoomParams = roomParams!!

    /**
     * Like getRoomParams just above, this uses !! and throws NullPointerException if called before
     * onCreate has assigned the field.
     */
    fun getViewModel(): LiveRoomViewModel = viewModel!!

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    fun setBottomRootView(view: View?) {
        bottomRootView = view
    }

    /**
     * Safe to call when nothing is shown: the log still runs, but state changes only when a
     * fragment exists.
     */
    fun removeCurrentFragment() {
        val tag = MediaHelper.decodeText("fs/nkxg")
        CommonHelper.logIntAppend(
            StringBuilder().append(MediaHelper.decodeText("tgngcugNkxgOckpHtciogpv?")).append(currentFragment)
                .append(MediaHelper.decodeText(".oEwttgpvTqqoV{rg?")),
            currentMode, tag
        )
        if (currentFragment != null) {
            AppLog.logDebug(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("tgngcugNkxgOckpHtciogpv"))
            val fragmentManager = supportFragmentManager
            val fragment = currentFragment
            // A fragment not yet added to the manager is skipped, and a failing commit is only
            // logged. Either way the reference and mode are reset below.
            if (fragmentManager != null && fragment != null) {
                try {
                    if (fragment.isAdded) {
                        val transaction = fragmentManager.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commit()
                    }
                } catch (e: Exception) {
                    Log.e(MediaHelper.decodeText("HtciogpvWvknu"), MediaHelper.decodeText("tgoqxgHtciogpv gttqt ") + e)
                }
            }
            // Resetting currentMode to -1 means any later posted type, even the same one, counts
            // as a change.
            currentFragment = null
            currentMode = -1
        }
    }

    final override fun shouldUseLightNav(): Boolean = false

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape: Boolean
        // 2 is Configuration.ORIENTATION_LANDSCAPE; the value is read from the resources, not from
        // newConfig.
        if (getResources().getConfiguration().orientation == 2) {
            isLandscape = true
        } else {
            isLandscape = false
        }
        val tag = MediaHelper.decodeText("fs/tqqo")
        StringHelper.appendBool("qpEqphkiwtcvkqpEjcpigf kuNcpfuecrg?", StringBuilder(), isLandscape, tag)
        for (listener in ListenerRegistry.listeners) {
            try {
                listener.javaClass
            } catch (e: Exception) {
                val errorTag = MediaHelper.decodeText("zju/nqi")
                LogHelper.logWithException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, errorTag)
                break
            }
        }
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        // The time is taken before any other setup, so the open duration includes all of onCreate.
        createdAtMillis = System.currentTimeMillis()
        // Portrait is forced and the screen is kept on before the params are read, all ahead of
        // super.onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        readRoomParams(getIntent())
        // Throws at once if the intent carried no params, so a room never starts without them.
        isHostMode = getRoomParams().isPushRoom()
        viewModel = ViewModelProvider(this).get(LiveRoomViewModel::class.java)
        AppLog.logDebug(MediaHelper.decodeText("fs/tqqo"), MediaHelper.decodeText("oTqqoRctcou?") + getRoomParams() + MediaHelper.decodeText(".htqo?") + getRoomParams().getFrom())
        // postValue defers delivery to the main thread, so observers added later still get these
        // initial values.
        getViewModel().muted.postValue(isHostMode)
        getViewModel().userId.postValue(getRoomParams().getAnchorUid())
        val loading = getViewModel().loading
        val anchorInfo = getRoomParams().getAnchorInfo()
        // Loading starts true only when anchor info exists and reports busy; a null anchor info
        // gives false.
        loading.postValue(anchorInfo != null && anchorInfo.isBusy())
        val channelInfo = getRoomParams().getLiveChannelInfo()
        // The room and live ids fall back when channel info is null; the SessionTracker fields are
        // global and overwritten by each new room.
        val roomId = channelInfo?.roomId ?: MediaHelper.decodeText("")
        SessionTracker.appId = roomId
        val liveChannelInfo = getRoomParams().getLiveChannelInfo()
        val liveId = liveChannelInfo?.liveId ?: MediaHelper.decodeText("")
        SessionTracker.deviceId = liveId
        SessionTracker.userId = getRoomParams().getAnchorUid()
        val from = getRoomParams().getFrom()
        SessionTracker.source = from ?: MediaHelper.decodeText("")
        SessionTracker.entryType = MediaHelper.decodeText("enkemagpvgt")
        // A negative room type posts nothing, so no fragment appears until something else calls
        // setCurrentMode.
        if (getRoomParams().getRoomType() >= 0) {
            setCurrentMode(getRoomParams().getRoomType())
        }
        // LiveRoomStateUpdater receives this activity and handles each roomInfo change.
        getViewModel().roomInfo.observe(this, Observer(LiveRoomStateUpdater(this)))
        // Session timing restarts for each room: accumulated times go to zero and the tick clock
        // starts now.
        SessionTracker.bootTime = 0L
        SessionTracker.pausedDuration = 0L
        SessionTracker.lastTickTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        // The login check runs after super.onCreate, so a logged-out user sees the toast and the
        // login handoff before the activity finishes.
        if (!UserSessionManager.isLoggedIn()) {
            ToastUtil.showShortToast(getString(R.string.q_4))
            val controller = AppJoint.AppJointCompanion.getImpl(LiveRoomController::class.java)
            if (controller == null) {
                val message = StringHelper.appendClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
                throw IllegalStateException(message)
            }
            (controller as LiveRoomController).handleLoginRequired(MediaHelper.decodeText("nkxgapqvanqikp"))
            // finish is final here and also releases the registered listeners.
            finish()
        }
    }

    companion object {
        @JvmField
        var focusCount = 0

        /**
         * Holds the newest constructed room, or null once that room is destroyed; read only by
         * onDestroy.
         */
        private var activeRoom: BaseRoomActivity? = null
    }
}
