/*
 * Bridges the shared BlockListManager and the UI. refresh adds this view model's two callbacks to
 * the manager's listener lists, and when those callbacks are called they republish their arguments
 * as LiveData values. onCleared removes them again. refreshBlockList starts a BlockSyncJob that
 * may sync the list and then fetch it, so refresh has to run first for fetched results to reach
 * these fields.
 */
package app.chat10;

import app.account4.BlockListManager;
import app.account4.ListUpdateCallback;
import app.account4.StatusCallback;
import app.ui.base.BaseViewModel;
import app.crypto.MediaHelper;

import com.meldedor.videocall.lib_commons.model.BlockInfo;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.RequestFailInfo;
import com.meldedor.videocall.lib_commons.model.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BlockListViewModel extends BaseViewModel<RefreshInfo<BlockInfo>> {
    public final StatusCallback statusCallback;
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> blockListResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> blockRefreshResult = new androidx.lifecycle.MutableLiveData<>();
    public final ListUpdateCallback syncListener;
    public final androidx.lifecycle.MutableLiveData<RequestFailInfo> requestFailed = new androidx.lifecycle.MutableLiveData<>();

    public BlockListViewModel() {
        // A successful update goes to the base liveData as a RefreshInfo whose last flag is always
        // true. A failure goes to requestFailed with failedOnRefresh and the message. setValue
        // must run on the main thread, so this callback has to be called there.
        syncListener = new ListUpdateCallback() {
            @Override
            public final void onListUpdated(ArrayList list, boolean isRefresh, boolean failedOnRefresh, boolean hasMore, boolean success, String message) {
                if (success) {
                    liveData.setValue(new RefreshInfo<>(list, isRefresh, hasMore, true));
                } else {
                    requestFailed.setValue(new RequestFailInfo(failedOnRefresh, message));
                }
            }
        };
        // Both outcomes build a ResponseWrapper from the same three arguments, but onSuccess
        // publishes to blockListResult and onError to blockRefreshResult.
        statusCallback = new StatusCallback() {
            @Override
            public final void onSuccess(String message, ArrayList data, boolean hasMore) {
                blockListResult.setValue(new ResponseWrapper<>(data, hasMore, message));
            }

            @Override
            public final void onError(String message, ArrayList data, boolean hasMore) {
                blockRefreshResult.setValue(new ResponseWrapper<>(data, hasMore, message));
            }
        };

    }

    /**
     * Runs when the view model is cleared, since the shared lists would otherwise keep these
     * callbacks.
     */
    @Override
    public void onCleared() {
        BlockListManager.INSTANCE.getBlockListeners().remove(syncListener);
        BlockListManager.INSTANCE.getBlockCallbacks().remove(statusCallback);
    }

    @Override
    public void refresh() {
        // The contains checks stop repeated refresh calls from adding the same callback twice,
        // which would deliver each result twice.
        CopyOnWriteArrayList<ListUpdateCallback> listeners = BlockListManager.INSTANCE.getBlockListeners();
        ListUpdateCallback listener = syncListener;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        CopyOnWriteArrayList<StatusCallback> callbacks = BlockListManager.INSTANCE.getBlockCallbacks();
        StatusCallback callback = statusCallback;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void refreshBlockList(boolean force, boolean sync) {
        // The job runs in the scope that MediaHelper.getViewModelScope returns for this view
        // model, and sync and force reach it in that order.
        kotlinx.coroutines.BuildersKt.launch(MediaHelper.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BlockSyncJob(sync, force, null));
    }
}
