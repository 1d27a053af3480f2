/*
 * Builds an about screen from a view binding. initViews fills the toolbar title and labels with
 * the version name, the application name, the current year and a fixed text, and onInitViews
 * attaches click and long-click handlers. A SessionViewModel's live string drives a panel:
 * onSetupListeners shows containerView and puts the string in closeView only while it is
 * non-empty. An EventBus ToggleEvent, delivered on the main thread, clears that string and hides
 * the panel when the toggle is off. viewModel is lateinit, so initViews must run before
 * onSetupListeners or the event handler use it.
 */
package app.profile.edit

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.call.model.ToggleEvent
import app.chat10.SessionViewModel
import app.ui10.ClickHandler as TapClickListener
import app.dispatch.ClickHandler
import app.dispatch.CopyTextLongClickListener
import app.dispatch.LongClickLauncher
import app.dispatch.SwitchClickListener
import app.log.Untracked
import app.telemetry3.UiUtils
import app.ui.base.BaseActivity
import app.ui.binding.AboutBinding
import app.ui4.AppInfo
import app.ui4.AppLog
import app.widget2.ViewLazy
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

@Untracked
class AboutFragment : BaseActivity() {

    /**
     * Assigned in initViews from a ViewModelProvider scoped to this activity, so the same instance
     * is returned across configuration changes.
     */
    lateinit var viewModel : SessionViewModel

    /**
     * Unsynchronized lazy: the binding is inflated on first use from the main thread and then
     * reused for the root view and every view lookup.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AboutBinding.inflate(layoutInflater)
    }

    private val toolbarHolder = ViewLazy.lazyView { binding.toolbarContainer }

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(SessionViewModel::class.java)

        toolbarHolder.value.titleView?.setText(R.string.hw9)

        val versionName = AppInfo.getVersionName(this)
        binding.cancelView.text = getString(R.string.hwe, versionName)

        val hint = AppInfo.getAppName(this) + ""
        binding.titleView.text = hint

        // The year is read once at view setup from the device clock and time zone, so the label
        // keeps that year until the views are rebuilt.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val versionNameString = this.resources.getString(R.string.hwb, year )
        binding.confirmView.text = versionNameString

        binding.messageView.text = "Dating Lib 113a96b4"
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun onInitViews() {
        toolbarHolder.value.backButton?.setOnClickListener(  SwitchClickListener(this, 1 ))

        binding.confirmView.setOnClickListener( TapClickListener(this, 1) )
        binding.closeView.setOnClickListener( ClickHandler(this, 4) )

        val longClickListener = LongClickLauncher(this)
        binding.messageView.setOnLongClickListener( longClickListener )
        binding.closeView.setOnLongClickListener( CopyTextLongClickListener( this ) )

    }

    override fun onSetupListeners() {
        // Each emitted string both toggles the panel and becomes closeView's text. The panel is
        // visible only for non-null, non-empty text, per TextUtils.isEmpty, so an empty value
        // hides the panel and blanks the text together.
        viewModel.liveData.observe(this, Observer { info ->

            UiUtils.setVisibleOrGone(binding.containerView, !TextUtils.isEmpty(info))

            binding.closeView.text = info
        })
    }

    override fun onPostSetup() {
        AppLog.logInfo("dq-about", "initView")
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEasterEggChange(eventName: ToggleEvent) {

        if (!eventName.enabled) {
            AppLog.logInfo("dq-about", "onEasterEggChange clearDebugInfo")
            // postValue delivers on a later main-thread pass. The empty string joined from an
            // empty array then makes the observer keep the panel hidden, while the next line hides
            // it at once.
            viewModel.liveData.postValue(charArrayOf().joinToString(""))
            UiUtils.setVisibleOrGone(binding.containerView, false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
