/*
 * Lets the user pick up to five interests from a keyed list and submits them with the rest of the
 * profile through ProfileViewModel. initViews reads the intent extras and fills selectedInterests,
 * the shared state that every later step reads. onPostSetup then builds two adapters: one shows
 * chips for the current picks, the other shows the full list with selected flags. A tap on either
 * adapter changes selectedInterests and rebuilds the views. Submitting shows a loading dialog that
 * the view model's error or success observer dismisses, and the request_from extra switches the
 * texts, back handling and what follows a save.
 */
package app.dating.anchor

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter3.ContactKey
import app.adapter3.ItemListAdapter
import app.call.model.LabelWrapper
import app.call.model.UserInfoHolder
import app.chat10.ProfileViewModel
import app.log.Reporter
import app.text.id
import app.text.lookupArrayValue
import app.ui.base.BaseActivity
import app.ui.binding.TabBarBinding
import app.ui4.ActivityStack
import app.ui4.ToastUtil
import app.util.AppUtils
import utils.CommonUtils
import app.widget2.ToolbarViews
import app.widget2.lazyView
import com.meldedor.videocall.R

class InterestActivity : BaseActivity() {
    private val binding: TabBarBinding by lazy(LazyThreadSafetyMode.NONE) {
        TabBarBinding.inflate(layoutInflater)
    }

    /**
     * The keys of this map, in insertion order, become the rows of the interest list.
     */
    val interestMap: LinkedHashMap<String, *>? by lazy { AppUtils.getInterestMap() }

    private val rawInterests: String? by lazy { intent.getStringExtra("user_interest") }

    private val toolbarViews: ToolbarViews by lazyView { binding.divider }
    val loadingDialog: Dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }

    /**
     * Assigned only when interestMap is non-null; refreshInterestList reads it.
     */
    private lateinit var interestKeys: ArrayList<String>
    private var requestFrom: Int = 0
    /**
     * Both adapters, the submit call and the button state all read this list; its entries are
     * values from lookupArrayValue or keys from the list.
     */
    val selectedInterests = ArrayList<String>()
    lateinit var viewModel: ProfileViewModel
    /**
     * Elapsed-realtime milliseconds of the last back press that showed the exit toast; 0 until
     * then.
     */
    private var lastBackPressTime: Long = 0

    override fun initViews() {
        requestFrom = intent.getIntExtra("request_from", 0)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        val map = interestMap
        if (map != null) {
            interestKeys = ArrayList(map.keys)
        }

        val raw = rawInterests
        if (raw != null) {
            // For "a,b,c" each part goes through lookupArrayValue and empty results are skipped.
            // The loop stops once five values are held, so seven usable parts keep only the first
            // five.
            if (raw.contains(",")) {
                val parts = raw.split(",")
                for (part in parts) {
                    val value = part.lookupArrayValue()
                    if (value.length > 0) {
                        selectedInterests.add(value)
                    }
                    if (selectedInterests.size >= 5) break
                }
            } else if (raw.length > 0) {
                // A single value without commas is added as looked up, with no emptiness or count
                // check.
                selectedInterests.add(raw.lookupArrayValue())
            }
        }
    }

    override fun onInitViews() {
        // The back and skip views may be absent, so their listeners are set only when the views
        // exist.
        toolbarViews.backIcon?.setOnClickListener(::onBackClick)
        toolbarViews.skipText?.setOnClickListener(::onSkip)
        binding.panelText.setOnClickListener(::onSubmit)
    }

    override fun onPostSetup() {
        val fromSettings = isFromSettings()
        if (fromSettings) {
            // When isFromSettings is true the back arrow stays; otherwise it is hidden and the
            // skip text is set instead.
            binding.panelText.setText(R.string.hve)
            toolbarViews.backIcon?.visibility = View.VISIBLE
        } else {
            toolbarViews.skipText?.setText(R.string.hx1)
            toolbarViews.backIcon?.visibility = View.GONE
        }

        updateSubmitButton()
        refreshSelectedChips()
        refreshInterestList()
    }

    override fun onSetupListeners() {
        // Any error closes the loading dialog opened by onSubmit before the message is shown.
        viewModel.errorMessage.observe(this) { message ->
            loadingDialog.dismiss()
            ToastUtil.showShortToast(message)
        }

        // From settings a successful save logs, toasts and closes; in the other flow it only
        // dismisses the loading dialog and starts AvatarInfoActivity, and this screen stays open.
        viewModel.liveData.observe(this) { userInfo ->
            if (isFromSettings()) {
                loadingDialog.dismiss()
                userInfo.interests?.let { interests ->
                    Reporter.log(LabelWrapper(interests))
                }
                Reporter.log(UserInfoHolder(userInfo))
                ToastUtil.showShortToast(R.string.haq.id())
                finish()
            } else {
                loadingDialog.dismiss()
                startActivity(Intent(this, AvatarInfoActivity::class.java))
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSkip(view: View) {
        // Skipping opens AvatarInfoActivity without saving and without finishing this screen.
        startActivity(Intent(this, AvatarInfoActivity::class.java))
    }

    private fun onSubmit(view: View) {
        // The interests go as one comma-joined string, so picks "x" and "y" send "x,y".
        if (selectedInterests.size > 0) {
            loadingDialog.show()
            viewModel.submitProfile(
                nickname = EmojiUtils.getNickname(), avatarUrl = EmojiUtils.getAvatarUrl(),
                gender = EmojiUtils.getGender(), age = EmojiUtils.getAge(), interests = selectedInterests.joinToString(",")
            )
        } else {
            // With nothing picked, no request is made; only the toast text differs by entry route.
            if (isFromSettings()) {
                ToastUtil.showShortToastResource(R.string.hx0)
            } else {
                ToastUtil.showShortToastResource(R.string.hx1)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.db_

    /** The page shows the views that its binding holds (its listeners and adapters are on those). */
    override fun createRootView(): View = binding.root

    fun isFromSettings(): Boolean {
        // True only when the request_from extra was 33; a missing extra defaults to 0, so the
        // result is false.
        return requestFrom == 33
    }

    /**
     * Which of pagerIcon and pagerTabView is visible, and the button background, depend only on
     * whether anything is selected.
     */
    fun updateSubmitButton() {
        if (selectedInterests.size > 0) {
            binding.panelText.setBackgroundResource(R.drawable.etu)
            binding.pagerIcon.visibility = View.GONE
            binding.pagerTabView.visibility = View.VISIBLE
        } else {
            binding.panelText.setBackgroundResource(R.drawable.f3k)
            binding.pagerIcon.visibility = View.VISIBLE
            binding.pagerTabView.visibility = View.GONE
        }
    }

    fun refreshSelectedChips() {
        // The chips are rebuilt from scratch on every change, each one a ContactKey of type 1
        // carrying the value.
        val items = selectedInterests.map { ContactKey(1, it, false) }
        val adapter = ItemListAdapter(items).apply {
            listener = { item, position ->
                val index = items.indexOf(item)
                if (index >= 0) {
                    selectedInterests.removeAt(index)
                    refreshSelectedChips()
                    refreshInterestList()
                }
            }
        }
        binding.pagerTabView.setAdapter(adapter, false)
        // Calling this here means every change to the selection also refreshes the button and
        // which pager view is shown.
        updateSubmitButton()
    }

    fun refreshInterestList() {
        // Each row is type 2 and is flagged selected when its key is in selectedInterests, so the
        // flags match the chips after each rebuild.
        val items = interestKeys.map { ContactKey(2, it, selectedInterests.contains(it)) }
        val adapter = ItemListAdapter(items).apply {
            listener = { item, position ->
                val index = items.indexOf(item)
                if (index >= 0) {
                    // A tap toggles the key: a selected key is removed, and an unselected one is
                    // added only while fewer than five are held. A sixth pick shows a toast and
                    // changes nothing.
                    if (selectedInterests.remove(item.name)) {
                        refreshSelectedChips()
                    } else {
                        if (selectedInterests.size < 5) {
                            selectedInterests.add(item.name)
                            refreshSelectedChips()
                        } else {
                            ToastUtil.showShortToastResource(R.string.hx2)
                        }
                    }
                    // The list is rebuilt after every tap, even a refused one.
                    refreshInterestList()
                }
            }
        }
        binding.tabView.setAdapter(adapter, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When isFromSettings is true, the back key keeps its default behaviour.
            if (isFromSettings()) {
                return super.onKeyDown(keyCode, event)
            }

            // A second back press within two seconds closes all activities.
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000) {
                ToastUtil.showShortToastResource(R.string.h49)
                lastBackPressTime = SystemClock.elapsedRealtime()
            } else {
                ActivityStack.finishAll()
            }
            // Returning true consumes the back key in both branches, so the default handling never
            // runs here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
