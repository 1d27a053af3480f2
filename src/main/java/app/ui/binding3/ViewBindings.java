package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.chat.ui3.NinePatchBackgroundTarget;
import com.bumptech.glide.Glide;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * The binding adapters that the layouts' generated bindings call for avatars with frames and for
 * image backgrounds.
 */
public final class ViewBindings {

    private ViewBindings() {}

    /** Loads the avatar together with its frame; a null or blank frame URL means no frame. */
    public static void bindAvatar(AvatarImageView view, String avatarUrl, String frameUrl, String frameType) {
        view.loadAvatar(avatarUrl, frameUrl, frameType, 0f, null, true);
    }

    /** Shows the user's age on the age badge of the profile layout (UserProfileBinding). */
    public static void setAgeBadge(TextView view, String gender, int age) {
        view.setText(String.valueOf(age));
    }

    /**
     * Loads the image at url as the view's stretchable (nine-patch) background; a null or empty
     * url clears the background.
     */
    public static void loadBackground(View view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setBackground(null);
            return;
        }
        Glide.with(view).asBitmap().load(url).into(new NinePatchBackgroundTarget(view));
    }
}
