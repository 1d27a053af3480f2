/*
 * Names the system bar visibility modes; KeyboardPaddingListener checks for FLAG_SHOW_BAR.
 */
package app.keyboard;

public enum SystemBarFlag{
    /**
     * 隐藏状态栏
     */
    FLAG_HIDE_STATUS_BAR,
    /**
     * 隐藏底部虚拟键区域
     */
    FLAG_HIDE_NAVIGATION_BAR,
    /**
     * 隐藏状态栏,并且也隐藏了底部虚拟栏
     */
    FLAG_HIDE_BAR,
    /**
     * 显示状态栏,并且显示底部虚拟栏
     */
    FLAG_SHOW_BAR
}
