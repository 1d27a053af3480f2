/*
 * Implements MomentNetworkApi over the network, and every method follows the same steps. It builds
 * a request from the caller's ids or paging data plus ByteString.EMPTY, then gets a response Flow
 * from one of two RPC clients using the user-action reason and MIDDLE priority. It then runs a
 * matching lambda from this package on Dispatchers.getDefault through withContext. That lambda
 * reads the flow's first response and maps it to a Success or a failure result, so each caller
 * suspends until one response arrives. Only getMomentPage uses momentApi; every other method goes
 * through momentRpc.
 */
package app.config.lazy;

import kotlinx.coroutines.Dispatchers;

import com.meldedor.lib.scommon.Page;
import com.meldedor.lib.scommon.RPCReason;
import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.data.model.moment.MomentData;

import java.util.List;
import okio.ByteString;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import moment.BatchGetCommentRequest;
import moment.BatchGetCommentResponse;
import moment.BatchGetMomentRequest;
import moment.BatchGetMomentResponse;
import moment.CommentDraft;
import moment.DeleteCommentRequest;
import moment.DeleteCommentResponse;
import moment.DeleteMomentRequest;
import moment.DeleteMomentResponse;
import moment.ListCommentRequest;
import moment.ListCommentResponse;
import moment.ListMomentResponse;
import moment.MomentPageRequest;
import moment.MomentApi;
import moment.MomentApiImpl;
import moment.PublishCommentRequest;
import moment.PublishCommentRsp;
import moment.ViewMomentRequest;
import moment.ViewMomentRsp;

import app.net2.Priority;

import app.paging2.PagedList;

import net.sydalor.Response2;

import result.Envelope;
import app.net.result.Result2;

import app.moment.ListMomentsRequest;
import app.moment.ListMomentsResponse;
import app.moment.RoomService;

import app.util.AppUtils;

public final class MomentRepositoryImpl2 implements MomentNetworkApi {
   /**
    * Client used only by getMomentPage, through fetchChannels.
    */
   public final RoomService momentApi;
   public final MomentApi momentRpc;
   /**
    * Numeric value of RPC_REASON_USER_ACTION, read once here and sent with every request.
    */
   public final int rpcReason;

   /**
    * Takes the concrete MomentApiImpl but stores it as the MomentApi interface.
    */
   public MomentRepositoryImpl2(RoomService momentApi, MomentApiImpl momentRpc) {
      this.momentApi = momentApi;
      this.momentRpc = momentRpc;
      this.rpcReason = RPCReason.RPC_REASON_USER_ACTION.getValue();
   }

   @Override
   public final Object deleteMoments(List<Long> list, Continuation<? super Result2<? extends Object>> continuation) {
      // Sends the ids as a ViewMomentRequest through viewMoment; DeleteMoments reports only
      // success, with Unit and the toast map.
      ViewMomentRequest request = new ViewMomentRequest(list, ByteString.EMPTY);
      Flow<Response2<ViewMomentRsp>> flow = momentRpc.viewMoment(request, rpcReason, null, null, Priority.MIDDLE, "");
      // The lambda is created with a null continuation; withContext starts it through create with
      // its own completion, and the resulting Success or failure is this method's result.
      return BuildersKt.withContext(Dispatchers.getDefault(), new DeleteMoments(flow, null), continuation);
   }

   @Override
   public final Object getComment(CommentDraft draft, Continuation<? super Result2<MomentComment>> continuation) {
      // Publishes the draft through publishComment; FetchComment returns the resulting comment as
      // a MomentComment, or null when the response has none.
      PublishCommentRequest request = new PublishCommentRequest(draft, ByteString.EMPTY);
      Flow<Response2<PublishCommentRsp>> flow = momentRpc.publishComment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchComment(flow, null), continuation);
   }

   @Override
   public final Object getCommentIds(List<Long> list, Continuation<? super Result2<? extends List<Long>>> continuation) {
      // Sends a DeleteCommentRequest for the ids through deleteComment and returns the comment ids
      // listed in the response.
      DeleteCommentRequest request = new DeleteCommentRequest(list, ByteString.EMPTY);
      Flow<Response2<DeleteCommentResponse>> flow = momentRpc.deleteComment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchCommentIds(flow, null), continuation);
   }

   @Override
   public final Object getCommentPage(long momentId, long commentId, Envelope envelope, Continuation<? super Result2<PagedList<MomentComment>>> continuation) {
      // The nested style is always requested; envelope is turned into a Page by AppUtils.toPage,
      // and the request also carries momentId and commentId.
      ListCommentRequest.Style style = ListCommentRequest.Style.STYLE_NESTED;
      Page page = AppUtils.toPage(envelope);
      ListCommentRequest request = new ListCommentRequest(page, style, momentId, commentId, ByteString.EMPTY);
      Flow<Response2<ListCommentResponse>> flow = momentRpc.listComment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchCommentPage(flow, null), continuation);
   }

   @Override
   public final Object getMomentComments(List<Long> list, Continuation<? super Result2<? extends Map<Long, MomentComment>>> continuation) {
      // Batch-fetches comments by id; FetchCommentMap builds the result map with
      // MomentMapper.toMomentCommentMap.
      BatchGetCommentRequest request = new BatchGetCommentRequest(list, ByteString.EMPTY);
      Flow<Response2<BatchGetCommentResponse>> flow = momentRpc.batchGetComment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchCommentMap(flow, null), continuation);
   }

   @Override
   public final Object getMomentIds(List<Long> list, Continuation<? super Result2<? extends List<Long>>> continuation) {
      // Sends a DeleteMomentRequest for the ids through deleteMoment and returns the moment ids
      // listed in the response.
      DeleteMomentRequest request = new DeleteMomentRequest(list, ByteString.EMPTY);
      Flow<Response2<DeleteMomentResponse>> flow = momentRpc.deleteMoment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchMomentIds(flow, null), continuation);
   }

   @Override
   public final Object getMomentPage(Envelope envelope, Continuation<? super Result2<PagedList<MomentData>>> continuation) {
      // The second ListMomentsRequest argument is fixed at 2, and the call goes through
      // momentApi.fetchChannels rather than momentRpc.
      ListMomentsRequest request = new ListMomentsRequest(AppUtils.toPage(envelope), 2);
      Flow<Response2<ListMomentsResponse>> flow = momentApi.fetchChannels(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchMomentPageWithUser(flow, null), continuation);
   }

   @Override
   public final Object getMomentPageById(long id, Envelope envelope, Continuation<? super Result2<PagedList<MomentData>>> continuation) {
      // Lists moments for one id through listMoment, using a page built from envelope;
      // FetchMomentPage maps the body as a whole.
      MomentPageRequest request = new MomentPageRequest(AppUtils.toPage(envelope), id, ByteString.EMPTY);
      Flow<Response2<ListMomentResponse>> flow = momentRpc.listMoment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchMomentPage(flow, null), continuation);
   }

   @Override
   public final Object getMoments(List<Long> list, Continuation<? super Result2<? extends Map<Long, MomentData>>> continuation) {
      // Batch-fetches moments by id; the result is a LinkedHashMap from
      // MomentMapper.toMomentDataMap, so its iteration follows the mapper's insertion order.
      BatchGetMomentRequest request = new BatchGetMomentRequest(list, ByteString.EMPTY);
      Flow<Response2<BatchGetMomentResponse>> flow = momentRpc.batchGetMoment(request, rpcReason, null, null, Priority.MIDDLE, "");
      return BuildersKt.withContext(Dispatchers.getDefault(), new FetchMomentMap(flow, null), continuation);
   }
}
