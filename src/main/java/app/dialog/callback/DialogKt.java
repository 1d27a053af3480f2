/*
 * Binds a loading dialog to an observable's state stream and then attaches a fixed event consumer
 * to the same observable. It also turns result codes into toasts. Both show methods go through
 * showDialogInternal, which creates the dialog if needed and wires dismissal back to the
 * observable. Each show method then calls clearListener afterwards, whether or not a dialog was
 * created. handleCode stands alone: a few known codes either show one fixed string or stay silent,
 * and any other code falls back to the caller's message.
 */
package app.dialog.callback;

import app.observe.BaseObservable;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.ui4.ToastUtil;
import text.TextHelper;
import app.crypto.MediaHelper;
import utils.CommonUtils;
import listener.BindingDismissListener;
import app.telemetry3.ActivityStateHelper;
import kotlin.text.StringsKt;
import unnamed.ImageCaptureHelper;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class DialogKt {
    public static final void showDialog(BaseObservable baseObservable, FragmentActivity fragmentManager) {
        // The activity serves as both lifecycle owner and context, and the dialog is always
        // cancelable.
        showDialogInternal(baseObservable, fragmentManager, (Context) fragmentManager, true, null);
        clearListener(baseObservable);
    }

    public static void showDialogFromContext(BaseObservable baseObservable, Context context) {
        // When the context is not a FragmentActivity, or ActivityStateHelper reports it closing,
        // no dialog is attached. clearListener still runs below.
        if ((context instanceof FragmentActivity) && !ActivityStateHelper.isClosing(context)) {
            FragmentActivity activity = (FragmentActivity) context;
            showDialogInternal(baseObservable, activity, activity, true, null);
        }
        clearListener(baseObservable);
    }

    public static final void handleCode(String code, String message) {
        // The hash is only a quick filter; TextHelper.matches confirms the code, because
        // different strings can share a hash. Recognised codes return early, and unmatched codes
        // fall through to the message toast.
        int hashCode = code.hashCode();
        // Two of the four recognised codes show the R.string.hlp toast. The other two return
        // silently, which also suppresses the caller's message.
        if (hashCode != 51508) {
            switch (hashCode) {
                case 54118329:
                    if (!TextHelper.matches(decodeChars(";2222"), code)) {
                        break;
                    }
                    return;
                case 54118330:
                    if (!TextHelper.matches(decodeChars(";2223"), code)) {
                        break;
                    }
                    ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.hlp));
                    return;
                case 54118331:
                    if (!TextHelper.matches(decodeChars(";2224"), code)) {
                        break;
                    }
                    return;
                default:
                    break;
            }
        } else if (TextHelper.matches(decodeChars("622"), code)) {
            ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.hlp));
            return;
        }

        // Reached only for unrecognised codes, or when the hash matches but the text does not. A
        // null or blank message shows nothing.
        if (message != null && !StringsKt.isBlank(message)) {
            ToastUtil.showShortToast(String.valueOf(message));
        }
    }

    // Maps each printable ASCII character through ImageCaptureHelper.offsetMod
    private static char[] decodeChars(String text) {
        // Characters outside 33..127, such as spaces, are copied unchanged.
        char[] cs = new char[text.length()];
        for (int index = 0; index < text.length(); index++) {
            int ch = text.charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                // A negative result from offsetMod is raised by one period of 94 before 33 is
                // added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            cs[index] = (char) ch;
        }
        return cs;
    }

    /**
     * A null context does nothing. A null dialog is replaced by a loading dialog, and cancelable
     * sets whether it can be cancelled.
     */
    public static final void showDialogInternal(BaseObservable state, LifecycleOwner owner, Context context, boolean cancelable, Dialog dialog) {
        Dialog dialog2;
        if (context != null) {
            if (dialog == null) {
                // With no dialog supplied, a loading dialog is built from the same context. So a
                // caller's dialog and the default one are wired identically below.
                dialog = CommonUtils.createLoadingDialog(context, false, 62);
            }
            dialog2 = dialog;
            // Logs the chosen dialog for debugging. Both text arguments go through
            // MediaHelper.decodeText.
            AppLog.logDebug(MediaHelper.decodeText("ykvjNqcfkpi"), MediaHelper.decodeText("nqcfkpiFkcnqi?") + dialog2);
            dialog2.setCancelable(cancelable);
            // Dismissing the dialog reports back to the same observable through
            // BindingDismissListener.
            dialog2.setOnDismissListener(new BindingDismissListener(state, 4));
            DialogStateHandler dialogStateHandler = new DialogStateHandler(dialog2);
            // From here, DialogStateHandler receives the observable's state changes against owner
            // and drives this dialog.
            state.stateObserver.observe(owner, dialogStateHandler);
        }
    }

    public static final void clearListener(BaseObservable baseObservable) {
        PairConsumer pairConsumer = PairConsumer.INSTANCE;
        // Registers the shared PairConsumer on the event stream with a null owner.
        baseObservable.eventObserver.observe(null, pairConsumer);
    }
}
