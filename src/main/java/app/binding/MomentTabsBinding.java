/*
 * Binds a 4-slot layout onto MomentVideoListBinding: a root ConstraintLayout, one include in slot
 * 1, and a TabLayout and RecyclerView found by id. The static block builds the include's tag with
 * a character loop over a literal and registers it for mapBindings. At runtime there are no
 * expressions, so the binding tracks only child changes and full invalidation and forwards
 * rebinds, pending checks and the lifecycle owner to the included child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.login.MathUtils;

import binding.LayoutBinding15;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

public final class MomentTabsBinding extends MomentVideoListBinding {
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // The include sits in slot 1, which the constructor casts to LayoutBinding15.
        int[] layouts = new int[] { 1 };

        int[] ids = new int[] { R.layout.dl1 };
        String[] tags = new String[1];
        // 53 matches the literal's length; only code points 33 to 127 are remapped, and anything
        // else is copied unchanged.
        char[] chars = new char[53];
        // decode the printable characters of the include tag
        for (int i = 0; i < 53; i++) {
            int ch = "gzvtcevakpenwfgacevkxkv{aoqogpvaxkfgqankuva364765659;".charAt(i);
            if (ch <= 127 && ch >= 33) {
                // The character is moved to a zero-based offset by -33 and passed with 2 and 94 to
                // MathUtils.sumMod; a negative result is raised by 94, and 33 is added back.
                int shifted = MathUtils.sumMod(ch, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        tags[0] = new String(chars);
        includes.setIncludes(0, tags, layouts, ids);

        SparseIntArray resources = new SparseIntArray();
        // The constructor reads slot 2 as the TabLayout and slot 3 as the RecyclerView.
        resources.put(R.id.kdp, 2);
        resources.put(R.id.k8s, 3);

        viewIds = resources;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyBinding);
    }

    @Override
    public final boolean onFieldChange(int index, Object signer, int nonce) {
        switch (index) {
            case 0: {
                // The included child is the only observed field, at index 0; property id 0 sets
                // bit 1 and anything else returns false.
                LayoutBinding15 model = (LayoutBinding15) signer;
                if (nonce == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; executeBindings clears every bit and only has to
            // run the child's pending bindings.
            dirtyFlags = 2L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    public MomentTabsBinding(View root, DataBindingComponent binder) {
        this(root, binder, mapBindings(binder, root, 4, includes, viewIds));
    }

    private MomentTabsBinding(View root, DataBindingComponent binder, Object[] bindings) {
        super(binder, root, (RecyclerView) bindings[3], (TabLayout) bindings[2], (LayoutBinding15) bindings[1]);

        ((ConstraintLayout) root).setTag(null);
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
