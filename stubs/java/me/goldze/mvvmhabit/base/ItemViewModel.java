// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: a list item's view model,
// holding the screen's view model it belongs to.
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
