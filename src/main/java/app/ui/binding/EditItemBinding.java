package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Leaf binding over one EditText; aI never reports a change and b9 accepts any variable id.
 */
public final class EditItemBinding extends EditBaseBinding {
  public long dirtyFlags = -1;

  public EditItemBinding(View root, G bindingComponent) {
    super(bindingComponent, root, (EditText) ViewDataBinding.bf(bindingComponent, root, 1, null, null)[0]);
    // Clears the view's plain tag; the binding itself goes on the root under R.id.iv0.
    this.editText.setTag(null);
    root.setTag(R.id.iv0, this);
    ag();
  }

  @Override
  public final void E() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean aN() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void ag() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    bH();
  }

  @Override
  public final boolean aI(int localFieldId, int index, Object variable) {
    return false;
  }

  @Override
  public final boolean b9(int variableId, Object variable) {
    return true;
  }
}
