/*
 * Binds the eyehelp index fragment layout to an EyehelpIndexViewModel and to an included toolbar
 * binding. The constructor maps 11 view slots, with the toolbar in slot 8. executeBindings wires
 * click commands onto image views, hands the toolbar view model to the included binding and sets
 * the student and teacher panel visibility from two ObservableInts. mDirtyFlags is guarded by the
 * instance lock and holds one bit per source: isTeacher 0x1, include 0x2, isStudent 0x4, view
 * model 0x8 and full invalidation 0x10. The included binding is invalidated, queried, given the
 * lifecycle owner and executed along with this one.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.R;

public class FragmentEyehelpIndexBindingImpl extends FragmentEyehelpIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in total; the toolbar include hangs under the root view (index 0), and its
        // binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // fyt and img_photo have ids but no bound expressions, so they take the last two slots, 9
        // and 10.
        sViewsWithIds.put(R.id.fyt, 9);
        sViewsWithIds.put(R.id.img_photo, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentEyehelpIndexBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEyehelpIndexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: isTeacher is 0, the include is 1 and isStudent is 2, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.dalvolor.eschool.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.imgRecord.setTag(null);
        this.lytStu.setTag(null);
        this.lytTeacher.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings (0x1d, 0x18, 0x19, 0x1c), so
                // every view of this layout is rewritten.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so its views refresh when
        // executeBindingsOn(include) runs.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the view model variable
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.eyehelp.EyehelpIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalvolor.eschool.ui.eyehelp.EyehelpIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x18, 0x19 and 0x1c, so a new view model refreshes the clicks, the
            // toolbar view model and both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTeacher((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                // Its bit 0x2 is in none of the masks in executeBindings, so for an include change
                // only the final executeBindingsOn(include) acts.
                return onChangeInclude((com.dalvolor.eschool.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsStudent((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsTeacher(android.databinding.ObservableInt ViewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dalvolor.eschool.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStudent(android.databinding.ObservableInt ViewModelIsStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        android.databinding.ObservableInt viewModelIsTeacher = null;
        android.databinding.ObservableInt viewModelIsStudent = null;
        com.dalvolor.eschool.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvolor.eschool.ui.eyehelp.EyehelpIndexViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMySightClickCommand = null;
        int viewModelIsStudentGet = 0;
        int viewModelIsTeacherGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEyestrainTotalClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFileRecordClickCommand = null;

        // 0x1d is every bit except the include's 0x2. For example, an isStudent change (0x4)
        // enters here, skips the 0x18 and 0x19 blocks and reads only isStudent.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model all four values stay null and are still passed to the
                    // views and the toolbar.
                    if (viewModel != null) {
                        // read viewModel.fileRecordClickCommand
                        viewModelFileRecordClickCommand = viewModel.fileRecordClickCommand;
                        // read viewModel.mySightClickCommand
                        viewModelMySightClickCommand = viewModel.mySightClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.eyestrainTotalClickCommand
                        viewModelEyestrainTotalClickCommand = viewModel.eyestrainTotalClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeacher
                        viewModelIsTeacher = viewModel.isTeacher;
                    }
                // Points local field 0 at the current isTeacher, so the previous one stops
                // triggering rebinds; null drops the registration.
                updateRegistration(0, viewModelIsTeacher);


                if (viewModelIsTeacher != null) {
                    // read viewModel.isTeacher.get()
                    viewModelIsTeacherGet = viewModelIsTeacher.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStudent
                        viewModelIsStudent = viewModel.isStudent;
                    }
                updateRegistration(2, viewModelIsStudent);


                // A null isStudent likewise leaves 0, so lytStu stays visible.
                if (viewModelIsStudent != null) {
                    // read viewModel.isStudent.get()
                    viewModelIsStudentGet = viewModelIsStudent.get();
                }
            }
        }
        // Two commands serve two views each: eyestrainTotal on mboundView2 and mboundView6, and
        // fileRecord on imgRecord and mboundView7.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgRecord, viewModelFileRecordClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelEyestrainTotalClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelMySightClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelEyestrainTotalClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelFileRecordClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The ObservableInt value is used directly as a View visibility value.
            this.lytStu.setVisibility(viewModelIsStudentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.lytTeacher.setVisibility(viewModelIsTeacherGet);
        }
        // Runs the toolbar binding's updates after this one's, so it sees the toolbar view model
        // passed above in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTeacher
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isStudent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
