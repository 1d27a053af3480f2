/*
 * Abstract data binding that exposes one ImageView and declares a setActivity setter; it tracks no
 * observable fields, since the base gets a count of zero.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.activity.MomentActivity;

public abstract class AvatarBinding extends ViewDataBinding {
    public final ImageView imageView;
    public AvatarBinding(Object root, View containerView, ImageView icon) {
        super(root, containerView, 0);
        this.imageView = icon;
    }

    public abstract void setActivity(MomentActivity value);
}
