/*
 * A clickable text span in LoginActivity that records the click and then opens WebViewActivity
 * with open_url_type 1. Its text is drawn in the cox color and keeps the default underline.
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

public final class ColorLinkSpanType1 extends ClickableSpan {
   public final LoginActivity host;

   public ColorLinkSpanType1(LoginActivity activity) {
      super();
      this.host = activity;
   }

   public void onClick(View view) {
      AppUtils.resolveServiceImpl().recordClick();
      Context context = this.host;
      Intent intent = new Intent(context, WebViewActivity.class);
      int defaultType = WebViewActivity.DEFAULT_TYPE;
      // The value 1 is the only difference from ColorLinkSpanType2, which sends 2.
      intent.putExtra("open_url_type", 1);
      context.startActivity(intent);
   }

   public void updateDrawState(TextPaint paint) {
      super.updateDrawState(paint);
      // Setting the color after super replaces the link color the base span applies.
      paint.setColor(this.host.getResources().getColor(R.color.cox, null));
   }
}
