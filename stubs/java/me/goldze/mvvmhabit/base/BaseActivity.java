// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: the base of the app's
// screens. It inflates the data-bound layout, binds the view model to it, lets the view model follow
// the activity's lifecycle (arch lifecycle) and rxlifecycle2 provider, and carries out the UI work
// the view model asks for.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends RxAppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // Added during onCreate, the view model gets ON_CREATE once the activity is created.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
        observeUIChanges(this, viewModel);
        initData();
        initViewObservable();
    }

    /** The view-model class named by the second type argument of a screen's class. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> modelClass(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        return type instanceof ParameterizedType
                ? (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[1]
                : (Class<T>) BaseViewModel.class;
    }

    private VM createViewModel() {
        return ViewModelProviders.of(this).get(BaseActivity.<VM>modelClass(getClass()));
    }

    /**
     * Carries out the UI work the view model asks for while the owner (this screen, or one of its
     * fragments) is active.
     */
    void observeUIChanges(LifecycleOwner owner, BaseViewModel model) {
        BaseViewModel.UIChangeLiveData uc = model.getUC();
        uc.showDialogEvent.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        uc.startActivityEvent.observe(owner, new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                startActivity(intent);
            }
        });
        uc.finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    /** The layout to bind. */
    public abstract int initContentView(Bundle savedInstanceState);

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
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** A progress dialog with the given message; a second call just changes the message. */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The same dialog as showDialog. */
    public void showLoading(String title) {
        showDialog(title);
    }

    public void closeLoading() {
        dismissDialog();
    }
}
