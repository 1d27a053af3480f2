/*
 * Binds a ConstraintLayout root that contains an included SquareVideoBaseBinding, held as
 * listHolder, and a RecyclerView. The static block prepares the include table that mapBindings
 * uses to place those views in slots 1 and 2. This binding forwards its SquareItemView to
 * listHolder and drives it. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass through to the child, so the pair behaves as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.login.MathUtils;

import com.meldedor.videocall.R;
import com.meldedor.videocall.square.view.SquareItemView;

public final class SquareListBinding extends SquareListBaseBinding  {

    /**
     * Three slots: 0 for the root, 1 for the included layout, 2 for the RecyclerView. The count
     * must match the 3 passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {

        String[] name = new String[1];
        char[] chars = new char[43];
        // cyclic shift over the printable ASCII range
        for (int i = 0; i < 43; i++) {
            int ch = "gzvtcevakpenwfgakvgoauswctgaxkgya3993396592".charAt(i);
            // Only characters from 33 to 127 are remapped. Any other character, such as a space,
            // is copied unchanged.
            if (ch <= 127 && ch >= 33) {
                int realCh = MathUtils.wrapModulo(ch, -33, 2, 94);
                // A negative result from wrapModulo is raised by 94 before 33 is added back.
                if (realCh < 0) {
                    realCh += 94;
                }
                ch = realCh + 33;
            }
            chars[i] = (char)ch;
        }
        name[0] = new String(chars);
        int[] includes = new int[1];
        int[] includeLayouts = new int[1];
        // Puts the included layout's binding in slot 1, which the private constructor casts to
        // SquareVideoBaseBinding.
        includes[0] = 1;
        includeLayouts[0] = R.layout.mih;
        sIncludes.setIncludes(0, name, includes, includeLayouts);

        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 2 and becomes the RecyclerView.
        sViewsWithIds.put(R.id.k8e, 2);
    }

    public long dirtyFlags = -1L;

    public SquareListBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3,
                sIncludes, sViewsWithIds));
    }

    private SquareListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) view,
                (SquareVideoBaseBinding) bindings[1], (RecyclerView) bindings[2]);

        this.rootView.setTag(null);
        if(this.listHolder != null) {
            // Registers listHolder as a child binding, so it rebinds through this parent rather
            // than scheduling itself.
            setContainedBinding(this.listHolder);
        }
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SquareItemView itemView = this.item;

        // Bits are 0x1 child changed, 0x2 item replaced and 0x4 full invalidate. Mask 0x6 passes
        // the item down only after setItem or invalidateAll. A child-only change (0x1) skips
        // setItem.
        if ((localDirtyFlags & 0x6L) != 0) {
            this.listHolder.setItem(itemView);
        }
        // Runs on every pass, so pending bindings in listHolder are applied even when this binding
        // had nothing of its own to do.
        executeBindingsOn(this.listHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (listHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the child too keeps the two views from drifting apart after a full refresh.
        listHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListHolder(fieldId);
        }
        return false;
    }
    private boolean onChangeListHolder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SquareItemView item) {
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        listHolder.setLifecycleOwner(lifecycleOwner);
    }

    }
