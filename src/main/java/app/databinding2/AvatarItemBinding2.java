/*
 * Binds a list-item layout whose ConstraintLayout root holds two included child bindings, an image
 * and a text view, and hands them to BaseMarqueeTextBinding. The constructor maps the view tree
 * once through ViewDataBinding.mapBindings, using the static include table and id map, and then
 * links the children to this binding. The class has no variables of its own, so dirtyFlags only
 * records changes that the two children report. executeBindings, invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass the call on to both children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import app.crypto.StringTable;

public final class AvatarItemBinding2 extends BaseMarqueeTextBinding {
    /**
     * Include table for the root (parent slot 0): binds slots 1 and 2 get the photo and
     * item-detail child bindings. The size 5 equals the binds length given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps untagged views by id to their binds slot: the avatar image to 3 and the item text to 4.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 is set by a change from local field 0, bit 0x2 by local field 1, and bit 0x4 by
     * invalidateAll. Zero means nothing is pending here.
     */
    public long dirtyFlags;
    static {
        String[] names;
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The include tag names are decoded at class load. They are matched by position with the
        // slot and layout arrays on the next line, so all three must stay in the same order.
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva35:6963823"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvanwem{aikhvayqpahnqcva9:884286") };
        AvatarItemBinding2.includes.setIncludes(0, names, new int[] { 1, 2 }, new int[] { R.layout.include_photo, R.layout.include_item_detail });
        viewsWithIds = new SparseIntArray();
        AvatarItemBinding2.viewsWithIds.put(R.id.ivAvatar, 3);
        AvatarItemBinding2.viewsWithIds.put(R.id.tvItemText, 4);
    }

    private AvatarItemBinding2(final DataBindingComponent component, final View view, final Object[] binds) {
        // Slots follow the tables above: 1 photo child, 2 detail child, 3 image, 4 text. A layout
        // with another view type in a slot fails here with ClassCastException.
        super(component, view, ((PhotoBinding) binds[1]), ((ImageView) binds[3]), ((MarqueeBinding) binds[2]), ((TextView) binds[4]));
        // -1 sets every bit until invalidateAll at the end replaces it with 4.
        this.dirtyFlags = -1;
        // setContainedBinding links the child so that its changes reach onFieldChange. It is
        // skipped when the include is absent.
        if (this.item != null) {
            setContainedBinding(this.item);
        }
        ((ConstraintLayout) view).setTag((Object) null);
        if (this.item0 != null) {
            setContainedBinding(this.item0);
        }
        // Stores this binding on the root under R.id.dataBinding, so the library returns this
        // instance for the view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after both children are linked, so the first rebind covers them as well.
        this.invalidateAll();
    }

    public AvatarItemBinding2(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, AvatarItemBinding2.includes, AvatarItemBinding2.viewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run. A change reported during
            // the child pass then sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.item);
        executeBindingsOn(this.item0);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero. A pending child still makes the
        // whole binding pending.
        if (this.item.hasPendingBindings()) {
            return true;
        }
        if (this.item0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit just above the two child-change bits and marks a full refresh.
            this.dirtyFlags = 4L;
        }
        this.item.invalidateAll();
        this.item0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Local field 0 carries the photo child. Only fieldId 0 marks it dirty; any other
            // fieldId returns false.
            case  0: {
                PhotoBinding titleState = (PhotoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case  1: {
                // Local field 1 carries the marquee child. Its handler sets bit 0x2 under the same
                // fieldId 0 rule.
                MarqueeBinding itemState = (MarqueeBinding) object;
                return this.onChangeItemState(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeItemState(final int fieldId) {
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
        this.item.setLifecycleOwner(owner);
        this.item0.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored: any variable id and value is accepted and ignored.
        return true;
    }
}
