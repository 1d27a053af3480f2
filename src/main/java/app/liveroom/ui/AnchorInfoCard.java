/*
 * Fills and clears a live-room card showing an anchor's cover, blurred avatar, nickname, age with
 * gender badge, country and level icon. bindView caches the child views and attaches click
 * listeners, so it must run before resetCard or bindAnchor, which dereference those cached fields.
 * resetCard hides the card and its optional rows and restores the placeholder cover. It runs on
 * every room-info change and when a TaggedEntry with index 4121 is delivered on the main thread.
 * The static bindAnchor writes one AnchorInfo into the cached views and decides each row's
 * visibility from that data.
 */
package app.liveroom.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.image.loader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.telemetry3.ActivityStateHelper;
import app.telemetry3.UiUtils;
import app.ui4.AppLog;
import app.ui4.LevelIcons;
import app.crypto.MediaHelper;
import app.log.Untracked;
import app.live.feature.TaggedEntry;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import androidx.core.content.ContextCompat;

import live.room.base.BaseRoomController;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.IntMath;

@Untracked
public final class AnchorInfoCard extends BaseRoomController {
    /**
     * Cached child views, all null until bindView runs; resetCard and bindAnchor assume they are
     * set.
     */
    public ConstraintLayout rootLayout;
    public ImageView coverImage;
    public ImageView avatarImage;
    public TextView nicknameText;
    public TextView ageText;
    public ImageView levelIcon;
    public TextView countryText;
    /**
     * Assigned once in the static initializer below, before any instance exists.
     */
    public static final String tag;

    public AnchorInfoCard(View view, LifecycleOwner b9_22) {
        super(view, b9_22);
    }

    public final TextView getAgeText() {
        return this.ageText;
    }

    @Override
    public final void bindView(View view) {
        // Every lookup assumes the inflated layout contains these ids; a missing id leaves the
        // field null and fails later in resetCard or bindAnchor.
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.it8);
        this.coverImage = (ImageView) view.findViewById(R.id.jks);
        this.avatarImage = (ImageView) view.findViewById(R.id.jl3);
        this.nicknameText = (TextView) view.findViewById(R.id.kz7);
        this.ageText = (TextView) view.findViewById(R.id.kx4);
        this.levelIcon = (ImageView) view.findViewById(R.id.jlx);
        this.countryText = (TextView) view.findViewById(R.id.kz2);
        // Each click listener is constructed with the very view it is attached to.
        View findViewById = view.findViewById(R.id.d54);
        findViewById.setOnClickListener(new CardDebounceClickListener(findViewById));
        View findViewById2 = view.findViewById(R.id.d50);
        findViewById2.setOnClickListener(new CardActionClickListener(findViewById2));
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo roomInfo) {
        resetCard();
    }

    public final void resetCard() {
        // Restores the placeholder cover and hides the whole card, so stale anchor data is never
        // shown after a room switch.
        this.coverImage.setImageResource(R.mipmap.nlp);
        this.rootLayout.setVisibility(View.GONE);
        this.nicknameText.setText(MediaHelper.decodeText(""));
        this.countryText.setVisibility(View.GONE);
        getAgeText().setVisibility(View.GONE);
        this.levelIcon.setVisibility(View.GONE);
        AppLog.logInfo(MediaHelper.decodeText("fs/nkxg"), MediaHelper.decodeText("nkxg/gpf.tgugvWk"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(TaggedEntry taggedEntry) {
        // Only an entry whose index equals 4121 clears the card; every other TaggedEntry is
        // ignored.
        if (taggedEntry.index == 4121) {
            // Builds the log message one character at a time: characters in the range 33 to 127
            // are remapped through IntMath.sumModulo, wrapped back into 0..93 when negative, then
            // offset by 33 again; any other character, such as a space, is copied unchanged.
            char[] chars = new char[36];
            int i = 0;
            while (true) {
                String str = "GXGPVaTQQOaKPHQaEJCPIG jkfg nkxg gpf";
                if (i >= 36) {
                    break;
                }
                int charCode = str.charAt(i);
                if (charCode <= 127 && charCode >= 33) {
                    int shifted = IntMath.sumModulo(charCode, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charCode = shifted + 33;
                }
                chars[i] = (char) charCode;
                i = i + 1;
            }
            // Logs first and then resets, so the message is written even if the reset throws.
            AppLog.logInfo(tag, new String(chars));
            resetCard();
        }
    }

    /**
     * Static helper taking the card explicitly; it updates views directly, so it is meant to be
     * called on the main thread after bindView.
     */
    public static final void bindAnchor(AnchorInfoCard card, AnchorInfo anchorInfo) {
        // Image loading is skipped once the activity is destroyed, but the text and visibility
        // updates below still run.
        if (!ActivityStateHelper.isDestroyed(card.getActivity())) {
            Context context = card.getContext();
            ImageLoader.loadWithPlaceholderDefaults(context, card.coverImage, anchorInfo.getAvatarUrl(), 0.0f, 0, 56);
            // The same avatar URL is loaded again through Glide with a BlurTransformation of
            // radius 25 and sampling 5, and the blurred result is placed in avatarImage.
            RequestBuilder<Drawable> request = Glide.with(card.getContext()).load(anchorInfo.getAvatarUrl())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 5)));
            request.into(card.avatarImage);
        }
        card.nicknameText.setText(anchorInfo.getNickname());
        card.nicknameText.setVisibility(View.VISIBLE);
        String country = anchorInfo.getCountry();
        // A null or empty country hides the row; the text is still set below, so a later non-empty
        // bind only has to flip visibility.
        if (country == null || country.length() == 0) {
            card.countryText.setVisibility(View.GONE);
        } else {
            card.countryText.setVisibility(View.VISIBLE);
        }
        card.countryText.setText(anchorInfo.getCountry());
        TextView ageText2 = card.getAgeText();
        String str;
        // A non-positive age shows an empty string rather than "0".
        if (anchorInfo.getAge() > 0) {
            str = String.valueOf(anchorInfo.getAge());
        } else {
            char[] chars = new char[0];
            str = new String(chars);
        }
        ageText2.setText(str);
        // 0 and 8 are View.VISIBLE and View.GONE. The badge stays visible when gender is known
        // even without an age, e.g. age 0 with isMale true shows an empty text carrying only the
        // male icon and background.
        card.getAgeText().setVisibility((anchorInfo.getAge() > 0 || anchorInfo.isMale() || anchorInfo.isFemale()) ? 0 : 8);
        // Male is checked first, so an anchor reporting both genders gets the male badge.
        if (anchorInfo.isMale()) {
            Drawable drawable = ContextCompat.getDrawable(card.getContext(), R.mipmap.o0o);
            // When the drawable cannot be resolved, the background and icon from the previous bind
            // are left as they were.
            if (drawable != null) {
                card.getAgeText().setBackgroundResource(R.drawable.ej2);
                card.getAgeText().setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (anchorInfo.isFemale()) {
            Drawable drawable = ContextCompat.getDrawable(card.getContext(), R.mipmap.o0e);
            if (drawable != null) {
                card.getAgeText().setBackgroundResource(R.drawable.eay);
                card.getAgeText().setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            // Neither gender is known, so both the background and the start icon are cleared to
            // avoid keeping a previous anchor's badge.
            card.getAgeText().setBackgroundResource(0);
            card.getAgeText().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // Level 0 counts as present; only negative levels hide the icon, and the icon is loaded
        // for every level either way.
        UiUtils.setVisibleOrGone(card.levelIcon, anchorInfo.getAnchorLevel() >= 0);
        LevelIcons.loadLevelIcon(anchorInfo.getAnchorLevel(), card.levelIcon, true);
    }

    static {
        // Builds the tag prefix with the same per-character remapping used in onLiveRoomEvent,
        // then appends the class's simple name.
        char[] chars = new char[3];
        int i = 0;
        while (true) {
            String str = "fs/";
            if (i >= 3) {
                break;
            }
            int charCode = str.charAt(i);
            if (charCode <= 127 && charCode >= 33) {
                int shifted = IntMath.sumModulo(charCode, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charCode = shifted + 33;
            }
            chars[i] = (char) charCode;
            i = i + 1;
        }
        tag = new String(chars).concat(AnchorInfoCard.class.getSimpleName());
    }
}
