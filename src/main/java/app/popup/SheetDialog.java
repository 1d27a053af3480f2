package app.popup;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.geometry.AnimationMode;
import app.geometry.PopupPosition;

/**
 * A small popup view attached over a screen's root layout (CallDialogHolder's tip, SignInViewHolder's
 * sign-in entry): its content, a view or a layout inflated into the root, sits in the corner its
 * position names, moved by the offsets, and stays hidden until the returned AnchoredPopup is shown.
 * The two users name the builder's settings differently; both names set the same value.
 */
public final class SheetDialog {
    public final Builder builder;

    SheetDialog(Builder builder) {
        this.builder = builder;
    }

    /** Adds the content to [parent], hidden; a builder with neither view nor layout adds nothing. */
    public AnchoredPopup attachTo(ViewGroup parent) {
        View content = builder.contentView;
        if (content == null && builder.layoutId != 0) {
            content = LayoutInflater.from(parent.getContext()).inflate(builder.layoutId, parent, false);
        }
        if (content != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity);
            content.setTranslationX(builder.offsetX);
            content.setTranslationY(builder.offsetY);
            content.setVisibility(View.GONE);
            if (builder.clickListener != null) {
                content.setOnClickListener(builder.clickListener);
            }
            parent.addView(content, params);
        }
        return new AnchoredPopup(content);
    }

    public static final class Builder {
        float offsetX;
        float offsetY;
        int layoutId;
        View contentView;
        boolean outsideTouchable;
        boolean autoDismiss;
        boolean focusable = true;
        PopupPosition position = PopupPosition.RIGHT_OR_TOP;
        AnimationMode animationMode = AnimationMode.Normal;
        int gravity = Gravity.END | Gravity.TOP;
        View.OnClickListener clickListener;

        public float getOffsetPxX() { return offsetX; }
        public void setOffsetPxX(float value) { offsetX = value; }
        public float getWidth() { return offsetX; }
        public void setWidth(float value) { offsetX = value; }

        public float getOffsetPxY() { return offsetY; }
        public void setOffsetPxY(float value) { offsetY = value; }
        public float getHeight() { return offsetY; }
        public void setHeight(float value) { offsetY = value; }

        public int getFlags() { return layoutId; }
        public void setFlags(int value) { layoutId = value; }
        public int getLayoutRes() { return layoutId; }
        public void setLayoutRes(int value) { layoutId = value; }

        public View getContentView() { return contentView; }
        public void setContentView(View value) { contentView = value; }
        public View getHeader() { return contentView; }
        public void setHeader(View value) { contentView = value; }

        public boolean getOutsideTouchable() { return outsideTouchable; }
        public void setOutsideTouchable(boolean value) { outsideTouchable = value; }
        public boolean getCancelable() { return outsideTouchable; }
        public void setCancelable(boolean value) { outsideTouchable = value; }

        public boolean getAutoDismiss() { return autoDismiss; }
        public void setAutoDismiss(boolean value) { autoDismiss = value; }
        public boolean getScrollable() { return autoDismiss; }
        public void setScrollable(boolean value) { autoDismiss = value; }

        public boolean getFocusable() { return focusable; }
        public void setFocusable(boolean value) { focusable = value; }
        public boolean isFull() { return focusable; }
        public void setFull(boolean value) { focusable = value; }

        public PopupPosition getTargetPos() { return position; }
        public void setTargetPos(PopupPosition value) { position = value; }
        public PopupPosition getPosition() { return position; }
        public void setPosition(PopupPosition value) { position = value; }

        public AnimationMode getAnimationMode() { return animationMode; }
        public void setAnimationMode(AnimationMode value) { animationMode = value; }

        public void setClickListener(View.OnClickListener listener) { clickListener = listener; }

        /** Takes the corner of the set position: the right side, top or bottom. */
        public void adaptTarget() {
            gravity = Gravity.END | (position == PopupPosition.RIGHT_OR_BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
        }

        public void updatePosition() { adaptTarget(); }

        /** Back to the default focus (SignInViewHolder sets focusable after this call). */
        public void applyDefaults() { focusable = true; }

        public void updateAnimation() { applyDefaults(); }

        public SheetDialog build() {
            return new SheetDialog(this);
        }
    }
}
