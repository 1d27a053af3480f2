/*
 * Receives a parsed SVGA animation and plays it on the gift-wall screen by wrapping the entity in
 * an SVGADrawable and starting the binding's svgaView. Errors are ignored, and n() returns null.
 */
package app.anim2;

import com.opensource.svgaplayer.SVGADrawable;

import com.meldedor.videocall.internal.activity.user.UserGiftWallActivity;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class GiftWallSvgaCallback implements com.opensource.svgaplayer.z.n {
   public final UserGiftWallActivity activity;

   public GiftWallSvgaCallback(UserGiftWallActivity activity) {
      this.activity = activity;
   }

   @Override
   public final com.opensource.svgaplayer.z.n.i n() {
      return null;
   }

   @Override
   public final void onError() {
   }

   @Override
   public final void i(SVGAVideoEntity entity) {
      SVGADrawable drawable = new SVGADrawable(entity);
      int stableFlag = UserGiftWallActivity.NO_FLAGS;
      UserGiftWallActivity giftWall = this.activity;
      // The drawable is set before startAnimation so the view has content to play.
      giftWall.getBinding().svgaView.setImageDrawable(drawable);
      giftWall.getBinding().svgaView.startAnimation();
   }
}
