package cn.callerio.news.utils.xswa.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.fragment.app.Fragment;

/**
 * A page's file input: picks one file of the accepted type and hands it back to the page.
 */
public class WebChooseFileUtil {
    private static final int REQUEST_CODE = 1701;
    private final Fragment fragment;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;

    public WebChooseFileUtil(Activity activity, Fragment fragment) {
        this.fragment = fragment;
    }

    /** acceptType: the accepted types, each followed by a comma ("image/*,"). */
    public void choiceFile(String acceptType, ValueCallback<Uri> uploadMessage, ValueCallback<Uri[]> filePathCallback) {
        this.uploadMessage = uploadMessage;
        this.filePathCallback = filePathCallback;
        String type = acceptType == null ? "" : acceptType.split(",", -1)[0];
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(type.isEmpty() ? "*/*" : type);
        fragment.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        // the page waits for an answer, so a cancel answers null
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(uri);
        }
        filePathCallback = null;
        uploadMessage = null;
    }
}
