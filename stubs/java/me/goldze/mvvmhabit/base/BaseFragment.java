// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the base of the app's
// fragments, doing for a support Fragment what BaseActivity does for an activity; the BaseActivity
// holding it carries out the UI work its view model asks for.
package me.goldze.mvvmhabit.base;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;


public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxFragment implements IBaseView {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        // A view made again (e.g. a pager re-attaching the fragment) keeps the view model and its
        // observers from the first time.
        if (viewModel == null) {
            viewModel = initViewModel();
            if (viewModel == null) {
                viewModel = createViewModel();
            }
            // The fragment is already created, so this delivers ON_CREATE right away.
            getLifecycle().addObserver(viewModel);
            viewModel.injectLifecycleProvider(this);
            // Its screen shows the dialogs and starts and finishes screens for it.
            ((BaseActivity<?, ?>) getActivity()).observeUIChanges(this, viewModel);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViewObservable();
    }

    private VM createViewModel() {
        return ViewModelProviders.of(this).get(BaseActivity.<VM>modelClass(getClass()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    /** The layout to bind. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /** The layout variable (BR id) that receives the view model. */
    public abstract int initVariableId();

    /** The view model to use; null (the default) takes the one named by the type argument. */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
