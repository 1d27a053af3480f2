/*
 * Abstract data-binding base that exposes its layout's single ImageView as a public final field
 * and declares no observed fields, since it passes a local field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding4 extends ViewDataBinding
{
    public final ImageView imageView;
    
    public AvatarBinding4(final Object mContainingBinding, final View mRoot, final ImageView imageView) {
        super(mContainingBinding, mRoot, 0);
        this.imageView = imageView;
    }
}
