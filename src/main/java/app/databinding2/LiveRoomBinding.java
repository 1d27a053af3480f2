/*
 * Concrete binding for the live-room layout: the static tables let mapBindings place four includes
 * and four id-tagged views into nine slots, and the private constructor hands those slots to
 * LiveRoomBaseBinding, registers each include as a child binding and schedules the first bind. The
 * layout binds no expressions itself; its dirty bits record which include changed (0x1 info, 0x2
 * tips, 0x4 header, 0x8 badge) or a full invalidation (0x10), and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four includes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public final class LiveRoomBinding extends LiveRoomBaseBinding  {

    public static final IncludedLayouts includeInfo;
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Nine slots: 0 the root, 1 to 4 the includes, 5 to 8 the views found by id.
        includeInfo = new IncludedLayouts(9);
        final String[] strings = new String[4]; strings[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa:8374:673"); strings[1] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3377289:;9"); strings[2] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa3:964;7587"); strings[3] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgaxkgyaikhvahnqcvacpkoa433555;;2;");
        // All four includes sit directly in the root (parent slot 0) and fill slots 1 to 4 in the
        // order of the tag strings and layouts.
        includeInfo.setIncludes(0, strings, new int[] {1,2,3,4}, new int[] {com.meldedor.videocall.R.layout.n21,com.meldedor.videocall.R.layout.n24,com.meldedor.videocall.R.layout.n25,com.meldedor.videocall.R.layout.n26});
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(com.meldedor.videocall.R.id.k_9, 5);
        idIndexMap.put(com.meldedor.videocall.R.id.kt4, 6);
        idIndexMap.put(com.meldedor.videocall.R.id.krs, 7);
        idIndexMap.put(com.meldedor.videocall.R.id.j7u, 8);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    public LiveRoomBinding(@NonNull View root, @NonNull DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 9, includeInfo, idIndexMap));
    }

    // the views are mapped once and shared by all constructor arguments
    private LiveRoomBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot order differs from argument order: header 1, cover 8, info 3, avatar 5, badge 4,
        // name 7, tips 2, time 6.
        super(component, root,
                (HeaderSectionBinding) bindings[1],
                (ImageView) bindings[8],
                (InfoSectionBinding) bindings[3],
                (AvatarImageView) bindings[5],
                (BadgeSectionBinding) bindings[4],
                (TextView) bindings[7],
                (TipsSectionBinding) bindings[2],
                (TextView) bindings[6]);
        // setContainedBinding makes the include a child of this binding, so its rebind requests go
        // through this binding.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        final ConstraintLayout view = (ConstraintLayout) root;
        view.setTag(null);
        if (this.infoInclude != null) {
            setContainedBinding(this.infoInclude);
        }
        if (this.badgeInclude != null) {
            setContainedBinding(this.badgeInclude);
        }
        if (this.tipsInclude != null) {
            setContainedBinding(this.tipsInclude);
        }
        // Tagging the root lets DataBindingUtil.getBinding find this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // All four includes must be non-null from here on.
        headerInclude.invalidateAll();
        tipsInclude.invalidateAll();
        infoInclude.invalidateAll();
        badgeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when any own bit is set or any include has pending work; includes are checked in
        // the same order as they are invalidated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (tipsInclude.hasPendingBindings()) {
            return true;
        }
        if (infoInclude.hasPendingBindings()) {
            return true;
        }
        if (badgeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 info, 1 tips, 2 header, 3 badge; each case sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoInclude((InfoSectionBinding) object, fieldId);
            case 1 :
                TipsSectionBinding tips = (TipsSectionBinding) object;
                return onChangeTipsInclude(fieldId);
            case 2 :
                HeaderSectionBinding header = (HeaderSectionBinding) object;
                return onChangeHeaderInclude(fieldId);
            case 3 :
                BadgeSectionBinding badge = (BadgeSectionBinding) object;
                return onChangeBadgeInclude(fieldId);
        }
        return false;
    }
    private boolean onChangeInfoInclude(InfoSectionBinding InfoInclude, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller this change needs a rebind; any other field id
            // returns false.
            return true;
        }
        return false;
    }
    public final boolean onChangeTipsInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadgeInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        tipsInclude.setLifecycleOwner(lifecycleOwner);
        infoInclude.setLifecycleOwner(lifecycleOwner);
        badgeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared here; the includes bind their own views through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(tipsInclude);
        executeBindingsOn(infoInclude);
        executeBindingsOn(badgeInclude);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

}
