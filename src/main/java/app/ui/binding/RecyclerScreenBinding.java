/*
 * Binds a screen whose root ConstraintLayout holds a view found by id, a RecyclerView and one
 * included binding held as emptyLayout. The static block builds the include and id tables that let
 * mapBindings fill four slots, and the private constructor passes those slots to the base class in
 * its own order. Rebinding, invalidation and the lifecycle owner are forwarded to the include;
 * this binding itself keeps only dirty bits, 0x1 when the include reports field 0 and 0x2 after a
 * full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CharShift;

import com.meldedor.videocall.R;

public final class RecyclerScreenBinding extends ScreenBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // decode the obfuscated string
        String[] values = new String[1];
        // The 48-character literal is transformed char by char into the one string setIncludes
        // receives for slot 2.
        char[] chars = new char[48];
        for (int i = 0; i < 48; i++) {
            int c = "gzvtcevakpenwfgacevkxkv{afgxahwpevkqpa35329284:7".charAt(i);
            // Only chars from 33 to 127 go through CharShift.shiftMod; every other char is copied
            // unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = CharShift.shiftMod(c, -33, 2, 94);
                // A negative result is raised by 94 before the offset of 33 is added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        values[0] = new String(chars);
        includedLayouts.setIncludes(0, values, new int[] { 2 }, new int[] { R.layout.dji});
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views take slots 1 and 3; slot 0 is the root and slot 2 the include.
        sViewsWithIds.put(R.id.kgc, 1);
        sViewsWithIds.put(R.id.k80, 3);
    }
    public long dirtyFlags = -1L;
    public RecyclerScreenBinding(View view ,DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings( bindingComponent,view, 4,
                includedLayouts, sViewsWithIds));
    }

    private RecyclerScreenBinding(View view ,DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the tables: 2 is the include, 0 the root ConstraintLayout, 3 the
        // RecyclerView and 1 the plain view.
        super(bindingComponent,view
                , (EmptyBaseBinding2) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (View) bindings[1]
        );
        ViewDataBinding emptyBinding = this.emptyLayout;
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        this.rootLayout.setTag(null);
        {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }




    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; its field id 0 sets bit 0x1, and any other id is ignored
        // and reported as no change.
        switch (localFieldId) {
            case 0 :
                EmptyBaseBinding2 changed = (EmptyBaseBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.emptyLayout.setLifecycleOwner(owner);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.emptyLayout);
    }

}
