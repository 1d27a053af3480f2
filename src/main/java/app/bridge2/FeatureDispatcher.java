package app.bridge2;

import app.analytics.AnalyticsHolder;
import app.callbacks.ToggleRegistry;
import app.core.AppSettings;
import app.core.AppSettingsManager;
import app.core.FeatureManager;
import app.core.ProcessUtils;
import app.core.TaskUtils;
import app.crash.ExceptionHandler;
import app.instrument.ReportStorage;
import app.safeguard.SafeGuard;
import app.shieldreports.ReportCallback;
import app.shieldreports.ReportFileFilter;
import app.shieldreports.ShieldReport;
import app.threadcheck.ThreadChecker;
import app.tracking.SessionTracker;

import app.ui4.Logger;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.helpers.AppHelper;

import com.facebook.GraphRequest;
import graph.RequestBatch;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.meldedor.videocall.thirdlib.agora_ui.ui.CallControlView;
import com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer;
import com.netease.nimlib.biz.c.k.e_2;
import com.netease.nimlib.biz.d.j.m;
import com.netease.nimlib.p.f;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.team.g;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance provides one behaviour, chosen by kind at construction. Methods that several
 * behaviours share switch on kind, and any kind not listed takes the default branch.
 */
public final class FeatureDispatcher implements FeatureManager.Callback, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference, Id3Decoder.FramePredicate, ExtractorsFactory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, Continuation, Transformer, OnFailureListener, ToggleRegistry.Listener, MyChronometer.OnChronometerTickListener, f.a {
	// Selects which of the implemented behaviours this instance provides.
	public final int kind;

	@Override
	public final void onFeatureToggled(boolean k) {
		// Every branch acts only when k is true, so a false toggle is a no-op.
		switch (kind) {
			case 0:
				if (k) ExecutorHolder.enabled = true;
				break;
			case 1:
				if (k) {
					AnalyticsHolder analytics = AnalyticsHolder.instance;
					// A shielded class is skipped. Any Throwable from start is passed to
					// SafeGuard.handle rather than thrown to the caller.
					if (!SafeGuard.isShielded(AnalyticsHolder.class)) {
						try {
							AnalyticsHolder.enabled = true;
							AnalyticsHolder.instance.start();
						} catch (Throwable e) {
							SafeGuard.handle(AnalyticsHolder.class, e);
						}
					}
				}
				break;
			case 2:
				if (k) {
					SessionTracker sessionTracker = SessionTracker.INSTANCE;
					if (!SafeGuard.isShielded(SessionTracker.class)) {
						try {
							SessionTracker tracker = SessionTracker.INSTANCE;
							if (!SafeGuard.isShielded(tracker)) {
								try {
									AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
									// A failed lookup is handled here, so the config check below
									// still runs.
									AppSettings settings = AppSettingsManager.querySettings(ExecutorHolder.getApplicationId(), false);
									if (settings != null) {
										SessionTracker.config = settings.config;
									}
								} catch (Throwable e) {
									SafeGuard.handle(tracker, e);
								}
							}
							// Tracking turns on only when some config exists, whether loaded just
							// now or set earlier. With none, enabled is left unchanged.
							if (SessionTracker.config != null) {
								SessionTracker.enabled = true;
							}
						} catch (Throwable e) {
							SafeGuard.handle(SessionTracker.class, e);
						}
					}
				}
				break;
			default:
				if (k) {
					// Holding the lock stops two concurrent enables from both installing a
					// handler.
					synchronized (ExceptionHandler.LOCK) {
						ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
						// Pending reports are sent on every enable with auto logging on, even when
						// the handler is already installed.
						if (UserSettings.isAutoLogEnabled()) {
							ExceptionHandler.Companion.sendPendingReports();
						}
						if (ExceptionHandler.instance != null) {
							Log.w("A5.n", "Already enabled!");
						} else {
							Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
							// The new handler wraps the previous default handler, so that handler
							// stays reachable instead of being dropped.
							Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler.instance = new ExceptionHandler(defaultHandler));
						}
					}
					FeatureManager featureManager = FeatureManager.INSTANCE;
					if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
						AppHelper.enabled = true;
						if (UserSettings.isAutoLogEnabled() && !ProcessUtils.isRestricted()) {
							File reportDir = ReportStorage.getReportDir();
							File[] files;
							// A missing directory, or a null from listFiles, both count as no
							// reports.
							if (reportDir == null) {
								files = new File[0];
							} else {
								files = reportDir.listFiles(new ReportFileFilter());
								if (files == null) {
									files = new File[0];
								}
							}
							ArrayList<GraphRequest> requests = new ArrayList<>();
							int length = files.length;
							int index = 0;
							while (index < length) {
								File reportFile = files[index];
								index++;
								ShieldReport report = new ShieldReport(reportFile);
								// Invalid reports are skipped. A JSONException drops just that one
								// report and the loop goes on.
								if (report.isValid()) {
									JSONObject object = new JSONObject();
									try {
										object.put("crash_shield", report.toString());
										String requestTag = GraphRequest.TAG;
										// The path is the application id plus "/instruments", so
										// id 123 gives "123/instruments".
										requests.add(GraphRequest.newPostRequest(null,
												String.format("%s/instruments", Arrays.copyOf(new Object[]{ExecutorHolder.getApplicationId()}, 1)),
												object, new ReportCallback(report)));
									} catch (JSONException e) {}
								}
							}
							// A batch is built and run only when at least one report produced a
							// request.
							if (!requests.isEmpty()) {
								RequestBatch batch = new RequestBatch(requests);
								String requestTag = GraphRequest.TAG;
								TaskUtils.requireNotEmpty(batch);
								// Uploads run on the shared executor, not on the thread that
								// toggled the feature.
								new RequestBatchTask(batch).executeOnExecutor(ExecutorHolder.getExecutor(), new Void[0]);
							}
						}
						// SafeGuard is switched on only when CrashShield is enabled, after any
						// uploads are queued.
						SafeGuard.enabled = true;
					}
					FeatureManager threadCheckManager = FeatureManager.INSTANCE;
					if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
						int state = ThreadChecker.state;
					}
				}
				break;
		}
	}

	@Override
	public final void onChronometerTick(MyChronometer chronometer) {
		int i = CallControlView.DEFAULT_MODE;
		chronometer.getText().toString();
	}

	@Override
	public final void onFailure(Exception exc) {
		Logger.logError("CodePresenter", "task on Fail.");
	}

	public FeatureDispatcher(int kind) {
		this.kind = kind;
	}

	/**
	 * t must be a DrmSessionEventListener.EventDispatcher, or the cast throws ClassCastException.
	 */
	@Override
	public final void accept(Object t) {
		((DrmSessionEventListener.EventDispatcher) t).drmKeysRestored();
	}

	@Override
	public final Object apply(Object obj) {
		return ((MessagingClientEventExtension) obj).toByteArray();
	}

	@Override
	public final String buildCacheKey(DataSpec dataSpec) {
		return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
	}

	@Override
	public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws java.io.IOException {
		return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
	}

	@Override
	public final Extractor[] createExtractors() {
		// Kind 11 gives Ogg extractors. Every other kind gives TS extractors.
		switch (kind) {
			case 11:
				return new Extractor[] {new OggExtractor()};
			default:
				return new Extractor[] {new TsExtractor()};
		}
	}

	@Override
	public final Extractor[] createExtractors(Uri uri, Map map) {
		switch (kind) {
			case 11:
				return createExtractors();
			default:
				return createExtractors();
		}
	}

	@Override
	public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
		return new MediaParserExtractorAdapter(playerId);
	}

	@Override
	public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
		// Kind 10 uses the MP3 predicate. Every other kind uses the ID3 one.
		switch (kind) {
			case 10:
				return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2)) || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
			default:
				return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
		}
	}

	@Override
	public final String extract(Object obj) {
		return FirebaseCommonRegistrar.i((Context) obj);
	}

	@Override
	public final Bundleable fromBundle(Bundle bundle) {
		// Only kinds 4, 5, 6, 7 and 15 have their own type. Every other kind decodes a CueGroup.
		switch (kind) {
			case 4:
				return HeartRating.CREATOR.fromBundle(bundle);
			case 5:
				return MediaMetadata.CREATOR.fromBundle(bundle);
			case 6:
				return PlaybackParameters.CREATOR.fromBundle(bundle);
			case 7:
				return Timeline.Window.CREATOR.fromBundle(bundle);
			case 15:
				return TrackGroupArray.CREATOR.fromBundle(bundle);
			default:
				return CueGroup.CREATOR.fromBundle(bundle);
		}
	}

	@Override
	public final void release() {
		com.google.android.exoplayer2.drm.aO.i();
	}

	@Override
	public final Object then(Task task) {
		return FcmBroadcastProcessor.n(task);
	}

	@Override
	public final Object transform(Object obj) {
		// The argument type must match the kind. A mismatch throws ClassCastException, including
		// in the default branch.
		switch (kind) {
			case 25:
				return SessionMsgDeleteOption.fromProperty((c_2) obj);
			case 26:
				return e_2.E((IMMessage) obj);
			case 27:
				return m.n((MsgTypeEnum) obj);
			case 28:
				return ((MsgTypeEnum) obj).getValue();
			default:
				return ((g) obj).toString();
		}
	}
}
