/*
 * Reads compound-drawable resource ids for a TextView from XML attributes and loads them through
 * DrawableManager. For each side the platform attribute is read first, and the app's compat
 * attribute only when the first gives 0, with 0 meaning no drawable throughout. Absolute sides
 * (left, top, right, bottom) and relative sides (start, end) are applied by two setters, each of
 * which assigns all four positions it covers.
 */
package ui.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meldedor.lib.images.AttrUtils;
import com.meldedor.lib.images.DrawableManager;
import com.meldedor.videocall.R;

/**
 * TextView Drawable 支持工具类
 * 处理 drawableLeft/Top/Right/Bottom/Start/End
 */
public final class TextViewDrawables {

    /**
     * Used to resolve attributes and to load drawables; the TextView receives the results.
     */
    public final Context context;
    public final TextView textView;

    public TextViewDrawables(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * 应用 Drawable 属性
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     */
    public void applyDrawableAttributes(AttributeSet attrs, int defStyleAttr) {
        // 首先尝试系统属性
        int drawableLeft = AttrUtils.getResourceId(
                context, "drawableLeft", attrs, android.R.attr.drawableLeft, defStyleAttr);
        int drawableTop = AttrUtils.getResourceId(
                context, "drawableTop", attrs, android.R.attr.drawableTop, defStyleAttr);
        int drawableRight = AttrUtils.getResourceId(
                context, "drawableRight", attrs, android.R.attr.drawableRight, defStyleAttr);
        int drawableBottom = AttrUtils.getResourceId(
                context, "drawableBottom", attrs, android.R.attr.drawableBottom, defStyleAttr);
        int drawableStart = AttrUtils.getResourceId(
                context, "drawableStart", attrs, android.R.attr.drawableStart, defStyleAttr);
        int drawableEnd = AttrUtils.getResourceId(
                context, "drawableEnd", attrs, android.R.attr.drawableEnd, defStyleAttr);

        // 尝试兼容属性
        if (drawableLeft == 0) {
            // Compat lookups run only for sides still 0, so a platform drawableLeft takes
            // precedence over drawableLeftCompat when both are set.
            drawableLeft = AttrUtils.getResourceId(
                    context, "drawableLeftCompat", attrs, R.attr.s4, defStyleAttr);
        }
        if (drawableTop == 0) {
            drawableTop = AttrUtils.getResourceId(
                    context, "drawableTopCompat", attrs, R.attr.s_, defStyleAttr);
        }
        if (drawableRight == 0) {
            drawableRight = AttrUtils.getResourceId(
                    context, "drawableRightCompat", attrs, R.attr.s5, defStyleAttr);
        }
        if (drawableBottom == 0) {
            drawableBottom = AttrUtils.getResourceId(
                    context, "drawableBottomCompat", attrs, R.attr.s2, defStyleAttr);
        }
        if (drawableStart == 0) {
            drawableStart = AttrUtils.getResourceId(
                    context, "drawableStartCompat", attrs, R.attr.s1, defStyleAttr);
        }
        if (drawableEnd == 0) {
            drawableEnd = AttrUtils.getResourceId(
                    context, "drawableEndCompat", attrs, R.attr.s0, defStyleAttr);
        }

        // 应用 Drawables
        if (drawableLeft != 0 || drawableTop != 0 || drawableRight != 0 || drawableBottom != 0) {
            // Skipped when all four absolute ids are 0, so a layout giving only drawableStart does
            // not first set every side to null.
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }

        if (drawableStart != 0 || drawableEnd != 0) {
            // Runs after the absolute call and passes top and bottom again, because this setter
            // also assigns those two positions and would otherwise null them; e.g. drawableStart
            // with drawableTop keeps the top icon.
            setCompoundDrawablesRelative(drawableStart, drawableTop, drawableEnd, drawableBottom);
        }
    }

    /**
     * 设置复合 Drawables
     */
    public void setCompoundDrawables(
            int left, int top, int right, int bottom) {
        // A 0 id yields null, which leaves that side empty, so calling with all zeros clears every
        // compound drawable.
        Drawable drawableLeft = left != 0
                ? DrawableManager.getInstance().getDrawable(left, context, 0)
                : null;
        Drawable drawableTop = top != 0
                ? DrawableManager.getInstance().getDrawable(top, context, 0)
                : null;
        Drawable drawableRight = right != 0
                ? DrawableManager.getInstance().getDrawable(right, context, 0)
                : null;
        Drawable drawableBottom = bottom != 0
                ? DrawableManager.getInstance().getDrawable(bottom, context, 0)
                : null;

        // Each drawable gets bounds equal to its intrinsic size, so callers need not size them.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * 设置相对复合 Drawables (支持 RTL)
     */
    public void setCompoundDrawablesRelative(
            int start, int top, int end, int bottom) {
        // Same loading rule as setCompoundDrawables, but start and end follow the layout
        // direction: left in left-to-right text, right in right-to-left.
        Drawable drawableStart = start != 0
                ? DrawableManager.getInstance().getDrawable(start, context, 0)
                : null;
        Drawable drawableTop = top != 0
                ? DrawableManager.getInstance().getDrawable(top, context, 0)
                : null;
        Drawable drawableEnd = end != 0
                ? DrawableManager.getInstance().getDrawable(end, context, 0)
                : null;
        Drawable drawableBottom = bottom != 0
                ? DrawableManager.getInstance().getDrawable(bottom, context, 0)
                : null;

        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableStart, drawableTop, drawableEnd, drawableBottom);
    }
}
