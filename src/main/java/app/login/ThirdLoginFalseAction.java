/*
 * No-argument callback that starts a third-party login on the shared AccountLoginController with
 * the stored ThirdInfo and loginFlag false; a null info makes that call a no-op.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.meldedor.ext.model.ThirdInfo;

public final class ThirdLoginFalseAction implements Function0 {
    public final ThirdInfo thirdInfo;

    @Override
    public final Object invoke() {
        AccountLoginController.Holder.INSTANCE.thirdLogin(this.thirdInfo, false);
        return Unit.INSTANCE;
    }

    public ThirdLoginFalseAction(ThirdInfo thirdInfo) {
        this.thirdInfo = thirdInfo;
    }
}
