package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Leaf binding over one ImageView; aI never reports a change and b9 returns true for any variable
 * id.
 */
public final class BannerImageBinding extends BannerBinding2 {
  public long dirtyFlags = -1;

  public BannerImageBinding(View root, G bindingComponent) {
    super(bindingComponent, root, (ImageView) ViewDataBinding.bf(bindingComponent, root, 1, null, null)[0]);
    // Clears the view's plain tag; the binding itself is kept on the root under R.id.iv0.
    this.image.setTag(null);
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
