/*
 * Base binding for a user row with a title text, an included user-info binding and that include's
 * user view; it observes one local field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.UserItemView;

public abstract class AbstractUserItemBinding extends ViewDataBinding {

	public final TextView titleView;
	public final UserItemView userItem;
	public final UserItemBaseBinding userInfo;

	public AbstractUserItemBinding( final Object bindingComponent, final View view, TextView textView, final UserItemBaseBinding bindingComponent2) {
		super(bindingComponent, view, 1);

		titleView = textView;
		userInfo = bindingComponent2;
		// Read from the include, so the constructor needs a non-null include here.
		userItem = userInfo.userView;
	}

}
