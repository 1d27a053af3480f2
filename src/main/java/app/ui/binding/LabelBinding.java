package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for one TextView that is untagged but never stored; only dirtyFlags changes after
 * construction.
 */
public final class LabelBinding extends TextBaseBinding5 {
  public long dirtyFlags = -1;

  public LabelBinding(View root, G bindingComponent) {
    super(root, bindingComponent);
    final Object[] bindings = ViewDataBinding.bf(bindingComponent, root, 1, null, null);
    final TextView label = (TextView) bindings[0];
    label.setTag(null);
    root.setTag(R.id.iv0, this);
    // Runs after both tags are set, replacing the initial -1 with 1.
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
