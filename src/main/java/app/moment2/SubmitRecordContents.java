/*
 * Coroutine body that sends a list of integer ids to delRecordContents and reports the outcome
 * through the view model's uploading flag. The first pass takes a MomentPublishSource from a
 * lazily held value, makes the call, sets label to 1 and may suspend. The resumed pass uses the
 * value it resumed with. A Success posts TRUE to uploading. A Failure other than cancellation
 * posts FALSE. Cancellation leaves the flag unchanged.
 */
package app.moment2;

import app.config.lazy.AccountHolder;
import app.config.lazy.MomentPublishSource;
import app.moment.DelRecordContentResponse;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.util.AppUtils;
import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.concurrent.CancellationException;

/* ── app.moment2.SubmitRecordContents ── */
public final class SubmitRecordContents extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the request and 1 after it. Any other value throws.
     */
    public int label;
    /**
     * Passed as given to delRecordContents. Instances made by create share this same list object.
     */
    public final List<Integer> ids;
    public final PublishMomentViewModel viewModel;

    public SubmitRecordContents(List<Integer> list, PublishMomentViewModel publishMomentViewModel, kotlin.coroutines.Continuation<? super SubmitRecordContents> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.ids = list;
        this.viewModel = publishMomentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SubmitRecordContents(this.ids, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitRecordContents) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;

        if (currentLabel == 0) {
            AppUtils.throwOnFailure(obj);
            // The lazy holder's value is read and cast to MomentPublishSource on every run.
            MomentPublishSource momentPublishSource = (MomentPublishSource) AccountHolder.INSTANCE.getLazyValue().getValue();
            // Set before the call so that a resume after suspension goes to the label-1 branch.
            this.label = 1;
            Object result = momentPublishSource.delRecordContents(this.ids, this);
            if (result != suspended) {
                // An immediate result is stored in obj, so the direct path and the resumed path
                // both reach the shared handling with the result in obj.
                obj = result;
            } else {
                return suspended;
            }
        } else if (currentLabel == 1) {
            // Resumed after a suspension: obj already holds the call's result.
            AppUtils.throwOnFailure(obj);
        } else {
            // Shift printable ASCII characters back to restore the message
            char[] cs = new char[47];
            // Reached only for a label other than 0 or 1. Builds the message one character at a
            // time and throws.
            for (int i = 0; i < 47; i++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            String str = new String(cs);
            throw new IllegalStateException(str);
        }

        Result2 result2 = (Result2) obj;
        PublishMomentViewModel publishMomentViewModel = this.viewModel;

        if (result2 instanceof Success) {
            DelRecordContentResponse delRecordContentResponse = (DelRecordContentResponse) ((Success) result2).value;
            // Success posts TRUE whatever the response contains.
            publishMomentViewModel.uploading.postValue(Boolean.TRUE);
        }
        if (result2 instanceof Failure) {
            Throwable throwable = ((Failure) result2).throwable;
            if (!(throwable instanceof CancellationException)) {
                // Only a failure that is not a cancellation posts FALSE.
                publishMomentViewModel.uploading.postValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
