/*
 * Holds the views and child bindings of a call-screen layout as public final fields for subclasses
 * and callers, and registers 12 observed local fields with ViewDataBinding. The constructor stores
 * each argument as given. It then derives shortcut fields by reading views out of the child
 * bindings, so every child except controlBar must be non-null or construction throws
 * NullPointerException. This class holds no binding logic; CallControlsBinding builds the
 * arguments from a mapped view tree and tracks changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCallBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final AvatarViewBinding avatarView;
    public final TextView bannerText;
    public final MicButtonBinding2 micButton;
    public final ImageView micImage;
    public final LinearLayout participantContainer;
    public final LinearLayout participantList;
    public final ParticipantListBinding2 toolbarBinding;
    public final TextView toolbarTitle;
    public final View cameraIcon;
    public final CameraButtonBinding2 cameraButton;
    public final ChatPanelBinding chatPanel;
    public final ImageView chatIcon;
    /**
     * Set to 0 in the static block below and not read by this class.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * The five ConstraintLayouts come from distinct slots. CallControlsBinding passes the root
     * view itself as footerLayout.
     */
    public final ConstraintLayout topLayout, middleLayout, bottomLayout, sideLayout, footerLayout;
    public final ControlBarBinding2 controlBar;
    public final ImageView thumbnailImage;
    public final ToolbarBinding4 toolbarView;
    public final RosterBinding roster;
    public final RecyclerView rosterList;
    public final BannerBinding2 banner;
    public final ImageView logoImage;
    public final ImageView hangupIcon;
    public final HangupButtonBinding2 hangupButton;
    public final SeekBar progressBar;
    public final ProgressBinding progressBinding;
    public final TitleBinding5 titleView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View spacer;
    static {
        DEFAULT_FLAGS = 0;
    }

    public BaseCallBinding(final Object _bindingComponent, final View _root, final ConstraintLayout _top, final ConstraintLayout _middle, final ConstraintLayout _bottom, final ConstraintLayout _side, final ControlBarBinding2 _controlBar, final AvatarViewBinding _avatarView, final MicButtonBinding2 _micButton, final LinearLayout _participantList, final ParticipantListBinding2 _toolbarBinding, final ImageView _thumbnailImage, final ToolbarBinding4 _toolbarView, final ConstraintLayout _footer, final CameraButtonBinding2 _cameraButton, final ChatPanelBinding _chatPanel, final RosterBinding _roster, final BannerBinding2 _banner, final ImageView _logoImage, final HangupButtonBinding2 _hangupButton, final SeekBar _progressBar, final ProgressBinding _progressBinding, final TitleBinding5 _titleView, final TextView _titleText, final TextView _subTitleText, final View _spacer) {
        // 12 is the number of local field ids reserved for observed children. It matches cases 0
        // to 11 of CallControlsBinding.onFieldChange.
        super(_bindingComponent, _root, 12);
        this.topLayout = _top;
        this.middleLayout = _middle;
        this.bottomLayout = _bottom;
        this.sideLayout = _side;
        this.controlBar = _controlBar;
        this.avatarView = _avatarView;
        this.micButton = _micButton;
        this.participantList = _participantList;
        this.toolbarBinding = _toolbarBinding;
        this.thumbnailImage = _thumbnailImage;
        this.toolbarView = _toolbarView;
        this.footerLayout = _footer;
        this.cameraButton = _cameraButton;
        this.chatPanel = _chatPanel;
        this.roster = _roster;
        this.banner = _banner;
        this.logoImage = _logoImage;
        this.hangupButton = _hangupButton;
        this.progressBar = _progressBar;
        this.progressBinding = _progressBinding;
        this.titleView = _titleView;
        this.titleText = _titleText;
        this.subtitleText = _subTitleText;
        this.spacer = _spacer;
        // From here the shortcut fields are read from the child bindings stored above. Each line
        // dereferences its child, so a null child fails here.
        this.avatarImage = this.avatarView.avatarImage;
        this.micImage = this.micButton.micImage;
        this.participantContainer = this.toolbarBinding.container;
        // Read from toolbarBinding.label but not kept; this still requires label to be non-null.
        TextView toolbarText = this.toolbarBinding.label.text;
        this.toolbarTitle = this.toolbarView.titleText;
        this.cameraIcon = this.cameraButton.iconView;
        this.chatIcon = this.chatPanel.chatIcon;
        this.rosterList = this.roster.recyclerView;
        // bannerImage and, below, progressImage are read and then dropped like toolbarText.
        ImageView bannerImage = this.banner.bannerImage;
        this.hangupIcon = this.hangupButton.hangupIcon;
        ImageView progressImage = this.progressBinding.progressImage;
        // bannerText is taken from titleView's text view, not from banner.
        this.bannerText = this.titleView.titleText;
    }
}
