/*
 * Implements MomentDetailBinding for a 10-slot layout: the static block registers three includes
 * and five id-located views for mapBindings, and the constructor routes those slots to the base
 * class. Setting user or viewModel records a dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags and pushes whichever variables changed into the toolbar, footer and
 * input children before running their bindings. Child change notifications and invalidateAll feed
 * the same flag word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto.StringTable;
import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;

import com.meldedor.videocall.R;

public final class MomentDetailBindingImpl extends MomentDetailBinding {
    /**
     * Slots 0 and 1 are the two ConstraintLayouts, 2 to 4 the includes and 5 to 9 the views mapped
     * by viewIds.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(10);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 are includes inside slot 0 and hold the DetailToolbarBinding and DetailEmptyBinding children.
        int[] layouts = new int[] { 2, 3 };
        int[] ids = new int[] { R.layout.dzl, R.layout.dza };
        int numStrings = 2;
        String[] tags = new String[numStrings];
        tags[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva93:3;52:;");
        tags[1] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva3629789929");
        includes.setIncludes(0, tags, layouts, ids);

        // Slot 4 is an include inside slot 1 and holds the CommentInputBinding child.
        layouts = new int[] { 4 };
        ids = new int[] { R.layout.dzj };
        numStrings = 1;
        tags = new String[numStrings];
        tags[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaoqogpvaeqoogpva372253723;");
        includes.setIncludes(1, tags, layouts, ids);

        // The constructor reads slots 5 and 9 as ImageViews, 6 as the SwipeRefreshLayout, 7 as the
        // RecyclerView and 8 as a ScrollView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.jdh, 5);
        viewIds.put(R.id.kdj, 6);
        viewIds.put(R.id.isf, 7);
        viewIds.put(R.id.kch, 8);
        viewIds.put(R.id.jga, 9);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter running during the rebind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MomentCommentFragment user = this.user;
        MomentCommentViewModel viewModel = this.viewModel;
        // Mask 0x30 is viewModel (16) plus full invalidation (32), and 0x28 below is user (8) plus
        // 32; after only setUser the flags are 8, so 8 & 0x28 is nonzero and 8 & 0x30 is zero, and
        // children get the user but not the view model.
        long viewModelDirty = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x28L) != 0L) {
            headerBinding.setUser(user);
            footerBinding.setUser(user);
            toolbarBinding.setUser(user);
        }
        if (viewModelDirty != 0L) {
            headerBinding.setViewModel(viewModel);
            footerBinding.setViewModel(viewModel);
            toolbarBinding.setViewModel(viewModel);
        }
        // Children run after receiving the new variables so their own bindings read the updated
        // values.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean onFieldChange(int index, Object signer, int nonce) {
        // index follows the casts: 0 footer, 1 toolbar, 2 input; property id 0 sets bit 1, 2 or 4
        // respectively, and any other id or index returns false.
        switch (index) {
            case 0: {
                DetailEmptyBinding footer = (DetailEmptyBinding) signer;
                if (nonce == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                DetailToolbarBinding toolbar = (DetailToolbarBinding) signer;
                return onChangeToolbarBinding(nonce);
            }
            case 2: {
                CommentInputBinding header = (CommentInputBinding) signer;
                return onChangeFooterBinding(nonce);
            }
        }
        return false;
    }

    public final boolean onChangeToolbarBinding(int nonce) {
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, then the children in toolbar, footer, input order, stopping at the
            // first pending one.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the bit both masks in executeBindings include, so the next rebind pushes both
            // user and view model.
            dirtyFlags = 32L;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Id 4 is user and 32 is viewModel, the same ids the setters pass to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException and unknown
        // ids return false.
        if (4 == variableId) {
            setUser((MomentCommentFragment) value);
            result = true;
        } else if (32 == variableId) {
            setViewModel((MomentCommentViewModel) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setViewModel(MomentCommentViewModel aValue) {
        this.viewModel = aValue;
        synchronized (this) {
            // Bit 16 selects the view-model branch of executeBindings.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setUser(MomentCommentFragment aValue) {
        this.user = aValue;
        synchronized (this) {
            // Bit 8 selects the user branch of executeBindings.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the child bindings observe with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public MomentDetailBindingImpl(View root, DataBindingComponent binder) {
        this(root, binder, mapBindings(binder, root, 10, includes, viewIds));
    }

    private MomentDetailBindingImpl(View root, DataBindingComponent binder, Object[] bindings) {
        // Order must match the base constructor: slot 1 rootLayout, 7 recycler, 0 headerLayout, 4
        // input child, 3 footer child, 5 avatar, 9 cover, 6 refresh, 2 toolbar child.
        super(binder, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[7], (ConstraintLayout) bindings[0], (CommentInputBinding) bindings[4], (DetailEmptyBinding) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9], (SwipeRefreshLayout) bindings[6], (DetailToolbarBinding) bindings[2]);
        ScrollView scrollView = (ScrollView) bindings[8];

        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Registering on the root and invalidating last means the first rebind runs with every
        // field and child already assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
