/*
 * Binds a layout of fifteen view slots: the root ConstraintLayout, a LinearLayout, seven included
 * child bindings and six views found by id. The constructor maps the slots, passes them to
 * BaseVideoCallBinding in its parameter order, and registers each non-null include as a contained
 * binding. dirtyFlags gets one bit per include change, bit 7 from setModel and bit 8 from
 * invalidateAll. executeBindings hands the model to all seven includes when bit 7 or 8 is set, and
 * on every pass runs each include's pending bindings. Lifecycle owner, invalidation and pending
 * checks are forwarded to all seven includes.
 */
package app.ui.binding;

import app.crypto.StringTable;
import app.moment.preview.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

public final class VideoCallBinding extends BaseVideoCallBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Under the root ConstraintLayout (slot 0), four includes fill slots 2, 3, 7 and 8; the
        // constructor reads them as avatarBinding, iconBinding, controlsBinding and avatarSection.
        sIncludes.setIncludes(0, new String[] {StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3375966953"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3683347247"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3272847277"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa7:6754763")}, new int[] {2, 3, 7, 8}, new int[] {R.layout.dn_, R.layout.dnd, R.layout.dn1, R.layout.dnn});
        // Under the LinearLayout in slot 1, three includes fill slots 4, 5 and 6, read as
        // footerBinding, titleBinding and statusBinding.
        sIncludes.setIncludes(1, new String[] {StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3238:65:76"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa5;5:24633"),
                            StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa66;;48668")}, new int[] {4, 5, 6}, new int[] {R.layout.dn6, R.layout.dnh, R.layout.dnk});
        // The six views located by R.id take slots 9 to 14, which the constructor casts to
        // nameText, coverImage, timeText, closeIcon, avatarIcon and tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kzd, 9);
        sViewsWithIds.put(R.id.jha, 10);
        sViewsWithIds.put(R.id.kqt, 11);
        sViewsWithIds.put(R.id.jjl, 12);
        sViewsWithIds.put(R.id.jfz, 13);
        sViewsWithIds.put(R.id.kys, 14);
    }
    // Bits 0-6 mark the included bindings, bit 7 the model, bit 8 a full rebind.
    public long dirtyFlags = -1L;

    public VideoCallBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseVideoCallBinding's parameter order, so the slot numbers jump
        // around: slot 1 becomes controlsContainer and slot 13 becomes avatarIcon.
        super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[13]
        , (app.ui.binding.BaseIconBinding) bindings[3]
        , (AppCompatImageView) bindings[10]
        , (ImageView) bindings[12]
        , (app.ui.binding.BaseAvatarBinding) bindings[2]
        , (app.ui.binding.CallControlsBinding) bindings[7]
        , (LinearLayout) bindings[1]
        , (app.ui.binding.CallStatusBinding) bindings[6]
        , (app.ui.binding.CallAvatarBinding) bindings[8]
        , (TextView) bindings[11]
        , (app.ui.binding.CallTitleBinding) bindings[5]
        , (TextView) bindings[9]
        , (app.ui.binding.CallFooterBinding) bindings[4]
        , (TabLayout) bindings[14]
        );
        this.rootLayout.setTag(null);
        // Null includes, which were not inflated, are skipped. The rest become contained bindings,
        // so a child's requestRebind is forwarded to this binding.
        if(iconBinding!=null){
        setContainedBinding(iconBinding);
      }
        if(avatarBinding!=null){
        setContainedBinding(avatarBinding);
      }
        if(controlsBinding!=null){
        setContainedBinding(controlsBinding);
      }
        this.controlsContainer.setTag(null);
        if(statusBinding!=null){
        setContainedBinding(statusBinding);
      }
        if(avatarSection!=null){
        setContainedBinding(avatarSection);
      }
        if(titleBinding!=null){
        setContainedBinding(titleBinding);
      }
        if(footerBinding!=null){
        setContainedBinding(footerBinding);
      }
        // Tags root for DataBindingUtil.getBinding; the next call sets bit 8 and schedules the
        // first full rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Every include gets the same owner, so each child observes under this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        controlsBinding.setLifecycleOwner(lifecycleOwner);
        avatarSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Assigns 256 (bit 8) outright, clearing any include bits, then invalidates all seven
     * includes. Bit 8 lies in executeBindings' 0x180 mask, so the model is re-sent too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 256;
        }
        avatarBinding.invalidateAll();
        iconBinding.invalidateAll();
        footerBinding.invalidateAll();
        titleBinding.invalidateAll();
        statusBinding.invalidateAll();
        controlsBinding.invalidateAll();
        avatarSection.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then each include in turn, returning true at the first one with
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Handles only id 22, the id setModel notifies, and delegates to setModel so the dirty bit and
     * the rebind follow.
     */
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
     * ORs bit 7 (0x80) into the flags, keeping include bits already pending. It then raises a
     * property change for id 22 and schedules a rebind; the new model is passed on in
     * executeBindings.
     */
    @Override
    public void setModel(UserInfoActivity Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * For fieldId 0, local ids 0 through 6 each set one bit, 0x1 through 0x40; other field ids and
     * unknown local ids return false. Each case casts object to a fixed binding type first, so a
     * mismatched object throws ClassCastException.
     */
    @Override
    public boolean onFieldChange(int localVariableId, Object object, int fieldId) {
        boolean changed = false;
        switch (localVariableId) {
            case 0 : {
                app.ui.binding.CallFooterBinding footer = (app.ui.binding.CallFooterBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                app.ui.binding.BaseAvatarBinding header = (app.ui.binding.BaseAvatarBinding) object;
                return onChangeHeader(fieldId);
            }
            case 2 : {
                app.ui.binding.BaseIconBinding avatar = (app.ui.binding.BaseIconBinding) object;
                return onChangeAvatar(fieldId);
            }
            case 3 : {
                app.ui.binding.CallControlsBinding controls = (app.ui.binding.CallControlsBinding) object;
                return onChangeFooter(fieldId);
            }
            case 4 : {
                app.ui.binding.CallTitleBinding title = (app.ui.binding.CallTitleBinding) object;
                return onChangeTitle(fieldId);
            }
            case 5 : {
                app.ui.binding.CallAvatarBinding status = (app.ui.binding.CallAvatarBinding) object;
                return onChangeStatus(fieldId);
            }
            case 6 : {
                app.ui.binding.CallStatusBinding controls = (app.ui.binding.CallStatusBinding) object;
                return onChangeControls(fieldId);
            }
        }
        return false;
    }
    /**
     * Called for local id 1, with the object cast as BaseAvatarBinding; sets bit 0x2 when fieldId
     * is 0.
     */
    public boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, cast as BaseIconBinding: sets bit 0x4.
     */
    public boolean onChangeAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, cast as CallControlsBinding: sets bit 0x8.
     */
    public boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, cast as CallTitleBinding: sets bit 0x10.
     */
    public boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, cast as CallAvatarBinding: sets bit 0x20.
     */
    public boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, cast as CallStatusBinding: sets bit 0x40. A fieldId other than 0 returns false
     * without touching the flags.
     */
    public boolean onChangeControls(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so changes that arrive during this pass
        // leave bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoActivity model = this.model;
        // 0x180 covers bit 7 (setModel) and bit 8 (invalidateAll). The constructor's 0x100 gives
        // 0x100 & 0x180 = 0x100, so all seven includes receive the model, even when it is null. An
        // include change alone, such as 0x10, gives 0, and the model is not re-sent.
        if ((dirtyFlags & 0x180L) != 0) {
            iconBinding.setModel(model);
            avatarBinding.setModel(model);
            controlsBinding.setModel(model);
            statusBinding.setModel(model);
            avatarSection.setModel(model);
            titleBinding.setModel(model);
            footerBinding.setModel(model);
        }
        // Runs on every pass, not only when the model changed, so each include can flush its own
        // pending bindings.
        executeBindingsOn(avatarBinding);
        executeBindingsOn(iconBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(statusBinding);
        executeBindingsOn(controlsBinding);
        executeBindingsOn(avatarSection);
    }
}
