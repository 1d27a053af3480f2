/*
 * Binds a CardView that holds a StyledPlayerView, an ImageView and an included SquareImageBinding,
 * stored as coverBinding. The static block builds the include table that mapBindings uses to fill
 * slots 1 to 3. The SquareItemView's LiveData and MomentData are observed so the player view is
 * shown only when getHasVideo is true. The same item is passed on to coverBinding, whose pending
 * work is run, invalidated, reported and given a lifecycle owner through this binding. Observer
 * ids are 0 for coverBinding, 1 for the LiveData and 2 for the MomentData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import app.livedata.ObservableLiveData;
import app.ui.binding3.DisplayBindings;
import app.login.MathUtils;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.square.view.SquareItemView;

public final class SquareVideoBinding extends SquareVideoBaseBinding  {

    /**
     * Four slots: 0 for the card root, 1 for the player, 2 for the included cover, 3 for the
     * ImageView. This matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {

        String[] name = new String[1];
        char[] chars = new char[43];
        // cyclic shift over the printable ASCII range
        for (int i = 0; i < 43; i++) {
            int ch = "gzvtcevakpenwfgakvgoauswctgaxkgya36782573:9".charAt(i);
            // Only characters from 33 to 127 are remapped. Others pass through as they are.
            if (ch <= 127 && ch >= 33) {
                int realCh = MathUtils.wrapModulo(ch, -33, 2, 94);
                if (realCh < 0) {
                    // A negative wrapModulo result is raised by 94 before 33 is added back.
                    realCh += 94;
                }
                ch = realCh + 33;
            }
            chars[i] = (char)ch;
        }
        name[0] = new String(chars);
        int[] includes = new int[1];
        int[] includeLayouts = new int[1];
        // The included layout's binding goes to slot 2, which the constructor casts to
        // SquareImageBinding.
        includes[0] = 2;
        includeLayouts[0] = R.layout.mid;
        sIncludes.setIncludes(0, name, includes, includeLayouts);

        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 3 and is passed as the ImageView.
        sViewsWithIds.put(R.id.jat, 3);
    }

    /**
     * Bits: 0x1 cover binding changed, 0x2 LiveData emitted, 0x4 MomentData changed, 0x8 item
     * replaced, 0x10 full invalidate.
     */
    public long dirtyFlags = -1L;

    public SquareVideoBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4,
                sIncludes, sViewsWithIds));
    }

    private SquareVideoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SquareImageBinding) bindings[2], (CardView) view,
                (ImageView) bindings[3], (StyledPlayerView) bindings[1]);

        if(this.coverBinding != null) {
            // Makes coverBinding a child binding, so it is rebound through this binding's
            // executeBindings.
            setContainedBinding(this.coverBinding);
        }
        this.cardView.setTag(null);
        this.playerView.setTag(null);
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SquareItemView itemView = this.item;
        MomentData dataValue = null;
        ObservableLiveData<MomentData> itemLive = null;
        boolean dataHasVideoValue = false;


        // Mask 0x1e leaves out 0x1, so a change reported by coverBinding alone does not re-read
        // the item or touch the player.
        if ((localDirtyFlags & 0x1eL) != 0) {
            if (itemView != null) {
                itemLive = itemView.getItemLive();
            }
            this.updateLiveDataRegistration(1, itemLive);

            if (itemLive != null) {
                dataValue = itemLive.getValue();
            }
            this.updateRegistration(2, dataValue);

            if (dataValue != null) {
                dataHasVideoValue = dataValue.getHasVideo();
            }
        }
        // Mask 0x18 passes the item to the cover only after setItem or invalidateAll. For example,
        // a MomentData change (0x4) gives 0x4 & 0x1e nonzero, so visibility is updated. It also
        // gives 0x4 & 0x18 = 0, so setItem on the cover is skipped.
        if ((localDirtyFlags & 0x18L) != 0) {
            this.coverBinding.setItem(itemView);
        }
        if ((localDirtyFlags & 0x1eL) != 0) {
            DisplayBindings.setVisibleFlag(this.playerView, dataHasVideoValue);
        }
        // Runs on every pass, so the cover's own pending updates are applied even when none of
        // this binding's bits were set.
        executeBindingsOn(this.coverBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included cover counts as pending here.
        if (coverBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        // A full refresh also resets the cover, so both rebind together on the next pass.
        coverBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoverBinding(fieldId);
            case 1 :
                return onChangeItemLive(fieldId);
            case 2 :
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }
    private boolean onChangeCoverBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SquareItemView item) {
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included cover the same owner, so its LiveData observers follow this binding's
        // lifecycle.
        coverBinding.setLifecycleOwner(lifecycleOwner);
    }

    }
