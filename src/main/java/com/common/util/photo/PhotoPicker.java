package com.common.util.photo;

import android.app.Activity;
import android.content.Intent;

import com.media.image.util.CameraHelper;

/**
 * Opens the camera (request 5001, the photo at CameraHelper.photoUri) or the document picker for an
 * image (request 5002, the picked uri in the result); the activity takes the result.
 */
public class PhotoPicker {

    public static void openCamera(Activity activity) {
        activity.startActivityForResult(CameraHelper.captureIntent(activity), 5001);
    }

    public static void openFile(Activity activity) {
        // The picked image comes back as a content uri, not a file path, so it is read through a
        // ContentResolver.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 5002);
    }
}
