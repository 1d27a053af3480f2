package app.pay.ui;

import com.base.paysdk.pay.util.WalletChecker;

/**
 * Told the result of PayNativePresenter's wallet check while the option list is built. Nothing in the presenter
 * reads the result, so it has no effect.
 */
public final class AudioFileProvider implements WalletChecker.Callback {
    @Override
    public void onResult(boolean available) {
    }
}
