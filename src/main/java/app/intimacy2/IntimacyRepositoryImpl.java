/*
 * Fetches a user's intimacy data over RPC. Each load method builds a request, gets a response flow
 * from the shared client, and runs a matching coroutine over that flow on the Default dispatcher
 * through withContext. Every request carries the user-action reason, Priority.MIDDLE and an empty
 * ByteString last field.
 */
package app.intimacy2;

import okio.ByteString;
import app.inventory.ConfigHolder;
import app.inventory.Product2;
import app.inventory.SceneKind;
import result.Envelope;
import app.net.result.Result2;
import app.net2.Priority;
import app.util.AppUtils;

import kotlinx.coroutines.Dispatchers;

import com.meldedor.lib.scommon.RPCReason;

import kotlinx.coroutines.flow.Flow;

import net.sydalor.Response2;
import relation.intimacy.IntimacyPageRequest;
import relation.intimacy.IntimacyApi;
import relation.intimacy.IntimacyClient;
import relation.intimacy.IntimacyItemRequest;
import relation.intimacy.IntimacyItemResponse;
import relation.intimacy.IntimacyPageResponse;
import relation.intimacy.IntimacySceneRequest;
import relation.intimacy.IntimacySceneResponse;
import relation.intimacy.IntimacyStatsRequest;
import relation.intimacy.IntimacyStatsResponse;

public final class IntimacyRepositoryImpl implements IntimacyRepository {

    /**
     * Set once by the constructor and shared by all four load methods; there is no other state, so
     * calls need no order.
     */
    public final IntimacyClient client;

    @Override
    public final Object loadScenes(long userId, kotlin.coroutines.Continuation<? super Result2<? extends Object>> continuation) {
        // The user id goes out as decimal text, so 42L becomes "42"; the flow is obtained on the
        // caller's thread, before the dispatcher switch.
        Flow<Response2<IntimacySceneResponse>> flow = this.client.inviteIntimacyUser(new IntimacySceneRequest(String.valueOf(userId), ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");

        // Returns either the coroutine's Result2 or the suspension marker, passed straight back to
        // the caller.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getDefault(), new FetchScenesCoroutine(flow, null), continuation);
    }

    @Override
    public final Object loadItem(long userId, SceneKind scene, kotlin.coroutines.Continuation<? super Result2<Product2>> continuation) {
        // Unlike loadScenes, this request also carries the scene, converted by
        // IntimacyMapper.toProtoScene.
        Flow<Response2<IntimacyItemResponse>> flow = this.client.getIntimacyDetail(new IntimacyItemRequest(String.valueOf(userId), IntimacyMapper.toProtoScene(scene), ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");

        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getDefault(), new FetchItemCoroutine(flow, null), continuation);
    }

    @Override
    public final Object loadStats(long userId, kotlin.coroutines.Continuation<? super Result2<ConfigHolder>> continuation) {
        Flow<Response2<IntimacyStatsResponse>> flow = this.client.getIntimacyImRewardStatus(new IntimacyStatsRequest(String.valueOf(userId), ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");

        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getDefault(), new FetchStatsCoroutine(flow, null), continuation);
    }

    @Override
    public final Object loadPage(Envelope page, String token, SceneKind scene, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The page envelope is converted by AppUtils.toPage, and the token is sent as given, with
        // no check here.
        Flow<Response2<IntimacyPageResponse>> flow = this.client.listIntimacy(new IntimacyPageRequest(AppUtils.toPage(page), IntimacyMapper.toProtoScene(scene), token, ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, Priority.MIDDLE, "");

        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getDefault(), new MapPageResultCoroutine(flow, null), continuation);
    }

    public IntimacyRepositoryImpl(IntimacyApi api) {
        this.client = api;
    }
}
