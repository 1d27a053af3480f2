/*
 * Binds a PKPlayMaskingLayerView variable to a masking layout: two BooleanLiveData values of the
 * layer toggle groups of views between VISIBLE and GONE, and a StringLiveData supplies the
 * subtitle text. setMaskingLayer stores the layer and flags it, onFieldChange flags whichever live
 * value changed, and executeBindings reads the flags to redo just the affected parts. Bits 0x1,
 * 0x2 and 0x4 mark the anchor-leave, connecting and tips live values, 0x8 the layer variable and
 * 0x10 a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.PKPlayMaskingLayerView;
import app.livedata.BooleanLiveData;
import app.livedata.StringLiveData;

public final class PlayMaskBinding extends PkMaskingBaseBinding  {

    public long mDirtyFlags = -1L;

    public PlayMaskBinding(@NonNull View root, @NonNull DataBindingComponent component) {
        // Six slots with no include table or id map, so views are found through their binding tags
        // alone.
        this(root, component, mapBindings(component, root, 6, null, null));
    }

    // the views are mapped once and shared by all constructor arguments
    private PlayMaskBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot order: 1 mask view, 2 icon, 3 title, 4 image, 5 subtitle, with the root as
        // container.
        super(component, root,
                (ImageView) bindings[4],
                (View) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (ConstraintLayout) root,
                (TextView) bindings[5]);
        // Drops the mapping tags now that the views are in their fields.
        this.imageView.setTag(null);
        this.maskView.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x10 so the first pass reads all three live values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 anchor
        // leave, 1 connecting, 2 tips text.
        switch (localFieldId) {
            case 0 :
                return onChangeMaskingLayerShowAnchorLeave((BooleanLiveData) object, fieldId);
            case 1 :
                BooleanLiveData showConnecting = (BooleanLiveData) object;
                return onChangeMaskingLayerShowConnecting(fieldId);
            case 2 :
                StringLiveData tipsTextLive = (StringLiveData) object;
                return onChangeMaskingLayerTipsTextLive(fieldId);
        }
        return false;
    }
    private boolean onChangeMaskingLayerShowAnchorLeave(BooleanLiveData MaskingLayerShowAnchorLeave, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Marks just the anchor-leave part for the next pass; any other field id returns false
            // so nothing is rebound.
            return true;
        }
        return false;
    }
    public final boolean onChangeMaskingLayerShowConnecting(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaskingLayerTipsTextLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Boolean maskingLayerShowAnchorLeaveGet = null;
        BooleanLiveData maskingLayerShowConnecting = null;
        Boolean maskingLayerShowConnectingGet = null;
        String maskingLayerTipsTextLiveGet = null;
        PKPlayMaskingLayerView maskingLayer = this.maskingLayer;
        int maskingLayerShowAnchorLeaveViewVISIBLEViewGONE = 0;
        BooleanLiveData maskingLayerShowAnchorLeave = null;
        int maskingLayerShowConnectingViewVISIBLEViewGONE = 0;
        StringLiveData maskingLayerTipsTextLive = null;

        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x19 combines 0x1, 0x8 and 0x10: this part runs when the anchor-leave value, the
        // layer or everything changed. Example: a change to showConnecting alone leaves flags 0x2,
        // which misses this mask and hits only 0x1a.
        if ((dirtyFlags & 0x0019L) != 0) {

            // read maskingLayer.showAnchorLeave != null ? maskingLayer.showAnchorLeave.getValue() : null
            maskingLayerShowAnchorLeave = null;
            // With no layer set, the live value stays null and the views end up GONE.
            if (maskingLayer != null) {
                // read maskingLayer.showAnchorLeave
                maskingLayerShowAnchorLeave = maskingLayer.getShowAnchorLeave();
            }
            // Observes the current live value as local field 0; passing null drops any earlier
            // observation, and a new layer's value replaces the old registration.
            updateLiveDataRegistration(0, maskingLayerShowAnchorLeave);


            if ((dirtyFlags & 0x0019L) != 0) {
                boolean maskingLayerShowAnchorLeaveGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowAnchorLeaveValue = false;

                if (maskingLayerShowAnchorLeave != null) {
                    maskingLayerShowAnchorLeaveGet = maskingLayerShowAnchorLeave.getValue();
                }

                // a missing value counts as false
                maskingLayerShowAnchorLeaveGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowAnchorLeaveValue = maskingLayerShowAnchorLeaveGet == null ? false : maskingLayerShowAnchorLeaveGet;
                // Records the branch in the local flags only, 0x100 for true and 0x80 for false;
                // mDirtyFlags is untouched.
                if((dirtyFlags & 0x0019L) != 0) {
                    if(maskingLayerShowAnchorLeaveGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowAnchorLeaveValue) {
                            dirtyFlags |= 0x0100L;
                    }
                    else {
                            dirtyFlags |= 0x0080L;
                    }
                }


                    // read value ? View.VISIBLE : View.GONE
                maskingLayerShowAnchorLeaveViewVISIBLEViewGONE = ((maskingLayerShowAnchorLeaveGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowAnchorLeaveValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x1a is 0x2, 0x8 and 0x10 combined, so the connecting part follows the same pattern
        // with local field 1.
        if ((dirtyFlags & 0x001aL) != 0) {

            // read maskingLayer.showConnecting != null ? maskingLayer.showConnecting.getValue() : null
            maskingLayerShowConnecting = null;
            if (maskingLayer != null) {
                // read maskingLayer.showConnecting
                maskingLayerShowConnecting = maskingLayer.getShowConnecting();
            }
            updateLiveDataRegistration(1, maskingLayerShowConnecting);


            if ((dirtyFlags & 0x001aL) != 0) {
                boolean maskingLayerShowConnectingGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowConnectingValue = false;

                if (maskingLayerShowConnecting != null) {
                    maskingLayerShowConnectingGet = maskingLayerShowConnecting.getValue();
                }

                // a missing value counts as false
                maskingLayerShowConnectingGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowConnectingValue = maskingLayerShowConnectingGet == null ? false : maskingLayerShowConnectingGet;
                // Here 0x40 records true and 0x20 false.
                if((dirtyFlags & 0x001aL) != 0) {
                    if(maskingLayerShowConnectingGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowConnectingValue) {
                            dirtyFlags |= 0x0040L;
                    }
                    else {
                            dirtyFlags |= 0x0020L;
                    }
                }


                    // read value ? View.VISIBLE : View.GONE
                maskingLayerShowConnectingViewVISIBLEViewGONE = ((maskingLayerShowConnectingGetApp_codeDatabindingLiveUtilsBooleanLiveDataMaskingLayerShowConnectingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x1c pairs the tips bit 0x4 with 0x8 and 0x10; a null live value or null content
        // leaves the text null.
        if ((dirtyFlags & 0x001cL) != 0) {

            // read maskingLayer.tipsTextLive != null ? maskingLayer.tipsTextLive.getValue() : null
            maskingLayerTipsTextLive = null;
            if (maskingLayer != null) {
                // read maskingLayer.tipsTextLive
                maskingLayerTipsTextLive = maskingLayer.getTipsTextLive();
            }
            updateLiveDataRegistration(2, maskingLayerTipsTextLive);


            if ((dirtyFlags & 0x001cL) != 0) {
                if (maskingLayerTipsTextLive != null) {
                    maskingLayerTipsTextLiveGet = maskingLayerTipsTextLive.getValue();
                }
            }
        }
        // Views are written only after all reads, and only for parts whose mask matched, so
        // untouched views keep their state.
        if ((dirtyFlags & 0x0019L) != 0) {
            // Image and subtitle appear together while the anchor-leave value is true.
            this.imageView.setVisibility(maskingLayerShowAnchorLeaveViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(maskingLayerShowAnchorLeaveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x001aL) != 0) {
            // Mask, title and icon share the connecting visibility.
            this.maskView.setVisibility(maskingLayerShowConnectingViewVISIBLEViewGONE);
            this.titleText.setVisibility(maskingLayerShowConnectingViewVISIBLEViewGONE);
            this.iconImage.setVisibility(maskingLayerShowConnectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x001cL) != 0) {
            // The subtitle's text comes from the tips value while its visibility follows anchor
            // leave, so text can be set on a hidden view.
            TextViewBindingAdapter.setText(this.subtitleText, maskingLayerTipsTextLiveGet);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id of the masking layer
        if (19 == variableId) {
            // The cast throws ClassCastException for a value of another type.
            setMaskingLayer((PKPlayMaskingLayerView) variable);
        }
        else {
            // Other ids are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setMaskingLayer(@Nullable PKPlayMaskingLayerView MaskingLayer) {
        this.maskingLayer = MaskingLayer;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new layer makes executeBindings re-read every
            // live value and re-register its observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 19, the same id setVariable accepts.
        notifyPropertyChanged(19);
        // Schedules executeBindings instead of running it now, so several changes coalesce into
        // one pass.
        super.requestRebind();
    }
}
