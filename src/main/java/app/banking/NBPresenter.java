/*
 * Holds the net-banking bank lists for a NetBankingActivity and turns them into the screen's list.
 * refreshList builds displayList from the enabled entries, with a header before each non-empty
 * group, and hands it to a new BankListAdapter. runTask either saves the lists under per-user keys
 * (task 1) or reloads empty ones from the key-value store (task 2). onTaskFinished refreshes the
 * screen after a load. Clearing the activity in onDestroy makes runTask a no-op.
 */
package app.banking;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import core.AppConfig;
import app.config.AppContextHolder;
import app.core4.PaymentChannel;
import app.data.CacheStore;
import app.data.JsonCache;
import app.ipu2.IpuPresenterBase;
import app.list4.BankListAdapter;
import app.list4.HeaderListAdapter;
import app.log.AppLogger;
import app.storage.KeyValueStore;
import pay.base.BasePayActivity;
import app.ui.ListActivityBase;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.HeaderListData;
import com.sfhw.yapsdk.yap.model.NBModel;

import java.util.LinkedList;
import java.util.List;

import pay.sdk.ui.page.activity.banking.NetBankingActivity;

public final class NBPresenter extends IpuPresenterBase {

    public final AppLogger.LogTag logger = new AppLogger.LogTag("NBPresenter");

    public ComponentActivity activity;

    public final NBView view;

    /**
     * refreshList clears and refills this list in place, so it must already be non-null when
     * refreshList runs.
     */
    public LinkedList displayList;
    public List<NBModel> allList;
    public List<NBModel> popularList;

    /**
     * Its name prefixes both cache keys. While it is null, buildCacheKey returns null and
     * CacheStore receives a null name.
     */
    public PaymentChannel userProfile;
    public String cacheKey;

    public NBPresenter(ComponentActivity activity, NBView v) {

        this.activity = activity;
        view = v;
        NetBankingActivity r = (NetBankingActivity) v;
        r.presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    public final void refreshList() {

        displayList.clear();

        // Popular banks go first. Only enabled entries are kept, and the header goes in at index 0
        // only if at least one entry survived.
        if (hasItems(popularList)) {
            for (NBModel data : popularList) {
                if (data.isEnable()) {
                    displayList.add(data);
                }
            }

            if (!displayList.isEmpty()) {
                // activity must still be set here; onDestroy() clears it.
                String content = activity.getString(R.string.popular_banks);
                displayList.add(0, new HeaderListData(content));
            }
        }

        if (hasItems(allList)) {
            // pos marks where the all-banks group starts. For example, two enabled popular banks
            // plus their header give pos 3, and the All banks header is inserted at index 3 only
            // if the loop added something.
            int pos = displayList.size();

            for (NBModel data : allList) {
                if (data.isEnable()) {
                    displayList.add(data);
                }
            }

            if (displayList.size() > pos) {
                String content = activity.getString(R.string.all_banks);
                displayList.add(pos, new HeaderListData(content));
            }
        }

        // The view must be a NetBankingActivity that is also a BasePayActivity. Each refresh
        // builds a new adapter with that activity as listener, then hides the loading indicator.
        if (view != null) {
            LinkedList list = displayList;
            ListActivityBase host = (NetBankingActivity) view;
            HeaderListAdapter adapter = new BankListAdapter(list);
            adapter.listener = host;
            host.listView.setAdapter(adapter);
            ((BasePayActivity) view).hideLoading();
        }
    }

    @Override
    public final void runTask(int what) {

        // Once onDestroy has run, both tasks do nothing.
        if (activity == null) {
            return;
        }

        AppLogger.LogTag tag = logger;
        String str = what + "";
        AppLogger.debug(tag, "startAsyncTask " + str);

        // Task 1 writes each non-empty list twice: to CacheStore under the user name, and as JSON
        // to the key-value store. An empty JSON string is not stored.
        if (what == 1) { //save cache
            KeyValueStore store = KeyValueStore.getInstance(AppContextHolder.context);

            String name = userProfile != null ? userProfile.getName() : null;

            if (hasItems(allList)) {
                CacheStore.saveAllList(name, allList);
                String allJson = JsonCache.toJson(allList);
                if (!TextUtils.isEmpty(allJson)) {
                    store.put(buildCacheKey(true), allJson);
                    AppLogger.debug(logger, "save all cache finish");
                }
            }

            if (hasItems(popularList)) {
                CacheStore.savePopularList(name, popularList);
                String popularJson = JsonCache.toJson(popularList);
                if (!TextUtils.isEmpty(popularJson)) {
                    store.put(buildCacheKey(false), popularJson);
                    AppLogger.debug(logger, "save popular cache finish");
                }
            }

        } else if (what == 2) { //load cache
            String model;
            KeyValueStore store = KeyValueStore.getInstance(AppContextHolder.context);

            // Task 2 only fills lists that are still null or empty, so lists just received from
            // the server are kept. A cached entry that fails to parse leaves that list null.
            if (!hasItems(allList)) {
                model = store.getString(buildCacheKey(true));

                if (!TextUtils.isEmpty(model)) {
                    try {
                        AppLogger.debug(logger, "load all cache");
                        allList = JsonCache.parseList(NBModel.class, model);
                    } catch (Exception e) {
                        allList = null;
                        e.printStackTrace();
                    }
                }
            }

            if (!hasItems(popularList)) {
                model = store.getString(buildCacheKey(false));

                if (!TextUtils.isEmpty(model)) {
                    try {
                        AppLogger.debug(logger, "load popular cache");
                        popularList = JsonCache.parseList(NBModel.class, model);
                    } catch (Exception e) {
                        popularList = null;
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onTaskFinished(int mode) {
        AppLogger.LogTag tag = logger;

        String str = mode + "";
        AppLogger.debug(tag, "asyncTaskFinish " + str);

        // Only the load task refreshes here, because the callback already refreshed the list
        // before starting the save task.
        if (mode == 2) {
            refreshList();
        }
    }

    public final String buildCacheKey(boolean isAll) {
        if (userProfile == null) {
            return null;
        }

        AppConfig config = AppConfig.instance;
        // When AppConfig.debug is set, separate keys are used. A user named a gets
        // a_banking_all_debug_cache instead of a_banking_all_cache, so the two sets never mix.
        String suffix = isAll ? config.debug ? "banking_all_debug_cache" : "banking_all_cache"
                : config.debug ? "banking_popular_debug_cache" : "banking_popular_cache";
        return userProfile.getName() + "_" + suffix;
    }

    public static boolean hasItems(List list) {
        return list != null && !list.isEmpty();
    }
}
