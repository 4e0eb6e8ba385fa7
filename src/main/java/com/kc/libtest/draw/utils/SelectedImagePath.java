/*
 * Resolves a gallery image Uri to a file path. A file Uri gives its path directly. Other Uris are
 * queried for the media store's data column, and a media-document Uri is first rewritten into a
 * query on the images table by its id. Returns null when the query finds no row.
 */
package com.kc.libtest.draw.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns an image Uri returned by the gallery into a file path.
 */
public class SelectedImagePath {

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selection = null;
        String[] args = null;
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // Document id "image:42" names row 42 of the media store's images.
            selection = MediaStore.Images.Media._ID + "=?";
            args = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        String[] column = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; a null cursor is allowed here and the method falls
        // through to return null.
        try (Cursor cursor = context.getContentResolver().query(uri, column, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column[0]));
            }
        }
        return null;
    }
}
