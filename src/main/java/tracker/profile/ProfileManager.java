/*
 * Keeps a tracker's saved profile: seven sections (device, state, store, identity, user, consent,
 * event defaults) share one private preferences file, and six named queues are kept alongside
 * them. initialize builds all of these, then, holding the static lock, assigns the queues, loads
 * every section and fills in defaults on first start. The getters call ensureLoaded and then read
 * their field under the same lock. resetInstall clears install data so the install is sent again,
 * and fillEventPayload copies profile, config and consent values into an event's marker and
 * payload builder.
 */
package tracker.profile;

import android.content.Context;

import androidx.annotation.NonNull;

import app.advertising.Marker;
import app.advertising.MarkerImpl;
import app.prefs5.PreferenceStore;
import app.settings.ToggleFlags;
import app.settings.TrackerConfig;
import app.throttle.RetryThrottle;
import utils.CommonUtils;

import attribution.AttributionResult;

import com.kochava.core.profile.internal.ProfileLoadException;

import consent.ConsentAnswer;

import controllers.Controller;

import core.InstanceOptions;

import deeplink.DeepLinkAttribution;

import events.TrackEvent;

import java.util.ArrayList;
import java.util.Arrays;

import factory.JobBuilderFactory;

import json.JsonObjectMap;

import listener.ListenerTokenRecord;

import logging2.Logger;
import logging2.TaggedLogger;

import payload.DefaultPayloadBuilder;
import payload.PayloadBuilder;

import profiles.ProfileBase;

import provider.ProviderTokenRecord;

import push.PushTokenRecord;

import text.TextUtil;

import time.TimeHelper;

import tracking.ActionType;
import tracking.TrackerQueue;


public final class ProfileManager extends ProfileBase implements ProfileContract, Controller
{
	public static final TaggedLogger LOG;
	
	/**
	 * Static, so this one monitor guards the profile fields of every ProfileManager in the
	 * process, not only this instance.
	 */
	@NonNull public static final Object lock;
	
	static {
		// the same logger instance is passed for both slots
		final Logger logger = JobBuilderFactory.getLogger();
		LOG = TaggedLogger.newPair(logger, logger, "Tracker", "Profile");
		lock = new Object();
	}
	
	/**
	 * Passed to the device, state and consent sections and to ProfileDefaults.populate on first
	 * start.
	 */
	public final long createdAt;
	
	@NonNull public ProfileDevice deviceInfo;
	@NonNull public ProfileState state;
	@NonNull public ProfileStore profileStore;
	@NonNull public Identity identity;
	@NonNull public ProfileUser userInfo;
	@NonNull public ConsentState consentState;
	@NonNull public EventDefaults eventParameters;
	
	@NonNull public TrackerQueue eventsQueue;
	@NonNull public TrackerQueue updatesQueue;
	@NonNull public TrackerQueue identityLinkQueue;
	@NonNull public TrackerQueue tokenQueue;
	@NonNull public TrackerQueue sessionQueue;
	@NonNull public TrackerQueue clicksQueue;
	
	public ProfileManager(
			@NonNull final Context context,
			@NonNull final InstanceOptions options,
			final long createdAt)
	{
		super(context, options);
		this.createdAt = createdAt;
	}

	@Override
	public final void initialize()
	{
		// All seven sections are built on this single store, so they read and write one
		// preferences file; each queue instead gets its own name.
		final PreferenceStore preferenceStore = new PreferenceStore(context.getSharedPreferences("com.kochava.tracker.tracker.profile", Context.MODE_PRIVATE), options);
		final TrackerQueue newEventsQueue = new TrackerQueue(context, options, "com.kochava.tracker.tracker.profile.events_queue");
		final TrackerQueue newUpdatesQueue = new TrackerQueue(context, options, "com.kochava.tracker.tracker.profile.updates_queue");
		final TrackerQueue newIdentityLinkQueue = new TrackerQueue(context, options, "com.kochava.tracker.tracker.profile.identitylink_queue");
		final TrackerQueue newTokenQueue = new TrackerQueue(context, options, "com.kochava.tracker.tracker.profile.token_queue");
		final TrackerQueue newSessionQueue = new TrackerQueue(context, options, "com.kochava.tracker.tracker.profile.session_queue");
		final TrackerQueue newClicksQueue = new TrackerQueue(context, options, "com.kochava.tracker.tracker.profile.clicks_queue");
		
		// Sections are built outside the lock; none reads its saved values until load is called
		// below.
		deviceInfo = new ProfileDevice(preferenceStore, createdAt);
		state = new ProfileState(preferenceStore, createdAt);
		profileStore = new ProfileStore(preferenceStore);
		identity = new Identity(preferenceStore);
		userInfo = new ProfileUser(preferenceStore);
		consentState = new ConsentState(preferenceStore, createdAt);
		eventParameters = new EventDefaults(preferenceStore);
		
		// Loading happens while the lock is held, so a getter that tries to take the lock during
		// loading waits until every section is loaded and defaults are filled in.
		synchronized (lock) {
			eventsQueue = newEventsQueue;
			updatesQueue = newUpdatesQueue;
			identityLinkQueue = newIdentityLinkQueue;
			tokenQueue = newTokenQueue;
			sessionQueue = newSessionQueue;
			clicksQueue = newClicksQueue;
			deviceInfo.load();
			state.load();
			profileStore.load();
			identity.load();
			userInfo.load();
			consentState.load();
			eventParameters.load();
			
			// Checked after deviceInfo.load, so it reflects saved state; on first start, defaults
			// are written into the device, store and user sections only.
			if (deviceInfo.isFirstStart()) {
				ProfileDefaults.populate(context, createdAt, deviceInfo, profileStore, userInfo);
			}
		}
	}
	
	/** The settings view the payload jobs read through Controller (defaults: no remote settings are received). */
	private final Controller.Profile controllerProfile = new Controller.Profile();
	
	@NonNull
	@Override
	public Controller.Profile getProfile()
	{
		// Returns the same instance created when the object was built; it needs neither
		// ensureLoaded nor the lock.
		return controllerProfile;
	}
	
	/**
	 * Like the getters below, this calls ensureLoaded before taking the lock and returns the live
	 * field reference, so callers share the object rather than getting a copy.
	 */
	@NonNull
	public ProfileState getProfileState()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return state;
		}
	}
	
	@NonNull
	public ProfileDevice getDeviceInfo()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return deviceInfo;
		}
	}
	
	@NonNull
	public ProfileUser getUserInfo()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return userInfo;
		}
	}
	
	@NonNull
	public ProfileStore getProfileStore()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return profileStore;
		}
	}
	
	@NonNull
	public ConsentState getConsentState()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return consentState;
		}
	}
	
	@NonNull
	public EventDefaults getEventParameters()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return eventParameters;
		}
	}
	
	// Definition Queues
	
	@NonNull
	public TrackerQueue getEventsQueue()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return eventsQueue;
		}
	}
	
	@NonNull
	public TrackerQueue getUpdatesQueue()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return updatesQueue;
		}
	}
	
	@NonNull
	public TrackerQueue getIdentityLinkQueue()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return identityLinkQueue;
		}
	}
	
	@NonNull
	public TrackerQueue getSessionQueue()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return sessionQueue;
		}
	}
	
	@NonNull
	public TrackerQueue getClicksQueue()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return clicksQueue;
		}
	}
	
	@NonNull
	public Identity getIdentity()
			throws ProfileLoadException
	{
		ensureLoaded();
		synchronized (lock) {
			return identity;
		}
	}
	
	// Utility Methods
	
	public void resetInstall()
	{
		ensureLoaded();
		synchronized (lock) {
			LOG.debug("Resetting the install such that it will be sent again");
			
			// Stays 0 if the package info can't be read; then the test "time > 0 && time < 0"
			// below can never pass, and only invalid records are dropped.
			long firstInstallTime = 0;
			try {
				firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			} catch (Throwable e) {
				// keeps 0 when the package info can't be read
			}
			
			// Clears the sent time, payload, flag, attribution, response and updated flag, and
			// empties the updates and identity-link queues, so entries queued under the earlier
			// install are dropped.
			profileStore.setInstallSentTime(0);
			profileStore.setInstallPayload(null);
			profileStore.setInstallSent(false);
			profileStore.setInstallAttribution(new AttributionResult());
			updatesQueue.clear();
			profileStore.setInstallResponse(JsonObjectMap.create());
			profileStore.setInstallUpdated(false);
			identityLinkQueue.clear();
			
			final PushTokenRecord pushToken = profileStore.getPushToken();
			// && binds tighter than ||, so a record is dropped if it is invalid or carries a
			// positive time before first install; with firstInstallTime 1000, a time of 500 is
			// dropped, while 1500 or 0 is kept if valid.
			if (pushToken != null && (!pushToken.isValid() || pushToken.getTime() > 0 && pushToken.getTime() < firstInstallTime)) {
				profileStore.setPushToken(null);
			}
			
			final ListenerTokenRecord listenerToken = profileStore.getListenerToken();
			if (listenerToken != null && (!listenerToken.isValid() || listenerToken.getTime() > 0 && listenerToken.getTime() < firstInstallTime)) {
				profileStore.setListenerToken(null);
			}
			
			final ProviderTokenRecord providerToken = profileStore.getProviderToken();
			if (providerToken != null && (!providerToken.isValid() || providerToken.getTime() > 0 && providerToken.getTime() < firstInstallTime)) {
				profileStore.setProviderToken(null);
			}
			
			final DeepLinkAttribution deepLinkAttributionTicket = profileStore.getDeepLinkAttribution();
			if (deepLinkAttributionTicket != null && (!deepLinkAttributionTicket.isValid() || deepLinkAttributionTicket.getTime() > 0 && deepLinkAttributionTicket.getTime() < firstInstallTime)) {
				profileStore.setDeepLinkAttribution(null);
			}
		}
	}
	
	/**
	 * True only when both the optOut and verbose flags are set and consent is DECLINED or
	 * NOT_ANSWERED; if either flag is false, or consent has any other status, the result is false.
	 */
	public boolean isAttributionAllowed()
	{
		ensureLoaded();
		synchronized (lock) {
			final boolean hardOptOut = state.getConfig().bundle.options.optOut;
			final boolean softOpt = state.getConfig().bundle.options.verbose;
			final boolean isDeclinedConsent = consentState.getStatus() == ConsentAnswer.DECLINED;
			final boolean isNotAnswered = consentState.getStatus() == ConsentAnswer.NOT_ANSWERED;
			
			return hardOptOut && softOpt && (isDeclinedConsent || isNotAnswered);
		}
	}
	
	/**
	 * Same as isAttributionAllowed but counts only DECLINED, so whenever this returns true,
	 * isAttributionAllowed does too.
	 */
	public boolean isAttributionBlocked()
	{
		ensureLoaded();
		synchronized (lock) {
			final boolean hardOptOut = state.getConfig().bundle.options.optOut;
			final boolean softOpt = state.getConfig().bundle.options.verbose;
			final boolean isDeclinedConsent = consentState.getStatus() == ConsentAnswer.DECLINED;
			
			return hardOptOut && softOpt && isDeclinedConsent;
		}
	}
	
	/**
	 * Needs marker to be a MarkerImpl and builder a DefaultPayloadBuilder, since both are cast;
	 * all reads happen under the lock, so config and sections come from a single consistent view.
	 */
	public void fillEventPayload(@NonNull final TrackEvent event, @NonNull final Marker marker, @NonNull final PayloadBuilder builder, @NonNull final RetryThrottle throttle)
	{
		ensureLoaded();
		synchronized (lock) {
			final TrackerConfig config = state.getConfig();
			
			//
			// Base
			//
			
			final String identifierName = CommonUtils.firstNonNull(
				deviceInfo.getIdentifierOverride(),
				event.customName != null && event.useCustomName ? event.customName : event.name);
			
			final MarkerImpl eventMarker = (MarkerImpl) marker;
			// The override goes first to firstNonNull; after it comes customName, but only when it
			// is non-null and useCustomName is set, otherwise name.
			eventMarker.data().setIdentifierName(identifierName);
			eventMarker.data().setDeviceId(deviceInfo.getDeviceId());
			final String externalId = config.general.externalId;
			// A blank externalId is sent as null, not as an empty or whitespace string.
			eventMarker.data().setExternalId(TextUtil.isBlank(externalId) ? null : externalId);
			eventMarker.data().setSessionCount(profileStore.getSessionCount());
			
			//
			// Filtering / Grouping
			//
			
			eventMarker.setKeys(new ArrayList<>(Arrays.asList(config.bundle.keys)));
			// Each config array is copied into a new ArrayList, so the marker holds its own
			// growable list instead of a fixed-size view of the config array.
			eventMarker.setNames(new ArrayList<>(Arrays.asList(config.bundle.names)));
			// Built from the feature toggles by getDisabledEventTypes below.
			eventMarker.setDisabledEventTypes(getDisabledEventTypes(config));
			eventMarker.setTags(new ArrayList<>(Arrays.asList(config.bundle.tags)));
			// Labels are passed together with the bundle's strict flag.
			eventMarker.setLabels(new ArrayList<>(Arrays.asList(config.bundle.labels)), config.bundle.strict);
			eventMarker.setAliases(new ArrayList<>(Arrays.asList(config.bundle.aliases)));
			
			//
			// Device
			//
			
			eventMarker.data().setDeviceProperties(deviceInfo.getDeviceProperties());
			
			//
			// User
			//
			
			eventMarker.data().setUserProperties(userInfo.getUserProperties());
			
			//
			// Profile: Top Level Data
			//
			
			eventMarker.data().setInstallTime(profileStore.getInstallTime());
			eventMarker.data().setInstallCount(profileStore.getInstallCount());
			eventMarker.tokens().setPushToken(profileStore.getPushToken());
			eventMarker.tokens().setListenerToken(profileStore.getListenerToken());
			eventMarker.tokens().setProviderToken(profileStore.getProviderToken());
			eventMarker.tokens().setDeepLinkAttribution(profileStore.getDeepLinkAttribution());
			eventMarker.tokens().setLastDeeplink(profileStore.getLastDeeplink());
			eventMarker.data().setInstallSource(profileStore.getInstallSource());
			eventMarker.tokens().setProviderClickToken(profileStore.getProviderClickToken());
			
			//
			// Setup
			//
			
			throttle.setDelay(config.throttle.waitSeconds < 0.0 ? -1 : TimeHelper.toMillis(config.throttle.waitSeconds));
			// The delay set just above is -1 when waitSeconds is negative; otherwise waitSeconds
			// is converted by TimeHelper.toMillis.
			ActionType.configure(config.throttle.eventTypes);
			
			//
			// Event Data
			//
			
			final ArrayList eventRules = new ArrayList<>(Arrays.asList(config.bundle.entries));
			final DefaultPayloadBuilder payloadBuilder = (DefaultPayloadBuilder) builder;
			payloadBuilder.setRules(eventRules);
			// "_alat" comes from the store, while "_dlat" is read back from the marker's tokens,
			// so it depends on setDeepLinkAttribution having run earlier in this method.
			payloadBuilder.put("_alat", profileStore.getProviderClickToken());
			payloadBuilder.put("_dlat", eventMarker.tokens().getDeepLinkClickToken());
			// Payload and envelope are read only after the rules and the two keys have been put.
			eventMarker.setPayload(payloadBuilder.getPayload());
			eventMarker.setEnvelope(payloadBuilder.getEnvelope());
			
			//
			// Consent
			//
			
			eventMarker.setConsentEnabled(config.bundle.options.optOut);
			final ToggleFlags consentOptions = config.bundle.options;
			final boolean consentEnabled = consentOptions.optOut;
			final boolean consentRequired = consentOptions.verbose;
			final ConsentAnswer consentStatus = consentState.getStatus();
			final long consentUpdatedTime = consentState.getUpdatedTime();
			// A consent object is attached only when optOut is set; otherwise the marker gets
			// null.
			eventMarker.setConsent(consentEnabled
					? new tracking.ConsentState(
							consentRequired,
							consentStatus,
							consentUpdatedTime)
					: null);
			// isAttributionAllowed calls ensureLoaded and takes the lock again; Java monitors are
			// reentrant, so the same thread doesn't block on itself here.
			payloadBuilder.put("_gdpr", isAttributionAllowed());
			
			// The install id is set only once a config has been received; until then it is null.
			if (state.isConfigReceived()) {
				eventMarker.data().setInstallId(state.getConfig().install.id);
			} else {
				eventMarker.data().setInstallId(null);
			}
			
			// Copies the state's config-received time onto the marker.
			eventMarker.setConfigReceivedTime(state.getConfigReceivedTime());
		}
	}
	
	/**
	 * Static and reads only config: each disabled feature adds its types in the order sessions,
	 * push tokens, update, attribution; with everything enabled the list is empty, and with
	 * everything disabled it holds six entries.
	 */
	public static ArrayList<ActionType> getDisabledEventTypes(final TrackerConfig config)
	{
		final ArrayList<ActionType> disabledEventTypes = new ArrayList<>();
		
		if (!config.sessions.enabled) {
			disabledEventTypes.add(ActionType.SessionBegin);
			disabledEventTypes.add(ActionType.SessionEnd);
		}
		
		if (!config.pushTokens.enabled) {
			disabledEventTypes.add(ActionType.PushTokenAdd);
			disabledEventTypes.add(ActionType.PushTokenRemove);
		}
		
		if (!config.updates.enabled) {
			disabledEventTypes.add(ActionType.Update);
		}
		
		if (!config.attribution.enabled) {
			disabledEventTypes.add(ActionType.GetAttribution);
		}
		
		return disabledEventTypes;
	}
}
