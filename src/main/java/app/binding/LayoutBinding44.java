package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class LayoutBinding44 extends SquareItemBaseBinding {
  public final static ViewDataBinding.z sIncludes = new ViewDataBinding.z(5);

  public final static SparseIntArray sViewsWithIds;

  static {
    // The slots 2 and 3 named here line up with the constructor's casts of bindings[2] and
    // bindings[3], so changing one means changing the other.
    sIncludes.i(0, new int[] {2}, new int[] {R.layout.n29},
        new String[] {MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaoqogpvajgcfgta75:583429")});
    sIncludes.i(1, new int[] {3}, new int[] {R.layout.n28},
        new String[] {MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaoqogpvajgcfgta35;3:57284")});
    sViewsWithIds = new SparseIntArray();
    // R.id.kjv is mapped to slot 4, which the constructor reads as a TextView.
    sViewsWithIds.put(R.id.kjv, 4);
  }

  public long dirtyFlags = -1;

  public LayoutBinding44(@NonNull final View root, @NonNull final G bindingComponent) {
    // Five slots, 0..4: the two root views, the two includes and the kjv view.
    this(root, bindingComponent,
        ViewDataBinding.bf(bindingComponent, root, 5, LayoutBinding44.sIncludes, LayoutBinding44.sViewsWithIds));
  }

  // Takes the views mapped by bf() so they can be passed to the base class
  private LayoutBinding44(final View root, final G bindingComponent, final Object[] bindings) {
    // bindings[1] is the LinearLayout, bindings[3] the header include and bindings[2] the content
    // include.
    super(bindingComponent, root, (LinearLayout) bindings[1], (SquareHeaderBinding) bindings[3],
        (SquareViewBinding2) bindings[2]);
    final TextView titleView = (TextView) bindings[4];
    this.container.setTag(null);
    if (this.header != null) {
      this.header.a8 = this;
    }
    if (this.contentBinding != null) {
      this.contentBinding.a8 = this;
    }
    final ConstraintLayout container1 = (ConstraintLayout) bindings[0];
    container1.setTag(null);
    root.setTag(R.id.iv0, this);
    ag();
  }

  @Override
  public final void ag() {
    synchronized(this) {
        // 0x4 sits above the child-change bits 0x1 and 0x2, and ag() calls on both includes so a
        // full refresh cascades.
        dirtyFlags = 4;
    }
    contentBinding.ag();
    header.ag();
        bH();
  }

  @Override
  public final boolean aN() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This binding is also dirty while either include still has pending changes.
    if (contentBinding.aN()) {
        return true;
    }
    if (header.aN()) {
        return true;
    }
    return false;
  }

  @Override
  public final void ba(@Nullable final b9_2 lifecycleOwner) {
    super.ba(lifecycleOwner);
    contentBinding.ba(lifecycleOwner);
    header.ba(lifecycleOwner);
  }

  @Override
  public final void E() {
    // The flags are cleared without being read, because this binding binds no values itself and
    // only runs its includes.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
        contentBinding.al();
        header.al();
  }
  @Override
  public final boolean aI(int localFieldId, int fieldId, Object object) {
    // Local id 0 is the header include and 1 the content include. Each marks dirty only on field
    // id 0.
    switch (localFieldId) {
        case 0 :
        {
            return onChangeHeader((SquareHeaderBinding) object, fieldId);
        }
        case 1 :
        {
            final SquareViewBinding2 binding = (SquareViewBinding2) object;
            return onChangeContentBinding(fieldId);
        }
        default:
            return false;
    }
  }
  private boolean onChangeHeader(SquareHeaderBinding Header, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  public final boolean onChangeContentBinding(int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any id and ignores the value, since this binding has no variables.
   */
  @Override
  public final boolean b9(int variableId, @Nullable Object variable)  {
    return true;
  }
}
