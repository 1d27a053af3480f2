/*
 * Binds a LinearLayout root that includes a nested SquareContentBinding and passes the item down
 * to it. setItem and invalidateAll set dirty bits and request a rebind. executeBindings then
 * forwards the item to the child when needed and runs the child's bindings. The child is
 * registered as a contained binding, so its changes come back through onFieldChange. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the child as well.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.HelperFunctions;

import com.meldedor.videocall.R;
import com.meldedor.videocall.square.view.SquareItemView;

public final class SquareItemLayoutBinding extends SquareLayoutBinding {
  /**
   * Describes the one included layout, sized for the two views mapped below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    // Builds the include tag at class load. Each character from 33 to 127 is passed through
    // HelperFunctions.wrapModulo, a negative result has 94 added, and 33 is added back; characters
    // outside that range are left as they are.
    char[] chars = new char[42];
    "gzvtcevakpenwfgakvgoauswctgaxkgya377899447".getChars(0, chars.length, chars, 0);
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] > 127 || chars[i] < 33)
        continue;
      int wrapping = HelperFunctions.wrapModulo(chars[i], -33, 2, 94);
      chars[i] = (char) (33 + (wrapping < 0 ? wrapping + 94 : wrapping));
    }
    // Include slot on root index 0: the tag built above names view index 1, which is inflated from
    // R.layout.mif and becomes bindings[1].
    sIncludes.setIncludes(0, new String[] {new String(chars)}, new int[] {1}, new int[] {R.layout.mif});
  }

  /**
   * Bits: 0x1 child binding changed, 0x2 item set, 0x4 full invalidation.
   */
  public long dirtyFlags = -1;

  public SquareItemLayoutBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, SquareItemLayoutBinding.sIncludes, null));
  }

  // Takes the views mapped by bf() so they can be passed to the base class
  private SquareItemLayoutBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // bindings[1] is the binding of the included layout and becomes itemLayout.
    super(bindingComponent, root, (SquareContentBinding) bindings[1], (LinearLayout) root);
    if (this.itemLayout != null) {
      // Registers the child under local field id 0 so its change notifications reach
      // onChangeItemLayout.
      setContainedBinding(this.itemLayout);
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4;
    }
    // The child is invalidated too, so a full rebind of this layout also refreshes the included
    // content.
    itemLayout.invalidateAll();
        requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because executeBindings runs the child's
    // bindings.
    if (itemLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
    itemLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    final SquareItemView item = this.item;
        // The item is pushed down only on 0x2 or 0x4. A change that comes only from the child
        // (0x1) skips setItem but still runs the child's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            itemLayout.setItem(item);
        }
        executeBindingsOn(itemLayout);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
        {
            return onChangeItemLayout((SquareContentBinding) object, fieldId);
        }
        default:
            return false;
    }
  }
  private boolean onChangeItemLayout(SquareContentBinding ItemLayout, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setItem(@Nullable final SquareItemView item) {
    this.item = item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // 19 is the item variable id, matching the check in setVariable.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (19 == variableId) {
      setItem((SquareItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
