package com.media.image.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Asks the camera app for a photo into a new media-store image; photoUri holds where it goes.
 */
public class CameraHelper {

    /**
     * Static and shared: each captureIntent replaces it, so read it in the result before asking
     * again.
     */
    public static Uri photoUri;

    public static Intent captureIntent(Context context) {
        ContentValues values = new ContentValues();
        // The name comes from the current milliseconds, e.g. IMG_123456789.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The media-store entry is created before the camera runs; the camera writes into it.
        photoUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
    }
}
