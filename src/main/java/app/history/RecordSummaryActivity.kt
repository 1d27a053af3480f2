package app.history

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserFansService
import app.databinding2.HistoryBinding
import app.dialog6.TimeSelectListener
import app.dispatch.SwitchClickListener
import app.net3.ServiceFactory
import app.ui.base.BaseActivity
import app.ui4.AppLog
import app.ui4.EmptyViewHelper
import app.widget.ViewHelper
import app.withdraw2.DayFinishAdapter
import com.meldedor.videocall.R
import kotlinx.coroutines.launch
import okhttp3.FormBody
import utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The summary of a month's online days (user_controller/user_online_day, asked with the month as
 * user_task_status is), one row a day as the month status page shows its days. The month label's
 * date picker is SwitchClickListener kind 8; a picked month reloads the page.
 */
class RecordSummaryActivity : BaseActivity() {

    val adapter = DayFinishAdapter()
    val dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }
    val binding: HistoryBinding by lazy(LazyThreadSafetyMode.NONE) { HistoryBinding.inflate(layoutInflater) }

    override fun createRootView(): View = binding.root

    override fun onInitViews() {
        binding.root.findViewById<View>(R.id.jde)?.setOnClickListener { onBackPressed() }
        binding.tvMonth.setOnClickListener(SwitchClickListener(this, 8))
    }

    override fun onPostSetup() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(this, R.mipmap.nru, R.string.h4w))
        binding.recyclerView.adapter = adapter
        load(ViewHelper.currentDateText())
    }

    /** Shows [month] ("yyyy-MM") and loads its online days; a failed request shows the empty list. */
    fun load(month: String) {
        binding.tvMonth.text = month
        dialog.show()
        lifecycleScope.launch {
            val status = try {
                val body = FormBody.Builder().add("month", month).build()
                val response = ServiceFactory.createService(UserFansService::class.java, true, true).getUserOnlineDay(body)
                if (response.isSuccess()) response.data else null
            } catch (e: Exception) {
                AppLog.log("RecordSummaryActivity", "getUserOnlineDay: $e")
                null
            }
            dialog.dismiss()
            adapter.setNewData(status?.list)
        }
    }

    /** The date picker's listener for [activity]: the picked month ("yyyy-MM", as the other history pages) is loaded. */
    class SummaryDateCallback(private val activity: RecordSummaryActivity) : TimeSelectListener {

        override fun onTimeSelected(timeMillis: Long) {
            activity.load(SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date(timeMillis)))
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
