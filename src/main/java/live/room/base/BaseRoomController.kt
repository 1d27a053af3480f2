package live.room.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.LifecycleListener
import app.browse.LiveRoomViewModel
import cache.RoomCache
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.intimate.PrivateRoomActivity
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.pusher.cmm_interface.ILivePusher
import app.crypto.MediaHelper
import kotlin.jvm.internal.FunctionAdapter
import app.internal.c4
import app.live.ui2.LiveMicController
import app.live.ui2.PkVideoFragment
import app.ui4.AppLog
import app.live.model.PkRoomState
import app.live.model.RoomMode
import app.privateroom.BasePrivateRoomFragment
import app.privateroom.BaseRoomActivity
import analytics3.ListenerRegistry
import app.log.Reporter
import app.status2.AppConfig
import app.login.HelperFunctions

/**
 * Base class for room controllers bound to a lifecycle owner.
 *
 * Resolves the room params and the room view model from the hosting activity,
 * registers itself as a lifecycle listener and gives access to the live pusher.
 */
abstract class BaseRoomController(
    val view: View,
    val owner: LifecycleOwner,
    addToActivityListeners: Boolean,
) : LifecycleListener {


    /** Constructor overload: defaults to addToActivityListeners = true. */
    constructor(view: View, owner: LifecycleOwner) : this(view, owner, true) {
        // A secondary constructor body runs after init, so attach() has already run when this
        // logs.
        AppLog.logDebug(javaClass.getSimpleName(),
            MediaHelper.decodeText("eqpuvtwevqt Kpkv"))

    }

    // Room data
    var roomViewModel: LiveRoomViewModel? = null
    var activity: FragmentActivity? = null
    var context: Context? = null
    var roomParams: BaseRoomParams? = null
    var roomId: String? = MediaHelper.decodeText("")
    var liveType: RoomMode? = null
    @JvmField var pkLive: Boolean = false
    /** True once attach() has run. */
    var attached: Boolean = false
    /** True once release() or onDestroy() has run. Guards against double teardown from explicit release + lifecycle. */
    var released: Boolean = false
    var selveRenInfo: PrivateRoomCallInfo? = null
    /** Main-thread handler; its callbacks are cleared on teardown. */
    val handler: Handler = Handler(Looper.getMainLooper())
    /** True between onResume() and the next onPause() or teardown. */
    @JvmField var resumed: Boolean = false
    /** True until the first onResume(). */
    @JvmField var firstResumePending: Boolean = true
    /** Lifecycle observer removal token. Removed in [onDestroy] to prevent memory leaks. */
    var lifecycleObserver: LifecycleObserver? = null
    /**
     * This runs after the base property initializers above but before any subclass initializers.
     * attach() must not depend on subclass state.
     */
    init {
        if (addToActivityListeners) {
            AppLog.logDebug(javaClass.getSimpleName(),
            MediaHelper.decodeText("kuCwvqKpkv"))
            attach()
        }
    }

    /** The host activity that [attach] resolved from the owner; set once attached. */
    fun hostActivity(): FragmentActivity = activity!!

    /** True if the anchor of the current room matches the current user session. */
    val isCurrentRoom: Boolean
        get() {
            val anchorUid: String? = roomParams?.anchorUid
            return HelperFunctions.matchesConstant(AppConfig.UserSessionManager, anchorUid)
        }

    /** True if this controller is attached to a push room. */
    val isOwnerRoom: Boolean
        get() = roomParams?.isPushRoom() == true

    /** True if this controller handles RANDOM type rooms. */
    val isRandomRoom: Boolean
        get() = roomParams?.isRoomType3() == true

    /** True for PK rooms or multi-guest rooms. */
    val isLiveOrPrivate: Boolean
        get() = isPkRoom || isMultiGuest

    /** True if this controller handles multi-seat live rooms. */
    val isMultiGuest: Boolean
        get() = roomParams?.isRoomType1() == true

    /** True if this controller handles PK type rooms. */
    val isPkRoom: Boolean
        get() = roomParams?.isRoomType2() == true

    /** True if this controller handles VIDEO type rooms. */
    val isVideoRoom: Boolean
        get() = roomParams?.isRoomType0() == true

    /** Returns the room type code from params, or -1 if no params. */
    val roomType: Int
        get() = roomParams?.roomType ?: -1

    /** Returns the role name of the current user in the room. */
    val roleName: String
        get() {
            if (this.isOwnerRoom) return MediaHelper.decodeText("qypgt")
            if (this.isRandomRoom) return ""
            // Requires roomViewModel, which attach() sets, except for owner and random rooms that
            // return earlier.
            var currentRole: String? = roomViewModel!!.roomInfo.value?.currentRole
            if (currentRole == null) currentRole = ""
            // Any role other than "manager", including a missing one, takes the default branch.
            return if (currentRole == "manager") {
                MediaHelper.decodeText("ocpcigt")
            } else MediaHelper.decodeText("cwfkgpeg")
        }
    // -- ILivePusher delegation
    /**
     * Gets the ILivePusher from the registered controller that holds it:
     * the mic controller in PK rooms, otherwise the video controller.
     */
    fun getLivePusher(): ILivePusher? {
        // PK rooms take the pusher from the registered LiveMicController and other rooms from
        // PkVideoFragment. The result is null when none is registered.
        if (this.isPkRoom) {
            val micController = ListenerRegistry.findListener(LiveMicController::class.java) as LiveMicController?
            if (micController != null) return micController.rtcEngine
        } else {
            val videoFragment = ListenerRegistry.findListener(PkVideoFragment::class.java) as PkVideoFragment?
            if (videoFragment != null) return videoFragment.rtcEngine
        }
        return null
    }

    // -- Lifecycle
    /**
     * Attaches this controller to the Activity and its listener list.
     *
     * Called automatically during construction (default), or manually
     * when addToActivityListeners was set to false in the constructor.
     */
    fun attach() {
        // attach() is idempotent. Later calls, including the manual one after a constructor with
        // addToActivityListeners = false, return here.
        if (attached) return
        attached = true

        Reporter.INSTANCE.reportIfAnnotated(this)

        // owner is either a Fragment or an AppCompatActivity.
        when {
            owner is Fragment -> {
                activity = (owner as Fragment).activity
                // requireContext() throws if the fragment is not attached yet.
                context = (owner as Fragment).requireContext()
            }
            owner is AppCompatActivity -> {
                activity = owner as FragmentActivity
                context = owner as Context
            }
        }
        val host = activity
        if (host is BaseRoomActivity) {
            roomParams = host.roomParams
            roomId = roomParams?.from
            roomViewModel = host.viewModel
            // Locked on the registry, and the contains check keeps one entry per controller even
            // if attach paths repeat.
            synchronized(ListenerRegistry) {
                val list = ListenerRegistry.listeners
                if (!list.contains(this)) {
                    list.add(this)
                }
            }
        } else if (host is PrivateRoomActivity) {
            roomParams = host.roomParams
            roomId = roomParams?.from
            roomViewModel = host.roomViewModel
            selveRenInfo = host.callInfo
            // The private room path registers through addListener rather than the locked contains
            // check above.
            ListenerRegistry.addListener(this)
        } else {
            AppLog.logDebug(MediaHelper.decodeText("fs/DcugEqpvtqnngt"),
            MediaHelper.decodeText("hqt nkxg tqqoA dcug cevkxkv{ owuv dg DcugNkxgCevkxkv{"))
        }
        if (owner is BaseRoomActivity) {
            roomViewModel = (owner as BaseRoomActivity).viewModel
        }
        // This is scoped to the host activity, so every controller in that activity gets the same
        // LiveRoomViewModel. It replaces whatever view model was assigned above. host must be
        // non-null, meaning the owner is a Fragment attached to an activity or an
        // AppCompatActivity.
        val viewModelProvider = ViewModelProvider(host!!)
        roomViewModel =
            viewModelProvider.get(LiveRoomViewModel::class.java)
        if (lifecycleObserver != null) {
            owner.lifecycle.removeObserver(lifecycleObserver!!)
        }
        // The result is kept so onDestroy can remove the observer.
        lifecycleObserver = c4.addLifecycleObserver(owner.lifecycle, this)
    }

    abstract fun bindView(view: View)

    /** Hook called in onCreate() after [bindView]. */
    open fun onViewBound() {
    }

    /** Called when the observed room info changes. */
    abstract fun onRoomInfoChanged(info: LiveRoomInfo)

    /**
     * Called once from [release] or [onDestroy] so subclasses can release their resources.
     */
    open fun onDetach() {
    }

    /**
     * Called during [onStop] to allow subclasses to clear teardown state.
     */
    open fun onStopped() {
    }

    /** Called during [onResume]. */
    open fun onResumed() {
    }

    /** Called during [onPause]. */
    open fun onPaused() {
    }

    /**
     * Called when the live mode of the PK state changes.
     * Default no-op.
     */
    open fun onPkStateChanged(data: PkRoomState?) {
    }

    /**
     * Tears down this controller once.
     *
     * 1. Sets [released] to prevent double teardown.
     * 2. Calls [onDetach] for subclass-specific cleanup.
     * 3. Notifies [Reporter].
     * 4. Clears the [handler] callbacks.
     */
    fun release() {
        AppLog.logDebug(javaClass.getSimpleName(),
            MediaHelper.decodeText("qpHkpkuj"))
        // The log above runs on every call, but teardown runs only once.
        if (released) return
        released = true
        resumed = false
        onDetach()
        Reporter.INSTANCE.reportIfEnabled(this)
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    // --- LifecycleListener implementation ---

    final override fun onCreate() {
        AppLog.logDebug(javaClass.getSimpleName(),
            MediaHelper.decodeText("qpEtgcvg"))
        bindView(view)
        onViewBound()
        observeLiveData()
    }

    final override fun onStart() {
    }

    /**
     * onResumed() runs before the flags change. On the first resume a subclass still sees resumed
     * false and firstResumePending true.
     */
    final override fun onResume() {
        onResumed()
        resumed = true
        firstResumePending = false
    }

    /**
     * resumed is cleared before onPaused(), so subclass code in onPaused() sees false.
     */
    final override fun onPause() {
        resumed = false
        onPaused()
    }

    final override fun onStop() {
        onStopped()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppLog.logDebug(javaClass.getSimpleName(),
            MediaHelper.decodeText("qpFguvtq{"))

        // Repeats the steps of release() under the same flag, so teardown runs once whether
        // release() or the lifecycle comes first.
        if (!released) {
            released = true
            resumed = false
            onDetach()
            Reporter.INSTANCE.reportIfEnabled(this)
            handler.removeCallbacksAndMessages(null)
        }

        if (lifecycleObserver != null) {
            this.owner.lifecycle.removeObserver(lifecycleObserver!!)
        }

        // Every controller is removed from the shared listener list here, whatever its host.
        val shouldRemove: Boolean = true
        synchronized(ListenerRegistry) {
            if (shouldRemove) {
                ListenerRegistry.listeners.remove(this)
            }
        }

        AppLog.logDebug(this.javaClass.getSimpleName(),
            MediaHelper.decodeText("fs/tgngcug eqpvtqnngt\uff0ckuUjqwnfTgoqxg?") + shouldRemove + ' ' + this)
    }

    /** Template method for subclasses to observe their specific LiveData. */
    open fun observeLiveData() {
        if (activity is BaseRoomActivity) {
            roomViewModel!!.roomInfo.observe(
                this.owner,
                CallbackObserver<LiveRoomInfo> onRoomInfo@{ info ->
                    if (this.released) {
                        AppLog.logDebug(this.javaClass.getSimpleName(),
                            MediaHelper.decodeText("oJcuTgngcugf kipqtgf"))
                        return@onRoomInfo
                    }
                    // Params are re-read from the activity on each emission. roomType and liveId
                    // are written into that shared object, and a null liveId is stored as an empty
                    // string.
                    roomParams =
                        (if (this.activity is BaseRoomActivity) this.activity as BaseRoomActivity else null)?.roomParams
                    liveType = info.liveType
                    this.pkLive = liveType === RoomMode.PK_LIVE
                    roomParams?.roomType = info.roomType
                    roomParams?.liveId = info.liveId ?: ""
                    RoomCache.roomType = info.roomType
                    onRoomInfoChanged(info)
                }
            )
            roomViewModel!!.connectionState.observe(
                this.owner,
                CallbackObserver<PkRoomState> { data ->
                    this.pkLive = data.isPkLive
                    // liveType is also set by the room info observer. onPkStateChanged fires only
                    // when the mode differs from the last value seen by either observer. isPkLive
                    // is updated on every emission.
                    if (this.liveType != data.roomMode) {
                        this.liveType = data.roomMode
                        this.onPkStateChanged(data)
                    }
                }
            )
        }
    }

    /**
     * Observer that forwards each value to [function]; two adapters are equal
     * when they wrap the same function.
     */
    class CallbackObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Two adapters are equal when they wrap the same function, so a new adapter around the
         * same lambda matches an existing one. hashCode follows the function to stay consistent
         * with this.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && (function == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> = function
    }
}
