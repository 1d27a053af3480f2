package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lib_earn groups screen binding (MainScreenBinding): two layouts, six includes (the
 * subclass treats them alike, so they are held as ViewDataBinding in argument order), a list, two
 * plain views and a TextView (named by their slot in the subclass's table).
 */
public abstract class VideoRenderer extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutList;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final ViewDataBinding firstInclude;
    @NonNull
    public final View view13;
    @NonNull
    public final ViewDataBinding secondInclude;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View view3;
    @NonNull
    public final ViewDataBinding thirdInclude;
    @NonNull
    public final ViewDataBinding fourthInclude;
    @NonNull
    public final ViewDataBinding fifthInclude;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final ViewDataBinding sixthInclude;

    public VideoRenderer(@Nullable Object bindingComponent, @NonNull View root, ConstraintLayout layoutList,
            ConstraintLayout layoutFooter, HeaderContentBinding firstInclude, View view13,
            ProfileContentBinding secondInclude, RecyclerView recyclerView, View view3,
            FooterContentBinding thirdInclude, ListContentBinding fourthInclude,
            ActionContentBinding fifthInclude, TextView textView14, FabContentBinding sixthInclude) {
        // Six observed local fields: the six includes.
        super(bindingComponent, root, 6);
        this.layoutList = layoutList;
        this.layoutFooter = layoutFooter;
        this.firstInclude = firstInclude;
        this.view13 = view13;
        this.secondInclude = secondInclude;
        this.recyclerView = recyclerView;
        this.view3 = view3;
        this.thirdInclude = thirdInclude;
        this.fourthInclude = fourthInclude;
        this.fifthInclude = fifthInclude;
        this.textView14 = textView14;
        this.sixthInclude = sixthInclude;
    }
}
