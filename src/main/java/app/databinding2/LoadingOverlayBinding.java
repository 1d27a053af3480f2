/*
 * Binds a loading layout with one included header panel and no variables of its own. Its own work
 * is only dirty tracking: executeBindings clears the mask and runs the header panel's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to the header
 * panel. The static block builds the include's layout tag and registers the include and two
 * id-mapped views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.login.MathUtils;

import com.meldedor.videocall.R;

public final class LoadingOverlayBinding extends LoadingBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public LoadingOverlayBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root at 0, the header panel include at 1, the icon at 2 and the message at
    // 3.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }
  private LoadingOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) root
      , (ImageView) bindings[2]
      , (app.databinding2.HeaderPanelBinding) bindings[1]
      , (TextView) bindings[3]
      );
    this.root.setTag(null);
    ViewDataBinding headerPanel = this.headerPanel;
    if (headerPanel != null) {
      // Routes the header panel's rebinds through this binding instead of letting it schedule its
      // own.
      setContainedBinding(headerPanel);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidateAll bit; it keeps hasPendingBindings true until the next pass.
        dirtyFlags = 0x2L;
    }
    headerPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that LiveData inside the header panel is observed with the same
    // lifecycle.
    this.headerPanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the mask without reading it, since no view here depends on its bits.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(headerPanel);
  }
  /* flag mapping
      flag 0 (0x1L): headerPanel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
  static {
      // shift each printable character back into the 33..126 range
      String[] layouts = new String[1];
      // The result has the same length as the source, one character per position.
      char[] chars = new char[46];
      for (int i = 0; i < 46; i++) {
        int ch = "gzvtcevakpenwfgaxkgyatqqoacpejqtavcuma9656:935".charAt(i);
        // Characters outside 33..127 are copied unchanged.
        if (ch <= 127 && ch >= 33) {
          int shifted = MathUtils.wrapModulo(ch, -33, 2, 94);
          // A negative result is raised by 94 before the 33 offset is added back.
          if (shifted < 0) {
            shifted += 94;
          }
          ch = shifted + 33;
        }
        chars[i] = (char) ch;
      }
      layouts[0] = new String(chars);
      // Registers the built tag for slot 1 with the header panel layout.
      includes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.n2w});
      sViewsWithIds = new SparseIntArray();
      // These ids map to slots 2 and 3, which the private constructor casts to the icon and the
      // message text.
      sViewsWithIds.put(R.id.ih1, 2);
      sViewsWithIds.put(R.id.k05, 3);
  }
}
