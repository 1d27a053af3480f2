/*
 * Drives a phone verification form: the user picks a country code from a popup list, types a phone
 * number and a code, can restart a resend countdown and submits the form. initViews creates a
 * LoginPresenter with this activity as both arguments; presenter is set only through attach, so
 * the submitLogin call right after runs only if that constructor has already called attach. The
 * view model's LiveData fields are observed through helper objects that take the activity, while
 * the two text watchers keep labelText and titleText enabled in step with the inputs. Submitting
 * builds a form body and launches UserLoginTask for the view model after setting its loading flag.
 */
package app.pay.page

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginPresenter
import app.account.LoginPresenter2
import app.account.LoginView
import app.activity.Destroyable
import app.adapter.CountryAdapter
import app.crypto.MediaHelper
import app.dispatch.ListenerDispatcher2
import app.liveui.room.FinishOnTrue
import app.liveui.room.FlagRefresher
import app.liveui.room.StringForwarder
import app.liveui.room.TextUpdater
import app.status2.UserSessionManager
import app.trader.LoginViewModel
import app.trader.UserLoginTask
import app.ui.base.BaseActivity
import app.ui.binding.FormBinding2
import app.ui4.AppLog
import app.ui4.DensityUtil
import unnamed.CharCodec
import activity.StringHelper
import com.meldedor.ext.widget.WrapContentLinearLayoutManager
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.Country
import app.internal.c4
import okhttp3.FormBody
import kotlinx.coroutines.launch

class PayCodeActivity : BaseActivity(), LoginPresenter2, View.OnClickListener, TextWatcher {

    var countryList: List<Country>? = null

    var viewModel: LoginViewModel? = null

    var presenter: LoginView? = null

    var countryPopup: PopupWindow? = null

    private val bindingHolder by lazy(LazyThreadSafetyMode.NONE) {
        FormBinding2.inflate(layoutInflater)
    }

    /**
     * Passed to CountryAdapter as its listener when the country popup is first built.
     */
    val countryClickListener = ListenerDispatcher2(this, 3)

    val pageTag = "PayCodeActivity"

    /**
     * Defaults to true; updateSendButtonState combines it with a non-empty commentField, so while
     * it is false labelText stays disabled whatever is typed.
     */
    var sendEnabled: Boolean = true

    override fun getLayoutRes(): Int = 0

    val binding: FormBinding2
        get() = bindingHolder

    override fun createRootView(): View = bindingHolder.root

    override fun initViews() {
        LoginPresenter(this, this)
        presenter?.submitLogin("", "", false)
        viewModel =  ViewModelProvider(this)[LoginViewModel::class.java]
        // Each observer is tied to this activity as lifecycle owner, so LiveData stops delivering
        // once the activity is destroyed.
        viewModel!!.errorMessage.observe(this, Observer(
            StringForwarder(this@PayCodeActivity)
        ))
        viewModel!!.loginSuccess.observe(this, Observer(
            FinishOnTrue(this@PayCodeActivity)
        ))
        viewModel!!.toast.observe(this, Observer(
            TextUpdater(this@PayCodeActivity)
        ))
        viewModel!!.enabled.observe(this, Observer(
            FlagRefresher(this@PayCodeActivity)
        ))
    }

    override fun attach(presenter: LoginView) {
        this.presenter = presenter
    }

    override fun onPostSetup() {
        binding.counterText.setOnClickListener(this)
        binding.labelText.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.commentField.addTextChangedListener(this)
        binding.inputField.addTextChangedListener(this)
    }

    fun updateSendButtonState() {
        binding.labelText.isEnabled = sendEnabled && binding.commentField.text.toString().isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
        updateSendButtonState()
        // titleText needs both fields filled: a phone number with an empty commentField leaves
        // both titleText and labelText disabled.
        binding.titleText.isEnabled = binding.commentField.text.toString().isNotEmpty() && binding.inputField.text.toString().isNotEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Acts only when the stored id, phone, code and nation code are all non-empty;
            // otherwise the click does nothing and shows no message.
            R.id.ito -> {
                val key = UserSessionManager.getStoredId()
                val phone = binding.inputField.text.toString()
                val code = binding.commentField.text.toString()
                val nationCode = binding.counterText.text.toString()

                if (!key.isNullOrEmpty() && !phone.isNullOrEmpty() && !code.isNullOrEmpty() && !nationCode.isNullOrEmpty()) {
                    viewModel!!.let { vm ->
                        val recaptchaCode = StringHelper.concatStrings(nationCode, code)
                        vm.loading.value = true

                        // Field names come from decodeString at run time, and every value added
                        // here already passed the non-empty check above.
                        val formBuilder = FormBody.Builder().apply {
                            key?.let { add(decodeString("wkf"), it) }
                            phone?.let { add(decodeString("uouaeqfg"), it) }
                            recaptchaCode?.let { add(decodeString("rjqpgakphq"), it) }
                            nationCode?.let { add(decodeString("pcvkqpcnaeqfg"), it) }
                        }

                        c4.getViewModelScope(vm).launch(block = UserLoginTask(formBuilder, vm, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                    }
                }
            }
            R.id.jre -> {
                // Does nothing until showCountries has supplied a non-empty list; the soft
                // keyboard is hidden before the popup appears.
                if (!countryList.isNullOrEmpty()) {
                    currentFocus?.let { focusView ->
                        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focusView.windowToken, 2)
                    }
                    val margin = DensityUtil.dp2px(this, 5.0f)
                    // The popup and its adapter are created once and anchored to counterText at
                    // 249 by 350 dp; later clicks reshow that same popup at hintText, so a list
                    // passed to showCountries after the first opening is not shown.
                    if (countryPopup == null) {
                        val popupView = InflaterProvider.from(this).inflate(R.layout.n7i, null)
                        (popupView.findViewById(R.id.jud) as RecyclerView).run {
                            layoutManager = WrapContentLinearLayoutManager(this@PayCodeActivity)
                            adapter = CountryAdapter(this@PayCodeActivity, countryList).apply {
                                listener = countryClickListener
                            }
                        }
                        countryPopup = MediaHelper.showPopupAt(binding.counterText, popupView, DensityUtil.dp2px(this, 249.0f), DensityUtil.dp2px(this, 350.0f), margin)
                    } else {
                        countryPopup?.showAtLocation(binding.hintText, 8388611, 0, margin)
                    }
                }
            }
            R.id.k_8 -> {
                val code = binding.commentField.text.toString()
                if (code.isEmpty()) {
                    return
                }
                // An empty commentField returns before anything else; otherwise its text goes to
                // presenter.showError, a call that is skipped while presenter is null.
                presenter?.showError(binding.commentField.text.toString())
                val vm = viewModel!!
                AppLog.logDebug(vm.tag, decodeString("uvctvUouVkogt"))
                vm.handler.run {
                    // Removing the pending runnable before posting restarts the one-second timer.
                    // Repeated clicks therefore run the resend countdown's next tick one second
                    // after the last one.
                    removeCallbacks(vm.countdownRunnable)
                    postDelayed(vm.countdownRunnable, 1000L)
                }
            }
            R.id.jdh -> finish()
            else -> {}
        }
    }

    // Shifts every printable ASCII character of a stored string back to its original value.
    private fun decodeString(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var charCode = encoded[index].code
            // Only codes 33 to 127 are transformed; spaces, control characters and non-ASCII
            // characters are copied unchanged.
            if (charCode <= 127 && charCode >= 33) {
                var shifted = CharCodec.shift(charCode, -33, -2, 94)
                // A negative result from CharCodec.shift is wrapped by adding 94 before the offset
                // of 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[index] = charCode.toChar()
        }
        return String(chars)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the presenter and dismisses the popup so no window stays attached to the
        // destroyed activity; clearing the field also drops the popup's adapter.
        presenter?.onDestroy()
        countryPopup?.dismiss()
        countryPopup = null
    }

    override fun showCountries(list: List<Country>) {
        // Only stored here; the popup reads this list when it is first built.
        this.countryList = list
    }

    override fun showToast(message: String) {
        // Messages appear in subtitleText rather than as a toast.
        binding.subtitleText.text = message
    }

    override fun showLoading() {}

    override fun verifyCode(nationCode: String, phone: String, key: String, recaptcha: String, token: String) {
        // Only nationCode and phone are written out; key, recaptcha and token appear as ***, and
        // this is the only use of pageTag.
        AppLog.logDebug(pageTag, " nationCode : $nationCode , phone : $phone , key : *** , recaptcha : *** , token : ***")
    }

    override fun sendCode(
        nationCode: String,
        phone: String,
        key: String,
        recaptcha: String,
        token: String
    ) {

    }

    override fun hideLoading() {}

}
