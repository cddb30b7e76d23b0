/*
 * Builds paths under the app's private files directory, keeps a Pictures folder there and writes
 * bitmaps to files as PNG. getSDImagePath calls getSDImageRootPath, which creates the folder when
 * it is missing, so callers need not create it first.
 */
package com.caldevo.util;

import android.graphics.Bitmap;

import com.caldevo.BaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * The array serves only as a lock object; its contents are never read.
     */
    private static byte[] readDeleteSynckey = new byte[]{};

    /**
     * 获取应用私有文件目录路径
     */
    public static String getSDPath() {
        return BaseApp.context.getFilesDir().getAbsolutePath();
    }

    public static String getSDImageRootPath() {
        String rootpath = getSDPath();
        StringBuffer sb = new StringBuffer();
        sb.append(rootpath).append(File.separator).append("Pictures/");
        String f = sb.toString();
        File folder = new File(f);
        if (!folder.exists() || folder.getAbsoluteFile() == null) {
            folder.mkdirs();
        }
        return f;
    }

    public static String getSDImagePath(String fileName) {
        StringBuffer sb = new StringBuffer();
        sb.append(getSDImageRootPath()).append(File.separator).append(fileName);
        return sb.toString();
    }

    /**
     * 保存指定bitmap指定文件
     */
    public static void saveBitmapToSdcard(String file, Bitmap bitmap) {
        // Saves through this method run one at a time, so two writers cannot interleave their
        // bytes in the same file.
        synchronized (readDeleteSynckey) {
            File savePath = new File(file);
            try {
                if (!savePath.exists()) {
                    savePath.createNewFile();
                }
                try (FileOutputStream fos = new FileOutputStream(savePath)) {
                    // PNG is lossless, so the quality value of 100 has no effect. Failures here
                    // are only printed and the caller is not told.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
