/*
 * Downloads one image over HTTP GET on AsyncTask's background thread and sets the decoded bitmap
 * on an ImageView on the UI thread. The view is held through a SoftReference, so if the view has
 * been cleared by the time the result arrives, the bitmap is dropped. A null bitmap is only
 * logged.
 */
package com.ss.union.game.sdk.ad.ad_mediation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    private SoftReference<ImageView> imageViewRef;

    public DownloadImageTask(ImageView imageView) {
        this.imageViewRef = new SoftReference<ImageView>(imageView);
    }

    /**
     * Applies a bitmap with the same null handling as onPostExecute, without running a download.
     */
    protected void setResultBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            if (imageViewRef.get() != null){
                imageViewRef.get().setImageBitmap(bitmap);
            }
        } else {
            Log.d("download Image", "Error download Image fail...");
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            if (imageViewRef.get() != null){
                imageViewRef.get().setImageBitmap(bitmap);
            }
        } else {
            Log.d("download Image", "Error download Image fail...");
        }
    }



    @Override
    protected Bitmap doInBackground(String... params) {
        // Only the first argument is used. It is read outside the try, so executing with no
        // arguments throws here.
        String imageURLStr = params[0];
        Bitmap image = null;
        if (imageURLStr != null) {
            HttpURLConnection httpConn = null;
            try {
                URL imageUrl = new URL(imageURLStr);
                httpConn = (HttpURLConnection) imageUrl.openConnection();
                httpConn.setRequestMethod("GET");
                httpConn.connect();
                // Any status other than 200 leaves image null, as does any exception caught below,
                // so every failure reaches onPostExecute as null.
                if (httpConn.getResponseCode() == 200) {
                    InputStream in = httpConn.getInputStream();
                    try {
                        image = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (httpConn != null) {
                    httpConn.disconnect();
                }
            }
        }
        return image;
    }
}
