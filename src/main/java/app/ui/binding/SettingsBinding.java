/*
 * Binds a layout with four included child bindings plus an ImageView, a Space and a
 * LottieAnimationView. The constructor maps ten view slots and registers the non-null includes as
 * contained bindings. setModel and invalidateAll mark dirty bits and request a rebind.
 * executeBindings then gives the model to all four includes when bit 4 or 5 is set, and on every
 * pass runs each include's pending bindings.
 */
package app.ui.binding;

import app.crypto.StringTable;
import app.moment.preview.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

public final class SettingsBinding extends BaseSettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // For the LinearLayout in slot 1, two includes fill slots 3 and 4 with the listed R.layout
        // ids; the constructor reads them as headerBinding and actionBinding.
        sIncludes.setIncludes(1, new String[] {StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa89;3733:9"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa839785969")}, new int[] {3, 4}, new int[] {R.layout.dnp, R.layout.dno});
        // For the ConstraintLayout in slot 2, two includes fill slots 5 and 6, read as textBinding
        // and switchBinding.
        sIncludes.setIncludes(2, new String[] {StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa33;7654245"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa72;62638:")}, new int[] {5, 6}, new int[] {R.layout.dn3, R.layout.dnl});
        // Views found by R.id rather than by tag take slots 7 to 9: the ImageView, the Space and
        // the LottieAnimationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jd4, 7);
        sViewsWithIds.put(R.id.k33, 8);
        sViewsWithIds.put(R.id.imi, 9);
    }
    // Bits 0-3 mark the included bindings, bit 4 the model, bit 5 a full rebind.
    public long dirtyFlags = -1L;

    public SettingsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1, the outer ConstraintLayout and the LinearLayout, are not passed up; their
        // tags are only cleared below.
        super(bindingComponent, root
        , (ConstraintLayout) bindings[2]
        , (LottieAnimationView) bindings[9]
        , (app.ui.binding.SettingsBinding_Action) bindings[4]
        , (ImageView) bindings[7]
        , (app.ui.binding.SettingsSwitchBinding) bindings[6]
        , (app.ui.binding.SettingsHeaderBinding) bindings[3]
        , (Space) bindings[8]
        , (app.ui.binding.BaseTextBinding2) bindings[5]
        );
        this.rootLayout.setTag(null);
        // An uninflated include is null and skipped. The others become contained bindings, so
        // their rebind requests are routed through this binding.
        if(actionBinding!=null){
        setContainedBinding(actionBinding);
      }
        if(switchBinding!=null){
        setContainedBinding(switchBinding);
      }
        if(headerBinding!=null){
        setContainedBinding(headerBinding);
      }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if(textBinding!=null){
        setContainedBinding(textBinding);
      }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        textBinding.setLifecycleOwner(lifecycleOwner);
        switchBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Assigns bit 5 alone, dropping other pending bits, then invalidates every include. Bit 5 lies
     * inside the 0x30 mask, so the next executeBindings re-sends the model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20;
        }
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        textBinding.invalidateAll();
        switchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (textBinding.hasPendingBindings()) {
            return true;
        }
        if (switchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setModel((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and ORs in bit 4 so that pending bits survive. It then notifies listeners
     * of property 22 and schedules a rebind; the includes receive the model only in
     * executeBindings.
     */
    @Override
    public void setModel(UserInfoActivity Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * For fieldId 0, local ids 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8; every other combination
     * returns false. Each case casts object first, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean onFieldChange(int localVariableId, Object object, int fieldId) {
        boolean changed = false;
        switch (localVariableId) {
            case 0 : {
                app.ui.binding.SettingsHeaderBinding header = (app.ui.binding.SettingsHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                app.ui.binding.SettingsSwitchBinding switchRow = (app.ui.binding.SettingsSwitchBinding) object;
                return onChangeSwitch(fieldId);
            }
            case 2 : {
                app.ui.binding.SettingsBinding_Action row = (app.ui.binding.SettingsBinding_Action) object;
                return onChangeRow(fieldId);
            }
            case 3 : {
                app.ui.binding.BaseTextBinding2 footer = (app.ui.binding.BaseTextBinding2) object;
                return onChangeFooter(fieldId);
            }
        }
        return false;
    }
    /**
     * Used for local id 1; onChangeRow serves id 2 and onChangeFooter serves id 3 in the same way.
     */
    public boolean onChangeSwitch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeRow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes dirtyFlags in one locked step, so a bit set after the snapshot
        // waits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoActivity model = this.model;
        // Mask 0x30 covers bit 4 (setModel) and bit 5 (invalidateAll). Flags 0x11 give 0x10, so
        // all four includes get the model; flags 0x04 from an include change give 0, so the model
        // is not re-sent.
        if ((dirtyFlags & 0x30L) != 0) {
            actionBinding.setModel(model);
            switchBinding.setModel(model);
            headerBinding.setModel(model);
            textBinding.setModel(model);
        }
        // Runs on every pass, whatever the flags, so each include executes its own pending
        // bindings.
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(textBinding);
        executeBindingsOn(switchBinding);
    }
}
