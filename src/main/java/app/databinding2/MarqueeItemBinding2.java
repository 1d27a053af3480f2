/*
 * Binds a marquee list-item layout whose ConstraintLayout root holds two included child bindings,
 * an image and a MarqueeTextView, all passed to BaseMarqueeImageBinding. The constructor maps the
 * tree once with mapBindings, links the children and tags the root so the library returns this
 * instance. The class has no variables of its own; dirtyFlags records only changes reported by the
 * two children plus a full-refresh bit. executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the call on to headerItem and item.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.MarqueeTextView;
import app.crypto.StringTable;

public final class MarqueeItemBinding2 extends BaseMarqueeImageBinding {
    /**
     * Include table for the root (parent slot 0): slot 1 gets the header item layout and slot 2
     * the footer item layout. The size 5 equals the binds length.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps untagged views by id: the item icon to slot 3 and the marquee text to slot 4.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 0x1 is set by the footer child (local field 0), 0x2 by the header child (local field 1), and
     * 0x4 by invalidateAll.
     */
    public long dirtyFlags;
    static {
        String[] names;
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The decoded tag names are matched by position with the slot and layout arrays on the
        // next line, so their order must stay aligned.
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva56862;924"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvahtwkvarctv{ayqpahnqcva:2358;946") };
        MarqueeItemBinding2.includes.setIncludes(0, names, new int[] { 1, 2 }, new int[] { R.layout.include_header_item, R.layout.include_footer_item });
        viewsWithIds = new SparseIntArray();
        MarqueeItemBinding2.viewsWithIds.put(R.id.ivItemIcon, 3);
        MarqueeItemBinding2.viewsWithIds.put(R.id.tvMarquee, 4);
    }

    private MarqueeItemBinding2(final DataBindingComponent component, final View view, final Object[] binds) {
        // Slot 3 is the icon, 1 the header child, 4 the marquee text and 2 the footer child. A
        // different view type in a slot throws ClassCastException.
        super(component, view, ((ImageView) binds[3]), ((HeaderItemView) binds[1]), ((MarqueeTextView) binds[4]), ((FooterItemView) binds[2]));
        // -1 sets every bit until invalidateAll below sets 4.
        this.dirtyFlags = -1;
        // Links the child so that its changes reach onFieldChange. It is skipped if the include is
        // absent.
        if (this.headerItem != null) {
            setContainedBinding(this.headerItem);
        }
        ((ConstraintLayout) view).setTag((Object) null);
        if (this.item != null) {
            setContainedBinding(this.item);
        }
        // Stores this binding on the root under R.id.dataBinding, so the library returns this
        // instance for the view.
        view.setTag(R.id.dataBinding, this);
        // Runs after both children are linked, so the first rebind refreshes them too.
        this.invalidateAll();
    }

    public MarqueeItemBinding2(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, MarqueeItemBinding2.includes, MarqueeItemBinding2.viewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a change reported during the
            // child pass is kept as a new bit.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.item);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this level is clean. A pending child still makes the binding pending.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        if (this.item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two child bits, marking a full refresh.
            this.dirtyFlags = 4L;
        }
        this.headerItem.invalidateAll();
        this.item.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case  0: {
                FooterItemView footerItemView = (FooterItemView) object;
                // The footer child marks bit 0x1 only for fieldId 0. Other field ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case  1: {
                HeaderItemView headerItemView = (HeaderItemView) object;
                return this.onChangeHeaderItemView(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Called for the header child (local field 1). It sets 0x2 only for fieldId 0.
     */
    public final boolean onChangeHeaderItemView(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Children get the same owner after the parent, so their observers follow one lifecycle.
        this.headerItem.setLifecycleOwner(owner);
        this.item.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored: any variable id and value is accepted and ignored.
        return true;
    }
}
