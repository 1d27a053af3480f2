/*
 * Implements many single-method callback interfaces from the media player, remote config, task,
 * number picker and messaging libraries in one class, with an int kind fixed at construction. Only
 * createExtractors, fromBundle and transform read kind to pick a branch; the other callbacks act
 * the same whatever kind was given. Nothing checks that the kind fits the interface the instance
 * is handed to, so the caller must pair them correctly. Each method casts its untyped argument to
 * the type it expects, and a mismatch throws ClassCastException.
 */
package app.callback7;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;
import com.meldedor.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;
import com.netease.nimlib.biz.c.j.k;
import com.netease.nimlib.biz.c.k.e_2;
import com.netease.nimlib.database.a.b;
import com.netease.nimlib.p.a_2;
import com.netease.nimlib.p.f;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.j_2;
import com.netease.nimlib.session.r;
import com.netease.yunxin.artemis.Artemis.YXArtemis;
import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;

import java.util.List;
import java.util.Map;

import activity.MiscUtils;
import appsettings.FeatureChecker;
import functions.Mapper;
import lists.ListResult;

public final class CallbackDispatcher implements Mapper, FeatureChecker.Callback, Consumer, ExtractorsFactory, Bundleable.Creator, SuccessContinuation, ListResult.Handler, NumberPicker.Formatter, f.a, a_2.a, YXArtemisRunTaskCallback {

    /**
     * Set once in the constructor. The values 7, 8, 10 and 15 to 21 select specific branches, and
     * any other value falls through to each method's default branch.
     */
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Returns null for every input, so a caller of this Mapper never receives a mapped value. A
     * non-List argument fails the cast with ClassCastException first.
     */
    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        HeaderBinding2.Companion companion = HeaderBinding2.Companion;
        return null;
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 7 yields a FLAC extractor, kind 8 an AC-3 extractor, and any other kind (for
        // example 0 or 10) a WAV extractor. Each call builds a fresh one-element array.
        int i = this.kind;
        if (i == 7) {
            return new Extractor[] {new FlacExtractor()};
        }
        if (i != 8) {
            return new Extractor[] {new WavExtractor()};
        }
        return new Extractor[] {new Ac3Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch delegates to the no-argument overload, so the Uri and the response-header
        // map are ignored and the result depends on kind alone.
        int i = this.kind;
        if (i == 7) {
            return createExtractors();
        }
        if (i != 8) {
            return createExtractors();
        }
        return createExtractors();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 10 restores an AdPlaybackState from the bundle and every other kind restores a
        // VideoSize. The bundle must therefore have been written by the type that matches the
        // kind.
        int i = this.kind;
        if (i != 10) {
            return VideoSize.CREATOR.fromBundle(bundle);
        }
        return AdPlaybackState.CREATOR.fromBundle(bundle);
    }

    @Override
    public void onCompleted(String str) {
        YXArtemis.i(str);
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public Task then(Object obj) {
        return FirebaseRemoteConfig.z((ConfigContainer) obj);
    }

    /**
     * Kinds 1, 2, 3 and the rest were the SDK's own feature callbacks (cold boot, error
     * report, crash filter, instrument upload); the program constructs none of them, so no kind acts.
     */
    @Override
    public void onResult(boolean enabled) {
    }

    @Override
    public Object transform(Object obj) {
        // Kinds 15 to 21 each route the argument to their own conversion, and any other kind sends
        // it to j_2.E as an IMMessage. The argument's runtime type must match the cast in the
        // chosen case.
        switch (this.kind) {
            case 15:
                return new MsgDeleteSelfOption((c_2) obj);
            case 16:
                return k.E((c_2) obj);
            case 17:
                return e_2.n((IMMessageImpl) obj);
            case 18:
                return com.netease.nimlib.biz.d.j.n.n((MsgTypeEnum) obj);
            case 19:
                return b.n((String) obj);
            case 20:
                return com.netease.nimlib.j.b.i((r) obj);
            case 21:
                return IMMessageImpl.toStringSimple((IMMessageImpl) obj);
            default:
                return j_2.E((IMMessage) obj);
        }
    }

    @Override
    public String format(int value) {
        // Pads values 0 to 9 with a leading zero so picker columns read as two digits: 5 becomes
        // "05", while 10 and 59 stay unchanged.
        String text = String.valueOf(value);
        return value < 10 ? MiscUtils.concatStrings("0", text) : text;
    }
}
