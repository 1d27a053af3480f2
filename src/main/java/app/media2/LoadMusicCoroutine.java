/*
 * Loads one page of audio entries from the media store as a coroutine body and returns the next
 * page request together with the songs found. invokeSuspend queries MediaUris.audioUri with column
 * names decoded at runtime. Newer builds page the query with an argument Bundle and older builds
 * with a sort-order string. Each row becomes a MusicInfo that is then filtered, and the result is
 * a Pair of a Page2 and a List copy of the kept songs.
 */
package app.media2;

import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.util.AppUtils;

import activity.CommonHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.CoroutineScope;

import mathutil.ModMath;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.meldedor.videocall.lib_commons.model.MusicInfo;

import java.util.ArrayList;

public final class LoadMusicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // resume value.
        return ((LoadMusicCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Context context;
    /**
     * Page to load: pageSize rows per page, with page counted from zero, since the offset is page
     * times pageSize.
     */
    public final Page2 request;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Uri audioCollection = MediaUris.audioUri;
        // The sort column is also the last projection entry, so the query returns it as well.
        String sortColumn = MediaHelper.decodeText("fcvgacffgf");
        String[] projection = new String[]{MediaHelper.decodeText("akf"), MediaHelper.decodeText("afcvc"), MediaHelper.decodeText("auk|g"), MediaHelper.decodeText("afkurnc{apcog"), MediaHelper.decodeText("fwtcvkqp"), MediaHelper.decodeText("okogav{rg"), sortColumn};
        int countPerPage = this.request.pageSize;
        // Example: page 2 with pageSize 20 skips 40 rows and asks for 20.
        int offset = this.request.page * countPerPage;
        Cursor cursor;
        // Newer builds put the page size, the offset, the sort column and a direction value of 1
        // into a query-argument Bundle under decoded keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bundle queryArgs = new Bundle();
            queryArgs.putInt(MediaHelper.decodeText("cpftqkf<swgt{/cti/nkokv"), countPerPage);
            queryArgs.putInt(MediaHelper.decodeText("cpftqkf<swgt{/cti/qhhugv"), offset);
            queryArgs.putStringArray(MediaHelper.decodeText("cpftqkf<swgt{/cti/uqtv/eqnwopu"), new String[]{sortColumn});
            queryArgs.putInt(MediaHelper.decodeText("cpftqkf<swgt{/cti/uqtv/fktgevkqp"), 1);
            cursor = this.context.getContentResolver().query(audioCollection, projection, queryArgs, null);
        } else {
            // Older builds get the same paging by appending the page size and the offset to the
            // sort-order string, with decoded fragments around them.
            String sortOrder = CommonHelper.newBuilderWith(sortColumn.concat(MediaHelper.decodeText(" FGUE"))).append(MediaHelper.decodeText(" NKOKV ")).append(countPerPage).append(MediaHelper.decodeText(" QHHUGV ")).append(offset).toString();
            cursor = this.context.getContentResolver().query(audioCollection, projection, null, null, sortOrder);
        }
        if (cursor != null) {
            ArrayList songs = new ArrayList();
            // The row count is taken before any filtering, and it decides whether a full page came
            // back.
            int rowsRead = cursor.getCount();
            try {
                while (cursor.moveToNext()) {
                    // A row that throws is logged and skipped, and the loop goes on to the next
                    // row.
                    try {
                        MusicInfo info = new MusicInfo(cursor.getLong(cursor.getColumnIndexOrThrow(MediaHelper.decodeText("akf"))),
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaHelper.decodeText("afcvc"))),
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaHelper.decodeText("afkurnc{apcog"))),
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaHelper.decodeText("auk|g"))),
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaHelper.decodeText("fwtcvkqp"))), false);
                        // Entries whose size is below 1024 are dropped.
                        if (info.getSize() < 1024L) {
                            continue;
                        }
                        String path = info.getPath();
                        // A non-null path is kept only when it matches one of the patterns.
                        boolean skip = false;
                        if (path != null) {
                            String[] patterns = new String[13];
                            patterns[0] = MediaHelper.decodeText("or5");
                            patterns[1] = MediaHelper.decodeText("or6");
                            patterns[2] = MediaHelper.decodeText("o6c");
                            patterns[3] = MediaHelper.decodeText("cce");
                            patterns[4] = MediaHelper.decodeText("5ir");
                            patterns[5] = MediaHelper.decodeText("omx");
                            patterns[6] = MediaHelper.decodeText("ycx");
                            patterns[7] = MediaHelper.decodeText("qii");
                            patterns[8] = MediaHelper.decodeText("cuh");
                            patterns[9] = MediaHelper.decodeText("cx3");
                            patterns[10] = MediaHelper.decodeText("vu");
                            patterns[11] = MediaHelper.decodeText("yoc");
                            patterns[12] = MediaHelper.decodeText("cfvu");
                            boolean matched = false;
                            // Case-sensitive suffix check (ignoreCase false) against all 13
                            // patterns; the first hit stops the loop. A null path skips this check
                            // and the entry is kept.
                            for (int k = 0; k < 13; k++) {
                                if (kotlin.text.StringsKt.endsWith(path, patterns[k], false)) {
                                    matched = true;
                                    break;
                                }
                            }
                            skip = !matched;
                        }
                        if (!skip) {
                            songs.add(info);
                        }
                    } catch (Exception e) {
                        String prefix = AppLog.prefix;
                        // The log tag is decoded here. Each character from 33 to 127 goes through
                        // ModMath.sumModulo with modulus 94, gets 94 added if the result is
                        // negative, then gets 33 added back. Other characters are copied as they
                        // are.
                        char[] decoded = new char[7];
                        for (int k = 0; k < 7; k++) {
                            int charAt = "zju/nqi".charAt(k);
                            if (charAt <= 127 && charAt >= 33) {
                                int shifted = ModMath.sumModulo(charAt, -33, 2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                charAt = shifted + 33;
                            }
                            decoded[k] = (char) charAt;
                        }
                        AppLog.log(new String(decoded), e.toString());
                    }
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                AppUtils.closeFinally(cursor, e);
                throw e;
            }
            AppUtils.closeFinally(cursor, null);
            // All rows read are counted, kept or not. For example, pageSize 20 with 3 rows filtered
            // out still gives 20, so the page is full.
            boolean fullPage = rowsRead == countPerPage;
            // The next request keeps the page size, moves to page + 1 and carries the full-page
            // flag.
            return new Pair(new Page2(countPerPage, this.request.page + 1, fullPage), CollectionsKt.toList(songs));
        }
        // Reached only when the query returned no cursor. The message is decoded the same way as
        // the log tag and thrown.
        char[] message = new char[37];
        for (int k = 0; k < 37; k++) {
            int charAt = "Hckn vq swgt{ owuke yjgp qrgp ewtuqt#".charAt(k);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ModMath.sumModulo(charAt, -33, 2, 94);
                shifted = shifted < 0 ? shifted + 94 : shifted;
                charAt = shifted + 33;
            }
            message[k] = (char) charAt;
        }
        throw new IllegalStateException(new String(message));
    }

    public LoadMusicCoroutine(Context context, Page2 pageRequest, Continuation<? super LoadMusicCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke passes.
        super(2, (Continuation) continuation);
        this.context = context;
        this.request = pageRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMusicCoroutine(this.context, this.request, (Continuation) continuation);
    }
}
