/*
 * Binds overlay data into an inflated RoomHeaderBinding and wires its click handling. createView
 * inflates the layout and wraps it in a BoundViewHolder; show then fills that holder. Show loads
 * the avatar and info images, sets both click listeners and sets the name text. When a subtitle is
 * present it starts a Glide load whose SpannedImageTarget later rewrites that text with an inline
 * image.
 */
package app.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.loader.ImageLoader;
import app.telemetry3.ActivityStateHelper;
import app.ui.binding3.RoomHeaderBinding;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import androidx.databinding.DataBindingUtil;

public abstract class BaseItemBinder<T extends ViewHolder> extends OverlayScreen {
    @Override
    public final void show(ViewHolder viewHolder, kotlin.jvm.functions.Function0<kotlin.Unit> resumeCallback) {
        // The concrete subclass must also implement OverlayConfig, and the holder must come from
        // createView; otherwise these casts throw ClassCastException.
        OverlayConfig deleteMomentRequest = (OverlayConfig) this;
        BoundViewHolder viewHolder2 = (BoundViewHolder) viewHolder;
        RoomHeaderBinding viewBindingBinding = viewHolder2.binding;
        View view2 = viewBindingBinding.getRoot();
        Context context = view2.getContext();
        ImageView avatarView = viewBindingBinding.avatarImage;
        // Avatar image is loaded from the title and info image from the body, both with the same
        // icon resource as placeholder.
        ImageLoader.loadWithPlaceholderDefaults(context, avatarView, deleteMomentRequest.getTitle(), 0.0f, deleteMomentRequest.getIconRes(), 40);
        ImageView infoView = viewBindingBinding.infoImage;
        ImageLoader.loadWithPlaceholderDefaults(context, infoView, deleteMomentRequest.getBody(), 0.0f, deleteMomentRequest.getIconRes(), 40);
        View container = viewBindingBinding.getRoot();
        // A tap on the root resumes the caller, then passes a non-null placeholder to onResult.
        // Repeat taps are ignored for 600 ms.
        container.setOnClickListener(new ItemClickListener(container, resumeCallback, deleteMomentRequest));
        ImageView backgroundView = viewBindingBinding.backgroundView;
        // A tap on the background resumes the caller, with the same 600 ms lockout, but reports no
        // result.
        backgroundView.setOnClickListener(new ThrottledClickListener(backgroundView, resumeCallback));
        String titleText = context.getString(R.string.h04);
        TextView nameView = viewBindingBinding.nameView;
        // Plain text is set first; SpannedImageTarget later replaces it with the same string plus
        // an image if the load succeeds.
        nameView.setText(titleText);
        // Skips starting a Glide load when the context is already destroyed.
        if (!ActivityStateHelper.isDestroyed(context)) {
            String subtitle = deleteMomentRequest.getSubtitle();
            if (subtitle != null) {
                com.bumptech.glide.RequestBuilder<Drawable> dataEmitter = com.bumptech.glide.Glide.with(nameView).asDrawable().load(subtitle);
                SpannedImageTarget target = new SpannedImageTarget(viewBindingBinding, context);
                dataEmitter.into(target);
            }
        }
    }

    @Override
    public final BoundViewHolder createView(Context context) {
        LayoutInflater inflater = InflaterProvider.getInflater(context);
        // Inflates with no parent and attachToRoot false, so the returned root is detached until
        // the overlay adds it.
        RoomHeaderBinding inflate = (RoomHeaderBinding)
            DataBindingUtil.inflate(inflater, R.layout.nca, null, false, null);
        return new BoundViewHolder(inflate);
    }
}
