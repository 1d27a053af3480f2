package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for a one-ImageView layout. bf is called with one slot, which is the root view.
 */
public final class PhotoItemBinding extends PhotoBaseBinding {
  /**
   * Becomes 1 through ag() during construction and 0 after E().
   */
  public long dirtyFlags = -1L;

  public PhotoItemBinding(View view, androidx.databinding.G bindingComponent) {
    super(bindingComponent, view, (ImageView) ViewDataBinding.bf(bindingComponent, view, 1, null, null)[0]);
    this.imageView.setTag(null);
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
        // A single bit suffices; nothing is observed and no variable is kept.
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
