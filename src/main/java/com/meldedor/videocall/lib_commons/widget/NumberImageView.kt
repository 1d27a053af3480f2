/*
 * Shows a non-negative integer as a row of digit images, with a separator image between each group
 * of three digits counted from the right. onMeasure works out the digit and separator widths from
 * an exact height and writes them into two shared layout params objects. setCount then rebuilds
 * the children with those params, so digits appear only after a measure pass with an exact height
 * has run. Detaching from the window can zero the stored count, depending on setResetCount.
 */
package com.meldedor.videocall.lib_commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.meldedor.lib.images.wrapper.ImageViewWrapper
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper
import com.meldedor.videocall.R
import app.crypto.MediaHelper
import app.ui4.AppLog

class NumberImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    LinearLayoutWrapper(context, attrs, defStyle) {
    private var digitWidth = 0
    private var commaWidth = 0
    private var digitHeight = 0
    /**
     * Width-to-height factors for a digit and a separator. With an exact height of 34 px, a digit
     * gets 19 px and a separator 10 px after truncation.
     */
    private val digitWidthRatio = 0.5882
    private val commaWidthRatio = 0.3235

    private var count: Int = 0

    /**
     * Rebuilds the children from scratch. Digits are taken least significant first and each is
     * inserted at index 0, so the row reads left to right. For 12345 the inserts are 5, 4, 3,
     * separator, 2, 1, giving 12,345. A negative value adds no views.
     */
    fun setCount(value: Int) {
        invalidate(); count = value
        // In the layout editor only the stored value changes and no child views are built.
        if (isInEditMode) {
            return
        }
        removeAllViews()
        var countInt = count

        // 添加0
        if (countInt == 0) {
            addDigitView(createDigitImage(countRes[countInt] ?: 0))
        }

        var comma = 0
        var okVal: Int? = null
        while (countInt >= 1) {
            val c = countInt % 10
            countInt /= 10
            val msg = MediaHelper.decodeText("cffEqwpvXkgy eqwpv?") + count + MediaHelper.decodeText(".swqvg?") + c +
                    MediaHelper.decodeText(".e?") + countInt + MediaHelper.decodeText(" k?") + comma
            AppLog.logDebug(TAG, msg)
            okVal = countRes[c]
            // comma counts the digits already placed, so a separator goes in before the 4th, 7th
            // and later digits, landing to that digit's right.
            if (comma % 3 == 0 && comma != 0 && commaEnabled) {
                val comId = countRes[10] ?: 0
                val commaView = createDigitImage(comId)
                if (commaParams.width == 0) {
                    AppLog.logWarn(TAG, MediaHelper.decodeText("cffEqoocXkgyYkvjYgkijv eqoocRctcou0ykfvj?2"))
                } else {
                    AppLog.logDebug(
                        TAG,
                        MediaHelper.decodeText("cffEqoocXkgyYkvjYgkijv ykfvj?") + params.width +
                                MediaHelper.decodeText(" jgkijv?") + params.height + " tguYkfvj?" + digitWidth
                    )
                    addView(commaView, 0, commaParams) // index 0
                }
            }
            addDigitView(createDigitImage(okVal ?: 0))
            comma++
        }
    }

    fun getCount(): Int {
        return count
    }

    private val commaEnabled = true

    fun addDigitView(digitImageView: ImageViewWrapper) {
        // Zero width means onMeasure has not yet seen an exact height, so the digit is dropped
        // instead of being added with an unsized layout.
        if (params.width == 0) {
            AppLog.logWarn(TAG, MediaHelper.decodeText("cffXkgyYkvjYgkijv rctcou0ykfvj?2"))
            return
        }
        AppLog.logDebug(
            TAG,
            MediaHelper.decodeText("cffXkgyYkvjYgkijv ykfvj?") + params.width +
                    MediaHelper.decodeText(" jgkijv?") + params.height + " tguYkfvj?" + digitWidth
        )
        addView(digitImageView, 0, params) // index 0
    }

    /**
     * One LayoutParams instance is shared by every digit view, so the sizes onMeasure writes also
     * reach digits already added.
     */
    private val digitParamsLazy = lazy {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
    val params: LinearLayout.LayoutParams
        get() = digitParamsLazy.value

    /**
     * Separate shared params for separators, because they are narrower than digits.
     */
    private val commaParamsLazy = lazy {
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
    val commaParams: LinearLayout.LayoutParams
        get() = commaParamsLazy.value

    fun createDigitImage(res: Int): ImageViewWrapper {
        val iv = ImageViewWrapper(context)
        iv.scaleType = ImageView.ScaleType.FIT_CENTER
        iv.setImageResource(res)
        return iv
    }

    /**
     * Keys 0 to 9 map digits to their images, and key 10 maps to the separator image.
     */
    private val countResLazy = lazy {
        hashMapOf(
            0 to R.mipmap.ojv,
            1 to R.mipmap.ojw,
            2 to R.mipmap.ojx,
            3 to R.mipmap.ojq,
            4 to R.mipmap.ojz,
            5 to R.mipmap.oju,
            6 to R.mipmap.ojy,
            7 to R.mipmap.ok2,
            8 to R.mipmap.ok0,
            9 to R.mipmap.ok4,
            10 to R.mipmap.ok5
        )
    }
    private val countRes: HashMap<Int, Int>
        get() = countResLazy.value

    private var resetCount: Boolean = true

    fun setResetCount(resetCount: Boolean) {
        this.resetCount = resetCount
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Only the stored value is zeroed; the digit views already added stay in place.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (resetCount) {
            count = 0
        }
    }

    /**
     * Sizes are updated only when the height mode is EXACTLY. Under other modes the previous
     * widths, initially zero, stay in effect and setCount adds nothing.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hs = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (hs == View.MeasureSpec.EXACTLY) {
            digitWidth = (heightSize * digitWidthRatio).toInt()
            commaWidth = (heightSize * commaWidthRatio).toInt()
            digitHeight = heightSize
            params.width = digitWidth
            params.height = digitHeight
            commaParams.width = commaWidth
            commaParams.height = digitHeight
        }
        AppLog.logDebug(TAG, "qpOgcuwtg jgkijvOqfgn?$hs tguYkfvj?$digitWidth tguJgkijv?$digitHeight tguEqoocYkfvj?$commaWidth")

    }

    companion object {
        private val TAG = MediaHelper.decodeText("PwodgtKocigXkgy")
    }
}
