/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x), which no registry
 * serves: an int that tells its observers when it changes.
 */
package android.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
