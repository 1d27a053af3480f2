package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.FooterBinding3;
import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dzf (entry 33 of live.DataBinderMapperImpl), the footer that the private room
 * settings' binding (app.databinding2.UserProfileBinding, slot 11) includes: its input, title and icon
 * are found by id; nothing is bound to them.
 */
public final class LayoutBinding33 extends FooterBinding3 {

    public LayoutBinding33(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.input_view), root.findViewById(R.id.title),
                new IconBinding(bindingComponent, root.findViewById(R.id.image_view)));
        setRootTag(root);
    }

    @Override
    public void setCallModel(PrivateRoomSettingsFragment callModel) {
        mCallModel = callModel;
    }

    @Override
    public void setListModel(PrivateRoomViewModel listModel) {
        mListModel = listModel;
    }

    @Override
    public void setFeedHandler(app.dialog3.RankListDialogFragment feedHandler) {
        mFeedHandler = feedHandler;
    }

    @Override
    public void setFeedViewModel(app.browse.CallRoomViewModel feedViewModel) {
        mFeedViewModel = feedViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    /** The footer's icon: the ImageView itself. */
    static final class IconBinding extends FooterIconBinding {
        IconBinding(@Nullable DataBindingComponent bindingComponent, ImageView icon) {
            super(bindingComponent, icon, 0, icon);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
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
}
