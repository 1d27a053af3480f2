/*
 * Lets the user pick profile tags from a filterable list, shows the picks as chips, and submits
 * them as one joined string. onPostSetup builds both adapters. onInitViews wires the search box,
 * the list and chip taps, and the confirm button. onSetupListeners loads the tags from a resource
 * array, reselects those saved in settings option 4, and handles the submit results. Every
 * selection change goes through refreshTabState. A successful response updates the option, logs
 * the event, shows a toast and finishes the activity.
 */
package app.profile.edit

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ContactKey
import app.adapter3.ItemListAdapter
import app.call.model.UserInfoHolder
import app.chat.list.TagSelectAdapter
import app.chat10.CachedViewModelFactory
import app.chat10.ProfileSettingsViewModel
import app.chat10.ProfileViewModel
import app.log.Reporter
import app.ui.base.BaseActivity
import app.ui.input.BaseEditActivity
import app.ui4.ActivityStack
import app.ui4.ToastUtil
import app.upload.ViewStyles
import utils.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.autowrap.AutoWrapTabView
import decoration.ListDividerDecoration
import unnamed.ImageCaptureHelper

class TagSelectActivity : BaseActivity() {
    /**
     * The dialog is built on the first read of value, so the dismiss calls in the observers create
     * it even if it was never shown.
     */
    private val dialogLazy = lazy { CommonUtils.createLoadingDialog(this, false, 62) }
    private lateinit var mProfileSettingsViewModel: ProfileSettingsViewModel
    private lateinit var mProfileViewModel: ProfileViewModel

    private var mIvBack: ImageView? = null
    private var mTitleTv: TextView? = null
    private var mConfirmTv: TextView? = null
    private var mSearchInput: EditText? = null
    private var mRvTag: RecyclerView? = null
    private var mTabView: AutoWrapTabView? = null

    /**
     * These are lateinit and set in onPostSetup. Any listener or observer that runs before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mTagAdapter: TagSelectAdapter
    private lateinit var mTabModel: ItemListAdapter

    /** The picked and the offered tags, for the tag-group select listener (ActionDispatcher). */
    val selectedTags: ArrayList<String> get() = mTagAdapter.selected
    val allTags: ArrayList<String> get() = mTagAdapter.options

    /**
     * Both public hooks only redraw the chips and the confirm state.
     */
    fun refreshTags() = refreshTabState()

    fun updateSelectedCount() = refreshTabState()

    override fun getLayoutRes(): Int {
        return R.layout.dc6
    }

    override fun initConfig(view: View) {
        super.initConfig(view)
        mTitleTv = view.findViewById(R.id.kjq)
        mConfirmTv = view.findViewById(R.id.kjx)
        mIvBack = view.findViewById(R.id.jde)
        mRvTag = view.findViewById(R.id.k8x)
        mTabView = view.findViewById(R.id.k75)
        mSearchInput = view.findViewById(R.id.iz4)
    }

    override fun initViews() {
        // Settings come from CachedViewModelFactory.INSTANCE, whose cache onDestroy may clear. The
        // profile view model uses the default factory.
        mProfileSettingsViewModel = ViewModelProvider(this, CachedViewModelFactory.INSTANCE)[ProfileSettingsViewModel::class.java]
        mProfileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    override fun onInitViews() {
        mIvBack?.setOnClickListener { onBackPressed() }

        mSearchInput?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The text is trimmed, so " rock " filters as "rock". A null field skips
                    // filtering.
                    val query = mSearchInput?.text?.trim()?.toString() ?: return
                    // Filtering always starts from the full options list, so deleting characters
                    // widens the results again.
                    val allTags = mTagAdapter.options
                    if (TextUtils.isEmpty(query)) {
                        mTagAdapter.setNewData(allTags as List<Any>)
                    } else {
                        val matched = ArrayList<String>()
                        for (tag in allTags) {
                            // The match is a case-sensitive substring test: "rock" matches "Hard
                            // rock" but not "Rock".
                            if (tag.contains(query, false)) {
                                matched.add(tag)
                            }
                        }
                        mTagAdapter.setNewData(matched as List<Any>)
                    }
                }

            })
        // The position indexes the data on screen, which may be a filtered subset, so the tag is
        // read through getItem.
        mTagAdapter.setOnItemClickListener { _, _, position ->
            mTagAdapter.toggleSelection(mTagAdapter.getItem(position) as String)
            refreshTabState()
        }

        // A chip's key is passed to the same toggleSelection that list taps use.
        mTabModel.listener = { item, position ->
            if (item is ContactKey) {
                mTagAdapter.toggleSelection(item.key)
                refreshTabState()
            }
        }
        mConfirmTv?.let { confirmTv ->
            confirmTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Taps are blocked at once and restored 600 ms later, whether or not anything
                    // was submitted.
                    confirmTv.isClickable = false
                    // While the joined selection is empty, no dialog is shown and nothing is sent.
                    if (mTagAdapter.joinSelected().isNotEmpty()) {
                        dialogLazy.value.show()
                        mProfileViewModel.submitProfile(tags = mTagAdapter.joinSelected())
                    }
                    // Re-enable the button after a short delay to block repeated taps
                    confirmTv.postDelayed({ confirmTv.isClickable = true }, 600)
                }
            })
        }
    }

    override fun onSetupListeners() {
        // The options list is refilled in place, so the allTags getter and the search filter see
        // the new contents.
        mProfileSettingsViewModel.tagList.observe(this, {
            val allTags = mTagAdapter.options
            allTags.clear()
            allTags.addAll(it)
            mTagAdapter.setNewData(allTags as List<Any>)
            val tag = mProfileSettingsViewModel.findOption(4)?.value
            if (tag != null) {
                // A stored value of "pop, jazz,,rock" selects pop, jazz and rock. Blank pieces are
                // skipped.
                tag.split(",").forEach {
                    val tagKey = it.trim()
                    if (tagKey.isNotEmpty()) {
                        mTagAdapter.toggleSelection(tagKey.trim())
                    }
                }
            }
            refreshTabState()
        })

        // Seeds tagList from the string array resource, and the observer above turns that list
        // into the displayed data and the preselection.
        mProfileSettingsViewModel.tagList.value = ViewStyles.getStringArray2(R.array.ff).toList()
        // Each emitted message closes the loading dialog and is shown as a short toast, and the
        // screen stays open.
        mProfileViewModel.execute.observe(this, {
            dialogLazy.value.dismiss()
            ToastUtil.showShortToast(it)
        })

        mProfileViewModel.liveData.observe(this, {
            dialogLazy.value.dismiss()
            // The response's language field is compared with option 4, and if it differs it is
            // written back and recorded in changedValues.
            it.language?.let { nicknameInfo ->
                val option = mProfileSettingsViewModel.findOption(4)
                if (nicknameInfo != option?.value) {
                    mProfileSettingsViewModel.updateOptionValue(option, nicknameInfo)
                    // The map key is kept encoded and decoded at runtime
                    val chars = CharArray(8)
                    for (index in 0 until 8) {
                        var code = "ncpiwcig"[index].code
                        // Codes from 33 to 127 are shifted and others are kept. A negative result
                        // is raised by 94 before 33 is added back.
                        if (code <= 127 && code >= 33) {
                            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    mProfileSettingsViewModel.changedValues[String(chars)] = nicknameInfo
                }
            }
            Reporter.logEvent(UserInfoHolder(it))
            ToastUtil.showShortToast(
                ViewStyles.getString3(
                    R.string.haq
                )
            )
            // Unlike the execute path, this path finishes the activity.
            finish()
        })
    }

    override fun onPostSetup() {
        // Without a "title" extra, the title is set to null and shows nothing.
        mTitleTv?.text = intent.getStringExtra("title")
        mConfirmTv?.text = getString(R.string.hve)
        mConfirmTv?.setTextColor(ViewStyles.getColor(R.color.cyi))
        mRvTag?.layoutManager = LinearLayoutManager(this)
        mRvTag?.addItemDecoration(ListDividerDecoration(this))
        mTagAdapter = TagSelectAdapter()
        mRvTag?.adapter = mTagAdapter
        // The chip adapter starts empty, and refreshTabState fills it.
        mTabModel = ItemListAdapter(mutableListOf())
        mTabView?.setAdapter(mTabModel, false)
    }

    private fun refreshTabState() {
        // The chips are rebuilt from the whole selected list on each call, and the adapter is set
        // again so the tab view redraws.
        mTabModel.items = mTagAdapter.selected.map { ContactKey(3, it, false) }
        mTabView?.setAdapter(mTabModel, false)
        // Confirm is disabled and keeps the colour from onPostSetup while the joined selection is
        // empty. Otherwise it is enabled and uses the other colour.
        if (mTagAdapter.joinSelected().isEmpty()) {
            mConfirmTv?.setTextColor(
                ViewStyles.getColor(
                    R.color.cyi
                )
            )
            mConfirmTv?.isEnabled = false
        } else {
            mConfirmTv?.setTextColor(
                ViewStyles.getColor(
                    R.color.clk
                )
            )
            mConfirmTv?.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop cached view models once no profile editing screen is left
        if (!ActivityStack.hasActivityOf(EditProfileActivity::class.java)
            && !ActivityStack.hasActivityOf(BaseEditActivity::class.java)
            && !ActivityStack.hasActivityOf(TagSelectActivity::class.java)
            && !ActivityStack.hasActivityOf(ChangeNicknameActivity::class.java)
        ) {
            // Clears the factory cache that initViews took the settings view model from.
            CachedViewModelFactory.clearCache()
        }
    }
}
