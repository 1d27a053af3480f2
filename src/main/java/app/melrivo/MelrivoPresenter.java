/*
 * Presenter that fills a WaltsActivity list with Melrivo items. runTask saves a loaded list to a
 * key-value cache or restores it from there when none is loaded, and onTaskFinished rebuilds the
 * list after the restore. buildList keeps only enabled items whose code maps to a tran type in the
 * pending order for tranKey and that TranRules supports, puts a header first, and hands the result
 * to a new WaltsListAdapter. onDestroy drops the activity, after which runTask does nothing.
 */
package app.melrivo;

import sdk.pay.ui.page.method.walts.WaltsActivity;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import activity.CommonHelper;

import adapter.TranListAdapter;
import adapter.WaltsListAdapter;

import app.ipu2.IpuPresenterBase;

import app.data.JsonCache;
import common.ListHelper;

import transdk.AppConfig;

import logging.AppLogger;

import mvp.ListScreen;
import mvp.LoadStateView;

import rules.TranRules;

import app.storage.KeyValueStore;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.HeaderListData;
import com.sfhw.yapsdk.yap.model.TranOption;
import com.sfhw.yapsdk.yap.model.Melrivo;

import java.util.ArrayList;
import java.util.List;

public final class MelrivoPresenter extends IpuPresenterBase {
    public ComponentActivity activity;
    public final AppLogger.LogTag log = new AppLogger.LogTag("MelrivoPresenter");
    public ArrayList visibleList;
    public List<Melrivo> melrivoList;
    public String tranKey;
    public final MelrivoView view;

    public MelrivoPresenter(ComponentActivity activity, MelrivoView melrivoView) {
        this.activity = activity;
        this.view = melrivoView;
        // The view must be a WaltsActivity, or this cast throws; the presenter registers itself on
        // it here.
        WaltsActivity melrivoActivity = (WaltsActivity) this.view;
        melrivoActivity.presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.activity = null;
    }

    // Task 1 saves the loaded list to the local cache, task 2 reads it back when nothing is loaded
    @Override
    public final void runTask(int i) {
        AppLogger.debug(log, CommonHelper.concatInt("startAsyncTask ", i));
        if (this.activity == null) {
            return;
        }
        // The cache key depends on the build: this key is used when AppConfig.isDebug is set and
        // melrivo_cache otherwise, so debug and release builds read and write separate entries.
        String str = "melrivo_debug_cache";
        if (i == 1) {
            // A null or empty list is not saved, so task 1 cannot overwrite an existing cache with
            // nothing.
            if (!(this.melrivoList == null || this.melrivoList.size() == 0)) {
                ListHelper.normalize(this.melrivoList);
                String json = JsonCache.toJson(this.melrivoList);
                if (!TextUtils.isEmpty(json)) {
                    Context context = this.activity;
                    if (context != null) {
                        KeyValueStore store = KeyValueStore.getInstance(context.getApplicationContext());
                        if (!AppConfig.instance.isDebug) {
                            str = "melrivo_cache";
                        }
                        store.putString(str, json);
                        AppLogger.debug(log, "save cache finish");
                    }
                }
            }
        } else if (i == 2 && (this.melrivoList == null || this.melrivoList.size() == 0)) {
            KeyValueStore store = KeyValueStore.getInstance(this.activity.getApplicationContext());
            if (!AppConfig.instance.isDebug) {
                str = "melrivo_cache";
            }
            String cached = store.getString(str);
            if (!TextUtils.isEmpty(cached)) {
                try {
                    AppLogger.debug(log, "load cache");
                    // A cached string that fails to parse is only logged, and melrivoList stays as
                    // it was.
                    this.melrivoList = JsonCache.parseList(Melrivo.class, cached);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onTaskFinished(int i) {
        AppLogger.debug(log, CommonHelper.concatInt("asyncTaskFinish ", i));
        // Only task 2 rebuilds the list; task 1 only writes the cache.
        if (i == 2) {
            buildList();
        }
    }

    public final void buildList() {
        // When melrivoList is null or empty, visibleList is not cleared, and its current contents
        // still reach the adapter below; visibleList must already be non-null when items exist.
        if (!(this.melrivoList == null || this.melrivoList.isEmpty())) {
            this.visibleList.clear();
            for (Melrivo melrivo : this.melrivoList) {
                AppConfig appConfig = AppConfig.instance;
                String str = this.tranKey;
                TranOption tranOption = TranOption.MELRIVO;
                String code = melrivo.getCode();
                String str2 = null;
                AppConfig.PendingOrder entry;
                // pendingOrders is read under the AppConfig lock; a missing entry or tranOdr
                // leaves the tran type null.
                synchronized (appConfig) {
                    entry = appConfig.pendingOrders.get(str);
                }
                if (!(entry == null || entry.tranOdr == null)) {
                    str2 = entry.tranOdr.getTranType(tranOption, code);
                }
                // A wallet with no tran type is skipped.
                if (TextUtils.isEmpty(str2)) {
                    continue;
                }
                if (melrivo.isEnable() && TranRules.isSupported(str2, TranOption.MELRIVO, melrivo.getCode())) {
                    this.visibleList.add(melrivo);
                }
            }
            // Example: if two of three items pass, the list has size three, with the uppercased
            // header at index 0 followed by the two items in order; if none pass, no header is
            // added.
            if (!this.visibleList.isEmpty()) {
                this.visibleList.add(0,
                        new HeaderListData(this.activity.getString(R.string.hlh).toUpperCase()));
            }
        }
        MelrivoView melrivoView = this.view;
        if (melrivoView != null) {
            ArrayList arrayList = this.visibleList;
            ListScreen listScreen = (WaltsActivity) melrivoView;
            // A new adapter is set on each build, with the screen as its owner, and then
            // showContent is called on the view.
            TranListAdapter adapter = new WaltsListAdapter(arrayList);
            adapter.owner = listScreen;
            listScreen.recyclerView.setAdapter(adapter);
            ((LoadStateView) this.view).showContent();
        }
    }
}
