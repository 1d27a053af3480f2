/*
 * Routes every back-key event on a dialog to the owning binding's handleBackPress and consumes it,
 * so the dialog's default back behaviour does not run.
 */
package app.coin.pay;

import android.content.DialogInterface;
import android.view.KeyEvent;

// 监听物理返回键事件，在按下返回键时触发处理逻辑
public final class BackPressListener implements DialogInterface.OnKeyListener {
    public final LayoutBindingBase owner; // 引用外部实例，便于调用 handleBackPress()

    // 构造方法，传入外部类实例引用
    public BackPressListener(LayoutBindingBase owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // 读取外部类的静态字段
        int stateCode = LayoutBindingBase.stateCode;

        boolean handled = false;

        // 如果按下的是系统返回键（KEYCODE_BACK）
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 交由外部类处理返回
            owner.handleBackPress();

            // 表示此事件已被消费，不再传递给系统或其他监听器
            handled = true;
        }

        return handled;
    }
}
