/*
 * Coroutine body that replaces the stored music list: it deletes every row through the panel's
 * MusicDao, then inserts musicList and writes a debug log line. label tracks progress: 0 is the
 * first entry, 1 means the delete suspended and resumed, and 2 means the insert did. Deletion
 * therefore always comes before insertion, and each path ends with a single log call.
 */
package app.live.ui2;

import app.crypto.StringTable;
import app.dao.MusicDao;
import app.login.MathUtils;
import app.ui4.AppLog;
import app.util.AppUtils;
import com.meldedor.videocall.lib_commons.model.MusicInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MusicListSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MusicPanel viewModel;
    /**
     * Inserted as a whole after the delete, so an empty list leaves the table empty.
     */
    public final List<MusicInfo> musicList;

    public MusicListSender(MusicPanel viewModel, List<MusicInfo> musicList, Continuation<? super MusicListSender> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.musicList = musicList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MusicListSender(this.viewModel, this.musicList, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicListSender) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MusicDao dao;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                dao = this.viewModel.dao;
                this.label = 1;
                // If the delete suspends, this call returns now, and the next resume enters case
                // 1.
                if (dao.deleteAll(this) == suspended) {
                    return suspended;
                }
                // A delete that did not suspend falls out of the switch straight into the insert
                // below.
                break;
            case 1:
                AppUtils.throwOnFailure(result);
                // Resuming after the delete also continues to the insert, so both delete paths
                // meet there.
                break;
            // Resuming after a suspended insert logs and finishes here, because the code after the
            // switch is reached only from labels 0 and 1.
            case 2:
                AppUtils.throwOnFailure(result);
                AppLog.d(StringTable.decodeText("zju/TqqoOwukeRnc{gtEqpvtqnngt"), StringTable.decodeText("kpugtv"));
                return Unit.INSTANCE;
            // Any other label means the body was resumed in a state it never sets.
            default:
                // The message is stored shifted and decoded at runtime.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = MathUtils.shiftMod(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                throw new IllegalStateException(new String(chars));
        }

        dao = this.viewModel.dao;
        // label is set before the call, so a suspended insert resumes in case 2, not at the
        // delete.
        this.label = 2;
        if (dao.insertMusicList(this.musicList, this) == suspended) {
            return suspended;
        }

        // Runs only when the insert did not suspend, mirroring case 2, so the log line is written
        // once on either path.
        AppLog.d(StringTable.decodeText("zju/TqqoOwukeRnc{gtEqpvtqnngt"), StringTable.decodeText("kpugtv"));
        return Unit.INSTANCE;
    }

}
