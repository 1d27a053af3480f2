/*
 * Plain view model holding two ResourceLiveHolder lists, one of LuckyRankItem and one of
 * LuckyHistoryItem, both started with null, and a BooleanLiveData built with 0.
 */
package app.chat10;

import androidx.lifecycle.ViewModel;
import app.livedata.BooleanLiveData;
import app.state.ResourceLiveHolder;

import com.meldedor.videocall.lib_commons.model.gift.LuckyHistoryItem;
import com.meldedor.videocall.lib_commons.model.gift.LuckyRankItem;

import java.util.List;

public final class LuckyViewModel extends ViewModel {
	public final ResourceLiveHolder<List<LuckyRankItem>> rankItems;
	public final ResourceLiveHolder<List<LuckyHistoryItem>> historyItems;
	public final BooleanLiveData counter;

	public LuckyViewModel() {
		this.rankItems = new ResourceLiveHolder<>(null);
		this.historyItems = new ResourceLiveHolder<>(null);
		this.counter = new BooleanLiveData(0);
	}
}
