/*
 * Binds a bag property item and a layout-resolver view model onto a selectable row: an icon whose
 * visibility follows the item's selection, a badge image, a title, and two included child bindings
 * of the status-header and status types. Changes are recorded as bits in dirtyFlags by
 * setVariable, setViewModel and onFieldChange. executeBindings clears them under the lock and
 * applies only the affected values. The action child receives the view model through setExtraInfo
 * instead of setViewModel, and its change bit here is 0x2, with the content child on 0x4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bagitem.BagItemLayoutResolver;
import app.ui.binding3.DisplayBindings;
import strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;

public final class BagSelectItemBinding extends BagItemBaseBinding  {

    /**
     * The two includes under slot 0 fill slots 4 and 5, and the count of 6 sizes the mapped
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(6);
      // The include tags go through StringDecoder, in the same order as the slot array {4, 5} and
      // the layout ids passed next.
      String[] layouts = {StringDecoder.decode("gzvtcevakpenwfgakvgoao{adciagpvgtaouiankuva3292382877"),
              StringDecoder.decode("gzvtcevakpenwfgakvgoao{adciagpvgtaouiankuva329289269")};
      includedLayouts.setIncludes(0, layouts, new int[] {4, 5}, new int[] {R.layout.mna, R.layout.mnj});
    }

    // bits: 0x1 item, 0x2 action binding, 0x4 content binding, 0x8 view model, 0x10 item field 27, 0x20 full rebind
    public long dirtyFlags = -1L;

    /**
     * Fills six slots from the inflated root: 0 the container, 1 and 2 the images, 3 the title,
     * and 4 and 5 the child bindings.
     */
    public BagSelectItemBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, null));
    }

    private BagSelectItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, 
        (BagStatusHeaderBinding) bindings[4],
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (BagStatusBindingBase) bindings[5]);
        // Each child that was inflated is registered as contained so this binding controls when it
        // executes.
        BagStatusHeaderBinding contentLayout = (BagStatusHeaderBinding) this.contentBinding ;
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        this.iconView.setTag(null) ;
        this.badgeView.setTag(null) ;
         TextView titleText = (TextView) this.titleView ;
        titleText.setTag(null) ;
        BagStatusBindingBase actionLayout = (BagStatusBindingBase) this.actionBinding ;
        if (actionLayout != null) {
            setContainedBinding(actionLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding so it can be found again from the view.
        _root.setTag(R.id.dataBinding, this);
        // Starts with only the full-rebind bit set, so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
      long dirtyFlags;
      java.lang.String valueOf;
      BagPropertyItem item;
      boolean selected = false;
      java.lang.String icon;
      BagItemLayoutResolver viewModel;
      // The flags are copied and zeroed together under the lock, so bits set during the pass
      // survive for the next one.
      synchronized(this) {
          dirtyFlags = this.dirtyFlags ;
          this.dirtyFlags = 0L;
      }
      item = (BagPropertyItem) this.item ;
      viewModel = (BagItemLayoutResolver) this.viewModel ;
      // flagItem is nonzero for a replaced item (0x1), an item field 27 change (0x10) or a full
      // rebind (0x20). Example: a flag value of 0x9 (item plus view model) gives 0x1 here, so
      // selected, name and icon are all read.
      long flagItem = dirtyFlags & 0x31L ;
      if (flagItem != 0L) {
          if (item != null) {
              selected = item.isSelect();
          }
          if ((0x21L & dirtyFlags) != 0L) {
            // A null item or null resource item leaves name and icon null, and those nulls are
            // then applied to the title and badge.
            BagResItem resItem = (item != null) ? item.getResItem() : null ;
              if (resItem != null) {
                  valueOf = resItem.getName();
                  icon = resItem.getIcon();
              } else {
                  icon = null;
                  valueOf = null;
              }
          } else {
              icon = null;
              valueOf = null;
          }
      } else {
          icon = null;
          valueOf = null;
      }

      // A view model change or a full rebind passes the resolver to the header as its view model
      // and to the action child as its extra info.
      if ((0x28L & dirtyFlags) != 0L) {
          ((BagStatusHeaderBinding) this.contentBinding).setViewModel(viewModel);
          ((BagStatusBindingBase) this.actionBinding).setExtraInfo(viewModel);
      }
      if ((0x21L & dirtyFlags) != 0L) {
          ((BagStatusHeaderBinding) this.contentBinding).setItem(item);
          // The badge loads from the resource icon with a null third argument, and the title shows
          // the resource name.
          DisplayBindings.loadImageWithPlaceholder(this.badgeView, icon, null);
          TextViewBindingAdapter.setText((TextView) this.titleView, valueOf);
          ((BagStatusBindingBase) this.actionBinding).setItem(item);
      }
      if (flagItem != 0L) {
          DisplayBindings.setVisibleFlag(this.iconView, selected);
      }
      // The children execute after being fed, so their views reflect this pass's item and view
      // model.
      executeBindingsOn((BagStatusHeaderBinding) this.contentBinding);
      executeBindingsOn((BagStatusBindingBase) this.actionBinding);
    }

    @Override
    public final void invalidateAll() {
      synchronized(this) {
          // 0x20 is included in every mask that executeBindings tests, so setting only that bit
          // still forces every update.
          this.dirtyFlags = 0x20L;
      }
      ((BagStatusHeaderBinding) this.contentBinding).invalidateAll();
      ((BagStatusBindingBase) this.actionBinding).invalidateAll();
      requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
      synchronized(this) {
          // Reports pending work from this binding's bits first, then from each child.
          if (this.dirtyFlags != 0L) {
              return true;
          }
      }
      if (((BagStatusHeaderBinding) this.contentBinding).hasPendingBindings()) {
          return true;
      }
      return ((BagStatusBindingBase) this.actionBinding).hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      ((BagStatusHeaderBinding) this.contentBinding).setLifecycleOwner(owner);
      ((BagStatusBindingBase) this.actionBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
      switch(variableId) {
          // Id 10 stores the item and observes it at local field 0, and id 1 goes through
          // setViewModel. Unknown ids return false.
          case 10: 
              updateRegistration(0, (BagPropertyItem) variable);
              this.item = (BagPropertyItem) variable;
              synchronized(this) {
                  this.dirtyFlags |= 0x1L;
              }
              notifyPropertyChanged(10);
              requestRebind();
              return true;
          case 1:
              setViewModel((BagItemLayoutResolver) variable);
              return true;
      }
      return false;
    }

    /**
     * The view model is not observed for changes. Its bit 0x8 is set only when this setter is
     * called.
     */
    public final void setViewModel(BagItemLayoutResolver viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
          this.dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0: {
              BagPropertyItem changedItem = (BagPropertyItem) object;
              // Field id 0 means a full item change (0x1). Field id 27 sets 0x10, which updates
              // the icon's visibility only. Any other field returns false and is ignored.
              if (fieldId == 0) {
                  synchronized(this) {
                      this.dirtyFlags |= 0x1L;
                  }
                  return true;
              } else if (fieldId != 27) {
                  return false;
              } else {
                  synchronized(this) {
                      this.dirtyFlags |= 0x10L;
                  }
                  return true;
              }
          }
          // In this binding, local field 1 is the action child and local field 2 is the content
          // child.
          case 1: {
              BagStatusBindingBase changedAction = (BagStatusBindingBase) object;
              return onChangeChildB(fieldId);
          }
          case 2: {
              BagStatusHeaderBinding changedContent = (BagStatusHeaderBinding) object;
              return onChangeContentBinding(fieldId);
          }
      }
      return false;
    }

    /**
     * Bits 0x2 and 0x4 mark a child's whole-object change. They keep hasPendingBindings true until
     * executeBindings clears them, though no mask there reads them.
     */
    public final boolean onChangeChildB(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              this.dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
    }

    public final boolean onChangeContentBinding(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              this.dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
    }
}
