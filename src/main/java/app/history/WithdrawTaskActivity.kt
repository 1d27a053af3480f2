/*
 * Shows weekly withdrawal tasks with their progress, plus a set of info dialogs. initViews starts
 * two coroutines in the WithdrawViewModel scope, an income load and a default task fetch. The
 * userTask observer renders the returned list into four fixed task rows, and errorMessage text
 * goes to the title. onPostSetup fills labels from the stored user session and shows the loading
 * dialog that the userTask observer later closes. StringHolder events are written into
 * errorMessage, so they reach the title through the same observer, and web addresses are built
 * once in the companion from the ServiceApi host.
 */
package app.history

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.callback.ServiceApi
import app.ui.base.BaseActivity
import com.meldedor.lib.appjoint.AppJoint
import androidx.core.content.ContextCompat
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import app.helpers.CoroutineLauncher
import databinding.WithdrawTaskBinding
import app.widget.DialogPresenter
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.fetch.FetchDefaultTask
import app.fetch.IncomeLoader
import app.fetch.WithdrawViewModel
import java.math.BigDecimal
import app.live.ui.LiveRoomController
import app.log.Untracked
import metrics.core.report.ValueRecorder
import app.call.model.StringHolder
import org.greenrobot.eventbus.ThreadMode
import app.status2.UserSessionManager
import app.ui4.ToastUtil
import unnamed.ModMath
import utils.CommonUtils

@Untracked
class WithdrawTaskActivity : BaseActivity() {

    /**
     * Inflated on first use with no locking, so it must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        WithdrawTaskBinding.inflate(layoutInflater)
    }

    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 0x3e)
    }

    lateinit var viewModel: WithdrawViewModel
    /**
     * Zero until a task list arrives. It is then set from the five-day task target, and fansTarget
     * from the fans task target.
     */
    var fiveDayTarget = 0
    var fansTarget = 0

    override fun createRootView(): View = binding.root

    override fun onInitViews() {
        binding.root.findViewById<View>(R.id.jde)?.setOnClickListener { finish() }
        binding.rulesButton.setOnClickListener { showTipDialog(R.string.kc5,R.string.h5u) }
        binding.titleText.setOnClickListener { showTipDialog(R.string.u6, R.string.oy7) }
        binding.privacyButton.setOnClickListener { showTipDialog(R.string.h5g, R.string.h5k) }
        binding.fiveDayTask.setOnClickListener { showTipDialog(R.string.h5o,R.string.h5s2) }
        binding.fansTask.setOnClickListener { showTipDialog(R.string.h61,R.string.h5w) }

        binding.giftButton.setOnClickListener { giftsHistory() }
        binding.tipButton.setOnClickListener {
            showTipDialog(R.string.oz0, R.string.h56)
        }
        binding.helpButton.setOnClickListener {
            showTipDialog(R.string.ypg, R.string.ype)
        }
        binding.withdrawButton.setOnClickListener {
            showTipDialog(R.string.oz3,R.string.h5q)
        }
        binding.ruleLink.setOnClickListener {
                // The link is disabled and re-enabled 600 ms later, so a quick double tap opens
                // only one page. error is thrown if no LiveRoomController is registered with
                // AppJoint.
                it.isClickable = false
                val controller = AppJoint.instance.get(LiveRoomController::class.java)
                    ?: error("Need impl " + LiveRoomController::class.java.name + " interface")
                controller.openWebPage(this@WithdrawTaskActivity, GIFT_DETAIL_URL)
                it.postDelayed({ it.isClickable = true }, 600)
            }
    }


    /**
     * Inflates the dhz layout with no parent, fills the kmx title and tvDes message from the given
     * string resources, and hands the view to DialogPresenter. Every info button goes through here
     * with its own resource pair.
     */
    fun showTipDialog(titleResId: Int, messageResId: Int) {
        val dialogView: View = InflaterProvider.getInflater(this).inflate(R.layout.dhz, null)
        val titleTextView = dialogView.findViewById<TextView>(R.id.kmx)
        val messageTextView = dialogView.findViewById<TextView>(R.id.tvDes)
        titleTextView.text = getString(titleResId)
        messageTextView.text = getString(messageResId)
        DialogPresenter.showDialog(this, dialogView)
    }

    private fun giftsHistory() {
        RouteActivity.startActivity(RouteActivity.historyPage)
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]
        // The two loads run concurrently in viewModelScope with no order between them. Each
        // reports back through the view model's LiveData.
        CoroutineLauncher.launch(
            lifecycle = viewModel.viewModelScope,
            context = null,
            errorHandler = null,
            block = IncomeLoader(viewModel)
        )
        CoroutineLauncher.launch(
            lifecycle = viewModel.viewModelScope,
            context = null,
            errorHandler = null,
            block = FetchDefaultTask(viewModel)
        )
    }

    override fun onSetupListeners() {
        viewModel.errorMessage.observe(this) { message ->
            if (message.isNotEmpty()) {
                binding.titleText.text = message
            }
        }
        viewModel.userTask.observe(this) { response ->
            binding.titleText.postDelayed({ loadingDialog.dismiss() }, 500)

            // A null response only shows a toast and leaves every row unchanged.
            if (response == null) {
                ToastUtil.showShortToastResource(R.string.hlp)
                return@observe
            } else {
                // Each dash in beginTime and endTime becomes a dot. A null time is appended as the
                // text null.
                binding.dateRange.text = buildString {
                    append(response.beginTime?.replace("-", ".", false))
                    append('-')
                    append(response.endTime?.replace("-", ".", false))
                }
            }

            response.list?.forEach { item ->
                val text: String
                // This task's counts are both halved to one decimal with rounding mode 4 (half
                // up), so actCount "33" and target "64" show "16.5/32.0". Other tasks show the raw
                // strings, for example "3/5".
                if (item.act == "lovey_week_on_16h") {
                    val actCount = BigDecimal(item.actCount ?: return@observe)
                    val target = BigDecimal(item.target ?: return@observe)
                    val two = BigDecimal("2")
                    text = actCount.divide(two, 1, 4).toDouble().toString() + "/" + target.divide(two ,1 ,4 ).toDouble()
                } else {
                    text = item.actCount + "/" + item.target
                }
                val actCount = item.actCount
                val target = item.target
                // a task without counts stops the rest of the list
                if (actCount == null || target == null) return@observe
                // A count below target picks the ev_ background and ns1 icon, while reaching or
                // passing it picks ev9 and ns6. For example, 3/5 is below and 5/5 is not.
                val background = if (actCount.toInt() < target.toInt()) {
                    R.drawable.ev_
                } else {
                    R.drawable.ev9
                }
                val belowTarget = actCount.toInt() < target.toInt()
                val leftDrawable = if (belowTarget) {
                    ContextCompat.getDrawable(this, R.mipmap.ns1)
                } else {
                    ContextCompat.getDrawable(this, R.mipmap.ns6)
                }
                val rightDrawable =  ContextCompat.getDrawable(this, R.mipmap.ns5)
                // Each known act key fills its own row, and unknown keys are skipped. Only the
                // five-day and fans rows get the ns5 end icon and store their target.
                when (item.act) {
                    "lovey_week_5d" -> {
                        binding.task5dDesc.text = item.desc
                        fiveDayTarget = target.toInt()
                        binding.fiveDayTask.text = text
                        binding.fiveDayTask.setBackgroundResource(background)
                        binding.fiveDayTask.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
                    }

                    "lovey_week_on_16h" -> {
                        binding.task16hDesc.text = item.desc
                        binding.task16h.text = text
                        binding.task16h.setBackgroundResource(background)
                        binding.task16h.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null)
                    }

                    "lovey_week_connect_time_5" -> {
                        binding.connectDesc.text = item.desc
                        target.toInt()
                        binding.connectTask.text = text
                        binding.connectTask.setBackgroundResource(background )
                        binding.connectTask.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null)
                    }

                    "lovey_fans_110" -> {
                        binding.fansDesc.text = item.desc
                        fansTarget = target.toInt()
                        binding.fansTask.text = text
                        binding.fansTask.setBackgroundResource(background)
                        binding.fansTask.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onPostSetup() {
        // The title gets the oy6 text with a fixed " UTC+5.5" suffix.
        binding.root.findViewById<TextView>(R.id.kjq)?.text = getString(R.string.oy6) + " UTC+5.5"
        val bindingView = binding
        val userInfo = UserSessionManager.getUserInfo()
        // A null user info compares unequal to 0L, so it shows h51 just as a non-zero anchorExpire
        // does.
        if(userInfo?.anchorExpire==0L){
            bindingView.anchorText.setText(R.string.h55)
        }else{
            bindingView.anchorText.setText(R.string.h51)
        }
        val userInfo2 = UserSessionManager.getUserInfo()
        // The badge is hidden only for a member anchor; otherwise it keeps its layout visibility.
        if(userInfo2!=null&&userInfo2.isMemberAnchor()){
            bindingView.memberBadge.visibility=View.INVISIBLE
        }

        bindingView.withdrawButton.setText(R.string.oz4)
        val storedId = UserSessionManager.getStoredId()

        // The watermark is drawn from the stored id.
        bindingView.waterMark.setWatermark(storedId, null, null)

        // printable characters are shifted back within the 33..126 range
        val obfuscated = "cuF[IxgaeGI".map {
            var code = it.code
            if (code <= 127 && code >= 33) {
                var shifted = ModMath.sumModulo(code, -33, -2, 94)
                // A negative result is wrapped by adding 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            code.toChar()
        }.joinToString("")
        // The decoded key is recorded with a fixed value through ValueRecorder.
        ValueRecorder.record(obfuscated, 0.40475386f)

        // Closed by the userTask observer once a response arrives.
        loadingDialog.show()

        val infoUser = UserSessionManager.getUserInfo()
        // Users whose incomeMod is "reward" do not see the reward block.
        if (infoUser?.incomeMod == "reward"){
            bindingView.rewardBlock.visibility = View.GONE
        }


    }

    /**
     * ThreadMode.MAIN lets LiveData.value be set directly. An empty text is ignored by the
     * errorMessage observer, and viewModel must already be set by initViews.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWithdraw(info: StringHolder) {
        viewModel.errorMessage.value = info.text
    }

    override fun getLayoutId(): Int = 0

    companion object {
        /**
         * Resolved lazily, but the URL fields below need it as soon as they are built, so building
         * them throws error if no ServiceApi implementation is registered.
         */
        private val apiHost: ServiceApi by lazy {
            AppJoint.instance.get(ServiceApi::class.java)
                ?: error("Need impl " + ServiceApi::class.java.name + " interface")
        }

        /**
         * Each URL is the host title plus a fixed path, computed once with the companion.
         */
        val GIFT_DETAIL_URL = apiHost.title+"/gift-detail"
        val PRIVACY_URL = apiHost.title+"/withdraw/privacy"
        val HISTORY_URL = apiHost.title+"/withdraw/history"
    }
}
