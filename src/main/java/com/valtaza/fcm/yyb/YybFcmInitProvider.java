/*
 * Sets YybFcmImpl as the implementation of the shared FcmModule when Android creates this content
 * provider, so no app code has to do it. Android creates providers as the process starts, before
 * Application.onCreate. All data methods are inert: query, insert and getType return null, and
 * update and delete report zero rows.
 */
package com.valtaza.fcm.yyb;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.fcm.base.FcmModule;

@Keep
public class YybFcmInitProvider extends ContentProvider {

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        FcmModule.getInstance().setiFcm(new YybFcmImpl());
        // Returning true tells Android the provider loaded.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
