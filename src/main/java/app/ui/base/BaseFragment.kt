/*
 * Base for fragments that keeps the host context and activity from onCreate and builds its root
 * from cachedView or the layout resource. Once the view exists, it runs initView, initData,
 * initListeners, initObservers and onViewReady in that order. Visibility is reported through
 * onVisible and onInvisible, driven by hide and show, by pause and resume, and by the user-visible
 * hint. Resume and pause count only when the fragment is both hinted visible and not hidden.
 * Callbacks posted on mainHandler are dropped when the view is destroyed.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crypto.MediaHelper
import app.log.Reporter

abstract class BaseFragment : Fragment() {

    /**
     * Recorded from the container in onCreateView, and left at 0 when there is no container.
     */
    private var containerId: Int = 0
    private var rootView: View? = null

    /**
     * Captured in onCreate with requireActivity and requireContext, so both are non-null from then
     * on and are not cleared on detach.
     */
    private var activity: FragmentActivity? = null
    private val dimenLazy = lazy {
        val resId = resources.getIdentifier(MediaHelper.decodeText("uvcvwuadctajgkijv"), MediaHelper.decodeText("fkogp"), MediaHelper.decodeText("cpftqkf"))
        if (resId > 0) {
            resources.getDimensionPixelSize(resId)
        } else {
            0
        }
    }
    private val handlerLazy = lazy(HandlerProvider)
    private var context: Context? = null

    protected val hostActivity: FragmentActivity?
        get() = activity

    protected val hostContext: Context?
        get() = context

    protected abstract fun getLayoutResId(): Int

    /**
     * Created together with the fragment. All of its pending messages and callbacks are removed in
     * onDestroyView.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // When non-null, this view is used instead of inflating layoutResId
    protected open val cachedView: View?
        get() = null

    protected abstract fun initData()

    protected abstract fun initListeners()

    protected abstract fun initObservers()

    protected abstract fun initView()

    protected open fun onInvisible() {
    }

    protected open fun onVisible() {
    }

    protected open fun prepareData() {
    }

    protected open fun onViewReady() {
    }

    protected fun getRootView(): View? {
        return rootView
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext and requireActivity throw when the fragment is unattached. onCreate runs
        // after attach, so prepareData can already use hostContext and hostActivity.
        context = requireContext()
        activity = requireActivity()
        prepareData()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (container != null) {
            containerId = container.id
        }

        // A non-null cachedView is used as the root, and the layout resource id is then never
        // read.
        val cached = cachedView
        if (cached != null) {
            rootView = cached
            return cached
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResId(), container, false)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Reporter.INSTANCE.reportIfEnabled(this)
        // Passing null removes every callback and message on the handler, so nothing posted
        // through it runs after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    final override fun onDetach() {
        super.onDetach()
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        // Example: a hidden fragment that is paused gets no onInvisible here, since
        // onHiddenChanged already reported it.
        if (userVisibleHint && !isHidden) {
            onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !isHidden) {
            onVisible()
        }
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Reporter.INSTANCE.reportIfAnnotated(this)
        // The fixed order means observers are attached only after views, data and listeners are
        // set up.
        initView()
        initData()
        initListeners()
        initObservers()
        onViewReady()
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The change is measured before super updates userVisibleHint. Callbacks fire only when
        // the value actually flips while the fragment is resumed; otherwise onResume and onPause
        // report the state later.
        val changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed && changed) {
            if (userVisibleHint) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }
}
