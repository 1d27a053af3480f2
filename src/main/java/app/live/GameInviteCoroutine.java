/*
 * Sends a fun-game invite for the viewer's private room to a set of invitee ids, then logs how the
 * send ended. It runs as a two-step suspend state machine. On the first pass, invokeSuspend builds
 * the invite and calls sendRoomMessage, passing itself as the continuation. If that call suspends,
 * the runtime later re-enters invokeSuspend with label 1 and the call's outcome. Both paths meet
 * at one block that inspects the returned Result2, while create and invoke build a fresh instance
 * per launch, so each run starts at label 0.
 */
package app.live;

import app.chat.MessageHelper;
import codec.StringCodec;
import app.ui4.AppLog;
import notify.FunGameInviteExt;
import notify.FunGameInfo;
import app.privateroom4.FunGamePlayType;
import app.privateroom3.AccountHolder;
import app.privateroom3.PrivateRoomApi;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import unnamed.MathUtils;
import app.util.AppUtils;


import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class GameInviteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the send, 1 while waiting on it; any other value is rejected.
     */
    public int label;
    public final Set<String> inviteeIds;
    public final RoomViewHolder roomViewHolder;

    public GameInviteCoroutine(RoomViewHolder roomViewHolder, Set<String> set, kotlin.coroutines.Continuation<? super GameInviteCoroutine> continuation) {
        // The arity 2 passed up matches the two-argument invoke.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.roomViewHolder = roomViewHolder;
        this.inviteeIds = set;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GameInviteCoroutine(this.roomViewHolder, this.inviteeIds, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GameInviteCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        int index = 0;
        if (state != 0) {
            // Only labels 0 and 1 are reachable; any other value aborts with an
            // IllegalStateException whose message is rebuilt from the stored text below.
            if (state != 1) {
                // Shifts each printable ASCII character of the stored text back into place.
                char[] chars = new char[47];
                for (; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = MathUtils.addMod(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // Resumed after suspension: obj holds the send's outcome, and throwOnFailure rethrows
            // if the continuation was resumed with an exception instead of a value.
            AppUtils.throwOnFailure(obj);
        } else {
            AppUtils.throwOnFailure(obj);
            PrivateRoomApi accountRepository = AccountHolder.INSTANCE.getAccount();
            FunGamePlayType mCode = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            RoomViewHolder roomViewHolder = this.roomViewHolder;
            PrivateRoomCallInfo privateRoomCallInfo = roomViewHolder.getSelveRenInfo();
            // A missing call info yields the text "null" as the room id, not a null argument.
            String valueOf = String.valueOf(privateRoomCallInfo != null ? privateRoomCallInfo.getRoomCallId() : null);
            Object companion = FunGameInviteExt.Companion;
            char[] chars = new char[0];
            String emptyText = new String(chars);
            // Copying the set into a list fixes the invitee order for the ext payload at this
            // moment.
            List list = kotlin.collections.CollectionsKt.toList((Iterable) this.inviteeIds);
            FunGameInviteExt mExt = new FunGameInviteExt(4, emptyText, list);
            // The label must be set before the call, because a suspended call resumes into this
            // method and the label picks the branch.
            this.label = 1;
            obj = accountRepository.sendRoomMessage(new FunGameInfo(), valueOf, mExt.toResult(), this);
            // Returning the marker hands control back; the result arrives later through state 1.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Reached either directly, when the send completed without suspending, or after
        // resumption.
        Result2 mResult = (Result2) obj;
        if (mResult instanceof Success) {
            ((Success) mResult).getClass();
            String debugTag = AppLog.debugTag;
            AppLog.logDebug(StringCodec.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"), StringCodec.decode("tgrqtvCntgcf{Swguvkqp jcpfngHwpIcogTguwnv qpUweeguu"));
        }
        if (mResult instanceof Failure) {
            Throwable throwable = ((Failure) mResult).throwable;
            // Cancellation is not logged as an error, so a cancelled scope stays quiet.
            if (!(throwable instanceof CancellationException)) {
                String debugTag = AppLog.debugTag;
                String tag = StringCodec.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt");
                MessageHelper.logErrorWithMessage("tgrqtvCntgcf{Swguvkqp jcpfngHwpIcogTguwnv qpHcknwtg< ", new StringBuilder(), throwable, tag);
            }
        }
        // Unit is returned whatever the outcome; failures are logged, not rethrown.
        return kotlin.Unit.INSTANCE;
    }
}
