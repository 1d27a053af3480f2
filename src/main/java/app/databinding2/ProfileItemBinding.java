/*
 * Concrete profile binding that maps eight view slots, attaches avatar, name and stats includes,
 * and binds two variables: user (id 4) and text (id 6). executeBindings passes the user to each
 * include through setVariable and the text through each include's setText, and also writes the
 * text into the subtitle. Bits 1, 2 and 4 come from changes in the avatar, stats and name
 * includes. Bit 8 is user, 16 is text and 32 is a full invalidation.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.crypto.MediaHelper;
import app.live.model.UserInfo2;

import com.meldedor.videocall.R;

public final class ProfileItemBinding extends BaseProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sBindingHelper = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] strArr0 = new String[3];
        strArr0[0] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma3486:59;92");
        strArr0[1] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma7:5826626");
        strArr0[2] = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdawugtavcuma348476998:");
        // Slots 3 to 5 hold the avatar, name and stats includes, by the constructor's casts.
        sBindingHelper.setIncludes(0, strArr0, new int[]{3, 4, 5}, new int[]{R.layout.m6h, R.layout.m6l, R.layout.m6g});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the header view, slot 6 an image and slot 7 the name text. Slot 1, the
        // subtitle, is not in this id map.
        sViewsWithIds.put(R.id.iq0, 2);
        sViewsWithIds.put(R.id.j4w, 6);
        sViewsWithIds.put(R.id.j4g, 7);
    }

    public ProfileItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, sBindingHelper, sViewsWithIds));
    }

    private ProfileItemBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // The count 8 covers slots 0 to 7. Raising a slot number above 7 needs a larger count here
        // and in sBindingHelper.
        // checks the view type; the view itself is not kept
        super(bindingComponent, view, (View) mapBindings[2], (TextView) mapBindings[7], (AvatarBinding5) mapBindings[3], (NameBinding3) mapBindings[4], (TextView) mapBindings[1], (ProfileStatsBinding) mapBindings[5]);
        ImageView arrowView = (ImageView) mapBindings[6];
        // Every bit is set until invalidateAll below narrows the flags to 32.
        this.mDirtyFlags = -1;
        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }
        if (this.nameBinding != null) {
            setContainedBinding(this.nameBinding);
        }
        this.subtitleView.setTag(null);
        if (this.statsBinding != null) {
            setContainedBinding(this.statsBinding);
        }
        ((ConstraintLayout) view).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserInfo2 userInfo2 = this.user;
        String str = this.text;
        // 48 is 32|16, so the text is pushed after setText or a full invalidation.
        long j = 48 & dirtyFlags;
        // 40 is 32|8. For example, a setText call alone leaves the flags at 16: 16&48 is nonzero
        // and 16&40 is 0, so only the text flows to the includes and the subtitle.
        long j2 = 40 & dirtyFlags;
        if (j2 != 0) {
            // The includes take the user as their variable 4.
            this.avatarBinding.setVariable(4, userInfo2);
            this.nameBinding.setVariable(4, userInfo2);
            this.statsBinding.setVariable(4, userInfo2);
        }
        if (j != 0) {
            this.avatarBinding.setText(str);
            this.nameBinding.setText(str);
            // A null text gives the subtitle null text.
            TextViewBindingAdapter.setText(this.subtitleView, str);
            this.statsBinding.setText(str);
        }
        // The includes run their bindings after receiving both values, so they show them in this
        // pass.
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.statsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        } else if (this.nameBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.statsBinding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 32 alone is enough, because both masks contain 32; bits 1, 2 and 4 from
            // include changes appear in neither mask.
            this.mDirtyFlags = 32;
        }
        this.avatarBinding.invalidateAll();
        this.nameBinding.invalidateAll();
        this.statsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is cast to the avatar include, 1 to stats and 2 to name, raising bits 1, 2
                // and 4. Only fieldId 0 marks a bit.
                AvatarBinding5 avatarBinding5 = (AvatarBinding5) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ProfileStatsBinding profileStatsBinding = (ProfileStatsBinding) object;
                return onChangeStatus(fieldId);
            case 2:
                NameBinding3 nameBinding3 = (NameBinding3) object;
                return onChangeName(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Property id 6 is the same id that setVariable maps to text.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setUser(UserInfo2 user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Property id 4 is the same id that setVariable maps to user, and the same id the includes
        // use for it.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.nameBinding.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 maps to user and id 6 to text; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setUser((UserInfo2) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setText((String) variable);
        }
        return true;
    }
}
