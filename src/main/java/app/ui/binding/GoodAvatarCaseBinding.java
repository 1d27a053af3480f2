/*
 * Looks up the case screen's seven views by id once, at construction, and keeps them as final
 * fields. Only bind is offered, so the caller inflates the layout and passes its root; bind wraps
 * it with no binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding of R.layout.activity_good_avatar_case, used by GoodAvatarCaseActivity: the back and
 * next buttons, the title, the case cover, the video player with its play button and loading
 * view, found by id.
 */
public class GoodAvatarCaseBinding extends RootOnlyBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final VideoView playerView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextView nextButton;

    /**
     * Each lookup searches the whole tree under root, so if an id repeats, the field gets
     * whichever match findViewById reaches first.
     */
    protected GoodAvatarCaseBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.coverImage = root.findViewById(R.id.coverImage);
        this.playerView = root.findViewById(R.id.playerView);
        this.playButton = root.findViewById(R.id.playButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.nextButton = root.findViewById(R.id.nextButton);
    }

    /**
     * A new binding is made on every call, repeating all seven lookups.
     */
    @NonNull
    public static GoodAvatarCaseBinding bind(@NonNull View view) {
        return new GoodAvatarCaseBinding(view, null);
    }
}
