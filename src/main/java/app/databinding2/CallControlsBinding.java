/*
 * Binds a call-controls layout with 26 mapped slots: six container views, twelve included child
 * bindings and eight views found by id, all passed into BaseCallBinding. The static tables tell
 * ViewDataBinding.mapBindings where each include sits. The constructor links each child with
 * setContainedBinding and tags the root so the library returns this instance. Each child reports
 * changes through onFieldChange; local field N sets bit 1 << N in dirtyFlags, and bit 4096 marks a
 * full refresh. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner walk the
 * same twelve children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import app.crypto.StringTable;

public final class CallControlsBinding extends BaseCallBinding {
    /**
     * Each setIncludes call names the binds slot of the parent view, then the slots and layouts of
     * its includes. The root (0) holds roster at 12. Slot 1 holds five includes at 6 to 10. Slot 2
     * holds the banner at 11, slot 3 the mic button at 13, slot 4 the progress, chat panel and
     * hangup button at 14 to 16, and slot 5 the toolbar at 17.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Untagged views found by id fill slots 18 to 25, after every include slot.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 0x1 to 0x800 belong to local fields 0 to 11, and 0x1000 (4096) is the full-refresh bit.
     * Zero means nothing is pending at this level.
     */
    public long dirtyFlags;
    static {
        String[] names;
        includes = new ViewDataBinding.IncludedLayouts(26);
        // Tag names are decoded at class load and matched by position with the slot and layout
        // arrays in the next call. The same ordering rule holds for each later group.
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta::4:96634") };
        CallControlsBinding.includes.setIncludes(0, names, new int[] { 12 }, new int[] { R.layout.include_roster });
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta369:9569;7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta325455489"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta324725:6:9"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta34369:72:5"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta3742277542") };
        CallControlsBinding.includes.setIncludes(1, names, new int[] { 6, 7, 8, 9, 10 }, new int[] { R.layout.include_control_bar, R.layout.include_title, R.layout.include_avatar_view, R.layout.include_camera_button, R.layout.include_participant_list });
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta37;2:4:949") };
        CallControlsBinding.includes.setIncludes(2, names, new int[] { 11 }, new int[] { R.layout.include_banner });
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta5563:84;4") };
        CallControlsBinding.includes.setIncludes(3, names, new int[] { 13 }, new int[] { R.layout.include_mic_button });
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta34;99:35;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta;36827733"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta3875524677") };
        CallControlsBinding.includes.setIncludes(4, names, new int[] { 14, 15, 16 }, new int[] { R.layout.include_progress, R.layout.include_chat_panel, R.layout.include_hangup_button });
        names = new String[] { StringTable.MediaHelper.decodeText("gzvtcevakpenwfganc{qwvao{aowukearnc{gta322;852:9:") };
        CallControlsBinding.includes.setIncludes(5, names, new int[] { 17 }, new int[] { R.layout.include_toolbar });
        viewsWithIds = new SparseIntArray();
        CallControlsBinding.viewsWithIds.put(R.id.ivThumbnail, 18);
        CallControlsBinding.viewsWithIds.put(R.id.tvLabel, 19);
        CallControlsBinding.viewsWithIds.put(R.id.clContent, 20);
        CallControlsBinding.viewsWithIds.put(R.id.viewSpacer, 21);
        CallControlsBinding.viewsWithIds.put(R.id.tvTitle, 22);
        CallControlsBinding.viewsWithIds.put(R.id.sbProgress, 23);
        CallControlsBinding.viewsWithIds.put(R.id.ivLogo, 24);
        CallControlsBinding.viewsWithIds.put(R.id.tvSubtitle, 25);
    }

    private CallControlsBinding(final DataBindingComponent component, final View view, final Object[] binds) {
        // Argument order follows BaseCallBinding: top = slot 5, middle = 1, bottom = 4, side = 3,
        // participantList = 2, footer = the root view. Included children and id views come from
        // slots 6 to 25 as listed in the tables. A wrong view type in any slot throws
        // ClassCastException here.
        super(component, view, ((ConstraintLayout) binds[5]), ((ConstraintLayout) binds[1]), ((ConstraintLayout) binds[4]), ((ConstraintLayout) binds[3]), ((ControlBarBinding2) binds[6]), ((AvatarViewBinding) binds[8]), ((MicButtonBinding2) binds[13]), ((LinearLayout) binds[2]), ((ParticipantListBinding2) binds[10]), ((ImageView) binds[18]), ((ToolbarBinding4) binds[17]), ((ConstraintLayout) view), ((CameraButtonBinding2) binds[9]), ((ChatPanelBinding) binds[15]), ((RosterBinding) binds[12]), ((BannerBinding2) binds[11]), ((ImageView) binds[24]), ((HangupButtonBinding2) binds[16]), ((SeekBar) binds[23]), ((ProgressBinding) binds[14]), ((TitleBinding5) binds[7]), ((TextView) binds[22]), ((TextView) binds[25]), ((View) binds[21]));
        // -1 sets every bit until invalidateAll at the end sets 4096.
        this.dirtyFlags = -1;
        // These views are only type-checked, not kept.
        ConstraintLayout contentLayout = (ConstraintLayout) binds[20];
        TextView labelText = (TextView) binds[19];
        // These containers were located by their view tag during mapping. The tag is cleared once
        // they are stored in fields.
        this.topLayout.setTag((Object) null);
        this.middleLayout.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.sideLayout.setTag((Object) null);
        // Links each included child so its changes arrive through onFieldChange. The null checks
        // skip includes that are absent from the inflated layout.
        if (this.controlBar != null) {
            setContainedBinding(this.controlBar);
        }
        if (this.avatarView != null) {
            setContainedBinding(this.avatarView);
        }
        if (this.micButton != null) {
            setContainedBinding(this.micButton);
        }
        this.participantList.setTag((Object) null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.toolbarView != null) {
            setContainedBinding(this.toolbarView);
        }
        this.footerLayout.setTag((Object) null);
        if (this.cameraButton != null) {
            setContainedBinding(this.cameraButton);
        }
        if (this.chatPanel != null) {
            setContainedBinding(this.chatPanel);
        }
        if (this.roster != null) {
            setContainedBinding(this.roster);
        }
        if (this.banner != null) {
            setContainedBinding(this.banner);
        }
        if (this.hangupButton != null) {
            setContainedBinding(this.hangupButton);
        }
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        if (this.titleView != null) {
            setContainedBinding(this.titleView);
        }
        // Stores this binding on the root under R.id.dataBinding, so the library returns this
        // instance for the view.
        view.setTag(R.id.dataBinding, this);
        // Runs after every child is linked, so the first rebind also refreshes all twelve
        // children.
        this.invalidateAll();
    }

    public CallControlsBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, CallControlsBinding.includes, CallControlsBinding.viewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child pass, so a change reported while children
            // run sets a new bit instead of being lost.
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings in a fixed order. The same twelve children appear, in
        // the same order, in hasPendingBindings, invalidateAll and setLifecycleOwner.
        executeBindingsOn(this.controlBar);
        executeBindingsOn(this.titleView);
        executeBindingsOn(this.avatarView);
        executeBindingsOn(this.cameraButton);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.banner);
        executeBindingsOn(this.roster);
        executeBindingsOn(this.micButton);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.chatPanel);
        executeBindingsOn(this.hangupButton);
        executeBindingsOn(this.toolbarView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this level is clean. The first child that is still pending makes the
        // whole binding pending; later children are not asked.
        if (this.controlBar.hasPendingBindings()) {
            return true;
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        if (this.cameraButton.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.banner.hasPendingBindings()) {
            return true;
        }
        if (this.roster.hasPendingBindings()) {
            return true;
        }
        if (this.micButton.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.chatPanel.hasPendingBindings()) {
            return true;
        }
        if (this.hangupButton.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4096 is 1 << 12, one bit past the twelve child bits, so a full refresh never
            // collides with a child change.
            this.dirtyFlags = 4096L;
        }
        this.controlBar.invalidateAll();
        this.titleView.invalidateAll();
        this.avatarView.invalidateAll();
        this.cameraButton.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.banner.invalidateAll();
        this.roster.invalidateAll();
        this.micButton.invalidateAll();
        this.progressBinding.invalidateAll();
        this.chatPanel.invalidateAll();
        this.hangupButton.invalidateAll();
        this.toolbarView.invalidateAll();
        // Schedules one rebind after every child has been invalidated.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Go by the case, not the handler's name. Case N casts to the child in local field N and
        // sets bit 1 << N. For example, case 6 is the mic button and sets 0x40.
        switch (localFieldId) {
            case  0: {
                ControlBarBinding2 controlBarState = (ControlBarBinding2) object;
                // Only fieldId 0 marks the control bar dirty (bit 0x1). Any other fieldId leaves
                // the flags unchanged and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case  1: {
                TitleBinding5 titleState = (TitleBinding5) object;
                // The title child (local field 1) goes to onChangeToolbarState, which sets 0x2.
                return this.onChangeToolbarState(fieldId);
            }
            case  2: {
                ParticipantListBinding2 layoutState = (ParticipantListBinding2) object;
                return this.onChangeLayoutState(fieldId);
            }
            case  3: {
                ProgressBinding timerState = (ProgressBinding) object;
                return this.onChangeTimerState(fieldId);
            }
            case  4: {
                AvatarViewBinding muteState = (AvatarViewBinding) object;
                return this.onChangeMuteState(fieldId);
            }
            case  5: {
                BannerBinding2 bannerState = (BannerBinding2) object;
                return this.onChangeBannerState(fieldId);
            }
            case  6: {
                MicButtonBinding2 videoState = (MicButtonBinding2) object;
                return this.onChangeVideoState(fieldId);
            }
            case  7: {
                HangupButtonBinding2 cameraState = (HangupButtonBinding2) object;
                return this.onChangeCameraState(fieldId);
            }
            case  8: {
                RosterBinding flipState = (RosterBinding) object;
                return this.onChangeFlipState(fieldId);
            }
            case  9: {
                ToolbarBinding4 speakerState = (ToolbarBinding4) object;
                return this.onChangeSpeakerState(fieldId);
            }
            case  10: {
                ChatPanelBinding userState = (ChatPanelBinding) object;
                return this.onChangeUserState(fieldId);
            }
            case  11: {
                CameraButtonBinding2 hangupState = (CameraButtonBinding2) object;
                return this.onChangeHangupState(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Handles the mic button child, local field 6: 1 << 6 = 0x40.
     */
    public final boolean onChangeVideoState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Handles the avatar view child, local field 4: 1 << 4 = 0x10.
     */
    public final boolean onChangeMuteState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Handles the banner child, local field 5: 1 << 5 = 0x20.
     */
    public final boolean onChangeBannerState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Handles the hangup button child, local field 7: 1 << 7 = 0x80.
     */
    public final boolean onChangeCameraState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Handles the roster child, local field 8: 1 << 8 = 0x100.
     */
    public final boolean onChangeFlipState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Handles the toolbar view child, local field 9: 1 << 9 = 0x200.
     */
    public final boolean onChangeSpeakerState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Handles the participant list child (toolbarBinding), local field 2: 1 << 2 = 0x4.
     */
    public final boolean onChangeLayoutState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Handles the progress child, local field 3: 1 << 3 = 0x8.
     */
    public final boolean onChangeTimerState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Handles the camera button child, local field 11: 1 << 11 = 0x800.
     */
    public final boolean onChangeHangupState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Handles the chat panel child, local field 10: 1 << 10 = 0x400.
     */
    public final boolean onChangeUserState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Handles the title view child, local field 1: 1 << 1 = 0x2.
     */
    public final boolean onChangeToolbarState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // The owner is set here first, then on each child, so LiveData in the included layouts
        // observes the same lifecycle.
        super.setLifecycleOwner(owner);
        this.controlBar.setLifecycleOwner(owner);
        this.titleView.setLifecycleOwner(owner);
        this.avatarView.setLifecycleOwner(owner);
        this.cameraButton.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.banner.setLifecycleOwner(owner);
        this.roster.setLifecycleOwner(owner);
        this.micButton.setLifecycleOwner(owner);
        this.progressBinding.setLifecycleOwner(owner);
        this.chatPanel.setLifecycleOwner(owner);
        this.hangupButton.setLifecycleOwner(owner);
        this.toolbarView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored: any variable id and value is accepted and ignored.
        return true;
    }
}
