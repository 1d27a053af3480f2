/*
 * Binds an item that shows one TaskInfo4 value through a nested counter binding, an image view and
 * a text view. The static block builds the name of the single included layout from a stored string
 * when the class loads, then registers it for slot 3. setVariable stores the value in viewE and
 * sets bit 0x2, and invalidateAll sets 0x4. executeBindings pushes the value, its icon and its
 * description to the views only when either bit is set.
 */
package app.databinding2;

import app.live.model.TaskInfo4;
import app.ui.binding.ItemBaseBinding;
import app.ui.binding3.DisplayBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import unnamed.CharShift;

public final class TitleBinding4 extends ItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public long dirtyFlags = -1L;
  static {
    // Four slots: root 0, image 1, text 2 and the included counter layout 3; no views are looked
    // up by id, so mapBindings gets null for that table.
    includes = new ViewDataBinding.IncludedLayouts(4);
    String[] layoutNames = new String[1];
    // Decode the included layout name character by character
    char[] chars = new char[51];
    for (int index = 0; index < 51; index++) {
      int ch = "gzvtcevakpenwfgakvgoahcpuaenwdaqypgtavcuma39;848467".charAt(index);
      // Only characters from 33 to 127 are transformed. Each is rebased to start at zero, passed
      // to CharShift.shift with -33, -2 and 94, raised by 94 if the result is negative, and then
      // rebased by 33; other characters are copied unchanged.
      if (ch <= 127 && ch >= 33) {
        int shifted = CharShift.shift(ch, -33, -2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        ch = shifted + 33;
      }
      chars[index] = (char) ch;
    }
    layoutNames[0] = new String(chars);
    // The built name is paired with slot 3 and layout mjx.
    includes.setIncludes(0, layoutNames, new int[] {3}, new int[] {R.layout.mjx});
  }

  public TitleBinding4(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
  }

  private TitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CounterBaseBinding) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
    ((ConstraintLayout) root).setTag(null);
    // viewA holds the included counter binding from slot 3, and it is registered only when
    // present.
    ViewDataBinding counterBinding = (CounterBaseBinding) this.viewA;
    if (counterBinding != null) { setContainedBinding(counterBinding); }
    ((ImageView) this.viewB).setTag(null);
    ((TextView) this.viewC).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TaskInfo4 viewStateViewE = (TaskInfo4) this.viewE;
    String viewStateViewETaskDesc = null;
    String viewStateViewETaskIcon = null;
    // Mask 0x6 covers 0x2 from setVariable and 0x4 from invalidateAll. A counter field change
    // alone sets 0x1, and 0x1 & 0x6 = 0, so only the nested binding reruns. A null value leaves
    // both strings null.
    if ((dirtyFlags & 0x6L) != 0L) {
      if (viewStateViewE != null) {
        // read viewState.viewE.taskDesc
        viewStateViewETaskDesc = viewStateViewE.getTaskDesc();
        // read viewState.viewE.taskIcon
        viewStateViewETaskIcon = viewStateViewE.getTaskIcon();
      }
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      ((CounterBaseBinding) this.viewA).setCount(viewStateViewE);
      // The counter was given the whole value just above; the icon goes to the image loader with
      // no placeholder argument, and the description becomes the text.
      DisplayBindings.loadImageWithPlaceholder((ImageView) this.viewB, viewStateViewETaskIcon, null);
      TextViewBindingAdapter.setText((TextView) this.viewC, viewStateViewETaskDesc);
    }
    executeBindingsOn((CounterBaseBinding) viewA);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (((CounterBaseBinding) viewA).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask, so a full invalidation rebinds all three views.
        dirtyFlags = 0x4L;
    }
    ((CounterBaseBinding) viewA).invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((CounterBaseBinding) viewA).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local id 0, the counter binding, is observed; its fieldId 0 sets 0x1, and any other
    // local id returns false.
    if (localFieldId != 0) {
      return false;
    }
    CounterBaseBinding counterBinding = (CounterBaseBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 10 is the only accepted variable. The cast to TaskInfo4 throws for another type, and 0x2
    // marks the value for the next pass.
    if (10 == variableId) {
      viewE = (TaskInfo4) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
