// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the base of the data layer
// a BaseViewModel holds as its model. The app's repository adds everything; the base has no members.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
