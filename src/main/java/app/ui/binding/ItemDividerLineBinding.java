package app.ui.binding;

import android.view.View;

import androidx.databinding.G;

import com.meldedor.videocall.R;

public final class ItemDividerLineBinding extends ItemSpacerBinding {
  public long mDirtyFlags = -1;

  public ItemDividerLineBinding(G bindingComponent, View root) {
    super(bindingComponent, root, (View) bf(bindingComponent, root, 1, null, null)[0]);
    this.spacer.setTag(null);
    root.setTag(R.id.iv0, this);
    ag();
  }

  @Override
  public void ag()  {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    bH();
  }

  public boolean aN()  {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean b9(int localFieldId, Object variable) { return true; }

  @Override
  public void E() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public boolean aI(int localFieldId, int fieldId, Object obj)  {
    return false;
  }
}
