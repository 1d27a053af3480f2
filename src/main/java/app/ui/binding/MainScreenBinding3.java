/*
 * Binds a main screen that nests seven included sub-layouts and a set of mapped views (a frame,
 * container layouts, a recycler list and several text views), with no variables or expressions of
 * its own. The constructor maps seventeen slots from the inflated tree, hands them to the
 * superclass, registers every included binding as a child and marks everything dirty. Each child
 * reports changes through onFieldChange, which sets one bit per child in a lock-guarded long mask.
 * hasPendingBindings reads that mask and then the children, while executeBindings clears the mask
 * and forwards the work to all seven children in a fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class MainScreenBinding3 extends MainContentBinding {
  /**
   * Seventeen slots; the static block assigns slots 4 to 10 to included layouts grouped under the
   * views at slots 1, 2 and 3.
   */
  public static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(17);

  /**
   * One bit per child: 0x1 MenuBinding3, 0x2 ItemListBinding6, 0x4 StatusBinding2, 0x8
   * ToolbarPanelBinding2, 0x10 SectionBinding, 0x20 BaseEmptyBinding, 0x40 OverlayBinding2, and
   * 0x80 for a full invalidation. The initial -1 sets every bit until the constructor's
   * invalidateAll leaves only 0x80.
   */
  public long dirtyFlags = -1L;

  public MainScreenBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills seventeen slots: slot 0 a frame layout, slots 1 to 3 the container layouts
    // that hold the includes, slots 4 to 10 the included bindings, and slots 11 to 16 the views
    // located by id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, MainScreenBinding3.bindingInfo,
            MainScreenBinding3.viewIdMap));
  }

  // Receives the views and included bindings mapped from the root.
  private MainScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[1],
        (BaseEmptyBinding) bindings[10], (FrameLayout) bindings[0], (SectionBinding) bindings[5],
        (LinearLayout) bindings[3], (LinearLayout) bindings[2], (ItemListBinding6) bindings[8],
        (RecyclerView) bindings[14], (TextView) bindings[12], (TextView) bindings[15],
        (TextView) bindings[11], (StatusBinding2) bindings[7], (ToolbarPanelBinding2) bindings[9],
        (MenuBinding3) bindings[6], (OverlayBinding2) bindings[4]);
    TextView trailingText = (TextView) bindings[16];
    // Each container view found through its tag has that tag cleared, and each included binding
    // that exists is attached as a child so its rebind requests route through this screen.
    this.bottomBar.setTag(null);
    ViewDataBinding header = this.headerBinding;
    if (header != null) {
      setContainedBinding(header);
    }
    this.frame.setTag(null);
    ViewDataBinding section = this.sectionBinding;
    if (section != null) {
      setContainedBinding(section);
    }
    this.leftPanel.setTag(null);
    this.rightPanel.setTag(null);
    ViewDataBinding list = this.listBinding;
    if (list != null) {
      setContainedBinding(list);
    }
    ViewDataBinding footer = this.footerBinding;
    if (footer != null) {
      setContainedBinding(footer);
    }
    ViewDataBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    ViewDataBinding menu = this.menuBinding;
    if (menu != null) {
      setContainedBinding(menu);
    }
    ViewDataBinding overlay = this.overlayBinding;
    if (overlay != null) {
      setContainedBinding(overlay);
    }
    // Registers this binding on the root so DataBindingUtil.getBinding can return it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any partial bits with the full-invalidation bit, invalidates all seven children,
      // then requests a single rebind for the whole tree.
      dirtyFlags = 0x80L;
    }
    overlayBinding.invalidateAll();
    sectionBinding.invalidateAll();
    menuBinding.invalidateAll();
    footerBinding.invalidateAll();
    listBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The own mask is checked first, then the children in the same order as invalidateAll; the
      // first pending one returns true without checking the rest.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (overlayBinding.hasPendingBindings()) {
      return true;
    }
    if (sectionBinding.hasPendingBindings()) {
      return true;
    }
    if (menuBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The superclass call comes first, then the same owner is passed to each child so observers in
    // the includes follow this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    overlayBinding.setLifecycleOwner(lifecycleOwner);
    sectionBinding.setLifecycleOwner(lifecycleOwner);
    menuBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    listBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId selects the reporting child: 0 MenuBinding3, 1 ItemListBinding6, 2
    // StatusBinding2, 3 ToolbarPanelBinding2, 4 SectionBinding, 5 BaseEmptyBinding, 6
    // OverlayBinding2. Only field id 0 counts; any other id leaves the mask untouched and returns
    // false, so no rebind is scheduled. Example: the toolbar child reporting field 0 reaches
    // onToolbarBinding, ORs in 0x8 and returns true.
    switch (localFieldId) {
      case 0 : {
        MenuBinding3 menu = (MenuBinding3) object;
        // Menu changes are handled inline rather than through a helper, with the same effect: bit
        // 0x1 and a true result.
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        ItemListBinding6 list = (ItemListBinding6) object;
        return onListBinding(fieldId);
      }
      case 2 : {
        StatusBinding2 footer = (StatusBinding2) object;
        return onFooterBinding(fieldId);
      }
      case 3 : {
        ToolbarPanelBinding2 toolbar = (ToolbarPanelBinding2) object;
        return onToolbarBinding(fieldId);
      }
      case 4 : {
        SectionBinding section = (SectionBinding) object;
        return onSectionBinding(fieldId);
      }
      case 5 : {
        BaseEmptyBinding header = (BaseEmptyBinding) object;
        return onHeaderBinding(fieldId);
      }
      case 6 : {
        OverlayBinding2 overlay = (OverlayBinding2) object;
        return onOverlayBinding(fieldId);
      }
    }
    return false;
  }
  /**
   * Each helper below marks one child's bit under the lock for field id 0 and returns false
   * otherwise. The bits are distinct, so several children can be dirty at once; for example, a
   * list change followed by a footer change leaves 0x2 | 0x4 = 0x6.
   */
  public final boolean onFooterBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onSectionBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onListBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onHeaderBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onToolbarBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onOverlayBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The mask is reset without being read because this binding evaluates nothing itself; each
      // child then flushes its own pending bindings in the listed order.
      dirtyFlags = 0L;
    }
    executeBindingsOn(overlayBinding);
    executeBindingsOn(sectionBinding);
    executeBindingsOn(menuBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(listBinding);
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(headerBinding);
  }

  @NonNull
  public static final SparseIntArray viewIdMap;
  static {
    String[] includeNames = {
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha427648367:"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3834;76967"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha;;:76599;"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha3953688;::")};
    // Under the container at slot 1, slots 4, 7, 8 and 9 are included layouts, each name paired in
    // order with a layout resource; the names are decoded once at class load.
    bindingInfo.setIncludes(1, includeNames, new int[] {
          4,
          7,
          8,
          9,
        }, new int[] {
          R.layout.dln,
          R.layout.dll,
          R.layout.dli,
          R.layout.dle,
        });
    String[] panelIncludeNames = {
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha43642994;3"),
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha328:9;5252")};
    // Slots 5 and 6 are the includes inside the container at slot 2.
    bindingInfo.setIncludes(2, panelIncludeNames, new int[] {
          5,
          6,
        }, new int[] {
          R.layout.dlo,
          R.layout.dlk,
        });
    String[] headerIncludeNames = {
        StringTable.decode("gzvtcevakpenwfgacevkxkv{arc{ogpvajcnha:2:;5;292")};
    // Slot 10 is the single include inside the container at slot 3.
    bindingInfo.setIncludes(3, headerIncludeNames, new int[] {
          10,
        }, new int[] {
          R.layout.dlp,
        });
    // Views located by id rather than by tag land in slots 11 to 16, one slot per id.
    SparseIntArray viewIdMapLocal = new SparseIntArray();
    viewIdMapLocal.put(R.id.kpe, 11);
    viewIdMapLocal.put(R.id.kks, 12);
    viewIdMapLocal.put(R.id.it4, 13);
    viewIdMapLocal.put(R.id.k8f, 14);
    viewIdMapLocal.put(R.id.tvEmpty, 15);
    viewIdMapLocal.put(R.id.kru, 16);
    viewIdMap = viewIdMapLocal;
  }
}
