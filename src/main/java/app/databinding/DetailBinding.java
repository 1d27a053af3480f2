/*
 * Binds a detail layout that has eight included layout bindings plus plain views and an EditText,
 * on top of the ChatFragment base class. mapBindings fills an 18-slot array from INCLUDES and
 * VIEW_IDS. The private constructor hands those slots to the base class, registers each included
 * binding as contained, tags the root view and starts a full rebind. Changes to the eight tracked
 * local fields each set one bit in dirtyFlags. executeBindings, invalidateAll, hasPendingBindings
 * and setLifecycleOwner each walk all eight children in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class DetailBinding extends ChatFragment {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1 through 128 mark changes to local fields 0 through 7, and bit 256 marks a full
     * invalidation; guarded by synchronized (this).
     */
    public long dirtyFlags;

    public DetailBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, INCLUDES, VIEW_IDS));
    }

    private DetailBinding(DataBindingComponent component, View v, Object[] object) {
        // Slots 2 to 9 are the included bindings declared in INCLUDES, and slot 1 and slots 10 to
        // 17 are views placed through VIEW_IDS. Changing a slot number here without changing the
        // tables below hands the base class an object of the wrong type and fails the cast.
        super(component, v, (CounterBaseBinding) object[6], (View) object[10],
                (ViewBaseBinding) object[3], (View) object[12], (EditText) object[16],
                (EditTextBaseBinding) object[8], (InputBaseBinding) object[7],
                (EmptyBaseBinding) object[4], (FrameBaseBinding) object[9], (View) object[1],
                (TextView) object[11], (TextView) object[17], (CaptionBaseBinding) object[5],
                (TitleBaseBinding) object[2]);
        // -1 sets every bit, marking all state dirty until invalidateAll below narrows it to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Each included binding gets this binding as its container
        ViewDataBinding frame = this.frameBinding;
        if (frame != null) {
            setContainedBinding(frame);
        }
        ViewDataBinding viewPart = this.viewBinding;
        if (viewPart != null) {
            setContainedBinding(viewPart);
        }
        ViewDataBinding counter = this.counterBinding;
        if (counter != null) {
            setContainedBinding(counter);
        }
        ViewDataBinding caption = this.captionBinding;
        if (caption != null) {
            setContainedBinding(caption);
        }
        ViewDataBinding input = this.inputBinding;
        if (input != null) {
            setContainedBinding(input);
        }
        ViewDataBinding titlePart = this.titleBinding;
        if (titlePart != null) {
            setContainedBinding(titlePart);
        }
        ((ConstraintLayout) v).setTag(null);
        ViewDataBinding empty = this.emptyBinding;
        if (empty != null) {
            setContainedBinding(empty);
        }
        ViewDataBinding editText = this.editTextBinding;
        if (editText != null) {
            setContainedBinding(editText);
        }
        v.setTag(R.id.dataBinding, this);
        // invalidateAll dereferences all eight included bindings, so construction throws if any of
        // them was not found.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        // All eight includes sit directly under slot 0. The three arrays line up by position, so
        // the first include lands in slot 2 with R.layout.dj7 and the last in slot 9 with
        // R.layout.dj3.
        INCLUDES.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText(
                        "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya5;7458468"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;2583976"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya33;927837:"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3:2:699:55"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya;8886;4:8"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya34532642:4"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya4;7623:4;"),
                        StringTable.MediaHelper.decodeText(
                                "gzvtcevakpenwfgacevkxkv{acpejqtaykvjftcya3964582727")}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.dj7, R.layout.djc, R.layout.dj9, R.layout.djb, R.layout.djf,
                        R.layout.dj_, R.layout.djd, R.layout.dj3});
        // Each entry maps a view id in the layout to its slot; slots 2 to 9 are absent because the
        // include handling fills them.
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.kgc, 1);
        viewIds.put(R.id.iw8, 10);
        viewIds.put(R.id.ka_, 11);
        viewIds.put(R.id.iwc, 12);
        viewIds.put(R.id.k07, 13);
        viewIds.put(R.id.ju_, 14);
        viewIds.put(R.id.igq, 15);
        viewIds.put(R.id.iqa, 16);
        viewIds.put(R.id.kj1, 17);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: id 0 sets bit 1 here, ids 1 to 7 go to the matching
        // onChange handler, and only fieldId 0 counts. For example, onFieldChange(5, obj, 0)
        // reaches onChangeEditTextBinding and sets bit 32, while onFieldChange(5, obj, 3) returns
        // false and leaves the flags alone.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onChangeViewBinding(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeFrameBinding(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeCaptionBinding(fieldId);
        }
        if (localFieldId == 4) {
            return onChangeTitleBinding(fieldId);
        }
        if (localFieldId == 5) {
            return onChangeEditTextBinding(fieldId);
        }
        if (localFieldId == 6) {
            return onChangeInputBinding(fieldId);
        }
        if (localFieldId != 7) {
            return false;
        }
        return onChangeCounterBinding(fieldId);
    }

    /**
     * Each handler owns one bit, doubling from 2 for the view binding up to 128 for the counter
     * binding, so the bits never overlap and combine safely with |=.
     */
    public final boolean onChangeViewBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFrameBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCaptionBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeTitleBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeEditTextBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeInputBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeCounterBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run; the children then execute in
        // the same order invalidateAll and hasPendingBindings use.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.editTextBinding);
        executeBindingsOn(this.viewBinding);
        executeBindingsOn(this.inputBinding);
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.frameBinding);
        executeBindingsOn(this.captionBinding);
        executeBindingsOn(this.counterBinding);
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 lies above all eight field bits, so a full rebind is told apart from any mix of
            // field changes; requestRebind then asks the framework to run executeBindings.
            this.dirtyFlags = 256;
        }
        this.editTextBinding.invalidateAll();
        this.viewBinding.invalidateAll();
        this.inputBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.frameBinding.invalidateAll();
        this.captionBinding.invalidateAll();
        this.counterBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are checked first, then each child in order, and the first one
        // with pending bindings ends the search.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.editTextBinding.hasPendingBindings()) {
            return true;
        }
        if (this.viewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.frameBinding.hasPendingBindings()) {
            return true;
        }
        if (this.captionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.counterBinding.hasPendingBindings()) {
            return true;
        }
        return this.titleBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to the base class and to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.editTextBinding.setLifecycleOwner(lifecycleOwner);
        this.viewBinding.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.frameBinding.setLifecycleOwner(lifecycleOwner);
        this.captionBinding.setLifecycleOwner(lifecycleOwner);
        this.counterBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
