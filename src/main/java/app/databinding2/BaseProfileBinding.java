/*
 * Abstract binding for a profile layout made of avatar, name and stats includes plus header, name
 * and subtitle views. It holds a user variable and a text variable, which ProfileItemBinding
 * forwards into every include. Shortcut fields for the cover, bio, badge, follow, progress and
 * list views are pulled out of the includes. The follow and progress views come from includes
 * nested one level further inside the name include. The static inflate builds the concrete
 * subclass directly instead of going through DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.model.UserInfo2;
import com.meldedor.videocall.R;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public static final int NONE;
    public final AvatarBinding5 avatarBinding;
    public final ImageView avatarImage;
    public final ImageView badgeView;
    public final TextView bioView;
    public final ImageView coverImage;
    public final TextView followView;
    public final View headerView;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final NameBinding3 nameBinding;
    public final TextView nameView;
    public final TextView subtitleView;
    public final ProfileStatsBinding statsBinding;
    /**
     * Variable id 6. It is written into the subtitle and into each include's setText.
     */
    public String text;
    /**
     * Variable id 4. Each include receives it as its own variable 4.
     */
    public UserInfo2 user;
    /** The dialog that shows this layout (TaskProgressDialog); held only, the layout binds nothing from it. */
    public Object dialog;

    static {
        NONE = 0;
    }

    public BaseProfileBinding(Object _bindingComponent, View _root, View headerView, TextView nameView, AvatarBinding5 avatarBinding5, NameBinding3 nameBinding, TextView subtitleView, ProfileStatsBinding statsBinding) {
        // 3 is the local field count; ProfileItemBinding's onFieldChange handles ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.headerView = headerView;
        this.nameView = nameView;
        this.avatarBinding = avatarBinding5;
        this.nameBinding = nameBinding;
        this.subtitleView = subtitleView;
        this.statsBinding = statsBinding;
        this.avatarImage = this.avatarBinding.avatarView;
        this.coverImage = this.nameBinding.coverView;
        this.bioView = this.nameBinding.bioView;
        this.followView = this.nameBinding.followBinding.followView;
        this.badgeView = this.nameBinding.badgeView;
        ImageView iconView = this.nameBinding.iconBinding.iconView;
        this.progressBar = this.nameBinding.progressBinding.progressBar;
        this.listView = this.statsBinding.listView;
    }

    public abstract void setUser(UserInfo2 User);

    public abstract void setText(String Text);

    /** Inflates R.layout.dialog_task_progress and binds it through the concrete ProfileItemBinding. */
    public static BaseProfileBinding inflate(LayoutInflater inflater) {
        // Because the parent is null, the root's layout_ attributes are not turned into
        // LayoutParams, so the code that adds the view must supply them. The layout root must be a
        // ConstraintLayout, because the subclass constructor casts it.
        return new ProfileItemBinding(inflater.inflate(R.layout.dialog_task_progress, null, false), null);
    }
}
