/*
 * Abstract binding base exposing one ImageView as a public final field. Its local field count of 0
 * means no fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbBinding extends ViewDataBinding
{
    public final ImageView imageView;
    
    public ThumbBinding(final Object mContainingBinding, final View mRoot, final ImageView imageView) {
        super(mContainingBinding, mRoot, 0);
        this.imageView = imageView;
    }
}
