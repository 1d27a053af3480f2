package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Leaf binding over one TextView. It observes nothing, so aI always returns false and b9 accepts
 * every variable id.
 */
public final class TextItemBinding4 extends TextBinding2 {
  /**
   * Every bit is set at -1; the constructor's ag() call then sets it to 1.
   */
  public long dirtyFlags = -1;

  public TextItemBinding4(View root, G bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.bf(bindingComponent, root, 1, null, null)[0]);
    this.label.setTag(null);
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
