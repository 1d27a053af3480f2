/*
 * Runs the coin top-up panel shown during a call, bound to an existing container view. The
 * constructor wires the close button, a two-column product grid and LiveData observers, then asks
 * PayViewModel for coin products under a fresh event id. showCallView and the close click show or
 * hide the container and report the change through onVisibilityChanged. Both also send tracking
 * events carrying the current eventId, so a show and its close share one id until showCallView
 * runs again. The nested Renderer fills each product cell.
 */
package call.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import yJ.BaseAdapter;
import yJ.ItemHolder;

import app.call4.CoinsViewModel;
import app.call4.RefreshCoinsTask;
import app.chat10.PayViewModel;
import app.core3.CallType;
import app.crypto.StringTable;
import kotlinx.coroutines.BuildersKt;
import app.livegame.ClickDispatcher;
import app.login.MathUtils;
import app.monitor.RecentIntHistory;
import app.pay.PayInfo;
import app.pay.ProductRequest;
import app.status2.UserSessionManager;
import app.util.AppUtils;
import tracking.AppBatchTracker;
import utils.CommonUtils;
import app.util6.LazyValue;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.lib_commons.services.pay.model.Product;

public final class CallScreen implements View.OnClickListener {

    /**
     * Picks the tracking scene: AUDIO maps to AudioCalling, and every other type maps to
     * VideoCalling.
     */
    public final CallType callType;
    public final View container;
    public final ComponentActivity activity;

    public final LazyValue productsLazy;

    public final PayViewModel productViewModel;
    public final TextView titleView;
    /**
     * Gets true when the panel is shown and false when it is closed.
     */
    public final Function1<Boolean, Unit> onVisibilityChanged;
    public final CoinsViewModel roomViewModel;
    public CoinProductsData coinProductsData;
    public Function1<? super CoinProductsData, Unit> onProductsLoaded;
    public final String scene;
    public final TextView subtitleView;
    /**
     * Set to true when the panel is built.
     */
    public boolean firstLoad;
    /**
     * Built as the current time in milliseconds, an underscore, and the stored user id; for
     * example 1000 and u7 give 1000_u7.
     */
    public String eventId;
    /** The call's channel id for the coin payment (ClickDispatcher); null until set. */
    public String channelId;

    public CallScreen(String userId, View container,
                      CallType callType, String scene,
                      Function1 onVisibilityChanged) {


        this.container = container;
        this.callType = callType;
        this.scene = scene;
        this.onVisibilityChanged = onVisibilityChanged;

        // Each view lookup may return null, so the close listener and the grid setup below run
        // only when their view exists.
        ImageView closeButton = container.findViewById(R.id.jdh);
        RecyclerView productList = container.findViewById(R.id.k81);
        titleView = container.findViewById(R.id.kr5);

        subtitleView = container.findViewById(R.id.kr4);
        firstLoad = true;

        // The container's context must be a ComponentActivity, or this cast throws; the activity
        // owns both view models and the observer lifecycles.
        ComponentActivity activity = (ComponentActivity) container.getContext();
        this.activity = activity;

        productsLazy = new LazyValue(StateFactory.INSTANCE);

        long now = System.currentTimeMillis();
        this.eventId = now + "_" + UserSessionManager.INSTANCE.getStoredId();

        // Because the ViewModelProvider is built on the activity, other users of PayViewModel or
        // CoinsViewModel in that activity share these instances.
        productViewModel = new ViewModelProvider(activity).get(PayViewModel.class);
        roomViewModel = new ViewModelProvider(activity).get(CoinsViewModel.class);
        // The user id has to be on CoinsViewModel before any coin refresh that showCallView
        // starts.
        roomViewModel.userId = userId;

        CommonUtils.createLoadingDialog(activity, false, 62);

        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }

        if (productList != null) {
            productList.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        if (productList != null) {
            // The lazy value has to hold a Renderer, because this cast and the click-listener line
            // below depend on it.
            productList.setAdapter(((Renderer) productsLazy.getValue()));
        }

        ((Renderer) productsLazy.getValue()).itemClickListener = new ClickDispatcher(this, 3);

        LiveData coinBalance = roomViewModel.liveData;
        // Coin balance changes go to TitleCountBinder, and loaded product data goes to
        // CoinPurchaseHandler; both stop when the activity's lifecycle ends.
        coinBalance.observe(activity, new FunctionObserver((kotlin.jvm.functions.Function1) new TitleCountBinder(this)));

        LiveData products = productViewModel.coinProductsData;
        products.observe(activity, new FunctionObserver((kotlin.jvm.functions.Function1) new CoinPurchaseHandler(this)));
        String eventId = this.eventId;

        // Decode the shifted characters of the request tag
        char[] chars = new char[9];

        // Each character from 33 to 127 is shifted with MathUtils.addModulo and wrapped into the
        // 94-character printable range to build the request tag; other characters are copied as
        // they are.
        for (int index = 0; index < 9; index++) {
            int c2 = "ecnnarcig".charAt(index);

            if (c2 <= 127 && c2 >= 33) {
                int shifted = MathUtils.addModulo(c2, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c2 = shifted + 33;
            }

            chars[index] = (char) c2;
        }

        String tag = new String(chars);

        PayInfo payInfo = new PayInfo(eventId, tag, null, 12);
        ProductRequest request = new ProductRequest(payInfo, 0, 2);
        // The product request is sent only after both observers are registered, so its result
        // always reaches CoinPurchaseHandler.
        productViewModel.loadCoinProducts(activity, request);
    }

    public final void showCallView() {
        long now = System.currentTimeMillis();
        // A new id each time the panel opens means each show, together with the close that follows
        // it, is tracked under its own id.
        this.eventId = now + "_" + UserSessionManager.INSTANCE.getStoredId();

        String eventName = (this.callType != CallType.AUDIO ? EventScene.VideoCalling : EventScene.AudioCalling).name();
        String eventId = this.eventId;

        AppUtils.trackBatchEvent(StringTable.decodeText("rc{aykpfqy"), StringTable.decodeText("rc{aykpfqyaujqy"), eventName, null, null, null, null, null, null, StringTable.decodeText("v{rgaeqkp"), null, null, eventId, null, null, StringTable.decodeText("ecnnarcig"), null, null, null, null, null, null, null, null, 16739832);
        AppBatchTracker.startSession();
        this.container.setVisibility(View.VISIBLE);
        this.onVisibilityChanged.invoke(true);

        CoinsViewModel coinsViewModel = this.roomViewModel;

        // The coin refresh runs in CoinsViewModel's own scope, so it ends when that view model is
        // cleared, not when the panel closes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(coinsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoinsTask(coinsViewModel, null));

        RecentIntHistory.addRecent(10);
    }

    @Override
    public final void onClick(View view) {
        // Only the close button registers this listener, but the id check keeps any other view
        // from hiding the panel.
        if (view.getId() != R.id.jdh) {
            return;
        }

        String eventName = (this.callType != CallType.AUDIO ? EventScene.VideoCalling : EventScene.AudioCalling).name();
        String eventId = this.eventId;

        // Uses the eventId from the last showCallView, or from the constructor if the panel was
        // never shown.
        AppUtils.trackBatchEvent(StringTable.decodeText("rc{aykpfqy"), StringTable.decodeText("rc{aykpfqyaenqug"), eventName, null, null, null, null, null, null, StringTable.decodeText("v{rgaeqkp"), null, null, eventId, null, null, StringTable.decodeText("ecnnarcig"), null, null, null, null, null, null, null, null, 16739832);
        this.container.setVisibility(View.GONE);
        this.onVisibilityChanged.invoke(false);
    }

    /**
     * Product grid adapter that puts each Product into the item layout, showing its coin amount
     * and price.
     */
    public static final class Renderer extends BaseAdapter {

        public Renderer() {
            super(R.layout.n1u, null);
        }

        @Override
        public final void convert(ItemHolder holder, Object item) {
            Product product = (Product) item;

            if (product != null) {

                if (holder != null) {
                    holder.setText(R.id.kjn, String.valueOf(product.getDisplayCoins()));
                    String skuPrice = product.getSkuPrice();
                    // When there is no SKU price, the price is built from the unit symbol and the
                    // original amount; for example, symbol $ and amount 4.99 give $4.99.
                    if (skuPrice == null) {
                        skuPrice = product.getUnitSymbol() + product.getOriginPayAmount();
                    }
                    holder.setText(R.id.kr7, skuPrice);
                }
            }
        }
    }
}
