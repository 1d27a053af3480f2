/*
 * Marks each song loaded by MusicListLoader as selected and numbers it from the panel's running
 * songNumber counter before handing the list over. There is no suspension point, so it completes
 * in a single invokeSuspend call.
 */
package app.live.ui2;

import app.crypto.StringTable;
import app.ui4.AppLog;
import app.util.AppUtils;

import com.meldedor.videocall.lib_commons.model.MusicInfo;

import java.util.ArrayList;
import java.util.List;

// Runs on Main dispatcher and triggers updateSongs(list, false).
public final class MusicListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * May be null; numbering is then skipped, but the panel update still runs with null.
     */
    public final List<MusicInfo> musicList;
    public final MusicPanel viewModel;

    public MusicListUpdater(MusicPanel viewModel, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.musicList = list;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MusicListUpdater(viewModel, musicList, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MusicListUpdater) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        AppUtils.throwOnFailure(state);
        List<MusicInfo> musicList = this.musicList;
        if (musicList != null) {
            ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(musicList, 10));
            MusicPanel musicPanel = viewModel;
            for (MusicInfo it : musicList) {
                it.setSelect(true);
                // The counter is shared across calls and incremented before use. For example,
                // songNumber 3 and two songs give numbers 4 and 5, leaving the counter at 5.
                musicPanel.songNumber++;
                it.setNumber(musicPanel.songNumber);
                mapped.add(kotlin.Unit.INSTANCE);
            }
        }
        // The panel receives the same list whose items were just modified in place.
        viewModel.updateSongs(musicList, false);
        AppLog.logDebug(StringTable.decodeText("zju/TqqoOwukeRnc{gtEqpvtqnngt"), StringTable.decodeText("nqecnHknnFcvc"));
        return kotlin.Unit.INSTANCE;
    }
}
