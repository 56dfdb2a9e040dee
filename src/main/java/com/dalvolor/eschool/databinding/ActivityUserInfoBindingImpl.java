/*
 * Keeps the user-info views in step with a UserInfoViewModel. Setters and observable callbacks
 * only set bits in mDirtyFlags under the instance lock. executeBindings takes and clears those
 * bits in one step, rereads the view model, re-registers its observable userClass field and pushes
 * the five texts, the logout command and the toolbar view model to the views. It then runs the
 * toolbar binding. invalidateAll and hasPendingBindings also act on the toolbar binding, so both
 * bindings refresh together.
 */
package com.dalvolor.eschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.UserClass;
import com.dalvolor.eschool.ui.mine.UserInfoViewModel;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the user-info screen: city, county, school, grade and class of viewModel.userClass, the
 * logout view running logoutOnClickCommand, and the toolbar include. Dirty bits: 0x1 userClass,
 * 0x2 include, 0x4 viewModel, 0x8 full rebind.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra view ids are mapped; every bound view is reached through its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 to 5 the class detail texts, 6 the logout view and 7 the
        // toolbar include, which sits directly inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 1 to 5 show, in order, the city, county, school, grade and class names.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * The logout view; its click runs the view model's logoutOnClickCommand.
     */
    @NonNull
    private final TextView mboundView6;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-entry array, placing the toolbar
        // include by the slots set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 viewModel.userClass and 1 the include.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[7]
            );
        // setTag(null) clears the binding tags that mapBindings used to find each view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can find the binding
        // from the view.
        setRootTag(root);
        // Schedules the first full bind; the views stay unbound until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone falls within every mask in
                // executeBindings, so the narrower bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated too, so its views refresh in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any bit is set here or the toolbar binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls within both the 0xc and 0xd masks, so a new view model rereads the
            // command, the toolbar model and userClass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property, id 3, changed.
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar binding observes LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for userClass and 1 for the
        // include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserClass((ObservableField<UserClass>) object, fieldId);
            case 1 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserClass(ObservableField<UserClass> ViewModelUserClass, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2; it only makes the binding pending.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = mViewModel;
        ObservableField<UserClass> viewModelUserClass = null;
        UserClass viewModelUserClassGet = null;
        String viewModelUserClassCityName = null;
        String viewModelUserClassCountyName = null;
        String viewModelUserClassSchoolName = null;
        String viewModelUserClassClassGrade = null;
        String viewModelUserClassClassName = null;
        BindingCommand viewModelLogoutOnClickCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd is 0x1|0x4|0x8, so a new userClass value, a new view model or a full rebind all
        // reread userClass.
        if ((dirtyFlags & 0xdL) != 0) {

            // The command and the toolbar view model are plain fields, so only a new view model
            // or a full rebind rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutOnClickCommand
                        viewModelLogoutOnClickCommand = viewModel.logoutOnClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }

                // userClass is reread on every such pass, even when only its value changed, so the
                // registration below always tracks the current field.
                if (viewModel != null) {
                    // read viewModel.userClass
                    viewModelUserClass = viewModel.userClass;
                }
                // Moves the slot-0 listener to the current field and drops the old view model's
                // field; with null it only unregisters.
                updateRegistration(0, viewModelUserClass);


                // A null field skips get(), so the texts clear just as they do for a null value.
                if (viewModelUserClass != null) {
                    // read viewModel.userClass.get()
                    viewModelUserClassGet = viewModelUserClass.get();
                }


                // A user without class details leaves all five texts empty.
                if (viewModelUserClassGet != null) {
                    // read viewModel.userClass.get().city_name
                    viewModelUserClassCityName = viewModelUserClassGet.getCity_name();
                    // read viewModel.userClass.get().county_name
                    viewModelUserClassCountyName = viewModelUserClassGet.getCounty_name();
                    // read viewModel.userClass.get().school_name
                    viewModelUserClassSchoolName = viewModelUserClassGet.getSchool_name();
                    // read viewModel.userClass.get().class_grade
                    viewModelUserClassClassGrade = viewModelUserClassGet.getClass_grade();
                    // read viewModel.userClass.get().class_name
                    viewModelUserClassClassName = viewModelUserClassGet.getClass_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, null goes to both the toolbar and the click adapter.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelLogoutOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same values leaves the views as they are.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserClassCityName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserClassCountyName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserClassSchoolName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserClassClassGrade);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserClassClassName);
        }
        // The toolbar binding runs after this binding, so the toolbar view model set above takes
        // effect in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userClass
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
