package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.meldedor.videocall.lib_commons.model.MusicInfo;

import java.util.List;

/**
 * Music Information Data Access Object
 * Used to read and write music data
 */
public interface MusicDao extends EntityDao<MusicInfo> {

    /**
     * Both insert methods type their continuation with bH_2, and getAllMusic types its
     * continuation with a MusicInfo list.
     */
    Object insertMusic(MusicInfo music, Continuation<? super Unit> continuation);

    Object insertMusicList(List<MusicInfo> musicList, Continuation<? super Unit> continuation);

    Object getAllMusic(Continuation<? super List<MusicInfo>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
