/*
 * Abstract binding with no views and no observed fields; the constructor reorders its two
 * arguments for the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding
{
    public EmptyBinding(final View mRoot, final Object mContainingBinding) {
        super(mContainingBinding, mRoot, 0);
    }
}
