/*
 * Data-binding class for a bag item row that keeps pending work as bits in dirtyFlags and
 * refreshes only the parts of the view those bits cover. setVariable, setViewModel, onFieldChange
 * and invalidateAll each OR in a bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock and reads the item's wearing, newRes, isSelect and icon. It then updates
 * the selection mark, icon and status badge, and passes item and view model to the two included
 * child bindings. Lifecycle owner, invalidation and pending checks are passed on to those children
 * too.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.bagitem.BagItemLayoutResolver
import app.ui.binding3.DisplayBindings
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import app.crypto.StringTable
import app.internal.MergedHelpers

class BagItemBinding private constructor(
    component: DataBindingComponent,
    view: View,
    bindings: Array<Any?>
) : BagItemBaseBinding(
    component,
    view,
    bindings[1] as View,
    bindings[4] as BagContentBinding,
    bindings[3] as ImageView,
    bindings[5] as BagActionBinding
) {
    /**
     * Starts with every bit set; init's invalidateAll then replaces it with 128, the full-refresh
     * bit that every mask in executeBindings includes.
     */
    var dirtyFlags = -1L

    val countView: TextView

    // The selection mark: this layout passes it to the base as its header view.
    private val selectView: View get() = headerBinding as View

    constructor(view: View, component: DataBindingComponent) :
        this(component, view, mapBindings(component, view, 6, sIncludes, null))

    /**
     * Clearing the tags drops the layout's binding markers from the views, and setContainedBinding
     * ties each include to this binding; invalidateAll runs last, after countView is assigned.
     */
    init {
        selectView.setTag(null)
        setContainedBinding(contentBinding)
        iconView.setTag(null)
        setContainedBinding(actionBinding as BagActionBinding)
        (bindings[0] as ConstraintLayout).setTag(null)
        countView = bindings[2] as TextView
        countView.setTag(null)
        // Storing this under R.id.dataBinding lets DataBindingUtil find the binding from its root
        // view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        var resIcon: String?
        var newRes: Boolean
        var status: Int
        var isSelect: Boolean
        // The bits are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item as BagPropertyItem?
        val viewModel = this.viewModel as BagItemLayoutResolver?
        if (dirtyFlags and 0xf1L != 0L) {
            val property: BagPropertyItem? = item
            if (dirtyFlags and 0xe1L != 0L && item != null) {
                status = property!!.wearing
                newRes = property.newRes
            } else {
                status = 0
                newRes = false
            }
            isSelect =
                if (dirtyFlags and 0x91L != 0L && item != null) property!!.isSelect else false
            resIcon = if (dirtyFlags and 0x81L != 0L) {
                item?.resItem?.icon
            } else null
        } else {
            resIcon = null
            status = 0
            newRes = false
            isSelect = false
        }
        if (dirtyFlags and 0x91L != 0L) {
            DisplayBindings.setVisibleFlag(selectView, isSelect)
        }
        if (dirtyFlags and 0x88L != 0L) {
            (contentBinding as BagContentBinding).setViewModel(viewModel)
            (actionBinding as BagActionBinding).setViewModel(viewModel)
        }
        if (dirtyFlags and 0x81L != 0L) {
            (contentBinding as BagContentBinding).setItem(item)
            DisplayBindings.loadImageWithPlaceholder(iconView, resIcon, null)
            (actionBinding as BagActionBinding).setItem(item)
        }
        // Bits 32 and 64 (fields 18 and 35), a new item or a full refresh redraw the badge from
        // wearing and newRes; with no item it gets status 0 and false.
        if (dirtyFlags and 0xe1L != 0L) {
            MergedHelpers.showStatusBadge(status, countView, newRes)
        }
        // The includes apply their own pending bindings after receiving item and view model, so
        // they show the same state in this pass.
        executeBindingsOn(contentBinding as BagContentBinding)
        executeBindingsOn(actionBinding as BagActionBinding)
    }

    /**
     * Pending if this binding or either include still has bits to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if ((contentBinding as BagContentBinding).hasPendingBindings()) {
            return true
        }
        if ((actionBinding as BagActionBinding).hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed in, because 128 already selects every update.
            dirtyFlags = 128L
        }
        (contentBinding as BagContentBinding).invalidateAll()
        (actionBinding as BagActionBinding).invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        (contentBinding as BagContentBinding).setLifecycleOwner(owner)
        (actionBinding as BagActionBinding).setLifecycleOwner(owner)
    }

    /**
     * Variable 10 is the item, registered as local field 0 so its property changes reach
     * onChangeItem. Variable 1 goes through setViewModel. Any other id returns false to mark it as
     * not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            updateRegistration(0, value as BagPropertyItem?)
            item = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else if (1 == variableId) {
            setViewModel(value as BagItemLayoutResolver?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setViewModel(viewModel: BagItemLayoutResolver?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration; slot 0 holds the item.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeItem(`object` as BagPropertyItem?, fieldId)
            1 -> onChangeViewModel(fieldId)
            2 -> onChangeItemBinding(fieldId)
            else -> false
        }
    }

    /**
     * Each known item property id gets its own bit; any other id returns false.
     */
    private fun onChangeItem(`object`: BagPropertyItem?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        if (fieldId == 27) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        }
        if (fieldId == 18) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        }
        if (fieldId == 35) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    fun onChangeViewModel(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    fun onChangeItemBinding(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    companion object {
        /**
         * Six binding slots: the two includes under root slot 0 go into slots 4 and 5, which the
         * constructor casts to BagContentBinding and BagActionBinding, with layouts mng and mnh.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = run {
            val includes = ViewDataBinding.IncludedLayouts(6)
            val layoutIdArray = arrayOf(
                StringTable.decodeText("gzvtcevakpenwfgakvgoao{adciadwddngankuva38;83578"),
                StringTable.decodeText("gzvtcevakpenwfgakvgoao{adciadwddngankuva3993299433")
            )
            includes.setIncludes(
                0,
                layoutIdArray,
                intArrayOf(4, 5),
                intArrayOf(R.layout.mng, R.layout.mnh)
            )
            includes
        }
    }
}
