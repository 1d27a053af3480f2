package app.prefs2;

import kotlin.Unit;

import com.meldedor.videocall.lib_commons.model.UserInfo;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each raw string from upstream to a UserInfo. An empty string becomes null.
 */
public final class UserInfoFlow implements Flow<UserInfo> {
    public final Flow<String> upstream;

    public UserInfoFlow(Flow<String> flowFromRaw) {
        this.upstream = flowFromRaw;
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        Object object = this.upstream.collect(new UserInfoCollector(collector), completion);
        // The suspension marker is passed through unchanged. Otherwise collect completes with
        // Unit.
        return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
