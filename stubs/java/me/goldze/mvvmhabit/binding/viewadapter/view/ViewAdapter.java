// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the binding adapter that
// makes a click run a BindingCommand (layout attributes onClickCommand and isThrottleFirst).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** With isThrottleFirst, clicks closer than this to the last one that ran are dropped. */
    private static final long THROTTLE_MS = 1000;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (clickCommand == null || (isThrottleFirst && lastRun >= 0 && now - lastRun < THROTTLE_MS)) {
                    return;
                }
                lastRun = now;
                clickCommand.execute();
            }
        });
    }
}
