/*
 * Binds a reward row from two variables: a CampaignReward (id 10, kept in mBindingOwner) and a
 * CampaignRewardBinder (id 1, kept in mRewardItem). Together they drive the background and image
 * of the ImageView held in mRootView, the image in icon, and the binder and reward handed to an
 * included RewardBaseBinding. Setters record what changed as bits in mDirtyFlags and request a
 * rebind: 1 means the include changed, 2 the reward, 4 the reward item and 8 a full invalidation.
 * executeBindings updates only the parts whose masks match, then runs the include's own pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.msg.nimsdk.customcmd.CampaignReward;

import app.chat.list.CampaignRewardBinder;
import app.ui.binding3.DisplayBindings;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.CharOffsets;

public final class CampaignRewardBinding2 extends ActivityBindingBase {
    public final ImageView icon;

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long mDirtyFlags = -1;

    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the ImageView stored as mRootView, 2 icon
        // and 3 the included RewardBaseBinding. No id map is given, so every view is found by its
        // tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                4);
        String[] layouts = new String[1];
        // decodes the include tag character by character
        char[] chars = new char[50];
        // Characters from 33 to 127 go through CharOffsets.shift with offsets -33 and -2 over 94
        // values. Negative results wrap by adding 94, and 33 is added back. Other characters are
        // kept.
        for (int i = 0; i < 50; i++) {
            int charAt = "gzvtcevakpenwfgakvgoayggmn{auvctatgyctfa346:42:822".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharOffsets.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layouts[0] = new String(chars);
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.ms_});
    }

    public CampaignRewardBinding2(View root,
                                  androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, null));
    }

    /**
     * The include is registered as a child only when present. The closing invalidateAll makes the
     * first pass bind everything.
     */
    private CampaignRewardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
                , (RewardBaseBinding) bindings[3]);
        ((ImageView) this.mRootView).setTag(null);
        ViewDataBinding bindingTarget = (RewardBaseBinding) this.mBindingTarget;
        if (bindingTarget != null) {
            setContainedBinding(bindingTarget);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a setter running during the
        // pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CampaignReward reward = (CampaignReward) this.mBindingOwner;
        Drawable description = null;
        String imageUrl = null;
        CampaignRewardBinder rewardItem = (CampaignRewardBinder) this.mRewardItem;
        String titleText = null;
        int iconRes = 0;
        boolean titleNull = false;

        // Mask 0xe covers the reward (2), the item (4) and full invalidation (8). A null reward
        // leaves imageUrl null, and a null item leaves iconRes at 0.
        if ((dirtyFlags & 0xeL) != 0) {
            if (reward != null) {
                // read reward.img
                imageUrl = reward.getImg();
            }
            if (rewardItem != null) {
                // read rewardItem.iconRes
                iconRes = rewardItem.iconRes;
            }
        }
        // Mask 0xc is the item or full invalidation. Only the title chooses the background: a null
        // title gives R.drawable.enl, and any other title gives R.drawable.ele, loaded with the
        // ImageView's context.
        if ((dirtyFlags & 0xcL) != 0) {
            if (rewardItem != null) {
                // read rewardItem.title
                titleText = rewardItem.title;
            }

            if (titleText == null) {
                // read titleText == null
                titleNull = (titleText) == (null);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (titleNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            description = titleNull ? AppCompatResources.getDrawable(((ImageView) this.mRootView).getContext(), R.drawable.enl) :
                    AppCompatResources.getDrawable(((ImageView) this.mRootView).getContext(), R.drawable.ele);
        }
        // Example: setRewardItem alone sets bit 4, so this block and the icon block (0xe) run,
        // while setReward (0xa) is skipped. setVariable(10, reward) sets bit 2, which passes 0xe
        // and 0xa but not 0xc.
        if ((dirtyFlags & 0xcL) != 0) {
            ((ImageView) this.mRootView).setBackground(description);

            DisplayBindings.loadImage((ImageView) this.mRootView, titleText, null);
            ((RewardBaseBinding) this.mBindingTarget).setBinder(rewardItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ((RewardBaseBinding) this.mBindingTarget).setReward(reward);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DisplayBindings.loadImage(this.icon, imageUrl, iconRes);
        }
        // Runs after the include received its new binder and reward, so it binds current values in
        // the same pass.
        executeBindingsOn(((RewardBaseBinding) this.mBindingTarget));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((RewardBaseBinding) this.mBindingTarget).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes 0xe, 0xc and 0xa, so the next pass refreshes every view and the
            // include.
            mDirtyFlags = 8;
        }
        ((RewardBaseBinding) this.mBindingTarget).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBindingTarget((RewardBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((RewardBaseBinding) this.mBindingTarget).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mBindingOwner = (CampaignReward) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setRewardItem((CampaignRewardBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 4, so the next pass rebinds the background, the ImageView's loaded image, the icon
     * and the include's binder.
     */
    public final void setRewardItem(CampaignRewardBinder RewardItem) {
        this.mRewardItem = RewardItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 1. Bit 1 is in no mask tested by executeBindings, so it only keeps
     * hasPendingBindings true and lets the include's pass run.
     */
    private boolean onChangeBindingTarget(RewardBaseBinding mBindingTarget, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

}
