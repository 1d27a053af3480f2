/*
 * Declares the payment operations layered on CoinProductSource: preparing payment for an activity,
 * starting a pay flow from a scene or from a full parameter model, opening a product dialog with a
 * result callback, checking whether a product is available, and returning a map of pay headers. It
 * inherits both coin product lookups.
 */
package app.pay;

public abstract interface PayManager extends app.pay.CoinProductSource {
    
    public abstract void initPay(androidx.activity.ComponentActivity activity);
    
    public abstract boolean startPay(android.content.Context activity,
    com.meldedor.videocall.lib_commons.model.pay.EventScene eventBusData,
    java.lang.String payScene,
    com.meldedor.videocall.lib_commons.model.PayExtraInfo payExtraInfo);
    
    public abstract void startPayment(android.content.Context activity,
    com.meldedor.videocall.lib_commons.model.PaymentParamModel params);
    
    public abstract void launchPayDialog(androidx.activity.ComponentActivity activity,
    java.util.List coinProductsData,
    app.pay.PayInfo params, boolean checkProduct,
    app.chat10.CoinProductsCallback callback);
    
    public abstract boolean isProductAvailable(com.meldedor.videocall.lib_commons.model.pay.CoinProductsData product);
    
    public abstract java.util.Map<java.lang.String, java.lang.String> getPayHeaders();
}
