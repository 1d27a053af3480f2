/*
 * Holds a list screen's container, RecyclerView, texts, dividers and eight nested bindings of
 * included layouts. The constructor passes bindingComponent and root to ViewDataBinding with a
 * fixed local field count. It then stores its sixteen view and binding arguments in final fields
 * of the same names, each set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract binding of a layout; ScreenListBinding fills its views in constructor order. */
public abstract class ScreenListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;

    public final BaseHolderBinding holderBinding;

    public final ImageView iconImage;

    public final BaseContentBinding contentBinding;

    public final BaseRecyclerBinding recyclerBinding;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final BaseTextBinding textBinding;

    public final BaseLabelBinding labelBinding;

    public final TextView subtitleText;

    public final BaseTitleBinding titleBinding;

    public final TextView labelText;

    public final BaseCountBinding countBinding;

    public final View topDivider;

    public final BaseViewBinding viewBinding;

    public final View bottomDivider;

    /**
     * Arguments are stored by position, and several share a type. titleText, subtitleText and
     * labelText are all TextViews, and topDivider and bottomDivider are both Views, so swapping
     * within either group compiles but binds the wrong view.
     */
    protected ScreenListBaseBinding(Object bindingComponent, View root, ConstraintLayout containerLayout, BaseHolderBinding holderBinding, ImageView iconImage, BaseContentBinding contentBinding, BaseRecyclerBinding recyclerBinding, RecyclerView recyclerView, TextView titleText, BaseTextBinding textBinding, BaseLabelBinding labelBinding, TextView subtitleText, BaseTitleBinding titleBinding, TextView labelText, BaseCountBinding countBinding, View topDivider, BaseViewBinding viewBinding, View bottomDivider) {
        // The fixed 8 equals the count of nested binding fields, holderBinding through
        // viewBinding, and the other eight fields are plain views.
        super(bindingComponent, root, 8);
        this.containerLayout = containerLayout;
        this.holderBinding = holderBinding;
        this.iconImage = iconImage;
        this.contentBinding = contentBinding;
        this.recyclerBinding = recyclerBinding;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.textBinding = textBinding;
        this.labelBinding = labelBinding;
        this.subtitleText = subtitleText;
        this.titleBinding = titleBinding;
        this.labelText = labelText;
        this.countBinding = countBinding;
        this.topDivider = topDivider;
        this.viewBinding = viewBinding;
        this.bottomDivider = bottomDivider;
    }
}
