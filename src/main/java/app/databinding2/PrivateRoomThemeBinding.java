/*
 * Binds one private-room theme item: theme info set as variable 10 and a theme binder set as
 * variable 1 are passed to an included theme image layout, and the info's isSelect value sets the
 * visible flag of the view in viewA. Setters and observed property changes OR bits into
 * mDirtyFlags. executeBindings snapshots and clears them under the lock, applies only the values
 * whose bits are set, then executes the child. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the child.
 */
package app.databinding2;

import app.ui.binding.ItemBaseBinding;
import app.adapter2.PrivateRoomThemeBinder;
import app.ui.binding3.DisplayBindings;
import numeric.IntMath;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;

public final class PrivateRoomThemeBinding extends ItemBaseBinding {
    /**
     * Three slots: 0 is the root FrameLayout, 1 the view kept in viewA, and 2 the included theme
     * image layout kept in viewB, matched by the tag name built below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Bits: 1 means the theme info was replaced or wholly changed, 2 the child changed, 4 the
     * theme binder was set, 8 info property 27 changed, and 16 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    static {
        // The single include tag name is produced here at class load, one character at a time,
        // from the stored 49-character string.
        String[] names = new String[1];
        char[] chars = new char[49];
        for (int index = 0; index < 49; index++) {
            int code = "gzvtcevakpenwfgakvgoartkxcvgatqqoavjgoga35977997;".charAt(index);
            // characters in the range 33..127 are remapped, all others are kept
            if (code <= 127 && code >= 33) {
                int shifted = IntMath.shiftMod(code, -33, 2, 94);
                // A negative result is lifted by 94, the size of the remapped range, before 33 is
                // added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        names[0] = new String(chars);
        sIncludes.setIncludes(0, names, new int[]{2}, new int[]{R.layout.mp4});
    }

    public PrivateRoomThemeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private PrivateRoomThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ThemeImageBinding) bindings[2], (View) bindings[1]);
        ((FrameLayout) view).setTag(null);
        if ((ThemeImageBinding) viewB != null) {
            setContainedBinding(((ThemeImageBinding) viewB));
        }

        ((View) viewA).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PrivateRoomThemeInfo themeInfo;
        PrivateRoomThemeBinder themeItem;
        boolean selected;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // viewD holds the theme info from variable 10, and viewC holds the theme binder from
        // variable 1.
        themeInfo = (PrivateRoomThemeInfo) viewD;
        themeItem = (PrivateRoomThemeBinder) viewC;
        selected = false;
        // 25 is 16, 8 and 1. Example: a change to info property 27 sets bit 8, so only this step
        // and the visibility step below run, re-reading isSelect without pushing the model to the
        // child again. With no theme info, selected stays false.
        if ((dirtyFlags & 25L) != 0L && themeInfo != null) {
            selected = themeInfo.isSelect();
        }

        // 20 is 16 and 4, so the binder reaches the child only after setThemeItem or a full
        // invalidation; the mask 17 below is 16 and 1, for the model.
        if ((dirtyFlags & 20L) != 0L) {
            ((ThemeImageBinding) viewB).setStatus(themeItem);
        }

        if ((dirtyFlags & 17L) != 0L) {
            ((ThemeImageBinding) viewB).setModel(themeInfo);
        }

        if ((dirtyFlags & 25L) != 0L) {
            DisplayBindings.setVisibleFlag((View) viewA, selected);
        }

        executeBindingsOn(((ThemeImageBinding) viewB));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ThemeImageBinding changedBinding = (ThemeImageBinding) object;
            return onChangeThemeBinding(fieldId);
        }
        PrivateRoomThemeInfo changedInfo = (PrivateRoomThemeInfo) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (((ThemeImageBinding) viewB).hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which every mask above contains, and also invalidates the child.
            mDirtyFlags = 16L;
        }

        ((ThemeImageBinding) viewB).invalidateAll();
        this.requestRebind();
    }

    public final void setThemeItem(PrivateRoomThemeBinder themeItem) {
        viewC = themeItem;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            PrivateRoomThemeInfo themeInfo = (PrivateRoomThemeInfo) variable;
            // Registering at slot 0 moves the property listener to the new theme info so its
            // changes reach onFieldChange; the binder from variable 1 is not observed.
            updateRegistration(0, themeInfo);
            viewD = themeInfo;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (1 == variableId) {
            this.setThemeItem((PrivateRoomThemeBinder) variable);
        } else {
            return false;
        }

        return true;
    }

    public final boolean onChangeThemeBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((ThemeImageBinding) viewB).setLifecycleOwner(owner);
    }
}
