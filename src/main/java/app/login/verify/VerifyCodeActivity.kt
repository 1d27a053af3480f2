package app.login.verify

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.account.LoginPageRegistry
import app.login2.PagePresenter
import app.login2.PageView
import app.login2.PhoneCodePresenter
import app.ui.base.BaseActivity
import app.ui4.ToastUtil
import com.meldedor.videocall.R

/**
 * The code page of the phone login (LoginNavigator.openVerifyCode): the SMS code goes to
 * PhoneCodePresenter, which logs in through AccountLoginController; the resend countdown and an
 * SMS read by the retriever come back to this page.
 */
class VerifyCodeActivity : BaseActivity(), PagePresenter, View.OnClickListener {

    var presenter: PageView? = null

    private lateinit var codeInput: EditText

    private lateinit var resendView: TextView

    override fun getLayoutRes(): Int = R.layout.phone_code

    override fun initViews() {
        codeInput = findViewById(R.id.codeInput)
        resendView = findViewById(R.id.codeResend)
        val areaCode = intent.getStringExtra("area_code")
        val phone = intent.getStringExtra("phone")
        findViewById<TextView>(R.id.codePhone).text = "$areaCode $phone"
        presenter = PhoneCodePresenter(this, this)
        presenter?.showDialog(phone, areaCode, intent.getStringExtra("ticket"), intent.getStringExtra("token"),
            intent.getStringExtra("from"), intent.getBooleanExtra("bind_phone", false))
    }

    override fun initListeners() {
        findViewById<View>(R.id.codeBack).setOnClickListener(this)
        findViewById<View>(R.id.codeSubmit).setOnClickListener(this)
        resendView.setOnClickListener(this)
    }

    override fun attach(presenter: PageView) {
        this.presenter = presenter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.codeBack -> finish()
            R.id.codeResend -> presenter?.dismiss()
            R.id.codeSubmit -> presenter?.showError(codeInput.text.toString().trim())
        }
    }

    /** The login failed: the code is cleared for the next try. */
    override fun loadMore() {
        codeInput.setText("")
    }

    /** The countdown ended: a new code may be asked for. */
    override fun refresh() {
        resendView.isEnabled = true
        resendView.setText(R.string.phone_code_resend)
    }

    override fun search(message: String?) {
        ToastUtil.showLongToast(message)
    }

    override fun setPosition(secondsLeft: Int) {
        resendView.isEnabled = false
        resendView.text = "${secondsLeft}s"
    }

    /** The code read from the SMS. */
    override fun setTitle(code: String?) {
        codeInput.setText(code)
    }

    /** Logged in: the login screens close; the splash's login listener routes on. */
    override fun start() {
        LoginPageRegistry.finishAll()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }
}
