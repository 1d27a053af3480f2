/*
 * A clickable span in LoginActivity that records the click and opens WebViewActivity with
 * open_url_type 1. It is drawn in the a5g color with underlining turned off.
 */
package app.review;

import app.login.ui.LoginActivity;
import app.login.ui.WebViewActivity;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meldedor.videocall.R;

public final class NoUnderlineLinkSpanType1 extends ClickableSpan {
   public final LoginActivity host;

   public NoUnderlineLinkSpanType1(LoginActivity activity) {
      super();
      this.host = activity;
   }

   public void onClick(View view) {
      AppUtils.resolveServiceImpl().recordClick();
      Context context = this.host;
      Intent intent = new Intent(context, WebViewActivity.class);
      int defaultType = WebViewActivity.DEFAULT_TYPE;
      // NoUnderlineLinkSpanType2 differs only by sending 2.
      intent.putExtra("open_url_type", 1);
      context.startActivity(intent);
   }

   public void updateDrawState(TextPaint paint) {
      super.updateDrawState(paint);
      paint.setColor(this.host.getResources().getColor(R.color.a5g, null));
      // Must follow super.updateDrawState, because the base ClickableSpan turns underlining on
      // there.
      paint.setUnderlineText(false);
   }
}
