/*
 * Binds an active-call layout of nineteen mapped views to two variables: a StatusDialogFragment
 * room value and a SearchViewModel user value. It also owns eight included child bindings.
 * Setters, LiveData callbacks and include callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads the room state, round result and messages
 * LiveData only where they are dirty, then sets visibility, text and a background drawable. Both
 * variables are pushed down to every include, and each include is executed, invalidated and given
 * the lifecycle owner together with this binding.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.browse.SearchViewModel;
import app.crypto.StringTable;
import app.dialog3.StatusDialogFragment;
import app.live.model.BoxRewardInfo;
import app.live.model.RoundInfo;
import app.drawable.DrawableLoader;
import app.state.ResourceLiveHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding3.DisplayBindings;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.RoundCornerProgressBar;
import app.livedata.IntLiveData;
import app.livedata.StringLiveData;

/**
 * Extends ProgressBinding2, which holds the included bindings and views passed up from the private
 * constructor; this class adds the dirty-bit bookkeeping and the expressions that fill them.
 */
public final class ActiveCallBinding extends ProgressBinding2 {

    /**
     * Include table for 19 view slots: each setIncludes call names the parent slot (0, 1, 3, 4 or
     * 6), the child slots filled by included bindings and the layout each one inflates; for
     * example slot 3 owns slots 10, 13 and 14 with layouts m1h, m1n and m1l.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Tag names come from StringTable.MediaHelper.decodeText at class load; each array lines
        // up by position with the slot and layout arrays in the setIncludes call that follows it.
        String[] names0 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza33938757:5")};
        sIncludes.setIncludes(0, names0, new int[]{16}, new int[]{R.layout.m1g});
        String[] names1 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza434923846;")};
        sIncludes.setIncludes(1, names1, new int[]{9}, new int[]{R.layout.m1k});
        String[] names2 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3842;87288"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza63636484:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza45298555")};
        sIncludes.setIncludes(3, names2, new int[]{10, 13, 14}, new int[]{R.layout.m1h, R.layout.m1n, R.layout.m1l});
        String[] names3 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3;49:7:825"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza48874;97")};
        sIncludes.setIncludes(4, names3, new int[]{11, 12}, new int[]{R.layout.m1j, R.layout.m1e});
        String[] names4 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoatgyctfaigoadqza3:;:684549")};
        sIncludes.setIncludes(6, names4, new int[]{15}, new int[]{R.layout.m1a});
        // Views found by resource id rather than by tag: k03 fills slot 17 and k4s fills slot 18,
        // and both are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k03, 17);
        sViewsWithIds.put(R.id.k4s, 18);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 state LiveData, 0x4 result LiveData,
     * 0x80 messages LiveData, 0x800 room variable, 0x1000 user variable, 0x2000 full invalidate.
     * The include callbacks set 0x2, 0x8, 0x10, 0x20, 0x40, 0x100, 0x200 and 0x400. Bits from
     * 0x4000 to 0x200000 are set only on the local copy in executeBindings, to record which branch
     * each condition took. Starts at -1 until the constructor's invalidateAll replaces it with
     * 0x2000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views owned here rather than by the superclass, taken from slots 5, 7, 8 and 4 in the
     * constructor.
     */
    public final TextView titleText;
    public final ImageView avatarImage;
    public final TextView subtitleText;
    public final FrameLayout contentFrame;

    /**
     * mapBindings walks the inflated tree under view and fills a 19-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActiveCallBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must match the include table: slots 9 to 16 hold included bindings, 17 and 18
     * hold the id-mapped views, and the root view itself becomes the FrameLayout argument.
     */
    private ActiveCallBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ToolbarBinding2) views[16], (LabelBinding) views[10], (CounterBinding) views[15], (ScoreBinding) views[11], (BadgeBinding3) views[9], (RibbonBinding) views[13], (FlagBinding) views[12], (LinearLayout) views[6], (RoundCornerProgressBar) views[17], (View) views[2], (ImageView) views[18], (LottieBinding) views[14], (ConstraintLayout) views[1], (FrameLayout) view);
        // setContainedBinding ties each include to this parent binding; the null checks skip any
        // include that is null.
        ViewDataBinding timerView = this.timerView;
        if (null != timerView) {
            setContainedBinding(timerView);
        }
        ViewDataBinding labelBinding = this.labelBinding;
        if (null != labelBinding) {
            setContainedBinding(labelBinding);
        }
        ViewDataBinding counterBinding = this.counterBinding;
        if (null != counterBinding) {
            setContainedBinding(counterBinding);
        }
        ViewDataBinding scoreBinding = this.scoreBinding;
        if (null != scoreBinding) {
            setContainedBinding(scoreBinding);
        }
        ViewDataBinding badgeBinding = this.badgeBinding;
        if (null != badgeBinding) {
            setContainedBinding(badgeBinding);
        }
        ViewDataBinding ribbonBinding = this.ribbonBinding;
        if (null != ribbonBinding) {
            setContainedBinding(ribbonBinding);
        }
        ViewDataBinding flagBinding = this.flagBinding;
        if (null != flagBinding) {
            setContainedBinding(flagBinding);
        }
        ((LinearLayout) views[3]).setTag(null);
        this.contentFrame = (FrameLayout) views[4];
        this.contentFrame.setTag(null);
        this.titleText = (TextView) views[5];
        this.titleText.setTag(null);
        this.avatarImage = (ImageView) views[7];
        this.avatarImage.setTag(null);
        this.subtitleText = (TextView) views[8];
        this.subtitleText.setTag(null);
        progressContainer.setTag(null);
        barDivider.setTag(null);
        ViewDataBinding lottieHolder = this.lottieHolder;
        if (null != lottieHolder) {
            setContainedBinding(lottieHolder);
        }
        rootLayout.setTag(null);
        frameLayout.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(view) return it.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests the first pass, so every expression is
        // evaluated once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter or callback that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once, so the whole pass works with one pair of values.
        StatusDialogFragment roomData = this.mRoomData;
        SearchViewModel userProfile = this.mUserProfile;
        boolean roomDataStateEquals1 = false;
        boolean roomDataStateEquals2 = false;
        boolean roundFinished = false;
        Drawable barBackground = null;
        ResourceLiveHolder<RoundInfo> roomDataResultLiveData = null;
        RoundInfo roomDataResult = null;
        // State-dependent work runs when the state, the result, the room variable or a full
        // invalidate is dirty (mask 0x2805).
        if ((dirtyFlags & 0x2805L) != 0L) {
            IntLiveData roomDataStateLiveData = null;
            if (roomData != null) {
                roomDataStateLiveData = roomData.getStateLiveData();
            }
            updateLiveDataRegistration(0, roomDataStateLiveData);
            // safeUnbox turns a missing room, missing LiveData or null value into 0, which equals
            // neither 1 nor 2, so every state-1 and state-2 branch takes its else side.
            int roomDataState = ViewDataBinding.safeUnbox(roomDataStateLiveData != null ? roomDataStateLiveData.getValue() : null);
            roomDataStateEquals1 = roomDataState == 1;
            roomDataStateEquals2 = roomDataState == 2;
            // mark which dependent expressions have to be evaluated below
            if ((dirtyFlags & 0x2805L) != 0L) {
                // Records the state == 1 outcome in the local flags so the later steps know which
                // values to fetch: 0x80000 and 0x200000 when true (roundNotStarted and the fixed
                // subtitle), 0x40000 and 0x100000 otherwise (claimText).
                if (roomDataStateEquals1) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2805L) != 0L) {
                // 0x20000 when the state is 2; otherwise 0x10000, which makes the block below read
                // roundFinished, because progress visibility then depends on it.
                if (roomDataStateEquals2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The result LiveData is observed as local field 2 and is read here only when it or
            // the room changed (0x2804), not on a pure state change.
            if ((dirtyFlags & 0x2804L) != 0L) {
                if (roomData != null) {
                    roomDataResultLiveData = roomData.getResultLiveData();
                }
                updateLiveDataRegistration(2, roomDataResultLiveData);
                if (roomDataResultLiveData != null) {
                    roomDataResult = roomDataResultLiveData.getValue();
                }
                if (roomDataResult != null) {
                    roundFinished = roomDataResult.isRoundFinished();
                }
                if ((dirtyFlags & 0x2804L) != 0L) {
                    if (roundFinished) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: a result whose isRoundFinished is true gives drawable f3i; a null
                // result leaves roundFinished false and gives f3r.
                barBackground = DrawableLoader.getDrawable(barDivider.getContext(), roundFinished ? R.drawable.f3i : R.drawable.f3r);
            }
        }
        String userProfileMessages = null;
        // Messages are re-read when the user variable, its messages LiveData (local field 7) or a
        // full invalidate is dirty.
        if ((dirtyFlags & 0x3080L) != 0L) {
            StringLiveData messagesLiveData = null;
            if (userProfile != null) {
                messagesLiveData = userProfile.messages;
            }
            updateLiveDataRegistration(7, messagesLiveData);
            if (messagesLiveData != null) {
                userProfileMessages = messagesLiveData.getValue();
            }
        }
        boolean roundNotStarted = false;
        String claimText = null;
        // Second read of the result, for the branches marked above: state != 2 needs
        // roundFinished, state == 1 needs roundNotStarted and state != 1 needs claimText. Example:
        // with only 0x1 dirty and the state moving from 2 to 0, the earlier result block is
        // skipped, and this block supplies roundFinished and claimText instead.
        if ((dirtyFlags & 0x190000L) != 0L) {
            if (roomData != null) {
                roomDataResultLiveData = roomData.getResultLiveData();
            }
            updateLiveDataRegistration(2, roomDataResultLiveData);
            if (roomDataResultLiveData != null) {
                roomDataResult = roomDataResultLiveData.getValue();
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (roomDataResult != null) {
                    roundFinished = roomDataResult.isRoundFinished();
                }
                if ((dirtyFlags & 0x2804L) != 0L) {
                    if (roundFinished) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // roundNotStarted keeps its default of false when the result is null.
            if ((dirtyFlags & 0x80000L) != 0L && roomDataResult != null) {
                roundNotStarted = roomDataResult.isRoundNotStarted();
            }
            // claimText stays null when the result or its round is null, so the subtitle is set to
            // null text.
            if ((dirtyFlags & 0x100000L) != 0L) {
                BoxRewardInfo round = null;
                if (roomDataResult != null) {
                    round = roomDataResult.getRound();
                }
                if (round != null) {
                    claimText = round.getClaimText();
                }
            }
        }
        String subtitle = null;
        boolean titleVisible = false;
        boolean progressVisible = false;
        // Example: state 1 shows the title only for a not-started round and uses the h73 string as
        // subtitle; state 2 always shows progress and uses claimText; any other state shows
        // progress only for a finished round and uses claimText.
        if ((dirtyFlags & 0x2805L) != 0L) {
            progressVisible = roomDataStateEquals2 ? true : roundFinished;
            titleVisible = roomDataStateEquals1 ? roundNotStarted : false;
            subtitle = roomDataStateEquals1 ? subtitleText.getResources().getString(R.string.h73) : claimText;
        }
        // The room variable goes to all eight includes when it was set or on a full invalidate;
        // the includes are dereferenced without null checks here, so each must be present.
        if ((dirtyFlags & 0x2800L) != 0L) {
            timerView.setRoomSummary(roomData);
            labelBinding.setRoomSummary(roomData);
            counterBinding.setRoomSummary(roomData);
            scoreBinding.setRoomSummary(roomData);
            badgeBinding.setRoomSummary(roomData);
            ribbonBinding.setRoomSummary(roomData);
            flagBinding.setRoomSummary(roomData);
            lottieHolder.setRoomSummary(roomData);
        }
        // The same push for the user variable, keyed on 0x1000 or a full invalidate.
        if ((dirtyFlags & 0x3000L) != 0L) {
            timerView.setUserData(userProfile);
            labelBinding.setUserData(userProfile);
            counterBinding.setUserData(userProfile);
            scoreBinding.setUserData(userProfile);
            badgeBinding.setUserData(userProfile);
            ribbonBinding.setUserData(userProfile);
            flagBinding.setUserData(userProfile);
            lottieHolder.setUserData(userProfile);
        }
        // contentFrame and avatarImage are visible only while the state is 1; the mask includes
        // 0x1 but not 0x4, because the result does not affect them.
        if ((dirtyFlags & 0x2801L) != 0L) {
            DisplayBindings.visible(this.contentFrame, roomDataStateEquals1);
            DisplayBindings.visible(this.avatarImage, roomDataStateEquals1);
        }
        // The messages string goes into titleText, whose visibility is set separately below from
        // state and round.
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, userProfileMessages);
        }
        if ((dirtyFlags & 0x2805L) != 0L) {
            DisplayBindings.visible(this.titleText, titleVisible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            DisplayBindings.visible(this.progressContainer, progressVisible);
        }
        // The divider background depends only on roundFinished, so it is reapplied on the result,
        // room or full-invalidate bits.
        if ((dirtyFlags & 0x2804L) != 0L) {
            this.barDivider.setBackground(barBackground);
        }
        // Each include's pending bindings run in this same pass, so the values pushed above take
        // effect now.
        executeBindingsOn(badgeBinding);
        executeBindingsOn(labelBinding);
        executeBindingsOn(scoreBinding);
        executeBindingsOn(flagBinding);
        executeBindingsOn(ribbonBinding);
        executeBindingsOn(lottieHolder);
        executeBindingsOn(counterBinding);
        executeBindingsOn(timerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (labelBinding.hasPendingBindings()) {
            return true;
        }
        if (scoreBinding.hasPendingBindings()) {
            return true;
        }
        if (flagBinding.hasPendingBindings()) {
            return true;
        }
        if (ribbonBinding.hasPendingBindings()) {
            return true;
        }
        if (lottieHolder.hasPendingBindings()) {
            return true;
        }
        if (counterBinding.hasPendingBindings()) {
            return true;
        }
        if (timerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000;
        }
        badgeBinding.invalidateAll();
        labelBinding.invalidateAll();
        scoreBinding.invalidateAll();
        flagBinding.invalidateAll();
        ribbonBinding.invalidateAll();
        lottieHolder.invalidateAll();
        counterBinding.invalidateAll();
        timerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setUserData(SearchViewModel userProfile) {
        this.mUserProfile = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setRoomSummary(StatusDialogFragment roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setRoomSummary((StatusDialogFragment) variable);
        }
        else if (32 == variableId) {
            setUserData((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badgeBinding.setLifecycleOwner(lifecycleOwner);
        labelBinding.setLifecycleOwner(lifecycleOwner);
        scoreBinding.setLifecycleOwner(lifecycleOwner);
        flagBinding.setLifecycleOwner(lifecycleOwner);
        ribbonBinding.setLifecycleOwner(lifecycleOwner);
        lottieHolder.setLifecycleOwner(lifecycleOwner);
        counterBinding.setLifecycleOwner(lifecycleOwner);
        timerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x200 for the include at local field 9. Like 0x2, 0x8, 0x10, 0x20, 0x40, 0x100 and
     * 0x400, it appears in no mask in executeBindings, so it only marks the binding as pending
     * until the next pass clears it.
     */
    public final boolean onChangeRoomState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200;
        }
        return true;
    }

    public final boolean onChangeSpeakerState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    public final boolean onChangeTimerState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100;
        }
        return true;
    }

    public final boolean onChangeAvatarState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400;
        }
        return true;
    }

    public final boolean onChangeMuteState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        return true;
    }

    /**
     * Serves local field 2, the result LiveData; bit 0x4 makes the next pass re-read the result
     * and everything derived from it.
     */
    public final boolean onChangeCameraState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        return true;
    }

    public final boolean onChangeLabelState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20;
        }
        return true;
    }

    /**
     * Serves local field 7, the messages LiveData; bit 0x80 makes the next pass re-read the
     * messages text.
     */
    public final boolean onChangeButtonState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80;
        }
        return true;
    }

    public final boolean onChangeNameState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        return true;
    }

    public final boolean onChangeIconState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                IntLiveData stateLiveData = (IntLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                RibbonBinding ribbon = (RibbonBinding) object;
                return onChangeSpeakerState(fieldId);
            }
            case 2 : {
                ResourceLiveHolder<?> resultLiveData = (ResourceLiveHolder<?>) object;
                return onChangeCameraState(fieldId);
            }
            case 3 : {
                LabelBinding label = (LabelBinding) object;
                return onChangeMuteState(fieldId);
            }
            case 4 : {
                LottieBinding lottie = (LottieBinding) object;
                return onChangeNameState(fieldId);
            }
            case 5 : {
                CounterBinding counter = (CounterBinding) object;
                return onChangeLabelState(fieldId);
            }
            case 6 : {
                BadgeBinding3 badge = (BadgeBinding3) object;
                return onChangeIconState(fieldId);
            }
            case 7 : {
                StringLiveData messagesLiveData = (StringLiveData) object;
                return onChangeButtonState(fieldId);
            }
            case 8 : {
                ScoreBinding score = (ScoreBinding) object;
                return onChangeTimerState(fieldId);
            }
            case 9 : {
                ToolbarBinding2 toolbar = (ToolbarBinding2) object;
                return onChangeRoomState(fieldId);
            }
            case 10 : {
                FlagBinding flag = (FlagBinding) object;
                return onChangeAvatarState(fieldId);
            }
            default :
                return false;
        }
    }
}
