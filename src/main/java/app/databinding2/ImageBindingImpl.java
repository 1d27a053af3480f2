/*
 * Binds a RewardUser's avatar URL into one ImageView that is also the layout root. setModel stores
 * the model and sets dirty bit 0x1, invalidateAll sets bit 0x8, and both then call requestRebind.
 * executeBindings later takes and clears the bits under the object lock, and calls
 * ImageLoader.loadImage when either bit is present. Count and position are accepted but ignored,
 * and model fields are not observed, so only a new setModel call or invalidateAll refreshes the
 * image.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.avatar.view.ImageLoader;
import app.live.model.RewardUser;
import app.reward.SortableListItem;
import com.meldedor.videocall.R;

public final class ImageBindingImpl extends ImageBinding3 {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ImageBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (ImageView) _root);
        this.imageView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Runs all binding operations.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Reading and clearing in one locked step means a bit set by a setter during this pass
        // survives for the next pass.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RewardUser model = mModel;

        // 0x9 covers bit 0 (model replaced) and bit 3 (full invalidate). Right after construction
        // the flags are 0x8, and 0x8 & 0x9 is nonzero, so the image is loaded even with no model,
        // with a null URL.
        long langChoice = (localDirtyFlags & 0x9L);
        String avatarUrl = null;
        if (langChoice != 0L) {
            if (model != null) {
                avatarUrl = model.getAvatarUrl();
            }
        }
        if ((localDirtyFlags & 0x9L) != 0L) {
            ImageLoader.loadImage(imageView, avatarUrl);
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
        if (10 == variableId) {
            setModel((RewardUser) variable);
        } else if (21 == variableId) {
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setCount((SortableListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Discards the value without marking anything dirty, so no rebind follows.
     */
    @Override
    public final void setCount(SortableListItem count) {
    }

    @Override
    public final void setPosition(Integer position) {
    }

    @Override
    public final void setModel(RewardUser model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
