package app.pay;

public abstract interface PayServiceCallback {
    
    public abstract void registerListener(app.callback2.Listener listener);
    
    public abstract void initPaySdk(android.app.Application application);
    
    /**
     * Takes the same three values as Activity.onActivityResult.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, android.content.Intent data);
    
    public abstract void notifyPayResult(java.lang.String payMethod, java.lang.String orderResult, boolean isRetry);
    
    /**
     * result has the type that createCoinOrder returns. paySrc is an int, while payMethod and both
     * scenes are strings.
     */
    public abstract void handleServiceOrder(com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo result,
    java.lang.String payMethod,
    java.lang.String sceneType,
    java.lang.String btnScene, int paySrc,
    app.pay.PayInfo params);
    
    public abstract void showOrderDialog(androidx.activity.ComponentActivity activity);
    
    public abstract void attachActivity(androidx.activity.ComponentActivity activity);

    /** The payment screen of the activity was cancelled (PaymentFragment.onCancel); nothing by default. */
    default void cancel(androidx.activity.ComponentActivity activity) {
    }

    /** The payment flow of the activity was closed (PaymentFragment.dismissPayFlow); nothing by default. */
    default void release(androidx.activity.ComponentActivity activity) {
    }
}
