/*
 * Packs many single-method library callbacks into one class, so one instance can act as a
 * Bundleable creator, a consumer, an ID3 frame predicate, extractor factories, a cache key
 * factory, a transformer, a failure listener, a chronometer tick listener or an f.a. The kind
 * value fixed at construction picks the behaviour in the methods that switch on it, and the other
 * methods act the same for every kind. Several methods cast their Object argument to one concrete
 * type, so a caller must pair each kind with input of the matching type or get a
 * ClassCastException.
 */
package app.bridge2;

import app.ui4.Logger;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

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

import java.util.List;
import java.util.Map;

public final class FeatureDispatcher implements Bundleable.Creator, Consumer, Id3Decoder.FramePredicate, ExtractorsFactory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory, CacheKeyFactory, Transformer, OnFailureListener, MyChronometer.OnChronometerTickListener, f.a {
	// Selects which of the implemented behaviours this instance provides.
	public final int kind;

	@Override
	public final void onChronometerTick(MyChronometer chronometer) {
		int i = CallControlView.DEFAULT_MODE;
		chronometer.getText().toString();
	}

	/**
	 * Writes the same fixed message under the CodePresenter tag for every exception, whatever kind
	 * is.
	 */
	@Override
	public final void onFailure(Exception exc) {
		Logger.logError("CodePresenter", "task on Fail.");
	}

	public FeatureDispatcher(int kind) {
		this.kind = kind;
	}

	/**
	 * Expects a DrmSessionEventListener.EventDispatcher and tells its registered listeners that
	 * DRM keys were restored; any other argument type throws ClassCastException.
	 */
	@Override
	public final void accept(Object t) {
		((DrmSessionEventListener.EventDispatcher) t).drmKeysRestored();
	}

	/**
	 * Turns a MessagingClientEventExtension into its byte array form; other input types throw
	 * ClassCastException.
	 */
	@Override
	public final Object apply(Object obj) {
		return ((MessagingClientEventExtension) obj).toByteArray();
	}

	/**
	 * Uses the library's default cache key for every DataSpec, whatever kind is.
	 */
	@Override
	public final String buildCacheKey(DataSpec dataSpec) {
		return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
	}

	/**
	 * Hands HLS chunk extractor creation to the MediaParser-based factory, passing every argument
	 * through unchanged.
	 */
	@Override
	public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws java.io.IOException {
		return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
	}

	/**
	 * Kind 11 yields one new Ogg extractor, and every other kind yields one new MPEG-TS extractor,
	 * so kind 4 gets a TS extractor. Each call builds fresh instances.
	 */
	@Override
	public final Extractor[] createExtractors() {
		switch (kind) {
			case 11:
				return new Extractor[] {new OggExtractor()};
			default:
				return new Extractor[] {new TsExtractor()};
		}
	}

	/**
	 * The URI and header map are not used, and both branches defer to the no-argument overload, so
	 * the result depends only on kind.
	 */
	@Override
	public final Extractor[] createExtractors(Uri uri, Map map) {
		switch (kind) {
			case 11:
				return createExtractors();
			default:
				return createExtractors();
		}
	}

	/**
	 * Builds a new MediaParser-backed adapter bound to the given player on each call, whatever
	 * kind is.
	 */
	@Override
	public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
		return new MediaParserExtractorAdapter(playerId);
	}

	/**
	 * With kind 10 the first argument is the ID3 major version and the others are frame ID
	 * characters. Under version 2, where IDs have three characters, it keeps COM and MLL frames,
	 * and otherwise only COMM and MLLT. For example, (2,'C','O','M',0) is true and
	 * (3,'C','O','M',0) is false. Other kinds keep no frames.
	 */
	@Override
	public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
		switch (kind) {
			case 10:
				return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2)) || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
			default:
				return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
		}
	}

	/**
	 * Kinds 4, 5, 6, 7 and 15 restore a heart rating, media metadata, playback parameters, a
	 * timeline window or a track group array from the bundle. Any other kind restores a cue group
	 * rather than failing.
	 */
	@Override
	public final Bundleable fromBundle(Bundle bundle) {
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

	/**
	 * Kind 25 builds a delete option from the property object, and 26 and 27 pass a message or
	 * message type to helper methods. Kind 28 returns the type's getValue result, and other kinds
	 * return the input's toString. Input of the wrong type for the kind throws ClassCastException.
	 */
	@Override
	public final Object transform(Object obj) {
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
