/*
 * Shows a RoomNameInfo's subtitle in a text view and picks one of two backgrounds from its
 * selected state. The RoomNameInfo set as variable 10 is registered as observed field 0. Its
 * property changes reach onFieldChange and updateSecondFlag, which turn them into dirty bits, and
 * executeBindings reads those bits to decide which of the two view updates to redo.
 */
package app.databinding2;

import app.ui.binding.BackgroundItemBinding;
import app.privateroom4.RoomNameInfo;
import app.drawable.DrawableLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class BadgeBinding2 extends BackgroundItemBinding {

    /**
     * Bits: 0x1 is a new RoomNameInfo or a whole-object change, 0x4 a change to property 27 and
     * 0x8 a full invalidate. 0x10 and 0x20 are set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    public final TextView badgeText;

    public BadgeBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private BadgeBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_root, _bindingComponent);

        ((FrameLayout) _root).setTag(null);

        // Slot 1 of the mapped bindings is the badge text view; there are no includes and no
        // id-only views.
        this.badgeText = (TextView) bindings[1];
        this.badgeText.setTag(null);

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            RoomNameInfo secondView = (RoomNameInfo) variable;
            // updateRegistration moves the observer from the previous RoomNameInfo to this one, so
            // property changes on the old object stop marking this binding dirty.
            updateRegistration(0, secondView);
            this.secondView = secondView;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            // Variable 1 is only stored: it sets no dirty bit, schedules no rebind and is not read
            // by executeBindings.
            firstView = variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String secondViewSubtitle = null;
        boolean secondViewSelected = false;
        RoomNameInfo secondView = (RoomNameInfo) this.secondView;
        Drawable badgeTextViewBackground = null;

        // Mask 0xd (0x1, 0x4, 0x8) gates the background, and 0x9 (0x1, 0x8) gates the subtitle. A
        // change to property 27 alone leaves flags at 0x4: 0x4 & 0xd is nonzero, so the background
        // is redrawn, while 0x4 & 0x9 is 0, so the text stays.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                secondViewSubtitle = secondView != null ? secondView.getSubtitle() : null;
            }
            // A null RoomNameInfo counts as not selected, which picks the epx drawable and leaves
            // the subtitle null.
            secondViewSelected = secondView != null ? secondView.getSelected() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= secondViewSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                badgeTextViewBackground =
                    DrawableLoader.getDrawable(badgeText.getContext()
                        , secondViewSelected ? R.drawable.epq : R.drawable.epx);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            badgeText.setBackground(badgeTextViewBackground);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(badgeText, secondViewSubtitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                RoomNameInfo changedSecondView = (RoomNameInfo) object;
                // Local field 0 is the registered RoomNameInfo, and any other local id returns
                // false.
                return updateSecondFlag(fieldId);
            }
        }
        return false;
    }

    private boolean updateSecondFlag(int fieldId) {
        // fieldId 0 means the whole object notified, which dirties both subtitle and background
        // through 0x1. fieldId 27 dirties only the background through 0x4. Any other property
        // returns false, and no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 27: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
