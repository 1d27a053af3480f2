/*
 * Loads pages of recommended videos into the view model's LiveData as RefreshInfo values and
 * allows one load at a time. refresh claims the loading flag, optionally resets page to 1, and
 * launches a coroutine on the default dispatcher in the view model's scope. The coroutine requests
 * the current page, then takes one of three paths. On success it advances page and posts the list.
 * On an error status other than 4135 it posts the server message. On a caught exception it logs
 * and posts a string resource. Each of these paths then clears loading so a later refresh can run.
 */
package app.chat10;

import androidx.lifecycle.MutableLiveData;
import app.api.RecoService;
import app.crypto.MediaHelper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.status2.UserStatusRepository;
import app.ui.base.BaseViewModel;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.RefreshInfo;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import unnamed.ImageCaptureHelper;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecommendViewModel extends BaseViewModel<RefreshInfo<RecoVideoEntity>> {
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a
     * failed load asks for the same page again.
     */
    public int page = 1;

    /**
     * Set while a request is in flight. compareAndSet in refresh rejects overlapping calls.
     */
    public final AtomicBoolean loading = new AtomicBoolean();

    public final int pageSize = 4;

    /**
     * User-facing failure text: either the server's msg or a fallback string resource.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public final UserStatusRepository repository = new UserStatusRepository();

    public final LinkedHashSet pendingIds = new LinkedHashSet();

    public final void refresh(boolean reset) {
        // A call made while a load is running returns at once, and its reset request is lost. For
        // example, refresh(false) followed quickly by refresh(true) sends only the first request.
        if (!this.loading.compareAndSet(false, true)) {
            return;
        }
        // page is reset only after the flag is claimed, so it cannot change while an earlier
        // request is still running.
        if (reset) {
            this.page = 1;
        }

        final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            RefreshCoroutine(boolean resetFlag, Continuation<? super RefreshCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // The new instance captures the reset value given to refresh, and its label starts
                // at 0.
                return (Continuation<Unit>) (Continuation) new RefreshCoroutine(reset, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((RefreshCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ApiResponse it;
                String debugTag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                // page, liveData, message and loading are all read or written through this
                // captured view model.
                final RecommendViewModel viewModel = RecommendViewModel.this;
                l1:
                {
                    Throwable e;
                    l2:
                    {
                        // Same label dispatch as the other coroutines: 0 starts the call, 1
                        // resumes with its result, and anything else throws.
                        if (i != 0) {
                            if (i != 1) {
                                // Rotates printable ASCII characters to recover the text
                                char[] chars = new char[47];
                                for (int index = 0; index < 47; index++) {
                                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                                    if (code <= 127 && code >= 33) {
                                        int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        code = shifted + 33;
                                    }
                                    chars[index] = (char) code;
                                }
                                throw new IllegalStateException(new String(chars));
                            }
                            try {
                                AppUtils.throwOnFailure(result);
                            } catch (Exception e1) {
                                e = e1;
                                break l2;
                            }
                        } else {
                            // On first entry this check is outside the try. A failure here skips
                            // the catch and the final loading.set(false).
                            AppUtils.throwOnFailure(result);
                            try {
                                // Set before the suspending call so a resume enters the label 1
                                // branch.
                                this.label = 1;
                                // page is read when the call is made. The increment comes later,
                                // when the response is handled.
                                result = ((RecoService) ServiceFactory.createService(RecoService.class, true, true)).getRecoVideos(viewModel.page, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break l2;
                            }
                        }
                        try {
                            it = (ApiResponse) result;
                            debugTag = AppLog.debugTag;
                            // The whole response is logged through its string form, whatever its
                            // outcome.
                            AppLog.logDebug(MediaHelper.decodeText("RqrwnctXkgyOqfgn"), MediaHelper.decodeText("nqcfXkfgqFcvc tguwnv?") + it);
                            if (it.isSuccess()) {
                                // Example: a successful request for page 1 makes page 2, so the
                                // next refresh(false) fetches page 2, while refresh(true) goes
                                // back to 1.
                                viewModel.page++;
                                List data = (List) it.getData();
                                ((MutableLiveData) viewModel.liveData).postValue(new RefreshInfo(data, true, reset, true));
                                break l1;
                            }
                            // A response with status 4135 posts no message. In either case page is
                            // left unchanged.
                            if (it.getStatus() != 4135) {
                                viewModel.message.postValue(it.getMsg());
                            }
                            break l1;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    // Exception path: the trace is printed, the message is logged at info level,
                    // and a fixed string resource is posted to message.
                    e.printStackTrace();
                    String errorTag = AppLog.debugTag;
                    // Builds the 16-character log tag with the same character rotation used for
                    // the state error text.
                    char[] tagChars = new char[16];
                    for (int index = 0; index < 16; index++) {
                        int code = "RqrwnctXkgyOqfgn".charAt(index);
                        if (code <= 127 && code >= 33) {
                            int shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            code = shifted + 33;
                        }
                        tagChars[index] = (char) code;
                    }
                    AppLog.logInfo(new String(tagChars), e.getMessage());
                    viewModel.message.postValue(ResourceUtilsKt.getString2(R.string.hlp));
                }
                // Reached after success, after an error status, and after any caught exception,
                // which releases the guard taken in refresh.
                viewModel.loading.set(false);
                return Unit.INSTANCE;
            }
        }

        // The instance built with a null continuation serves as a factory: launch calls create
        // with its own completion to get the instance that actually runs.
        kotlinx.coroutines.BuildersKt.launch(MediaHelper.getViewModelScope(this), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(reset, null));
    }

}
