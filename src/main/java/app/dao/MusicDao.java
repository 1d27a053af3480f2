package app.dao;

import app.util6.bH_2;
import bhn.al_2;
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
    Object insertMusic(MusicInfo music, al_2<? super bH_2> continuation);

    Object insertMusicList(List<MusicInfo> musicList, al_2<? super bH_2> continuation);

    Object getAllMusic(al_2<? super List<MusicInfo>> continuation);

    Object deleteAll(al_2<? super bH_2> continuation);
}
