/*
 * Abstract data-binding base for the game reward screen. It holds the included error, header and
 * loading bindings, the pager, the tabs, two images and two plain views, all handed in by the
 * generated subclass's constructor. Its static bind methods look the layout up through the data
 * binding mapper and cast the result. Reacting to changes in the error and loading includes is
 * left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.meldedor.videocall.R;

/**
 * Binding of the game reward layout (R.layout.dgd): error, header and loading includes, the pager and
 * two images.
 */
public abstract class GameRewardBinding extends ViewDataBinding {

    @NonNull
    public final ErrorBinding errorBinding;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final PagerHeaderBinding headerBinding;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LoadingBinding loadingBinding;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View gameEntry;

    @NonNull
    public final View inviteButton;

    public GameRewardBinding(@Nullable Object bindingComponent, @NonNull View root, ErrorBinding errorBinding,
            ImageView closeImage, PagerHeaderBinding headerBinding, ImageView backgroundImage,
            LoadingBinding loadingBinding, ViewPager2 pager, TabLayout tabLayout, View gameEntry,
            View inviteButton) {
        // Three observed local fields: the header, loading and error includes.
        super(bindingComponent, root, 3);
        this.errorBinding = errorBinding;
        this.closeImage = closeImage;
        this.headerBinding = headerBinding;
        this.backgroundImage = backgroundImage;
        this.loadingBinding = loadingBinding;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.gameEntry = gameEntry;
        this.inviteButton = inviteButton;
    }

    /**
     * Hooks the subclass implements for the error and loading includes, two of the three observed
     * fields.
     */
    public abstract boolean onChangeError(int fieldId);

    public abstract boolean onChangeLoading(int fieldId);

    @NonNull
    public static GameRewardBinding bind(@NonNull View view) {
        // Uses the app-wide default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks the generated class for R.layout.dgd, and the cast holds only when the
        // view is that layout's root.
        return (GameRewardBinding) ViewDataBinding.bind(component, view, R.layout.dgd);
    }
}
