/*
 * Binds a task record to a list header row. The title shows the task name followed by
 * current/total progress, with the current and total counts each in its own color. The subtitle's
 * text and background depend on whether the status is 1. The bind method casts both arguments, so
 * it must only receive TaskInfo2 items and BaseListHeaderBinding bindings.
 */
package app.user2;

import activity.StringHelper;

import app.crypto.MediaHelper;
import app.databinding2.BaseListHeaderBinding;
import app.live.model.TaskInfo2;
import app.ui4.ResourceUtilsKt;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class ColoredCountItem extends BindingAdapter2 {
    @Override
    public final int getLayoutRes() {
        return R.layout.n8u;
    }

    @Override
    public final void bind(Object taskInfo2, ViewDataBinding viewDataBinding) {
        TaskInfo2 taskInfo2Ref = (TaskInfo2) taskInfo2;
        viewDataBinding.setVariable(10, taskInfo2Ref);

        BaseListHeaderBinding baseListHeaderBinding = (BaseListHeaderBinding) viewDataBinding;


        String title = taskInfo2Ref.getTaskName();
        // A null name becomes empty, so the title then starts with a space.
        String concat = (title != null ? title : "") + " ";
        String curText = String.valueOf(taskInfo2Ref.getCurProgress());
        String totalText = String.valueOf(taskInfo2Ref.getTotalProgress());
        // Span offsets come from these pieces: with name "Watch", current 3 and total 10, the text
        // is "Watch 3/10", the current span covers indexes 6 to 7 and the total span covers 8 to
        // 10.
        String prefix = concat + curText + "/";
        String progressStr = StringHelper.concat(prefix, totalText);
        SpannableString spannableString = new SpannableString(progressStr);
        ForegroundColorSpan curSpan = new ForegroundColorSpan(Color.parseColor(MediaHelper.decodeText("%;279HH")));
        ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor(MediaHelper.decodeText("%:5:5::")));
        // If span setup or setText throws, the error is dropped and the title is left unset by
        // this call.
        try {
            int curIdx = concat.length();
            // Text inserted at either edge does not take the color.
            spannableString.setSpan(curSpan, curIdx, curIdx + curText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int totalIdx = prefix.length();
            spannableString.setSpan(totalSpan, totalIdx, totalIdx + totalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseListHeaderBinding.title.setText(spannableString);
        } catch (Exception e) {
        }

        int status = taskInfo2Ref.getStatus();
        TextView subtitleView = baseListHeaderBinding.subtitle;
        // Any status other than 1, including unexpected values, gets the second text and
        // background.
        if (status == 1) {
            subtitleView.setText(ResourceUtilsKt.getString2(R.string.ozv));
            subtitleView.setBackgroundResource(R.drawable.ee0);
        } else {
            subtitleView.setText(ResourceUtilsKt.getString2(R.string.ozw));
            subtitleView.setBackgroundResource(R.drawable.ee2);
        }
    }
}
