/*
 * Abstract base binding that only exposes a UserItemView. The 0 passed to the superclass means it
 * observes no local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.UserItemView;

public abstract class UserItemViewBinding extends ViewDataBinding {
    public final UserItemView userItemView;

    public UserItemViewBinding(Object component, View view, UserItemView userItemView) {
        super(component, view, 0);
        this.userItemView = userItemView;
    }
}
