/*
 * Shows the outcome of a withdrawal. It loads income data through a WithdrawViewModel, keeps a
 * loading dialog up until a result arrives, and embeds a PagerFragment in the container. Results
 * arrive by three routes: the view model's errorMessage LiveData, its statusCode LiveData, and a
 * StringHolder event delivered on the main thread. Each route dismisses the dialog before showing
 * text or a toast. Because viewModel is lateinit, initViews must run before onSetupListeners reads
 * it.
 */
package app.history

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import com.meldedor.videocall.R
import app.helpers.CoroutineLauncher
import app.databinding2.WithdrawResultBinding
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.fetch.IncomeLoader
import app.fetch.WithdrawViewModel
import app.log.Untracked
import app.call.model.StringHolder
import org.greenrobot.eventbus.ThreadMode
import app.home.tabs.PagerFragment
import app.ui4.ToastUtil
import app.ui4.getString2
import utils.CommonUtils

@Untracked
class WithdrawResultActivity : BaseActivity() {
    /**
     * Inflated on first use with no locking, so it must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        WithdrawResultBinding.inflate(layoutInflater)
    }
    val dialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 0x3e)
    }
    lateinit var viewModel: WithdrawViewModel

    override fun createRootView(): View = binding.root

    override fun onInitViews() {
        binding.root.findViewById<View>(R.id.jde)?.setOnClickListener { finish() }
        binding.countLabel.setOnClickListener {
            RouteActivity.startActivity(RouteActivity.recordListPage)
        }
    }

    override fun initViews() {
        // ViewModelProvider keeps one WithdrawViewModel per activity across configuration changes.
        // IncomeLoader runs in viewModelScope, so it is cancelled when that view model is cleared,
        // not when the activity is recreated.
        viewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]
        CoroutineLauncher.launch(
            lifecycle = viewModel.viewModelScope,
            context = null,
            errorHandler = null,
            block = IncomeLoader(viewModel)
        )
    }

    override fun onSetupListeners() {
        viewModel.errorMessage.observe(this) { message ->
            dialog.dismiss()
            // An empty message falls back to the generic hlp toast. Non-empty text is written to
            // both badge and subtitle.
            if (message.isEmpty()) {
                ToastUtil.showShortToastResource(R.string.hlp)
            } else {
                binding.badge.text = message
                binding.subtitle.text = message
            }
        }
        viewModel.statusCode.observe(this) { code ->
            dialog.dismiss()
            // Codes 6001 to 6005 each have their own text. -1 reuses the hlp text shown for an
            // empty error message, and any other code, for example 7000, gets h59.
            val message = when (code) {
                -1 -> getString2(R.string.hlp)
                6001 -> getString2(R.string.h4v)
                6002 -> getString2(R.string.h4t)
                6003 -> getString2(R.string.h4g)
                6004 -> getString2(R.string.h4x)
                6005 -> getString2(R.string.h4m)
                else -> getString2(R.string.h59)
            }
            ToastUtil.showShortToast(message)
        }
    }

    override fun onPostSetup() {
        val bindingView = binding
        bindingView.root.findViewById<TextView>(R.id.kjq)?.setText(R.string.h4e)
        // The dialog stays up until one of the observers or onWithdraw dismisses it.
        dialog.show()
        bindingView.container.visibility = View.VISIBLE
        supportFragmentManager.apply {
            val existingFragment = findFragmentById(bindingView.container.id)
            val transaction = beginTransaction()
            // After recreation the fragment manager already holds the fragment, so it is
            // reattached instead of adding a second PagerFragment to the same container.
            if (existingFragment == null) {
                transaction.add(bindingView.container.id, PagerFragment())
            } else {
                transaction.attach(existingFragment)
            }
            transaction.commit()
        }
    }


    /**
     * Runs on the main thread, so views are written directly. It shows a success toast and puts
     * the event text in badge and subtitle.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWithdraw(info: StringHolder) {
        dialog.dismiss()
        ToastUtil.showShortToastResource(R.string.oye)
        val bindingView = binding
        bindingView.badge.text = info.text
        bindingView.subtitle.text = info.text
    }

    override fun getLayoutId(): Int = 0

    companion object {
        const val DEFAULT_CODE = 0
    }
}
