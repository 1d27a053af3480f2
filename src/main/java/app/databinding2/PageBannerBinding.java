/*
 * Binds a layout whose root contains ten included layouts, and in which the view at slot 1
 * contains two more. It passes those twelve include bindings, plus several id-marked views, to the
 * superclass fields. A 64-bit dirty mask gives each of twelve local fields its own bit, and
 * invalidateAll sets a thirteenth. onFieldChange routes each change to a helper that sets its bit.
 * hasPendingBindings and executeBindings then read and clear the mask and fan out to every
 * include. No values of this binding's own are bound; each pass only runs the includes' bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import app.crypto.StringTable;

public final class PageBannerBinding extends PlayerControlsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has 25 slots: the root at 0, the view at 1, includes at 2 to 13, and id
        // views at 14 to 24.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // These ten tags pair by position with slots 2 to 11 and the ten layouts below. Reordering
        // one array without the others would attach the wrong layout to a slot.
        String[] includeTags = new String[10];
        includeTags[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a46;:87772");
        includeTags[1] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3537243747");
        includeTags[2] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a6:73982;4");
        includeTags[3] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a3839873437");
        includeTags[4] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a77:673922");
        includeTags[5] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a33289:325");
        includeTags[6] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a397926334:");
        includeTags[7] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a334:9;8454");
        includeTags[8] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a:83458589");
        includeTags[9] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a596538:77");
        int[] includeLayouts = new int[10];
        includeLayouts[0] = R.layout.m9m;
        includeLayouts[1] = R.layout.m9i;
        includeLayouts[2] = R.layout.m9w;
        includeLayouts[3] = R.layout.m9s;
        includeLayouts[4] = R.layout.m9x;
        includeLayouts[5] = R.layout.m9o;
        includeLayouts[6] = R.layout.m9t;
        includeLayouts[7] = R.layout.m9p;
        includeLayouts[8] = R.layout.m9z;
        includeLayouts[9] = R.layout.m9v;
        // The first argument 0 means these ten includes sit directly inside the root view.
        INCLUDES.setIncludes(0, includeTags, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, includeLayouts);
        String[] layoutIncludeTags = new String[2];
        layoutIncludeTags[0] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a86398;:4;");
        layoutIncludeTags[1] = StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvankxgaecnnagpfax4a37;8728746");
        // The first argument 1 places these two includes inside the view at slot 1, which the
        // constructor passes as a LinearLayout. They land in slots 12 and 13 with layouts m9q and
        // m9r.
        INCLUDES.setIncludes(1, layoutIncludeTags, new int[]{12, 13}, new int[]{R.layout.m9q, R.layout.m9r});
        // Eleven view ids map to slots 14 to 24, so mapBindings finds those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d06, 14);
        sViewsWithIds.put(R.id.kkm, 15);
        sViewsWithIds.put(R.id.kmi, 16);
        sViewsWithIds.put(R.id.kn0, 17);
        sViewsWithIds.put(R.id.kel, 18);
        sViewsWithIds.put(R.id.kv4, 19);
        sViewsWithIds.put(R.id.kv6, 20);
        sViewsWithIds.put(R.id.tvConfirm, 21);
        sViewsWithIds.put(R.id.kkb, 22);
        sViewsWithIds.put(R.id.jcv, 23);
        sViewsWithIds.put(R.id.kt1, 24);
    }

    /**
     * Bit n (1 << n) marks local field n for n from 0 to 11, giving values 1 through 2048. Bit 12
     * (0x1000 = 4096) belongs to invalidateAll. The initial -1 sets every bit until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PageBannerBinding(View view, DataBindingComponent component) {
        // mapBindings fills all 25 slots in one walk of the view tree before the private
        // constructor unpacks them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, INCLUDES, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in INCLUDES and sViewsWithIds.
    private PageBannerBinding(DataBindingComponent component, View view, Object[] objects) {
        // Each cast index must agree with the slot assigned in INCLUDES or sViewsWithIds. For
        // example, slot 12 was declared with layout m9q and is passed here as the PriceBinding.
        // The root view itself goes in last as the ConstraintLayout.
        super(component, view, (HeaderBinding) objects[2], (TitleBinding) objects[3], (LinearLayout) objects[1],
                (BannerBinding) objects[11], (TextView) objects[21], (TextView) objects[22], (ToolbarBinding) objects[13],
                (TextView) objects[15], (ButtonBinding) objects[5], (RecyclerBinding) objects[8],
                (TextView) objects[17], (ImageBinding) objects[7], (PriceBinding) objects[12], (FooterBinding) objects[6],
                (ContentBinding) objects[4], (TabBinding2) objects[9], (TextView) objects[20],
                (DialogBinding) objects[10], (View) objects[14], (ConstraintLayout) view);
        // An unfilled slot maps to null, so each include is registered as a contained binding only
        // when present. Registering routes the child's rebind requests through this binding.
        if (this.playButton != null) {
            setContainedBinding(this.playButton);
        }
        if (this.pauseButton != null) {
            setContainedBinding(this.pauseButton);
        }
        // Clears the tag that the mapping read on this view, so no leftover layout tag remains on
        // it.
        this.controlsLayout.setTag(null);
        if (this.likeButton != null) {
            setContainedBinding(this.likeButton);
        }
        if (this.queueButton != null) {
            setContainedBinding(this.queueButton);
        }
        if (this.nextButton != null) {
            setContainedBinding(this.nextButton);
        }
        if (this.subtitleText != null) {
            setContainedBinding(this.subtitleText);
        }
        if (this.volumeBar != null) {
            setContainedBinding(this.volumeBar);
        }
        if (this.shareButton != null) {
            setContainedBinding(this.shareButton);
        }
        if (this.volumeButton != null) {
            setContainedBinding(this.volumeButton);
        }
        if (this.seekBar != null) {
            setContainedBinding(this.seekBar);
        }
        if (this.shuffleButton != null) {
            setContainedBinding(this.shuffleButton);
        }
        if (this.repeatButton != null) {
            setContainedBinding(this.repeatButton);
        }
        this.controlsRow.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // object from the root view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 mask with 0x1000 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is the same one that guards every write of mDirtyFlags in onFieldChange and the
        // helpers, so a bit set elsewhere is visible here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released, and the first one reporting pending
        // work ends the search.
        if (playButton.hasPendingBindings()) {
            return true;
        }
        if (pauseButton.hasPendingBindings()) {
            return true;
        }
        if (seekBar.hasPendingBindings()) {
            return true;
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        if (volumeButton.hasPendingBindings()) {
            return true;
        }
        if (volumeBar.hasPendingBindings()) {
            return true;
        }
        if (subtitleText.hasPendingBindings()) {
            return true;
        }
        if (shuffleButton.hasPendingBindings()) {
            return true;
        }
        if (repeatButton.hasPendingBindings()) {
            return true;
        }
        if (likeButton.hasPendingBindings()) {
            return true;
        }
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (queueButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The mask is assigned, not OR-ed, so bits from earlier changes are dropped. Only
                // the invalidate bit 4096 remains until a field reports again.
                mDirtyFlags = 0x1000L;
        }
        // Every include is invalidated too, in the order hasPendingBindings and executeBindings
        // use, so a full rebind reaches all twelve.
        playButton.invalidateAll();
        pauseButton.invalidateAll();
        seekBar.invalidateAll();
        nextButton.invalidateAll();
        volumeButton.invalidateAll();
        volumeBar.invalidateAll();
        subtitleText.invalidateAll();
        shuffleButton.invalidateAll();
        repeatButton.invalidateAll();
        likeButton.invalidateAll();
        shareButton.invalidateAll();
        queueButton.invalidateAll();
        // Called last, so one scheduled pass covers this binding and every include invalidated
        // above.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0 marks a change. Any other fieldId, or a local field id outside 0 to 11,
        // returns false without touching the mask.
        boolean changed = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Title include changed.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                // Each helper sets bit 1 << localFieldId. For example, after invalidateAll, a
                // change on local field 8 (onControlsRowChanged) makes the mask 4096 | 256 = 4352.
                return this.onDialogChanged(fieldId);
            }
            case 2: {
                return this.onBannerChanged(fieldId);
            }
            case 3: {
                return this.onPriceChanged(fieldId);
            }
            case 4: {
                return this.onImageChanged(fieldId);
            }
            case 5: {
                return this.onHeaderChanged(fieldId);
            }
            case 6: {
                return this.onControlsLayoutChanged(fieldId);
            }
            case 7: {
                return this.onContentChanged(fieldId);
            }
            case 8: {
                return this.onControlsRowChanged(fieldId);
            }
            case 9: {
                return this.onTabChanged(fieldId);
            }
            case 10: {
                return this.onToolbarChanged(fieldId);
            }
            case 11: {
                return this.onFooterChanged(fieldId);
            }
        }
    }

    /**
     * Each on…Changed helper returns true only for field id 0, and then sets its single bit under
     * the lock. Here local field 5 sets 32.
     */
    public final boolean onHeaderChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean onBannerChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onPriceChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onImageChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onDialogChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onControlsLayoutChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11 sets 2048, the highest change bit, one below the invalidate bit 4096.
     */
    public final boolean onFooterChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean onContentChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean onControlsRowChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTabChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean onToolbarChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each of the twelve includes, so every one can
        // observe data tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        playButton.setLifecycleOwner(lifecycleOwner);
        pauseButton.setLifecycleOwner(lifecycleOwner);
        seekBar.setLifecycleOwner(lifecycleOwner);
        nextButton.setLifecycleOwner(lifecycleOwner);
        volumeButton.setLifecycleOwner(lifecycleOwner);
        volumeBar.setLifecycleOwner(lifecycleOwner);
        subtitleText.setLifecycleOwner(lifecycleOwner);
        shuffleButton.setLifecycleOwner(lifecycleOwner);
        repeatButton.setLifecycleOwner(lifecycleOwner);
        likeButton.setLifecycleOwner(lifecycleOwner);
        shareButton.setLifecycleOwner(lifecycleOwner);
        queueButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the includes run, so a change reported during the pass
            // sets a new bit and schedules another pass instead of being wiped.
            this.mDirtyFlags = 0L;
        }
        // Each executeBindingsOn call runs that include's pending bindings immediately, in the
        // same fixed order as invalidateAll.
        executeBindingsOn(this.playButton);
        executeBindingsOn(this.pauseButton);
        executeBindingsOn(this.seekBar);
        executeBindingsOn(this.nextButton);
        executeBindingsOn(this.volumeButton);
        executeBindingsOn(this.volumeBar);
        executeBindingsOn(this.subtitleText);
        executeBindingsOn(this.shuffleButton);
        executeBindingsOn(this.repeatButton);
        executeBindingsOn(this.likeButton);
        executeBindingsOn(this.shareButton);
        executeBindingsOn(this.queueButton);
    }

}
