/*
 * Binds one text label that is also the layout root, tracking pending work in a single dirty-flag
 * field. executeBindings only clears that flag, so nothing is written to the label, and bindItem
 * just stores the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import androidx.appcompat.widget.AppCompatTextView;
import dialogs.ItemViewModel;

public final class LabelBinding extends TextBaseBinding5 {

    /** Read by the parent layout's binding: the label, the layout's root. */
    public AppCompatTextView textView;
  public long dirtyFlags = -1;

  public LabelBinding(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // One binding slot is mapped, so bindings[0] is the root itself.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    final TextView label = (TextView) bindings[0];
    label.setTag(null);
    textView = (AppCompatTextView) label;
    // Storing this under the data-binding tag lets the binding be found from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      // A nonzero value marks pending work until executeBindings resets it to 0.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing anything.
    return true;
  }

    /** The item its parent layout (RecyclerPanelBinding) hands down; held for this include. */
    public ItemViewModel mItem;

    public void bindItem(ItemViewModel item) {
        this.mItem = item;
    }
}
