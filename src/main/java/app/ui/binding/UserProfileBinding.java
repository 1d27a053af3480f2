/*
 * Binds a user profile screen with seven included child bindings (toolbar, footer, header, list,
 * loading, empty and search blocks) split across two container views, plus three views found by
 * id. The twelve-slot component array is filled by mapBindings from two include groups and the id
 * map, and the constructor then attaches every child as a contained binding. Each child's field-0
 * change sets its own dirty bit, and 0x80 marks a full rebind. executeBindings clears the word and
 * runs all seven children without testing individual bits.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;

public final class UserProfileBinding extends RecyclerBaseBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIds;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll sets 0x80.
     */
    public long dirtyFlags = -1L;
    public UserProfileBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIds));
    }
    private UserProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, root
            , (HeaderBlockBinding) components[7]
            , (FooterBlockBinding) components[6]
            , (ToolbarBlockBinding) components[3]
            , (SearchBarBinding2) components[5]
            , (ListBlockBinding) components[2]
            , (ConstraintLayout) components[1]
            , (NoScrollBarRecyclerView) components[11]
            , (EmptyBlockBinding) components[4]
            , (LoadingBinding) components[8]
            );
        RecyclerView mboundView10 = (RecyclerView) components[10];
        TextView mboundView9 = (TextView) components[9];
        // Every include is attached so it refreshes within this binding's pass; the null checks
        // skip slots that mapping left empty.
        if (this.headerBlock != null) {
            setContainedBinding(this.headerBlock);
        }
        if (this.footerBlock != null) {
            setContainedBinding(this.footerBlock);
        }
        if (this.toolbarBlock != null) {
            setContainedBinding(this.toolbarBlock);
        }
        if (this.searchBlock != null) {
            setContainedBinding(this.searchBlock);
        }
        if (this.listBlock != null) {
            setContainedBinding(this.listBlock);
        }
        ((LinearLayout) components[0]).setTag(null);
        // rootLayout is the superclass field assigned from slot 1, the ConstraintLayout that hosts
        // the second include group.
        this.rootLayout.setTag(null);
        if (this.emptyBlock != null) {
            setContainedBinding(this.emptyBlock);
        }
        if (this.loadingBlock != null) {
            setContainedBinding(this.loadingBlock);
        }
        // Marks the root with this binding so the library reuses it for this view.
        root.setTag(R.id.dataBinding, this);
        // Must follow all setContainedBinding calls, so the invalidation cascade reaches attached
        // children.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is above all seven child bits (0x1 to 0x40), so a full rebind never
                // collides with a child change.
                dirtyFlags = 0x80L;
        }
        // Each child is invalidated in turn so the full refresh reaches every include.
        listBlock.invalidateAll();
        toolbarBlock.invalidateAll();
        emptyBlock.invalidateAll();
        searchBlock.invalidateAll();
        footerBlock.invalidateAll();
        headerBlock.invalidateAll();
        loadingBlock.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // True as soon as this binding or any child has pending work; children are checked in the
        // same order they are invalidated.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listBlock.hasPendingBindings()) {
            return true;
        }
        if (toolbarBlock.hasPendingBindings()) {
            return true;
        }
        if (emptyBlock.hasPendingBindings()) {
            return true;
        }
        if (searchBlock.hasPendingBindings()) {
            return true;
        }
        if (footerBlock.hasPendingBindings()) {
            return true;
        }
        if (headerBlock.hasPendingBindings()) {
            return true;
        }
        if (loadingBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored or marked dirty.
        return true;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All seven children share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        listBlock.setLifecycleOwner(lifecycleOwner);
        toolbarBlock.setLifecycleOwner(lifecycleOwner);
        emptyBlock.setLifecycleOwner(lifecycleOwner);
        searchBlock.setLifecycleOwner(lifecycleOwner);
        footerBlock.setLifecycleOwner(lifecycleOwner);
        headerBlock.setLifecycleOwner(lifecycleOwner);
        loadingBlock.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 toolbar 0x1, 1 footer 0x2, 2 header 0x4, 3 list 0x8, 4
        // loading 0x10, 5 empty 0x20, 6 search 0x40. Only field 0 of a child counts as a change;
        // anything else returns false.
        switch (localFieldId) {
            case 0 : {
                ToolbarBlockBinding toolbar = (ToolbarBlockBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                FooterBlockBinding footer = (FooterBlockBinding) object;
                return onChangeFooterBlock(fieldId);
            }
            case 2 : {
                HeaderBlockBinding header = (HeaderBlockBinding) object;
                return onChangeHeaderBlock(fieldId);
            }
            case 3 : {
                ListBlockBinding list = (ListBlockBinding) object;
                return onChangeListBlock(fieldId);
            }
            case 4 : {
                LoadingBinding loading = (LoadingBinding) object;
                return onChangeLoadingBlock(fieldId);
            }
            case 5 : {
                EmptyBlockBinding empty = (EmptyBlockBinding) object;
                return onChangeEmptyBlock(fieldId);
            }
            case 6 : {
                SearchBarBinding2 search = (SearchBarBinding2) object;
                return onChangeSearchBlock(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeFooterBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchBlock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // The bits are cleared without being read; for example, a search change setting 0x40 and a
        // full rebind setting 0x80 lead to the same seven child executions.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(listBlock);
        executeBindingsOn(toolbarBlock);
        executeBindingsOn(emptyBlock);
        executeBindingsOn(searchBlock);
        executeBindingsOn(footerBlock);
        executeBindingsOn(headerBlock);
        executeBindingsOn(loadingBlock);
    }
    static {
        // Names for the first group, in the same order as slots 2, 7 and 8 below;
        // StringTable.decodeText produces each one.
        String[] notchIds = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva35829857;7"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva327868;3;:"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva3:5978969;")};
        // On component 0 (the root LinearLayout), slots 2, 7 and 8 become the list, header and
        // loading blocks, inflated from mg2, mfy and mg5.
        includes.setIncludes(0, notchIds, new int[]{2, 7, 8}, new int[]{R.layout.mg2, R.layout.mfy, R.layout.mg5});
        String[] notchIds1 = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva3996855344"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva325722929"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva:8995:335"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqagfkva3779528472")};
        // On component 1 (the ConstraintLayout), slots 3 to 6 become the toolbar, empty, search
        // and footer blocks, inflated from mg4, mfu, mg1 and mg0.
        includes.setIncludes(1, notchIds1, new int[]{3, 4, 5, 6}, new int[]{R.layout.mg4, R.layout.mfu, R.layout.mg1, R.layout.mg0});
    }
    static {
        // Slots 9 and 10 are a TextView and a RecyclerView found by id; slot 11 is the
        // NoScrollBarRecyclerView passed to the superclass.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.kw5, 9);
        viewIds.put(R.id.k8s, 10);
        viewIds.put(R.id.k8q, 11);
    }
}
