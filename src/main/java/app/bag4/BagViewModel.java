/*
 * Holds the bag screen's shared state: the item list resource, the selected item as observable
 * data, its index, and a load flag.
 */
package app.bag4;

import androidx.lifecycle.ViewModel;

import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;

import java.util.List;

import app.livedata.BooleanLiveData;
import app.livedata.ObservableLiveData;
import app.state.ResourceLiveHolder;

/**
 * 用于管理选中状态的VM
 */
public final class BagViewModel extends ViewModel {
    public final ResourceLiveHolder<List<BagPropertyItem>> bagList=new ResourceLiveHolder<>(null);
    public final ObservableLiveData<BagPropertyItem> selectedItem = new ObservableLiveData<>(null);
    /**
     * Plain int, not observable, starting at -1; changing it notifies no observer.
     */
    public int selectedIndex = -1;
    public final BooleanLiveData loadState = new BooleanLiveData(0);

}
