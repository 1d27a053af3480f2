package app.widget2;

import android.view.View;

import com.meldedor.videocall.internal.widget.SignInEnterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on the close button of a SignInEnterView: runs the view's inCloseClick, if one is set.
 */
public final class CloseClickHandler implements Function1<View, Unit> {
    public final SignInEnterView view;

    public CloseClickHandler(SignInEnterView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke(View clicked) {
        Function0<Unit> onClose = view.getInCloseClick();
        if (onClose != null) {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
