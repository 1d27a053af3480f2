/*
 * Abstract binding for a list screen that holds two ConstraintLayouts, a RecyclerView and two
 * included bindings, one for the title and one for the footer. Its local field count of 2 gives
 * the framework one observed-field slot per include. All five references are final and are set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding
{
    public final ConstraintLayout headerLayout;
    public final RecyclerView listView;
    public final TextBaseBinding4 footerBinding;
    public final TitleBinding2 titleBinding;
    public final ConstraintLayout rootLayout;
    
    public ListScreenBinding(final Object mContainingBinding, final View mRoot, final ConstraintLayout rootLayout, final ConstraintLayout headerLayout, final RecyclerView listView, final TitleBinding2 titleBinding, final TextBaseBinding4 footerBinding) {
        super(mContainingBinding, mRoot, 2);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.titleBinding = titleBinding;
        this.footerBinding = footerBinding;
    }
}
