package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.crypto.MediaHelper;
import app.databinding2.CountdownBaseBinding;
import app.databinding2.CountdownBindingBase;
import app.databinding2.CountdownBottomBinding;
import app.databinding2.CountdownTextBindingBase;
import app.databinding2.CountdownTextViewBase;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

/**
 * Binding of R.layout.nlf (entry 373 of live.DataBinderMapperImpl), RoomSuperWinCountdownView's
 * digits: the four included digit boxes in the layout's order (R.layout.n01, n08, n09, n0_ as top,
 * middle, bottom and footer), each bound through the mapper from its root, which carries the
 * mapper's tag, and the texts and their row found by id. The includes are taken from the views, not
 * from mapBindings' slots: the roots' tags are the mapper's literals, which mapBindings does not
 * take for a layout root (see RootOnlyBinding). The countdown view it is handed goes on to the
 * boxes that take it.
 */
public final class LayoutBinding373 extends CountdownBaseBinding {

    public LayoutBinding373(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (CountdownBindingBase) DataBindingUtil.bind(root.findViewWithTag(MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa7437:6;74a2")), bindingComponent),
                (CountdownTextBindingBase) DataBindingUtil.bind(root.findViewWithTag(MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa798:8268:a2")), bindingComponent),
                (CountdownBottomBinding) DataBindingUtil.bind(root.findViewWithTag(MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa96:35;258a2")), bindingComponent),
                (CountdownTextViewBase) DataBindingUtil.bind(root.findViewWithTag(MediaHelper.decodeString("nc{qwv1gzvtcevakpenwfgaxkgyauwrgtaykpaeqwpvfqypa;78;24;84a2")), bindingComponent),
                (TextView) root.findViewById(R.id.first_text), (LinearLayout) root.findViewById(R.id.content_layout),
                (TextView) root.findViewById(R.id.second_text), (TextView) root.findViewById(R.id.third_text));
        setContainedBinding(topBinding);
        setContainedBinding(middleBinding);
        setContainedBinding(bottomBinding);
        setContainedBinding(footerBinding);
        setRootTag(root);
    }

    @Override
    public void setCountdownView(@Nullable RoomSuperWinCountdownView countdownView) {
        this.countdownView = countdownView;
        topBinding.setCountdown(countdownView);
        middleBinding.setCountdown(countdownView);
        footerBinding.setCountdown(countdownView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 19 is the countdown view, as in the digit boxes.
        if (19 != variableId) {
            return false;
        }
        setCountdownView((RoomSuperWinCountdownView) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(topBinding);
        executeBindingsOn(middleBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        return topBinding.hasPendingBindings() || middleBinding.hasPendingBindings()
                || bottomBinding.hasPendingBindings() || footerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        topBinding.invalidateAll();
        middleBinding.invalidateAll();
        bottomBinding.invalidateAll();
        footerBinding.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
