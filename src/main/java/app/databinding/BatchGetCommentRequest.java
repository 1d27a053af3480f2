/*
 * Gives the task screen binding a fixed set of public final references, nineteen in all: nine
 * include bindings and ten views. The subclass obtains each one and passes it to the constructor,
 * which stores it once and does nothing else, so callers read the fields directly and no reference
 * changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the lib_earn task screen binding (TaskBinding): nine includes (paired with the subclass's
 * names in the order it uses them, which is the argument order) and the views, named by their slot
 * in the subclass's mapBindings table.
 */
public abstract class BatchGetCommentRequest extends ViewDataBinding {

    /**
     * Each include field holds the nested layout's own ViewDataBinding object, not a view. Its
     * root and views are reached through that object, and this class only keeps the reference.
     */
    @NonNull
    public final ContentResolverCompat titleInclude;
    @NonNull
    public final Delay taskCountInclude;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final View view2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final ProgressTaskBinding progressInclude;
    @NonNull
    public final RoomViewController descInclude;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final IconTaskBinding iconInclude;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final HourTaskBinding hourInclude;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TaskEntryBinding entryInclude;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final JoinCoroutine statusInclude;
    @NonNull
    public final IntState followerInclude;

    public BatchGetCommentRequest(@Nullable Object bindingComponent, @NonNull View root,
            ContentResolverCompat titleInclude, Delay taskCountInclude, ImageView imageView13, View view2,
            TextView textView20, ProgressTaskBinding progressInclude, RoomViewController descInclude,
            TextView textView19, TextView textView18, IconTaskBinding iconInclude, TextView textView17,
            HourTaskBinding hourInclude, TextView textView21, TextView textView16, TaskEntryBinding entryInclude,
            TextView textView14, TextView textView15, JoinCoroutine statusInclude, IntState followerInclude) {
        // Nine observed local fields: the nine includes.
        super(bindingComponent, root, 9);
        // Each assignment pairs a parameter with the field of the same name. Two arguments of the
        // same type, such as two TextViews, can therefore be swapped and still compile, and the
        // wrong view is then bound.
        this.titleInclude = titleInclude;
        this.taskCountInclude = taskCountInclude;
        this.imageView13 = imageView13;
        this.view2 = view2;
        this.textView20 = textView20;
        this.progressInclude = progressInclude;
        this.descInclude = descInclude;
        this.textView19 = textView19;
        this.textView18 = textView18;
        this.iconInclude = iconInclude;
        this.textView17 = textView17;
        this.hourInclude = hourInclude;
        this.textView21 = textView21;
        this.textView16 = textView16;
        this.entryInclude = entryInclude;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.statusInclude = statusInclude;
        this.followerInclude = followerInclude;
    }
}
