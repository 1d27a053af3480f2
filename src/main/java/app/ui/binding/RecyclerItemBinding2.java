package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

/**
 * Binding whose layout is a single RecyclerView. bf returns one slot, and slot 0 is that root
 * view.
 */
public final class RecyclerItemBinding2 extends RecyclerBaseBinding {
  /**
   * ag() in the constructor sets this to 1, and E() clears it to 0.
   */
  public long dirtyFlags = -1L;

  public RecyclerItemBinding2(View view, androidx.databinding.G bindingComponent) {
    super(bindingComponent, view, (RecyclerView) ViewDataBinding.bf(bindingComponent, view, 1, null, null)[0]);
    this.recyclerView.setTag(null);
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
        // One dirty bit only; the adapter and items are not bound here.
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
