/*
 * Binds a single text view as a bag item's status badge. The item is observed as local field 0.
 * Replacing it or changing its fields 0, 18 and 35 sets bits 1, 4 and 8 under a lock, and
 * invalidateAll sets 16. executeBindings clears the bits and, when any of those is set, redraws
 * the badge from the item's wearing and newRes values, or from 0 and false without an item.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import app.bagitem.BagItemLayoutResolver

class BagStatusBinding private constructor(
  view: View,
  bindingComponent: DataBindingComponent?,
  bindings: Array<out Any?>
) : BagStatusBindingBase(view, bindingComponent) {
  /**
   * All bits are set until init calls invalidateAll, which sets the value to 16.
   */
  var mDirtyFlags: Long = -1

  val mboundView0: TextView

  constructor(view: View, bindingComponent: DataBindingComponent?) : this(
    view, bindingComponent, BagStatusBindingBase.mapViews(bindingComponent, view))

  init {
    // Slot 0 is the root, which is itself the badge text.
    this.mboundView0 = bindings[0] as TextView
    this.mboundView0.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var handled = true
    // Id 10 is the item and id 1 the resolver; other ids report false.
    if (10 == variableId) {
      setItem(variable as BagPropertyItem?)
    } else if (1 == variableId) {
      setExtraInfo(variable as BagItemLayoutResolver?)
    } else {
      handled = false
    }
    return handled
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * Only the item, registered as local field 0, is observed; field ids other than 0, 18 and 35
   * return false.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    if (localFieldId != 0) {
      return false
    }
    // Maps the item's changed fields to their dirty bits.
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 1L
        }
      }
      18 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 4L
        }
      }
      35 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 8L
        }
      }
      else -> return false
    }
    return true
  }

  /**
   * The resolver is accepted for id 1 but ignored: nothing is stored and no bit is set, so the
   * badge never depends on it.
   */
  override fun setExtraInfo(extraInfo: BagItemLayoutResolver?) {
  }

  public override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val item = mItem
    // 0x1d joins bits 1, 4, 8 and 16; a null item with a matching bit still redraws the badge with
    // 0 and false.
    val itemDirtyFlags = dirtyFlags and 0x1dL
    val itemWearing: Int
    val pNewRes: Boolean
    if (itemDirtyFlags != 0L && item != null) {
      itemWearing = item.wearing
      pNewRes = item.newRes
    } else {
      itemWearing = 0
      pNewRes = false
    }
    if (itemDirtyFlags != 0L) {
      app.internal.MergedHelpers.showStatusBadge(itemWearing, this.mboundView0, pNewRes)
    }
  }

  override fun setItem(item: BagPropertyItem?) {
    // Registering under local id 0 replaces the previous item's observation, so only the current
    // item's field changes reach onFieldChange.
    updateRegistration(0, item)
    this.mItem = item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(10)
    requestRebind()
  }
}
