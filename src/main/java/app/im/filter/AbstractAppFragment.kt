/*
 * Base fragment that forwards each lifecycle step to an optional LifecycleContract presenter,
 * looked up in AppJoint by presenterKey, and fixes the order of subclass setup. It folds
 * resume/pause, hidden changes and user-visible hints into one pair of callbacks, onBecomeVisible
 * and onBecomeHidden, which track isShown. onDestroy unregisters EventBus, removes the presenter
 * and clears pending main-thread messages.
 */
package app.im.filter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import app.contracts.LifecycleContract
import app.crypto.MediaHelper
import app.home.ImageWallFragment
import app.keyboard.BatchGetCommentResponse
import app.log.Reporter
import app.monitor.HostConfig
import app.monitor.RecentIntHistory
import app.telemetry3.ActivityStateHelper
import app.ui4.AppLog
import com.meldedor.lib.appjoint.AppJoint
import org.greenrobot.eventbus.EventBus
import unnamed.ImageCaptureHelper

// Maps each printable ASCII character through ImageCaptureHelper.shiftMod; other characters stay as they are.
private inline fun String.descramble(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        // Codes 33 to 127 are shifted as an offset from 33. If shiftMod returns a negative offset,
        // 94 is added once before 33 is added back.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

abstract class AbstractAppFragment : Fragment() {

    protected var rootView: View? = null
    /**
     * Set on the first onBecomeVisible, so logStateChange runs at most once per fragment instance.
     */
    private var initialized = false
    /**
     * Computed by ServiceProviderFactory on the first getLazyId call and cached for later calls.
     */
    private val lazyId = lazy(ServiceProviderFactory)
    /**
     * Looked up during construction. An override of presenterKey therefore runs before the
     * subclass's own fields are initialized and must not read them. The result may be null, hence
     * every presenter?. call.
     */
    protected val presenter = AppJoint.service(LifecycleContract::class.java, presenterKey())
    /**
     * This is a final true, so every onDestroy resets the backup host.
     */
    protected val shouldRelease: Boolean = true
    protected val mainHandler = Handler(Looper.getMainLooper())
    open fun getRequestCode(): Int = -1

    open fun setupListeners() {}
    open fun onLateInit() {}

    abstract fun getLayoutId(): Int

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter?.attach(context, this)
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onBecomeHidden() else onBecomeVisible()
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Compared before the super call updates userVisibleHint, so callbacks fire only on a real
        // change while resumed. For example, a pager page resumed with a false hint skips
        // onBecomeVisible in onResume. It gets it here once the hint is set to true.
        val changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed && changed) {
            if (userVisibleHint) onBecomeVisible() else onBecomeHidden()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registersEventBus must return the same value here and in onDestroy so that register and
        // unregister pair up.
        if (registersEventBus()) EventBus.getDefault().register(this)
        presenter?.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        container?.id?.let { containerId = it }

        // A presenter may supply the whole view. The getLayoutId layout is inflated only when none
        // does, with attachToRoot false because the fragment manager adds the view to the
        // container.
        rootView = presenter?.createView()
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Reporter.INSTANCE.reportIfAnnotated(this)

        // Subclass setup runs views first, then view model, observers, listeners and data. The
        // presenter hears onViewReady only after all of these, and onLateInit runs last.
        initViews()
        bindViewModel()
        observeData()
        setupListeners()
        setupData()
        presenter?.onViewReady()
        onLateInit()
    }

    protected open fun isArxFragment(): Boolean = this is ImageWallFragment

    @CallSuper
    override fun onResume() {
        super.onResume()
        // onPause uses the same condition, so each visible call made here is matched by a hidden
        // call there.
        if (userVisibleHint && !isHidden) {
            onBecomeVisible()
        }
        presenter?.onResume()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        if (userVisibleHint && !isHidden) {
            onBecomeHidden()
        }
        presenter?.onPause()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Reporter.INSTANCE.reportIfEnabled(this)
        presenter?.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        if (registersEventBus()) EventBus.getDefault().unregister(this)
        if (shouldRelease) {
            HostConfig.resetBackupHost()
        }
        presenter?.onDestroy()
        // presenterKey must return the same key as at construction, or the removed entry is not
        // the presenter this fragment used.
        val key = presenterKey()
        // Drops the cached presenter registered under this fragment's key.
        synchronized(AppJoint) {
            AppJoint.removeService(LifecycleContract::class.java, key)
        }
        // A null token removes every pending callback and message on this handler, so nothing the
        // fragment posted through it runs after destroy.
        mainHandler.removeCallbacksAndMessages(null)
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        presenter?.detach()
    }

    private var containerId = 0

    var isShown = false

    open fun presenterKey() = ""

    open protected fun onBecomeVisible() {
        isShown = true
        AppLog.logInfo(LOG_TAG, "qpXkukdng ".descramble() + this)
        // This is true by default only for ImageWallFragment instances. getRequestCode, -1 unless
        // overridden, is then added to RecentIntHistory on each visible transition.
        if (isArxFragment()) {
            RecentIntHistory.addRecent(getRequestCode())
        }

        if (!initialized) {
            logStateChange()
            initialized = true
        }
    }

    open fun logStateChange() {
        AppLog.logDebug(LOG_TAG, "nc|{Nqcf ".descramble() + this)
    }

    open fun setupData() {}

    /** Starts observing the view model; runs right after bindViewModel. */
    open fun observeData() {}

    /** True for fragments with @Subscribe methods: registered on the default EventBus from onCreate to onDestroy. */
    open fun registersEventBus(): Boolean = false

    open protected fun onBecomeHidden() {
        isShown = false
        AppLog.logInfo(LOG_TAG, "qpKpxkukdng ".descramble() + this)
        presenter?.onInvisible()
    }

    /**
     * Applies the flag through the helper built for this fragment and commits it. Any exception is
     * logged under LOG_TAG and not rethrown.
     */
    fun applyFlag(flag: Boolean) {
        try {
            val helper = BatchGetCommentResponse.of(this)
            helper.setFlag(flag)
            helper.commit()
        } catch (e: Exception) {
            AppLog.logInfo(
                LOG_TAG,
                MediaHelper.decodeText("ugvKoogtukqpDct hckngf ") + (e.message ?: MediaHelper.decodeText(""))
            )
        }
    }

    protected abstract fun initViews()
    protected abstract fun bindViewModel()

    fun getLazyId(): Int = lazyId.value

    /** The space the status bar takes at the top of the page, in pixels. */
    protected fun topInset(): Int = ActivityStateHelper.getTopInset(requireContext())

    companion object {
        val LOG_TAG = "DcugHto".descramble()
    }
}
