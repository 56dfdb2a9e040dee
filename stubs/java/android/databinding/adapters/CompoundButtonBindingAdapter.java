/*
 * Stand-in for the data-binding runtime's adapters (com.android.databinding:adapters 3.x), which
 * no registry serves: android:checked on a CompoundButton.
 */
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button only when its state differs, so no listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
