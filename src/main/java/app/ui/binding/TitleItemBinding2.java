package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding whose layout is a single TextView. bf returns one slot, which is the root.
 */
public final class TitleItemBinding2 extends TitleBaseBinding {
  /**
   * Overwritten with 1 by ag() during construction and cleared by E().
   */
  public long dirtyFlags = -1L;

  public TitleItemBinding2(View view, androidx.databinding.G bindingComponent) {
    super(bindingComponent, view, (TextView) ViewDataBinding.bf(bindingComponent, view, 1, null, null)[0]);
    this.textView.setTag(null);
    view.setTag(R.id.iv0, this);
    ag();
  }

  @Override
  public final void E() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
        // A single bit is enough here; E() clears it without binding anything.
        dirtyFlags = 1;
    }
    bH();
  }

  @Override
  public final boolean b9(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean aI(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
