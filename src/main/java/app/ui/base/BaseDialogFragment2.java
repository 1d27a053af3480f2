/*
 * Base dialog fragment that builds its view from either a subclass-supplied View or a layout id,
 * then calls subclass hooks in lifecycle order: setupViews and setupListeners once the view
 * exists, and initData then loadData once the activity is created. show is suppressed while the
 * host activity is in picture-in-picture mode. Permission results go to PermissionHelper for
 * Callback implementers. Destruction reports to Reporter and may reset the backup host in
 * HostConfig.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.crypto.MediaHelper;
import app.log.Reporter;
import app.monitor.HostConfig;
import app.ui4.AppLog;
import permission.PermissionHelper;

public abstract class BaseDialogFragment2 extends DialogFragment {

    public abstract int getLayoutId();

    /**
     * Returning a non-null View here bypasses inflation, so getLayoutId is consulted only when
     * this returns null.
     */
    public View provideView() {
        return null;
    }

    public abstract void initData();

    public abstract void loadData();

    public abstract void setupViews();

    public View rootView;

    // 画中画模式下不显示对话框
    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Starts true but is cleared only inside the API 26+ branch; below that the branch is
        // skipped and super.show is reached directly.
        boolean inPictureInPicture = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This fragment is not attached yet, so the activity is taken from the manager's host.
            Object host = fragmentManager.getHost().onGetHost();
            Activity activity = host instanceof Activity ? (Activity) host : null;
            // A host that is not an Activity counts as not in picture-in-picture, so the dialog is
            // shown.
            if (activity == null || !activity.isInPictureInPictureMode()) {
                inPictureInPicture = false;
            }
            if (inPictureInPicture) {
                String debugTag = AppLog.debugTag;
                String logTag = MediaHelper.decodeText("DcugFkcnqiHtciogpv");
                String message = MediaHelper.decodeText("cevkxkv{ kp rkr oqfg");
                AppLog.logDebug(logTag, message);
                return;
            }
        }
        super.show(fragmentManager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Reporter.INSTANCE.reportIfAnnotated(this);
        Bundle arguments = getArguments();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only when this fragment implements PermissionHelper.Callback.
        if (this instanceof PermissionHelper.Callback) {
            PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View provideView = provideView();
        if (provideView == null) {
            provideView = inflater.inflate(getLayoutId(), container);
        }
        // Kept so subclass hooks can reach the root view after onCreateView.
        this.rootView = provideView;
        return provideView;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initData and loadData, which onActivityCreated calls later, so subclasses
        // bind views before loading data.
        setupViews();
        setupListeners();
    }

    public void setupListeners() {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initData();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Subclasses can set this to false before destruction to skip the HostConfig.resetBackupHost
     * call in onDestroy.
     */
    public boolean releaseOnDestroy = true;

    @Override
    public void onDestroy() {
        Reporter.INSTANCE.reportIfEnabled(this);
        if (releaseOnDestroy) {
            String hostTag = HostConfig.TAG;
            HostConfig.resetBackupHost();
        }
        super.onDestroy();
    }
}
