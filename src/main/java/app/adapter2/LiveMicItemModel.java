/*
 * Binds LiveMicUserInfo rows into data-binding layouts for a list adapter whose rows all share one
 * view type, fixed when the model is built. bindItem fills the binding variables for each row.
 * getLayoutId turns the view type into a layout and checks useAltLayout only for type 2.
 */
package app.adapter2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.livedata.StringLiveData;
import app.ui.base.BindingListAdapter;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

public final class LiveMicItemModel extends BindingListAdapter {
    public final Integer viewType;
    public Function1<? super LiveMicUserInfo, Unit> onItemClick;
    public Function1<? super LiveMicUserInfo, Unit> onItemLongClick;
    public Function2<? super View, ? super LiveMicUserInfo, Unit> onViewClick;

    public boolean selected;

    public boolean useAltLayout;

    public final StringLiveData selection;

    /**
     * A null view type is allowed; getItemViewType then reports -1.
     */
    public LiveMicItemModel(Integer i) {
        super(null);
        this.viewType = i;
        this.useAltLayout = false;
        this.selection = new StringLiveData(0);
    }

    @Override
    public final void bindItem(int position, Object data, ViewDataBinding binding) {
        LiveMicUserInfo item = (LiveMicUserInfo) data;
        binding.setVariable(10, item);
        binding.setVariable(21, getLastPosition());
        // The binding also gets this model, so the layout can read its public fields and
        // callbacks.
        binding.setVariable(1, this);
        // The selection flag is shown only for the row at position 2; other rows are bound
        // false, the layout's default.
        binding.setVariable(9, position == 2 && this.selected);
    }

    @Override
    public final int getItemViewType(int position) {
        Integer num = this.viewType;
        return num != null ? num.intValue() : -1;
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Type 1 gives n91. Type 2 gives n_1 when useAltLayout is true, else n_6. Every other
        // type, including -1 from a null viewType, gives n_6.
        if (viewType != 1) {
            int layoutId = R.layout.n_6;
            if (viewType == 2) {
                return this.useAltLayout ? R.layout.n_1 : layoutId;
            }
            return layoutId;
        }
        return R.layout.n91;
    }
}
