package cn.callerio.news.model.login;

/**
 * Told when a sign-in started from a screen succeeds.
 */
public abstract class AbLoginCallBack {

    public void onSuccess() {
    }

    public void loginSuccess() {
    }
}
