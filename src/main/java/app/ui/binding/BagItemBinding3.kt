/*
 * Binds one bag entry's row layout: a selection marker, a name text, a status badge text and two
 * included child bindings that get the same item and resolver. Setters and observable callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Bit 2 marks the item, 8 the
 * resolver, 0x10, 0x20 and 0x40 the item's fields 27, 18 and 35, and 0x80 a full invalidation.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import app.bagitem.BagItemLayoutResolver
import app.crypto.StringTable
import app.ui.binding3.DisplayBindings
import androidx.databinding.adapters.TextViewBindingAdapter

class BagItemBinding3 private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<out Any?>
) : BagItemBaseBinding(bindingComponent, view, bindings[1] as View?,
    bindings[4] as BagItemIconBinding?, bindings[5] as BagIconBinding?, bindings[3] as TextView?) {
  /**
   * Starts with every bit set; init then narrows it to 0x80 through invalidateAll.
   */
  var mDirtyFlags: Long = -1

  // This layout's views and variables under its own names, as the base (third constructor) holds
  // them.
  private val viewSelected: View get() = headerBinding as View
  private val layoutItemIcon: BagItemIconBinding get() = contentBinding as BagItemIconBinding
  private val layoutIcon: BagIconBinding get() = actionBinding as BagIconBinding
  private val tvName: TextView get() = titleView as TextView
  private var mItem: BagPropertyItem?
    get() = item as BagPropertyItem?
    set(value) { item = value }
  private var mViewModel: BagItemLayoutResolver?
    get() = viewModel as BagItemLayoutResolver?
    set(value) { viewModel = value }

  val mboundView2: TextView

  /**
   * mapBindings fills six slots: 0 is the root, 1 the selection marker, 2 the badge text, 3 the
   * name, and 4 and 5 the included layouts declared in sIncludes.
   */
  constructor(view: View, bindingComponent: DataBindingComponent?) : this(
    bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, null))

  /**
   * Runs after the base constructor has stored slots 1, 3, 4 and 5, so the accessors above
   * resolve. The included bindings are registered as contained so their state and lifecycle follow
   * this one. The tag lets the binding be found from its root, and invalidateAll comes last so the
   * first pass binds every view.
   */
  init {
    viewSelected.setTag(null)
    setContainedBinding(layoutItemIcon)
    setContainedBinding(layoutIcon)
    tvName.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.mboundView2 = bindings[2] as TextView
    this.mboundView2.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var handled = true
    // Id 10 is the item; it is registered as observable field 1 so its own change notifications
    // reach onChangeItem.
    if (10 == variableId) {
      val item = variable as BagPropertyItem?
      updateRegistration(1, item)
      mItem = item
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2L
      }
      notifyPropertyChanged(10)
      requestRebind()
    } else if (1 == variableId) {
      // Id 1 is the resolver, handled by setUserInfo.
      setUserInfo(variable as BagItemLayoutResolver?)
    } else {
      handled = false
    }
    return handled
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than adding to them: 0x80 is part of every mask tested in
      // executeBindings, so the next pass refreshes everything.
      mDirtyFlags = 128
    }
    layoutItemIcon.invalidateAll()
    layoutIcon.invalidateAll()
    requestRebind()
  }

  /**
   * Pending work in either included binding also counts as pending for this row.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (layoutItemIcon.hasPendingBindings()) {
      return true
    }
    if (layoutIcon.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    layoutItemIcon.setLifecycleOwner(lifecycleOwner)
    layoutIcon.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Local id 0 sets bit 1, id 1 is the item and id 2 is the icon child; any other id returns
   * false.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        var handled = false
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            handled = true
          }
        }
        return handled
      }
      1 -> return onChangeItem(fieldId)
      2 -> return onChangeLayoutItemIcon(fieldId)
    }
    return false
  }

  // Maps the item's changed fields to their dirty bits.
  fun onChangeItem(fieldId: Int): Boolean {
    // Field 0 means the whole item changed, so it uses the same bit 2 as replacing the item.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2L
      }
      return true
    }
    if (fieldId == 27) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    if (fieldId == 18) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  fun onChangeLayoutItemIcon(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4L
      }
      return true
    }
    return false
  }

  /**
   * Flags are read and cleared under the lock, so a change that arrives during the pass sets fresh
   * bits and schedules another pass.
   */
  public override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val item = mItem
    val viewModel = mViewModel
    var name: String? = null
    var selected = false
    val newRes: Boolean
    val wearing: Int
    // 0xf2 covers every bit that needs item data, and each value is read only if its own mask
    // matches. For example, a field-27 change gives 0x10: only selection is read and the marker
    // updated, while wearing and newRes stay 0 and false and are not applied, because 0xe2 does
    // not match.
    if ((0xf2L and dirtyFlags) != 0L) {
      if ((dirtyFlags and 0xe2L) != 0L && item != null) {
        wearing = item.wearing
        newRes = item.newRes
      } else {
        wearing = 0
        newRes = false
      }
      if ((dirtyFlags and 0x92L) != 0L && item != null) {
        selected = item.isSelect
      }
      if ((dirtyFlags and 0x82L) != 0L) {
        val resItem: BagResItem? = item?.resItem
        if (resItem != null) {
          name = resItem.name
        }
      }
    } else {
      newRes = false
      wearing = 0
    }
    // 0x88 means the resolver was set or everything was invalidated.
    val viewModelDirtyFlags = dirtyFlags and 0x88L
    if ((0x92L and dirtyFlags) != 0L) {
      DisplayBindings.visible(viewSelected, selected)
    }
    if (viewModelDirtyFlags != 0L) {
      layoutItemIcon.setOwner(viewModel)
      layoutIcon.setOwner(viewModel)
    }
    // Replacing the item or a full pass pushes it into both children and rewrites the name; a null
    // item or resItem leaves the name null.
    if ((0x82L and dirtyFlags) != 0L) {
      layoutItemIcon.setItem(item)
      layoutIcon.setItem(item)
      TextViewBindingAdapter.setText(tvName, name)
    }
    if ((dirtyFlags and 0xe2L) != 0L) {
      app.internal.MergedHelpers.showStatusBadge(wearing, this.mboundView2, newRes)
    }
    // Children run last so they apply the owner and item just given to them.
    executeBindingsOn(layoutItemIcon)
    executeBindingsOn(layoutIcon)
  }

  /**
   * Stores the resolver without observing it, so only a new call to this setter, not a change
   * inside the resolver, triggers a rebind.
   */
  fun setUserInfo(viewModel: BagItemLayoutResolver?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 8L
    }
    notifyPropertyChanged(1)
    requestRebind()
  }

  companion object {
    /**
     * Six binding slots; setIncludes in init attaches two included layouts under root slot 0 at
     * slots 4 and 5.
     */
    private val sIncludes = ViewDataBinding.IncludedLayouts(6)

    init {
      val layouts = arrayOf(
        StringTable.decode("gzvtcevakpenwfgakvgoao{adciankuva3:22;9:35:"),
        StringTable.decode("gzvtcevakpenwfgakvgoao{adciankuva3:;365:49:"))
      sIncludes.setIncludes(0, layouts, intArrayOf(4, 5), intArrayOf(R.layout.mnk, R.layout.mnl))
    }
  }
}
