/*
 * Binds a layout made of a RecyclerView, a TextView and an included ItemBinding. setItem stores a
 * BottomListDialogFragment, and executeBindings writes its title into the TextView and passes the
 * fragment to the child binding as its view model; the child is executed after that on every pass.
 * The static block rebuilds the include tag character by character at class load, then registers
 * the include and the id'd view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog6.BottomListDialogFragment;

import com.meldedor.videocall.R;

import textcodec.CharOffset;

public final class RecyclerListBinding extends RecyclerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The loop runs exactly 52 times, so the count must equal the literal's length or charAt
        // throws.
        String[] s = new String[1];
        char[] chars = new char[52];
        for (int i = 0; i < 52; i++) {
            int charAt = "gzvtcevakpenwfgafkcnqiaeqooqpadqvvqoankuva32882;6435".charAt(i);
            // Shift printable ASCII characters back within the 33..126 range.
            if (charAt <= 127 && charAt >= 33) {
                // The character is rebased to 0 by -33 before the call; a negative result is
                // raised by 94 so that adding 33 back lands within 33..126, while characters
                // outside the range are copied unchanged.
                int offset = CharOffset.offsetMod(charAt, -33, 2, 94);
                if (offset < 0) {
                    offset += 94;
                }
                charAt = offset + 33;
            }
            chars[i] = (char) charAt;
        }
        s[0] = new String(chars);
        // The root (slot 0) holds one include that goes into slot 2 with layout dt3; the
        // constructor casts slot 2 to ItemBinding.
        sIncludes.setIncludes(0, s, new int[]{2}, new int[]{R.layout.dt3});
        sViewsWithIds = new SparseIntArray();
        // The view with id ifw takes slot 3 and becomes the RecyclerView; slot 1, the TextView, is
        // found without an id.
        sViewsWithIds.put(R.id.ifw, 3);
    }

    public RecyclerListBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4,
                sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (RecyclerView) bindings[3], (TextView) bindings[1],
                (ItemBinding) bindings[2]);

        emptyView.setTag(null);

        ViewDataBinding _contentBindingBinding = this.contentBinding;

        if (_contentBindingBinding != null) {
            setContainedBinding(_contentBindingBinding);
        }

        ((LinearLayout) _root).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomListDialogFragment item = this.item;
        String itemTitle = null;

        // Mask 6 covers bit 2 (setItem) and bit 4 (invalidateAll); bit 1, set when the child
        // reports a change, is not included, so that case only re-executes the child. After
        // setItem alone, 2 & 6 = 2, and both the title and the view model are rewritten.
        if ((dirtyFlags & 6L) != 0) {

            if (item != null) itemTitle = item.getTitle();
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, itemTitle);
            // A null item leaves itemTitle null and gives the child a null view model.
            this.contentBinding.setViewModel(item);
        }
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only localFieldId 0, the included ItemBinding, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ItemBinding changedBinding = (ItemBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (contentBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit; the child is invalidated too so both rebind.
            this.mDirtyFlags = 4L;
        }

        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setItem(BottomListDialogFragment item) {
        this.item = item;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        // Notifies with 4, the same id setVariable maps to the item.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {

        super.setLifecycleOwner(lifecycle);
        contentBinding.setLifecycleOwner(lifecycle);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        // Only variable id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setItem((BottomListDialogFragment) variable);
        } else {
            changed = false;
        }
        return changed;
    }
}
