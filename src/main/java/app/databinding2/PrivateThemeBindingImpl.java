/*
 * Shows or hides one ImageView according to a ResourceItem's red-dot flag. setModel registers the
 * model as observable local field 0, so its property notifications reach onChangeModel and become
 * dirty bits: 0x1 for all properties and 0x4 for the red dot. The same 0x1 bit marks a replaced
 * model, and 0x8 marks a full invalidate. executeBindings takes and clears the bits under the
 * lock, and reapplies the visibility flag when any of them is set. The level variable is ignored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.model.ResourceItem;
import app.ui5.StickerItemBinder;
import app.ui.binding3.DisplayBindings;
import com.meldedor.videocall.R;

public final class PrivateThemeBindingImpl extends PrivateThemeBinding {

    public long mDirtyFlags = -1L;

    public PrivateThemeBindingImpl(View _root, DataBindingComponent _bindingComponent) {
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
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResourceItem model = mModel;

        // 0xD is bits 0, 2 and 3, so a model replacement, a red-dot change or an invalidate each
        // recomputes the flag. With a null model the flag stays false, and false is still passed
        // to setVisibleFlag.
        long langChoice = (localDirtyFlags & 0xDL);
        boolean isShowRedDot = false;
        if (langChoice != 0L) {
            if (model != null) {
                isShowRedDot = model.isShowRedDot();
            }
        }
        if ((localDirtyFlags & 0xDL) != 0L) {
            DisplayBindings.setVisibleFlag(imageView, isShowRedDot);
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
            setModel((ResourceItem) variable);
        } else if (1 == variableId) {
            setLevel((StickerItemBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is observed; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ResourceItem) object, fieldId);
        }
        return false;
    }

    // Field id 0 means all properties changed, 28 the red dot flag.
    private boolean onChangeModel(ResourceItem model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding needs a rebind.
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ResourceItem model) {
        // Registering before storing drops the listener on the previous model, so only the current
        // model's changes mark this binding dirty.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * The level value is dropped and no dirty bit is set.
     */
    @Override
    public final void setLevel(StickerItemBinder level) {
    }
}
