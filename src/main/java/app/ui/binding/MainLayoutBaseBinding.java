/*
 * Abstract base that holds every view and included-layout object of one screen layout as public
 * final fields, filled once by a subclass after view mapping. It only stores references: dirty
 * tracking, rebinding and change handling belong to the subclass. The eleven fields typed as
 * bindings match the 11 observable-field slots requested from ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainLayoutBaseBinding extends ViewDataBinding {

    public final CounterBinding counterBinding;
    public final SubtitleBinding subtitleBinding;
    public final TextView valueText;
    public final TextView hintText;
    public final SheetBinding sheetBinding;
    public final TextView captionText;
    public final TitleBaseBinding2 titleBinding;
    public final ConstraintLayout footerLayout;
    public final ImageSlotBinding imageBinding;
    public final MenuBinding menuBinding;
    public final ChipBinding chipBinding;
    public final PreviewBinding previewBinding;
    public final ImageView thumbImage;
    public final ToolbarBinding3 toolbarBinding;
    public final StateBinding stateBinding;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView centerIcon;
    public final LottieBaseBinding lottiePanel;
    public final ConstraintLayout containerLayout;
    public final LinearLayout headerLayout;

    /**
     * Parameter order differs from field order, and two values are renamed (lottieBinding becomes
     * lottiePanel, valueView becomes valueText). A subclass must pass each mapped object in
     * exactly this position, or a view ends up in the wrong field.
     */
    public MainLayoutBaseBinding(Object component, View view, LinearLayout headerLayout, ConstraintLayout containerLayout, LottieBaseBinding lottieBinding, ImageView leftIcon, ImageView rightIcon, ImageView centerIcon, StateBinding stateBinding, ToolbarBinding3 toolbarBinding, ImageView thumbImage, PreviewBinding previewBinding, ChipBinding chipBinding, MenuBinding menuBinding, ImageSlotBinding imageBinding, ConstraintLayout footerLayout, TitleBaseBinding2 titleBinding, SheetBinding sheetBinding, TextView captionText, CounterBinding counterBinding, SubtitleBinding subtitleBinding, TextView valueView, TextView hintText) {
        // The 11 reserves observable-field indices 0 to 10, which the subclass's onFieldChange
        // uses, one per included binding.
        super(component, view, 11);
        this.headerLayout = headerLayout;
        this.containerLayout = containerLayout;
        this.lottiePanel = lottieBinding;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.stateBinding = stateBinding;
        this.toolbarBinding = toolbarBinding;
        this.thumbImage = thumbImage;
        this.previewBinding = previewBinding;
        this.chipBinding = chipBinding;
        this.menuBinding = menuBinding;
        this.imageBinding = imageBinding;
        this.footerLayout = footerLayout;
        this.titleBinding = titleBinding;
        this.sheetBinding = sheetBinding;
        this.captionText = captionText;
        this.counterBinding = counterBinding;
        this.subtitleBinding = subtitleBinding;
        this.valueText = valueView;
        this.hintText = hintText;
    }
}
