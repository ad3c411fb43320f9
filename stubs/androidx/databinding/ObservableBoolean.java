// Stand-in for androidx.databinding.ObservableBoolean (the app only reads it).
package androidx.databinding;

public class ObservableBoolean {
    private final boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }
}
