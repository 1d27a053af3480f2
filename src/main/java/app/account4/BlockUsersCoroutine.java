/*
 * Adds a batch of BlockInfo entries to the block list as a suspendable coroutine body. It puts
 * them into BlockListManager's in-memory list, writes their database form through the block DAO's
 * insertAll, and then asks BlockListManager to notify about the refresh. The state field records
 * where execution stopped, so a suspended insertAll resumes at case 1 with its outcome. Whether
 * the insert succeeds or fails, control reaches the same refresh call; on failure the in-memory
 * entries are removed first and the error is logged.
 */
package app.account4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dao.BlockDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logger.HashCombiner;
import app.ui4.AppLog;
import app.crypto.MediaHelper;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;
import app.util.AppUtils;

import com.meldedor.videocall.DatingApplication;
import com.meldedor.videocall.lib_commons.database.DatingDataBase;
import com.meldedor.videocall.lib_commons.model.BlockDBInfo;
import com.meldedor.videocall.lib_commons.model.BlockInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class BlockUsersCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int state;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Goes through create, so each invocation runs a new instance that carries the same blocks
        // and showToast, starts at state 0 and gets Unit as its first input.
        return ((BlockUsersCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 is the resume after insertAll suspended; this
        // class sets no other value, so anything else reaches default.
        int i = this.state;
        BlockInfo[] blockInfoArray = this.blocks;

        switch (i) {
            case 0: {
                // Called before the list is changed, so if it throws there is nothing to undo; it
                // sits outside any try, so such a failure goes to the caller.
                AppUtils.throwOnFailure(obj);
                String tag = DatingApplication.TAG;
                BlockDao blockDao = DatingDataBase.DatabaseHelper.getInstance(DatingApplication.AppHolder.getInstance()).blockDao();
                // Memory is updated before the insert; the entries are taken out again when the
                // insert fails.
                BlockListManager.INSTANCE.getBlockList().addAll((Collection) Arrays.asList(blockInfoArray));
                // Converts each BlockInfo with toDBInfo in array order; for example, three blocks
                // give a three-element BlockDBInfo array.
                ArrayList arrayList = new ArrayList(blockInfoArray.length);
                for (BlockInfo info : blockInfoArray) {
                    arrayList.add(info.toDBInfo());
                }
                BlockDBInfo[] dbInfos = (BlockDBInfo[]) arrayList.toArray(new BlockDBInfo[0]);
                try {
                    // The DAO receives a copy made with Arrays.copyOf rather than dbInfos itself.
                    BlockDBInfo[] copy = Arrays.copyOf(dbInfos, dbInfos.length);
                    // Set before the call so that, if insertAll suspends, the next invokeSuspend
                    // lands in case 1.
                    this.state = 1;
                    Object obj3 = blockDao.insertAll(copy, this);
                    // COROUTINE_SUSPENDED means the insert has not finished; returning it yields,
                    // and the runtime calls invokeSuspend again with the insert's outcome.
                    if (obj3 == obj2) {
                        return obj2;
                    }
                } catch (Exception e) {
                    // This rollback covers a failure thrown while the insert is being started; a
                    // failure delivered on resume is handled in case 1.
                    for (BlockInfo info : blockInfoArray) {
                        BlockListManager.INSTANCE.getBlockList().remove(info);
                    }
                    String logTag = AppLog.debugTag;
                    String tagName = MediaHelper.decodeText("DnqemTgrqukvqt{");
                    HashCombiner.logMessage("kpugtvKpvgtpcn gttqt< ", new StringBuilder(), e, tagName);
                }
                // Falls through to the refresh below, so listeners are notified even after a
                // rolled-back insert.
                break;
            }

            case 1: {
                try {
                    // Checks the outcome delivered on resume; if it throws, the same rollback and
                    // log as in case 0 run.
                    AppUtils.throwOnFailure(obj);
                } catch (Exception e) {
                    for (BlockInfo info : blockInfoArray) {
                        BlockListManager.INSTANCE.getBlockList().remove(info);
                    }
                    String logTag = AppLog.debugTag;
                    String tagName = MediaHelper.decodeText("DnqemTgrqukvqt{");
                    HashCombiner.logMessage("kpugtvKpvgtpcn gttqt< ", new StringBuilder(), e, tagName);
                }
                break;
            }

            default: {
                // Decode the shifted exception message character by character
                String encoded = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                int len = encoded.length();
                char[] charArray = new char[len];
                for (int i2 = 0; i2 < len; i2++) {
                    int c = encoded.charAt(i2);
                    int d = c;
                    if (c <= 127) {
                        if (c >= 33) {
                            // Characters from 33 to 127 are shifted within a 94-wide range that
                            // starts at 33, and adding 94 to a negative result keeps the value at
                            // 33 or above. Characters outside that range, such as spaces, are
                            // copied unchanged.
                            int t = ImageCaptureHelper.shiftMod(d, -33, -2, 94);
                            if (t < 0) {
                                t += 94;
                            }
                            d = t + 33;
                        }
                    }
                    charArray[i2] = (char) d;
                }
                throw new IllegalStateException(new String(charArray));
            }
        }

        BlockListManager blockListManager = BlockListManager.INSTANCE;
        boolean isNotEmpty = false;
        // True when at least one block was passed: two blocks give true, an empty array gives
        // false.
        if (!(blockInfoArray.length == 0)) {
            isNotEmpty = true;
        }
        char[] charArray2 = new char[0];
        String emptyString = new String(charArray2);
        blockListManager.getClass();
        // Only isNotEmpty and the caller's showToast vary; the other flags are fixed and the last
        // argument is an empty string.
        BlockListManager.INSTANCE.notifyBlockListRefresh(isNotEmpty, showToast, false, true, emptyString);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies blocks and showToast into the new instance, so a fresh run inserts the same
        // entries.
        return (Continuation<Unit>) (Continuation) new BlockUsersCoroutine(blocks, showToast, (Continuation) continuation);
    }

    public final BlockInfo[] blocks;
    public final boolean showToast;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public BlockUsersCoroutine(BlockInfo[] infoArray, boolean showToast, Continuation<? super BlockUsersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.blocks = infoArray;
        this.showToast = showToast;
    }
}
