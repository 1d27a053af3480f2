/*
 * Loads a RoomGoldRankItem's avatar URL into the root ImageView, avatarView. setModel stores the
 * item and sets bit 0x1, invalidateAll sets bit 0x8, and each requests a rebind. executeBindings
 * takes and clears the bits under the object lock and calls ImageLoader.loadImage when bit 0 or
 * bit 3 is present. Info and position are accepted and discarded, and no field of the item is
 * observed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.RoomGoldRankBinder;
import app.avatar.view.ImageLoader;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

public final class RankAvatarBindingImpl extends RankAvatarBinding {

    /**
     * The initial all-bits value is replaced by 0x8 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RankAvatarBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (ImageView) _root);
        this.avatarView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Runs all binding operations.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomGoldRankItem model = mModel;

        // Mask 0x9 is bits 0 and 3. If only bit 0 is set and the model is null, loadImage still
        // runs with a null URL.
        long langChoice = (localDirtyFlags & 0x9L);
        String avatarUrl = null;
        if (langChoice != 0L) {
            if (model != null) {
                avatarUrl = model.getAvatarUrl();
            }
        }
        if ((localDirtyFlags & 0x9L) != 0L) {
            ImageLoader.loadImage(avatarView, avatarUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps id 21 to setPosition, 10 to setModel and 1 to setInfo. Any other id returns false,
        // so the caller knows this layout lacks that variable.
        if (21 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setModel((RoomGoldRankItem) variable);
        } else if (1 == variableId) {
            setInfo((RoomGoldRankBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setModel never calls updateRegistration, so nothing is observed and no change is reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPosition(Integer position) {
    }

    @Override
    public final void setModel(RoomGoldRankItem model) {
        // The model is stored before the dirty bit and rebind request, so the next pass reads the
        // new item.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setInfo(RoomGoldRankBinder info) {
    }
}
