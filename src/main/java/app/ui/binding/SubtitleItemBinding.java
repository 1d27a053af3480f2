package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for a one-view layout. bf uses a single slot, and slot 0 is the root TextView.
 */
public final class SubtitleItemBinding extends SubtitleBaseBinding {
  /**
   * ag() in the constructor sets this to 1 and E() resets it to 0.
   */
  public long dirtyFlags = -1L;

  public SubtitleItemBinding(View view, androidx.databinding.G bindingComponent) {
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
        // Only one dirty bit exists, because the layout has no variables or includes.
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
