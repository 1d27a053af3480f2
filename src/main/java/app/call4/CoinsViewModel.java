/*
 * Publishes one shared CoinsState through liveData. Coin updates arrive on the main thread from
 * the event bus or from RefreshCoinsTask, and refresh fills the count from UserSessionManager and
 * the rate from the cached user for userId. The same instance is changed and then posted again
 * each time.
 */
package app.call4;

import app.account4.UserRepository;
import app.call.model.CoinUpdateEvent;
import app.log.Reporter;
import app.log.Untracked;
import app.status2.UserSessionManager;
import app.ui.base.BaseViewModel;

import com.meldedor.videocall.lib_commons.model.UserInfo;

import org.greenrobot.eventbus.ThreadMode;

@Untracked
public final class CoinsViewModel extends BaseViewModel<CoinsState> {
    public String userId;
    public final CoinsState coinsState = new CoinsState(0);

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCoinsUpdate(CoinUpdateEvent event) {
        CoinsState coinsState2 = this.coinsState;
        coinsState2.coins = event.getCoins();
        // The state object is reused, so observers receive the same instance carrying the new
        // count.
        this.liveData.setValue(coinsState2);
    }

    @Override
    public final void refresh() {
        UserRepository userRepository = UserRepository.INSTANCE;
        String str = this.userId;
        UserInfo cachedUser = UserRepository.INSTANCE.getCachedUser(str == null ? null : str);
        // Without a cached user nothing changes and nothing is published, although reporting below
        // still runs.
        if (cachedUser != null) {
            UserSessionManager.INSTANCE.getClass();
            this.coinsState.coins = UserSessionManager.INSTANCE.getStoredCount();
            CoinsState coinsState2 = this.coinsState;
            // The rate is taken from the user only once, on the first refresh that finds it still
            // at -1; later refreshes keep that rate.
            if (coinsState2.validRate < 0) {
                coinsState2.validRate = cachedUser.getValidRate();
            }
            this.liveData.setValue(this.coinsState);
        }
        Reporter.INSTANCE.reportIfAnnotated(this);
    }

    @Override
    public final void onCleared() {
        Reporter.INSTANCE.reportIfEnabled(this);
    }
}
