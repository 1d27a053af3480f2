/*
 * Edits the user's profession using BaseEditActivity's flow. initViews2 prefills the input from
 * settings option 6 and sets initialText as the baseline. onSubmit sends the text as the
 * profession, with at most 120 characters allowed. onUserInfoReceived copies the saved profession
 * back into option 6 and into changedValues under a key decoded at runtime.
 */
package app.profile.edit

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.chat10.ProfileViewModel
import app.ui.input.BaseEditActivity
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import unnamed.CharCodec

/**
 * 职业编辑
 */
class ProfessionEditActivity : BaseEditActivity() {
    private var professionInput: EditText? = null

    override fun initConfig(baseView: View) {
        super.initConfig(baseView)
        professionInput = baseView.findViewById(R.id.iz5)
    }

            /**
             * Only the profession field is sent. The result comes back through onUserInfoReceived.
             */
            override fun onSubmit (value: String) {
                profileViewModel!!.submitProfile(profession = value)
            }

    override fun getMaxLength (): Int {
        return 120
    }

    override fun initViews2 () {
        // 设置输入框的提示文本，从资源文件获取文案
        professionInput?.setHint(R.string.h37)
        // 初始化编辑文本和初始文本
        var value = settingsViewModel.findOption(6)
        // With no option 6, the input stays empty and initialText keeps its inherited value.
        if (value != null) {
            // 设置输入框的文本内容为选项的值
            professionInput?.setText(value.value)
            // 设置 initialText 为选项的值
            initialText = value.value ?: ""
        }
    }

    /**
     * An empty profession from the server leaves option 6 and changedValues untouched.
     */
    override fun onUserInfoReceived (userInfo: UserInfo) {
        var settingsViewModel = this.settingsViewModel
        // 获取 userInfo 中的职业属性
        var profession = userInfo.profession
        // 如果职业不为空
        if (!TextUtils.isEmpty(profession)) {
            // 在职业选项列表中查找索引为 6 的职业选项
            var findOption = settingsViewModel.findOption(6)
            // 如果职业选项的值不与 userInfo 中的职业相等
            if (profession != (findOption?.value)) {
                // 更新职业选项的值为 userInfo 中的职业
                settingsViewModel.updateOptionValue(
                    findOption,
                    profession
                )
                // 键名以编码形式保存，运行时解码
                val keyChars = CharArray(10)
                // Applies the same 94-symbol printable-ASCII shift as the nickname screen, here
                // over 10 characters.
                for (i in 0 until 10) {
                    var code = "rtqhguukqp"[i].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharCodec.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    keyChars[i] = code.toChar()
                }
                // 将职业值添加到更改值列表中
                settingsViewModel.changedValues.put(
                    String(keyChars),
                    profession
                )
            }
        }
    }
}
