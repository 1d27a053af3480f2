/*
 * Binds a FrameLayout root around a ConstraintLayout that holds two included bindings, cast to
 * HeaderBinding2 and GiftDialogFragment, plus views found by id. Its one variable, id 4, is a
 * ListPickerDialog view model. setViewModel stores the model and marks it dirty, and
 * executeBindings then pushes it into both includes and runs their pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to both includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class SevenViewBinding extends MultiViewBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the ConstraintLayout, 2 and 3 the includes, and 4 to 6 the
    // views with ids k5d, kjf and k0k.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    final String [] layouts = {MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa38837292:4"),MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiakpxkvgaejqqugaswguvkqpa3528:2:;36")};
    // The ConstraintLayout in slot 1 holds both includes. Their tags come from
    // MediaHelper.decodeText, and their bindings, built from dx7 and dxd, go to slots 2 and 3.
    sIncludes.setIncludes(1, layouts, new int[] {2,3}, new int[] {R.layout.dx7,R.layout.dxd});
    
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k5d, 4);
    sViewsWithIds.put(R.id.kjf, 5);
    sViewsWithIds.put(R.id.k0k, 6);
  }
  public long dirtyFlags = -1;

  public SevenViewBinding(View root_, DataBindingComponent bindingComponent) {
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds));
  }

  private SevenViewBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each slot must hold the type it is cast to, or construction throws ClassCastException.
    super(bindingComponent, root_, ((HeaderBinding2) bindings[2]), ((GiftDialogFragment) bindings[3]), ((TextView) bindings[6]), ((View) bindings[4]));
    HeaderBinding2 header = (HeaderBinding2) bindings[2];
    GiftDialogFragment gift = (GiftDialogFragment) bindings[3];
    TextView textView = (TextView) bindings[6];
    View extraView = (View) bindings[4];
    TextView otherTextView = (TextView) bindings[5];
    ViewDataBinding included = this.headerBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    ((FrameLayout) root_).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    included = this.giftBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    root_.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full invalidation, 0x4 a new view model, 0x2 a header change and 0x1 a
        // gift change.
        dirtyFlags = 8;
    }
    headerBinding.invalidateAll();
    giftBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (giftBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Only id 4 is accepted, and its value is cast to ListPickerDialog. Any other id stores
    // nothing and returns false.
    if (4 == variableId) {
      setViewModel((app.ui.dialog.ListPickerDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(app.ui.dialog.ListPickerDialog ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    giftBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set while the pass runs are kept
    // for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    app.ui.dialog.ListPickerDialog viewModel = mViewModel;
    // 0xc is 0x8 plus 0x4. After setViewModel from a clean state the flags are 0x4, and 0x4 & 0xc
    // is nonzero, so both includes get the model. After only a header change the flags are 0x2,
    // and 0x2 & 0xc is 0, so this step is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      this.headerBinding.setViewModel(viewModel);
        this.giftBinding.setViewModel(viewModel);
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(giftBinding);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the gift binding and local field 1 is the header. Each sets its own bit
      // only when fieldId is 0.
      case 0 :
        GiftDialogFragment changedGift = (GiftDialogFragment) object;
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        HeaderBinding2 changedHeader = (HeaderBinding2) object;
        return onChangeHeaderBinding(fieldId);
    }
    return false;
  }
  public final boolean onChangeHeaderBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

}
