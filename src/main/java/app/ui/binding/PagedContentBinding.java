/*
 * Binds a ConstraintLayout page made of four included layouts plus id-mapped views, with no
 * variables of its own. The four include bindings are tied to this one as contained bindings and
 * receive every invalidation, lifecycle owner and binding pass. hasPendingBindings stops at the
 * first source of pending work it finds, checking its own bits, then the item, footer, header and
 * panel includes. Field changes on local fields 0 to 3 with field id 0 set bits 1, 2, 4 and 8, and
 * invalidateAll sets bit 16. executeBindings reads none of these bits and only clears them before
 * running each include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.login.MathUtils;

public final class PagedContentBinding extends MultiViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Nine slots: 0 is the root, 1 to 4 are the includes, and 5 to 8 are the id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    public long dirtyFlags;

    static {
        String[] layouts = {
                MathUtils.HelperFunctions.decodeText("gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga934592:;"),
                MathUtils.HelperFunctions.decodeText("gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3;893;44;"),
                MathUtils.HelperFunctions.decodeText("gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga3944255693"),
                MathUtils.HelperFunctions.decodeText("gzvtcevakpenwfgacevkxkv{ahqtegawrfcvga654552945"),
        };
        // All four tags sit under root slot 0. layouts[k] goes to slot k+1 with the layout id at
        // the same position; for example, the second tag goes to slot 2 as layout dk3.
        sIncludes.setIncludes(0, layouts, new int[]{
                1,
                2,
                3,
                4,
        }, new int[]{
                R.layout.dkc,
                R.layout.dk3,
                R.layout.dk_,
                R.layout.dkb,
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kgf, 5);
        sViewsWithIds.put(R.id.j9k, 6);
        sViewsWithIds.put(R.id.kvh, 7);
        sViewsWithIds.put(R.id.knz, 8);
    }

    public PagedContentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PagedContentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 2, 3 and 4 become the item, footer, header and panel includes, and slots 8 and
        // 7 become the two TextViews.
        super(bindingComponent, root, (HeaderIncludeBinding) bindings[3], (PanelIncludeBinding) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (ItemIncludeBinding) bindings[1], (FooterIncludeBinding) bindings[2]);
        dirtyFlags = -1L;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        if (panelInclude != null) {
            setContainedBinding(panelInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (itemInclude != null) {
            setContainedBinding(itemInclude);
        }
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears without a snapshot because no expression here depends on the bits. The
            // includes then run their own pending bindings in the order shown.
            dirtyFlags = 0L;
        }
        executeBindingsOn(itemInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(panelInclude);
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled inline. Fields 1 to 3 delegate to helpers, each of which
        // accepts only field id 0 and returns true when it marks a bit.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        if (localFieldId == 1) {
            return onChangeApart(fieldId);
        }
        if (localFieldId == 2) {
            return onChangePanel(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeFooter(fieldId);
        }
        return false;
    }

    public final boolean onChangePanel(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
    }

    public final boolean onChangeApart(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    public final boolean onChangeFooter(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (itemInclude.hasPendingBindings()) {
            return true;
        } else if (footerInclude.hasPendingBindings()) {
            return true;
        } else if (headerInclude.hasPendingBindings()) {
            return true;
        } else if (panelInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies above the four field-change bits, so a full invalidation stays distinct
            // from them.
            this.dirtyFlags = 16L;
        }
        itemInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        panelInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        // Any variable id reports success, and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        panelInclude.setLifecycleOwner(lifecycleOwner);
    }
}
