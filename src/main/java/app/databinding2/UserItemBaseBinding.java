/*
 * Base binding that holds the root UserItemView as userView, passes 0 observed fields to
 * ViewDataBinding and declares no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.UserItemView;

public abstract class UserItemBaseBinding extends ViewDataBinding {

    public final UserItemView userView;

    public UserItemBaseBinding(Object _bindingComponent, View _root, UserItemView userView) {
        super(_bindingComponent, _root, 0);
        this.userView = userView;
    }
}
