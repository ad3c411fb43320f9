/*
 * Decodes a base64 picture to a bitmap, inserts it into the device's image store, and posts a
 * toast with the result to the main thread.
 */
package cn.callerio.news.utils.xswa.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

/**
 * Saves a page's picture (base64, with or without a "data:" prefix) to the album.
 */
public class SavePicUtil {
    private final Context context;

    public SavePicUtil(Context context) {
        this.context = context;
    }

    public void savePicToAlbum(String picData) {
        // Takes everything after the first comma. With no comma, indexOf gives -1, so the whole
        // string is kept.
        String base64 = picData == null ? "" : picData.substring(picData.indexOf(',') + 1);
        Bitmap bitmap = null;
        try {
            // Invalid base64 throws and leaves the bitmap null. Bytes that are not an image also
            // give null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException ignored) {
        }
        // insertImage returns null on failure, so both failure paths end in the same toast.
        String url = bitmap == null ? null : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "pic_" + System.currentTimeMillis(), null);
        String message = url == null ? "图片保存失败" : "图片已保存到相册";
        // Posting to the main looper lets this method be called from a non-main thread.
        new Handler(context.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
