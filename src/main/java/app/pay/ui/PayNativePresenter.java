/*
 * Builds the payment option list for PayOrderFragment from the server config, then tries to
 * restore the option last paid with. refreshList sorts configList, keeps enabled entries of the
 * directly shown types and net-banking entries the order supports, and records recently-used and
 * "1009" wallet entries in fields read by its later steps. It fills the fragment's adapter, may
 * start a wallet check, and for a remembered choice either passes a HistoryLoadCallback to a check
 * or request or finishes it at once. It ends by revealing the list and hiding loading; onDestroy
 * drops activity and view so later refreshes skip UI work.
 */
package app.pay.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.base.paysdk.pay.model.PayNativeListData;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.model.PaymentOptionInfo;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import com.base.paysdk.pay.util.HistoryWalletCallback;
import com.base.paysdk.pay.util.NetBankingRequestCallback;
import com.base.paysdk.pay.util.PayHistory;
import com.base.paysdk.pay.util.WalletChecker;
import com.base.paysdk.pay.util.WalletsRequestCallback;

import app.adapter.ItemAdapter;
import app.util.AppUtils;
import mvp.MvpPresenter;
import pay.base.BasePayActivity;
import adapter.PayHandler;
import pay.net.ApiConfig;
import pay.PayOptionLogic;
import app.pay3.EnvConfig;
import app.pay3.NativePayManager;
import app.pay3.PaySdk;
import request.ApiUrls;
import request.NetBankingRequest;
import request.WalletsRequest;
import util.DeviceInfo;
import util.Logs;
import util.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class PayNativePresenter implements MvpPresenter {

  public static final Logs.Tag LOG = new Logs.Tag("PayNativeMain");
  
  /**
   * Null after onDestroy. Every UI step reads it into a local, checks it and casts it to
   * PayOrderFragment.
   */
  public PayNativeView view;
  
  /**
   * Cleared by onDestroy. refreshList passes it to AppUtils.runPendingTask for UPI entries.
   */
  public ComponentActivity activity;
  /**
   * Taken at construction, so it stays set after onDestroy clears activity.
   */
  public final Context appContext;
  
  /**
   * May be null. Entries that need the order are then skipped, and no history restore runs.
   */
  public PayOrder order;
  /**
   * Set by ConfigResponseCallback on a good reply. refreshList sorts this list in place.
   */
  public List<PayNativeListData> configList;
  
  /**
   * Cleared and rebuilt only when configList is non-empty; otherwise it keeps what the previous
   * refresh left.
   */
  public final ArrayList<PayNativeListData> visibleItems = new ArrayList<>();
  /**
   * -1 until an enabled wallet entry with code "1009" is seen. refreshList never resets it, so a
   * value from an earlier refresh persists.
   */
  public int walletPriority = -1;
  public boolean walletEnabled = false;
  /**
   * Priority of the recently-used (type 0) entry.
   */
  public int configPriority = -1;
  /**
   * Turns on the history restore. It is only ever set to true, because disabled entries are
   * skipped before the assignment, and it is not cleared by later refreshes.
   */
  public boolean historyEnabled = false;

  public PayNativePresenter(BasePayActivity activity, PayNativeView view) {
    this.activity = activity;
    this.view = view;
    appContext = activity.getApplicationContext();
  }
  
  /**
   * Rebuilds the visible list, pushes it to the adapter, then attempts the history restore.
   * ConfigResponseCallback calls it after both success and failure.
   */
  public final void refreshList() {
    final List<PayNativeListData> list = configList;
    // Without config, building is skipped, but the adapter still receives the previous
    // visibleItems and loading is still hidden.
    if (null != list && list.size() != 0) {
      visibleItems.clear();
      // Sorts the shared list in place by PayNativeListData's natural order, and items reach the
      // adapter in that order.
      Collections.sort(list);
      for (final PayNativeListData listData : list) {
        // Disabled entries are skipped here, so the isEnable() reads in cases 0 and 5 can only
        // yield true.
        if (!listData.isEnable()) {
          continue;
        }

        // viewType decides the entry's fate. Types with no case below, such as 2, are dropped
        // without effect.
        final int viewType = listData.viewType;

        // View types: 0 recently used, 3 UPI, 5 wallets, 7 net banking, 10 simple pay.
        switch (viewType) {
          // The recently-used entry is not shown itself; it only turns on the restore further
          // down.
          case 0: {
            configPriority = listData.priority;
            historyEnabled = listData.isEnable();
            break;
          }
          // UPI entries are not added to visibleItems. The order's UPI pay type, or null without
          // an order, goes to AppUtils.runPendingTask.
          case 3: {
            final PayOrder order = this.order;
            final String type = order != null ? order.getPayType(PaymentOption.UPI, null) : null;
            AppUtils.runPendingTask(activity, type);
            break;
          }
          // Wallet entries never become visible items. Code "1009" records priority and enabled
          // state for the WalletChecker call after the loop; any other code clears stored history
          // for the order's wallet pay type of that code.
          case 5: {
            if ("1009".equals(listData.code)) {
              walletPriority = listData.priority;
              walletEnabled = listData.isEnable();
            } else {
              final PayOrder order = this.order;
              if ("1006".equals(listData.code)) {
                if (null == order) {
                  // Inside the switch, continue moves the for loop on to the next config entry.
                  continue;
                }
                PayOptionLogic.clearHistory(order.getPayType(PaymentOption.WALLETS, listData.code),
                    PaymentOption.WALLETS, listData.code);
              } else {
                if (null == order) {
                  continue;
                }
                PayOptionLogic.clearHistory(order.getPayType(PaymentOption.WALLETS, listData.code),
                    PaymentOption.WALLETS, listData.code);
              }
            }
            break;
          }
          // A net-banking entry is shown only when the order gives a non-empty external pay type
          // for its code. A code the order has no mapping for drops the item.
          case 7: {
            final PayOrder order = this.order;
            if (null != order) {
              if (!TextUtils.isEmpty(order.getExtPayType(
                  new PaymentOptionInfo(PaymentOption.NET_BANKING, listData.code)))) {
                visibleItems.add(listData);
              }
            }
            break;
          }
          // These types are shown with no further checks.
          case 1:
          case 9:
          case 4:
          case 6:
          case 8: {
            visibleItems.add(listData);
            break;
          }
          // Simple-pay entries are not shown. They only clear stored history for the order's pay
          // type of that code.
          case 10: {
            final PayOrder order = this.order;
            if (null == order) {
              continue;
            }
            PayOptionLogic.clearHistory(
                order.getPayType(PaymentOption.SimplePay, listData.code),
                PaymentOption.SimplePay, listData.code);
            break;
          }
        }
      }
    }
    // The view is read once into a local. All list, wallet and history work below is skipped after
    // onDestroy.
    final PayNativeView view = this.view;
    if (null != view) {
      // The filter is repeated because visibleItems may still hold entries from an earlier
      // refresh. Rows are built with PayNativeListData.copy.
      final ArrayList<PayNativeListData> tmp = new ArrayList<>();
      for (final PayNativeListData listData : visibleItems) {
        if (listData.isEnable()) {
          tmp.add(PayNativeListData.copy(listData));
        }
      }
      final PayOrderFragment fragment = ((PayOrderFragment) view);
      final ItemAdapter adapter = fragment.adapter;
      if (adapter != null) {
        // The adapter's list is replaced wholesale, then notifyDataSetChanged redraws every row.
        final ArrayList items = adapter.items;
        items.clear();
        items.addAll(tmp);
        adapter.notifyDataSetChanged();
      }
      
      final Context context = appContext;
      if (null != context) {
        // The wallet check runs only after an enabled "1009" entry has been seen, using the
        // order's wallet pay type for that code.
        if (walletPriority != -1) {
          final PayOrder order = this.order;
          if (null != order) {
            if (walletEnabled) {
              WalletChecker.check(context,
                  order.getPayType(PaymentOption.WALLETS, "1009"),
                  PaymentOption.WALLETS,
                  new AudioFileProvider());
            }
          }
        }
      }
      
      // Try to bring back the recently used payment option.
      if (historyEnabled) {
        // Without an order no HistoryLoadCallback is created, so nothing is finished.
        final PayOrder order = this.order;
        if (null != order) {
          // Local copy read later to choose between WalletChecker and a wallets request.
          final boolean walletEnabled = this.walletEnabled;
          // Each outcome below either calls finish on this callback or hands it to a wallet check
          // or request callback. An exception rethrown from the UPI task skips finish.
          final HistoryLoadCallback callback = new HistoryLoadCallback(this);
          final Application application = PaySdk.application;
          // The remembered option is written by PaymentStatusFragment after a successful payment.
          // With nothing stored, the default is PaymentOption.NULL's name.
          final PaymentOption option = PaymentOption.get(Prefs.getString(application, "historyPaymentOption",
              PaymentOption.NULL.getName()));
          final String historyPayType = Prefs.getString(application, "historyPayType", null);
          PayConfigResponse response;
          try {
            // Loads config keyed by the order's mid, country and channel id. Any exception leaves
            // response null, and the wallet search below then finds nothing and finishes.
            response = PayOptionLogic.loadConfig(order.getMid(), order.getCountry(), order.getChannelId());
          } catch (Exception e) {
            e.printStackTrace();
            response = null;
          }
          // Wallets and net banking take the else branch. UPI is the only other option restored;
          // anything else finishes at once.
          if (!PaymentOption.isWallets(option) && !PaymentOption.isNetBanking(option)) {
            if (option == PaymentOption.UPI) {
              // UPI restore goes on only when PayHistory.isTypeEnabled accepts the loaded config
              // with argument 4.
              if (!PayHistory.isTypeEnabled(response, 4)) {
                callback.finish();
              } else {
                final String client = Prefs.getString(application, "historyClient", null);
                final String payType = order.getPayType(PaymentOption.UPI, null);
                // The saved client and the order's UPI pay type must both exist, and that pay type
                // must equal the one saved on success. A saved "x" with a current "y" finishes
                // without restoring.
                if (TextUtils.isEmpty(client) || TextUtils.isEmpty(payType)
                    || !TextUtils.equals(payType, historyPayType)) {
                  callback.finish();
                } else {
                  try {
                    AppUtils.runPendingTask(application, historyPayType);
                  } catch (Exception e) {
                    // The helper may throw NameNotFoundException without declaring it.
                    if (!(e instanceof PackageManager.NameNotFoundException)) {
                      // Any exception other than NameNotFoundException propagates, so
                      // callback.finish below is not reached.
                      throw e;
                    }
                    e.printStackTrace();
                  }
                  // Reached after the task ran or threw NameNotFoundException.
                  callback.finish();
                }
              }
            } else {
              callback.finish();
            }
          } else {
            // Wallet and net-banking restore also needs the saved display name, code and icon.
            // PaymentStatusFragment writes all three together.
            final String name = Prefs.getString(application, "historyName", null);
            final String code = Prefs.getString(application, "historyCode", null);
            final String icon = Prefs.getString(application, "historyIcon", null);
            // The pay type is resolved now for the remembered option and code, and must still
            // match the saved one.
            final String payType = order.getPayType(option, code);
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(icon) && !TextUtils.isEmpty(payType)
                && TextUtils.equals(historyPayType, payType)) {
              // Rebuilds a list item from the saved fields: view type 7 for net banking and 5
              // otherwise, marked enabled.
              final PayNativeListData data = new PayNativeListData.Builder(
                  option == PaymentOption.NET_BANKING ? 7 : 5, name).code(code).enable(1).icon(icon).build();
              if (PaymentOption.isWallets(option)) {
                boolean found = false;
                // The saved wallet code must still appear with enable == 1 in the loaded config. A
                // null response or list counts as absent.
                if (response != null && response.getConfigList() != null) {
                  for (final PayNativeListData item : response.getConfigList()) {
                    if (!TextUtils.isEmpty(item.code) && item.code.equals(code) && item.enable == 1) {
                      found = true;
                      break;
                    }
                  }
                }
                if (!found) {
                  callback.finish();
                } else if (data == null) {
                  callback.finish();
                } else {
                  Logs.trace(PayHistory.LOG, "checkWallets code:" + data.code);
                  // Code "1009" is checked through WalletChecker only while the live config
                  // enabled it. Every other wallet goes through a wallets request.
                  if ("1009".equals(data.code) && walletEnabled) {
                    WalletChecker.check(application.getApplicationContext(), historyPayType,
                        PaymentOption.WALLETS, new HistoryWalletCallback(application, callback));
                  } else {
                    final Context applicationContext = application.getApplicationContext();
                    final boolean sandbox = EnvConfig.DEBUG;
                    final WalletsRequestCallback requestCallback = new WalletsRequestCallback(application, data,
                        callback, historyPayType);
                    // Base URL comes from EnvConfig.DEBUG, sandbox or release, and both branches
                    // use ApiUrls.PAY_PATH.
                    final ApiConfig request = new ApiConfig<>();
                    final String path = ApiUrls.PAY_PATH;
                    if (sandbox) {
                      request.baseUrl = ApiUrls.SANDBOX_URL;
                      request.path = path;
                    } else {
                      request.baseUrl = ApiUrls.RELEASE_URL;
                      request.path = path;
                    }
                    request.uid = order.getUid();
                    request.callback = requestCallback;
                    // The TreeMap keeps params ordered by key. Group, ids, amount, callback URL,
                    // mid and checksum are always put; the remaining fields only when non-empty.
                    final TreeMap params = new TreeMap<>();
                    params.put("group", "wallets_v2");
                    params.put("m_order_id", order.getmOrderId());
                    params.put("uid", order.getUid());
                    params.put("pay_amount", String.valueOf(order.getPayAmount()));
                    params.put("callback_url", order.getCallbackUrl());
                    params.put("mid", order.getMid());
                    params.put("checksum", order.getChecksum());
                    if (!TextUtils.isEmpty(order.getReturnUrl())) {
                      params.put("return_url", order.getReturnUrl());
                    }
                    if (!TextUtils.isEmpty(order.getUnit())) {
                      params.put("unit", order.getUnit());
                    }
                    if (!TextUtils.isEmpty(order.getPhoneNumber())) {
                      params.put("phone_number", order.getPhoneNumber());
                    }
                    if (!TextUtils.isEmpty(order.getChannelId())) {
                      params.put("channel_id", order.getChannelId());
                      // "a;b" sends user_channel_id a and app_channel_id b. "a;b;c" sends only
                      // app_channel_id a. A bare ";" splits to an empty array, so channels[0]
                      // throws and the catch only logs.
                      if (order.getChannelId().contains(";")) {
                        final String[] channels = order.getChannelId().split(";");
                        try {
                          if (channels.length == 2) {
                            params.put("user_channel_id", channels[0]);
                            params.put("app_channel_id", channels[1]);
                          } else {
                            params.put("app_channel_id", channels[0]);
                          }
                        } catch (IndexOutOfBoundsException e) {
                          e.printStackTrace();
                          Logs.log(WalletsRequest.LOG, "channel split IndexOutOfBounds");
                        }
                      }
                    }
                    if (!TextUtils.isEmpty(order.getOrderName())) {
                      params.put("order_name", order.getOrderName());
                    }
                    if (!TextUtils.isEmpty(order.getCountry())) {
                      params.put("location", order.getCountry());
                    }
                    if (!TextUtils.isEmpty(order.getUserName())) {
                      params.put("user_name", order.getUserName());
                    }
                    if (!TextUtils.isEmpty(order.getEmail())) {
                      params.put("email", order.getEmail());
                    }
                    final String gaid = DeviceInfo.gaid;
                    if (!TextUtils.isEmpty(gaid)) {
                      params.put("gaid", gaid);
                    }
                    request.params = params;
                    // The result goes to WalletsRequestCallback, which holds the
                    // HistoryLoadCallback.
                    new WalletsRequest(applicationContext, request, path).execute();
                  }
                }
              } else if (PaymentOption.isNetBanking(option)) {
                // Net-banking restore requires PayHistory.isTypeEnabled with argument 8 and a
                // non-empty saved pay type.
                if (PayHistory.isTypeEnabled(response, 8)) {
                  if (data != null && !TextUtils.isEmpty(historyPayType)) {
                    // A handler found for the saved pay type is prepared before the callback
                    // finishes.
                    final PayHandler handler = PayOptionLogic.findSdkHandler(historyPayType);
                    if (handler != null) {
                      handler.prepare();
                    }
                    // Always empty here, so the request below is never sent.
                    if (TextUtils.isEmpty(null)) {
                      callback.finish();
                    } else {
                      // Mirrors the wallets request, with a null group and a NetBankingRequest.
                      Logs.trace(PayHistory.LOG, "checkNetBanking code:" + data.code);
                      final Context applicationContext = application.getApplicationContext();
                      final boolean sandbox = EnvConfig.DEBUG;
                      final NetBankingRequestCallback requestCallback = new NetBankingRequestCallback(application,
                          data, callback, historyPayType);
                      final ApiConfig request = new ApiConfig<>();
                      final String path = ApiUrls.PAY_PATH;
                      if (sandbox) {
                        request.baseUrl = ApiUrls.SANDBOX_URL;
                        request.path = path;
                      } else {
                        request.baseUrl = ApiUrls.RELEASE_URL;
                        request.path = path;
                      }
                      request.uid = order.getUid();
                      request.callback = requestCallback;
                      final TreeMap params = new TreeMap<>();
                      params.put("group", null);
                      params.put("m_order_id", order.getmOrderId());
                      params.put("uid", order.getUid());
                      params.put("pay_amount", String.valueOf(order.getPayAmount()));
                      params.put("callback_url", order.getCallbackUrl());
                      params.put("mid", order.getMid());
                      params.put("checksum", order.getChecksum());
                      if (!TextUtils.isEmpty(order.getReturnUrl())) {
                        params.put("return_url", order.getReturnUrl());
                      }
                      if (!TextUtils.isEmpty(order.getUnit())) {
                        params.put("unit", order.getUnit());
                      }
                      if (!TextUtils.isEmpty(order.getPhoneNumber())) {
                        params.put("phone_number", order.getPhoneNumber());
                      }
                      if (!TextUtils.isEmpty(order.getChannelId())) {
                        params.put("channel_id", order.getChannelId());
                        if (order.getChannelId().contains(";")) {
                          final String[] channels = order.getChannelId().split(";");
                          try {
                            if (channels.length == 2) {
                              params.put("user_channel_id", channels[0]);
                              params.put("app_channel_id", channels[1]);
                            } else {
                              params.put("app_channel_id", channels[0]);
                            }
                          } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                            Logs.log(NetBankingRequest.LOG, "channel split IndexOutOfBounds");
                          }
                        }
                      }
                      if (!TextUtils.isEmpty(order.getOrderName())) {
                        params.put("order_name", order.getOrderName());
                      }
                      if (!TextUtils.isEmpty(order.getCountry())) {
                        params.put("location", order.getCountry());
                      }
                      if (!TextUtils.isEmpty(order.getUserName())) {
                        params.put("user_name", order.getUserName());
                      }
                      if (!TextUtils.isEmpty(order.getEmail())) {
                        params.put("email", order.getEmail());
                      }
                      final String gaid = DeviceInfo.gaid;
                      if (!TextUtils.isEmpty(gaid)) {
                        params.put("gaid", gaid);
                      }
                      request.params = params;
                      new NetBankingRequest(applicationContext, request, path, null).execute();
                    }
                  } else {
                    callback.finish();
                  }
                } else {
                  callback.finish();
                }
              } else {
                callback.finish();
              }
            } else {
              // Reached when the saved name or icon is missing, the current pay type is empty, or
              // it differs from the saved one.
              callback.finish();
            }
          }
        }
      }
    }
    
    // Runs on every refresh, even with no config or restore: it reveals the list and hides the
    // loading shown by the loading callbacks.
    final PayNativeView view1 = this.view;
    if (null != view1) {
      final View listView = ((PayOrderFragment) view1).listView;
      if (null != listView) {
        listView.setVisibility(View.VISIBLE);
      }
      final BasePayActivity payActivity = ((PayOrderFragment) this.view).callback;
      if (null != payActivity) {
        payActivity.hideLoading();
      }
    }
  }
  
  /**
   * Clears only activity and view. appContext, order and configList stay, so a later refreshList
   * still rebuilds state but skips all view work.
   */
  @Override
  public final void onDestroy() {
    this.activity = null;
    this.view = null;
  }
}
