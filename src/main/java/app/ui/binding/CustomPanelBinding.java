/*
 * Connects a panel layout to three included child bindings for an ok button, a cancel button and a
 * message, plus an edit text and an image found by id. It evaluates no expressions of its own.
 * executeBindings only clears its flags and runs each child's pending bindings, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass on to all three children. Child
 * change callbacks each set one bit in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

import com.meldedor.videocall.R;

public final class CustomPanelBinding extends DialogInputBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 includes two layouts into slots 3 and 4, and slot 1 includes one into slot 2. The
        // count of 7 is the size of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include tags are supplied through StringDecoder, and each array's order must match
        // its slot and layout id arrays.
        String[] layouts = {StringDecoder.decode("gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha:7977:372"),
                StringDecoder.decode("gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha3264:34945")};
        includedLayouts.setIncludes(0, layouts, new int[] {3,4}, new int[] {R.layout.mon, R.layout.mol});
        String[] buttonLayouts = {StringDecoder.decode("gzvtcevakpenwfgakvgoarc{ogpvankuvajcnha34786428;:")};
        includedLayouts.setIncludes(1, buttonLayouts, new int[] {2}, new int[] {R.layout.moe});
        // Views that have plain ids instead of binding tags are mapped to slots 5 and 6 by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iqs, 5);
        viewIdMap.put(R.id.jgu, 6);
    }

    // bits: 0x1 cancel binding, 0x2 message binding, 0x4 ok binding, 0x8 full rebind
    public long dirtyFlags = -1L;

    /**
     * Seven slots: 0 the container, 1 the buttons row, 2 ok, 3 cancel, 4 message, 5 the edit text,
     * 6 the image.
     */
    public CustomPanelBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includedLayouts, viewIdMap));
    }

    private CustomPanelBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, 
        (ConstraintLayout) bindings[0],
        (EditText) bindings[5],
        (OkButtonBinding) bindings[2],
        (CancelButtonBinding) bindings[3],
        (ImageView) bindings[6],
        (LinearLayout) bindings[1],
        (MessageResBinding) bindings[4]);
        // Tags used to locate the container and buttons row are cleared once mapped.
        this.container.setTag(null);
        ViewDataBinding okLayout = this.okBinding;
        if (okLayout != null) {
            setContainedBinding(okLayout);
        }
        ViewDataBinding cancelLayout = this.cancelBinding;
        if (cancelLayout != null) {
            setContainedBinding(cancelLayout);
        }
        this.buttonsLayout.setTag(null);
        ViewDataBinding messageLayout = this.messageBinding;
        if (messageLayout != null) {
            setContainedBinding(messageLayout);
        }
        // Tagging the root with this binding lets it be recovered from the view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
      // With nothing of its own to bind, clearing the flags is the only local step before the
      // children run.
      synchronized(this) {
          this.dirtyFlags = 0L;
      }
      executeBindingsOn(okBinding);
      executeBindingsOn(cancelBinding);
      executeBindingsOn(messageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
      synchronized(this) {
          if (this.dirtyFlags != 0L) {
              return true;
          }
      }
      // The check stops at the first child with pending work: ok, then cancel, then message.
      if (okBinding.hasPendingBindings()) {
          return true;
      }
      if (cancelBinding.hasPendingBindings()) {
          return true;
      }
      return messageBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
      synchronized(this) {
          // Sets only the full-rebind bit and invalidates all three children, so the next pass
          // rebinds everything.
          this.dirtyFlags = 0x8L;
      }
      okBinding.invalidateAll();
      cancelBinding.invalidateAll();
      messageBinding.invalidateAll();
      requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is cancel, 1 is message and 2 is ok. Each one reacts only to field id 0,
      // setting 0x1, 0x2 or 0x4.
      switch (localFieldId) {
          case 0: {
              CancelButtonBinding changedCancel = (CancelButtonBinding) object;
              if (fieldId == 0) {
                  synchronized(this) {
                      this.dirtyFlags |= 0x1L;
                  }
                  return true;
              }
              return false;
          }
          case 1: {
              MessageResBinding changedMessage = (MessageResBinding) object;
              return onChangeMessageBinding(fieldId);
          }
          case 2: {
              OkButtonBinding changedOk = (OkButtonBinding) object;
              return onChangeSecondChild(fieldId);
          }
      }
      return false;
    }

    /**
     * Bits 0x2 and 0x4 are read only by hasPendingBindings, and executeBindings zeroes them with
     * the rest.
     */
    public final boolean onChangeMessageBinding(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              this.dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
    }

    public final boolean onChangeSecondChild(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              this.dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
      // The owner goes to the base binding first and then to each of the three children.
      super.setLifecycleOwner(owner);
      okBinding.setLifecycleOwner(owner);
      cancelBinding.setLifecycleOwner(owner);
      messageBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
      return true;
    }
}
