// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: a list item that also
// carries a type, so one list can bind items of several layouts.
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
