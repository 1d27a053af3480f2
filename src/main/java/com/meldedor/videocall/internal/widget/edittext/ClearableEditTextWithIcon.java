/*
 * An EditText that shows an optional icon on the left and a clear icon on the right while it holds
 * text; tapping the clear icon empties the field. The view registers itself as both its own touch
 * listener and its text watcher, so every text change runs updateDrawables. That method adds or
 * removes the right-hand drawable and keeps the top and bottom compound drawables as they were.
 * The left icon stays null until setIconResource is called.
 */
package com.meldedor.videocall.internal.widget.edittext;

import app.chat.MessageHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.meldedor.lib.images.wrapper.EditTextWrapper;
import com.meldedor.videocall.R;

public class ClearableEditTextWithIcon extends EditTextWrapper implements View.OnTouchListener, TextWatcher {
    public Drawable clearIcon;
    public Drawable leftIcon;

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.clearIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_clear_text);

        setOnTouchListener(this);
        addTextChangedListener(this);
        // setCompoundDrawables uses each drawable's current bounds, so every icon is sized to its
        // intrinsic dimensions before it is attached.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        updateDrawables();
    }

    public void setIconResource(int intResId) {
        getResources();
        this.leftIcon = ContextCompat.getDrawable(getContext(), intResId);
        this.leftIcon.setBounds(0, 0, this.leftIcon.getIntrinsicWidth(), this.leftIcon.getIntrinsicHeight());
        updateDrawables();
    }

    public void setDeleteImage(int intResId) {
        getResources();
        this.clearIcon = ContextCompat.getDrawable(getContext(), intResId);
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        updateDrawables();
    }

    public final boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right drawable; updateDrawables removes it when the text compares equal
        // to an empty char array, so no clear zone exists then.
        if (getCompoundDrawables()[2] == null) {
            return false;
        }
        // Only ACTION_UP (value 1) is handled, so the field clears when the finger lifts, not when
        // it lands.
        if (event.getAction() != 1) {
            return false;
        }
        // The clear zone is everything right of the icon's left edge. With width 300, right
        // padding 10 and a 40px icon, a touch past x = 250 clears the text. Returning false lets
        // the EditText still process the touch normally.
        if (event.getX() > ((float) ((getWidth() - getPaddingRight()) - this.clearIcon.getIntrinsicWidth()))) {
            setText("");
            setCompoundDrawables(this.leftIcon, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }
        return false;
    }

    public final void updateDrawables() {
        String nickname = getText().toString();
        if (MessageHelper.equalsCharArray(new char[0], nickname)) {
            setCompoundDrawables(this.leftIcon, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
            return;
        }
        setCompoundDrawables(this.leftIcon, getCompoundDrawables()[1], this.clearIcon, getCompoundDrawables()[3]);
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        updateDrawables();
    }

    public final void afterTextChanged(Editable s) {
    }
}
