/*
 * Concrete binding for a LinearLayout screen with a SwipeRefreshLayout, a RecyclerView and header,
 * toolbar and FragmentCommentBinding includes. It maps the view tree into nine slots, registers
 * the includes as contained bindings, and passes invalidation, pending checks, lifecycle owner and
 * binding passes down to them. With no variables of its own, its dirty bits only signal that a
 * pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class RefreshListBinding extends ListScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2 is the FragmentCommentBinding include, a direct child of the root; slots 3 and 4 are
    // the HeaderBinding3 and toolbar includes inside the ConstraintLayout at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoakpxkvga3355975653")}, new int[] {2}, new int[] {R.layout.m02});
    sIncludes.setIncludes(1, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoakpxkvga367:;7:;52"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiatqqoakpxkvga754;37;47")}, new int[] {3, 4}, new int[] {R.layout.m00, R.layout.m04});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kis, 5);
    sViewsWithIds.put(R.id.kdl, 6);
    sViewsWithIds.put(R.id.jp5, 7);
    // The constructor casts by index, so slot 6 must be the SwipeRefreshLayout and slot 7 the
    // RecyclerView.
    sViewsWithIds.put(R.id.kms, 8);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (HeaderBinding3) bindings[3]
        , (RecyclerView) bindings[7]
        , (LinearLayout) root
        , (SwipeRefreshLayout) bindings[6]
        , (ToolbarBinding) bindings[4]
        , (FragmentCommentBinding) bindings[2]
        );
    this.root.setTag(null);
    if (header != null) {
      setContainedBinding(header);
    }
    root.setTag(null);
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 8 is the invalidate-all bit; executeBindings clears it without reading it.
        mDirtyFlags = 8L;
    }
    footerBinding.invalidateAll();
    header.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending for this binding too.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets 0x1, 1 (FragmentCommentBinding) 0x2 and 2 (toolbar) 0x4, each only for
    // fieldId 0; returning true asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        // header binding
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeFragmentComment(fieldId);
      case 2 :
        return onChangeToolbar(fieldId);
    }
    return false;
  }
  public final boolean onChangeFragmentComment(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeToolbar(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, since no bound value depends on them;
      // hasPendingBindings then falls back to the includes.
      mDirtyFlags = 0;
    }
    // Runs the includes' own pending bindings in this pass, footer first.
    executeBindingsOn(footerBinding);
    executeBindingsOn(header);
    executeBindingsOn(toolbarBinding);
  }

  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): fragmentComment
      flag 2 (0x4L): toolbar
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
