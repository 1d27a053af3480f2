/*
 * Binds one mic-seat user cell: a user-info object, a seat index and a mic item model arrive
 * through setVariable and drive an avatar image with its click action, an effect view, an owner
 * label and two included child layouts. Every change ORs a bit into mDirtyFlags under the object
 * lock. executeBindings snapshots and clears the flags, runs only the steps whose mask meets the
 * snapshot, pushes the variables into both children and then executes them. The user info is
 * observed, so a change to one of its properties arrives through onFieldChange and redoes just the
 * steps tied to that property's bit.
 */
package app.databinding2;

import app.live.model.EmojiInfo;
import app.live.model.UserAvatar;
import app.adapter2.ItemClickAction;
import app.adapter2.LiveMicItemModel;
import app.avatar.view.AvatarBinder;
import app.ui.binding3.DisplayBindings;
import app.ui.binding3.ViewActionHolder;
import codec.StringCodec;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

public final class MicUserItemBinding extends MicUserItemBaseBinding {
    /**
     * Six slots: 0 is the root, 1 the avatar view, 2 the title text, 3 the effect view, 4 the
     * price child and 5 the info child. The two children are matched by the tag names below, and
     * with no id table only tagged views and includes are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Bits: 1 means the user info was replaced or wholly changed, 2 the price child changed, 4 the
     * info child changed, 8 the seat index, 16 the mic model, 32 through 2048 single user-info
     * properties, and 4096 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    static {
        String[] names = new String[]{StringCodec.decode("gzvtcevakpenwfgakvgoaicogaokeaugcva;55:9637:"),
                StringCodec.decode("gzvtcevakpenwfgakvgoaicogaokeaugcva3875794882")};
        sIncludes.setIncludes(0, names, new int[]{4, 5}, new int[]{R.layout.mkq, R.layout.mkx});
    }
    public MicUserItemBinding(View views, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 6, sIncludes, null));
    }

    private MicUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View views, Object[] bindings) {
        super(bindingComponent, views, (ConstraintLayout) views, (AvatarImageView) bindings[1], (MicInfoBinding) bindings[5], (MicPriceBinding) bindings[4], (AnimEffectView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout)headerView).setTag(null);
        ((AvatarImageView)contentView).setTag(null);
        if((MicInfoBinding)infoBinding != null) {
            setContainedBinding(((MicInfoBinding)infoBinding));
        }
        if((MicPriceBinding)priceBinding != null) {
            setContainedBinding(((MicPriceBinding)priceBinding));
        }
        ((AnimEffectView)dividerView).setTag(null);
        titleText.setTag(null);
        views.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The three variables are kept in inherited Object fields: titleBinding holds the user
        // info, detailBinding the seat index and actionBinding the mic model.
        final LiveMicUserInfo userInfo = (LiveMicUserInfo) titleBinding;
        final Integer seatIndex = (Integer) detailBinding;
        final LiveMicItemModel micState = (LiveMicItemModel) actionBinding;
        // These defaults stand in when the user info is null, so the avatar, effect and label
        // steps still run with 0 and null values.
        int displayLevel = 0;
        int micId = 0;
        String role = null;
        String micStatus = null;
        UserAvatar seatUser = null;
        String uType = null;
        EmojiInfo bigEmoji = null;
        if((8177L & dirtyFlags) != 0L) {
            if((dirtyFlags & 6113L) != 0L && userInfo != null) {
                micId = userInfo.getMicId();
                role = userInfo.getRole();
                displayLevel = userInfo.getDisplayLevel();
                seatUser = userInfo.getMicSeatUserInfo();
                uType = userInfo.getUType();
            }

            // micStatus uses a wider mask because it feeds three steps: 8161 is the union of the
            // avatar mask 6113, the effect mask 6657 and the label mask 4865.
            if((dirtyFlags & 8161L) != 0L && userInfo != null) {
                micStatus = userInfo.getMicStatus();
            }

            if((dirtyFlags & 6657L) != 0L && userInfo != null) {
                bigEmoji = userInfo.getBigEmojiInfo();
            }
        }

        ViewActionHolder micAction = null;
        // 4113 is 4096, 16 and 1, so the click action is rebuilt when the mic model or user info
        // changes. With no mic model it stays null, and the avatar is given a null action.
        if((dirtyFlags & 4113L) != 0L && micState != null) {
            micAction = new ViewActionHolder(new ItemClickAction(micState, userInfo));
        }

        if((dirtyFlags & 4113L) != 0L) {
            DisplayBindings.bindOptionalItem((AvatarImageView)contentView, micAction);
        }

        // Example: a user-info property with field id 16 sets bit 512, which lies in 6113, 6657
        // and 4865. The avatar, effect and label are redone, while the click action and child
        // variables are left alone. Field id 2 sets bit 2048, which 6113 lacks, so that change
        // skips this avatar step.
        if((dirtyFlags & 6113L) != 0L) {
            AvatarBinder.INSTANCE.applyAvatarState((AvatarImageView)contentView, micId, seatUser, micStatus, role, displayLevel, uType);
        }

        // Each variable is pushed to both children only when its own bit (16 for the mic model, 1
        // for the user info, 8 for the seat index) or 4096 is set.
        if((dirtyFlags & 4112L) != 0L) {
            ((MicInfoBinding)infoBinding).setMicState(micState);
            ((MicPriceBinding)priceBinding).setMicState(micState);
        }

        if((dirtyFlags & 4097L) != 0L) {
            ((MicInfoBinding)infoBinding).setUserInfo(userInfo);
            ((MicPriceBinding)priceBinding).setUserInfo(userInfo);
        }

        if((dirtyFlags & 4104L) != 0L) {
            ((MicInfoBinding)infoBinding).setSeatIndex(seatIndex);
            ((MicPriceBinding)priceBinding).setSeatIndex(seatIndex);
        }

        if((dirtyFlags & 6657L) != 0L) {
            AvatarBinder.INSTANCE.bindEffect((AnimEffectView)dividerView, micStatus, bigEmoji, null);
        }

        if((dirtyFlags & 4865L) != 0L) {
            AvatarBinder.INSTANCE.bindOwnerLabel(titleText, role, micStatus);
        }

        // The children execute last, so they render the values pushed to them above in this same
        // pass.
        executeBindingsOn(((MicPriceBinding)priceBinding));
        executeBindingsOn(((MicInfoBinding)infoBinding));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed user info, 1 the price child and 2 the info child; any
        // other id is ignored.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                if(localFieldId != 2) {
                    return false;
                }
                MicInfoBinding changedInfo = (MicInfoBinding) object;
                return onChangeInfoBinding(fieldId);
            }
            MicPriceBinding changedPrice = (MicPriceBinding) object;
            return onChangePriceBinding(fieldId);
        }
        LiveMicUserInfo changedUser = (LiveMicUserInfo) object;
        // Each recognised property id maps to its own bit so executeBindings can redo only the
        // steps that read it; an unknown id returns false and marks nothing.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } else if(fieldId == 15) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
        } else if(fieldId == 5) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
        } else if(fieldId == 13) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
        } else if(fieldId == 26) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
        } else if(fieldId == 16) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }
        } else if(fieldId == 31) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }
        } else if(fieldId == 2) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(((MicPriceBinding)priceBinding).hasPendingBindings()) {
            return true;
        } else {
            return ((MicInfoBinding)infoBinding).hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 4096 instead of ORing it in, since that bit alone is in every mask
            // executeBindings tests.
            this.mDirtyFlags = 4096L;
        }

        ((MicPriceBinding)priceBinding).invalidateAll();
        ((MicInfoBinding)infoBinding).invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangePriceBinding(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(10 == variableId) {
            LiveMicUserInfo userInfo = (LiveMicUserInfo) variable;
            // Registering at slot 0 moves the property-change listener onto the new user info,
            // which is how onFieldChange later hears about its properties.
            updateRegistration(0, userInfo);
            this.titleBinding = userInfo;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if(21 == variableId) {
            // The seat index and mic model are not registered for observation, so only calling
            // their setters again triggers a rebind.
            this.setSeatIndex((Integer) variable);
        } else if(1 == variableId) {
            this.setMicState((LiveMicItemModel) variable);
        } else {
            return false;
        }

        return true;
    }

    public final boolean onChangeInfoBinding(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((MicPriceBinding)priceBinding).setLifecycleOwner(owner);
        ((MicInfoBinding)infoBinding).setLifecycleOwner(owner);
    }

    public final void setSeatIndex(Integer seatIndex) {
        this.detailBinding = seatIndex;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    public final void setMicState(LiveMicItemModel micState) {
        this.actionBinding = micState;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
