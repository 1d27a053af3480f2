package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class LayoutBinding38 extends SquareHeaderBinding {
  /**
   * Starts with every bit set; the constructor's ag() call then narrows it to this binding's full
   * mask of 0x1.
   */
  public long dirtyFlags = -1;

  public LayoutBinding38(@NonNull final View root, @NonNull final G bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.bf(bindingComponent, root, 1, null, null));
  }

  // Takes the views mapped by bf() so they can be used after the base class is set up
  private LayoutBinding38(final View root, final G bindingComponent, final Object[] bindings) {
    super(root, bindingComponent);
    ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.iv0, this);
    ag();
  }

  @Override
  public final void ag() {
    synchronized(this) {
        // 0x1 is the only flag here, because no variable or observed field ever sets another bit.
        dirtyFlags = 1;
    }
    bH();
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
  public final void E() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean aI(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * Accepts any variable id and discards the value, so no id is ever reported back as rejected.
   */
  @Override
  public final boolean b9(int variableId, @Nullable Object variable) {
        return true;
  }
}
