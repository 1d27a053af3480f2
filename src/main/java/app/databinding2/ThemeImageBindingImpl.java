/*
 * Shows a PrivateRoomThemeInfo as a rounded icon in the root ImageView, dimmed when the theme is
 * not selected. setModel registers the model as observable field 0 and sets bit 0x1. onChangeModel
 * sets 0x1 when all properties change and 0x4 when the selection changes, and invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock. It updates alpha on bits 0x1, 0x4
 * or 0x8, and reloads the icon only on 0x1 or 0x8. The status variable is ignored.
 */
package app.databinding2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.PrivateRoomThemeBinder;
import app.image.loader.RoundedImageLoader;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;

public final class ThemeImageBindingImpl extends ThemeImageBinding {

    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ThemeImageBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (ImageView) _root);
        this.themeView.setTag(null);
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
        PrivateRoomThemeInfo model = mModel;

        // 0xD is bits 0, 2 and 3, so any model, selection or invalidate change recomputes the
        // selection values.
        long langChoice = (localDirtyFlags & 0xDL);
        boolean isSelected = false;
        String infoOptionIconUrlModel = null;
        float floatModelIsSelectVarFloat0501f = 0.0F;
        if (langChoice != 0L) {
            if (model != null) {
                isSelected = model.isSelect();
            }
            if (langChoice != 0L) {
                // Adds 0x20 when selected or 0x10 when not, to the local copy only; mDirtyFlags is
                // untouched.
                localDirtyFlags |= isSelected ? 0x20L : 0x10L;
            }


            // Example: isSelect() true gives alpha 1.0 and false gives 0.5. A null model counts as
            // unselected, so it gets 0.5.
            floatModelIsSelectVarFloat0501f = isSelected ? 1.0F : 0.5F;

            // A selection-only change sets bit 0x4, and 0x4 & 0x9 is zero. The URL stays null and
            // the icon is not reloaded; only the alpha changes.
            if ((localDirtyFlags & 0x9L) != 0L && model != null) {
                infoOptionIconUrlModel = model.getInfoOptionIconUrl();
            }
        }
        if ((localDirtyFlags & 0xDL) != 0L) {
            // View.setAlpha exists only from Honeycomb on, so older devices skip the dimming.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.themeView.setAlpha(floatModelIsSelectVarFloat0501f);
            }
        }

        if ((localDirtyFlags & 0x9L) != 0L) {
            // The view's own context is used for loading, and a null URL is still passed when the
            // model is null.
            RoundedImageLoader.loadRounded(themeView.getContext(), themeView, infoOptionIconUrlModel, 8.0F, 0, 96);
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
            setModel((PrivateRoomThemeInfo) variable);
        } else if (1 == variableId) {
            setStatus((PrivateRoomThemeBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((PrivateRoomThemeInfo) object, fieldId);
        }
        return false;
    }

    // Field id 0 means all properties changed, 27 the selection.
    private boolean onChangeModel(PrivateRoomThemeInfo model, int fieldId) {
        // Returning true tells the base class to schedule a rebind; an unknown fieldId returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(PrivateRoomThemeInfo model) {
        // Registering first moves the property listener from the old model to the new one, so
        // selection changes on the current model reach onChangeModel.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setStatus(PrivateRoomThemeBinder status) {
    }
}
