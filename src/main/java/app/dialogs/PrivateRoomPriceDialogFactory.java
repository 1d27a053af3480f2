/*
 * Builds a centered price-confirmation dialog from a PrivateRoomPriceSetting. It inflates a layout
 * and sets a title made of the base price, an optional 18dp icon and a minute count. It sets a
 * description from the base minutes and the per-minute price, wires the close and confirm
 * listeners, and sends an analytics event before returning the dialog. The confirm listener gets
 * the callback, the checkbox and the dialog, so both are still reachable when confirm is tapped.
 */
package app.dialogs;

import app.ui4.DialogFactory;
import app.ui4.ResourceUtilsKt;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import app.telemetry3.ViewUtils;
import app.ui4.AppLogs;
import kotlin.jvm.functions.Function1;
import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomPriceSetting;
import text.span.DrawableSpan;

import java.util.Arrays;

public final class PrivateRoomPriceDialogFactory {
    public static final Dialog createPriceDialog(FragmentActivity activity, PrivateRoomPriceSetting setting, Function1 callback) {
        View view = InflaterProvider.from(activity).inflate(R.layout.dhf, null);
        Dialog dialog = DialogFactory.createCenteredDialog(activity, view, false, false, false, false, false, false, 0.0F, 508);
        TextView titleView = (TextView) view.findViewById(R.id.kta);
        TextView descView = (TextView) view.findViewById(R.id.kmm);
        TextView confirmView = (TextView) view.findViewById(R.id.kiq);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.inm);
        ImageView closeView = (ImageView) view.findViewById(R.id.jdh);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringTable.MediaHelper.decodeText("Urgpf ") + setting.getBasePrice());
        Resources resources = activity.getResources();
        // ResourcesCompat.getDrawable may return null; in that case the icon and its two spacer
        // appends are skipped, and the minute text follows the price directly.
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.mipmap.oh7, null);
        if (drawable != null) {
            // Gives the drawable explicit bounds of 18dp per side, each converted to pixels
            // separately, instead of relying on its intrinsic size.
            drawable.setBounds(0, 0, ViewUtils.UiUtils.dpToPxInt(18), ViewUtils.UiUtils.dpToPxInt(18));
            DrawableSpan span = new DrawableSpan(drawable);
            builder.append(StringTable.MediaHelper.decodeText(" "));
            // The span covers only the range [length-1, length), the last character just appended.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading onto text appended afterwards.
            builder.setSpan(span, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(StringTable.MediaHelper.decodeText(" "));
        }
        // The q96 format string receives the base minutes as its only argument; Arrays.copyOf only
        // copies the one-element argument array.
        builder.append(String.format(ResourceUtilsKt.getString2(R.string.q96),
                Arrays.copyOf(new Object[]{Integer.valueOf(setting.getBaseMinute())}, 1)));
        titleView.setText(builder);
        // getFormattedString already fills in the base minutes and the price per minute. The outer
        // String.format then runs on that text with an empty argument list.
        descView.setText(String.format(ResourceUtilsKt.getFormattedString(R.string.q8y, Integer.valueOf(setting.getBaseMinute()),
                Integer.valueOf(setting.getPricePerMin())), Arrays.copyOf(new Object[0], 0)));
        closeView.setOnClickListener(new CloseClickListener(closeView, dialog));
        confirmView.setOnClickListener(new ConfirmClickListener2(confirmView, callback, checkBox, dialog));
        // The event is built and sent every time this factory method runs, before the dialog is
        // returned to the caller.
        String action = StringTable.MediaHelper.decodeText("ujqy");
        EventReporter2 reporter;
        // reporter and reporter1 are the same EventReporter2 instance, passed twice to putAndSend.
        EventReporter2 reporter1 = reporter = new EventReporter2(StringTable.MediaHelper.decodeText("eqphktocvkqparqrawr"));
        logger.HashCombiner.putAndSend("gxgpvacevkqp", reporter, action, reporter1, false, 3);
        return dialog;
    }
}
