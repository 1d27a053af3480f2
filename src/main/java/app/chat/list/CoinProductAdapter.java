/*
 * Shows a list of coin products, one row each, in a data-bound list. Its size is the size of
 * products. Each row's icon comes from a fixed resource list, with an offset that depends on
 * whether productsData reports a first-pay product. The row's text comes from one of three
 * layouts, picked by the recharge UI mode in UserConfigStore. Only the row at selectedIndex shows
 * topDividerView. The click listener is attached once per binding, and onBindItem writes the
 * current position into dividerView's tag.
 */
package app.chat.list;

import app.ui4.UserConfigStore;
import app.ui4.ResourceUtilsKt;
import app.ui.binding.ItemLayoutBinding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData;
import com.meldedor.videocall.lib_commons.services.pay.model.Product;

import java.util.ArrayList;

import app.ui.base.BindingAdapter;
import app.chat.ui3.ActionClickListener;
import app.ui4.AppLogs;
import app.telemetry3.ViewUtils;
import app.crypto.StringTable;

public final class CoinProductAdapter extends BindingAdapter {

    /**
     * Its size is the item count. Callers change its contents, and the reference itself stays
     * fixed.
     */
    public final ArrayList<Product> products;

    /**
     * Order matters: index 0 is reached only when a first-pay product exists, and otherwise row i
     * takes entry i+1.
     */
    public final ArrayList<Integer> iconResIds;

    /**
     * Null is treated the same as having no first-pay product, so the icon offset applies.
     */
    public CoinProductsData productsData;

    /**
     * Compared against the bound position, so after changing it the affected rows must be rebound
     * before the highlight moves.
     */
    public int selectedIndex;

    public static boolean isCoinPurchaseEnabled = true;

    public static boolean isFirstLaunch;

    public CoinProductAdapter(Context context) {
        super(context);
        this.productsData = null;
        this.products = new ArrayList<>();
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(Integer.valueOf(R.mipmap.nz6));
        icons.add(Integer.valueOf(R.mipmap.nz1));
        icons.add(Integer.valueOf(R.mipmap.nz8));
        icons.add(Integer.valueOf(R.mipmap.nz9));
        icons.add(Integer.valueOf(R.mipmap.nz_));
        icons.add(Integer.valueOf(R.mipmap.nz3));
        this.iconResIds = icons;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n31;
    }

    @Override
    public final void onBindingCreated(ViewDataBinding binding) {
        ItemLayoutBinding itemLayoutBinding = (ItemLayoutBinding) binding;
        if (itemLayoutBinding != null) {
            // One listener serves the binding across recycling, so the row's identity has to come
            // from the tag refreshed on every bind, not from a captured position.
            itemLayoutBinding.dividerView.setOnClickListener(new ActionClickListener(1, this, itemLayoutBinding));
        }
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindItem(BindingAdapter.BindingViewHolder holder, int i) {
        int intValue;
        ItemLayoutBinding itemLayoutBinding = (ItemLayoutBinding) holder.getBinding();
        if (itemLayoutBinding != null) {
            Product product = this.products.get(i);
            itemLayoutBinding.dividerView.setTag(Integer.valueOf(i));
            CoinProductsData coinProductsData = this.productsData;
            // Example: without a first-pay product, row 0 gets nz1 and row 4 gets nz3, while row 5
            // asks for index 6, which is out of range, and falls back to nz3.
            if (coinProductsData != null && coinProductsData.getHasFirstPayProduct()) {
                intValue = i;
            } else {
                intValue = i + 1;
            }
            if (this.iconResIds.size() > intValue) {
                ArrayList<Integer> arrayList = this.iconResIds;
                intValue = arrayList.get(intValue).intValue();
            } else {
                intValue = R.mipmap.nz3;
            }
            itemLayoutBinding.iconView.setBackgroundResource(intValue);
            itemLayoutBinding.subtitleView.setText(product.formatPriceText());
            int rechargeActUi = UserConfigStore.INSTANCE.getRechargeActUi();
            // Mode 2 shows the total, for example 100 display coins plus 20 extra gives "120", and
            // shows a discounted price line only when cfRate is positive.
            if (rechargeActUi == 2) {
                try {
                    itemLayoutBinding.counterView.setText(String.valueOf(product.getDisplayCoins() + product.getExtraGiveCoins()));
                    if (product.getCfRate() > 0.0f) {
                        itemLayoutBinding.titleView.setTextSize(11.0f);
                        ViewUtils.UiUtils.setVisibleOrGone(itemLayoutBinding.bottomDividerView, true);
                        itemLayoutBinding.titleView.setTextColor(ResourceUtilsKt.getColor(R.color.ctb));
                        itemLayoutBinding.titleView.setText(product.discountFormatPrice(product.getCfRate()));
                    } else {
                        ViewUtils.UiUtils.setVisibleOrGone(itemLayoutBinding.bottomDividerView, false);
                        itemLayoutBinding.titleView.setText("");
                    }
                } catch (Exception e) {
                    itemLayoutBinding.titleView.setText(StringTable.MediaHelper.decodeText(""));
                    AppLogs.AppLog.logDebug(StringTable.MediaHelper.decodeText("zju/nqi"), StringTable.MediaHelper.decodeText("hqtocv rtkeg gttqt ") + e);
                }
                ViewUtils.UiUtils.setVisibleOrHidden(itemLayoutBinding.timeView, product.isPopular());
                // 8 is View.GONE and 0 is View.VISIBLE, so only the selected row keeps the top
                // divider.
                itemLayoutBinding.topDividerView.setVisibility(this.selectedIndex != i ? 8 : 0);
            } else if (rechargeActUi != 3) {
                ViewUtils.UiUtils.setVisibleOrGone(itemLayoutBinding.bottomDividerView, false);
                itemLayoutBinding.counterView.setText(String.valueOf(product.getDisplayCoins()));
                String str;
                if (product.getExtraGiveCoins() > 0) {
                    str = "+" + product.getExtraGiveCoins();
                } else {
                    str = "";
                }
                itemLayoutBinding.titleView.setText(str);
                ViewUtils.UiUtils.setVisibleOrHidden(itemLayoutBinding.timeView, product.isPopular());
                itemLayoutBinding.topDividerView.setVisibility(this.selectedIndex != i ? 8 : 0);
            } else {
                itemLayoutBinding.counterView.setText(String.valueOf(product.getSplitCoinsX()));
                itemLayoutBinding.titleView.setText("+" + product.getSplitCoinsY());
                ViewUtils.UiUtils.setVisibleOrGone(itemLayoutBinding.bottomDividerView, false);
                ViewUtils.UiUtils.setVisibleOrHidden(itemLayoutBinding.timeView, product.isPopular());
                itemLayoutBinding.topDividerView.setVisibility(this.selectedIndex != i ? 8 : 0);
            }
        }
    }
}
