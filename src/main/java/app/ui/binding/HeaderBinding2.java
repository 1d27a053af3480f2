/*
 * Abstract binding base exposing its layout's single TextView as a public final field, with a
 * local field count of 0 so nothing is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding
{
    public final TextView textView;
    
    public HeaderBinding2(final Object mContainingBinding, final View mRoot, final TextView textView) {
        super(mContainingBinding, mRoot, 0);
        this.textView = textView;
    }
}
