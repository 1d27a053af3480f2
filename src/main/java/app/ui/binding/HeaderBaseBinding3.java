/*
 * Abstract holder for a header layout's views: a root constraint layout, a name text and two
 * included bindings, from which the avatar image and level text are copied out as direct fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding3 extends ViewDataBinding {

    public HeaderBaseBinding3(Object bindingComponent, View root, ConstraintLayout mainLayout
        , ProfileInfoBinding profileInfo, TextView nameText, StatsInfoBinding statsInfo
        ) {
        // Reserves 2 local observable field slots for this binding.
        super(bindingComponent, root, 2);
        this.mainLayout = mainLayout;
        this.profileInfo = profileInfo;
        this.nameText = nameText;
        this.statsInfo = statsInfo;
        // Both included bindings are dereferenced here, so neither may be null when this
        // constructor runs.
        this.avatarImage = this.profileInfo.avatarImage;
        this.levelText = this.statsInfo.levelText;
    }

    public static final int LAYOUT_ID = 0;
    public final ConstraintLayout mainLayout;
    public final ProfileInfoBinding profileInfo;
    public final TextView nameText;
    public final StatsInfoBinding statsInfo;
    public final ImageView avatarImage;
    public final TextView levelText;
}
