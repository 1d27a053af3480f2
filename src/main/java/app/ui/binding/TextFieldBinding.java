package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Leaf binding over one TextView held by the base class; b9 accepts every variable and aI never
 * flags a change.
 */
public final class TextFieldBinding extends LabeledTextBinding {
  public long dirtyFlags = -1;

  public TextFieldBinding(View root, G bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.bf(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.iv0, this);
    // Runs last, after the tag is stored, so dirtyFlags goes from -1 to 1.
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
