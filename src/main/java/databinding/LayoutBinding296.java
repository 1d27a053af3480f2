package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.CountdownTextViewBase;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

/**
 * Binding of R.layout.n0_ (entry 296 of live.DataBinderMapperImpl), the last
 * digit box that R.layout.nlf includes: its root is the TextView (CountdownBaseBinding reads it as
 * footerText). Its layout binds nothing of the countdown view it is handed.
 */
public final class LayoutBinding296 extends CountdownTextViewBase {

    public LayoutBinding296(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) root);
        setRootTag(root);
    }

    @Override
    public void setCountdown(RoomSuperWinCountdownView countdownView) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 19 is the countdown view, as in the other digit boxes.
        if (19 != variableId) {
            return false;
        }
        setCountdown((RoomSuperWinCountdownView) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
