/*
 * Binds a layout in which two constraint layouts (slots 0 and 1) and a linear layout (slot 2) host
 * six included layouts, plus three text views found by id. The static tables drive mapBindings
 * over twelve slots, and the private constructor casts those slots into the superclass fields,
 * links each include as a child and clears the tags it read. Change tracking runs through
 * pendingFlags under the instance lock: field changes set bits 1 to 32, invalidateAll sets 64, and
 * executeBindings clears the mask and runs each include's bindings in a fixed order.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ProfileBinding3 extends ActivityTopBarBinding {
  /**
   * Twelve slots: 0 to 2 host includes, 3 to 8 are the six includes, and 9 to 11 the views listed
   * in VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
  
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long pendingFlags;
  
  static {
    // The first argument is the host slot: slot 0 hosts the include in slot 3, inflated from dqy.
    String[] arrayOfString1 = { app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema:5883:989") };
    INCLUDES.setIncludes(0, arrayOfString1, new int[] { 3 }, new int[] { R.layout.dqy });
    String[] arrayOfString2 = { app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:74653;;8"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema37238;9432"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema4693555:4") };
    // Slot 1 hosts the includes in slots 6, 7 and 8; tags, slots and layouts are paired by
    // position, so each array needs exactly three entries.
    INCLUDES.setIncludes(1, arrayOfString2, new int[] { 6, 7, 8 }, new int[] { R.layout.dqw, R.layout.dqm, R.layout.dqx });
    // The tag array is reused for slot 2, which hosts the includes in slots 4 and 5.
    arrayOfString2 = new String[2];
    arrayOfString2[0] = app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema3:2633449:");
    arrayOfString2[1] = app.crypto.StringTable.decodeText("gzvtcevakpenwfgafkcnqianqyartkegatgejctgigarcema87373255:");
    INCLUDES.setIncludes(2, arrayOfString2, new int[] { 4, 5 }, new int[] { R.layout.dqv, R.layout.dqz });
    // These text views carry no binding tag, so they are found by id and take slots 9, 10 and 11.
    VIEW_IDS.put(R.id.kr7, 9);
    VIEW_IDS.put(R.id.km0, 10);
    VIEW_IDS.put(R.id.kkb, 11);
  }
  
  public ProfileBinding3(View paramView, DataBindingComponent bindingComponent) {
    this(paramView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, paramView, 12, INCLUDES, VIEW_IDS));
  }
  
  // Receives the views mapped once by bf.
  private ProfileBinding3(View paramView, DataBindingComponent bindingComponent, Object[] paramArrayOfObject) {
    // Slots 3 to 8 become the six include bindings, 2 the linear layout, and 9 to 11 the text
    // views; slots 0 and 1 only have their tags cleared below.
    super(bindingComponent, paramView, (BaseItemBinding)paramArrayOfObject[5], (IconBinding3)paramArrayOfObject[4], (ThumbBinding)paramArrayOfObject[6], (ImageRowBaseBinding)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[2], (ListScreenBinding)paramArrayOfObject[7], (TextView)paramArrayOfObject[11], (HeaderBinding2)paramArrayOfObject[8], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[10]);
    this.pendingFlags = -1L;
    ViewDataBinding viewDataBinding = this.headerBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.toolbarBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.titleBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    viewDataBinding = this.footerBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    this.contentLayout.setTag(null);
    viewDataBinding = this.listBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    ((ConstraintLayout)paramArrayOfObject[1]).setTag(null);
    viewDataBinding = this.searchBinding;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared under the lock before the includes run, so a change signalled meanwhile sets a new
      // bit for another pass.
      this.pendingFlags = 0L;
    } 
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.titleBinding);
    executeBindingsOn(this.listBinding);
    executeBindingsOn(this.searchBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Returns true as soon as this binding or any include has pending work; the includes are read
    // without null checks, so all six must be present.
    synchronized (this) {
      if (this.pendingFlags != 0L)
        return true; 
    } 
    if (this.footerBinding.hasPendingBindings())
      return true; 
    if (this.toolbarBinding.hasPendingBindings())
      return true; 
    if (this.headerBinding.hasPendingBindings())
      return true; 
    if (this.titleBinding.hasPendingBindings())
      return true; 
    if (this.listBinding.hasPendingBindings())
      return true; 
    if (this.searchBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 sits above the six field bits and replaces them; each include is invalidated too before
      // requestRebind schedules a pass.
      this.pendingFlags = 64L;
    } 
    this.footerBinding.invalidateAll();
    this.toolbarBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    this.titleBinding.invalidateAll();
    this.listBinding.invalidateAll();
    this.searchBinding.invalidateAll();
    requestRebind();
  }
  
  public boolean onChangeContent(int fieldId) {
    // Only field id 0 counts: onChangeContent(0) sets bit 8 and returns true, any other id returns
    // false.
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 8L;
      return true;
    } 
  }
  
  public boolean onChangeFooter(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 32L;
      return true;
    } 
  }
  
  public boolean onChangeHeader(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 16L;
      return true;
    } 
  }
  
  public boolean onChangeProfile(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 4L;
      return true;
    } 
  }
  
  public boolean onChangeTitle(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.pendingFlags |= 2L;
      return true;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 sets bit 1 here, then 1 title (2), 2 profile (4), 3 content (8), 4 header
    // (16), 5 footer (32); ids above 5 return false.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId != 4) {
              if (localFieldId != 5)
                return false; 
              return onChangeFooter(fieldId);
            } 
            return onChangeHeader(fieldId);
          } 
          return onChangeContent(fieldId);
        } 
        return onChangeProfile(fieldId);
      } 
      return onChangeTitle(fieldId);
    } 
    if (fieldId == 0)
      synchronized (this) {
        this.pendingFlags |= 1L;
        changed = true;
      }  
    return changed;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
    this.listBinding.setLifecycleOwner(lifecycleOwner);
    this.searchBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without storing them, so nothing set here reaches a view.
    return true;
  }
}
