/*
 * Binds a scrolling task screen that is built mostly from nine included layouts. The static block
 * records which include tags and layouts fill which view slots, and which view ids map to which
 * slots. The constructor resolves the 22-slot view array, hands it to the base class and registers
 * each include as a contained binding. A bit mask in dirtyFlags records which include changed.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each fan out across all
 * nine includes.
 */
package app.databinding;

import app.crypto.MediaHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

/**
 * The include bindings and views are passed up to BatchGetCommentRequest, and the titleInclude
 * through followerInclude fields used below are read from it.
 */
public final class TaskBinding extends BatchGetCommentRequest {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set and is overwritten with 512 by invalidateAll in the constructor.
     * Bits 1 through 0x100 each mark one include as changed, and 512 marks a full refresh.
     */
    public long dirtyFlags = -1;

    static {
        // 22 is the total slot count, and it must match the count passed to mapBindings in the
        // constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts = layouts;
        // All nine includes sit under the view in slot 1. The three parallel arrays pair each
        // include tag with its slot (3 to 11) and its layout resource, so their orders must stay
        // aligned. The tag strings are decoded once, when the class loads.
        layouts.setIncludes(1, new String[]{MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa39:238:478"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa3744343;34"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa35::566878"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa76624;56"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa9;5325;22"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa392:7;3;89"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa9;8299796"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa83289:99;"), MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{agctpa364999546;")}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.djw, R.layout.djt, R.layout.djr, R.layout.djq, R.layout.dju, R.layout.djm, R.layout.djy, R.layout.djz, R.layout.djs});
        // Maps view ids to slots 2 and 12 through 21. Slots 0 and 1 are not in this map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.kgc, 2);
        sparseIntArray.put(R.id.taskTitle, 12);
        sparseIntArray.put(R.id.ivTaskHelp, 13);
        sparseIntArray.put(R.id.tvOnlineTask, 14);
        sparseIntArray.put(R.id.tvOnlineTaskDesc, 15);
        sparseIntArray.put(R.id.tvOnlineHourTask, 16);
        sparseIntArray.put(R.id.tvFollowerTask, 17);
        sparseIntArray.put(R.id.tvConnectTask, 18);
        sparseIntArray.put(R.id.tvConnectFDesc, 19);
        sparseIntArray.put(R.id.kj4, 20);
        sparseIntArray.put(R.id.kn2, 21);
    }

    public TaskBinding(View root, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns a 22-element array whose indexes follow
        // the tables built in the static block.
        this(root, component, ViewDataBinding.mapBindings(component, root, 22, includedLayouts, viewsWithIds));
    }

    private TaskBinding(View root, DataBindingComponent component, Object[] itemBindings) {
        // Each base-class argument is a cast of one slot. For example, slot 3, the first include
        // in the table, is passed as ContentResolverCompat. A slot whose type disagrees with the
        // static tables fails here with ClassCastException.
        super(component, root, (ContentResolverCompat) itemBindings[3], (Delay) itemBindings[4], (ImageView) itemBindings[13], (View) itemBindings[2], (TextView) itemBindings[20], (ProgressTaskBinding) itemBindings[10], (RoomViewController) itemBindings[8], (TextView) itemBindings[19], (TextView) itemBindings[18], (IconTaskBinding) itemBindings[9], (TextView) itemBindings[17], (HourTaskBinding) itemBindings[7], (TextView) itemBindings[21], (TextView) itemBindings[16], (TaskEntryBinding) itemBindings[6], (TextView) itemBindings[14], (TextView) itemBindings[15], (JoinCoroutine) itemBindings[5], (IntState) itemBindings[11]);
        TextView taskTitle = (TextView) itemBindings[12];
        // Each include is registered as a contained binding so it rebinds together with this one.
        // The null check skips an include that mapBindings did not find.
        ViewDataBinding viewDataBinding = this.titleInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.taskCountInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ScrollView) root).setTag(null);
        ((ConstraintLayout) itemBindings[1]).setTag(null);
        ViewDataBinding viewDataBinding3 = this.progressInclude;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.descInclude;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.iconInclude;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.hourInclude;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.entryInclude;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        ViewDataBinding viewDataBinding8 = this.statusInclude;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        ViewDataBinding viewDataBinding9 = this.followerInclude;
        if (viewDataBinding9 != null) {
            setContainedBinding(viewDataBinding9);
        }
        // Tagging the root with this binding lets the data-binding lookup on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit and requests a rebind, so the first frame binds every include.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the lock before binding, so a change that arrives during the
        // pass sets new bits that are kept for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding has no variables of its own, so executing only delegates to the nine
        // includes in a fixed order.
        executeBindingsOn(this.titleInclude);
        executeBindingsOn(this.taskCountInclude);
        executeBindingsOn(this.statusInclude);
        executeBindingsOn(this.entryInclude);
        executeBindingsOn(this.hourInclude);
        executeBindingsOn(this.descInclude);
        executeBindingsOn(this.iconInclude);
        executeBindingsOn(this.progressInclude);
        executeBindingsOn(this.followerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each include in turn, and returns true at the first one
        // with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        if (this.taskCountInclude.hasPendingBindings()) {
            return true;
        }
        if (this.statusInclude.hasPendingBindings()) {
            return true;
        }
        if (this.entryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.hourInclude.hasPendingBindings()) {
            return true;
        }
        if (this.descInclude.hasPendingBindings()) {
            return true;
        }
        if (this.iconInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.followerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 512 is the bit above the nine per-include bits (1
            // through 0x100), so any include bits already set are replaced by this single
            // full-refresh marker.
            this.dirtyFlags = 512L;
        }
        this.titleInclude.invalidateAll();
        this.taskCountInclude.invalidateAll();
        this.statusInclude.invalidateAll();
        this.entryInclude.invalidateAll();
        this.hourInclude.invalidateAll();
        this.descInclude.invalidateAll();
        this.iconInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        this.followerInclude.invalidateAll();
        // requestRebind schedules executeBindings, which clears the mask again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                // Case 0 does the same check inline instead of through a helper and sets bit 1.
                TaskEntryBinding entryBinding = (TaskEntryBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        z = true;
                    }
                }
                return z;
            case 1:
                Delay taskCountBinding = (Delay) object;
                return onTaskCountChanged(fieldId);
            case 2:
                HourTaskBinding hourBinding = (HourTaskBinding) object;
                return onHourChanged(fieldId);
            case 3:
                ContentResolverCompat titleBinding = (ContentResolverCompat) object;
                return onTitleChanged(fieldId);
            case 4:
                IconTaskBinding iconBinding = (IconTaskBinding) object;
                return onIconChanged(fieldId);
            case 5:
                JoinCoroutine statusBinding = (JoinCoroutine) object;
                return onStatusChanged(fieldId);
            case 6:
                RoomViewController descBinding = (RoomViewController) object;
                return onDescChanged(fieldId);
            case 7:
                ProgressTaskBinding progressBinding = (ProgressTaskBinding) object;
                return onProgressChanged(fieldId);
            case 8:
                IntState followerBinding = (IntState) object;
                return onFollowerChanged(fieldId);
            // An unknown id returns false, so the base class schedules no rebind.
            default:
                return z;
        }
    }

    /**
     * Every on...Changed helper below follows one pattern: fieldId 0 sets that include's bit under
     * the lock and returns true, and any other id returns false. This one sets 0x40, which is
     * localFieldId 6.
     */
    public final boolean onDescChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
    }

    /**
     * Sets 0x100, the bit for localFieldId 8.
     */
    public final boolean onFollowerChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
    }

    /**
     * Sets 4, the bit for localFieldId 2.
     */
    public final boolean onHourChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
    }

    public final boolean onIconChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    public final boolean onProgressChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
    }

    public final boolean onStatusChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    public final boolean onTaskCountChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    public final boolean onTitleChanged(int itemFieldId) {
        if (itemFieldId != 0)
            return false;
        else {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the base binding and to each include, so observables inside the
        // includes follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
        this.taskCountInclude.setLifecycleOwner(lifecycleOwner);
        this.statusInclude.setLifecycleOwner(lifecycleOwner);
        this.entryInclude.setLifecycleOwner(lifecycleOwner);
        this.hourInclude.setLifecycleOwner(lifecycleOwner);
        this.descInclude.setLifecycleOwner(lifecycleOwner);
        this.iconInclude.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
        this.followerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
