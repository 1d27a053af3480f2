/*
 * Concrete binding for a header layout with two included sub-layouts, one placed in the root and
 * one inside a LinearLayout. The static tables tell mapBindings which slot each include and
 * id-tagged view fills; the private constructor passes the slots to HeaderBaseBinding, registers
 * the includes as children and schedules a first bind. Dirty bits 0x1 and 0x2 mark a change in the
 * header or title include and 0x4 marks a full invalidation; executeBindings clears them and
 * forwards binding to both includes, since this layout binds no expressions of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class DualHeaderBinding extends HeaderBaseBinding  {

    public static final IncludedLayouts includeInfo;
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Five slots: 0 root, 1 LinearLayout, 2 and 3 the includes, 4 an image view found by id.
        includeInfo = new IncludedLayouts(5);
        String[] strings = new String[1]; strings[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgaxkgyacpejqtaokeavkrua328899:45:");
        // The first argument is the slot of the parent view: the include in slot 2 sits in the
        // root, while the include for slot 3 is registered under slot 1, the LinearLayout.
        includeInfo.setIncludes(0, strings, new int[] {2}, new int[] {com.meldedor.videocall.R.layout.myi});
        String[] strings2 = new String[1]; strings2[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgaxkgyacpejqtaokeavkrua3;4644;872");
        includeInfo.setIncludes(1, strings2, new int[] {3}, new int[] {com.meldedor.videocall.R.layout.myr});
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(com.meldedor.videocall.R.id.jv4, 4);
    }
    /**
     * Starts with all bits set so the binding counts as pending until invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    public DualHeaderBinding(@NonNull View root, @NonNull DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, includeInfo, idIndexMap));
    }

    // the views are mapped once and shared by all constructor arguments
    private DualHeaderBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root,
                (HeaderIncludeBinding) bindings[2],
                (TitleIncludeBinding) bindings[3],
                (ConstraintLayout) root);
        final ImageView view = (ImageView) bindings[4];
        final LinearLayout view2 = (LinearLayout) bindings[1];
        // Drops the mapping tag the layout put on this view, which has served its purpose once
        // mapBindings has run.
        view2.setTag(null);
        if (this.ilHeader != null) {
            setContainedBinding(this.ilHeader);
        }
        if (this.ilTitle != null) {
            setContainedBinding(this.ilTitle);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules a rebind, so the views are filled on a later pass
        // rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        ilHeader.invalidateAll();
        ilTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilHeader.hasPendingBindings()) {
            return true;
        }
        if (ilTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 the title include; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((HeaderIncludeBinding) object, fieldId);
            case 1 :
                TitleIncludeBinding title = (TitleIncludeBinding) object;
                return onChangeTitleInclude(fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(HeaderIncludeBinding HeaderInclude, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilHeader.setLifecycleOwner(lifecycleOwner);
        ilTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilHeader);
        executeBindingsOn(ilTitle);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

}
