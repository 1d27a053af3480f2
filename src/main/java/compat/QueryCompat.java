package compat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/** The query form that takes its selection, arguments, sort, limit and offset in one Bundle (API 26+). */
public final class QueryCompat {
    private QueryCompat() {}

    @RequiresApi(Build.VERSION_CODES.O)
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
