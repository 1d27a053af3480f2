/*
 * Abstract binding base for a controls layout: a subclass passes in twelve included bindings and
 * eight plain views, and twelve local field slots are reserved for observed values. The
 * constructor also copies the inner image and text views of seven includes into their own fields,
 * so callers can reach those views without going through the include.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The fields mix included binding types and plain views, and the field name does not tell
     * which, so check the declared type before using one.
     */
    public final HeaderBinding playButton;
    public final TitleBinding pauseButton;
    public final LinearLayout controlsRow;
    public final BannerBinding seekBar;
    public final TextView elapsedText;
    public final TextView durationText;
    public final ToolbarBinding nextButton;
    public final TextView remainingText;
    public final ButtonBinding volumeButton;
    public final RecyclerBinding volumeBar;
    public final TextView titleText;
    public final ImageBinding subtitleText;
    public final PriceBinding shuffleButton;
    public final FooterBinding repeatButton;
    public final ContentBinding likeButton;
    public final TabBinding2 shareButton;
    public final TextView artistText;
    public final DialogBinding queueButton;
    public final View divider;
    public final ConstraintLayout controlsLayout;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView badgeImage;
    public final TextView timeText;
    public final TextView lyricsText;
    public final TextView statusText;
    public final TextView infoText;
    public final TextView moreText;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayerControlsBinding(Object bindingComponent, View root, HeaderBinding playButton, TitleBinding pauseButton, LinearLayout controlsRow, BannerBinding seekBar, TextView elapsedText, TextView durationText, ToolbarBinding nextButton, TextView remainingText, ButtonBinding volumeButton, RecyclerBinding volumeBar, TextView titleText, ImageBinding subtitleText, PriceBinding shuffleButton, FooterBinding repeatButton, ContentBinding likeButton, TabBinding2 shareButton, TextView artistText, DialogBinding queueButton, View divider, ConstraintLayout controlsLayout) {
        // 12 is the number of local field slots ViewDataBinding allocates for observing this
        // layout's values and includes.
        super(bindingComponent, root, 12);
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.controlsRow = controlsRow;
        this.seekBar = seekBar;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.nextButton = nextButton;
        this.remainingText = remainingText;
        this.volumeButton = volumeButton;
        this.volumeBar = volumeBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.artistText = artistText;
        this.queueButton = queueButton;
        this.divider = divider;
        this.controlsLayout = controlsLayout;
        // The derived views are read from the includes' imageView and textView fields, so every
        // include passed in must be non-null. For example, coverImage is the image inside
        // playButton, and timeText is the text inside seekBar.
        coverImage = playButton.imageView;
        badgeImage = pauseButton.imageView;
        timeText = seekBar.textView;
        TextView nextButtonText = nextButton.textView;
        TextView volumeButtonText = volumeButton.textView;
        lyricsText = volumeBar.textView;
        TextView subtitleLabel = subtitleText.textView;
        TextView shuffleButtonText = shuffleButton.textView;
        statusText = repeatButton.textView;
        infoText = likeButton.textView;
        moreText = shareButton.textView;
        TextView queueButtonText = queueButton.textView;
    }
}
