package app.ui9;

import app.base.BaseScreen;

import com.meldedor.videocall.R;

/**
 * Gives BaseScreen the layout R.layout.n79. Its view, data and listener hooks all do nothing.
 */
public final class SplashScreen extends BaseScreen {
   @Override
   public void initView() {
   }

   @Override
   public int getLayoutId() {
      return R.layout.n79;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initListener() {
   }
}
