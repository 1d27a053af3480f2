/*
 * Renders a user's gift wall as a four-column grid under a title, and opens a full gift wall
 * screen when tapped. setData copies the user info, anchor flag and user id from a UserInfo into
 * fields and pushes the gift list to the adapter. openGiftWall later reads those same fields to
 * choose the reported event and the extras for the launched activity, so it depends on setData
 * having run with a non-empty gift wall. The constructor inflates the binding, sizes the grid
 * spacing from the screen width, and gives the title and more views click handlers that receive
 * this view.
 */
package com.meldedor.videocall.internal.widget.user;

import app.analytics.EventReporter2;
import app.chat.list.GiftItemBinder;
import app.crypto.StringTable;
import app.events.EventParams;
import app.gift.gallery.GalleryClickHandler;
import app.gift.gallery.GalleryRetryHandler;
import app.grid.SpacingDecoration;
import app.telemetry3.UiUtils;
import kotlin.text.StringsKt;
import app.ui.binding.GiftGalleryBinding;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.ui4.ScreenMetrics;
import app.ui4.ViewClickUtilsKt;
import app.util6.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.activity.user.UserGiftWallActivity;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem;

import java.util.Collection;
import androidx.databinding.DataBindingUtil;

/**
 * Gift wall section showing the user's gifts in a grid.
 */
public final class UserGiftGalleryView extends ConstraintLayoutWrapper {
    public GiftGalleryBinding binding;
    public GiftItemBinder adapter;
    public String userId;
    public UserInfo userInfo;
    public boolean anchor;
    public boolean gradientApplied;

    public UserGiftGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GiftGalleryBinding binding = GiftGalleryBinding.inflate(InflaterProvider.getInflater(context), this, true);
        this.binding = binding;

        // Initialize grid with 4 columns
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, 1, false);
        binding.giftList.setLayoutManager(layoutManager);
        // This is the horizontal space left after four 71 dp cells and 37 dp of fixed margins. For
        // example, at 3 px per dp on a 1080 px screen: 1080 - 852 - 96 - 15 = 117 px.
        float width = (ScreenMetrics.screenWidth - (4 * UiUtils.dpToPxFloat(71)))
                - UiUtils.dpToPxFloat(32) - UiUtils.dpToPxFloat(5);
        AppLog.logDebug(StringTable.decode("WugtIkhvIcnngt{Xkgy"), StringTable.decode("urcekpi?") + width + StringTable.decode(" uetggpYkfvj?") + ScreenMetrics.screenWidth);
        // The leftover width is split into five gaps, one around and between each of the four
        // columns. The cast truncates, so 117 / 5 = 23.4 becomes 23 px.
        SpacingDecoration spacingDecoration = new SpacingDecoration((int) (width / 5), true, false);
        binding.giftList.addItemDecoration(spacingDecoration);
        this.adapter = new GiftItemBinder();
        binding.giftList.setAdapter(this.adapter);

        ViewClickUtilsKt.setSafeClickListener(this.binding.titleText, new GalleryClickHandler(this));

        ViewClickUtilsKt.setSafeClickListener(this.binding.moreView, new GalleryRetryHandler(this));
    }

    /**
     * Only logs when the user id is null or blank, so a tap before setData has stored an id
     * neither reports an event nor navigates. Otherwise it reports a click event whose name
     * depends on the anchor flag. It then starts UserGiftWallActivity with two extras: a wall
     * type, also chosen by the anchor flag, and the user id.
     */
    public static final void openGiftWall(UserGiftGalleryView userGiftGalleryView) {
        String targetUid = userGiftGalleryView.userId;
        if (targetUid != null && !StringsKt.isBlank(targetUid)) {
            String statUserRole = null;
            if (userGiftGalleryView.anchor) {
                String eventValue = StringTable.decode("enkem");
                String decodedText = CommonUtils.decodeText();
                UserInfo info = userGiftGalleryView.userInfo;
                if (info != null) {
                    statUserRole = info.getStatUserRole();
                }
                // The role falls back to a fixed decoded value when either the user info or its
                // role is missing. The same fallback is used in the branch below.
                String roleValue = statUserRole == null ? StringTable.decode("") : statUserRole;
                EventReporter2 event = new EventReporter2(StringTable.decode("rtqhkngarciguaikhvatgegkxg"));
                EventParams.addParams("gxgpvacevkqp", event, eventValue, "tqng", decodedText, "vctigvatqng", roleValue);
                EventReporter2.sendDefault(event, false, 3);
            } else {
                String eventValue = StringTable.decode("enkem");
                String decodedText = CommonUtils.decodeText();
                UserInfo info = userGiftGalleryView.userInfo;
                if (info != null) {
                    statUserRole = info.getStatUserRole();
                }
                String roleValue = statUserRole == null ? StringTable.decode("") : statUserRole;
                EventReporter2 event = new EventReporter2(StringTable.decode("rtqhkngarciguaikhvaugpf"));
                EventParams.addParams("gxgpvacevkqp", event, eventValue, "tqng", decodedText, "vctigvatqng", roleValue);
                EventReporter2.sendDefault(event, false, 3);
            }
            Context context = userGiftGalleryView.getContext();
            String wallType = StringTable.decode(userGiftGalleryView.anchor ? "ikhvuatgegkxgf" : "ikhvuaugpv");
            String uid = userGiftGalleryView.userId;
            String extraUid = uid == null ? StringTable.decode("") : uid;
            Intent intent = new Intent(context, UserGiftWallActivity.class);
            intent.putExtra(StringTable.decode("v{rg"), wallType);
            intent.putExtra(StringTable.decode("vctigvawkf"), extraUid);
            context.startActivity(intent);
            return;
        }
        AppLog.logInfo(StringTable.decode("WugtIkhvIcnngt{Xkgy"), StringTable.decode("vctigvWkf ku pwnn"));
    }

    /**
     * A null or empty gift wall hides the whole section with GONE and leaves the stored user
     * fields as they were. Only a non-empty wall makes the section visible and updates those
     * fields.
     */
    public final void setData(UserInfo info) {
        AppLog.logDebug(StringTable.decode("WugtIkhvIcnngt{Xkgy"), StringTable.decode("ugvFcvc kuCpejqt?") + this.anchor);
        java.util.List<UserGiftItem> giftWall = info.getGiftWall();
        Collection<UserGiftItem> collection = giftWall;
        if (!(collection == null || collection.isEmpty())) {
            setVisibility(android.view.View.VISIBLE);
            this.userInfo = info;
            // These fields are kept for openGiftWall. The anchor flag also selects the header
            // image and the title text below.
            this.anchor = info.isAnchor();
            this.userId = info.getUid();
            this.binding.headerBackground.setBackgroundResource(this.anchor ? R.mipmap.oa_ : R.mipmap.oa3);
            this.binding.titleText.setText(ResourceUtilsKt.getString2(this.anchor ? R.string.q3t : R.string.q3m));
            getAdapter().submitList(info.getGiftWall());
            // The title gradient is built only on the first call that has gifts. It spans from x =
            // 0 to the measured width of the title text set just above, shades from the first
            // colour to the second, and clamps beyond either end. Later calls keep that shader
            // even if the title text changes.
            if (!this.gradientApplied) {
                this.gradientApplied = true;
                Shader linearGradient = new LinearGradient(
                        0.0f, 0.0f,
                        this.binding.titleText.getPaint().measureText(this.binding.titleText.getText().toString()),
                        0.0f,
                        new int[]{
                                ResourceUtilsKt.getColor(R.color.crk),
                                ResourceUtilsKt.getColor(R.color.cra)
                        },
                        new float[]{0.0f, 1.0f},
                        Shader.TileMode.CLAMP);
                this.binding.titleText.getPaint().setShader(linearGradient);
                return;
            }
            return;
        }
        setVisibility(GONE);
    }

    /**
     * Returns the stored adapter, which is null only if setAdapter was given null.
     */
    public final GiftItemBinder getAdapter() {
        GiftItemBinder binder = this.adapter;
        if (binder != null) {
            return binder;
        }
        return null;
    }

    public final GiftGalleryBinding getBinding() {
        return this.binding;
    }

    /**
     * Replaces only the stored reference: the grid keeps the adapter it was given in the
     * constructor, while setData submits to whichever adapter is stored here.
     */
    public final void setAdapter(GiftItemBinder giftItemBinder) {
        this.adapter = giftItemBinder;
    }

    /**
     * Replaces only the stored reference: the views already inflated into this layout stay, and
     * setData then writes to the new binding's views.
     */
    public final void setBinding(GiftGalleryBinding giftGalleryBinding) {
        this.binding = giftGalleryBinding;
    }
}
