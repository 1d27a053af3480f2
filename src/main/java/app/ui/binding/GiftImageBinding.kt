/*
 * Binds a gift's selection state to one image view with the same dirty-bit scheme. gift() and
 * observable changes to the gift set bits. executeBindings clears those bits and passes the gift's
 * isSelect value with the image view to SelectionAdapter.setVisibleOrHidden. The base class
 * supplies imageView and mGift. The constructor tags the views and requests the first rebind
 * through invalidateAll. dirtyFlags is guarded by the binding's lock.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftInfo
import app.live.model.CardInfo
import app.selection.SelectionAdapter

class GiftImageBinding(rootView: View, componentBinder: DataBindingComponent?) : GiftImageBindingBase(componentBinder, rootView, GiftImageBindingBase.rootView(componentBinder, rootView)) {
    var dirtyFlags: Long

    init {
        this.imageView.setTag(null)
        rootView.setTag(R.id.dataBinding, this@GiftImageBinding)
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
            // Bit 8 is the invalidate bit, and the mask 13 (8+4+1) in executeBindings includes it.
            this.dirtyFlags = 8L
        }
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 10 stores the gift; id 1 is accepted but only cast; other ids return false.
        when (variableId) {
            10 -> gift(variable as GiftInfo?)
            // the category is only type-checked, this binding does not use it
            1 -> variable as CardInfo?
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Changes from slot 0, the registered gift, are the only ones handled.
                return onChangeItem(`object` as GiftInfo?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItem(Item: GiftInfo?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1L
                }
                return true
            }
            // Field 27 sets bit 4, which is inside mask 13, so a change to it re-evaluates the
            // image.
            27 -> {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Empty, so the category has no effect on this view.
     */
    override fun category(Category: CardInfo?) {}

    override fun gift(Item: GiftInfo?) {
        // Slot 0 must match the slot that onFieldChange checks, or field changes on the gift would
        // be lost.
        updateRegistration(0, Item)
        this.mGift = Item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val item = this.mGift
        // A null gift gives false, and only a value equal to true counts as selected.
        val showFlag = if (flags and 13 != 0L && item != null) item.isSelect else false
        if (flags and 13 != 0L) {
            SelectionAdapter.setVisibleOrHidden(this.imageView, showFlag == true)
        }
    }
}
