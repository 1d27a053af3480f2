package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldedor.videocall.R;

/**
 * Binds eleven slots: 0 AppBarLayout, 1 CollapsingToolbarLayout, 2 ConstraintLayout, 3 Toolbar, 4
 * logo, 5 actions, 6 menu, 7 title, 8 header, 9 subtitle, 10 LottieAnimationView. Flag bits: 0x1
 * field 0, 0x2 header, 0x4 subtitle, 0x8 menu, 0x10 logo, 0x20 actions, 0x40 new callInfo, 0x80
 * full rebind.
 */
public final class ContentBinding2 extends ToolbarBinding2 {

    public long dirtyFlags;

    public ContentBinding2(View root, G component) {
        this(root, component, with(component, root));
    }

    private ContentBinding2(final View root,
                            final G component,
                            final Object[] bindings) {
        super(component, root, (AppBarLayout) bindings[0], (HeaderView) bindings[8],
                (ActionsView) bindings[5], (LogoView) bindings[4], (MenuView) bindings[6],
                (LottieAnimationView) bindings[10], (TitleView) bindings[7],
                (SubtitleView) bindings[9], (Toolbar) bindings[3]);

        // Replaced at the end of the constructor, when ag() leaves only 0x80.
        dirtyFlags = -1L;

        appBar.setTag(null);

        if (header != null) {
            header.a8 = this;
        }

        if (actions != null) {
            actions.a8 = this;
        }

        if (logo != null) {
            logo.a8 = this;
        }

        if (menu != null) {
            menu.a8 = this;
        }

        if (title != null) {
            title.a8 = this;
        }

        ((CollapsingToolbarLayout) bindings[1]).setTag(null);

        ((ConstraintLayout) bindings[2]).setTag(null);

        if (subtitle != null) {
            subtitle.a8 = this;
        }

        toolbar.setTag(null);

        root.setTag(R.id.iv0, this);

        ag();
    }

    private static Object[] with(final G component,
                                        final View root) {
        // The count 11 must cover indices 0 through 10, which the constructor reads.
        return ViewDataBinding.bf(component, root, 11,
                includes, viewIds);
    }

    @Override
    public final void E() {
        long dirtyFlags;
        UserInfoActivity callObj;

        // The flags are read and cleared under the lock, so bits set by a concurrent change wait
        // for the next pass.
        synchronized(ContentBinding2.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        callObj = this.callInfo;

        // 0xc0 = 0x40 | 0x80, so only a new callInfo or a full rebind pushes it to all six
        // children. Bits 0x1 through 0x20 make aN() true but push nothing. The first pass after
        // construction pushes callInfo even while it is null.
        if ((dirtyFlags & 0xc0L) != 0L) {
            header.setCallInfo(callObj);
            actions.setCallInfo(callObj);
            logo.setCallInfo(callObj);
            menu.setCallInfo(callObj);
            title.setCallInfo(callObj);
            subtitle.setCallInfo(callObj);
        }

        // Each child runs on every pass, whatever flags were set.
        logo.al();
        actions.al();
        menu.al();
        title.al();
        header.al();
        subtitle.al();
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Any child with pending work makes this binding report pending work. The checks stop at
        // the first hit.
        if (logo.aN()) {
            return true;
        }
        if (actions.aN()) {
            return true;
        }
        if (menu.aN()) {
            return true;
        }
        if (title.aN()) {
            return true;
        }
        if (header.aN()) {
            return true;
        }
        if (subtitle.aN()) {
            return true;
        }

        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }

        // Every child is reset together with this binding.
        logo.ag();
        actions.ag();
        menu.ag();
        title.ag();
        header.ag();
        subtitle.ag();

        bH();
    }

    @Override
    public final boolean aI(final int localFieldId,
                            final int i,
                            final Object object) {
        // Field ids 0 through 5 line up with the 6 passed up by ToolbarBinding2. Each id sets its
        // own bit, and only i == 0 counts.
        switch (localFieldId) {
            case 0:
                if (i != 0)
                    return false;

                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
            case 1:
                return onHeaderChanged(i);
            case 2:
                return onSubtitleChanged(i);
            case 3:
                return onMenuChanged(i);
            case 4:
                return onLogoChanged(i);
            case 5:
                return onActionsChanged(i);
        }

        return false;
    }

    public final boolean onHeaderChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        return true;
    }

    public final boolean onSubtitleChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        return true;
    }

    public final boolean onMenuChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 8;
        }

        return true;
    }

    public final boolean onLogoChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x10;
        }

        return true;
    }

    public final boolean onActionsChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x20;
        }

        return true;
    }

    @Override
    public final void setCallInfo(final UserInfoActivity callInfo) {
        this.callInfo = callInfo;

        synchronized (this) {
            dirtyFlags |= 0x40;
        }

        // 22 is the id that b9 routes to setCallInfo.
        notifyPropertyChanged(22);

        bH();
    }

    @Override
    public final void ba(final androidx.lifecycle.b9_2 lifecycleOwner) {
        super.ba(lifecycleOwner);

        logo.ba(lifecycleOwner);
        actions.ba(lifecycleOwner);
        menu.ba(lifecycleOwner);
        title.ba(lifecycleOwner);
        header.ba(lifecycleOwner);
        subtitle.ba(lifecycleOwner);
    }

    @Override
    public final boolean b9(final int variableId,
                            final Object variable) {
        boolean applied = true;

        switch (variableId) {
            case 22:
                setCallInfo((UserInfoActivity) variable);

                break;
            default:
                applied = false;
        }

        return applied;
    }

    public static final ViewDataBinding.z includes;

    static {
        includes = new ViewDataBinding.z(11);
        // The index arrays must stay in step with the constructor's casts. Here 4 and 8 are logo
        // and header, 5 to 7 are actions, menu and title, and 9 is subtitle. Each index pairs with
        // the layout at the same position.
        includes.i(1, new int[]{4, 8}, new int[]{R.layout.dnf, R.layout.dni},
                new String[]{AppStrings.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa44:96526:"), AppStrings.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa936:4538;")});
        includes.i(2, new int[]{5, 6, 7}, new int[]{R.layout.dnb, R.layout.dnr, R.layout.dns},
                new String[]{AppStrings.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa34986:464:"), AppStrings.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa95;2:43;6"), AppStrings.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa99437447;")});
        includes.i(3, new int[]{9}, new int[]{R.layout.dnt},
                new String[]{AppStrings.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa;;8867;3:")});
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Places view js4 at slot 10, the slot cast to LottieAnimationView.
        viewIds.put(R.id.js4, 10);
    }
}
