/*
 * Shows a per-month list in a RecyclerView fed by a WithdrawViewModel. initViews creates the view
 * model and adapter and starts a FetchInfoTask for the current month, onSetupListeners observes
 * finishStatus through an ObserverAdapter, and onPostSetup attaches the adapter and shows the
 * loading dialog. Picking a time through DatePickCallback updates the month label, shows the
 * dialog again and starts another fetch for that month. Later hooks and the callback non-null
 * assert the view model and adapter, so initViews has to run before any of them.
 */
package app.history

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.databinding2.HistoryBinding
import app.dialog6.TimeSelectListener
import app.dispatch.ClickDispatcher
import app.dispatch.SwitchClickListener
import app.fetch.FetchInfoTask
import app.fetch.WithdrawViewModel
import app.observe.ObserverAdapter
import app.ui4.EmptyViewHelper as LayoutBinding34
import utils.CommonUtils
import app.widget.ViewHelper
import app.withdraw2.DayFinishAdapter
import com.meldedor.videocall.R
import app.internal.c4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.launch

class HistoryActivity : BaseActivity() {
    @JvmField
    var viewModel: WithdrawViewModel? = null

    @JvmField
    var adapter: DayFinishAdapter? = null

    /**
     * Created on first use; onPostSetup and DatePickCallback both show this same instance before a
     * fetch starts.
     */
    val dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }
    /**
     * Inflated on first access, normally from createRootView; NONE skips locking, so this relies
     * on being read from a single thread.
     */
    val binding: HistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        HistoryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val model = ViewModelProvider(this).get(
            WithdrawViewModel::class.java
        )
        viewModel = model
        // Initial data fetch
        val month = ViewHelper.currentDateText()
        // The fetch runs in the view model's scope with the month text from ViewHelper; the
        // adapter is created right after, before onPostSetup attaches it.
        c4.getViewModelScope(model).launch(block = FetchInfoTask(month, model, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        adapter = DayFinishAdapter()
    }


    override fun onSetupListeners() {
        // Observe the view model's data
        viewModel!!.finishStatus
            .observe(this, ObserverAdapter(this, 0))
    }

    override fun getLayoutRes(): Int {
        // The content view comes from the data binding in createRootView
        return 0
    }

    override fun createRootView(): View {
        // Inflate view via DataBinding
        return binding.root
    }

    override fun onInitViews() {
        val root = binding.root
        // The view found by id may be absent, in which case no click handler is set; the integer
        // passed to each listener is handed over as is.
        root.findViewById<View>(R.id.jde)
            ?.setOnClickListener(ClickDispatcher(this, 3))
        binding.tvMonth.setOnClickListener(SwitchClickListener(this, 4))
    }

    public override fun onPostSetup() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)

        binding.root.findViewById<TextView>(R.id.kjq)?.setText(R.string.h4i)

        val status = ViewHelper.currentDateText()
        binding.tvMonth.setText(status)
        // The empty view is built from an icon and a string resource and set before the adapter is
        // attached to the RecyclerView.
        adapter!!.setEmptyView(LayoutBinding34.createEmptyView(this, R.mipmap.nru, R.string.h4w))
        binding.recyclerView.adapter = adapter
        dialog.show()
    }

    class DatePickCallback(private val activity: HistoryActivity) : TimeSelectListener {
        override fun onTimeSelected(timestamp: Long) {
            // Formats the picked timestamp as year and month in the default locale; the same text
            // is shown in tvMonth and passed to FetchInfoTask.
            val date = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                .format(Date(timestamp))
            activity.binding.tvMonth.setText(date)
            activity.dialog.show()
            // Throws if the callback fires before initViews has set the view model.
            val viewModel = activity.viewModel!!
            // Reload the data for the selected month
            c4.getViewModelScope(viewModel).launch(block = FetchInfoTask(date, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
