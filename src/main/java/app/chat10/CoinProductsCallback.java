package app.chat10;

/**
 * Handed to PayManager.launchPayDialog with the coin products the dialog shows. No caller in the
 * tree invokes a member of it, so it declares none.
 */
public interface CoinProductsCallback {
}
