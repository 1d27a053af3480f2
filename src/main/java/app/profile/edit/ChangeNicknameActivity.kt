/*
 * Lets the user edit a nickname. initViews gets a settings view model through
 * CachedViewModelFactory and a profile view model, and initConfig binds the views. onPostSetup
 * fills the field from settings option 1, and onInitViews wires the back, text-change and confirm
 * handlers. Confirming submits a trimmed nickname of at least three characters through
 * ProfileViewModel, and the observers in onSetupListeners dismiss the loading dialog, copy a
 * changed nickname into the settings view model and close the screen. onDestroy clears the factory
 * cache once no related edit screen is left on the activity stack.
 */
package app.profile.edit

import android.app.Dialog
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.call.model.UserInfoHolder
import app.chat.ClickDispatcher
import app.chat10.CachedViewModelFactory
import app.chat10.ProfileSettingsViewModel
import app.chat10.ProfileViewModel
import app.log.Reporter
import app.status2.UserSessionManager
import app.ui.base.BaseActivity
import app.ui.input.BaseEditActivity
import app.ui4.ActivityStack
import app.ui4.ToastUtil
import app.upload.ViewStyles
import utils.CommonUtils
import com.meldedor.videocall.R
import unnamed.CharCodec

class ChangeNicknameActivity : BaseActivity() {
    private var backButton: ImageView? = null
    private var confirmButton: TextView? = null
    private var nicknameInput: EditText? = null
    /**
     * Value of settings option 1 at setup, compared with the trimmed input on confirm; stays empty
     * when the option is missing or its value is null.
     */
    private var originalNickname: String = ""
    private var hintView: TextView? = null

    // 加载动画
    private val loadingDialog: Dialog by lazy { CommonUtils.createLoadingDialog(this, false, 62) }
    private var profileViewModel: ProfileViewModel? = null
    private var settingsViewModel: ProfileSettingsViewModel? = null
    private var titleView: TextView? = null

    /**
     * 初始化ViewModel
     */
    override fun initViews() {
        // The settings view model comes from the caching factory whose cache onDestroy clears,
        // while the profile view model uses the default factory.
        settingsViewModel = ViewModelProvider(this, CachedViewModelFactory.INSTANCE)
            .get(ProfileSettingsViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun onPostSetup() {
        // A missing "title" extra gives null, which leaves the title empty.
        titleView?.text = getIntent().getStringExtra("title")
        confirmButton?.setText(getString(R.string.hve))
        // Option 1 supplies the starting text; the later refreshConfirmState call makes the button
        // state match that prefilled text.
        val settingOption = settingsViewModel!!.findOption(1)
        if (settingOption != null) {
            nicknameInput?.setText(settingOption.value)
            originalNickname = settingOption.value ?: ""
        }
        refreshConfirmState()
    }

    override fun onInitViews() {
        var view = backButton
        if (view != null) {
            view.setOnClickListener(ClickDispatcher(this, 3))
        }
        var editText = nicknameInput
        if (editText != null) {
            editText.addTextChangedListener(object :TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: android.text.Editable?) {
                        // Re-checks the button state after every edit, including the programmatic
                        // setText in onPostSetup.
                        refreshConfirmState()
                    }

                })
        }
        val view1 = confirmButton
        if (view1 != null) {
            view1.setOnClickListener {
                // Taps are ignored until the delayed runnable below restores clickability 600 ms
                // later, whichever branch runs.
                view1.isClickable = false
                var trimmedNickname = nicknameInput?.text?.toString()?.let {
                    it.trim().toString()
                } ?: ""
                // For example, " ab " trims to "ab" with length 2, so nothing is sent;
                // refreshConfirmState already disables the button for such input.
                if (trimmedNickname.length == 0 || trimmedNickname.length < 3) {
                } else if (trimmedNickname == originalNickname) {
                    // 用户没有修改
                    finish()
                } else {
                    // 提交修改
                    loadingDialog.show()
                    // The outcome arrives asynchronously through the errorMessage or liveData
                    // observers, which dismiss the dialog.
                    profileViewModel!!.submitProfile(nickname = trimmedNickname)

                    // 上报事件
                    var reporter = EventReporter2("change_nickname_act")
                    reporter.putParam(
                        "nick_name",
                        trimmedNickname
                    )
                    // The event is sent right after the submit call, before any result is known.
                    EventReporter2.sendDefault(reporter, false, 3)
                }
                view1.postDelayed({
                    view1.isClickable = true
                }, 600)
            }
        }
    }

    /**
     * Trims the current text and enables the button only at three or more characters, e.g. "ab"
     * keeps it grey, disabled and the hint visible, while "abc" turns it coloured, enabled and
     * hides the hint; null text counts as too short.
     */
    fun refreshConfirmState () {
        var trimmedNickname = nicknameInput?.text?.let {
            it.trim()
        }
        if (trimmedNickname == null || trimmedNickname.length == 0 || trimmedNickname.length < 3) {
            confirmButton?.setTextColor(ViewStyles.getColor(R.color.cyi))
            confirmButton?.isEnabled = false
            hintView?.visibility = View.VISIBLE
        } else {
            confirmButton?.setTextColor(ViewStyles.getColor(R.color.clk))
            confirmButton?.isEnabled = true
            hintView?.visibility = View.INVISIBLE
        }
    }

    override fun onSetupListeners() {
        // On failure the dialog closes and the message is toasted, but the screen stays open so
        // the user can retry.
        profileViewModel!!.errorMessage.observe(this, Observer
                { str ->
                    loadingDialog.dismiss()
                    ToastUtil.showShortToast(str)
                    return@Observer
                })
        profileViewModel!!.liveData.observe(this, Observer
                { userInfo ->
                    loadingDialog.dismiss()
                    // On success a non-null nickname that differs from option 1's value is written
                    // back; an equal or null nickname skips all settings updates.
                    var nickName = userInfo.getNickName()
                    if (nickName != null) {
                        var settingsViewModelUnwrapped = settingsViewModel!!
                        var findOption = settingsViewModelUnwrapped.findOption(1)
                        if (nickName != (findOption?.value)) {
                            settingsViewModelUnwrapped.updateOptionValue(
                                findOption,
                                nickName
                            )
                            // 键名以编码形式保存，运行时解码
                            val keyChars = CharArray(8)
                            // Each character with a code from 33 to 127 is shifted through
                            // CharCodec.shift, wrapped into 0..93 by adding 94 when negative, then
                            // offset back by 33; any other character is copied as is. The built
                            // string is the key under which the nickname goes into changedValues.
                            for (i in 0 until 8) {
                                var code = "pkempcog"[i].code
                                if (code <= 127 && code >= 33) {
                                    var shifted = CharCodec.shift(code, -33, -2, 94)
                                    if (shifted < 0) {
                                        shifted += 94
                                    }
                                    code = shifted + 33
                                }
                                keyChars[i] = code.toChar()
                            }
                            settingsViewModelUnwrapped.changedValues.put(
                                String(keyChars),
                                nickName
                            )
                        }
                    }
                    // Every successful response is logged and closes the screen, with an extra
                    // toast only for a session user marked as anchor.
                    Reporter.log(UserInfoHolder(userInfo))
                    var sessionUser = UserSessionManager.getUserInfo()
                    if (sessionUser != null && sessionUser.isAnchor) {
                        ToastUtil.showShortToast(ViewStyles.getString3(R.string.haz))
                    }
                    finish()
                    return@Observer
                })
    }

    /**
     * Other methods reach these views through safe calls, so a view that is not found just skips
     * its step.
     */
    override fun initConfig(baseView: View) {
        super.initConfig(baseView)
        titleView = baseView.findViewById(R.id.kjq)
        confirmButton = baseView.findViewById(R.id.kjx)
        backButton = baseView.findViewById(R.id.jde)
        hintView = baseView.findViewById(R.id.kpx)
        nicknameInput = baseView.findViewById(R.id.iz0)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dc1
    }

    override fun shouldUseLightNav(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared cache is cleared only when none of these four screen types remains on the
        // stack, so it is kept while any of them is still open.
        if (!ActivityStack.hasActivityOf(EditProfileActivity::class.java) && !ActivityStack.hasActivityOf(
                BaseEditActivity::class.java
            ) && !ActivityStack.hasActivityOf(TagSelectActivity::class.java) && !ActivityStack.hasActivityOf(
                ChangeNicknameActivity::class.java
            )
        ) {
            CachedViewModelFactory.clearCache()
        }
    }
}
