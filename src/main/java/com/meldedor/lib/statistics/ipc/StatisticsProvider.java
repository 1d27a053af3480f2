package com.meldedor.lib.statistics.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Cross-process entry of the statistics log. InsertLogRunnable hands each record to insertRecord
 * once statistics setup is done. No log store is held in the tree, so a record is not kept, no
 * query returns rows, and nothing is deleted or updated.
 */
public final class StatisticsProvider extends ContentProvider {

    public static void insertRecord(Uri uri, ContentValues values) {
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        insertRecord(uri, values);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
