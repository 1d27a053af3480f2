/*
 * Abstract binding for a screen combining an ImageView, a search EditText, a RecyclerView and five
 * included bindings, all supplied by the subclass. The constructor also lifts single views out of
 * three of those includes so callers can reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final FooterBinding2 headerLayout;
    public final ContentTextBinding bodyLayout;
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final ItemFooterBinding footerLayout;
    public final DialogCloser captionLayout;
    public final ItemTitleBinding titleLayout;


    /**
     * Taken from headerLayout.editText in the constructor rather than passed in, like hintText and
     * titleText.
     */
    public final EditText subtitleInput;
    public final TextView hintText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentScreenBinding(Object bindingComponent
            , View root
            , ImageView imageView
            , FooterBinding2 headerLayout
            , ContentTextBinding bodyLayout
            , EditText searchInput
            , RecyclerView recyclerView
            , ItemFooterBinding footerLayout
            , DialogCloser captionLayout
            , ItemTitleBinding titleLayout

    ) {
        // Five observable local fields are declared to the base class.
        super(bindingComponent, root, 5);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.captionLayout = captionLayout;
        this.titleLayout = titleLayout;


        // All five included bindings are dereferenced from here on, so a null one makes
        // construction throw NullPointerException.
        this.subtitleInput = headerLayout.editText;
        TextView bodyText = bodyLayout.textView;
        this.hintText = footerLayout.textView;
        this.titleText = captionLayout.textView;
        TextView titleLayoutText = titleLayout.value;

    }
}
