/*
 * Base binding with one divider view and a label variable; it observes no local fields, hence the
 * 0.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

	public final View divider;
	public String label;

	public AbstractTextBinding( final Object bindingComponent, final View view, final View divider) {
		super(bindingComponent, view, 0);

		this.divider = divider;
	}

}
