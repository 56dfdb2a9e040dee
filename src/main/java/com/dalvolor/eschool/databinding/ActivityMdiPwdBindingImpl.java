/*
 * Binds a password-change screen to an MdiPwdViewModel in both directions: three EditText fields,
 * a confirm view and an included toolbar binding. In the model-to-view direction, setViewModel and
 * ObservableField changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and rewrites only the views whose bits are set. In the view-to-model
 * direction, text watchers installed on the full-refresh pass call InverseBindingListeners that
 * copy each field's text into the matching ObservableField. The toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.dalvolor.eschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.ui.mine.MdiPwdViewModel;
import com.dalvolor.eschool.vm.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMdiPwdBindingImpl extends ActivityMdiPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets six slots: the root in slot 0, the four bound views in slots 1 to 4,
        // and the layout_toolbar include (nested under the root at index 0) in slot 5.
        // sViewsWithIds is null because every view used here is located through its binding tag
        // rather than by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EditText userpwdEdit;
    @NonNull
    private final EditText usernewpwdEdit;
    @NonNull
    private final EditText userconfimpwdEdit;
    @NonNull
    private final TextView confirmView;

    /**
     * Copies the current-password text into viewModel.userpwd. If the view model or its field is
     * null the text is dropped, so typing before a view model is set does not reach the model.
     */
    private InverseBindingListener userpwdTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userpwd.get()
            //         is viewModel.userpwd.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userpwdEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MdiPwdViewModel viewModel = mViewModel;
            // viewModel.userpwd
            ObservableField<String> viewModelUserpwd = null;
            // viewModel.userpwd != null
            boolean viewModelUserpwdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserpwd = viewModel.userpwd;
                viewModelUserpwdJavaLangObjectNull = ((viewModelUserpwd) != (null));
                if (viewModelUserpwdJavaLangObjectNull) {
                    viewModelUserpwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path as userpwdTextChanged, but for usernewpwdEdit and viewModel.usernewpwd.
     */
    private InverseBindingListener usernewpwdTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernewpwd.get()
            //         is viewModel.usernewpwd.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernewpwdEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.usernewpwd != null
            boolean viewModelUsernewpwdJavaLangObjectNull = false;
            // viewModel.usernewpwd
            ObservableField<String> viewModelUsernewpwd = null;
            // viewModel
            MdiPwdViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUsernewpwd = viewModel.usernewpwd;
                viewModelUsernewpwdJavaLangObjectNull = ((viewModelUsernewpwd) != (null));
                if (viewModelUsernewpwdJavaLangObjectNull) {
                    viewModelUsernewpwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path as userpwdTextChanged, but for userconfimpwdEdit and
     * viewModel.userconfimpwd.
     */
    private InverseBindingListener userconfimpwdTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userconfimpwd.get()
            //         is viewModel.userconfimpwd.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userconfimpwdEdit);
            // localize variables for thread safety
            // viewModel
            MdiPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userconfimpwd != null
            boolean viewModelUserconfimpwdJavaLangObjectNull = false;
            // viewModel.userconfimpwd
            ObservableField<String> viewModelUserconfimpwd = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUserconfimpwd = viewModel.userconfimpwd;
                viewModelUserconfimpwdJavaLangObjectNull = ((viewModelUserconfimpwd) != (null));
                if (viewModelUserconfimpwdJavaLangObjectNull) {
                    viewModelUserconfimpwd.set(callbackArg_0);
                }
            }
        }
    };

    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills the six-slot array from binding tags and
     * sIncludes; the private constructor then takes its views from that array.
     */
    public ActivityMdiPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMdiPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are watched. Ids 0 to 2 are the three password ObservableFields, and 3
        // is the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LayoutToolbarBinding) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate each view are cleared once the view is
        // captured.
        this.rootLayout.setTag(null);
        this.userpwdEdit = (EditText) bindings[1];
        this.userpwdEdit.setTag(null);
        this.usernewpwdEdit = (EditText) bindings[2];
        this.usernewpwdEdit.setTag(null);
        this.userconfimpwdEdit = (EditText) bindings[3];
        this.userconfimpwdEdit.setTag(null);
        this.confirmView = (TextView) bindings[4];
        this.confirmView.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, so the fields show the model's values and the text
        // watchers get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x20. Every mask tested in
                // executeBindings includes 0x20, so the next pass rewrites everything. The watcher
                // installation is gated on 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit set or the toolbar binding
            // still has pending bindings of its own.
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
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false so the caller can tell the variable was not
        // accepted.
        if (3 == variableId) {
            setViewModel((MdiPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MdiPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in the 0x30, 0x32, 0x34 and 0x31 masks, so replacing the view model
            // re-reads the command, the toolbar model and all three text fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding needs the same lifecycle owner for any lifecycle-aware
        // values it observes.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its local field id.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserconfimpwd((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserpwd((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernewpwd((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserconfimpwd(ObservableField<String> ViewModelUserconfimpwd, int fieldId) {
        // fieldId 0 is the catch-all id that ObservableField reports when set is called. Any other
        // property id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserpwd(ObservableField<String> ViewModelUserpwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernewpwd(ObservableField<String> ViewModelUsernewpwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change arriving while this pass runs then
        // sets fresh bits for a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserconfimpwdGet = null;
        ObservableField<String> viewModelUserconfimpwd = null;
        MdiPwdViewModel viewModel = mViewModel;
        String viewModelUserpwdGet = null;
        ObservableField<String> viewModelUserpwd = null;
        String viewModelUsernewpwdGet = null;
        ObservableField<String> viewModelUsernewpwd = null;
        BindingCommand mdipwdOnClickCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x30 means the view model was replaced or a full refresh is due. Only then are the click
        // command and toolbar model re-read.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mdipwdOnClickCommand
                    mdipwdOnClickCommand = viewModel.mdipwdOnClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0x32 adds the userpwd bit. For example, a change to the confirm field sets only 0x1, so
        // this block is skipped and the current-password box is left as it is.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userpwd
                    viewModelUserpwd = viewModel.userpwd;
                }
                // Moves the change listener for local field 1 onto the current userpwd field, even
                // when that field is null. This way a previous view model's field stops triggering
                // rebinds.
                updateRegistration(1, viewModelUserpwd);


                // With no field available the text stays null, so the EditText is set to null
                // text.
                if (viewModelUserpwd != null) {
                    // read viewModel.userpwd.get()
                    viewModelUserpwdGet = viewModelUserpwd.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernewpwd
                    viewModelUsernewpwd = viewModel.usernewpwd;
                }
                // Local field 2 follows the current usernewpwd field, in the same way as field 1
                // above.
                updateRegistration(2, viewModelUsernewpwd);


                if (viewModelUsernewpwd != null) {
                    // read viewModel.usernewpwd.get()
                    viewModelUsernewpwdGet = viewModelUsernewpwd.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userconfimpwd
                    viewModelUserconfimpwd = viewModel.userconfimpwd;
                }
                // Local field 0 follows the current userconfimpwd field, in the same way as field
                // 1 above.
                updateRegistration(0, viewModelUserconfimpwd);


                if (viewModelUserconfimpwd != null) {
                    // read viewModel.userconfimpwd.get()
                    viewModelUserconfimpwdGet = viewModelUserconfimpwd.get();
                }
        }
        // All view writes come after all model reads, so each view is updated from values read in
        // this same pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.confirmView, mdipwdOnClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal. A
            // value that the inverse listener has just stored from this EditText therefore does
            // not rewrite the field.
            TextViewBindingAdapter.setText(this.userpwdEdit, viewModelUserpwdGet);
        }
        // Watchers are attached only on a full refresh, not on every view-model change. The
        // listeners read mViewModel at call time, so they do not need to be reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.userpwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userpwdTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernewpwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernewpwdTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.userconfimpwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userconfimpwdTextChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.usernewpwdEdit, viewModelUsernewpwdGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.userconfimpwdEdit, viewModelUserconfimpwdGet);
        }
        // Runs the toolbar binding's pending work after this binding has handed it the toolbar
        // view model.
        executeBindingsOn(include);
    }
}
