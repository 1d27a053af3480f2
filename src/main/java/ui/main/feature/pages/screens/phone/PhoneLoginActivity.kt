package ui.main.feature.pages.screens.phone

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginPresenter
import app.account.LoginPresenter2
import app.account.LoginView
import app.adapter.CountryAdapter
import app.crypto.MediaHelper
import app.dispatch.ListenerDispatcher2
import app.login.verify.LoginNavigator
import app.ui.base.BaseActivity
import app.ui4.DensityUtil
import app.ui4.ToastUtil
import com.meldedor.ext.widget.WrapContentLinearLayoutManager
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.Country

/**
 * The phone login page (LoginActivity.openPhoneLogin): country picker, number and "send code". Its
 * LoginPresenter requests the SMS code; once the code is sent, the code page opens
 * (LoginNavigator.openVerifyCode) and this page closes, as the login page does.
 */
class PhoneLoginActivity : BaseActivity(), LoginPresenter2, View.OnClickListener {

    /** The views of R.layout.phone_login. */
    class Binding(val root: View) {
        val backButton: View = root.findViewById(R.id.phoneBack)
        val countryCode: TextView = root.findViewById(R.id.phoneCountryCode)
        val countryMcc: TextView = root.findViewById(R.id.phoneCountryMcc)
        val phoneInput: EditText = root.findViewById(R.id.phoneInput)
        val sendButton: View = root.findViewById(R.id.phoneSend)
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        Binding(layoutInflater.inflate(R.layout.phone_login, null))
    }

    var presenter: LoginView? = null

    var countryList: List<Country>? = null

    var countryPopup: PopupWindow? = null

    val countryClickListener = ListenerDispatcher2(this, 3)

    private var bindPhone = false

    private var showSkip = true

    private var fromSource: String? = null

    override fun createRootView(): View = binding.root

    override fun initViews() {
        bindPhone = intent.getBooleanExtra("bind_phone", false)
        showSkip = intent.getBooleanExtra("show_skip", true)
        fromSource = intent.getStringExtra("from")
        presenter = LoginPresenter(this, this)
        // Loads the country list and keeps the source and bind token for the code request.
        presenter?.submitLogin(fromSource, intent.getStringExtra("token"), bindPhone)
    }

    override fun initListeners() {
        binding.backButton.setOnClickListener(this)
        binding.countryCode.setOnClickListener(this)
        binding.countryMcc.setOnClickListener(this)
        binding.sendButton.setOnClickListener(this)
    }

    override fun attach(presenter: LoginView) {
        this.presenter = presenter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.phoneBack -> finish()
            R.id.phoneSend -> {
                val phone = binding.phoneInput.text.toString().trim()
                // The presenter's own check: it sends nothing for a number that fails it.
                if (presenter?.checkPhone(phone) != true) {
                    ToastUtil.showShortToastResource(R.string.phone_number_invalid)
                    return
                }
                presenter?.showError(phone)
            }
            else -> showCountryPicker()
        }
    }

    /** The country list popup, as the set-phone page shows it; nothing opens before the list has loaded. */
    private fun showCountryPicker() {
        if (countryList.isNullOrEmpty()) return
        currentFocus?.let { focusView ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focusView.windowToken, 2)
        }
        val margin = DensityUtil.dp2px(this, 5.0f)
        if (countryPopup == null) {
            val popupView = InflaterProvider.from(this).inflate(R.layout.n7i, null)
            (popupView.findViewById(R.id.jud) as RecyclerView).run {
                layoutManager = WrapContentLinearLayoutManager(this@PhoneLoginActivity)
                adapter = CountryAdapter(this@PhoneLoginActivity, countryList).apply {
                    listener = countryClickListener
                }
            }
            countryPopup = MediaHelper.showPopupAt(binding.countryMcc, popupView, DensityUtil.dp2px(this, 249.0f), DensityUtil.dp2px(this, 350.0f), margin)
        } else {
            countryPopup?.showAtLocation(binding.countryMcc, 8388611, 0, margin)
        }
    }

    override fun showCountries(countries: List<Country>) {
        this.countryList = countries
    }

    override fun sendCode(areaCode: String?, phone: String?, key: String?, recaptcha: String?, token: String?) {
        // The server says a code was already sent: the code page takes it.
        verifyCode(areaCode, phone, key, recaptcha, token)
    }

    override fun verifyCode(areaCode: String?, phone: String?, key: String?, recaptcha: String?, token: String?) {
        LoginNavigator.openVerifyCode(this, areaCode, phone, key, recaptcha, bindPhone, showSkip, token, fromSource)
        finish()
    }

    /** Only the third-party logins (types 2 and 3) report loading; this page starts none. */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showToast(hint: String?) {
        ToastUtil.showLongToast(hint)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        countryPopup?.dismiss()
        countryPopup = null
    }
}
