/*
 * Applies background and foreground resources declared in XML to a view, loading each drawable
 * through DrawableManager. Around each change the view's four padding values are captured and
 * written back, so a drawable that carries its own padding does not replace padding the view
 * already had.
 */
package ui.drawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.meldedor.lib.images.AttrUtils;
import com.meldedor.lib.images.DrawableManager;

/**
 * View 背景和前景支持工具类
 * 处理 background / foreground 属性
 */
public final class ViewBackground {

    public final View view;

    public ViewBackground(View view) {
        this.view = view;
    }

    /**
     * 应用背景和前景属性
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     */
    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // 处理普通 background
        int backgroundResId = AttrUtils.getResourceId(
                view.getContext(),
                "background",
                attrs,
                android.R.attr.background,
                defStyleAttr);

        // A 0 id means neither the attribute nor the style supplied a background, and the current
        // background is left as it is.
        if (backgroundResId != 0) {
            setBackgroundRes(backgroundResId);
        }

        // 处理 foreground
        int foregroundResId = AttrUtils.getResourceId(
                view.getContext(),
                "foreground",
                attrs,
                android.R.attr.foreground,
                defStyleAttr);

        if (foregroundResId != 0) {
            Drawable foreground = DrawableManager.getInstance().getDrawable(foregroundResId,
                    view.getContext(),
                    0);
            // Padding is read before setForeground so the same restore step as for backgrounds
            // applies.
            Rect rect = new Rect(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom());
            view.setForeground(foreground);
            setPaddingRect(rect);
        }
    }

    /**
     * 设置背景资源
     */
    public void setBackgroundRes(int resId) {
        Drawable drawable = DrawableManager.getInstance().getDrawable(
                resId,
                view.getContext(),
                0);
        // 保存原有 padding
        Rect rect = new Rect(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom());
        // View.setBackground may adopt the drawable's own padding, which is why the values are
        // read first and restored after.
        view.setBackground(drawable);
        setPaddingRect(rect);
    }

    /**
     * 恢复 Padding
     */
    public void setPaddingRect(Rect rect) {
        // Restores only when some side is nonzero; a view whose padding was all zero keeps
        // whatever padding the new drawable brought, e.g. a nine-patch's content insets.
        if (rect.left != 0 || rect.top != 0
                || rect.right != 0 || rect.bottom != 0) {
            view.setPadding(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom);
        }
    }
}
