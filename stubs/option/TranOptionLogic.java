// Stand-in for the payment SDK's TranOptionLogic (not served): the order and its page callback, and the
// lookup of a payment type among the registered groups.
package option;

import com.sfhw.yapsdk.yap.model.TranOdr;
import session.TranConfigCallback;
import transdk.AppContextHolder;
import trantype.TranType;
import trantype.TranTypeGroup;

public final class TranOptionLogic {
    public final TranOdr tranOdr;
    public final TranConfigCallback callback;

    public TranOptionLogic(TranOdr tranOdr, TranConfigCallback callback) {
        this.tranOdr = tranOdr;
        this.callback = callback;
    }

    public static TranType findTranType(String type) {
        if (type == null) {
            return null;
        }
        for (TranTypeGroup group : AppContextHolder.tranTypeGroups()) {
            TranType tranType = group.types.get(type);
            if (tranType != null) {
                return tranType;
            }
        }
        return null;
    }
}
