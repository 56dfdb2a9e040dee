/*
 * Keeps a login screen and a LoginViewModel in sync in both directions. The view model's
 * observable user name, password, role visibilities, text colours and text sizes flow into the
 * views, and text watchers on the two EditTexts write typed text back into userName and password.
 * Each observable change sets one bit in mDirtyFlags through onFieldChange. setViewModel sets
 * 0x800 and invalidateAll sets 0x1000, and both schedule a rebind. executeBindings then takes and
 * clears the mask under the lock, re-registers the observables it reads, and updates only the
 * views whose bits, or the view-model or full-rebind bits, are set.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings for this screen.
        sIncludes = null;
        // Views that have an id but no binding expression go by id into slots 18 to 20 of the
        // bindings array, and tagged views fill slots 0 to 17, giving the 21 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 18);
        sViewsWithIds.put(R.id.lyt_user_type, 19);
        sViewsWithIds.put(R.id.lyt_login, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views with no id are reachable only through these fields; each field's number matches its
     * slot in the bindings array.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse half of the password binding: it reads the EditText's current text and stores it
        // in viewModel.password. When the view model or its password field is null, the typed text
        // is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;

            // The view model is read from the field at the moment the text changes, so this
            // listener keeps working after setViewModel swaps the model without being reinstalled.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // The set notifies this binding's registration for local field 9, which marks
                    // 0x200, so executeBindings later pushes the value back to etPassword.
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse binding for the user-name EditText, writing into viewModel.userName, which is
     * local field 0 and flag 0x1.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // viewModel.userName
            ObservableField<String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree once and returns the 21-slot array that the private
     * constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding can watch, matching local field ids 0
        // to 10 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (EditText) bindings[11]
            , (EditText) bindings[10]
            , (ImageView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find the bound views means they no longer
        // hold layout bookkeeping once the views are captured in fields.
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        this.lineStu.setTag(null);
        this.lineTeacher.setTag(null);
        this.lineYey.setTag(null);
        this.lytStu.setTag(null);
        this.lytTeacher.setTag(null);
        this.lytYey.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.rytBottom.setTag(null);
        this.tvStu.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvYey.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass with every view dirty; no view shows view-model data before
        // that pass runs.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x1000 rather than OR-ing it. Every test in executeBindings
     * includes 0x1000, so this one bit refreshes all views and is the only bit that installs the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means executeBindings still has work; reading under the lock pairs with the
     * writes in the change handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 belongs to this layout. Other ids return false so the caller can tell the
     * variable was not taken, and a non-LoginViewModel object passed with id 3 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x800, which every value, registration and click-command group
     * tests. A swap therefore re-reads all fields and moves listeners to the new model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's own bindable viewModel property that it changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the local id that updateRegistration gave the observable to
     * the handler that owns its flag bit. Returning true asks the framework to schedule a rebind,
     * and unknown ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextSizeStu((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTeaTextColor((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelYeyTextColor((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTextSizeTeacher((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTeacher((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStuTextColor((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTextSizeYey((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsYey((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsStudent((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that a set on an ObservableField reports, marks the
     * view dirty. Any other field id returns false so no rebind is scheduled. The other handlers
     * below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSizeStu(ObservableField<Integer> ViewModelTextSizeStu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeaTextColor(ObservableField<Integer> ViewModelTeaTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYeyTextColor(ObservableField<Integer> ViewModelYeyTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSizeTeacher(ObservableField<Integer> ViewModelTextSizeTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTeacher(ObservableInt ViewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStuTextColor(ObservableField<Integer> ViewModelStuTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSizeYey(ObservableField<Integer> ViewModelTextSizeYey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYey(ObservableInt ViewModelIsYey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStudent(ObservableInt ViewModelIsStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass and updates only the views whose flags are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below use this one snapshot of the view model, so a concurrent setViewModel
        // cannot mix two models within one pass.
        LoginViewModel viewModel = mViewModel;
        String viewModelUserNameGet = null;
        String viewModelPasswordGet = null;
        int viewModelTextSizeStuGet = 0;
        int viewModelTeaTextColorGet = 0;
        int viewModelYeyTextColorGet = 0;
        int viewModelTextSizeTeacherGet = 0;
        int viewModelIsTeacherGet = 0;
        int viewModelStuTextColorGet = 0;
        int viewModelTextSizeYeyGet = 0;
        int viewModelIsYeyGet = 0;
        int viewModelIsStudentGet = 0;
        BindingCommand viewModelFindXjClick = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        BindingCommand viewModelForgotPasswordClick = null;
        BindingCommand viewModelSelectYeyRole = null;
        BindingCommand viewModelRegisterClick = null;
        BindingCommand viewModelSelectStuRole = null;
        BindingCommand viewModelSelectTeacherRole = null;

        // 0x1fff covers all 13 flags. The defaults declared above are what the views receive when
        // the view model is null: null strings, 0 for every int and null commands.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // Each mask is one field's bit plus 0x800 and 0x1000. For example, 0x1802 re-reads
                // textSizeStu when it changes, when the model is replaced, or on a full rebind.
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.textSizeStu
                    ObservableField<Integer> viewModelTextSizeStu = (viewModel != null) ? viewModel.textSizeStu : null;
                    // Moves listener slot 1 onto whichever observable the current model holds, or
                    // clears it when there is none, so changes on a replaced model's old field no
                    // longer mark this binding.
                    updateRegistration(1, viewModelTextSizeStu);

                    // read viewModel.textSizeStu.get()
                    viewModelTextSizeStuGet = ViewDataBinding.safeUnbox(viewModelTextSizeStu != null ? viewModelTextSizeStu.get() : null);
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.teaTextColor
                    ObservableField<Integer> viewModelTeaTextColor = (viewModel != null) ? viewModel.teaTextColor : null;
                    updateRegistration(2, viewModelTeaTextColor);

                    // read viewModel.teaTextColor.get()
                    viewModelTeaTextColorGet = ViewDataBinding.safeUnbox(viewModelTeaTextColor != null ? viewModelTeaTextColor.get() : null);
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.yeyTextColor
                    ObservableField<Integer> viewModelYeyTextColor = (viewModel != null) ? viewModel.yeyTextColor : null;
                    updateRegistration(3, viewModelYeyTextColor);

                    // read viewModel.yeyTextColor.get()
                    viewModelYeyTextColorGet = ViewDataBinding.safeUnbox(viewModelYeyTextColor != null ? viewModelYeyTextColor.get() : null);
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.textSizeTeacher
                    ObservableField<Integer> viewModelTextSizeTeacher = (viewModel != null) ? viewModel.textSizeTeacher : null;
                    updateRegistration(4, viewModelTextSizeTeacher);

                    // read viewModel.textSizeTeacher.get()
                    viewModelTextSizeTeacherGet = ViewDataBinding.safeUnbox(viewModelTextSizeTeacher != null ? viewModelTextSizeTeacher.get() : null);
                }
                // isTeacher is later passed unchanged to setVisibility, so it must hold one of the
                // View visibility constants. A missing field gives 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.isTeacher
                    ObservableInt viewModelIsTeacher = (viewModel != null) ? viewModel.isTeacher : null;
                    updateRegistration(5, viewModelIsTeacher);

                    // read viewModel.isTeacher.get()
                    viewModelIsTeacherGet = (viewModelIsTeacher != null) ? viewModelIsTeacher.get() : 0;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.stuTextColor
                    ObservableField<Integer> viewModelStuTextColor = (viewModel != null) ? viewModel.stuTextColor : null;
                    updateRegistration(6, viewModelStuTextColor);

                    // read viewModel.stuTextColor.get()
                    viewModelStuTextColorGet = ViewDataBinding.safeUnbox(viewModelStuTextColor != null ? viewModelStuTextColor.get() : null);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.textSizeYey
                    ObservableField<Integer> viewModelTextSizeYey = (viewModel != null) ? viewModel.textSizeYey : null;
                    updateRegistration(7, viewModelTextSizeYey);

                    // read viewModel.textSizeYey.get()
                    viewModelTextSizeYeyGet = ViewDataBinding.safeUnbox(viewModelTextSizeYey != null ? viewModelTextSizeYey.get() : null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.isYey
                    ObservableInt viewModelIsYey = (viewModel != null) ? viewModel.isYey : null;
                    updateRegistration(8, viewModelIsYey);

                    // read viewModel.isYey.get()
                    viewModelIsYeyGet = (viewModelIsYey != null) ? viewModelIsYey.get() : 0;
                }
                // The password string may be null here. It is passed to setText as is.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.password
                    ObservableField<String> viewModelPassword = (viewModel != null) ? viewModel.password : null;
                    updateRegistration(9, viewModelPassword);

                    // read viewModel.password.get()
                    viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel.isStudent
                    ObservableInt viewModelIsStudent = (viewModel != null) ? viewModel.isStudent : null;
                    updateRegistration(10, viewModelIsStudent);

                    // read viewModel.isStudent.get()
                    viewModelIsStudentGet = (viewModelIsStudent != null) ? viewModelIsStudent.get() : 0;
                }

                // The user name is read last, but its mask 0x1801 follows the same rule as the
                // other fields.
                if ((dirtyFlags & 0x1801L) != 0) {

                        // read viewModel.userName
                        ObservableField<String> viewModelUserName = (viewModel != null) ? viewModel.userName : null;
                        updateRegistration(0, viewModelUserName);

                        // read viewModel.userName.get()
                        viewModelUserNameGet = (viewModelUserName != null) ? viewModelUserName.get() : null;
                }
                // The commands are plain fields, not observables, so nothing is registered for
                // them. Reassigning one inside the view model is only picked up after setViewModel
                // or invalidateAll.
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.findXjClick
                        viewModelFindXjClick = viewModel.findXjClick;
                        // read viewModel.forgotPasswordClick
                        viewModelForgotPasswordClick = viewModel.forgotPasswordClick;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.selectYeyRole
                        viewModelSelectYeyRole = viewModel.selectYeyRole;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                        // read viewModel.selectStuRole
                        viewModelSelectStuRole = viewModel.selectStuRole;
                        // read viewModel.selectTeacherRole
                        viewModelSelectTeacherRole = viewModel.selectTeacherRole;
                    }
                }
        }
        // The model-to-view half of the two-way password binding; the watcher installed below is
        // the view-to-model half.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Watchers are attached only on a full rebind (0x1000) and not on a model swap (0x800),
        // because the listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.etUsername, viewModelUserNameGet);
        }
        // isStudent drives the student line and mboundView12, the same view that receives
        // findXjClick below, so hiding it also hides that action.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.lineStu.setVisibility(viewModelIsStudentGet);
            this.mboundView12.setVisibility(viewModelIsStudentGet);
        }
        // The teacher visibility value controls three views at once, including the bottom layout
        // rytBottom.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.lineTeacher.setVisibility(viewModelIsTeacherGet);
            this.mboundView13.setVisibility(viewModelIsTeacherGet);
            this.rytBottom.setVisibility(viewModelIsTeacherGet);
        }
        // isYey controls only lineYey.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.lineYey.setVisibility(viewModelIsYeyGet);
        }
        // All seven click handlers are rebound together whenever the model changes. With a null
        // model, each receives a null command.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewAdapter.onClickCommand(this.lytStu, viewModelSelectStuRole, false);
            ViewAdapter.onClickCommand(this.lytTeacher, viewModelSelectTeacherRole, false);
            ViewAdapter.onClickCommand(this.lytYey, viewModelSelectYeyRole, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelFindXjClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelForgotPasswordClick, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelRegisterClick, false);
        }
        // setTextColor takes a packed colour value, so stuTextColor must hold a colour int rather
        // than a resource id. The same applies to teaTextColor and yeyTextColor.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.tvStu.setTextColor(viewModelStuTextColorGet);
        }
        // The boxed Integer from textSizeStu has already been unboxed by safeUnbox, so a null size
        // arrives here as 0.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvStu, viewModelTextSizeStuGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.tvTeacher.setTextColor(viewModelTeaTextColorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvTeacher, viewModelTextSizeTeacherGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.tvYey.setTextColor(viewModelYeyTextColorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvYey, viewModelTextSizeYeyGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.textSizeStu
        flag 2 (0x4L): viewModel.teaTextColor
        flag 3 (0x8L): viewModel.yeyTextColor
        flag 4 (0x10L): viewModel.textSizeTeacher
        flag 5 (0x20L): viewModel.isTeacher
        flag 6 (0x40L): viewModel.stuTextColor
        flag 7 (0x80L): viewModel.textSizeYey
        flag 8 (0x100L): viewModel.isYey
        flag 9 (0x200L): viewModel.password
        flag 10 (0x400L): viewModel.isStudent
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
