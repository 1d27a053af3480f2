package app.ui.input

import android.app.Dialog
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.call.model.UserInfoHolder
import app.chat10.CachedViewModelFactory
import app.chat10.ProfileSettingsViewModel
import app.chat10.ProfileViewModel
import app.dispatch.SwitchClickListener
import app.log.Reporter
import app.ui.base.BaseActivity
import app.ui4.ToastUtil
import utils.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * Base of the one-field profile edit screens (profession, intro), run like the nickname screen:
 * the page is titled by the "title" extra, its input is the text field R.id.iz5, and confirm
 * submits the trimmed text through [onSubmit] when it differs from [initialText] (unchanged text
 * just closes the page). The server's reply goes to [onUserInfoReceived] and closes the page; an
 * error is shown and the page stays open for another try.
 */
abstract class BaseEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Shared through CachedViewModelFactory with the profile settings screen that opened this one. */
    lateinit var settingsViewModel: ProfileSettingsViewModel
    lateinit var profileViewModel: ProfileViewModel

    /** The value the field started with; confirming it unchanged submits nothing. */
    var initialText: String = ""

    private var titleView: TextView? = null
    private var backButton: View? = null
    private var confirmButton: View? = null
    private var inputView: EditText? = null

    private val loadingDialog: Dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }

    /** Sends the edited value. */
    abstract fun onSubmit(input: String)

    /** Records the value the server returned for this screen's field. */
    abstract fun onUserInfoReceived(info: UserInfo)

    /** Fills the field from the stored option once the views are set up. */
    abstract fun initViews2()

    /** The longest input allowed; 0 sets no limit. */
    open fun getMaxLength(): Int = 0

    override fun getLayoutRes(): Int = R.layout.activity_edit_input

    override fun shouldUseLightNav(): Boolean = true

    override fun initConfig(view: View) {
        super.initConfig(view)
        titleView = view.findViewById(R.id.kjq)
        confirmButton = view.findViewById(R.id.kjx)
        backButton = view.findViewById(R.id.jde)
        inputView = view.findViewById(R.id.iz5)
    }

    override fun initViews() {
        settingsViewModel = ViewModelProvider(this, CachedViewModelFactory.INSTANCE)
            .get(ProfileSettingsViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun onInitViews() {
        backButton?.setOnClickListener(SwitchClickListener(this, 10))
        val maxLength = getMaxLength()
        if (maxLength > 0) {
            inputView?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        val button = confirmButton ?: return
        button.setOnClickListener {
            // Blocked for 600 ms so a fast second tap cannot submit twice.
            button.isClickable = false
            val text = inputView?.text?.toString()?.trim() ?: ""
            if (text == initialText) {
                finish()
            } else {
                loadingDialog.show()
                onSubmit(text)
            }
            button.postDelayed({ button.isClickable = true }, 600)
        }
    }

    override fun onSetupListeners() {
        profileViewModel.errorMessage.observe(this, Observer { message ->
            loadingDialog.dismiss()
            ToastUtil.showShortToast(message)
        })
        profileViewModel.liveData.observe(this, Observer { userInfo ->
            loadingDialog.dismiss()
            onUserInfoReceived(userInfo)
            Reporter.log(UserInfoHolder(userInfo))
            finish()
        })
    }

    override fun onPostSetup() {
        titleView?.text = intent.getStringExtra("title")
        initViews2()
    }
}
