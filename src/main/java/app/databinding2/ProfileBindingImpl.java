/*
 * Binds a ConstraintLayout profile screen with four included sections: header, name, avatar and
 * footer. Each section receives the same two variables, a profile of type AnchorInfoDialog and
 * settings of type CountdownState. One TextView shows the settings' countdown LiveData. Setters
 * and change callbacks from the children or the LiveData set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, pushes down only the
 * variables whose bits are set, updates the status text, then runs each section's own bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meldedor.videocall.R;

import app.anchor.AnchorInfoDialog;
import app.browse.CountdownState;
import app.crypto.MediaHelper;

public final class ProfileBindingImpl extends ProfileBinding3 {

    /**
     * Ten slots: slot 0 is the root, slot 1 the status TextView, slots 2 to 5 the included
     * sections, and slots 6 to 9 the views in viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 header, 2 name section, 4 footer section, 8 avatar section, 16 countdown LiveData,
     * 32 profile, 64 settings, 128 full invalidation. The field starts at -1 so every bit reads as
     * set until invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    static {
        String decodeText = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga65596;362");
        String decodeText2 = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga3852657224");
        // All four includes are direct children of the root (slot 0). They fill slots 2 to 5 with
        // R.layout.m10, m12, m15 and m14, in that order.
        includedLayouts.setIncludes(0, new String[]{decodeText, decodeText2, MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga:826;2:5"), MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiarmatqqoakpxkvga966347;5:")}, new int[]{2, 3, 4, 5}, new int[]{R.layout.m10, R.layout.m12, R.layout.m15, R.layout.m14});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.jym, 6);
        viewsWithIds.put(R.id.jyj, 7);
        viewsWithIds.put(R.id.kx0, 8);
        viewsWithIds.put(R.id.juu, 9);
    }

    public ProfileBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the views once and hands them to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass constructor: slot 5 is the header, 3 the avatar, 2
        // the name section, 4 the footer, and 1 the status text.
        super(bindingComponent, view, (HeaderBinding4) bindings[5], (TextView) bindings[9], (AvatarSectionBinding) bindings[3], (NameSectionBinding) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[8], (SectionFooterBinding) bindings[4]);
        ImageView imageView = (ImageView) bindings[6];
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) view).setTag(null);
        ViewDataBinding viewDataBinding2 = this.avatarSection;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.nameSection;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        this.statusText.setTag(null);
        ViewDataBinding viewDataBinding4 = this.footerSection;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        MutableLiveData<String> mediaInfo;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by changes that arrive
            // during this bind stay set for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnchorInfoDialog anchorInfoDialog = this.profile;
        CountdownState countdownState = this.settings;
        // Each mask pairs a variable's bit with the full bit 128. Mask 160 covers the profile
        // (32), 208 covers settings (64) or its LiveData (16), and 192 below covers settings
        // alone. Example: after only setSettings, j is 64, so j3 is 0 and the sections keep their
        // profile while the settings and the text are refreshed.
        long j3 = j & 160;
        long j4 = j & 208;
        String str = null;
        if (j4 != 0) {
            if (countdownState != null) {
                mediaInfo = countdownState.getCountdownText();
            } else {
                mediaInfo = null;
            }
            // Ties local field 4 to the current countdown LiveData, so its updates call
            // onFieldChange with id 4 and set bit 16. Passing null when there are no settings
            // drops the link. Observing LiveData needs the owner given to setLifecycleOwner.
            updateLiveDataRegistration(4, mediaInfo);
            if (mediaInfo != null) {
                // str stays null when there is no settings object or no LiveData, so the status
                // text is set to null.
                str = mediaInfo.getValue();
            }
        }
        if (j3 != 0) {
            this.header.setProfile(anchorInfoDialog);
            this.avatarSection.setProfile(anchorInfoDialog);
            this.nameSection.setProfile(anchorInfoDialog);
            this.footerSection.setProfile(anchorInfoDialog);
        }
        if ((j & 192) != 0) {
            this.header.setSettings(countdownState);
            this.avatarSection.setSettings(countdownState);
            this.nameSection.setSettings(countdownState);
            this.footerSection.setSettings(countdownState);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.statusText, str);
        }
        // Each section runs after receiving its variables above, so it binds the new values in the
        // same pass.
        executeBindingsOn(this.nameSection);
        executeBindingsOn(this.avatarSection);
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the header, name, footer and avatar bindings, and id 4 is the
        // countdown LiveData. Property id 0 on each sets that source's own bit; any other property
        // id is reported as unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData<String> mediaInfo = (MutableLiveData<String>) object;
                        return onChangeStatus(fieldId);
                    }
                    AvatarSectionBinding avatarSectionBinding = (AvatarSectionBinding) object;
                    return onChangeAvatarSection(fieldId);
                }
                SectionFooterBinding sectionFooterBinding = (SectionFooterBinding) object;
                return onChangeFooterSection(fieldId);
            }
            NameSectionBinding nameSectionBinding = (NameSectionBinding) object;
            return onChangeNameSection(fieldId);
        }
        HeaderBinding4 headerBinding = (HeaderBinding4) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.nameSection.hasPendingBindings()) {
            return true;
        }
        if (this.avatarSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full bit 128 replaces any pending bits. The included sections are invalidated
            // too, so every level rebinds.
            this.dirtyFlags = 128;
        }
        this.nameSection.invalidateAll();
        this.avatarSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setSettings(CountdownState countdownState) {
        this.settings = countdownState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // Id 32 is the settings variable, the same id setVariable routes to this setter.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the profile and id 32 the settings. Any other id returns false without
        // changing anything.
        if (4 == variableId) {
            setProfile((AnchorInfoDialog) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setSettings((CountdownState) variable);
        }
        return true;
    }

    @Override
    public final void setProfile(AnchorInfoDialog anchorInfoDialog) {
        this.profile = anchorInfoDialog;
        synchronized (this) {
            // Bit 32 makes the next executeBindings push the profile to all four sections without
            // touching the status text.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.nameSection.setLifecycleOwner(owner);
        this.avatarSection.setLifecycleOwner(owner);
        this.footerSection.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }

    public final boolean onChangeNameSection(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFooterSection(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeAvatarSection(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }
}
