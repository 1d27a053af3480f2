/*
 * Binds a list item that shows a reward's tip text and passes the reward and a sign-in status
 * object down to a nested item binding. setVariable and setSignInStatus store a value in a
 * base-class field, set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under a lock, updates only the parts whose inputs changed, and runs the nested binding.
 * The static block builds the nested item's include tag by shifting characters of a literal before
 * registering it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.signin.SignInReward;
import app.login.MathUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import signin.ui.SignInRewardBinder;

public final class SignInRewardBinding extends ItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits: 1 nested item changed, 2 reward set, 4 status set, 8 full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a value set while binding
            // marks a fresh pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignInReward signInReward = (SignInReward) this.viewD;
        SignInRewardBinder signInRewardBinder = (SignInRewardBinder) this.viewB;
        // Reward work runs when bit 2 or 8 is set: for j = 2, j & 10 = 2 so the text and reward
        // update, while j & 12 = 0 skips the status.
        long j2 = j & 10;
        String str = null;
        // With a null reward the text is still set, to null.
        if (j2 != 0 && signInReward != null) {
            str = signInReward.getTips();
        }
        long j3 = j & 12;
        if (j2 != 0) {
            TextViewBindingAdapter.setText((TextView) this.viewC, str);
            ((SignInRewardItemBinding) this.viewA).setReward(signInReward);
        }
        // Bit 4 or 8; after invalidateAll j = 8, so both branches run.
        if (j3 != 0) {
            ((SignInRewardItemBinding) this.viewA).setSignInStatus(signInRewardBinder);
        }
        // The nested item always runs its own pending bindings, even when only bit 1 was set and
        // neither branch above did anything.
        executeBindingsOn(((SignInRewardItemBinding) this.viewA));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the nested item, is observed, and only fieldId 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        SignInRewardItemBinding rewardItem = (SignInRewardItemBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((SignInRewardItemBinding) this.viewA).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All bits are replaced with 8, which makes executeBindings take both branches.
            this.dirtyFlags = 8L;
        }
        ((SignInRewardItemBinding) this.viewA).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Variable id 10 is the reward and id 1 the status; any other id returns false to report
        // that this binding has no such variable.
        if (10 == variableId) {
            this.viewD = (SignInReward) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            // Observers of property 10 are notified before the rebind is scheduled.
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setSignInStatus((SignInRewardBinder) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Stores the status, marks bit 4 and reports property 1 changed; setVariable with id 1 also
     * ends up here.
     */
    public final void setSignInStatus(SignInRewardBinder signInRewardBinder) {
        this.viewB = signInRewardBinder;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((SignInRewardItemBinding) this.viewA).setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Shifts every printable character to decode the include tag.
        char[] chars = new char[53];
        // Characters from 33 to 127 are remapped through wrapModulo, raised by 94 if the result is
        // negative, then moved back up by 33; every other character is copied unchanged. The
        // result must equal the tag on the included view for mapBindings to find it.
        for (int i = 0; i < 53; i++) {
            int charAt = "gzvtcevakpenwfgakvgoaukipakpatgyctfanc{qwva3359;32596".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int wrapModulo = MathUtils.wrapModulo(charAt, -33, 2, 94);
                if (wrapModulo < 0) {
                    wrapModulo += 94;
                }
                charAt = wrapModulo + 33;
            }
            chars[i] = (char) charAt;
        }
        // Three slots: 0 the root layout, 1 the tip TextView, 2 the nested item.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{new String(chars)}, new int[]{2}, new int[]{R.layout.mi8});
    }

    public SignInRewardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // No views are found by id, so the view-id table is null.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private SignInRewardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        // Slot 1 becomes viewC and slot 2 becomes viewA in the base class.
        super(bindingComponent, view, (TextView) os[1], (SignInRewardItemBinding) os[2]);
        // All bits are set until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        TextView textView = (TextView) this.viewC;
        textView.setTag(null);
        ViewDataBinding rewardItem = (SignInRewardItemBinding) this.viewA;
        // Registered as contained so the nested item's rebind requests go through this binding.
        if (rewardItem != null) {
            setContainedBinding(rewardItem);
        }
        // Stores this binding on the root view so the library can find it from the view, then the
        // first full bind is scheduled.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
