/*
 * Presenter that, when constructed, stores itself in the presenter field of the WalletsView passed
 * as its contract, so that contract must be a WalletsView. onDestroy just defers to the base
 * class.
 */
package app.wallet;

import androidx.activity.ComponentActivity;

import app.wallet.view.WalletsView;
import pay.netbanking.PayPresenter;

public final class WalletPresenter extends PayPresenter {
   public WalletPresenter(ComponentActivity activity, PresenterContract<PayPresenter> contract) {
      // 16 - 18 is -2, so the substring step is skipped and the full name is appended.
      int excess = 16 - 18;
      StringBuilder tag = new StringBuilder("NPay_");
      String name = "WalletsPresenter";
      if (excess > 0) {
         name = "WalletsPresenter".substring(0, 18);
      }

      tag.append(name);
      ((WalletsView)contract).presenter = this;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
