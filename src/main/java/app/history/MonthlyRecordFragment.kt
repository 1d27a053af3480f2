/*
 * Shows a month's withdraw records in a list: the month text starts as
 * ViewHelper.currentDateText(), and the same text goes to FetchItemsTask, which is launched in the
 * WithdrawViewModel's scope. initViews creates both the view model and the adapter, so it must run
 * before onSetupListeners and onPostSetup, because both dereference them with !!. Results reach
 * the screen through the withdrawList observer, an AudioFileProvider bound to this screen.
 * MonthPickerListener repeats the fetch for a picked month: it writes the new month text to
 * binding.title and shows the shared loading dialog again.
 */
package app.history

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.observer.AudioFileProvider
import app.databinding.ControlBaseBinding
import app.dispatch.SwitchClickListener
import app.ui4.EmptyViewHelper
import app.dialog6.TimeSelectListener
import app.fetch.FetchItemsTask
import app.fetch.WithdrawViewModel
import app.widget.ViewHelper
import app.withdraw2.WithDrawAdapter
import utils.CommonUtils
import com.meldedor.videocall.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class MonthlyRecordFragment : BaseActivity() {

    var viewModel: WithdrawViewModel? = null
    var adapter: WithDrawAdapter? = null
    /**
     * Created on first use; onPostSetup and MonthPickerListener both show this one dialog
     * instance.
     */
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 0x3e)
    }
    /**
     * Inflated once, on first access; NONE skips locking, so that first access must not race
     * across threads.
     */
    val binding: ControlBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ControlBaseBinding>(layoutInflater, R.layout.dcg, null, false, null)
    }

    override fun getLayoutRes(): Int = 0

    override fun createRootView(): View = binding.getRoot()

    override fun onInitViews() {
        // The view with id jde may be absent from this layout; the safe call skips it then.
        binding.getRoot().findViewById<View?>(R.id.jde)?.setOnClickListener(
            SwitchClickListener(this, 6)
        )
        binding.title.setOnClickListener(app.ui10.ClickHandler(this, 6))
    }

    override fun initViews() {
        val vm = ViewModelProvider(this).get(WithdrawViewModel::class.java)
        viewModel = vm
        val monthArg = ViewHelper.currentDateText()
        // The fetch starts here, before the adapter exists; its result is handled by the observer
        // registered in onSetupListeners, not by this call.
        vm.viewModelScope.launch(
            block = FetchItemsTask(monthArg, vm)
        )
        adapter = WithDrawAdapter()
    }

    override fun onSetupListeners() {
        viewModel!!.withdrawList.observe(
            this,
            AudioFileProvider(this)
        )
    }

    override fun onPostSetup() {
        binding.apply {
            recyclerView.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(this@MonthlyRecordFragment)
                getRoot().findViewById<TextView?>(R.id.kjq)
                    ?.setText(R.string.h4l)
                title.text = ViewHelper.currentDateText()
                adapter!!.setEmptyView(
                    EmptyViewHelper.createEmptyView(
                        this@MonthlyRecordFragment,
                        R.mipmap.nru,
                        R.string.h4w
                    )
                )
                recycler.adapter = adapter
            }
        }
        // Shown once the list is set up, while the fetch from initViews may still be running.
        loadingDialog.show()
    }

    class MonthPickerListener(
        private val fragment: MonthlyRecordFragment
    ) : TimeSelectListener {

        override fun onTimeSelected(timeInMillis: Long) {
            // Only year and month, matching the month text (binding.title) and the month argument FetchItemsTask
            // receives.
            val formatted = SimpleDateFormat(
                "yyyy-MM",
                java.util.Locale.getDefault()
            ).format(java.util.Date(timeInMillis))
            // The title and the fetch use the same formatted text, so the screen names the month
            // that was requested.
            fragment.binding.title.text = formatted
            fragment.loadingDialog.show()
            val vm = fragment.viewModel!!
            vm.viewModelScope.launch(
                block = FetchItemsTask(formatted, vm)
            )
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
