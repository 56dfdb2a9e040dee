// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the library's data-binding
// mapper, named by the app's DataBinderMapperImpl.collectDependencies. The stand-in has no layouts
// and no binding variables of its own, so it resolves what the adapters module's empty mapper does.
package me.goldze.mvvmhabit;

public class DataBinderMapperImpl extends com.android.databinding.library.baseAdapters.DataBinderMapperImpl {
}
