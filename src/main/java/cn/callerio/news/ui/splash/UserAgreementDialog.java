package cn.callerio.news.ui.splash;

import android.app.Activity;
import android.app.AlertDialog;

import cn.callerio.news.R;

/**
 * The user agreement shown on first launch: agree or disagree.
 */
public class UserAgreementDialog {

    public static void showDialog(Activity activity, Runnable agree, Runnable disagree) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_content)
                .setCancelable(false)
                .setPositiveButton(R.string.agreement_agree, (dialog, which) -> agree.run())
                .setNegativeButton(R.string.agreement_disagree, (dialog, which) -> disagree.run())
                .show();
    }
}
