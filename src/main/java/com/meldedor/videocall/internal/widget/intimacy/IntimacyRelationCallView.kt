/*
 * Shows an avatar, a call-count progress label and an optional reward badge for one call relation.
 * bind fills the views from its arguments each time it is called. CallRelation picks the badge
 * form: hidden, a bean count with a bean icon, or a percentage with no icon.
 */
package com.meldedor.videocall.internal.widget.intimacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import bindings.IntimacyRelationCallBinding
import app.drawable.DrawableLoader
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper
import com.meldedor.videocall.R
import app.dialog.callback.ViewUtils
import app.upload.ImageLoader
import app.telemetry3.UiUtils

class IntimacyRelationCallView(context: Context, attr: AttributeSet) : ConstraintLayoutWrapper(context, attr) {
    /**
     * Hidden is one shared object, so the != checks in bind match it by identity.
     */
    sealed class CallRelation {
        object Hidden : CallRelation()

        data class Beans(val count: Int) : CallRelation()

        data class Percent(val percent: Int) : CallRelation()
    }

    val binding: IntimacyRelationCallBinding =
        DataBindingUtil.inflate(InflaterProvider.inflater(context), R.layout.nko, this, true)
    /**
     * Loaded once, on the first Beans bind. It is sized to 12dp square because
     * setCompoundDrawables draws a drawable only within bounds already set on it.
     */
    private val beanDrawableHolder =
        lazy {
            DrawableLoader.getDrawable(context, R.mipmap.o80)?.apply {
                setBounds(0, 0, UiUtils.dpToPxInt(12), UiUtils.dpToPxInt(12))
            }
        }
    private val beanDrawable: Drawable?
        get() = beanDrawableHolder.value

    fun bind(
        avatar: String?,
        callTimes: Int,
        maxCnt: Int,
        relation: CallRelation,
    ) {
        val ctx = context
        val binding = binding
        ImageLoader.loadRounded(ctx, binding.avatar, avatar)
        // Builds the label '(' + formatted callTimes + '/' + formatted maxCnt + ')'.
        val progress = StringBuilder()
            .append('(')
            .append(ViewUtils.formatNumber(callTimes))
            .append('/')
            .append(ViewUtils.formatNumber(maxCnt))
            .append(')')
            .toString()
        binding.rangeText.setText(progress)
        binding.arrowView.visibility = if (relation != CallRelation.Hidden) View.VISIBLE else View.GONE
        binding.beanIcon.visibility = if (relation != CallRelation.Hidden) View.VISIBLE else View.GONE
        // For Hidden, beanText keeps whatever the last bind set, and only arrowView and beanIcon
        // are hidden.
        if (relation != CallRelation.Hidden) {
            val beanText = binding.beanText
            if (relation is CallRelation.Beans) {
                // Beans(5) shows + and the formatted 5, with the bean icon on its right, 2dp from
                // the text.
                beanText.text =
                    StringBuilder()
                        .append('+')
                        .append(ViewUtils.formatNumber(relation.count))
                        .toString()
                beanText.compoundDrawablePadding = UiUtils.dpToPxInt(2)
                beanText.setCompoundDrawables(null, null, beanDrawable, null)
            } else if (relation is CallRelation.Percent) {
                beanText.text =
                    StringBuilder()
                        .append('+')
                        .append(relation.percent)
                        .append('%')
                        .toString()
                // Percent(20) shows +20% without number formatting. Padding and drawable are
                // cleared because a view bound earlier with Beans would otherwise still carry the
                // icon.
                beanText.compoundDrawablePadding = 0
                beanText.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
