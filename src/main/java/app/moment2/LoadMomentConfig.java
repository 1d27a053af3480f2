/*
 * Coroutine body that fetches a GetBeforePublishInfoResponse and hands it to the moment view
 * model. The first pass takes a MomentService from a lazily held value, calls getMomentList, sets
 * label to 1 and may suspend. The resumed pass casts the result to Result2. A Success value is
 * posted to statusData. A Failure other than cancellation shows its message as a short toast.
 */
package app.moment2;

import app.config.lazy.MomentService;
import app.config.lazy.SettingsHolder;
import app.moment.GetBeforePublishInfoResponse;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.ui4.ToastUtil;
import app.util.AppUtils;
import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

/* ── app.moment2.LoadMomentConfig ── */
public final class LoadMomentConfig extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the request and 1 after it. Any other value throws.
     */
    public int label;
    public final MomentViewModel viewModel;

    public LoadMomentConfig(MomentViewModel momentViewModel, kotlin.coroutines.Continuation<? super LoadMomentConfig> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = momentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The new instance shares the same view model and starts at label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadMomentConfig(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMomentConfig) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result2 result2 = null;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;

        if (currentLabel != 0) {
            if (currentLabel == 1) {
                // obj holds the result the suspended call resumed with.
                AppUtils.throwOnFailure(obj);
                result2 = (Result2) obj;
            } else {
                // Shift printable ASCII characters back to restore the message
                char[] cs = new char[47];
                // Reached only for an unexpected label. Builds the message and throws
                // IllegalStateException.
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
                String msg = new String(cs);
                throw new IllegalStateException(msg);
            }
        } else {
            AppUtils.throwOnFailure(obj);
            // The lazy holder's value is read and cast to MomentService on every run.
            MomentService momentService = (MomentService) SettingsHolder.INSTANCE.getLazyValue().getValue();
            // Set before the call so that, after a suspension, the next invokeSuspend takes the
            // resume path.
            this.label = 1;
            Object momentList = momentService.getMomentList(this);
            if (momentList != suspended) {
                result2 = (Result2) momentList;
            } else {
                return suspended;
            }
        }
        if (result2 instanceof Success) {
            // The success value is posted without a null check, so a null response reaches
            // statusData as null.
            GetBeforePublishInfoResponse getBeforePublishInfoResponse = (GetBeforePublishInfoResponse) ((Success) result2).value;
            this.viewModel.statusData.postValue(getBeforePublishInfoResponse);
        }
        if (result2 instanceof Failure) {
            Throwable throwable = ((Failure) result2).throwable;
            // Cancellation neither shows a toast nor changes statusData.
            if (!(throwable instanceof CancellationException)) {
                // String.valueOf turns a null message into the text null, so the toast always gets
                // a non-null string.
                ToastUtil.showShortToast(String.valueOf(throwable.getMessage()));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
