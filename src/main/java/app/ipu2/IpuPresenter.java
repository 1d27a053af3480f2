/*
 * Lists the packages returned by AppUtils.queryPackages for an IPU transaction under a header.
 * runTask(1) finds the order for tranId, queries packages for its tran type and appends one
 * IpuClient per usable package to ipuList. onTaskFinished(1) then prepends the header and hands
 * ipuList to an IpuListAdapter on the IpuActivity's RecyclerView. The constructor registers the
 * presenter on the activity, and onDestroy clears the activity reference, after which runTask(1)
 * returns at once.
 */
package app.ipu2;

import sdk.pay.ui.page.method.ipu.IpuActivity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import adapter.IpuListAdapter;
import adapter.TranListAdapter;

import core.AppConfig;

import logging.AppLogger;

import mvp.ListScreen;

import support.AppUtils;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.HeaderListData;
import com.sfhw.yapsdk.yap.model.IpuClient;
import com.sfhw.yapsdk.yap.model.TranOdr;
import com.sfhw.yapsdk.yap.model.TranOption;

import java.util.ArrayList;

public final class IpuPresenter extends IpuPresenterBase {
    public final AppLogger.LogTag log = new AppLogger.LogTag("IpuPresenter");
    public ComponentActivity activity;
    /**
     * Must be non-null before task 1 runs, because this class only adds to it and never creates
     * it.
     */
    public ArrayList ipuList;
    public String tranId;
    public final IpuView view;

    public IpuPresenter(ComponentActivity activity, IpuView ipuView) {
        this.activity = activity;
        this.view = ipuView;
        // The constructor assumes the view is an IpuActivity and registers itself as that
        // activity's presenter.
        IpuActivity ipuActivity = (IpuActivity) this.view;
        ipuActivity.presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.activity = null;
    }

    @Override
    public final void runTask(int i) {
        if (i == 1) {
            if (this.activity == null) {
                return;
            }
            try {
                PackageManager packageManager = this.activity.getApplicationContext().getPackageManager();
                TranOdr odr = AppConfig.instance.findOdr(this.tranId);
                // When no order exists for tranId, the tran type passed to queryPackages is null.
                String tranType = odr != null ? odr.getTranType(TranOption.IPU, null) : null;
                for (String str : AppUtils.queryPackages(this.activity, tranType)) {
                    PackageInfo packageInfo = packageManager.getPackageInfo(str, 256);
                    if (packageInfo != null) {
                        String charSequence = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                        Drawable loadIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                        // A package is listed only with a non-empty name, a non-empty label and an
                        // icon; any other package is dropped without logging.
                        if (!(TextUtils.isEmpty(str) || TextUtils.isEmpty(charSequence) || loadIcon == null)) {
                            this.ipuList.add(new IpuClient(str, charSequence, loadIcon));
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The catch wraps the whole loop, so one package that is not found ends the scan
                // and only the clients added before it are kept.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onTaskFinished(int i) {
        if (i == 1) {
            // An empty list gets no header but is still handed to the adapter, so the screen shows
            // an empty list.
            if (this.ipuList.size() == 0) {
                AppLogger.error(log, "ipu list null");
            } else {
                this.ipuList.add(0, new HeaderListData(this.activity.getString(R.string.hld).toUpperCase()));
            }
            IpuView ipuView = this.view;
            if (ipuView != null) {
                ArrayList arrayList = this.ipuList;
                ListScreen listScreen = (IpuActivity) ipuView;
                TranListAdapter adapter = new IpuListAdapter(arrayList);
                adapter.owner = listScreen;
                listScreen.recyclerView.setAdapter(adapter);
            }
        }
    }
}
