/*
 * Binds a search screen built from four included child bindings (input, header, content and
 * footer) plus plain views found by id. The static block tells mapBindings which slots of the
 * 10-slot array hold includes and which ids fill the rest; the constructor hands those slots to
 * MomentSearchBinding and registers each child. Child changes arrive through onFieldChange and set
 * one dirty bit each, while executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner fan out to all four children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class MomentBindingImpl extends MomentSearchBinding {
    /**
     * Ten slots: 0 and 1 are the two ConstraintLayout containers, 2 to 5 the included bindings and
     * 6 to 9 the views located through viewIds.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(10);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        String[] tags;
        int[] ids;
        int[] layouts;

        // #0
        layouts = new int[] { 4, 5 };
        // Slots 4 and 5 are includes inside slot 0 and are cast to ContentBinding and
        // MomentSearchFooterBinding.
        ids = new int[] { R.layout.dl4, R.layout.dl0 };
        tags = new String[2];
        tags[0] = StringTable.decodeText("gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja436246246:");
        tags[1] = StringTable.decodeText("gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja42:;47;;83");
        // tags, layouts and ids are parallel arrays, so entry i of each describes the same include
        // inside slot 0.
        includes.setIncludes(0, tags, layouts, ids);

        // #1
        layouts = new int[] { 2, 3 };
        // Slots 2 and 3 are includes inside slot 1 and are cast to InputBinding and MomentSearchHeaderBinding.
        ids = new int[] { R.layout.dky, R.layout.dl5 };
        tags = new String[2];
        tags[0] = StringTable.decodeText("gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja3995:86555");
        tags[1] = StringTable.decodeText("gzvtcevakpenwfgacevkxkv{aoqogpvarwdnkuja69:86677:");
        includes.setIncludes(1, tags, layouts, ids);

        // Maps view ids to slots 6 to 9, which mapBindings fills with the view carrying each id.
        SparseIntArray resources = new SparseIntArray();
        resources.put(R.id.kgc, 6);
        resources.put(R.id.jde, 7);
        resources.put(R.id.kjq, 8);
        resources.put(R.id.k89, 9);

        viewIds = resources;
    }

    public MomentBindingImpl(View root, DataBindingComponent binder) {
        this(root, binder, mapBindings(binder, root, 10, includes, viewIds));
    }

    private MomentBindingImpl(View root, DataBindingComponent binder, Object[] bindings) {
        // Argument order must match the static block: slot 3 is the header child, 2 the input
        // child, 9 the RecyclerView, 4 the content child and 5 the footer child.
        super(binder, root, (ConstraintLayout) bindings[1], (MomentSearchHeaderBinding) bindings[3], (InputBinding) bindings[2], (RecyclerView) bindings[9], (ContentBinding) bindings[4], (MomentSearchFooterBinding) bindings[5]);
        ImageView imageView = (ImageView) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[6];
        TextView textView = (TextView) bindings[8];

        ((ConstraintLayout) bindings[1]).setTag(null);
        // setContainedBinding links the child to this binding so its changes reach onFieldChange;
        // the null checks skip a slot that holds no binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.inputBinding != null) {
            setContainedBinding(this.inputBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }

        // Tagging the root lets the binding be retrieved from its view, and invalidateAll runs
        // last so the first rebind sees every field and child already assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all bits without reading them, because there are no expressions here and the
            // only work is running each child's pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(inputBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean onFieldChange(int index, Object signer, int nonce) {
        // index follows the casts: 0 header, 1 content, 2 footer, 3 input; only property id 0, the
        // all-properties id, marks this binding dirty, and any other id or index returns false.
        switch (index) {
            case 0: {
                MomentSearchHeaderBinding header = (MomentSearchHeaderBinding) signer;
                if (nonce == 0) {
                    synchronized (this) {
                        // Bits 1, 2, 4 and 8 record header, content, footer and input changes, and
                        // 16 comes from invalidateAll; an input change followed by a footer change
                        // leaves dirtyFlags at 12.
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ContentBinding empty = (ContentBinding) signer;
                return onChangeEmptyBinding(nonce);
            }
            case 2: {
                MomentSearchFooterBinding footer = (MomentSearchFooterBinding) signer;
                return onChangeFooterBinding(nonce);
            }
            case 3: {
                InputBinding input = (InputBinding) signer;
                return onChangeInputBinding(nonce);
            }
        }
        return false;
    }

    public final boolean onChangeEmptyBinding(int nonce) {
        switch (nonce) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooterBinding(int nonce) {
        switch (nonce) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInputBinding(int nonce) {
        switch (nonce) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each child in turn, and the first pending one
            // returns true without asking the rest.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops earlier child bits; each child is invalidated too,
            // so the whole tree rebinds on the pass requestRebind schedules.
            dirtyFlags = 16L;
        }
        inputBinding.invalidateAll();
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so observers in the includes follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        inputBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
