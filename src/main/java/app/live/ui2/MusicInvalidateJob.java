/*
 * Coroutine body that marks one MusicInfo as invalid and then persists the change through the
 * panel's MusicDao. If the song adapter's list is empty, it deletes every stored row; otherwise it
 * inserts the flagged item. label drives the resume state: 0 is the first entry, and 1 or 2 means
 * the delete or insert call suspended and has now resumed. Any other label throws
 * IllegalStateException.
 */
package app.live.ui2;

import app.crypto.StringTable;
import app.dao.MusicDao;
import app.login.MathUtils;
import app.util.AppUtils;
import com.meldedor.videocall.lib_commons.model.MusicInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MusicInvalidateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set just before each DAO call, so a suspended call resumes into case 1 (delete) or case 2
     * (insert).
     */
    public int label;
    public final MusicInfo musicInfo;
    public final MusicPanel viewModel;

    public MusicInvalidateJob(MusicInfo musicInfo, MusicPanel viewModel, Continuation<? super MusicInvalidateJob> completion) {
        super(2, (Continuation) completion);
        this.musicInfo = musicInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create call builds a new instance with the same captured item and panel, so every
        // run starts with its own label at 0.
        return (Continuation<Unit>) (Continuation) new MusicInvalidateJob(this.musicInfo, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicInvalidateJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MusicDao dao;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                MusicInfo info = this.musicInfo;
                // The shared MusicInfo object is flagged before any database call, so the
                // in-memory item stays invalid even if the write later fails.
                info.setInvalid(true);
                // The branch depends on the adapter's current song list, not on the item, so an
                // empty list clears the whole table instead of saving the item.
                if (this.viewModel.songAdapter.songs.isEmpty()) {
                    dao = this.viewModel.dao;
                    this.label = 1;
                    // When the DAO call returns the COROUTINE_SUSPENDED marker, control leaves now
                    // and returns through case 1 once the deletion completes.
                    if (dao.deleteAll(this) == suspended) {
                        return suspended;
                    }
                } else {
                    dao = this.viewModel.dao;
                    this.label = 2;
                    if (dao.insertMusic(info, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached only when the DAO call finished without suspending, so the job completes
                // in a single pass.
                return Unit.INSTANCE;
            case 1:
            // Both resume points only check the result and finish, because no step follows either
            // DAO call.
            case 2:
                AppUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any other label means invokeSuspend was entered in a state this job never sets.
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
    }

}
