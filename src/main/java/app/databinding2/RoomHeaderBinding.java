/*
 * Binds a room header layout made of three included child bindings, an avatar image and views
 * found by id, driven by two variables, roomInfo and viewModel. Each setter stores its value, sets
 * a dirty bit and requests a rebind; executeBindings snapshots and clears the bits, pushes changed
 * variables into all three children, loads the avatar from the view model's live message state
 * with the room icon as placeholder, then runs each child's pending bindings. Children are
 * invalidated together with this binding and share its lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import app.crypto.MediaHelper;
import app.dialog5.CallHistoryFragment;
import app.live.model.RoomInfo2;
import app.live.model.RoomTaskInfo;
import app.liveui.session.ChatViewModel;
import app.state.ResourceLiveHolder;
import app.ui.binding3.DisplayBindings;

public final class RoomHeaderBinding extends RoomHeaderBindingBase {
    /**
     * Bits: 1, 4 and 8 for local fields 0, 2 and 3, 2 for the messageState live data, 16 for
     * roomInfo, 32 for viewModel, 64 for invalidate-all.
     */
    public long mDirtyFlags;
    /**
     * Sized to the eight binding slots that mapBindings fills.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma37769332;8"), MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma;7966;4::"), MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaqypgtavcuma424:;68;26")};
        // The three includes sit under the root (index 0) and land in binding slots 2, 3 and 4
        // with their layout ids, in the same order as the name array above; views by id take slots
        // 5 to 7.
        sIncludes.setIncludes(0, layouts, new int[]{2, 3, 4}, new int[]{R.layout.m6d, R.layout.m6f, R.layout.m67});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j4s, 5);
        sViewsWithIds.put(R.id.in7, 6);
        sViewsWithIds.put(R.id.j4v, 7);
    }

    public RoomHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings before the superclass is built.
    private RoomHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TopBarBinding) bindings[3], (DialogHolder) bindings[4], (BaseListBinding) bindings[2], (View) bindings[5], (ImageView) bindings[1], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        // Each included child is linked as a contained binding so changes inside it reach this
        // parent; a null child is skipped.
        if (this.topBar != null) {
            setContainedBinding(this.topBar);
        }
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.avatar.setTag(null);
        ((ConstraintLayout) root).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CallHistoryFragment roomInfo = this.mRoomInfo;
        ChatViewModel viewModel = this.mViewModel;
        String str = null;
        int i = 0;
        // 114 is 64|32|16|2: the avatar inputs are recomputed on invalidate-all, on either
        // variable change, or when messageState changes.
        if ((114 & mDirtyFlags) != 0) {
            if (roomInfo != null) {
                i = roomInfo.getIconResId();
            }
            ResourceLiveHolder<RoomTaskInfo> messageState;
            if (viewModel != null) {
                messageState = viewModel.messageState;
            } else {
                messageState = null;
            }
            // Observes messageState as local field 1, so its updates return through onFieldChange
            // and set bit 2; a null holder drops any earlier registration.
            updateLiveDataRegistration(1, messageState);
            RoomTaskInfo roomTaskInfo;
            if (messageState != null) {
                roomTaskInfo = messageState.getValue();
            } else {
                roomTaskInfo = null;
            }
            RoomInfo2 profile;
            if (roomTaskInfo != null) {
                profile = roomTaskInfo.getProfile();
            } else {
                profile = null;
            }
            // Any null along viewModel, messageState, its value or profile leaves the cover string
            // null.
            if (profile != null) {
                str = profile.getCover();
            }
        }
        // 80 is 64|16 and 96 is 64|32, so each child variable is only pushed when it, or
        // everything, was invalidated.
        if ((80 & mDirtyFlags) != 0) {
            this.topBar.setRoomInfo(roomInfo);
            this.bottomBar.setRoomInfo(roomInfo);
            this.header.setRoomInfo(roomInfo);
        }
        if ((96 & mDirtyFlags) != 0) {
            this.topBar.setViewModel(viewModel);
            this.bottomBar.setViewModel(viewModel);
            this.header.setViewModel(viewModel);
        }
        if ((mDirtyFlags & 114) != 0) {
            // For example, with roomInfo null the placeholder i stays 0, and with no profile the
            // cover str stays null.
            DisplayBindings.loadImageWithPlaceholder(this.avatar, str, i);
        }
        // Children run after their variables were set in this pass, so they bind the new values.
        executeBindingsOn(this.header);
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 only counts a change when fieldId is 0, setting bit 1; cases 1 to 3 use the
            // helpers below, and unknown fields report no change.
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeAvatar(fieldId);
            case 2:
                return onChangeHeader(fieldId);
            case 3:
                return onChangeTopBar(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(int i) {
        boolean z = true;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return z;
    }

    public final boolean onChangeAvatar(int i) {
        boolean z = true;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return z;
    }

    public final boolean onChangeTopBar(int i) {
        boolean z = true;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the result depends on header, then topBar, then bottomBar.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.topBar.hasPendingBindings()) {
            return true;
        } else if (!this.bottomBar.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 drops any other bits, since a full pass covers them; the children are
            // invalidated too.
            this.mDirtyFlags = 64;
        }
        this.header.invalidateAll();
        this.topBar.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 goes to setRoomInfo and id 32 to setViewModel; any other id returns false.
        if (4 == variableId) {
            setRoomInfo((CallHistoryFragment) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setViewModel((ChatViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setRoomInfo(CallHistoryFragment itemVO) {
        // Storing before flagging means the next executeBindings reads the new value;
        // notifyPropertyChanged uses the same id 4 as setVariable.
        this.mRoomInfo = itemVO;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }
}
