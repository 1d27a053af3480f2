package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feed.ImageFeedItem;
import app.ui5.RoomCallAdapter;
import com.meldedor.videocall.R;
import strings.StringCodec;

/**
 * Binding of R.layout.mp2 (entry 237 of live.DataBinderMapperImpl), which ImageViewBinding
 * includes as its ProfileBinding2 (slot 2): avatarView, frameView, nameView found by id; the
 * included header (moy, LayoutBinding236) and badge (mp0, LayoutBinding238) get the row's item
 * and adapter.
 */
public final class LayoutBinding237 extends ProfileBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {StringCodec.decode("gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3257582865"),
                StringCodec.decode("gzvtcevakpenwfgakvgoartkxcvgatqqoavgzva3:45;68955")},
            new int[] {1, 2},
            new int[] {R.layout.moy, R.layout.mp0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.name_view, 5);
    }

    public LayoutBinding237(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBinding237(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChatFrameBaseBinding) bindings[1], (AvatarImageBinding) bindings[2],
            (ImageView) bindings[3], (ImageView) bindings[4], (AppCompatTextView) bindings[5]);
        root.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.badge);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChatFrame(@Nullable ImageFeedItem model) {
        this.profileInfo = model;
        header.setChatFrame(model);
        badge.setModel(model);
    }

    @Override
    public void setPresenter(@Nullable RoomCallAdapter model) {
        this.presenter = model;
        header.setPresenter(model);
        badge.setBadge(model);
    }

    @Override
    public void invalidateAll() {
        header.invalidateAll();
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return header.hasPendingBindings() || badge.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(header);
        executeBindingsOn(badge);
    }
}
