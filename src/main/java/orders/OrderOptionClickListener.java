package orders;

import android.app.Dialog;
import android.view.View;

import app.pay.service.PayCallback;

import com.meldedor.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

/**
 * Click on an option of an order dialog, by kind: 3 = the second pay option of PayController's pay type
 * dialog (closes the dialog and hands the order on, PayCallback.onPaid).
 */
public final class OrderOptionClickListener implements View.OnClickListener {
    public final Object target;
    public final ServiceOrderInfo orderInfo;
    public final Dialog dialog;
    public final int kind;

    public OrderOptionClickListener(Object target, ServiceOrderInfo orderInfo, Dialog dialog, int kind) {
        this.target = target;
        this.orderInfo = orderInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 3:
                dialog.dismiss();
                ((PayCallback) target).onPaid(orderInfo);
                break;
            default:
                break;
        }
    }
}
