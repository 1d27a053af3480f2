/*
 * Shows an update prompt built from the launching intent: the title gets the version name, the
 * body gets scrollable update notes, and the footer button gets an icon followed by "Update".
 * initConfig creates the binding. onInitViews and onPostSetup both return early without it, so
 * initConfig must run first. The back key needs two presses within two seconds, and the second
 * press closes every activity in the stack.
 */
package app.update

import app.compat.Drawables
import activity.MiscUtils
import app.handler3.ClickListener
import text.span.DrawableSpan
import text.span.NonNullSpannableString
import text.span.PlainSpannableBuilder
import app.ui.base.BaseActivity
import app.ui.binding.MultiViewBinding
import app.ui4.ActivityStack
import app.ui4.ToastUtil
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.meldedor.videocall.R
import app.internal.c4
import androidx.databinding.DataBindingUtil

class UpdateActivity : BaseActivity() {
    @JvmField
    var binding: MultiViewBinding? = null

    override fun getLayoutRes(): Int {
        return R.layout.db4
    }

    override fun initConfig(rootView: View?) {
        super.initConfig(rootView)
        // Throws if rootView is null. If bind returns null, the binding stays null and later setup
        // steps do nothing.
        binding = DataBindingUtil.bind<ViewDataBinding>(rootView!!) as MultiViewBinding?
    }

    override fun initViews() {
    }

    override fun onSetupListeners() {
    }

    public override fun onInitViews() {
        val b = binding
        if (b == null) {
            return
        }

        // The listener gets the binding and this activity, so it can act on the footer.
        b.footerInclude.view.setOnClickListener(ClickListener(0, b, this))
    }

    override fun onPostSetup() {
        val b = this.binding
        if (b == null) {
            return
        }

        val intent = getIntent()
        val versionName = intent.getStringExtra("latest_version_name")
        val updateContent = intent.getStringExtra("update_content")

        b.titleText.text = MiscUtils.concatStrings("v ", versionName)
        // Lets long update notes scroll inside the fixed-size text view.
        b.subtitleText.setMovementMethod(ScrollingMovementMethod.getInstance())
        b.subtitleText.text = updateContent

        var shouldSetBonusLabel = false
        val requiredTypes = intArrayOf(7, 8, 9)
        for (type in requiredTypes) {
            if (19 == type) {
                shouldSetBonusLabel = true
                break
            }
        }

        // The flag stays true only if the type loop set it and c4.isAnchorOrInterviewee() returns true. Otherwise the
        // button gets the icon label below.
        if (shouldSetBonusLabel && c4.isAnchorOrInterviewee()) {
            shouldSetBonusLabel = true
        } else {
            shouldSetBonusLabel = false
        }

        if (shouldSetBonusLabel == false) {
            val iconSize = resources.getDimensionPixelSize(R.dimen.arm)
            // If the drawable can't be loaded, setup stops here and the footer keeps its layout
            // text.
            val icon: Drawable = Drawables.getDrawable(this, R.mipmap.o1u) ?: return

            // Scale the icon to the label height, keeping its aspect ratio
            val iconWidth = icon.intrinsicWidth * iconSize / icon.intrinsicHeight
            icon.setBounds(0, 0, iconWidth, iconSize)

            val builder = PlainSpannableBuilder()
            val spacer = NonNullSpannableString(String(CharArray(0)))
            val iconSpan = DrawableSpan(icon)
            val spacerLength = spacer.length
            if (spacerLength >= 0) {
                // Text inserted at either edge is not covered by the icon span.
                spacer.setSpan(iconSpan, 0, spacerLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (spacer.length != 0) {
                builder.append(spacer)
            }
            val suffix = NonNullSpannableString("Update")
            if (suffix.length != 0) {
                builder.append(suffix)
            }

            (b.footerInclude.view as TextView).text = builder
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val now = SystemClock.elapsedRealtime()
            // Example: a press at 10000 ms followed by one at 11500 ms (gap 1500) finishes all
            // activities. A follow-up at 12500 ms (gap 2500) only shows the toast and restarts the
            // window.
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortToastResource(R.string.h49)
            } else {
                ActivityStack.finishAll()
            }

            // Consuming the back key stops the default behaviour from finishing just this
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun releaseActivity() {
        super.releaseActivity()
        binding?.unbind()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmField
        var lastBackPressTime: Long = 0
    }
}
