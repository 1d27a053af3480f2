/*
 * Loads all music entries from the panel's MusicDao and passes the list to MusicListUpdater on the
 * main dispatcher, as a suspend state machine. At label 0 it queries the DAO, at label 1 it
 * resumes with the list and switches to main, and at label 2 it resumes after that switch.
 * Exceptions in either step are logged and not rethrown. After the label check, every path that
 * finishes clears the panel's isLoading flag, including one where a Throwable escapes.
 */
package app.live.ui2;

import app.dao.MusicDao;
import app.math.ModMath;
import app.ui4.AppLog;
import app.util.AppUtils;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.List;

public final class MusicListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * The panel that owns the DAO and the isLoading flag.
     */
    public final MusicPanel viewModel;

    public MusicListLoader(MusicPanel viewModel, kotlin.coroutines.Continuation<? super MusicListLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same panel.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MusicListLoader(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Starts the state machine at label 0, with Unit as the first result.
        return ((MusicListLoader) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A label outside 0 to 2 cannot come from this state machine, so it fails at once, before
        // reaching the code that clears isLoading.
        if (label != 0 && label != 1 && label != 2) {
            char[] cs = new char[47];
            // Rotate printable ASCII characters back to decode the text.
            for (int i = 0; i < 47; i++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ModMath.addMod(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            throw new IllegalStateException(new String(cs));
        }
        if (label == 0) {
            AppUtils.throwOnFailure(state);
        }
        try {
            try {
                if (label == 0) {
                    MusicDao dao = viewModel.dao;
                    // Set before the query so that, if it suspends, the next run goes to the else
                    // branch with the list as state.
                    this.label = 1;
                    state = dao.getAllMusic(this);
                    if (state == result) {
                        return result;
                    }
                } else {
                    // When resuming at label 1 or 2, a failed result from the suspended call is
                    // rethrown here and caught below.
                    AppUtils.throwOnFailure(state);
                }
                // Skipped when resuming at label 2, since the update on the main thread has
                // already run.
                if (label != 2) {
                    List musicList = (List) state;
                    MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    MusicListUpdater tmp = new MusicListUpdater(viewModel, musicList, null);
                    this.label = 2;
                    // withContext suspends until MusicListUpdater finishes on main, and the label
                    // 2 resume then goes straight to the end.
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, tmp, this) == result) {
                        return result;
                    }
                }
            } catch (Exception e) {
                // The failure is printed and logged under a tag built from the literal, and the
                // loader then ends normally; a CancellationException is an Exception, so it also
                // ends up here.
                e.printStackTrace();
                char[] cs = new char[29];
                for (int i = 0; i < 29; i++) {
                    int charAt = "zju/TqqoOwukeRnc{gtEqpvtqnngt".charAt(i);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModMath.addMod(charAt, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    cs[i] = (char) charAt;
                }
                AppLog.logError(new String(cs), String.valueOf(e.getMessage()));
            }
        } catch (Throwable e) {
            // Reached by Errors or by failures in the logging above; isLoading is cleared before
            // rethrowing so the panel is not left loading.
            viewModel.isLoading = false;
            throw e;
        }
        viewModel.isLoading = false;
        return kotlin.Unit.INSTANCE;
    }
}
