/*
 * Binding for a layout whose root is a TextView and that has no variables or bound expressions.
 * Its only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.RootOnlyBinding;

import com.meldedor.videocall.R;

public final class LayoutBinding38 extends RootOnlyBinding {
  public long dirtyFlags = -1;

  public LayoutBinding38(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    // Maps a single view, the root, with no included layouts and no id-indexed views.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // Takes the views mapped by bf() so they can be used after the base class is set up
  private LayoutBinding38(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(root, bindingComponent);
    ((TextView) root).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; it keeps hasPendingBindings true until the
        // next executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to update, so binding only clears the pending flag under the same lock that
    // invalidateAll uses.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change is ever reported as handled.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * Uses no variables, so every variable id is reported back as rejected.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
  }
}
