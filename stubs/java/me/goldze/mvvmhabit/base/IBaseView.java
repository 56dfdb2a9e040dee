// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the steps BaseActivity and
// BaseFragment run once the view and its view model are bound.
package me.goldze.mvvmhabit.base;

public interface IBaseView {
    /** Reads arguments; runs before the content view is made. */
    void initParam();

    /** Fills the screen; runs after the view model is bound. */
    void initData();

    /** Registers observers on the view model; runs after initData. */
    void initViewObservable();
}
