package app.dialog6;

import android.app.Dialog;

/**
 * 对话框结果回调接口
 * 
 * 用于处理用户在对话框中的操作结果：确认或取消。
 */
public interface DialogResultListener {

    /**
     * 对话框被取消时调用。
     * 
     * @param dialog 被取消的对话框
     */
    void onCancelled(Dialog dialog);

    /**
     * 用户确认操作时调用。
     * 
     * @param dialog 当前对话框
     * @param value  确认时传递的值
     */
    void onConfirmed(Dialog dialog, String value);
}
