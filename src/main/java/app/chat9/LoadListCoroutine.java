/*
 * Suspend lambda that loads the list for ChatListFragment2 from the CallRepository held in
 * PrimaryProvider's cache by calling fetchDressUps, then handles the Result2 it returns. On
 * Success, the fragment's empty state follows whether the list is empty, its items are replaced by
 * the view model's UI items and the adapter is refreshed. On Failure, the error message is shown
 * as a short toast unless the error is a cancellation. The label field lets invokeSuspend continue
 * after fetchDressUps suspends.
 */
package app.chat9;

import app.ui4.ToastUtil;

import app.provider2.CallRepository;
import app.provider2.PrimaryProviderKt;

import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import unnamed.ImageCaptureHelper;

/**
 * LoadListCoroutine — 异步加载聊天列表
 */
public final class LoadListCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ChatListFragment2 host;
    /**
     * 0 before fetchDressUps is called, 1 after; any other value reaches the throwing default
     * branch.
     */
    public int label;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadListCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                AppUtils.checkResult(result);
                // The repository is taken from PrimaryProvider's cache on every run.
                CallRepository repository = (CallRepository) PrimaryProviderKt.getCache().getValue();
                // label is set first so that a suspended fetch resumes into case 1, where result
                // already holds the Result2.
                this.label = 1;
                result = repository.fetchDressUps(this);
                if (result == suspended) return suspended;
                break;
            }
            case 1:
                AppUtils.checkResult(result);
                break;
            default: {
                // Decodes the obfuscated error message
                char[] chars = new char[47];
                // An unknown label builds the exception message by passing each character coded 33
                // to 127 through ImageCaptureHelper.addMod with -33, -2 and 94, wrapping a
                // negative result by adding 94 and adding 33 back.
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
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
        // The immediate path and the resumed path both arrive here with result holding the
        // Result2; a response that is neither Success nor Failure changes nothing.
        Result2 response = (Result2) result;
        if (response instanceof Success) {
            List dressUps = (List) ((Success) response).value;
            // For example, an empty list shows the empty state and leaves items empty, while a
            // list of 4 hides it and fills items with what toUiItems returns for those 4.
            ChatListFragment2.setEmptyVisible(host, dressUps.isEmpty());
            ArrayList items = host.items;
            items.clear();
            items.addAll(host.getChatViewModel().toUiItems(dressUps));
            host.adapter.notifyDataSetChanged();
        }
        if (response instanceof Failure) {
            Throwable err = ((Failure) response).throwable;
            // A CancellationException shows no toast; for other errors String.valueOf turns a null
            // message into the text "null".
            if (!(err instanceof CancellationException)) {
                ToastUtil.showShortToast(String.valueOf(err.getMessage()));
            }
        }
        return Unit.INSTANCE;
    }

    public LoadListCoroutine(final ChatListFragment2 host,
                                final Continuation<? super LoadListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is not used; only host is copied into the new instance.
        return (Continuation<Unit>) (Continuation) new LoadListCoroutine(
                this.host, (Continuation<? super LoadListCoroutine>) completion);
    }
}
