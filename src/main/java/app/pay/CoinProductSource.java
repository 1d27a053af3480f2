package app.pay;

public abstract interface CoinProductSource {
    
    /**
     * This is the blocking variant. getCoinProducts suspends and wraps the result in ApiResponse.
     */
    public abstract com.meldedor.videocall.lib_commons.model.pay.CoinProductsData getCoinProductsSync(java.lang.String scene,
    app.pay.ProductRequest request);
    
    public abstract java.lang.Object getCoinProducts(java.lang.String scene,
    app.pay.ProductRequest request,
    kotlin.coroutines.Continuation<? super app.http.ApiResponse<com.meldedor.videocall.lib_commons.model.pay.CoinProductsData>> continuation);
    
    // Overload that fills in a default ProductRequest.
    public final class DefaultImpls {

        public static com.meldedor.videocall.lib_commons.model.pay.CoinProductsData getCoinProductsSync(
                app.pay.CoinProductSource cache, java.lang.String scene) {
            // Mask 3 yields an all-empty PayInfo and payMethod 0. The receiver is the implementing
            // source (CoinProductsCache in the app).
            return cache.getCoinProductsSync(scene, new app.pay.ProductRequest(null, 0, 3));
        }
    }
}
