/*
 * Shows income and transfer totals and a per-date list for the uid from UserSessionManager, over a
 * start–end day range and a record type. Every load goes through loadRecords, which needs a user
 * id and launches FetchMessageTask in the WithdrawViewModel's scope. Results come back through two
 * observers: recordDetail for data and message for a text. Both observers dismiss the loading
 * dialog. Each of the three listener classes changes one input (start day, end day or type) and
 * reloads, reading the other inputs back from the date views and typeFilter. Record types come
 * from cloud config, with a bundled JSON string as fallback.
 */
package app.history

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.databinding2.RecordDetailBinding
import app.ui4.EmptyViewHelper
import app.ui4.ToastUtil
import app.ui4.getString2
import app.dispatch.ClickDispatcher
import app.dispatch.ClickHandler
import app.dispatch.SwitchClickListener
import app.dialog6.StringCallback
import app.dialog6.TimeSelectListener
import app.withdraw2.DateRecordAdapter
import app.fetch.FetchMessageTask
import app.fetch.WithdrawViewModel
import app.widget.ViewHelper
import app.checks.Preconditions
import utils.CommonUtils
import app.prefs.JsonUtils
import app.crypto.MediaHelper
import com.meldedor.videocall.R
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.lib_commons.model.RecordType
import com.meldedor.videocall.lib_commons.model.withdraw.DetailRecordInfo
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class RecordDetailFragment : BaseActivity() {

    var userId: String? = null
    var viewModel: WithdrawViewModel? = null
    var recordTypes: ArrayList<RecordType>? = null
    var adapter: DateRecordAdapter? = null
    /**
     * The pending pair is written only by RecordTypeListener and read only by the message
     * observer.
     */
    var typeFilter = "all"
    var pendingTypeFilter = "all"
    var pendingTypeLabel = "All"
    var typeLabel = "All"
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 0x3e)
    }
    val binding: RecordDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        RecordDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int = 0

    override fun createRootView(): View = binding.root

    override fun onInitViews() {
        binding.root.findViewById<View?>(R.id.jde)?.setOnClickListener(
            ClickDispatcher(this, 4)
        )
        binding.tvStartDate.setOnClickListener(SwitchClickListener(this, 5))
        binding.tvEndDate.setOnClickListener(app.ui10.ClickHandler(this, 5))
        binding.tvRecordType.setOnClickListener(ClickHandler(this, 9))
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(WithdrawViewModel::class.java)
        val userInfo = app.status2.UserSessionManager.getUserInfo()
        userId = userInfo?.getUid()
        // Must follow the view model assignment above, because loadRecordTypes dereferences
        // viewModel with !!.
        recordTypes = loadRecordTypes()
        // The first load covers a single day, with start and end both set to the current time
        // text, and uses the "all" filter; nothing is fetched if userId is null.
        loadRecords(ViewHelper.currentTimeText(), ViewHelper.currentTimeText(), typeFilter)
        adapter = DateRecordAdapter()
    }

    override fun onSetupListeners() {
        viewModel!!.recordDetail.observe(this) { data ->
            val record = data as DetailRecordInfo?
            loadingDialog.dismiss()
            // A null record only dismisses the dialog; the totals, the list and the type text keep
            // their old values.
            if (record != null) {
                // An empty label leaves the previous type text on screen.
                if (typeLabel.isNotEmpty()) {
                    binding.tvRecordType.text =
                        getString(R.string.hmn, typeLabel)
                }
                binding.tvIncomeTotal.text = record.incomeTotal.toString()
                binding.tvTransferTotal.text = record.transferTotal.toString()
                adapter!!.setNewData(record.dateRecordInfoList)
            }
        }
        viewModel!!.message.observe(this) { data ->
            val message = data as String?
            loadingDialog.dismiss()
            // Any message, empty or not, rolls the type filter and label back to the values saved
            // before the last pick.
            typeFilter = pendingTypeFilter
            typeLabel = pendingTypeLabel
            if (!message.isNullOrEmpty()) {
                ToastUtil.showShortToast(message)
            }
        }
    }

    override fun onPostSetup() {
        binding.recyclerView.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(this)
            binding.root.findViewById<TextView?>(R.id.kjq)
                ?.setText(R.string.h4n)
            binding.tvStartDate.text = ViewHelper.currentTimeText()
            binding.tvEndDate.text = ViewHelper.currentTimeText()
            // Starts as "All", matching the initial typeLabel, until a recordDetail result
            // rewrites it with the picked label.
            binding.tvRecordType.text =
                getString(
                    R.string.hmn,
                    "All"
                )
            adapter!!.setEmptyView(
                EmptyViewHelper.createEmptyView(
                    this,
                    R.mipmap.nru,
                    R.string.h4w
                )
            )
            recycler.adapter = adapter
        }
    }

    fun loadRecords(start: String, end: String, type: String) {
        // Without a user id no fetch is launched and no dialog is shown.
        userId?.let {
            // Dismissed by whichever observer in onSetupListeners receives a value.
            loadingDialog.show()
            val vm = viewModel!!
            vm.viewModelScope.launch(
                block = FetchMessageTask(it, start, end, type, vm)
            )
        }
    }

    fun loadRecordTypes(): ArrayList<RecordType>? {
        // Fails fast when the view model has not been created yet.
        viewModel!!
        // Three tiers: first the cloud config value; if any step here throws, the bundled
        // R.string.h0p JSON; and null if that JSON also fails to parse.
        return try {
            val configGroup = MediaHelper.decodeText("dcug")
            val configName = MediaHelper.decodeText("tgeqtfav{rgankuv")
            // A failure here, like any failure below it, leads to the bundled JSON in the catch
            // block.
            Preconditions.checkNotNull(ConfigManager.instance, "please call init method first")
            val config = ConfigManager.getConfig(configGroup, configName)
            // The bundled string is also the default when the config has no value for the key, so
            // a missing key and a failed lookup give the same list.
            JsonUtils.fromJsonList(
                RecordType::class.java,
                config.getString(
                    MediaHelper.decodeText("tgeqtfav{rg"),
                    R.string.h0p.getString2()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                JsonUtils.fromJsonList(
                    RecordType::class.java,
                    R.string.h0p.getString2()
                )
            } catch (e1: Exception) {
                e1.printStackTrace()
                null
            }
        }
    }

    /**
     * Sets only the end day, then reloads with the start text currently shown and the current
     * typeFilter.
     */
    class EndDateListener(private val fragment: RecordDetailFragment) : TimeSelectListener {

        override fun onTimeSelected(timeInMillis: Long) {
            val formatted = SimpleDateFormat(
                "yyyy-MM-dd",
                java.util.Locale.getDefault()
            ).format(Date(timeInMillis))
            fragment.binding.tvEndDate.text = formatted
            fragment.loadRecords(
                fragment.binding.tvStartDate.text.toString(),
                formatted,
                fragment.typeFilter
            )
        }
    }

    class RecordTypeListener(
        private val fragment: RecordDetailFragment,
        private val types: List<RecordType>
    ) : StringCallback {

        /**
         * Example: with the filter pair "all"/"All", picking a name that matches a type with value
         * t sets the pending pair to all/All and the current pair to t plus the picked name; a
         * later message restores all/All.
         */
        override fun onStringSelected(selected: String) {
            fragment.pendingTypeFilter = fragment.typeFilter
            fragment.pendingTypeLabel = fragment.typeLabel
            fragment.typeLabel = selected
            // If no type name matches, typeFilter keeps its old value while the label still
            // changes; if several names match, the last one wins.
            types.forEach { recordType ->
                if (recordType.name == selected) {
                    fragment.typeFilter = recordType.type
                }
            }
            fragment.loadRecords(
                fragment.binding.tvStartDate.text.toString(),
                fragment.binding.tvEndDate.text.toString(),
                fragment.typeFilter
            )
        }
    }

    /**
     * Picking a start day also resets the end to that same day, so the range shrinks to one day
     * until an end day is picked.
     */
    class StartDateListener(private val fragment: RecordDetailFragment) : TimeSelectListener {

        override fun onTimeSelected(timeInMillis: Long) {
            val formatted = SimpleDateFormat(
                "yyyy-MM-dd",
                java.util.Locale.getDefault()
            ).format(Date(timeInMillis))
            fragment.binding.tvStartDate.text = formatted
            fragment.binding.tvEndDate.text = formatted
            fragment.loadRecords(
                formatted,
                formatted,
                fragment.typeFilter
            )
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
