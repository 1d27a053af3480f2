/*
 * Edits the profile intro. initConfig finds the input, initViews2 fills it from the settings
 * option with id 8, and onSubmit sends the typed text to the profile view model. When user info
 * arrives with an intro that differs from that option, the option is updated and the text is also
 * put into changedValues under a key decoded at runtime.
 */
package app.profile.edit

import android.view.View
import android.widget.EditText
import app.ui.input.BaseEditActivity
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import unnamed.ImageCaptureHelper

class IntroEditActivity : BaseEditActivity() {
    private var mIntroInput: EditText? = null

    override fun onUserInfoReceived(info: UserInfo) {
        info.intro?.let {
            val introInfo = settingsViewModel.findOption(8)
            if (it != introInfo?.value) {
                settingsViewModel.updateOptionValue(introInfo, it)
                // The map key is kept encoded and decoded at runtime
                val chars = CharArray(5)
                for (index in 0 until 5) {
                    var code = "kpvtq"[index].code
                    // Only codes 33 to 127 are shifted, and any other character is copied as it
                    // is.
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                        // A negative result is raised by 94 before 33 is added back.
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                settingsViewModel.changedValues[String(chars)] = it
            }
        }
    }

    override fun onSubmit(input: String) {
        profileViewModel.submitProfile(intro = input)
    }

    override fun initViews2() {
        mIntroInput?.setHint(R.string.h3f)
        val introOption = settingsViewModel.findOption(8)
        if (introOption != null) {
            mIntroInput?.setText(introOption.value)
            // A null option value leaves initialText empty rather than null.
            initialText = introOption.value ?: ""
        }
    }

    override fun initConfig(view: View) {
        super.initConfig(view)
        mIntroInput = view.findViewById(R.id.iz5)
    }
}
