/*
 * Runs as a coroutine body that fetches the remote config once from the config service and caches
 * its gift and theme lists locally. The state field drives resumption: state 0 starts the fetch,
 * state 1 resumes with its outcome, and any other state throws. On success, gift items become
 * GiftType values and theme items become PrivateRoomThemeInfo values. Each non-empty list is
 * serialised to JSON and written to PrefsStore under its own key. Storing themes is also logged
 * and reported through Reporter, while a failure is logged only when it is a NetException.
 */
package app.chat10;

import app.account.model.PrivateRoomThemeList;
import app.crypto.MediaHelper;
import app.events2.ConfigResponse2;
import app.events2.GiftConfig;
import app.events2.GiftItem;
import app.events2.ThemeConfig;
import app.gift4.GiftSpecie;
import app.gift4.GiftType;
import app.gift4.GiftTypeList;
import app.giftproto.GiftSpecieType;
import app.json.JsonUtils;
import app.log.Reporter;
import app.login.HelperFunctions;
import app.net.result.Failure;
import app.net.result.Result2;
import app.net.result.Success;
import app.privateroom3.PrivateRoomMapper;
import app.privateroom4.RoomThemeList;
import app.service2.ConfigService;
import app.service2.ServiceLocator;
import app.telemetry3.PrefsStore;
import app.ui4.AppLog;
import notify.ThemeItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Arith;

import com.meldedor.lib.wire.publish.NetException;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;
import com.meldedor.videocall.lib_commons.helper.AppResourceUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Takes two arguments (scope and continuation), and each launch runs on a fresh instance produced
 * by create.
 */
public final class RoomConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before the fetch and 1 while waiting on fetchConfig.
     */
    public int state;
    /**
     * Carried into every instance built by create so a relaunch keeps the same view model.
     */
    public final ConfigViewModel owner;

    public RoomConfigLoader(ConfigViewModel owner, Continuation<? super RoomConfigLoader> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; a new instance starts at state 0, so a reused lambda
        // never resumes mid-run.
        return (Continuation) (new RoomConfigLoader(this.owner, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given scope and starts it with Unit as the initial
        // result.
        return ((RoomConfigLoader) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        int index = 0;
        Object response;
        // Any nonzero state is a resumption, and only state 1 is valid.
        if (state != 0) {
            if (state != 1) {
                // decode the obfuscated text by shifting printable ASCII characters
                char[] chars = new char[47];
                // Characters outside 33..127 are copied unchanged; in-range ones are shifted
                // modulo 94, with negative results moved back into range before 33 is re-added.
                for (; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = HelperFunctions.wrapModulo(ch, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                String message = new String(chars);
                // Reached only when the body is resumed in a state other than 0 or 1.
                throw new IllegalStateException(message);
            }
            // On resume, result carries fetchConfig's outcome; a failed resumption is rethrown
            // here instead of being cast below.
            ResultKt.throwOnFailure(result);
            response = result;
        } else {
            ResultKt.throwOnFailure(result);
            ConfigService source = ServiceLocator.configService.getValue();
            // Set before the call so that a suspended fetch resumes in the state-1 branch.
            this.state = 1;
            response = source.fetchConfig(this);
            // Returning the marker hands control back to the coroutine machinery, which later
            // calls invokeSuspend with the fetched value.
            if (response == suspended) {
                return suspended;
            }
        }
        // Both paths reach this point holding the Result2 returned by fetchConfig.
        Result2 configResult = (Result2) response;
        if (configResult instanceof Success) {
            ConfigResponse2 config = (ConfigResponse2) ((Success) configResult).value;
            String logTag = AppLog.tag;
            AppLog.logInfo(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("tguqwtegNkuv ") + config);
            GiftConfig giftConfig;
            GiftTypeList giftTypeList;
            // A null config or a missing gift config leaves giftTypeList null, which later skips
            // the gift write entirely.
            if (config != null && (giftConfig = config.getGiftConfig()) != null) {
                Iterable<GiftItem> giftItems = (Iterable) giftConfig.getItems();
                // Uses the exact size when the items form a Collection, otherwise an initial
                // capacity of 10.
                int giftCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(giftItems, 10);
                ArrayList<GiftType> giftTypes = new ArrayList<>(giftCount);
                for (GiftItem item : giftItems) {
                    GiftSpecieType specieType = item.getSpecieType();
                    GiftSpecie.Companion companion = GiftSpecie.Companion;
                    int value = specieType.getValue();
                    companion.getClass();
                    GiftSpecie specie;
                    // Wire values other than 0, 1 and 2 leave specie null and fall back to the
                    // first declared GiftSpecie. For example, value 5 maps to values()[0], so each
                    // item still yields a GiftType.
                    if (value != 0) {
                        if (value != 1) {
                            if (value != 2) {
                                specie = null;
                            } else {
                                specie = GiftSpecie.GIFT_SPECIE_TYPE_SILVER_BEANS;
                            }
                        } else {
                            specie = GiftSpecie.GIFT_SPECIE_TYPE_GOLD_BEANS;
                        }
                    } else {
                        specie = GiftSpecie.GIFT_SPECIE_TYPE_GOLD_BEANS;
                    }
                    if (specie == null) {
                        specie = GiftSpecie.values()[0];
                    }
                    String icon = item.getIcon();
                    giftTypes.add(new GiftType(specie, icon));
                }
                giftTypeList = new GiftTypeList(giftTypes);
            } else {
                giftTypeList = null;
            }
            ThemeConfig themeConfig;
            RoomThemeList roomThemeList;
            // Built the same way as the gift list, with each item converted by
            // PrivateRoomMapper.toThemeInfo.
            if (config != null && (themeConfig = config.getThemeConfig()) != null) {
                Iterable<ThemeItem> themeItems = (Iterable) themeConfig.getItems();
                int themeCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(themeItems, 10);
                ArrayList<PrivateRoomThemeInfo> themeList = new ArrayList<>(themeCount);
                for (ThemeItem item : themeItems) {
                    themeList.add(PrivateRoomMapper.toThemeInfo(item));
                }
                roomThemeList = new RoomThemeList(themeList);
            } else {
                roomThemeList = null;
            }
            List<GiftType> types;
            if (giftTypeList != null) {
                types = giftTypeList.getTypes();
            } else {
                types = null;
            }
            this.owner.getClass();
            Collection<GiftType> typeCollection = types;
            // Absent or empty lists are not written, so whatever value was stored earlier under
            // this key stays in place.
            if (typeCollection != null && !typeCollection.isEmpty()) {
                try {
                    // Every exception from this reset through the write is caught and printed, so
                    // serialisation or storage errors never fail the coroutine.
                    AppResourceUtils.lastRoomConfig = null;
                    String json = JsonUtils.toJson2(types);
                    MMKV mmkv = PrefsStore.store;
                    // Builds the 12-character storage key with the same per-character shift
                    // pattern as above, using Arith.addMod and an offset of -2.
                    char[] keyChars = new char[12];
                    for (int i = 0; i < 12; i++) {
                        int ch = "crratguqwteg".charAt(i);
                        if (ch <= 127 && ch >= 33) {
                            int shifted = Arith.addMod(ch, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            ch = shifted + 33;
                        }
                        keyChars[i] = (char) ch;
                    }
                    // The JSON is passed first and the key second.
                    PrefsStore.putValue(json, new String(keyChars));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<PrivateRoomThemeInfo> themes;
            if (roomThemeList != null) {
                themes = roomThemeList.getThemes();
            } else {
                themes = null;
            }
            Collection<PrivateRoomThemeInfo> themeCollection = themes;
            // Themes are stored under their own key. The log entry and the report happen only if
            // serialisation and the write succeed, because they share this try block.
            if (themeCollection != null && !themeCollection.isEmpty()) {
                try {
                    AppResourceUtils.lastThemeList = null;
                    String themeJson = JsonUtils.toJson2(themes);
                    MMKV mmkv = PrefsStore.store;
                    PrefsStore.putValue(themeJson, MediaHelper.decodeText("rtkxcvgatqqoavjgogatguqwteg"));
                    String eventTag = AppLog.tag;
                    AppLog.logInfo(MediaHelper.decodeText("RtkxcvgYcnnHtciogpv"), MediaHelper.decodeText("pqvkh{Gxgpv RtkxcvgNkuvTghtgujGxgpv"));
                    Reporter reporter = Reporter.INSTANCE;
                    // The same theme list that was just stored is reported, wrapped in a
                    // PrivateRoomThemeList.
                    Reporter.log(new PrivateRoomThemeList(themes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Checked separately from Success; a Failure whose throwable is not a NetException passes
        // through without any log.
        if (configResult instanceof Failure) {
            Throwable throwable = ((Failure) configResult).throwable;
            if (throwable instanceof NetException) {
                NetException e = (NetException) throwable;
                String logTag = AppLog.tag;
                AppLog.logError(MediaHelper.decodeText("OckpXkgyOqfgn"), MediaHelper.decodeText("tguqwtegNkuv gttqt< ") + e);
            }
        }
        // Completes with Unit whether the fetch succeeded or failed, and nothing here retries a
        // failure.
        return Unit.INSTANCE;
    }
}
