/*
 * Concrete list item binding that maps six view slots, attaches the header and info includes, and
 * forwards two variables to both of them: avatarTag (id 4) and user (id 32). Each setter stores
 * its value, raises a dirty bit and requests a rebind. executeBindings reads the bits under a lock
 * and pushes only the changed variables before running the includes' bindings. Bit 1 records a
 * header change, 2 an info change, 4 avatarTag, 8 user and 16 a full invalidation.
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

import app.dialog3.CampaignRewardFragment;
import app.crypto.MediaHelper;
import app.chat10.SessionViewModel;

import com.meldedor.videocall.R;

public final class ListItemBinding2 extends BaseListBinding {
    /**
     * Six slots, 0 to 5, matching the count passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sBindingHelper = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr0 = new String[2];
        strArr0[0] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a;79393:42");
        strArr0[1] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiaicogajkuvqt{a33;263;388");
        // Slots 1 and 2 hold the includes: the constructor casts slot 1 to ListItemInfoBinding and
        // slot 2 to ListHeaderBinding2.
        sBindingHelper.setIncludes(0, strArr0, new int[]{1, 2}, new int[]{R.layout.m6i, R.layout.m6e});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are the avatar image, the badge image and the title text, in that order.
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.jff, 4);
        sViewsWithIds.put(R.id.kla, 5);
    }

    public ListItemBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, sBindingHelper, sViewsWithIds));
    }

    private ListItemBinding2(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // The argument order follows the base constructor, not the slot order: slot 2 is the
        // header, then slots 3 to 5, and slot 1 is the info include last.
        super(bindingComponent, view, (ListHeaderBinding2) mapBindings[2], (ImageView) mapBindings[3], (ImageView) mapBindings[4], (TextView) mapBindings[5], (ListItemInfoBinding) mapBindings[1]);
        // Every bit is set until invalidateAll below narrows the flags to 16.
        this.mDirtyFlags = -1;
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) view).setTag(null);
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter running on another
            // thread raises its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CampaignRewardFragment avatarTag = this.avatarTag;
        SessionViewModel userTag = this.user;
        // 24 is 16|8, so the user is pushed after a setUserTag call or a full invalidation.
        long j = 24 & dirtyFlags;
        // 20 is 16|4, covering setAvatarTag or a full invalidation. For example, after
        // invalidateAll the flags are 16, and both 16&20 and 16&24 are nonzero, so both variables
        // reach both includes even when they are null.
        if ((dirtyFlags & 20) != 0) {
            this.headerBinding.setAvatarTag(avatarTag);
            this.infoBinding.setAvatarTag(avatarTag);
        }
        if (j != 0) {
            this.headerBinding.setUserTag(userTag);
            this.infoBinding.setUserTag(userTag);
        }
        // The includes run their bindings only after receiving the new variables, so they bind
        // those values in this same pass.
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.headerBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 16 alone is enough, because both masks in executeBindings (20 and 24)
            // contain 16.
            this.mDirtyFlags = 16;
        }
        this.infoBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Include changes raise bits 1 and 2, which neither mask in executeBindings tests.
                // They only make hasPendingBindings return true until the next pass clears them.
                ListHeaderBinding2 listHeaderBinding2 = (ListHeaderBinding2) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ListItemInfoBinding listItemInfoBinding = (ListItemInfoBinding) object;
                return onChangeInfo(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setUserTag(SessionViewModel userTag) {
        // The field is stored before the bit is raised, so the rebind that follows reads the new
        // value. Property id 32 is the same id that setVariable maps to this setter.
        this.user = userTag;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setAvatarTag(CampaignRewardFragment avatarTag) {
        this.avatarTag = avatarTag;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setRoomInfo(app.dialog5.CallHistoryFragment roomInfo) {
        // Stored only: no dirty bit is raised, no rebind is requested, and executeBindings never
        // reads this field.
        this.mRoomInfo = roomInfo;
    }

    @Override
    public final void setViewModel(app.liveui.session.ChatViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 maps to avatarTag and id 32 to user; any other id returns false to signal it was
        // not handled. A value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setAvatarTag((CampaignRewardFragment) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setUserTag((SessionViewModel) variable);
        }
        return true;
    }
}
