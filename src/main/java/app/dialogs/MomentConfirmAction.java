package app.dialogs;

import android.app.Dialog;

import app.moments.ListMomentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm callback of the message dialog that ActionClickListener (action 0) opens: holds the
 * moment item and the dialog it was opened from. The caller shows no further effect of the
 * confirmation, so invoking it does nothing.
 */
public final class MomentConfirmAction implements Function0<Unit> {
    public final ListMomentResponse.Item moment;
    public final Dialog dialog;

    public MomentConfirmAction(ListMomentResponse.Item moment, Dialog dialog) {
        this.moment = moment;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
