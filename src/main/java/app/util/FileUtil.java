/*
 * Deletes files and directory trees, and reads text assets. The delete methods are instance
 * methods and report failure through their boolean result. readAssetFile is static and turns read
 * errors into an unchecked exception.
 */
package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class FileUtil {

    // 删除文件夹和文件夹里面的文件
    public  boolean deleteDir(String dir) {
        // A missing path, or a path that is not a directory, returns false before anything is
        // deleted.
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        if ((!dirFile.exists()) || (!dirFile.isDirectory()))
            return false;
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory cannot be read.
        if (files == null)
            return false;
        // Works depth first: each child file or subdirectory is removed before the directory
        // itself. The first failure stops the loop, so entries already deleted stay gone and the
        // rest remain.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDir(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    // 删除单个文件
    public final boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false both for a missing path and for a directory.
        if (file.exists() && file.isFile())
            if (file.delete())
                return true;
        return false;
    }

    // 读取 assets 下的文本文件
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1, then decodes the collected bytes
            // as UTF-8; try-with-resources closes the asset stream on both the normal and the
            // error path.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
