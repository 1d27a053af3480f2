/*
 * Binds a gift and a category to one text view. The text is the gift's remainingHours. The view is
 * visible only when the gift reports a validity period and the category type equals "bag". Setting
 * the gift, setting the category or a gift change notification sets dirty bits. executeBindings
 * clears them under the lock and recomputes only the parts whose bits are set. The base class
 * supplies textView, mGift and mCategory.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftInfo
import app.live.model.CardInfo
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.DisplayBindings

class GiftTextBinding(rootView: View, componentBinder: DataBindingComponent?) : GiftLuckyBinding(componentBinder, rootView, GiftLuckyBinding.rootView(componentBinder, rootView)) {
    var dirtyFlags: Long

    init {
        this.textView.setTag(null)
        rootView.setTag(R.id.dataBinding, this@GiftTextBinding)
        this.dirtyFlags = -1L
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 is the invalidate bit; masks 5 and 7 both include it, so a full invalidate
            // refreshes both text and visibility.
            this.dirtyFlags = 4L
        }
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            10 -> gift(variable as GiftInfo?)
            // Id 1 stores the category here because visibility depends on its type.
            1 -> category(variable as CardInfo?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItem(`object` as GiftInfo?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItem(Item: GiftInfo?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only whole-gift changes set bit 1; any other field id is ignored.
            0 -> {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun category(Category: CardInfo?) {
        this.mCategory = Category
        synchronized(this) {
            // Bit 2 is in mask 7 but not mask 5, so a new category refreshes visibility without
            // touching the text.
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun gift(Gift: GiftInfo?) {
        updateRegistration(0, Gift)
        this.mGift = Gift
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        var remainingHours: String? = null
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var showValidityPeriod = false
        val Gift = this.mGift
        val Category = this.mCategory
        if (flags and 7 != 0L) {
            showValidityPeriod = Gift?.showValidityPeriod() == true
            if (flags and 7 != 0L) {
                // Bits 16 and 8 exist only in this local copy and record the branch taken; only
                // bit 16 lets the category be checked.
                flags = if (showValidityPeriod) flags or 16 else flags or 8
            }
        }
        // The text depends only on the gift, so mask 5 skips category-only changes; a null gift
        // sets the text to null.
        if (flags and 5 != 0L) {
            if (Gift != null) {
                remainingHours = Gift.remainingHours
            }
        }
        var visible = false
        if (flags and 16 != 0L) {
            if (Category != null) {
                // Needs an exact match with "bag"; a null category leaves visible false.
                visible = Category.type == "bag"
            }
        }
        if (flags and 7 != 0L) {
            // For example, a gift with a validity period and category type "bag" sets bit 16 and
            // gives visible true. Without a validity period, bit 8 is set and visible stays false.
            visible = if (showValidityPeriod) visible else false
        }
        if (flags and 5 != 0L) TextViewBindingAdapter.setText(this.textView, remainingHours)
        // The visibility call runs for any gift, category or invalidate bit.
        if (flags and 7 != 0L) DisplayBindings.setVisibleFlag(this.textView, visible)
    }
}
