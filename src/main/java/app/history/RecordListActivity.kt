package app.history

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AccountApi
import app.databinding2.HistoryBinding
import app.dispatch.SwitchClickListener
import app.net3.ServiceFactory
import app.ui.base.BaseActivity
import app.ui4.AppLog
import app.ui4.EmptyViewHelper
import app.widget.ViewHelper
import app.withdraw2.IncomeAdapter
import com.meldedor.videocall.R
import kotlinx.coroutines.launch
import utils.CommonUtils

/**
 * The income record list (income/list) of the current month, in IncomeAdapter's rows, on the
 * history pages' layout; its back button is SwitchClickListener kind 7.
 */
class RecordListActivity : BaseActivity() {

    val adapter = IncomeAdapter()
    val dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }
    val binding: HistoryBinding by lazy(LazyThreadSafetyMode.NONE) { HistoryBinding.inflate(layoutInflater) }

    override fun createRootView(): View = binding.root

    override fun onInitViews() {
        binding.root.findViewById<View>(R.id.jde)?.setOnClickListener(SwitchClickListener(this, 7))
    }

    override fun onPostSetup() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(this, R.mipmap.nru, R.string.h4w))
        binding.recyclerView.adapter = adapter
        val month = ViewHelper.currentDateText()
        binding.tvMonth.text = month
        dialog.show()
        // A failed request shows the empty list.
        lifecycleScope.launch {
            val list = try {
                val response = ServiceFactory.createService(AccountApi::class.java, true, true).getIncomeList(month)
                if (response.isSuccess()) response.data else null
            } catch (e: Exception) {
                AppLog.log("RecordListActivity", "getIncomeList: $e")
                null
            }
            dialog.dismiss()
            adapter.setNewData(list?.let { ArrayList<Any>(it) })
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
