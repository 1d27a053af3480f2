/*
 * Binds a profile-header layout with a FrameLayout root, an inner ConstraintLayout holding two
 * included child bindings (status and avatar section), and three text views found by id, all
 * passed to BaseCardBinding2. The constructor maps the tree with mapBindings, links the children,
 * clears container tags and stores itself on the root. Only ilStatus and ilAvatar are observed:
 * their changes set bits in dirtyFlags. executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass the call on to both children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import app.crypto.StringTable;

public final class ProfileHeaderBinding extends BaseCardBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    static {
        String[] names;
        // Seven binds slots: 0 root, 1 inner container, 2 and 3 the included children, 4 to 6 the
        // id-mapped text views.
        includes = new ViewDataBinding.IncludedLayouts(7);
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna854398425"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvartkxcvgatqqoavkruarcpgna34;5:65;23") };
        // Parent slot is 1, not 0: the includes sit in the inner container at binds[1]. Slot 2
        // gets the status layout and slot 3 the avatar section.
        ProfileHeaderBinding.includes.setIncludes(1, names, new int[] { 2, 3 }, new int[] { R.layout.include_status, R.layout.include_avatar_section });
        viewsWithIds = new SparseIntArray();
        // The caption, primary and secondary text views fill slots 4, 5 and 6.
        ProfileHeaderBinding.viewsWithIds.put(R.id.tvCaption, 4);
        ProfileHeaderBinding.viewsWithIds.put(R.id.tvPrimary, 5);
        ProfileHeaderBinding.viewsWithIds.put(R.id.tvSecondary, 6);
    }

    private ProfileHeaderBinding(final DataBindingComponent component, final View view, final Object[] binds) {
        // Slot 3 is the avatar child, 1 the inner ConstraintLayout, the root view the FrameLayout,
        // 5 and 6 the primary and secondary texts, and 2 the status child. A different view type
        // in any slot throws ClassCastException.
        super(component, view, ((AvatarSectionBinding) binds[3]), ((ConstraintLayout) binds[1]), ((FrameLayout) view), ((TextView) binds[5]), ((TextView) binds[6]), ((StatusBinding2) binds[2]));
        // -1 sets every bit until invalidateAll below sets 4.
        this.dirtyFlags = -1;
        // This view is only type-checked, not kept.
        TextView captionText = (TextView) binds[4];
        // Links the child so its changes reach onFieldChange. It is skipped if the include is
        // absent.
        if (this.ilAvatar != null) {
            setContainedBinding(this.ilAvatar);
        }
        // Both containers were located by tag during mapping. Their tags are cleared once they are
        // stored.
        this.rootLayout.setTag((Object) null);
        this.flFrameContainer.setTag((Object) null);
        if (this.ilStatus != null) {
            setContainedBinding(this.ilStatus);
        }
        // Stores this binding on the root under R.id.dataBinding, so the library returns this
        // instance for the view.
        view.setTag(R.id.dataBinding, this);
        // Runs after both children are linked, so the first rebind includes them.
        this.invalidateAll();
    }

    public ProfileHeaderBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, ProfileHeaderBinding.includes, ProfileHeaderBinding.viewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a change reported meanwhile sets
            // a fresh bit instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.ilStatus);
        executeBindingsOn(this.ilAvatar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this level is clean. A pending child still counts as pending here.
        if (this.ilStatus.hasPendingBindings()) {
            return true;
        }
        if (this.ilAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two child bits (0x1 avatar, 0x2 status), marking a full
            // refresh.
            this.dirtyFlags = 4L;
        }
        this.ilStatus.invalidateAll();
        this.ilAvatar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case  0: {
                AvatarSectionBinding avatarState = (AvatarSectionBinding) object;
                // The avatar child (local field 0) sets 0x1 only for fieldId 0. Other field ids
                // return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case  1: {
                StatusBinding2 headerState = (StatusBinding2) object;
                return this.onChangeHeaderState(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Called for the status child (local field 1). It sets 0x2 only for fieldId 0.
     */
    public final boolean onChangeHeaderState(final int fieldId) {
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
        // Both children receive the same owner after the parent, so LiveData in the includes
        // follows one lifecycle.
        super.setLifecycleOwner(owner);
        this.ilStatus.setLifecycleOwner(owner);
        this.ilAvatar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored: any variable id and value is accepted and ignored.
        return true;
    }
}
