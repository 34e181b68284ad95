/*
 * Re-encodes an image file as JPEG at a given quality into a target path, creating parent folders
 * as needed.
 */
package com.norrinor.yuemai.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class PictureUtil {

    /**
     * 按 quality 把 srcPath 的图片压成 JPEG 写到 targetPath, 返回 targetPath
     */
    public static String compressImage(String srcPath, String targetPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        File target = new File(targetPath);
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            // quality follows Bitmap.compress, from 0 to 100, where 100 keeps the most detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // targetPath is returned whether or not the write succeeded, so a caller cannot tell from
        // the result that it failed.
        return targetPath;
    }
}
