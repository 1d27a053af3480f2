package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding whose layout is a single ImageView. bf returns one slot holding that root.
 */
public final class ThumbnailItemBinding extends ThumbnailBaseBinding {
  /**
   * Set to 1 by ag() in the constructor and cleared by E().
   */
  public long dirtyFlags = -1L;

  public ThumbnailItemBinding(View view, androidx.databinding.G bindingComponent) {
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
        // One bit only, since there are no variables or includes to track.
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
