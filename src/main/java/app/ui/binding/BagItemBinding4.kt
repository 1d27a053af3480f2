/*
 * Shows a BagPropertyItem's wearing and newRes values on one TextView through showStatusBadge.
 * Setters and item change callbacks only OR bits into dirtyFlags under a lock and then request a
 * rebind. executeBindings later takes and clears those bits, and it updates the view when any bit
 * in mask 29 is set.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import app.bagitem.BagItemLayoutResolver

class BagItemBinding4(root: View, _bindingComponent: DataBindingComponent?) : BagItemBindingBase(root, _bindingComponent) {
    var dirtyFlags: Long
    val textView: TextView

    init {
        val bindings = ViewDataBinding.mapBindings(_bindingComponent, root, 1, null, null)
        this.textView = bindings[0] as TextView
        this.textView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // -1 marks everything dirty only until invalidateAll below replaces it with 16.
        this.dirtyFlags = -1L
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced. 16 lies inside mask
            // 29, so the next pass still updates the badge.
            dirtyFlags = 16L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId){
            // Id 10 is the item. Any other id, except 1, returns false so the caller knows the
            // variable was not taken.
            10 -> setItem(variable as BagPropertyItem?)
            // the category is only type-checked, this binding does not use it
            1 -> variable as BagItemLayoutResolver?
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the item registered by updateRegistration(0, ...) in setItem.
        when (localFieldId) {
            0 -> {
                return onChangeItem(`object` as BagPropertyItem?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItem(Item: BagPropertyItem?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Field 0 means the whole item changed. Bit 1 is the same bit that setItem()
                    // sets.
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
            // Fields 18 and 35 set bits 4 and 8. Any other field id marks nothing and returns
            // false.
            18 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
            35 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    override fun setViewModel(Category: BagItemLayoutResolver?) {}

    override fun setItem(Item: BagPropertyItem?) {
        // Registering makes later change events from this item arrive at onFieldChange as local
        // field 0.
        updateRegistration(0, Item)
        this.mItem = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        val wearing: Int
        val newRes: Boolean
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val item = this.mItem
        // Mask 29 covers bits 1, 4, 8 and 16. For example, flags 8 from field 35 alone passes this
        // check.
        if ((flags and 29) != 0L && item != null) {
            wearing = item.wearing
            newRes = item.newRes
        } else {
            wearing = 0
            newRes = false
        }
        // With a null item, the badge is still updated, using 0 and false.
        if ((flags and 29) != 0L) app.internal.MergedHelpers.showStatusBadge(wearing, textView, newRes)
    }

}
