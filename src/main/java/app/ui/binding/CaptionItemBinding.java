package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Leaf binding over the base class's TextView; it observes nothing, so aI returns false for every
 * field.
 */
public final class CaptionItemBinding extends CaptionBaseBinding {
  public long dirtyFlags = -1;

  public CaptionItemBinding(View root, G bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.bf(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.iv0, this);
    // Called after both tags are set; it replaces the initial -1 with 1.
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
