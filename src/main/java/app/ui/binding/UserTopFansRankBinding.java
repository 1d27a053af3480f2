/*
 * Holds the views of the top fans rank layout, looked up by id once in the constructor from a root
 * the caller has already inflated, since only bind is offered and nothing is inflated here. The
 * fields come in groups: a header block, then three top slots each made of an avatar, three icons
 * and four labels, then the list for the remaining ranks and a closing text. Callers fill the
 * views themselves through these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * Binding of R.layout.user_top_fans_rank (UserTopFansRankActivity, FansRankValueBinder): the title
 * bar, the countdown, the three top slots (avatar, three icons, four texts each) and the list of
 * the other ranks, found by id.
 */
public class UserTopFansRankBinding extends RootOnlyBinding {

    /**
     * The six fields from here to footerText belong to no top slot.
     */
    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView footerText;

    /**
     * First top slot: this avatar goes with actionIconOne, Seven and Four and labelTen, Seven, One
     * and Four. The numbering follows one pattern: slot n uses icons n, n+6, n+3 and labels n+9,
     * n+6, n, n+3.
     */
    @NonNull
    public final AvatarImageView primaryAvatar;

    @NonNull
    public final ImageView actionIconOne;

    @NonNull
    public final ImageView actionIconSeven;

    @NonNull
    public final ImageView actionIconFour;

    @NonNull
    public final TextView labelTen;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelFour;

    /**
     * Second top slot, the same pattern with n = 2: icons Two, Eight, Five and labels Eleven,
     * Eight, Two, Five.
     */
    @NonNull
    public final AvatarImageView secondaryAvatar;

    @NonNull
    public final ImageView actionIconTwo;

    @NonNull
    public final ImageView actionIconEight;

    @NonNull
    public final ImageView actionIconFive;

    @NonNull
    public final TextView labelEleven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelFive;

    /**
     * Third top slot, n = 3: icons Three, Nine, Six and labels Twelve, Nine, Three, Six.
     */
    @NonNull
    public final AvatarImageView tertiaryAvatar;

    @NonNull
    public final ImageView actionIconThree;

    @NonNull
    public final ImageView actionIconNine;

    @NonNull
    public final ImageView actionIconSix;

    @NonNull
    public final TextView labelTwelve;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelSix;

    /**
     * Holds the ranks after the three top slots; its adapter and layout manager are set by the
     * caller, as this class only looks the view up.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView subtitleText;

    /**
     * Each field gets whatever view carries that id under root; no lookup depends on another, so
     * their order has no effect.
     */
    protected UserTopFansRankBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.thumbnailImage = root.findViewById(R.id.thumbnailImage);
        this.captionText = root.findViewById(R.id.captionText);
        this.titleText = root.findViewById(R.id.titleText);
        this.avatarIcon = root.findViewById(R.id.avatarIcon);
        this.timeText = root.findViewById(R.id.timeText);
        this.footerText = root.findViewById(R.id.footerText);
        this.primaryAvatar = root.findViewById(R.id.primaryAvatar);
        this.actionIconOne = root.findViewById(R.id.actionIconOne);
        this.actionIconSeven = root.findViewById(R.id.actionIconSeven);
        this.actionIconFour = root.findViewById(R.id.actionIconFour);
        this.labelTen = root.findViewById(R.id.labelTen);
        this.labelSeven = root.findViewById(R.id.labelSeven);
        this.labelOne = root.findViewById(R.id.labelOne);
        this.labelFour = root.findViewById(R.id.labelFour);
        this.secondaryAvatar = root.findViewById(R.id.secondaryAvatar);
        this.actionIconTwo = root.findViewById(R.id.actionIconTwo);
        this.actionIconEight = root.findViewById(R.id.actionIconEight);
        this.actionIconFive = root.findViewById(R.id.actionIconFive);
        this.labelEleven = root.findViewById(R.id.labelEleven);
        this.labelEight = root.findViewById(R.id.labelEight);
        this.labelTwo = root.findViewById(R.id.labelTwo);
        this.labelFive = root.findViewById(R.id.labelFive);
        this.tertiaryAvatar = root.findViewById(R.id.tertiaryAvatar);
        this.actionIconThree = root.findViewById(R.id.actionIconThree);
        this.actionIconNine = root.findViewById(R.id.actionIconNine);
        this.actionIconSix = root.findViewById(R.id.actionIconSix);
        this.labelTwelve = root.findViewById(R.id.labelTwelve);
        this.labelNine = root.findViewById(R.id.labelNine);
        this.labelThree = root.findViewById(R.id.labelThree);
        this.labelSix = root.findViewById(R.id.labelSix);
        this.itemList = root.findViewById(R.id.itemList);
        this.subtitleText = root.findViewById(R.id.subtitleText);
    }

    @NonNull
    public static UserTopFansRankBinding bind(@NonNull View view) {
        // Passes no binding component; view must be the root of an inflated user_top_fans_rank
        // layout, or findViewById returns null for the missing ids.
        return new UserTopFansRankBinding(view, null);
    }
}
