/*
 * Static file helpers that grab a frame from a video, write a bitmap to a timestamped JPEG in
 * external storage, and turn a file or content Uri into a filesystem path. Failures are reported
 * by returning null rather than by throwing.
 */
package com.norrinor.yuemai.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件相关: 视频截图、保存图片、Uri 转路径
 */
public class FileUtils {

    /**
     * 取视频第一帧, 失败返回 null
     */
    public static Bitmap getVideoBitmap(String videoPath) {
        // A new retriever is made for each call and is always released in finally, whether or not
        // reading succeeded.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把视频截图存为 JPEG, 返回文件路径; 失败返回 null
     */
    public static String getVideoImgPath(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "yuemaiImgs");
        // mkdirs returns false when the folder already exists, which is harmless; only a failure
        // to open the file leads to the null return.
        dir.mkdirs();
        // The name is the current millisecond count, so two calls within the same millisecond
        // write the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * content:// 或 file:// Uri 转成文件路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is requested; if the provider lacks it, getColumnIndex returns
            // -1 and the path stays null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // Schemes other than file and content, and empty cursors, all end here with null.
        return path;
    }
}
