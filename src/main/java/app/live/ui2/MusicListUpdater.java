package app.live.ui2;

import app.crypto.StringTable;
import app.ui4.AppLog;
import app.util.AppUtils;

import com.meldedor.videocall.lib_commons.model.MusicInfo;

import java.util.ArrayList;
import java.util.List;

// Runs on Main dispatcher and triggers updateSongs(list, false).
public final class MusicListUpdater extends bgI.X implements bhC.bH_2 {
    public final List<MusicInfo> musicList;
    public final MusicPanel viewModel;

    public MusicListUpdater(MusicPanel viewModel, List list, bhn.al_2 continuation) {
        super(2, continuation);
        this.musicList = list;
        this.viewModel = viewModel;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> continuation) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new MusicListUpdater(viewModel, musicList, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MusicListUpdater) create((biP.dv_2) coroutineScope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        AppUtils.throwOnFailure(state);
        List<MusicInfo> musicList = this.musicList;
        // A null list skips selection and numbering but is still passed to updateSongs.
        if (musicList != null) {
            ArrayList mapped = new ArrayList<>(bgV.ba.q3(musicList));
            MusicPanel musicPanel = viewModel;
            for (MusicInfo it : musicList) {
                // Every loaded song is marked selected.
                it.setSelect(true);
                // Numbering continues from the panel's running count. With songNumber 5 and three
                // songs, they get 6, 7 and 8, and songNumber ends at 8.
                musicPanel.songNumber++;
                it.setNumber(musicPanel.songNumber);
                mapped.add(bgm.bH_2.i);
            }
        }
        viewModel.updateSongs(musicList, false);
        AppLog.logDebug(StringTable.decodeText("zju/TqqoOwukeRnc{gtEqpvtqnngt"), StringTable.decodeText("nqecnHknnFcvc"));
        return bgm.bH_2.i;
    }
}
