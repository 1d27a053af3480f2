package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for a one-view layout. bf is called with a single slot, so slot 0, the root, is the
 * TextView itself.
 */
public final class LabelItemBinding2 extends LabelBaseBinding {
  /**
   * Set to 1 by ag() in the constructor; E() clears it without touching the view.
   */
  public long dirtyFlags = -1L;

  public LabelItemBinding2(View view, androidx.databinding.G bindingComponent) {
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
        // A single dirty bit; there are no variables or includes to track.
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
