package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.log.Reporter

/**
 * Dialog fragment base: the content is [getBinding] (or the [getLayoutId] layout when that is null);
 * onViewCreated runs setupViews, initListeners and initData in that order. @Untracked subclasses are
 * registered on the event bus from onCreate to onDestroy.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    open fun getBinding(): View? = null

    open fun setupViews() {}

    open fun initListeners() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Reporter.INSTANCE.reportIfAnnotated(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getBinding() ?: inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initListeners()
        initData()
    }

    override fun onDestroy() {
        Reporter.INSTANCE.reportIfEnabled(this)
        super.onDestroy()
    }
}
