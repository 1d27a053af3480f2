/*
 * Binds a screen whose views fill 21 mapped slots: three tagged layouts in slots 0 to 2, eleven
 * included layouts in slots 3 to 13, and seven views found by id in slots 14 to 20. Construction
 * maps the view tree once, hands each slot to the base class, registers each included binding as
 * contained, tags the root with itself and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all eleven children.
 * dirtyFlags is a single long guarded by this object's lock: bits 0 to 10 record a change reported
 * for field index 0 to 10, and bit 11 (2048) marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class MainScreenBinding extends MainLayoutBaseBinding {

    /**
     * Shared by all instances. It tells mapBindings which include tags inside slots 0, 1 and 2
     * become bindings, and which slot and layout each one gets.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Holds views without binding tags that mapBindings finds by resource id and places in slots
     * 14 to 20.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Sized for all 21 slots, though only slots 0, 1 and 2 receive include entries below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        String[] list0 = {
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa345898836;"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3::866394;"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3598353:25"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;6875:735")
        };
        // Slot 0, later containerLayout, contains four includes. The string at position k in list0
        // pairs with position k of both the slot array and the layout array. For example, the
        // second string yields slot 4, which becomes toolbarBinding.
        includedLayouts.setIncludes(0, list0, new int[]{3, 4, 9, 10}, new int[]{R.layout.m88, R.layout.m8b, R.layout.m8_, R.layout.m8c});
        String[] list1 = {
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa3;8642237:"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa458;:8938"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa8;395;8;5"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa42775552;5")
        };
        // Slot 1, kept as footerLayout, contains the includes for slots 5 to 8: chipBinding,
        // imageBinding, previewBinding and stateBinding.
        includedLayouts.setIncludes(1, list1, new int[]{5, 6, 7, 8}, new int[]{R.layout.m8d, R.layout.m8f, R.layout.m8j, R.layout.m87});
        String[] list2 = {
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa6734356:8"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa38;477366;"),
                MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiawugtakphqaectfa5:8298533")
        };
        // Slot 2, the LinearLayout kept as headerLayout, contains slots 11 to 13: subtitleBinding,
        // sheetBinding and titleBinding.
        includedLayouts.setIncludes(2, list2, new int[]{11, 12, 13}, new int[]{R.layout.m8h, R.layout.m83, R.layout.m8g});
        viewIdMap = new SparseIntArray();
        // For example, the view with id R.id.j38 lands in slot 15 and becomes leftIcon, while
        // R.id.j3h lands in slot 14 and becomes rightIcon.
        viewIdMap.put(R.id.j3h, 14);
        viewIdMap.put(R.id.j38, 15);
        viewIdMap.put(R.id.jdy, 16);
        viewIdMap.put(R.id.kp4, 17);
        viewIdMap.put(R.id.jfn, 18);
        viewIdMap.put(R.id.kva, 19);
        viewIdMap.put(R.id.kt5, 20);
    }

    /**
     * Holds -1, with every bit set, from field initialization until the constructor's
     * invalidateAll replaces it with 2048.
     */
    public long dirtyFlags;

    public MainScreenBinding(View view, DataBindingComponent component) {
        // Only an argument of this(...) can run code before construction begins, so the 21-slot
        // array is built here and handed to the private constructor, which needs it for many
        // casts.
        this(view, component, ViewDataBinding.mapBindings(component, view, 21, includedLayouts, viewIdMap));
    }

    private MainScreenBinding(View view, DataBindingComponent component, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order: objects[2] is
        // headerLayout, objects[0] is containerLayout and objects[10] is lottiePanel. Putting an
        // entry in the wrong position throws ClassCastException or binds a view to the wrong
        // field.
        super(component, view, (LinearLayout) objects[2], (ConstraintLayout) objects[0], (LottieBaseBinding) objects[10],
                (ImageView) objects[15], (ImageView) objects[14], (ImageView) objects[16], (StateBinding) objects[8],
                (ToolbarBinding3) objects[4], (ImageView) objects[18], (PreviewBinding) objects[7],
                (ChipBinding) objects[5], (MenuBinding) objects[9], (ImageSlotBinding) objects[6],
                (ConstraintLayout) objects[1], (TitleBaseBinding2) objects[13], (SheetBinding) objects[12],
                (TextView) objects[17], (CounterBinding) objects[3], (SubtitleBinding) objects[11],
                (TextView) objects[20], (TextView) objects[19]);
        this.dirtyFlags = -1L;

        ((LinearLayout) objects[2]).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Registering each child as contained forwards its rebind requests to this binding. This
        // must happen before the invalidateAll call below, which makes every child request a
        // rebind.
        ViewDataBinding child = this.lottiePanel;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.stateBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.toolbarBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.previewBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.chipBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.menuBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.imageBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        child = this.titleBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.sheetBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.counterBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        child = this.subtitleBinding;
        if (child != null) {
            setContainedBinding(child);
        }
        // Stores this binding on the root view under R.id.dataBinding, where data binding looks it
        // up for that view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 11 and schedules the first pass, which then runs every child's bindings too.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any per-child bits 0 to 10 set earlier are replaced by
            // the single full-invalidation bit.
            this.dirtyFlags = 2048;
        }

        // Every child is dereferenced without a check, so all eleven must have been mapped. They
        // are invalidated before requestRebind so that their own flags are already set when the
        // scheduled pass reaches them.
        this.counterBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.chipBinding.invalidateAll();
        this.imageBinding.invalidateAll();
        this.previewBinding.invalidateAll();
        this.stateBinding.invalidateAll();
        this.menuBinding.invalidateAll();
        this.lottiePanel.invalidateAll();
        this.subtitleBinding.invalidateAll();
        this.sheetBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flag under the lock first, then queries the children only after
            // releasing it, so no child's lock is taken while this one is held.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Stops at the first child that is still pending, checking in the same order used by
        // invalidateAll.
        return this.counterBinding.hasPendingBindings()
                || this.toolbarBinding.hasPendingBindings()
                || this.chipBinding.hasPendingBindings()
                || this.imageBinding.hasPendingBindings()
                || this.previewBinding.hasPendingBindings()
                || this.stateBinding.hasPendingBindings()
                || this.menuBinding.hasPendingBindings()
                || this.lottiePanel.hasPendingBindings()
                || this.subtitleBinding.hasPendingBindings()
                || this.sheetBinding.hasPendingBindings()
                || this.titleBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable id as handled and keeps nothing, since this binding declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        boolean changed = false;
        // field is the index an object was registered under, and each case casts object to the
        // type held at that index. A mismatched type throws ClassCastException. An index outside 0
        // to 10 matches no case and returns false. For example, field 3 with fieldId 0 calls
        // onSubtitleChanged, sets bit value 8 and returns true, while fieldId 5 returns false.
        switch (field) {
            case 0:
                CounterBinding counter = (CounterBinding) object;
                // Index 0 sets bit value 1 inline instead of through a helper, and like the others
                // it reacts only to fieldId 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                break;
            case 1:
                TitleBaseBinding2 title = (TitleBaseBinding2) object;
                changed = onStatusChanged(fieldId);
                break;
            case 2:
                StateBinding state = (StateBinding) object;
                changed = onItemChanged(fieldId);
                break;
            case 3:
                SubtitleBinding subtitle = (SubtitleBinding) object;
                changed = onSubtitleChanged(fieldId);
                break;
            case 4:
                ImageSlotBinding image = (ImageSlotBinding) object;
                changed = onTitleChanged(fieldId);
                break;
            case 5:
                SheetBinding sheet = (SheetBinding) object;
                changed = onThumbChanged(fieldId);
                break;
            case 6:
                PreviewBinding preview = (PreviewBinding) object;
                changed = onBadgeChanged(fieldId);
                break;
            case 7:
                MenuBinding menu = (MenuBinding) object;
                changed = onAvatarChanged(fieldId);
                break;
            case 8:
                LottieBaseBinding lottie = (LottieBaseBinding) object;
                changed = onHeaderChanged(fieldId);
                break;
            case 9:
                ChipBinding chip = (ChipBinding) object;
                changed = onFooterChanged(fieldId);
                break;
            case 10:
                ToolbarBinding3 toolbar = (ToolbarBinding3) object;
                changed = onActionChanged(fieldId);
                break;
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Sets the owner here first, then passes the same owner to each of the eleven children.
        super.setLifecycleOwner(lifecycleOwner);
        this.counterBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.chipBinding.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
        this.previewBinding.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
        this.menuBinding.setLifecycleOwner(lifecycleOwner);
        this.lottiePanel.setLifecycleOwner(lifecycleOwner);
        this.subtitleBinding.setLifecycleOwner(lifecycleOwner);
        this.sheetBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets a fresh bit for a later pass instead of being wiped.
            this.dirtyFlags = 0L;
        }

        // executeBindingsOn runs each child's pending bindings inside this pass, in the same child
        // order as invalidateAll.
        executeBindingsOn(this.counterBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.chipBinding);
        executeBindingsOn(this.imageBinding);
        executeBindingsOn(this.previewBinding);
        executeBindingsOn(this.stateBinding);
        executeBindingsOn(this.menuBinding);
        executeBindingsOn(this.lottiePanel);
        executeBindingsOn(this.subtitleBinding);
        executeBindingsOn(this.sheetBinding);
        executeBindingsOn(this.titleBinding);
    }

    /**
     * Handles index 2 (stateBinding). With fieldId 0 it sets bit value 4 under the lock and
     * returns true. Any other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onItemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 8 (lottiePanel). fieldId 0 sets bit 8, value 256.
     */
    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 6 (previewBinding). fieldId 0 sets bit 6, value 64.
     */
    public final boolean onBadgeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 5 (sheetBinding). fieldId 0 sets bit 5, value 32.
     */
    public final boolean onThumbChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 4 (imageBinding). fieldId 0 sets bit 4, value 16.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 3 (subtitleBinding). fieldId 0 sets bit 3, value 8.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 9 (chipBinding). fieldId 0 sets bit 9, value 512.
     */
    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 10 (toolbarBinding). fieldId 0 sets bit 10, value 1024, just below the
     * full-invalidation bit 2048.
     */
    public final boolean onActionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 7 (menuBinding). fieldId 0 sets bit 7, value 128.
     */
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles index 1 (titleBinding). fieldId 0 sets bit 1, value 2.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }
}
