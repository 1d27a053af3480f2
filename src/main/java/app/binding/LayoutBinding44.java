/*
 * Binds a square item container that holds two included bindings, a SquareViewBinding2 and a
 * SquareHeaderBinding, plus a LinearLayout and a TextView mapped by id, with no variables of its
 * own. executeBindings only clears dirtyFlags and then runs the includes' pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner likewise pass through to both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class LayoutBinding44 extends SquareItemBaseBinding {
  public final static ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public final static SparseIntArray sViewsWithIds;

  static {
    // Include set 0 fills slot 2 and set 1 fills slot 3. The constructor casts slot 2 to
    // SquareViewBinding2 and slot 3 to SquareHeaderBinding.
    sIncludes.setIncludes(0, new String[] {MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaoqogpvajgcfgta75:583429")}, new int[] {2}, new int[] {R.layout.n29});
    sIncludes.setIncludes(1, new String[] {MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaoqogpvajgcfgta35;3:57284")}, new int[] {3}, new int[] {R.layout.n28});
    sViewsWithIds = new SparseIntArray();
    // The view with id kjv is mapped to slot 4, which the constructor reads as a TextView.
    sViewsWithIds.put(R.id.kjv, 4);
  }

  /**
   * Bits: 0x1 header include, 0x2 content include, 0x4 full invalidation. The starting -1 is
   * replaced by 4 in the constructor.
   */
  public long dirtyFlags = -1;

  public LayoutBinding44(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, LayoutBinding44.sIncludes, LayoutBinding44.sViewsWithIds));
  }

  // Takes the views mapped by bf() so they can be passed to the base class
  private LayoutBinding44(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // Slot 1 is the LinearLayout passed to the base class; slot 0 is the root ConstraintLayout,
    // which is tagged below.
    super(bindingComponent, root, (LinearLayout) bindings[1], (SquareHeaderBinding) bindings[3],
        (SquareViewBinding2) bindings[2]);
    final TextView titleView = (TextView) bindings[4];
    this.container.setTag(null);
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    final ConstraintLayout container1 = (ConstraintLayout) bindings[0];
    container1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Invalidating this binding also invalidates both includes, so each recomputes all of its
        // values on the next pass.
        dirtyFlags = 4;
    }
    contentBinding.invalidateAll();
    header.invalidateAll();
        requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending if its own flags are nonzero or if either include still has work.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // No view here depends on the flags, so they are cleared without being read. The includes then
    // bind their own pending changes.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
        executeBindingsOn(contentBinding);
        executeBindingsOn(header);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the header include and 1 the content include, matching bits 0x1 and 0x2.
    switch (localFieldId) {
        case 0 :
        {
            return onChangeHeader((SquareHeaderBinding) object, fieldId);
        }
        case 1 :
        {
            final SquareViewBinding2 binding = (SquareViewBinding2) object;
            return onChangeContentBinding(fieldId);
        }
        default:
            return false;
    }
  }
  private boolean onChangeHeader(SquareHeaderBinding Header, int fieldId) {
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
  public final boolean onChangeContentBinding(int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, and nothing is stored.
    return true;
  }
}
