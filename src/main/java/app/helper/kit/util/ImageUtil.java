package app.helper.kit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picked images for upload: read from their path, written again as a JPEG in the cache folder.
 */
public class ImageUtil {

    /**
     * Returns null when the file is missing or can't be decoded.
     */
    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The saved file's path; an image that can't be read or written gives a path with no file. */
    public static String save(Bitmap bitmap) {
        // The file goes in the app's cache folder, named by the current time in milliseconds.
        File file = new File(BaseApplication.getContext().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        if (bitmap == null) return file.getPath();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            file.delete();
        }
        return file.getPath();
    }
}
