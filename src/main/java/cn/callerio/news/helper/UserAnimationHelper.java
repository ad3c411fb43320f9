package cn.callerio.news.helper;

import android.view.View;

/**
 * The "+N金币" toast of the mine tab: shown or hidden with a fade; onEnd runs when it is asked.
 */
public class UserAnimationHelper {
    private final View toast;
    private final View image;
    private final Runnable onEnd;

    public UserAnimationHelper(View toast, View image, Runnable onEnd) {
        this.toast = toast;
        this.image = image;
        this.onEnd = onEnd;
    }

    public void showAnimationToast(boolean show) {
        toast.animate().cancel();
        if (show) {
            toast.setAlpha(0f);
            toast.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            toast.animate().alpha(1f).setDuration(300).start();
        } else {
            toast.animate().alpha(0f).setDuration(300).withEndAction(() -> toast.setVisibility(View.GONE)).start();
        }
    }

    public void runable() {
        onEnd.run();
    }
}
