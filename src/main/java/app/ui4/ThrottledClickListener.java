/*
 * Click listener that makes the target view unclickable, runs the action, and then posts a
 * ClickableRestorer that makes it clickable again after 600 ms.
 */
package app.ui4;

import android.view.View;

import com.meldedor.videocall.lib_commons.widget.text.DtTextView;

public final class ThrottledClickListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;
    public final View target;

    public ThrottledClickListener(DtTextView tv, kotlin.jvm.functions.Function0 action) {
        this.target = tv;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabling before the action stops the view from turning taps into clicks until the
        // restorer runs.
        this.target.setClickable(false);
        this.action.invoke();
        this.target.postDelayed(new ClickableRestorer(this.target), 600L);
    }
}
