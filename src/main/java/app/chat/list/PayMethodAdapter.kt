/*
 * Lists payment methods as rows that share one selection, held in selectedIndex; each row shows
 * the method's name, icon and a selected or unselected marker. When the selected method has a
 * required preset account, its row expands an account input, prefilled with that account or a
 * default two-character value. setAccountExpanded toggles that expanded layout. Click, text and
 * key listeners are attached once per binding in onBindingCreated, while onBindItem refreshes each
 * row for its position.
 */
package app.chat.list

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.dialog.callback.gone
import app.dialog.callback.visible
import app.login.HelperFunctions
import app.telemetry3.UiUtils
import app.ui.base.BindingAdapter
import app.ui.binding.DialogInputBinding
import app.upload.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.PayMethod
import unnamed.ImageCaptureHelper

class PayMethodAdapter(
    val context: Context,
    val payMethods: List<PayMethod>,
    val selectListener: (PayMethod) -> Unit
) : BindingAdapter<ViewDataBinding>(context) {

    /**
     * Index into payMethods of the selected row. It starts at the first method and is read by
     * onBindItem and getSelectedType.
     */
    var selectedIndex = 0

    companion object {
        @JvmStatic
        fun setAccountExpanded(show: Boolean, binding: DialogInputBinding) {
            val ivAvatar = binding.cancelIconView
            val llMore = binding.buttonsLayout
            if (show) {
                llMore.visible()
                val avatarParams = ivAvatar.layoutParams as ConstraintLayout.LayoutParams
                avatarParams.topMargin = UiUtils.dpToPxFloat(10).toInt()
                ivAvatar.layoutParams = avatarParams
            } else {
                llMore.gone()
                val avatarParams = ivAvatar.layoutParams as ConstraintLayout.LayoutParams
                avatarParams.topMargin = 0
                ivAvatar.layoutParams = avatarParams
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.n_s

    override fun getItemCount(): Int = payMethods.size

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Returns without any setup when the binding is not a DialogInputBinding.
        val itemBinding = binding as DialogInputBinding? ?: return

        itemBinding.container.setOnClickListener(
            PayMethodClickListener(itemBinding.container, itemBinding, this@PayMethodAdapter)
        )

        val accountInput = itemBinding.inputField
        // Prefills the field only when it holds fewer than 2 characters, then moves the cursor to
        // the end.
        if (accountInput.length() < 2) {
            val chars = CharArray(2)
            for (index in 0 until 2) {
                // Each character in the range 33 to 127 is shifted by HelperFunctions.shiftMod
                // within a 94-character cycle. A negative result is wrapped by adding 94, and then
                // 33 is added back; characters outside the range pass unchanged.
                var code = "25"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = HelperFunctions.shiftMod(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            accountInput.setText(String(chars))
            accountInput.setSelection(accountInput.text.length)
        }

        accountInput.addTextChangedListener(PayAccountTextWatcher(itemBinding, this))
        accountInput.setOnKeyListener(PhoneBackspaceGuard(itemBinding))
    }

    override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {

        val itemBinding = holder.binding as DialogInputBinding? ?: return

        val method = payMethods[position]

        // Refreshed on every bind because rows are recycled, while the container's listener is
        // created only once per binding in onBindingCreated.
        itemBinding.container.tag = position
        itemBinding.titleView.text = method.name

        // Methods of type "trader" use a bundled image; all other methods load their icon URL with
        // rounded corners.
        if (method.type == "trader") {
            itemBinding.cancelIconView.setImageResource(R.mipmap.o2z)
        } else {
            ImageLoader.loadUrlWithRoundedCorners(context, itemBinding.cancelIconView, method.icon)
        }

        // 选中状态
        if (selectedIndex == position) {
            itemBinding.iconView.setImageResource(R.mipmap.o06)
        } else {
            itemBinding.iconView.setImageResource(R.mipmap.o05)
        }

        val preset = method.presetAccountModel
        // Only the selected row with a required preset account expands. Every other row collapses,
        // but only when its icon's top margin is above 0, so a row that is already collapsed is
        // left alone.
        if (preset != null && preset.isRequired && selectedIndex == position) {
            setAccountExpanded(true, itemBinding)
            val hasAccount = preset.account.isNotEmpty()
            val input = itemBinding.inputField
            // An empty preset account falls back to the same two-character default that
            // onBindingCreated builds.
            if (hasAccount) {
                input.setText(preset.account)
            } else {
                val chars = CharArray(2)
                for (index in 0 until 2) {
                    var code = "25"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = HelperFunctions.shiftMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                input.setText(String(chars))
            }
            // Puts the cursor after the text just set, whichever branch set it.
            input.setSelection(input.length())
        } else {
            val avatarLp = itemBinding.cancelIconView.layoutParams as? ViewGroup.MarginLayoutParams
            if ((avatarLp?.topMargin ?: 0) > 0) {
                setAccountExpanded(false, itemBinding)
            }
        }
    }

    /**
     * getOrNull sends an out-of-range selectedIndex, including any index on an empty list, to the
     * run block instead of throwing. That block's loop runs zero times, so the result has no
     * characters.
     */
    fun getSelectedType(): String = payMethods.getOrNull(selectedIndex)?.type ?: run {
        val chars = CharArray(0)
        for (index in 0 until 0) {
            var code = ""[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }

}
