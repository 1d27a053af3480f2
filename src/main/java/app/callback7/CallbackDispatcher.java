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

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import activity.MiscUtils;
import app.util.ClearTask;
import appsettings.AppSettings;
import appsettings.AppSettingsManager;
import appsettings.AppUtility;
import appsettings.FeatureChecker;
import files.ReportFileFilter;
import filters.CrashFilter;
import functions.Mapper;
import lists.ListResult;
import reporting.ErrorReporter;
import reports.InstrumentReport;
import reports.ReportComparator;
import safeguard.SafeGuard;
import sdk.ReportCallback;
import sdk.SdkConfig;
import sdk.SdkContext;
import sorting.ListSorter;
import task.ReportTask;

/**
 * Holds no state besides kind. Only the methods that branch on kind use it; the rest behave the
 * same for every kind.
 */
public final class CallbackDispatcher implements Mapper, FeatureChecker.Callback, Consumer, ExtractorsFactory, Bundleable.Creator, SuccessContinuation, ListResult.Handler, NumberPicker.Formatter, f.a, a_2.a, YXArtemisRunTaskCallback {

    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        HeaderBinding2.Companion companion = HeaderBinding2.Companion;
        return null;
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 7 gives the FLAC extractor, kind 8 gives the AC-3 extractor, and any other kind
        // gives the WAV extractor.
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
        // Every kind makes the same call, passing this factory along with the uri and map.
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
        // Kind 10 restores an AdPlaybackState; any other kind restores a VideoSize.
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
     * Kind 1 marks the cold boot as done, kind 2 queues an error report task, kind 3 loads crash
     * filter names, and any other kind uploads instrument reports. A false flag does nothing in
     * every branch.
     */
    @Override
    public void onResult(boolean enabled) {
        int i = this.kind;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (enabled) {
                        SdkContext sdkContext = SdkContext.INSTANCE;
                        if (SdkConfig.isReportingEnabled() && !AppUtility.isRestricted()) {
                            File dir = ClearTask.getInstrumentDir();
                            File[] reportFiles;
                            if (dir == null) {
                                // A missing directory is treated as having no report files.
                                reportFiles = new File[0];
                            } else {
                                reportFiles = dir.listFiles(new ReportFileFilter(1));
                            }
                            ArrayList list = new ArrayList<>();
                            for (File file : reportFiles) {
                                InstrumentReport report = new InstrumentReport(file);
                                // Reports lacking a filename or timestamp are left out.
                                if (report.filename != null && report.timestamp != null) {
                                    list.add(report);
                                }
                            }
                            ListSorter.sortWith(list, new ReportComparator(0));
                            JSONArray jsonArray = new JSONArray();
                            // At most the first 1000 sorted reports are sent, e.g. 1500 files
                            // yield 1000 entries, while the callback still receives the whole
                            // list.
                            for (int index = 0; index < list.size() && index < 1000; index++) {
                                jsonArray.put(list.get(index));
                            }
                            ClearTask.postInstruments("error_reports", jsonArray, new ReportCallback(list, 1));
                        }
                    }
                } else if (enabled) {
                    CrashFilter crashFilter = CrashFilter.INSTANCE;
                    // SafeGuard can skip either the class or the instance, and each level reports
                    // its own Throwable instead of rethrowing it.
                    if (!SafeGuard.isSkipped(CrashFilter.class)) {
                        try {
                            CrashFilter instance = CrashFilter.INSTANCE;
                            instance.getClass();
                            if (!SafeGuard.isSkipped(instance)) {
                                try {
                                    AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                                    AppSettings settings = AppSettingsManager.getSettings(SdkContext.getAppId(), false);
                                    if (settings != null) {
                                        AppUtility utility = AppUtility.INSTANCE;
                                        HashSet<String> names = AppUtility.toStringSet(settings.filterNames);
                                        // Names are replaced only when settings exist and the
                                        // converted set is non-null; otherwise the previous names
                                        // stay.
                                        if (names != null) {
                                            CrashFilter.names = names;
                                        }
                                    }
                                } catch (Throwable th) {
                                    SafeGuard.report(instance, th);
                                }
                            }
                            HashSet currentNames = CrashFilter.names;
                            // The filter turns on only when there is at least one name; this code
                            // never turns it off.
                            if (currentNames != null && !currentNames.isEmpty()) {
                                CrashFilter.enabled = true;
                            }
                        } catch (Throwable th) {
                            SafeGuard.report(CrashFilter.class, th);
                        }
                    }
                }
            } else if (enabled) {
                ErrorReporter reporter = ErrorReporter.INSTANCE;
                if (!SafeGuard.isSkipped(ErrorReporter.class)) {
                    try {
                        ReportTask reportTask = new ReportTask(3);
                        AppUtility utility = AppUtility.INSTANCE;
                        try {
                            // A failed submission to the SDK executor is dropped silently; other
                            // throwables are reported through SafeGuard.
                            SdkContext.getExecutor().execute(reportTask);
                        } catch (Exception e) {
                            // a rejected execution is ignored
                        }
                    } catch (Throwable th) {
                        SafeGuard.report(ErrorReporter.class, th);
                    }
                }
            }
        } else if (enabled) {
            SdkContext.coldBootDone = true;
        } else {
            SdkContext sdkContext = SdkContext.INSTANCE;
        }
    }

    @Override
    public Object transform(Object obj) {
        // Kinds 15 through 21 each map one input type; any other kind treats the input as an
        // IMMessage.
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
        String text = String.valueOf(value);
        // Values below 10 get a leading zero: 7 becomes "07", while 12 stays "12".
        return value < 10 ? MiscUtils.concatStrings("0", text) : text;
    }
}
