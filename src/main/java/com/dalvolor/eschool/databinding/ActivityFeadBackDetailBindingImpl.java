/*
 * Binds a FeadBackDetailViewModel to a RelativeLayout with five TextViews and an included toolbar
 * layout. Setting the view model, or a change in any of its observables, sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Observables are subscribed through updateRegistration
 * with local ids, and onFieldChange maps each id back to its dirty bit. The included toolbar
 * binding shares invalidation, pending state and lifecycle owner with this one, and is flushed at
 * the end of every pass.
 */
package com.dalvolor.eschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFeadBackDetailBindingImpl extends ActivityFeadBackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root at 0, five tagged TextViews at 1 to 5, and slot 6 holding
        // the binding of the layout_toolbar include placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.dalvolor.eschool.R.layout.layout_toolbar});
        // No view is mapped by id alone; every view this class keeps is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityFeadBackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeadBackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, matching the local ids 0 to 5 handled in
        // onFieldChange; slot 6 of the bindings array is the include's own binding, passed up as
        // the include field.
        super(bindingComponent, root, 6
            , (com.dalvolor.eschool.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags served only as markers for mapBindings, so each one is cleared once its view
        // has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every bound view, even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested by executeBindings, so this refreshes all
                // views; assigning instead of OR-ing loses nothing, since 0x80 already triggers
                // every view update here.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the include counts too, since executeBindings is what flushes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged, while a value of the wrong type for id 3 throws ClassCastException from the
        // cast.
        if (3 == variableId) {
            setViewModel((com.dalvolor.eschool.ui.mine.FeadBackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvolor.eschool.ui.mine.FeadBackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every view mask, so swapping the view model re-reads all its
            // fields and moves every observable registration to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those given to updateRegistration in executeBindings: 0 question, 1
        // isFeadBack, 3 isNotFeadBack, 4 answer, 5 time, and 2 the include. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFeadBack((ObservableInt) object, fieldId);
            case 2 :
                return onChangeInclude((com.dalvolor.eschool.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsNotFeadBack((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAnswer((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other field id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFeadBack(ObservableInt ViewModelIsFeadBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dalvolor.eschool.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask in executeBindings (0xfb is all eight bits
                    // but 0x4), so an include change alone updates none of this layout's views and
                    // only reaches executeBindingsOn(include).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotFeadBack(ObservableInt ViewModelIsNotFeadBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelQuestion = null;
        ObservableInt viewModelIsFeadBack = null;
        ObservableInt viewModelIsNotFeadBack = null;
        ObservableField<java.lang.String> viewModelAnswer = null;
        ObservableField<java.lang.String> viewModelTime = null;
        int viewModelIsFeadBackGet = 0;
        int viewModelIsNotFeadBackGet = 0;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelAnswerGet = null;
        com.dalvolor.eschool.ui.mine.FeadBackDetailViewModel viewModel = mViewModel;
        com.dalvolor.eschool.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelQuestionGet = null;

        // Each inner mask pairs one field bit with 0x40 (new view model) and 0x80 (full
        // invalidate). Example: if only answer fires, mDirtyFlags is 0x10, so only the 0xd0 blocks
        // run and only mboundView5 changes.
        if ((dirtyFlags & 0xfbL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.question;
                    }
                    // Registering even when the value is null drops the listener on a previous
                    // view model's observable, so an old instance can no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelQuestion);
                    if (viewModelQuestion != null) {
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
            }
            // toolbarViewModel is a plain field with no registration, so it is read only when the
            // view model is set or everything is invalidated; replacing it later on the same view
            // model does not reach the toolbar.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFeadBack
                        viewModelIsFeadBack = viewModel.isFeadBack;
                    }
                    updateRegistration(1, viewModelIsFeadBack);
                    if (viewModelIsFeadBack != null) {
                        viewModelIsFeadBackGet = viewModelIsFeadBack.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNotFeadBack
                        viewModelIsNotFeadBack = viewModel.isNotFeadBack;
                    }
                    updateRegistration(3, viewModelIsNotFeadBack);
                    if (viewModelIsNotFeadBack != null) {
                        viewModelIsNotFeadBackGet = viewModelIsNotFeadBack.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }
                    updateRegistration(4, viewModelAnswer);
                    if (viewModelAnswer != null) {
                        viewModelAnswerGet = viewModelAnswer.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(5, viewModelTime);
                    if (viewModelTime != null) {
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The int held by isFeadBack goes straight to setVisibility, so it is expected to
                // hold a View visibility constant; with a null view model or observable it stays
                // 0, which is View.VISIBLE.
                this.mboundView2.setVisibility(viewModelIsFeadBackGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                this.mboundView3.setVisibility(viewModelIsNotFeadBackGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null view model or observable the text passed is null, which empties the
            // view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        // Runs the include's pending bindings in the same pass, after its toolbarViewModel has
        // been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.isFeadBack
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.isNotFeadBack
        flag 4 (0x10L): viewModel.answer
        flag 5 (0x20L): viewModel.time
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
