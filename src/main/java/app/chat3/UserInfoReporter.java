/*
 * Coroutine body that sends up to two analytics events about a private chat, each holding the
 * local user's stored id, the chat's session id and both sides' utype. If the signed-in user is an
 * anchor, it looks up the session peer through UserRepository and sends the first event. Then,
 * when the session id is non-null, it looks the peer up again and sends the second event only if
 * that peer is an anchor. Each lookup may suspend, so the locals it needs are parked in the saved
 * fields under a new label, and invokeSuspend jumps back by label when it is resumed.
 */
package app.chat3;

import app.account4.UserRepository;
import app.analytics.EventReporter2;
import app.crypto.StringTable;
import app.login.HelperFunctions;
import app.status2.UserSessionManager;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the params map at labels 1 and 3 and the session id at label 2; which one it holds
     * depends on label.
     */
    public Serializable savedMap;
    /**
     * Resume point. 0 is a fresh start, 1 follows the peer lookup for the first event, 2 follows
     * the session-user lookup, and 3 follows the peer lookup for the second event. Any other value
     * throws IllegalStateException.
     */
    public int label;
    /**
     * Holds the first event's params map at label 1 and the session id at labels 2 and 3.
     */
    public Serializable savedParams;
    /**
     * Holds the peer id at label 1, the fragment at label 2 and the second event's params map at
     * label 3.
     */
    public Object savedTarget;
    /**
     * Holds the map key for the peer's utype at labels 1 and 3; it is cleared at label 2.
     */
    public String savedKey;
    public final PrivateChatFragment fragment;

    public UserInfoReporter(PrivateChatFragment privateChatFragment, Continuation<? super UserInfoReporter> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = privateChatFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UserInfoReporter) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is not stored; every input comes from the fragment and from
        // UserSessionManager.
        return (Continuation<Unit>) (Continuation) new UserInfoReporter(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Returning this marker tells the caller the coroutine has suspended. It is later resumed
        // with the lookup result in result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        PrivateChatFragment privateChatFragment = this.fragment;
        String utypeKey;
        HashMap userParams;
        Map userParamsMap;
        Object peerUser;
        peerReport:
        {
            String sessionId;
            String savedSessionId;
            Object sessionUser;
            anchorCheck:
            {
                selfReport:
                {
                    String peerUtypeKey;
                    HashMap selfParams;
                    Map selfParamsMap;
                    Object selfPeerUser;
                    UserProperties selfPeerInfo;
                    // Dispatches on label. 3 jumps to the second event, 2 to the anchor check on
                    // the session user, 1 back into the first event, and 0 starts from the
                    // beginning.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                if (currentLabel == 3) {
                                    utypeKey = this.savedKey;
                                    userParamsMap = (Map) this.savedMap;
                                    userParams = (HashMap) this.savedTarget;
                                    // A failed lookup is rethrown here, so the event for that step
                                    // is not sent.
                                    ResultKt.throwOnFailure(result);
                                    peerUser = result;
                                    break peerReport;
                                }
                                char[] chars = new char[47];
                                for (int index = 0; index < 47; index++) {
                                    int next = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                                    if (next <= 127 && next >= 33) {
                                        int shifted = HelperFunctions.shiftCode(next, -33, 2, 94);
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        next = shifted + 33;
                                    }
                                    chars[index] = (char) next;
                                }
                                throw new IllegalStateException(new String(chars));
                            }
                            // At label 2 the session id was saved in both savedMap and
                            // savedParams, and the fragment in savedTarget, so restoring them
                            // gives back the same values.
                            sessionId = (String) this.savedMap;
                            privateChatFragment = (PrivateChatFragment) this.savedTarget;
                            savedSessionId = (String) this.savedParams;
                            ResultKt.throwOnFailure(result);
                            sessionUser = result;
                            break anchorCheck;
                        }
                        peerUtypeKey = this.savedKey;
                        selfParamsMap = (Map) this.savedMap;
                        selfParams = (HashMap) this.savedParams;
                        ResultKt.throwOnFailure(result);
                        selfPeerUser = result;
                        selfPeerInfo = (UserInfo) selfPeerUser;
                        // A null user from the lookup puts a null utype under the key instead of
                        // leaving the key out.
                        selfParamsMap.put(peerUtypeKey, selfPeerInfo != null ? selfPeerInfo.getUtype() : null);
                    } else {
                        ResultKt.throwOnFailure(result);
                        UserProperties selfInfo = UserSessionManager.INSTANCE.getUserInfo();
                        // A user who is not an anchor skips the first event entirely and goes
                        // straight to the session-user lookup.
                        if (selfInfo == null || !selfInfo.isAnchor()) {
                            break selfReport;
                        }
                        selfParams = new HashMap<>();
                        selfParams.put(StringTable.decodeText("htqowkf"), UserSessionManager.INSTANCE.getStoredId());
                        selfParams.put(StringTable.decodeText("vqwkf"), privateChatFragment.getSessionId());
                        String utypeName = StringTable.decodeText("wv{rg");
                        UserProperties selfInfo2 = UserSessionManager.INSTANCE.getUserInfo();
                        selfParams.put(utypeName, selfInfo2 != null ? selfInfo2.getUtype() : null);
                        String peerId = privateChatFragment.getSessionId();
                        // With a null session id no lookup is made, and the first event is sent
                        // with only the three entries above.
                        if (peerId != null) {
                            peerUtypeKey = StringTable.decodeText("vqwugtv{rg");
                            UserRepository userRepository = UserRepository.INSTANCE;
                            this.savedParams = selfParams;
                            this.savedTarget = peerId;
                            this.savedMap = selfParams;
                            this.savedKey = peerUtypeKey;
                            // The label and the saved fields must be set before getUser, because
                            // getUser may suspend and later resume this object, which reads them
                            // back.
                            this.label = 1;
                            selfPeerUser = userRepository.getUser(peerId, this);
                            // A result that did not suspend is used at once, in the same way the
                            // label 1 resume path uses it.
                            if (selfPeerUser == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            selfParamsMap = selfParams;
                            selfPeerInfo = (UserInfo) selfPeerUser;
                            selfParamsMap.put(peerUtypeKey, selfPeerInfo != null ? selfPeerInfo.getUtype() : null);
                        }
                    }
                    // Builds the event name one character at a time. A character from 33 to 127
                    // goes through HelperFunctions.shiftCode, gets 94 added if the result is
                    // negative, and then gets 33 added; any other character is copied unchanged.
                    char[] chars = new char[20];
                    for (int index = 0; index < 20; index++) {
                        int next = "cpejqtafkcnavgzvejcv".charAt(index);
                        if (next <= 127 && next >= 33) {
                            int shifted = HelperFunctions.shiftCode(next, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            next = shifted + 33;
                        }
                        chars[index] = (char) next;
                    }
                    EventReporter2 eventReporter = new EventReporter2(new String(chars));
                    eventReporter.putAllParams(selfParams);
                    // Sent only after the params are copied in, so the peer utype is included
                    // whenever the lookup ran.
                    EventReporter2.sendDefault(eventReporter, false, 3);
                }
                sessionId = privateChatFragment.getSessionId();
                // A null session id ends the coroutine here, after the first event if that event
                // was sent.
                if (sessionId == null) {
                    return Unit.INSTANCE;
                }
                UserRepository userRepository = UserRepository.INSTANCE;
                this.savedParams = sessionId;
                this.savedTarget = privateChatFragment;
                this.savedMap = sessionId;
                this.savedKey = null;
                this.label = 2;
                // The session user is looked up again here even when it was already looked up for
                // the first event; this result alone decides whether the second event is sent.
                sessionUser = userRepository.getUser(sessionId, this);
                if (sessionUser == coroutineSingletons) {
                    return coroutineSingletons;
                }
                savedSessionId = sessionId;
            }
            UserProperties sessionInfo = (UserInfo) sessionUser;
            // The second event is sent only when the session peer exists and is an anchor;
            // otherwise the coroutine returns Unit.
            if (sessionInfo == null || !sessionInfo.isAnchor()) {
                return Unit.INSTANCE;
            }
            // Builds the same three entries as the first event. Here the session id is known to be
            // non-null, so the peer utype key is always added below.
            userParams = new HashMap<>();
            userParamsMap = userParams;
            String fromKey = StringTable.decodeText("htqowkf");
            userParams.put(fromKey, UserSessionManager.INSTANCE.getStoredId());
            userParams.put(StringTable.decodeText("vqwkf"), privateChatFragment.getSessionId());
            String utypeName = StringTable.decodeText("wv{rg");
            UserProperties selfInfo = UserSessionManager.INSTANCE.getUserInfo();
            userParams.put(utypeName, selfInfo != null ? selfInfo.getUtype() : null);
            utypeKey = StringTable.decodeText("vqwugtv{rg");
            UserRepository userRepository = UserRepository.INSTANCE;
            this.savedParams = savedSessionId;
            this.savedTarget = userParamsMap;
            this.savedMap = userParams;
            this.savedKey = utypeKey;
            this.label = 3;
            // A third lookup of the same id. Its result only supplies the peer utype, which is
            // stored under utypeKey either after a resume or directly below.
            peerUser = userRepository.getUser(sessionId, this);
            if (peerUser == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        UserProperties peerInfo = (UserInfo) peerUser;
        userParamsMap.put(utypeKey, peerInfo != null ? peerInfo.getUtype() : null);
        // Applies the same character mapping as the first event's name to a different 18-character
        // string.
        char[] chars = new char[18];
        for (int index = 0; index < 18; index++) {
            int next = "wugtafkcnavgzvejcv".charAt(index);
            if (next <= 127 && next >= 33) {
                int shifted = HelperFunctions.shiftCode(next, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                next = shifted + 33;
            }
            chars[index] = (char) next;
        }
        EventReporter2 eventReporter = new EventReporter2(new String(chars));
        eventReporter.putAllParams(userParams);
        EventReporter2.sendDefault(eventReporter, false, 3);
        return Unit.INSTANCE;
    }
}
