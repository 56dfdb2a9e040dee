/*
 * Declares the fifteen view fields and the view-model slot for the activity_login layout, with
 * static factories that inflate or bind that layout and return it as this type. The constructor
 * only stores the views handed to it by a subclass, which also implements setViewModel and the
 * binding of LoginViewModel values to these views.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvolor.eschool.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.TextView lineStu;
    @NonNull
    public final android.widget.TextView lineTeacher;
    @NonNull
    public final android.widget.TextView lineYey;
    @NonNull
    public final android.widget.LinearLayout lytLogin;
    @NonNull
    public final android.widget.LinearLayout lytStu;
    @NonNull
    public final android.widget.LinearLayout lytTeacher;
    @NonNull
    public final android.widget.LinearLayout lytUserType;
    @NonNull
    public final android.widget.LinearLayout lytYey;
    @NonNull
    public final android.widget.RelativeLayout rytBottom;
    @NonNull
    public final android.widget.TextView tvStu;
    @NonNull
    public final android.widget.TextView tvTeacher;
    @NonNull
    public final android.widget.TextView tvYey;
    /**
     * Set through the subclass's setViewModel; null until then, which is also what getViewModel
     * returns.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout; _localFieldCount is the subclass's
     * number of observable slots, passed straight to ViewDataBinding.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPassword
        , android.widget.EditText etUsername
        , android.widget.ImageView imgLogo
        , android.widget.TextView lineStu
        , android.widget.TextView lineTeacher
        , android.widget.TextView lineYey
        , android.widget.LinearLayout lytLogin
        , android.widget.LinearLayout lytStu
        , android.widget.LinearLayout lytTeacher
        , android.widget.LinearLayout lytUserType
        , android.widget.LinearLayout lytYey
        , android.widget.RelativeLayout rytBottom
        , android.widget.TextView tvStu
        , android.widget.TextView tvTeacher
        , android.widget.TextView tvYey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.imgLogo = imgLogo;
        this.lineStu = lineStu;
        this.lineTeacher = lineTeacher;
        this.lineYey = lineYey;
        this.lytLogin = lytLogin;
        this.lytStu = lytStu;
        this.lytTeacher = lytTeacher;
        this.lytUserType = lytUserType;
        this.lytYey = lytYey;
        this.rytBottom = rytBottom;
        this.tvStu = tvStu;
        this.tvTeacher = tvTeacher;
        this.tvYey = tvYey;
    }
    /**
     * Left to a subclass, which decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; the four-argument overload does the inflation.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_login under root, attaching when attachToRoot is true; the cast
     * relies on that layout producing this binding type.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.dalvolor.eschool.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the root view.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.dalvolor.eschool.R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static ActivityLoginBinding bind (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_login for the cast to hold.
     */
    public static ActivityLoginBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, com.dalvolor.eschool.R.layout.activity_login);
    }

}
