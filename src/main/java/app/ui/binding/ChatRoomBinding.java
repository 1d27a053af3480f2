/*
 * Binds an eleven-slot room screen in which one RoomModel drives four included bindings and the
 * visibility of the rootLayout and viewPager views. setViewModel, or setVariable with id 22,
 * stores the model, marks bit 0x20 and requests a rebind. executeBindings then reads the model's
 * state ObservableInt and registers it under local id 1, so later changes to it come back through
 * onFieldChange as bit 2. It sets the two visibilities from that state. The model is pushed into
 * the includes only when the model changed or everything was invalidated, and all four includes
 * are executed after this binding's own views.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.ui.vm.RoomModel;

public final class ChatRoomBinding extends app.ui.binding.TabPagerBinding {

  public ChatRoomBinding(View view, androidx.databinding.DataBindingComponent component) {
    this(view, component, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
  }

  private ChatRoomBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // Slot 1, a ConstraintLayout, and slot 2, a ViewPager2, are neither includes nor listed by id,
    // so they are located by tag. Slots 3 to 6 are the includes, and 7, 9 and 10 come from the id
    // table. Slot 8 is mapped but not passed on.
    super(component, view, (ConstraintLayout) bindings[1], (ItemRoomBinding) bindings[6], (ItemMenuBinding) bindings[5], (ItemSeatBinding) bindings[3], (RecyclerView) bindings[7], (SVGAImageView) bindings[10], (ItemCoverBinding) bindings[4], (TextView) bindings[9], (ViewPager2) bindings[2]);
    this.rootLayout.setTag(null);
    ViewDataBinding header = this.includeHeader;
    if (header != null) {
      setContainedBinding(header);
    }
    ViewDataBinding footer = this.includeFooter;
    if (footer != null) {
      setContainedBinding(footer);
    }
    ViewDataBinding body = this.includeBody;
    if (body != null) {
      setContainedBinding(body);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ViewDataBinding mainContent = this.includeToolbar;
    if (mainContent != null) {
      setContainedBinding(mainContent);
    }
    this.viewPager.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 alone marks everything. Both masks in executeBindings include it, so a full
        // invalidate resets visibilities and passes the model to every include.
        mDirtyFlags = 64L;
    }
    this.includeBody.invalidateAll();
    this.includeToolbar.invalidateAll();
    this.includeFooter.invalidateAll();
    this.includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includeBody.hasPendingBindings()) {
        return true;
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    if (includeFooter.hasPendingBindings()) {
        return true;
    }
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      switch(variableId) {
        case 22 :
          // A value of the wrong type throws ClassCastException here. Any other id returns false.
          setViewModel((RoomModel) variable);
          return true;
      }
    return false;
  }

  @Override
  public final void setViewModel(RoomModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Id 22 is the same id that setVariable accepts for the view model.
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Bits raised per local id are: 0 gives 1, 1 (the registered state) gives 2, 2 gives 4, 3
    // gives 8, and 4 gives 0x10. Only field id 0 counts.
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 1L;
              changed = true;
          }
        }
        return changed;
      case 1 :
        return onChangeViewModelState(fieldId);
      case 2 :
        return onChangeIncludeBody(fieldId);
      case 3 :
        return onChangeIncludeHeader(fieldId);
      case 4 :
        return onChangeIncludeMainContent(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeBody(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeHeader(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeMainContent(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeBody.setLifecycleOwner(lifecycleOwner);
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    this.includeFooter.setLifecycleOwner(lifecycleOwner);
    this.includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A change arriving during the rebind
      // then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RoomModel viewModel = mViewModel;
    // 0x62 combines bit 2 (state changed), 0x20 (model replaced) and 0x40 (full invalidate).
    long stateDirty = dirtyFlags & 0x62L;
    int rootVisibility = 0;
    int pagerVisibility = 0;

    if (stateDirty != 0L) {
        ObservableInt viewModelState = null;
        if (viewModel != null) {
            viewModelState = viewModel.state;
        }
        // Registering again on each pass moves the listener to the current model's state, so a
        // replaced model stops driving this binding.
        updateRegistration(1, viewModelState);

        // A null model or a null state reads as 0, which leaves the root layout visible and the
        // pager gone.
        int stateValue = 0;
        if (viewModelState != null) {
            stateValue = viewModelState.get();
        }

        boolean stateIsZero = stateValue == 0;
        boolean stateIsTwo = stateValue == 2;
        if (stateDirty != 0L) {
            dirtyFlags |= stateIsZero ? 1024L : 512L;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            dirtyFlags |= stateIsTwo ? 256L : 128L;
        }
        // state 0 shows the root layout, state 2 shows the pager
        rootVisibility = stateIsZero ? 0 : 8;
        // 0 is View.VISIBLE and 8 is View.GONE. For example, state 2 gives rootVisibility 8 and
        // pagerVisibility 0, and state 1 hides both.
        pagerVisibility = stateIsTwo ? 0 : 8;
    }

    if ((dirtyFlags & 0x62L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
            this.viewPager.setVisibility(pagerVisibility);
    }
    // 0x60 leaves out bit 2, so a state change alone updates visibility without sending the model
    // to the includes again.
    if ((dirtyFlags & 0x60L) != 0L) {
                this.includeHeader.setViewModel(viewModel);
                this.includeFooter.setViewModel(viewModel);
                this.includeBody.setViewModel(viewModel);
                this.includeToolbar.setViewModel(viewModel);
    }
    // Includes are executed on every pass, so their own pending changes are applied even when this
    // binding's flags were zero.
    executeBindingsOn(this.includeBody);
    executeBindingsOn(this.includeToolbar);
    executeBindingsOn(this.includeFooter);
    executeBindingsOn(this.includeHeader);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 11 must match the mapBindings count in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    String[] includeLayouts = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocveja34::::7662"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocveja9;6438:45"),
        app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocveja9856:4;98")};
    // Under slot 0, the three tag strings pair in order with indexes 3, 5 and 6 and with layouts
    // md5, md_ and md9.
    sIncludes.setIncludes(0, includeLayouts, new int[] {
            3, 5, 6
        }, new int[] {
            R.layout.md5, R.layout.md_, R.layout.md9
        });
    String[] includeLayouts1 = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocveja33:95469::")};
    // The include at index 4 is nested under slot 1, the ConstraintLayout, rather than under the
    // outer root.
    sIncludes.setIncludes(1, includeLayouts1, new int[] {
            4
        }, new int[] {
            R.layout.md4
        });
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 7 to 10, and the constructor passes 7, 9 and 10 to the base class.
    sViewsWithIds.put(R.id.jp8, 7);
    sViewsWithIds.put(R.id.kq9, 8);
    sViewsWithIds.put(R.id.kuf, 9);
    sViewsWithIds.put(R.id.kd5, 10);
  }
}
