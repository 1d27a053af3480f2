/*
 * Fills a permission prompt held in an ItemDetailBinding2: textFour gets the headline followed by
 * the app icon, then three rows (notification, app-ops, overlay) are each filled and shown, or
 * hidden. Every text comes from a PermissionPromptTexts built once in the constructor. The binding
 * field must be assigned before bind() runs; until then bind() does nothing.
 */
package app.dialogs;

import static strings.StringDecoder.decodeText;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import app.device.DeviceInfo2;
import text.span.DrawableSpan;
import text.span.PlainSpannableBuilder;
import text.span.NonNullSpannableString;
import app.ui.binding.ItemDetailBinding2;
import app.ui4.AppOpsPermission;
import app.ui4.NotificationPermissionChecker;
import app.ui4.OverlayPermission;
import app.ui4.PermissionState;
import app.ui4.ResourceUtilsKt;

import app.compat.Drawables;
import com.meldedor.videocall.R;

/**
 * Encapsulates bind() — fills the headline with the app icon and shows or hides the
 * three permission rows, enabling each row's image according to its permission state.
 */
public final class ReviewPromptBinder {

    /**
     * Assigned from outside the class; bind() reads it on each call and returns early while it is
     * null.
     */
    public ItemDetailBinding2 binding;
    public Dialog dialog;
    public final PermissionPromptTexts strings;

    /**
     * The seven strings are resolved once, here, so bind() reads them from this object rather than
     * from resources.
     */
    public ReviewPromptBinder() {
        this.strings = new PermissionPromptTexts(
                ResourceUtilsKt.getString2(R.string.ov9),
                ResourceUtilsKt.getString2(R.string.ov8),
                ResourceUtilsKt.getString2(R.string.ov1),
                ResourceUtilsKt.getString2(R.string.ov6),
                ResourceUtilsKt.getString2(R.string.ov5),
                ResourceUtilsKt.getString2(R.string.ovb),
                ResourceUtilsKt.getString2(R.string.ov3));
    }

    public final void bind() {
        ItemDetailBinding2 binding = this.binding;
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        // The target icon height in pixels, taken from a dimension resource.
        int itemViewHeight = root.getContext().getResources().getDimensionPixelSize(R.dimen.arm);
        Drawable appIcon = Drawables.getDrawable(root.getContext(), R.mipmap.o0_);

        if (appIcon != null) {
            // Keeps the icon's aspect ratio at the target height: an icon of 96 by 48 with a
            // height of 60 gets bounds 0,0,120,60.
            appIcon.setBounds(0, 0,
                    (appIcon.getIntrinsicWidth() * itemViewHeight) / appIcon.getIntrinsicHeight(),
                    itemViewHeight);
            int defaultFlags = PlainSpannableBuilder.DEFAULT_FLAGS;
            String prefix = "";
            SpannableString prefixText = new NonNullSpannableString(prefix);
            SpannableStringBuilder builder = new PlainSpannableBuilder();
            String headline = strings.getHeadline();
            // Each piece is appended only when it is non-empty, so an empty string adds nothing to
            // the headline.
            if (prefixText.length() != 0) {
                builder.append(prefixText);
            }
            SpannableString headlineText = new NonNullSpannableString(headline);
            // This decoded text is appended between the headline and the icon placeholder.
            String spacer = decodeText("  ");
            if (headlineText.length() != 0) {
                builder.append(headlineText);
            }
            SpannableString spacerText = new NonNullSpannableString(spacer);
            String iconPlaceholder = decodeText(",");
            if (spacerText.length() != 0) {
                builder.append(spacerText);
            }
            // The icon is drawn over the placeholder character
            SpannableString comma = new NonNullSpannableString(iconPlaceholder);
            DrawableSpan iconSpan = new DrawableSpan(appIcon);
            int len = comma.length();
            if (len >= 0) {
                // The span covers the whole placeholder, so the drawable replaces it.
                comma.setSpan(iconSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (comma.length() != 0) {
                builder.append(comma);
            }
            // Without an icon this line is never reached, and textFour keeps its previous text.
            binding.textFour.setText(builder);
        }

        // The row is shown only when its flag is on and the device check also passes; otherwise
        // all three of its views are hidden.
        if (strings.isNotificationRowEnabled() && DeviceInfo2.isManufacturerMatch()) {
            // The image is enabled only when the checker reports Allowed, so its enabled state
            // shows whether the permission is granted.
            binding.imageOne.setEnabled(NotificationPermissionChecker.checkNotificationPermission() == PermissionState.Allowed);
            binding.textFive.setText(strings.getNotificationTitle());
            binding.textThree.setText(strings.getNotificationSummary());
            // Hidden rows are GONE, so they take up no space.
            binding.textFive.setVisibility(View.VISIBLE);
            binding.textThree.setVisibility(View.VISIBLE);
            binding.imageOne.setVisibility(View.VISIBLE);
        } else {
            binding.textFive.setVisibility(View.GONE);
            binding.textThree.setVisibility(View.GONE);
            binding.imageOne.setVisibility(View.GONE);
        }

        // Gated like the notification row: both the flag and the device check must pass.
        if (strings.isAppOpsRowEnabled() && DeviceInfo2.isManufacturerMatch()) {
            binding.imageThree.setEnabled(AppOpsPermission.checkAppOpStatus() == PermissionState.Allowed);
            binding.textTwo.setText(strings.getAppOpsTitle());
            binding.textOne.setText(strings.getAppOpsSummary());
            binding.textTwo.setVisibility(View.VISIBLE);
            binding.textOne.setVisibility(View.VISIBLE);
            binding.imageThree.setVisibility(View.VISIBLE);
        } else {
            binding.textTwo.setVisibility(View.GONE);
            binding.textOne.setVisibility(View.GONE);
            binding.imageThree.setVisibility(View.GONE);
        }

        // This row depends only on its flag, not on the device check.
        if (strings.isOverlayRowEnabled()) {
            binding.imageTwo.setEnabled(!OverlayPermission.hasOverlayPermission());
            binding.textEight.setText(strings.getOverlayTitle());
            binding.textSeven.setText(strings.getOverlaySummary());
            binding.textEight.setVisibility(View.VISIBLE);
            binding.textSeven.setVisibility(View.VISIBLE);
            binding.imageTwo.setVisibility(View.VISIBLE);
        } else {
            binding.textEight.setVisibility(View.GONE);
            binding.textSeven.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
        }
    }
}
