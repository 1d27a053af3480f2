/*
 * Binds one sign-in day cell: it fills the count and day texts, loads the reward image, sizes the
 * image and the cell, then styles the cell from the item's status and the adapter's selectedDay.
 * The public fields highlighted, selectedDay and onItemReady are read on each bind, so a change to
 * them shows only on cells bound after it. applySignedStyle holds the look shared by signed and
 * selected cells, and setTopMargin places the reward image and side icon before the sizes are set.
 */
package signin.ui;

import app.dialog.callback.ViewUtils;
import app.image.loader.ImageLoader;
import app.telemetry3.UiUtils;
import app.ui4.ResourceUtilsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.signin.SignInItem;
import com.meldedor.videocall.lib_commons.model.signin.SignInReward;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class SignInAdapter extends BaseAdapter {
    /**
     * Pixel values converted from dp once per adapter and truncated to int. convert passes them as
     * the two size arguments of ViewUtils.setViewSize: the big ones for day 7 and the day ones for
     * every other day.
     */
    public final int dayIconTopMargin = (int) UiUtils.dpToPxFloat(50);
    public final int dayIconStartMargin = (int) UiUtils.dpToPxFloat(41);
    public final int bigIconTopMargin = (int) UiUtils.dpToPxFloat(74);
    public final int bigIconStartMargin = (int) UiUtils.dpToPxFloat(49);
    public final int dayTextTopMargin = (int) UiUtils.dpToPxFloat(58);
    public final int bigTextTopMargin = (int) UiUtils.dpToPxFloat(120);
    public final int textStartMargin = (int) UiUtils.dpToPxFloat(71);

    /**
     * Picks which of the two colour and background pairs applySignedStyle uses.
     */
    public boolean highlighted;
    /**
     * A status 0 or 2 item whose day equals this value gets the signed style instead of its own.
     */
    public int selectedDay;
    /**
     * Called with the cell container for each bound item whose canSignIn returns true; while null,
     * nothing is called.
     */
    public Function1<? super View, Unit> onItemReady;

    public SignInAdapter() {
        // Fixes the item layout; every view id read in convert comes from it.
        super(R.layout.n3p, null);
    }

    /**
     * Does nothing unless bigImage has ConstraintLayout params. Start, end and bottom margins of
     * bigImage become 0, and sideIcon keeps its own params with the same top margin.
     */
    public static void setTopMargin(int dpTop, ImageView bigImage, ImageView sideIcon) {
        ViewGroup.LayoutParams lp = bigImage.getLayoutParams();
        ConstraintLayout.LayoutParams params = (lp instanceof ConstraintLayout.LayoutParams) ? (ConstraintLayout.LayoutParams) lp : null;
        if (params == null) return;
        // setMargins overwrites all four margins, which is why start, end and bottom end up 0.
        params.setMargins(0, UiUtils.dpToPxInt(dpTop), 0, 0);
        bigImage.setLayoutParams(params);
        ViewGroup.LayoutParams sideLp = sideIcon.getLayoutParams();
        // sideIcon only needs margin params, and if it lacks them only its update is skipped, not
        // the one already made to bigImage.
        if (sideLp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams sideParams = (ViewGroup.MarginLayoutParams) sideLp;
            sideParams.topMargin = UiUtils.dpToPxInt(dpTop);
            sideIcon.setLayoutParams(sideParams);
        }
    }

    /**
     * Used for status 1 and for the selected day. Only the count text colour and the background
     * depend on highlighted.
     */
    public final void applySignedStyle(ImageView sideIcon, TextView dayText, TextView countText,
                                       ImageView stampImage, ImageView bigImage, ConstraintLayout container) {
        dayText.setSelected(true);
        if (highlighted) {
            countText.setTextColor(ResourceUtilsKt.getColor(R.color.cos));
            container.setBackground(ResourceUtilsKt.getDrawable(R.drawable.ibf));
        } else {
            container.setBackground(ResourceUtilsKt.getDrawable(R.drawable.ibc));
            countText.setTextColor(ResourceUtilsKt.getColor(R.color.ae0));
        }
        ViewUtils.show(sideIcon);
        ViewUtils.show(dayText);
        ViewUtils.hide(stampImage);
        bigImage.setAlpha(1.0F);
    }

    @Override
    public final void convert(ItemHolder holder, Object obj) {
        // The cast runs before the null check, and casting null succeeds, so a null item still
        // reaches the early return.
        SignInItem item = (SignInItem) obj;
        if (holder == null || item == null) return;

        ConstraintLayout container = (ConstraintLayout) holder.getView(R.id.k1c);
        ImageView sideIcon = (ImageView) holder.getView(R.id.k_r);
        ImageView bigImage = (ImageView) holder.getView(R.id.k_i);
        ImageView stampImage = (ImageView) holder.getView(R.id.k_s);
        TextView dayText = (TextView) holder.getView(R.id.k_n);
        TextView countText = (TextView) holder.getView(R.id.k_p);

        countText.setText(item.getCountText());
        dayText.setText(item.getDayText());

        String cachedUrl = ImageLoader.lastUrl;
        Context ctx = bigImage.getContext();
        SignInReward rewardData = item.getReward();

        // A missing reward passes a null URL rather than skipping the call, so the loader runs for
        // every bound cell.
        ImageLoader.loadWithListenerDefaults(
                ctx,
                bigImage,
                rewardData != null ? rewardData.getBigImg() : null,
                R.mipmap.nrx, null, null, null, 112
        );

        int day = item.getDay();

        // Day 7 gets a 2 dp top margin with 74 and 49 dp for the image and 120 and 71 dp for the
        // cell. Every other day gets 10 dp with 50 and 41 dp, and 58 and 71 dp.
        if (day == 7) {
            setTopMargin(2, bigImage, sideIcon);
            ViewUtils.setViewSize(bigImage, bigIconTopMargin, bigIconStartMargin);
            ViewUtils.setViewSize(container, bigTextTopMargin, textStartMargin);
        } else {
            setTopMargin(10, bigImage, sideIcon);
            ViewUtils.setViewSize(bigImage, dayIconTopMargin, dayIconStartMargin);
            ViewUtils.setViewSize(container, dayTextTopMargin, textStartMargin);
        }

        // Only statuses 0, 1 and 2 are styled; for any other value this bind leaves colours,
        // backgrounds and visibility untouched.
        int status = item.getStatus();
        if (status == 0) {
            if (selectedDay == item.getDay()) {
                applySignedStyle(sideIcon, dayText, countText, stampImage, bigImage, container);
            } else {
                // Unselected status 0 uses the plain colour and background, shows the day text
                // unselected, and hides the side icon and the stamp.
                countText.setTextColor(ResourceUtilsKt.getColor(R.color.cos));
                dayText.setSelected(false);
                container.setBackground(ResourceUtilsKt.getDrawable(R.drawable.ib7));
                ViewUtils.hide(sideIcon);
                ViewUtils.show(dayText);
                ViewUtils.hide(stampImage);
                bigImage.setAlpha(1.0F);
            }
        } else if (status == 1) {
            applySignedStyle(sideIcon, dayText, countText, stampImage, bigImage, container);
        } else if (status == 2) {
            if (selectedDay == item.getDay()) {
                applySignedStyle(sideIcon, dayText, countText, stampImage, bigImage, container);
            } else {
                // Unselected status 2 shows the stamp in place of the side icon and day text, and
                // dims the image to half opacity.
                countText.setTextColor(ResourceUtilsKt.getColor(R.color.cpw));
                container.setBackground(ResourceUtilsKt.getDrawable(R.drawable.ibd));
                ViewUtils.hide(sideIcon);
                ViewUtils.hide(dayText);
                ViewUtils.show(stampImage);
                bigImage.setAlpha(0.5F);
            }
        }

        // Runs after styling and sizing, so the callback receives the container in its final state
        // for this bind.
        if (item.canSignIn()) {
            Function1<? super View, Unit> cb = onItemReady;
            if (cb != null) {
                cb.invoke(container);
            }
        }
    }
}
