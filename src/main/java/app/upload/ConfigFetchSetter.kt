package app.upload

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Remote Config settings: fetched values may be refreshed once an hour. */
object ConfigFetchSetter : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(3600L)
    }
}
