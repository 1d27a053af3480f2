/*
 * Static helpers serving several features: Room database building and cursor column lookup,
 * lifecycle and ViewModel coroutine scopes, MD5 and Base64 encoding, stat log uploads and install
 * or failure reports, dialog builders, Glide image loading, and CAM16/sRGB color constants with
 * gray-tone conversions. The methods share no state with each other beyond the static constants
 * and outside singletons such as PrefsStore's MMKV store, StatManager, UserSessionManager and the
 * AppJoint service registry. INSTANCE also serves as a SessionFactory through createSession.
 * Several helpers build preference keys or event labels at runtime from literals, shifting each
 * printable character with MathUtils.wrapModulo.
 */
package app.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.liveroom.LiveRoomActivity;
import app.privateroom.BaseRoomActivity;
import app.dialog3.ConditionalDismissAction;
import app.dialog3.DismissCallbackAction;
import app.live.model.NamedValue;
import app.live.feature.TaggedEntry;
import app.live.room4.RechargeDialogs;
import app.stats3.StatLog;
import app.dialog.click.ConfirmClickListener;
import app.dialog.callback.ViewUtils;
import app.ui.base.LifecycleListener;
import app.analytics.EventReporter2;
import tracking.EventTracker;
import app.callback.ServiceApi;
import app.compat.AppHelper;
import reporting.ReportManager;
import app.compat.EntertainSnsActivation;
import channel.ChannelInfo;
import app.log.Reporter;
import app.util.AppUtils;
import app.util6.LazyValue;
import kotlin.Pair;
import app.crypto.StringTable;
import mathx.MathUtils;
import app.ui4.ViewClickUtilsKt;
import app.ui4.DialogFactory;
import common.Logger;
import app.ui4.ResourceUtils;
import app.ui4.ToastUtil;
import app.ui4.UserConfigStore;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import dispatch.Marker;
import app.telemetry3.ActivityStateHelper;
import app.telemetry3.PrefsStore;
import tracking.SessionFactory;
import counting.ConnectionTracker;
import app.metrics.MetricsReporter;
import app.config5.AppNetConfig;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import androidx.camera.core.impl.Quirks;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import collection.HashedArray;
import api.UploadCallback;
import app.stats.core.StatManager;
import api.ApiProvider;
import api.UploadApi;
import events.UploadEvent;
import text.MessageBuilder;
import kotlin.text.StringsKt;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.status2.UserSessionManager;
import common.DebugSwitch;
import app.util3.LogPrinter;
import com.bumptech.glide.request.RequestOptions;
import geometry.Offsets;
import shapes.Bounds;
import shapes.OffsetOps;
import shapes.SizeOps;
import com.google.android.material.color.utilities.ColorUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.iH;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.base.BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1;
import com.meldedor.videocall.lib_commons.model.DatingActivities;
import com.meldedor.videocall.lib_commons.model.GuideData;
import com.meldedor.videocall.lib_commons.model.LowPayAct;
import com.meldedor.videocall.lib_commons.model.UserConfigData;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.tencent.mmkv.MMKV;

import java.io.Closeable;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class for common operations
 */
public final class c4 implements iH, SessionFactory {

    public static boolean enabled;

    public static long lastTimestamp;
    public static AppNetConfig cachedConfig;
    public static GuideData guideData;
    /**
     * Shared instance; createSession is the only instance method, so callers that need a
     * SessionFactory use this object.
     */
    public static final c4 INSTANCE = new c4();
    public static final Marker removedTaskToken = new Marker("REMOVED_TASK");
    public static final Marker closedEmptyToken = new Marker("CLOSED_EMPTY");
    /**
     * Row-major 3x3 matrix that maps a column vector (X, Y, Z) to CAM16 RGB responses;
     * CAM16_RGB_TO_XYZ below is its inverse.
     */
    public static final float[][] XYZ_TO_CAM16_RGB = {{0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CAM16_RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * D65 reference white scaled so that Y equals 100; labToArgb multiplies its normalized X, Y, Z
     * by these three values.
     */
    public static final float[] D65_WHITE_POINT = {95.047F, 100.0F, 108.883F};
    /**
     * Row-major matrix from linear sRGB to XYZ; the middle row holds the luminance weights 0.2126,
     * 0.7152 and 0.0722.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};

    public c4() {}

    /**
     * Accepts the marker only to have a distinct signature and ignores it, so it builds the same
     * object as the no-arg constructor.
     */
    public c4(DefaultConstructorMarker marker) {}

    /**
     * 打包两个 Float 到一个 Long
     */
    public static final long packFloats( float first, float second) {
        // Raw bits keep NaN payloads as they are, and the first float fills the high 32 bits of
        // the result.
        long r1 = (long)Float.floatToRawIntBits(first) << 32;
        // The mask stops sign extension: -1.0f has the bits 0xBF800000, which is a negative int,
        // and without the mask widening it would fill the high half with 0xFFFFFFFF and overwrite
        // the first value.
        long r2 = (long)Float.floatToRawIntBits(second) & 4294967295L;
        int stable = Offsets.stableFlag;
        return r1 | r2;
    }

    // 创建数据库构建器，名称为空时抛出异常
    public static final <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(
            Context context,
            Class<T> klass,
            String str
    ) {
        // A whitespace-only name such as "  " counts as blank and is rejected the same way as an
        // empty one.
        boolean isInMemory = StringsKt.isBlank( str);
        if (isInMemory == false) {
            return new RoomDatabase.Builder<>(context, klass, str);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    /**
     * 添加生命周期监听器
     *
     * @param listener 生命周期回调
     */
    public static final BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1 addLifecycleObserver(
        Lifecycle lifecycle,
        LifecycleListener listener
    ) {
        // The observer wraps the listener and is returned so the caller can later pass it to
        // Lifecycle.removeObserver.
        BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1 observer = new BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1(listener);
        lifecycle.addObserver(observer);
        return observer;
    }


    public static ServiceApi requireService() {
        AppJoint.Companion.getClass();
        // The lookup returns null when no implementation of the interface is registered, and that
        // case is turned into an IllegalStateException whose message names the interface.
        Object obj = AppJoint.instance.service(ServiceApi.class);
        if (obj == null) {
            String message = MessageBuilder.build(ServiceApi.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message);
        }
        return (ServiceApi) obj;
    }

    /**
     * 上报事件
     */
    public static final void uploadEvent(final UploadEvent event) {
        // The payload is encrypted before sending, and the URL is the server URL and the log path
        // joined with no separator, so the configured parts must supply any slash. The request is
        // enqueued asynchronously and its outcome goes to UploadCallback.
        String encrypt = AppUtils.encryptString(event.getPayload());
        String url = StatManager.config.getServerConfig().serverUrl + StatManager.config.getServerConfig().logPath;
        ((UploadApi) ApiProvider.get()).upload(url, encrypt).enqueue(new UploadCallback());
    }

    public static final boolean checkAndWarnIfBlocked() {
        boolean anchorOrInterviewee = isAnchorOrInterviewee();
        boolean allowed = true;
        // Blocks only when every condition holds: the user is an anchor or an interviewee,
        // AppHelper.flags is exactly 2, and approvalStatus is not 2. In that case a short toast is
        // shown and false is returned; in every other case the method returns true and shows
        // nothing.
        if (anchorOrInterviewee && AppHelper.flags == 2 && isAnchorOrInterviewee() && AppHelper.approvalStatus != 2) {
            LazyValue mainLooper = ToastUtil.mainLooper;
            ToastUtil.showShortToast(ResourceUtils.getString2(R.string.q9o));
            allowed = false;
        }
        return allowed;
    }

    /**
    * 从Map中查找Content-Disposition头
    */
    public static final String findContentDisposition(HashMap headers) {
        // Matches the header name ignoring case, so a key stored as "content-disposition" is
        // found. If two keys differ only in case, the one returned depends on HashMap iteration
        // order, and null is returned when no key matches.
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            if (StringsKt.equals( "Content-Disposition", key, true)) {
                return (String) headers.get(key);
            }
        }
        return null;
    }

    public static String md5Hex( byte[] message) {
        String md5 = "";
        try {
            /* 使用MD5算法 */
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Yields a 16-byte digest, which the loop below turns into 32 lowercase hex
            // characters; if the MD5 algorithm is unavailable, the empty string set above is
            // returned.
            md.update(message);

            byte[] tmp = md.digest();

            StringBuilder stringBuilder = new StringBuilder();

            for (byte aTmp : tmp) {
                int n = aTmp;
                // Maps the signed byte to 0..255, so -1 becomes 255 and prints as "ff".
                if (n < 0)
                    n += 256;
                // 是十进制转16进制
                String str = Integer.toHexString(n);
                // Pads single-digit values so that each byte takes exactly two characters, for
                // example 10 gives "a" and is written as "0a".
                if (str.length() == 1)
                    stringBuilder.append("0");
                stringBuilder.append(str);
            }
            md5 = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {}
        return md5;
    }

    public static String base64Encode(String code) {
        String base64Code = "";
        try {
            // Uses the platform default charset to get the bytes, and an empty input skips the
            // loop and returns "".
            byte[] bytes = code.getBytes();
            StringBuffer buffer = new StringBuffer();
            // Each pass encodes one group of up to three bytes. Inside the pass, remaining counts
            // the bytes after the current one (0 means a single byte is left, 1 means two, 2 or
            // more means a full group), and flag caps it at 2 so that flag + 1 bytes are read.
            for (int i = 0; i < bytes.length; i += 3) {
                /* 剩余的字节 */
                int remaining = bytes.length - i - 1;
                // 获取要移位的个数，1移8位，2移16位
                int flag = remaining >= 2 ? 2 : remaining;

                // Builds a 24-bit value with byte j shifted to bit 16, 8 or 0; for "Ma", 0x4D and
                // 0x61 give 0x4D6100.
                int result = 0;
                for (int j = 0; j <= flag; j++) {
                    int byteStart  = bytes[i + j];
                    if (byteStart < 0) byteStart += 256;
                    /* 左移 */
                    byteStart <<= 8 * (2 - j);
                    result += byteStart;
                }

                char[] chars = new char[4];
                for (int k = 0; k < chars.length; k++) {
                    char ch = '?';
                    // Reads four 6-bit indexes from the top of the 24-bit value. For the single
                    // byte "M" (0x4D0000) they are 19, 16, 0 and 0, which give "TQ" before the
                    // padding is applied.
                    int v = (result >>> 6 * (3 - k)) & 0x3F;

                    if (v >= 0 && v <= 25) {
                        ch = (char)('A' + v);
                    } else if (v >= 26 && v <= 51) {
                        ch = (char)('a' + v - 26);
                    } else if (v >= 52 && v <= 61) {
                        ch = (char)('0' + v - 52);
                    } else if (v == 62) {
                        ch = '+';
                    } else if (v == 63) {
                        ch = '/';
                    }
                    chars[k] = ch;
                }
                // A group of one byte ends in "==" and a group of two bytes ends in a single "=",
                // so "M" encodes as "TQ==".
                if (remaining < 1) {
                    chars[2] = '=';
                }
                if (remaining < 2) {
                    chars[3] = '=';
                }
                buffer.append(chars);
            }
            base64Code = buffer.toString();
        }catch (Exception e){
            // Any exception is logged and the method returns "" instead of a partial result.
            Logger.logThrowable(e);
        }
        return base64Code;
    }

    public static HashMap buildLogParams(final String action, Map param) {
        HashMap map = new HashMap<String,String>();
        // Fills the standard fields first, and putAll below runs afterwards, so a caller's entry
        // with the same key (for example "action" or "logtime") replaces the standard value. Each
        // call gets a new random log_id.
        map.put("action",action);
        map.put("logtime",String.valueOf(System.currentTimeMillis()));
        map.put("net",StatManager.network.tracker.getNetworkType());
        String id = UUID.randomUUID().toString();
        map.put("log_id",id);
        Handler mainHandler = StatLog.handler;
        map.put("ver",StatLog.getVersionName(StatManager.config.getContext()));
        map.put("verc",StatLog.getVersionCode(StatManager.config.getContext()));

        if (param != null && !param.isEmpty()){
            map.putAll(param);
        }
        return map;
    }

    /**
     * 获取Lifecycle的协程作用域
     * 如果当前作用域未初始化，则创建一个运行在主线程的协程作用域并注册
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(Lifecycle lifecycle) {
        // Lazily creates one scope per Lifecycle without locking. The scope combines a
        // SupervisorJob, so the failure of one child does not cancel its siblings, with the
        // immediate main dispatcher.
        while(true) {
            AtomicReference<Object> atomicReference = lifecycle.getInternalScopeRef();
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            CoroutineContext context = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            CoroutineContext plus = context.plus(Dispatchers.getMain().getImmediate());
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl2 = new LifecycleCoroutineScopeImpl(lifecycle, plus);
            while (true) {
                boolean stored;
                // Only the thread whose compareAndSet succeeds publishes and registers its scope.
                // A thread that loses leaves the inner loop, and the outer loop then reads and
                // returns the winner's scope, so every caller gets the same instance.
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScopeImpl2)) {
                    stored = true;
                } else {
                    if (atomicReference.get() == null) {
                        continue;
                    }
                    stored = false;
                }
                if (stored) {
                    CoroutineDispatcher scheduler2 = Dispatchers.getDefault();
                    // Registration happens only after the scope is published, so exactly one scope
                    // attaches to the lifecycle and gets cancelled when the lifecycle is
                    // destroyed.
                    lifecycleCoroutineScopeImpl2.register();
                    return lifecycleCoroutineScopeImpl2;
                }
                break;
            }
        }
    }

    public static final boolean readFlag(final Integer switchNum,final boolean defaultValue) {
        int index = 0;
        boolean result = true;
        // switchNum values 1, 0 and 2 each select their own MMKV boolean key. For null or any
        // other value, the method returns true without reading the store, and defaultValue applies
        // only when the selected key is absent.
        if (switchNum == null || switchNum.intValue() != 1) {
            if (switchNum == null || switchNum.intValue() != 0) {
                if (switchNum != null && switchNum.intValue() == 2) {
                    MMKV store = PrefsStore.store;
                    char[] keyChars = new char[14];
                    // Rebuilds the key from the literal one character at a time: a code in the
                    // range 33..127 is shifted within a 94-character window through wrapModulo, a
                    // negative remainder is wrapped by adding 94, and any other character is
                    // copied unchanged.
                    for (; index < 14; index++) {
                        int c = "ujqyarctv{avcd".charAt(index);
                        if (c <= 127 && c >= 33) {
                            int t = MathUtils.wrapModulo(c, -33, 2, 94);
                            if (t < 0) {
                                t += 94;
                            }
                            c = t + 33;
                        }
                        keyChars[index] = (char) c;
                    }
                    result = PrefsStore.getBoolean(new String(keyChars), defaultValue);
                }
            } else {
                MMKV store = PrefsStore.store;
                char[] keyChars = new char[13];
                for (; index < 13; index++) {
                    int c = "ujqyankxgavcd".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int t = MathUtils.wrapModulo(c, -33, 2, 94);
                        if (t < 0) {
                            t += 94;
                        }
                        c = t + 33;
                    }
                    keyChars[index] = (char) c;
                }
                result = PrefsStore.getBoolean(new String(keyChars), defaultValue);
            }
        } else {
            MMKV store = PrefsStore.store;
            char[] keyChars = new char[13];
            for (; index < 13; index++) {
                int c = "ujqyaicogavcd".charAt(index);
                if (c <= 127 && c >= 33) {
                    int t = MathUtils.wrapModulo(c, -33, 2, 94);
                    if (t < 0) {
                        t += 94;
                    }
                    c = t + 33;
                }
                keyChars[index] = (char) c;
            }
            result = PrefsStore.getBoolean(new String(keyChars), defaultValue);
        }
        return result;
    }

    public static String toBitSetString(List set) {
        // Each block holds 32 bits but is stored as a Long, so bit 31 prints as the positive
        // number 2147483648 instead of a negative int.
        int maxBits = 32; // 每个long块的位数
        List<Long> bitsLongs = new ArrayList<>();

        // 遍历整型数据，设置对应的位
        for (Integer num : (List<Integer>) set) {
            // Value n sets bit n % 32 of block n / 32. For example, [0, 33] sets bit 0 of block 0
            // and bit 1 of block 1 and gives "1,2". Duplicates OR in the same bit, a null element
            // fails when unboxed, and a negative value gives a negative index that makes the get
            // below throw IndexOutOfBoundsException.
            int index = num / maxBits;
            long bit = 1L << (num % maxBits); // 计算位值

            // 扩展ArrayList到足够的大小
            while (index >= bitsLongs.size()) {
                bitsLongs.add(0L);
            }

            // 更新指定位置的long块值
            long currentBits = bitsLongs.get(index);
            bitsLongs.set(index, currentBits | bit);
        }

        // 将long块转换为逗号分隔的字符串
        if (bitsLongs.isEmpty()) {
            // An empty list gives "0" instead of an empty string.
            return "0"; // 如果没有设置任何位
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bitsLongs.size(); i++) {
            sb.append(bitsLongs.get(i));
            if (i < bitsLongs.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    public static Quirks buildCameraCapabilities(CameraCharacteristicsCompat cameraCharacteristics) {
        ArrayList cameraCapabilities = new ArrayList();
        Integer iValue = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Hardware level 2 is CameraCharacteristics' LEGACY level, so the AE FPS range quirk is
        // added only for legacy cameras; every other device gets an empty Quirks list.
        if(iValue != null && iValue.intValue() == 2){
            cameraCapabilities.add(new AeFpsRangeLegacyQuirk(cameraCharacteristics));
        }
        Integer iValue2 = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (iValue2 != null) {
            iValue2.intValue();
        }
        return new Quirks(cameraCapabilities);
    }

    public static final LifecycleCoroutineScopeImpl getViewLifecycleScope(Fragment fragment) {
        // The value is null before the fragment's view is created and after it is destroyed, and
        // in that case null is returned instead of a scope. When a scope is returned, it is bound
        // to the view's lifecycle, not the fragment's.
        LifecycleOwner owner = (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
        if(owner != null)
            return getLifecycleScope(owner.getLifecycle());
        else
            return null;
    }

    public static final int getColumnIndexOrThrow(Cursor cursor,String name) {
        // Tries three lookups in order: the exact name, the name wrapped in backticks, and then,
        // only on API 25 and below, a suffix match against columns that carry a table prefix.
        int index = cursor.getColumnIndex(name);
        search: {
            if (index < 0) {
                // 尝试带反引号的列名
                index = cursor.getColumnIndex("`" + name + "`");
                // On API 25 and below, a column named "user.id" or "`user.id`" is accepted for the
                // name "id". The length check requires at least one character before the dot, so
                // for "id" the column name needs at least 4 characters, and "user.id" with 7
                // passes.
                if (index < 0) {
                    // 旧版本系统上按后缀匹配带表名前缀的列名
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.length() != 0) {
                        String[] columnNames = cursor.getColumnNames();
                        String dotSuffix = ".".concat(name);
                        String quotedSuffix = "." + name + '`';
                        index = 0;
                        for (String columnName : columnNames) {
                            int next = index + 1;
                            if (columnName.length() >= name.length() + 2
                                    && (StringsKt.endsWith(columnName, dotSuffix, false) || columnName.charAt(0) == '`' && StringsKt.endsWith(columnName, quotedSuffix, false))) {
                                // Leaves the labeled block while index still holds the position of
                                // the matching column.
                                break search;
                            }
                            index = next;
                        }
                    }
                    // Reached when the suffix loop finds nothing or the API or empty-name guard
                    // skips it, so the column counts as missing.
                    index = -1;
                }
            }
        }
        if (index >= 0) {
            return index;
        } else {
            String availableColumns;
            try {
                // The list of column names is built only for the error message; if reading them
                // fails, "unknown" is used so that the missing-column exception is still thrown.
                availableColumns = ArraysKt.joinToString(cursor.getColumnNames(), ", ", "", "", -1, "...", null);
            } catch (Exception e) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
                availableColumns = "unknown";
            }
            final StringBuilder colString = new StringBuilder();
            colString.append("column '");
            colString.append(name);
            colString.append("' does not exist. Available columns: ");
            colString.append(availableColumns);
            throw new IllegalArgumentException(colString.toString());
        }
    }

    /**
    * 检查特定功能是否支持
    */
    public static boolean isFeatureSupported(String action) {
        // Collects every WebView ApiFeature whose public name equals action. A name with no match
        // throws a RuntimeException, while a name that matches but has no supported feature
        // returns false. Several features can share one public name, and any single supported one
        // makes the result true.
        final HashSet supportedFeatureList = new HashSet<>();
        Set<ApiFeature> features = ApiFeature.values();
        boolean actSupported = false;
        for (ApiFeature feature : features) {
            supportedFeatureList.add(feature);
        }

        HashSet currentSendActs = new HashSet<>();
        for (ConditionallySupportedFeature feature : (HashSet<ConditionallySupportedFeature>) supportedFeatureList) {
            if (feature.getPublicFeatureName().equals(action)) {
                currentSendActs.add(feature);
            }
        }

        if (currentSendActs.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(action));
        }

        for (ConditionallySupportedFeature fluxFeature : (HashSet<ConditionallySupportedFeature>) currentSendActs) {
            if (fluxFeature.isSupported()) {
                actSupported = true;
                break;
            }
        }
        return actSupported;
    }

    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /**
    * 获取调用堆栈跟踪
    */
    public static String getCallerStackTrace() {
        String stackInfo = "";
        // Frame 0 is this method, and frames 1 and 2 are its caller and that caller's caller;
        // these three frames are skipped.
        StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();

        if (stackTrace != null && stackTrace.length >= 3) {
            // 使用StringBuilder高效拼接字符串
            StringBuilder stringBuilder = new StringBuilder(" \n");
            int stackIndex = 3;
            // 遍历堆栈跟踪元素，构建字符串
            for (int maxLength = 3; stackIndex < stackTrace.length - maxLength && stackIndex < Integer.MAX_VALUE; ++stackIndex) {
                stringBuilder.append("at ");
                stringBuilder.append(stackTrace[stackIndex].getClassName());
                stringBuilder.append(":");
                stringBuilder.append(stackTrace[stackIndex].getMethodName());
                stringBuilder.append("(" + stackTrace[stackIndex].getLineNumber() + ")");
                stringBuilder.append("\n");
            }
            // 将StringBuilder对象转换为字符串返回
            return stringBuilder.toString();
        }
        // 如果堆栈跟踪不足，返回空字符串
        return stackInfo;
    }

    /**
    * 获取指定哈希值的范围索引
    */
    public static final int indexOfInRange(final HashedArray scatterMap,final Object what,final int hash) {
        // Expects hashes to be sorted ascending and to run in parallel with keys. Equal hashes
        // form a run, and the binary search can land anywhere inside that run.
        int size = scatterMap.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // An index exception here means size and hashes disagree, which is reported as a
            // concurrent modification.
            index = Arrays.binarySearch(scatterMap.hashes, 0, size, hash);

        } catch (IndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            // A miss from binarySearch already equals ~insertionPoint, the same encoding that the
            // method's own not-found return uses.
            return index;
        }
        if (Intrinsics.areEqual(what, scatterMap.keys[index])) {
            return index;
        }
        int end;
        // Scans forward and then backward through the run of equal hashes, comparing keys with
        // equals. If the key is absent, ~end points just past the run: for hashes [5, 7, 7, 9] and
        // a missing key with hash 7, end is 3 and the result is -4.
        for (end = index + 1; end < size && scatterMap.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(what, scatterMap.keys[end])) {
                return end;
            }
        }
        for (int i2 = index - 1; i2 >= 0 && scatterMap.hashes[i2] == hash; i2--) {
            if (Intrinsics.areEqual(what, scatterMap.keys[i2])) {
                return i2;
            }
        }
        return ~end;
    }

    public static void logDownloadSdk(String text) {
        LogPrinter.logger.e("download_sdk", text);
    }

    public static void reportInstall(int installCount, final String chatUserUid,final String invitedUid) {
        ChannelInfo channelInfo = ChannelInfo.Companion.getInstance();
        String chatReferralChannel = channelInfo.getChannel();
        EntertainSnsActivation entertainSnsActivation = EntertainSnsActivation.INSTANCE;
        // getInt takes the default first, so a missing "who" or "install_who" entry is reported as
        // "0".
        String who = String.valueOf(entertainSnsActivation.getStore().getInt(0, "who"));
        String installChannel = ChannelInfo.getInstallChannel();
        String installWho = String.valueOf(entertainSnsActivation.getStore().getInt(0, "install_who"));
        ReportManager.report("invoke_install", MapsKt.mapOf(new Pair<>("act", chatUserUid), new Pair<>("from", invitedUid), new Pair<>("channel", chatReferralChannel), new Pair<>("who", who), new Pair<>("install_channel", installChannel), new Pair<>("install_who", installWho), new Pair<>("install_count", String.valueOf(installCount))));

    }

    public static final void recordDownloadSdk(String msg) {
        LogPrinter logger = LogPrinter.logger;
        LogPrinter.logger.i("download_sdk", msg);
    }

    public static final boolean isHighLevelUser(){
        // Requires AppHelper.flags to be at least 2, unlike checkAndWarnIfBlocked, which requires
        // it to equal exactly 2.
        return isAnchorOrInterviewee() && AppHelper.flags >= 2;
    }

    public static void loadImage(ImageView imageView,String imgUrl,int size) {
        try {
            // A null view or an empty URL returns without loading anything. Any exception from
            // Glide is printed and not thrown.
            if (imageView == null || TextUtils.isEmpty(imgUrl)) return;
            // The size argument is passed to both placeholder and error, so it must be a drawable
            // resource id.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(size)
                    .error(size);
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .apply(requestOptions)
                    .listener(null)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String describeObject(Object obj) {

        // Anonymous classes have an empty simple name, so their full name is used instead. The
        // identity hash is printed as hex padded to at least 7 digits, so 255 gives "Foo@00000ff".
        String className = obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName();
        return className + "@" + String.format("%07x", new Object[]{Integer.valueOf(System.identityHashCode(obj))});
    }

    public static boolean showLowPriceRechargeIfNeeded(FragmentActivity fragmentActivity, String str) {
        Boolean cancelable = Boolean.FALSE;
        String datePattern = StringTable.decode("{{{{/OO/ff");
        DateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        MMKV store = PrefsStore.store;
        // The last show time is compared with the current time only after both are formatted with
        // the decoded pattern, so the dialog is allowed again only when the two formatted strings
        // differ.
        long lastShowTime = PrefsStore.getLong(StringTable.decode("qrgpanqyartkegatgejctigavu"));
        String showTime = simpleDateFormat.format(new Date(lastShowTime));
        long currentTime = System.currentTimeMillis();
        boolean sameAsNow = Intrinsics.areEqual(showTime, simpleDateFormat.format(new Date(currentTime)));
        int offerCount = UserConfigStore.INSTANCE.getLowPayRemainingSec();
        int actType = 0;
        // Shows a dialog only when the remaining-seconds value is positive and the formatted times
        // differ. An activity type of 1 shows the message dialog, and any other value calls
        // setCancelable with FALSE. After either branch, the current time is stored and the method
        // returns true; otherwise it returns false.
        if (offerCount > 0 && !sameAsNow) {
            UserConfigData li_config = UserConfigStore.currentConfig;
            if (li_config != null) {
                DatingActivities activities = li_config.getActivities();
                if (activities != null) {
                    LowPayAct lowPayAct = activities.getLpfrAct();
                    if (lowPayAct != null) {
                        actType = lowPayAct.getLowPriceRechargeActType();
                    }
                }
            }
            if (actType == 1) {
                AppJoint.Companion.getClass();
                Object service = AppJoint.instance.service(RechargeDialogs.class);
                if (service == null) {
                    String message = MessageBuilder.build(RechargeDialogs.class, new StringBuilder("Need impl "), " interface");
                    throw new IllegalStateException(message);
                }
                ((RechargeDialogs) service).showMessage(fragmentActivity, str);
            } else {
                AppJoint.Companion.getClass();
                Object service = AppJoint.instance.service(RechargeDialogs.class);
                if (service == null) {
                    String message = MessageBuilder.build(RechargeDialogs.class, new StringBuilder("Need impl "), " interface");
                    throw new IllegalStateException(message);
                }
                ((RechargeDialogs) service).setCancelable(fragmentActivity, cancelable);
            }
            String timeKey = StringTable.decode("qrgpanqyartkegatgejctigavu");
            PrefsStore.putValue(System.currentTimeMillis(), timeKey);
            // Set to 1 so that any shown dialog returns true, whichever branch ran.
            actType = 1;
        }
        return actType != 0;
    }

    /**
     * 旋转ImageView
     *
     * @param cachedView 要旋转的ImageView
     */
    public static void rotateView(final ImageView cachedView) {
        // 旋转动画
        float width = cachedView.getWidth() / 2f;
        // The pivot is the view's centre as measured at call time; a view that has not been laid
        // out has width and height 0, so it rotates around its top-left corner.
        float height = cachedView.getHeight() / 2f;
        Animation rotateAnimation = new RotateAnimation(180F, 360F, width, height);
        rotateAnimation.setDuration(350);
        cachedView.startAnimation(rotateAnimation);
    }

    /**
     * 显示全屏弹窗
     *
     * @param activity 上下文
     * @param countdown 显示在文本中的数值
     * @param onConfirm 确认点击回调
     * @return 创建好的Dialog（如需手动关闭可使用）
     */
    public static final Dialog showCountdownDialog(FragmentActivity activity, final long countdown,final Function0<Unit> onConfirm) {
        // Inflate XML layout
        View decorView = InflaterProvider.from(activity).inflate(R.layout.dgr, null, false);

        // 创建自定义Dialog
        Dialog dialog = new Dialog(activity, R.style.qn6);
        // The dialog fills the screen and cannot be dismissed by back or an outside touch, so the
        // confirm button is the only way to close it through the UI.
        dialog.setContentView(decorView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.color.al6);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // 设置内容
        TextView tvCountdown = decorView.findViewById(R.id.kes);
        if (tvCountdown != null) {
            StringBuilder sbCountdown = new StringBuilder();
            char[] decoded = new char[2];
            // Builds a two-character prefix for the countdown text with the same wrapModulo
            // character shift used for keys elsewhere in this class; the number is then appended
            // as it is.
            for (int j = 0; j < 2; j++) {
                int c = "z ".charAt(j);
                if (c <= 127 && c >= 33) {
                    int t = MathUtils.wrapModulo(c, -33, 2, 94);
                    if (t < 0) {
                        t += 94;
                    }
                    c = 33 + t;
                }
                decoded[j] = (char) c;
            }
            tvCountdown.setText(sbCountdown.append(new String(decoded)).append(countdown).toString());
        }

        // 设置确认按钮的点击
        View btnConfirm = decorView.findViewById(R.id.ilp);
        if (btnConfirm != null) {
            // The listener receives the dialog, the button and the callback, so closing the dialog
            // and running onConfirm happen inside ConfirmClickListener.
            btnConfirm.setOnClickListener(new ConfirmClickListener(dialog, btnConfirm, onConfirm));
        }

        // 埋点
        char[] decodedChars = new char[4];
        // Builds a tracking label with the same per-character shift; it is passed with the
        // reporter to EventTracker.track when the dialog is created.
        for (int j = 0; j < 4; j++) {
            int c = "ujqy".charAt(j);
            if (c <= 127 && c >= 33) {
                int t = MathUtils.wrapModulo(c, -33, 2, 94);
                if (t < 0) {
                    t += 94;
                }
                c = 33 + t;
            }
            decodedChars[j] = (char) c;
        }
        String decodedText = new String(decodedChars);
        EventReporter2 reporter = new EventReporter2(StringTable.decode("icogaigouartqxkfg"));
        EventTracker.track("v{rg", reporter, decodedText, reporter, false, 3);

        return dialog;
    }

    public static void reportGetDidFailure(final String invokeFromCode) {
        // String.valueOf turns a missing stored value into the text "null", so the report always
        // has an "mmkv" entry. The in-memory cached value is sent alongside it for comparison.
        ReportManager.report("invoke_get_did_failure", MapsKt.mapOf(new Pair<>("from", invokeFromCode), new Pair<>("mmkv", String.valueOf(EntertainSnsActivation.INSTANCE.getString("entertain_sns_did", null))), new Pair<>("memory", ChannelInfo.Companion.getInstance().getCachedDid())));
    }

    public static void reportInstallFailure(final String invokeFromCode) {
        ReportManager.report("invoke_install_failure", MapsKt.mapOf(new Pair<>("from", invokeFromCode), new Pair<>("mmkv", String.valueOf(EntertainSnsActivation.INSTANCE.getString("entertain_sns_did", null))), new Pair<>("memory", ChannelInfo.Companion.getInstance().getCachedDid())));
    }

    public static void startActivity(Context activity,Class pageClass,Bundle extra) {
        Intent intent = new Intent(activity, pageClass);

        // A context that is not an Activity has no task to start into, so without
        // FLAG_ACTIVITY_NEW_TASK Android refuses to start the activity.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extra != null)
            intent.putExtras(extra);
        activity.startActivity(intent);
    }

    public static void reportSignInFailure(final String invokeFromCode) {
        ReportManager.report("invoke_sign_in_failure", MapsKt.mapOf(new Pair<>("from", invokeFromCode), new Pair<>("mmkv", String.valueOf(EntertainSnsActivation.INSTANCE.getString("entertain_sns_did", null))), new Pair<>("memory", ChannelInfo.Companion.getInstance().getCachedDid())));
    }

    public static final void logDownloadSdkDebug(String text) {
        // Debug lines are written only when DebugSwitch is enabled, unlike the error and info
        // helpers above, which always log.
        if (DebugSwitch.isEnabled()) {
            LogPrinter logger = LogPrinter.logger;
            LogPrinter.logger.d("download_sdk", text);
        }
    }

    public static final Dialog showConfirmDialog(FragmentActivity activity,String title,String content,int cancelBtn,int okBtn,int okBtnBg,final boolean autoDismiss,final boolean cancelable,Function0<Unit> onCancel,Function1<? super Dialog, Unit> okCallback) {
        // Returns null without building anything when the activity is missing or in an invalid
        // state.
        if (activity == null || ActivityStateHelper.isInvalid(activity)) {
            return null;
        }
        View inflate = InflaterProvider.from(activity).inflate(R.layout.dh4, null);
        final Dialog createCenteredDialog = DialogFactory.createCenteredDialog(activity, inflate, false, false, false, false, false, false, 0.0f, 508);
        // One flag controls both the back key and touches outside the dialog.
        createCenteredDialog.setCanceledOnTouchOutside(cancelable);
        createCenteredDialog.setCancelable(cancelable);
        final TextView textView = inflate.findViewById(R.id.tvCancel);
        final TextView textView2 = inflate.findViewById(R.id.tvConfirm);
        TextView textView3 = inflate.findViewById(R.id.kmx);
        TextView textView4 = inflate.findViewById(R.id.kk0);
        textView.setText(ResourceUtils.getString2(cancelBtn));
        textView2.setText(ResourceUtils.getString2(okBtn));
        textView2.setBackground(ResourceUtils.getDrawable(okBtnBg));
        textView3.setText(title);
        // A null or blank content string hides the body view, so a dialog with only a title shows
        // no empty text area.
        if (content == null || StringsKt.isBlank(content)) {
            ViewUtils.hide(textView4);
        } else {
            textView4.setText(content);
            ViewUtils.show(textView4);
        }
        ViewClickUtilsKt.setSafeClickListener(textView, new DismissCallbackAction(createCenteredDialog, onCancel));

        // Whether a confirm click dismisses the dialog depends on autoDismiss; the cancel button
        // always goes through DismissCallbackAction, which receives onCancel even when it is null.
        ViewClickUtilsKt.setSafeClickListener(textView2, new ConditionalDismissAction(okCallback,createCenteredDialog,autoDismiss));
        // Checks the activity again before showing; the dialog is returned in either case.
        if (!ActivityStateHelper.isInvalid(activity))
            createCenteredDialog.show();
        return createCenteredDialog;
    }

    public static final void sendPageEvent(Activity activity, NamedValue dataValue) {
        BaseRoomActivity roomActivity;
        // Only a LiveRoomActivity has its current fragment removed before the entry is logged. For
        // any other activity, only the tagged entry is logged.
        if (activity instanceof LiveRoomActivity) {
            roomActivity = (LiveRoomActivity) activity;
        } else {
            roomActivity = null;
        }
        if (roomActivity != null) {
            roomActivity.removeCurrentFragment();
        }
        TaggedEntry taggedEntry = new TaggedEntry(4121, dataValue);
        Reporter reporter = Reporter.INSTANCE;
        Reporter.log(taggedEntry);
    }

    public static final void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and an IOException from close is printed and not thrown;
        // other exceptions still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String transformText(final String text){
        // Both empty input and a decryption failure return null, so callers cannot tell the two
        // cases apart.
        if(TextUtils.isEmpty(text)){
            return null;
        }
        try {
            return AppUtils.decryptString(text);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static final Bounds toRect( long size, long j) {
        // The first long is read as a packed offset and the second as a packed size; offset (10,
        // 20) and size (30, 40) give the bounds (10, 20, 40, 60).
        return new Bounds(
                OffsetOps.getX(size),
                OffsetOps.getY(size),
                OffsetOps.getX(size) + SizeOps.getWidth(j),
                OffsetOps.getY(size) + SizeOps.getHeight(j)
        );
    }

    public ConnectionTracker createSession(String scene) {
        // Each call creates a new tracker with its own MetricsReporter for the same scene, so
        // sessions share no metrics state.
        return new ConnectionTracker(scene, new MetricsReporter(scene));
    }

    public static final long elapsedMillis(Long l, Long l2) {
        // A null or non-positive timestamp gives 0, and a negative difference is clamped, so
        // (1000, 1500) gives 500 and (1500, 1000) gives 0.
        if (l == null || l.longValue() <= 0 || l2 == null || l2.longValue() <= 0) {
            return 0L;
        }
        return Math.max(0L, l2.longValue() - l.longValue());
    }

    /**
     * 将Boolean转换为"1"/"0"字符串
     */
    public static final String booleanToFlag(Boolean bool) {
        // Both null and FALSE give "0".
        return Intrinsics.areEqual(bool, Boolean.TRUE) ? "1" : "0";
    }

    /**
     * 检查是否在主线程
     */
    public static void checkMainThread() {
        // Throws an IllegalStateException with this message when called from any thread other than
        // the main one.
        androidx.core.util.Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * 检查条件是否满足，不满足则抛出IllegalArgumentException
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * 安全地将Long转换为String，如果小于等于0则返回"0"
     */
    public static final String safeLongToString(Long l) {
        // Zero, negative and null all give "0", so 5L gives "5" and -3L gives "0";
        // longToStringOrDefault below behaves the same way.
        return (l != null && l > 0) ? l.toString() : "0";
    }

    /**
     * 将Long转换为String，如果null或小于等于0则返回"0"
     */
    public static final String longToStringOrDefault(Long l) {
        return (l != null && l > 0) ? l.toString() : "0";
    }

    /**
     * 打包 Float 和 Boolean 到一个 Long高32位为Float，低32位为Boolean
     */
    public static final long packFloatAndBool(float f, boolean b) {
        // floatToIntBits maps every NaN to one canonical pattern, unlike the raw bits used by
        // packFloats. (1.0f, true) packs to 0x3F80000000000001.
        long r1 = (long)Float.floatToIntBits(f) << 32;
        long r2 = (long)(b ? 1 : 0) & 4294967295L;
        return r1 | r2;
    }

    /**
     * 检查参数是否为null，若为null则抛出NullPointerException
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * L* to ARGB int.
     */
    public static int labToArgb(float lStar) {
        // Values below 1 give opaque black (0xFF000000) and values above 99 give opaque white
        // (0xFFFFFFFF), skipping the conversion at both ends.
        if (lStar < 1.0f) {
            return -16777216;
        }
        if (lStar > 99.0f) {
            return -1;
        }
        // Treats the color as a neutral gray with a* = b* = 0, so fx, fy and fz are equal. Y uses
        // the cube above L* = 8 and the linear CIE segment L* / 903.2963 below it. For L* = 50, fy
        // is about 0.569 and its cube is about 0.184, so Y is about 18.4 before scaling.
        float fy = (lStar + 16.0f) / 116.0f;
        float yStar = lStar > 8.0f ? (fy * fy) * fy : lStar / 903.2963f;
        float fzCubed = (fy * fy) * fy;
        boolean fzEffective = fzCubed > 0.008856452f;
        float xStar = fzEffective ? fzCubed : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zStar = !fzEffective ? ((fy * 116.0f) - 16.0f) / 903.2963f : fzCubed;
        float[] dw = D65_WHITE_POINT;
        // Each normalized component is scaled by the D65 white point before conversion, so X and Z
        // follow the white point's proportions.
        return ColorUtils.argbFromXyz(xStar * dw[0], yStar * dw[1], zStar * dw[2]);
    }

    public static final boolean isInterviewee() {
        UserProperties userProperties = UserSessionManager.INSTANCE.getUserInfo();
        // A missing user record counts as not an interviewee.
        return Intrinsics.areEqual(userProperties != null ? userProperties.getUtype() : null, "interviewee");
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Linearized sRGB channel [0..255] as a percentage [0..100]. */
    public static float srgbChannelToLinearPercent(int srgbComponent) {
        // Applies the sRGB inverse transfer curve: 255 gives 100 and 0 gives 0. A value of 10 is
        // 0.0392 of full scale, which falls in the linear segment and gives 0.0392 / 12.92 × 100,
        // about 0.30.
        float v = srgbComponent / 255.0f;
        float linearFraction;
        if (v <= 0.04045f) {
            linearFraction = v / 12.92f;
        } else {
            linearFraction = (float) Math.pow((v + 0.055f) / 1.055f, 2.4000000953674316D);
        }
        return 100.0f * linearFraction;
    }

    /**
     * 判断当前用户是否为主播或面试者
     */
    public static final boolean isAnchorOrInterviewee() {
        // An anchor user is accepted without reading the user record; for anyone else, a missing
        // record counts as false.
        boolean anchorUser = UserSessionManager.INSTANCE.isAnchorUser();
        boolean result = true;
        if (!anchorUser) {
            UserProperties userProperties = UserSessionManager.INSTANCE.getUserInfo();
            if (!(userProperties != null && userProperties.isInterviewee())) {
                result = false;
            }
        }
        return result;
    }

    public static void showSimpleConfirmDialog(FragmentActivity activity, String title,String content, Function1<? super Dialog, Unit> okCallback){
        // Uses fixed cancel and confirm texts and a fixed confirm background. The dialog dismisses
        // on confirm, can be cancelled, and has no cancel callback.
        showConfirmDialog(activity, title,content,R.string.oqg,R.string.oy3,R.drawable.ep4,true,true, null,okCallback);
    }

    /** Y value (0..100) for L* = 50. */
    public static float getGrayLuminance() {
        // Gives the Y of L* = 50: (66 / 116) cubed is about 0.184, so the result is about 18.42.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    /**
     * 计算两个时间差，若start或end小于等于0返回0，否则返回Math.max(0, end - start)
     */
    public static final long durationBetween(long start,long end) {
        // Same rule as elapsedMillis but for primitive values: (1000, 1500) gives 500, and a zero
        // or negative input gives 0.
        if (start <= 0 || end <= 0) {
            return 0L;
        }
        return Math.max(0L, end - start);
    }
}
