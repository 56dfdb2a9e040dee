/*
 * Keeps the eyes total report screen in step with its EyesTotalReportViewModel and RecyclerView
 * adapter. The constructor locates every bound view, then marks the whole binding dirty; setters
 * and observable callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-reads only the view-model members whose bits are set, moves
 * listeners to the observables it read, and then pushes text, visibility, the click command, the
 * layout manager and the list adapter onto the views. Bit layout: 0x1 isEyeHabit, 0x2 eyeCount,
 * 0x4 isTeacher, 0x8 isReadHabit, 0x10 readHabit, 0x20 observableList, 0x40 isStudent, 0x80
 * adapter, 0x100 viewModel, 0x200 full invalidation.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.bean.EyeUserCountData;
import com.dalvolor.eschool.bean.ReadHabitData;
import com.dalvolor.eschool.ui.eyehelp.EyesTotalReportItemViewModel;
import com.dalvolor.eschool.ui.eyehelp.EyesTotalReportViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityEyesTotalReportBindingImpl extends ActivityEyesTotalReportBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that mapBindings stores at fixed slots 19 to 25 of the bindings array; the
        // constructor casts those slots to imgTop, lyt1, lyt2, imgIcon and tvBtm1/2/3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 19);
        sViewsWithIds.put(R.id.lyt_1, 20);
        sViewsWithIds.put(R.id.lyt_2, 21);
        sViewsWithIds.put(R.id.img_icon, 22);
        sViewsWithIds.put(R.id.tv_btm_1, 23);
        sViewsWithIds.put(R.id.tv_btm_2, 24);
        sViewsWithIds.put(R.id.tv_btm_3, 25);
    }
    /**
     * Bound views without a public field; the number in each name is the slot in the bindings
     * array that the constructor reads it from.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    public ActivityEyesTotalReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, covering slots 0 to 25, the highest slot read in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEyesTotalReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable listener slots, matching the localFieldId cases 0 to 6 in
        // onFieldChange and the slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[21]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            );
        // Clears the tag of each bound view after mapping so those tags are free for other use;
        // setRootTag then links the root view to this binding so DataBindingUtil can look it up
        // from the view.
        this.lyt3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rcView.setTag(null);
        this.tvBtm11.setTag(null);
        this.tvBtm21.setTag(null);
        this.tvBtm31.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. The 0x200 bit alone is enough, because it is part of
        // every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any single bits already set add nothing, since 0x200
                // makes every section run. This also overwrites the all-ones initial value of the
                // field on the first call from the constructor.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or observable sets a bit until executeBindings takes
            // the flags and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // 2: adapter, 3: viewModel
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((EyesTotalReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter before setting its bit, so the rebind this requests reads the new
        // one. notifyPropertyChanged(2) tells listeners on this binding that the adapter property
        // changed.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EyesTotalReportViewModel ViewModel) {
        // Bit 0x100 is part of every view-model mask, so every member is re-read. With null, all
        // read values fall back to null, 0 or false: texts clear, and the isTeacher/isStudent
        // views get 0, which is View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1 << n;
        // for example slot 4 (readHabit) sets 0x10. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEyeHabit((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEyeCount((ObservableField<EyeUserCountData>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTeacher((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsReadHabit((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelReadHabit((ObservableField<ReadHabitData>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((ObservableList<EyesTotalReportItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsStudent((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEyeHabit(ObservableInt ViewModelIsEyeHabit, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the bit and returns true
        // so the base class requests a rebind; any other property id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEyeCount(ObservableField<EyeUserCountData> ViewModelEyeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTeacher(ObservableInt ViewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReadHabit(ObservableInt ViewModelIsReadHabit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadHabit(ObservableField<ReadHabitData> ViewModelReadHabit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * List mutations reported by the list listener arrive here with fieldId 0, so any add, remove
     * or replace re-runs the RecyclerView adapter section.
     */
    private boolean onChangeViewModelObservableList(ObservableList<EyesTotalReportItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStudent(ObservableInt ViewModelIsStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // that lands during this pass sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works with a single adapter and view model
        // even if a setter runs meanwhile.
        BindingRecyclerViewAdapter adapter = mAdapter;
        EyesTotalReportViewModel viewModel = mViewModel;
        String viewModelEyeCountEyeExercisesAverage = null;
        int viewModelIsTeacherGet = 0;
        ObservableInt viewModelIsStudent = null;
        String viewModelEyeCountScienceEyeCount = null;
        ObservableInt viewModelIsTeacher = null;
        BindingCommand viewModelCloseBtnClick = null;
        ItemBinding viewModelItemBinding = null;
        EyeUserCountData viewModelEyeCountGet = null;
        ObservableList viewModelObservableList = null;
        String viewModelReadHabitSitReadCount = null;
        String viewModelEyeCountTzSeat = null;
        int viewModelIsStudentGet = 0;
        String viewModelEyeCountTotal = null;
        ObservableField<EyeUserCountData> viewModelEyeCount = null;
        ObservableInt viewModelIsReadHabit = null;
        ReadHabitData viewModelReadHabitGet = null;
        ObservableField<ReadHabitData> viewModelReadHabit = null;
        String viewModelReadHabitDarkReadCount = null;
        boolean viewModelIsReadHabitInt0 = false;
        int viewModelIsReadHabitInt0ViewVISIBLEViewGONE = 0;
        int viewModelIsReadHabitInt0ViewGONEViewVISIBLE = 0;
        String viewModelReadHabitLieReadCount = null;
        ObservableInt viewModelIsEyeHabit = null;
        boolean viewModelIsEyeHabitInt0 = false;
        int viewModelIsEyeHabitInt0ViewVISIBLEViewGONE = 0;
        int viewModelIsEyeHabitInt0ViewGONEViewVISIBLE = 0;

        // 0x3ff covers every dirty bit. The read phase below gathers values, and the write phase
        // after it applies them, each section gated by the bits its values depend on.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // closeBtnClick is a plain field, not an observable, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeBtnClick
                    viewModelCloseBtnClick = viewModel.closeBtnClick;
                }
            }


            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEyeHabit
                    viewModelIsEyeHabit = viewModel.isEyeHabit;
                }
                // Moves the listener in slot 0 to the current observable, or drops it when that is
                // null, so a later set() on isEyeHabit comes back through onFieldChange as bit
                // 0x1.
                updateRegistration(0, viewModelIsEyeHabit);


                // read viewModel.isEyeHabit.get() == 0
                viewModelIsEyeHabitInt0 = (viewModelIsEyeHabit != null ? viewModelIsEyeHabit.get() : 0) == 0;
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsEyeHabitInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read (viewModel.isEyeHabit.get() == 0) ? (View.VISIBLE) : (View.GONE)
                viewModelIsEyeHabitInt0ViewVISIBLEViewGONE = ((viewModelIsEyeHabitInt0) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.isEyeHabit.get() == 0) ? (View.GONE) : (View.VISIBLE)
                viewModelIsEyeHabitInt0ViewGONEViewVISIBLE = ((viewModelIsEyeHabitInt0) ? (View.GONE) : (View.VISIBLE));
            }


            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eyeCount
                    viewModelEyeCount = viewModel.eyeCount;
                }
                updateRegistration(1, viewModelEyeCount);


                if (viewModelEyeCount != null) {
                    // read viewModel.eyeCount.get()
                    viewModelEyeCountGet = viewModelEyeCount.get();
                }


                // When the eyeCount value is null, all four strings stay null and the four text
                // views it feeds are cleared.
                if (viewModelEyeCountGet != null) {
                    // read viewModel.eyeCount.get().total
                    viewModelEyeCountTotal = viewModelEyeCountGet.getTotal();
                    // read viewModel.eyeCount.get().tz_seat
                    viewModelEyeCountTzSeat = viewModelEyeCountGet.getTz_seat();
                    // read viewModel.eyeCount.get().science_eye_count
                    viewModelEyeCountScienceEyeCount = viewModelEyeCountGet.getScience_eye_count();
                    // read viewModel.eyeCount.get().eye_exercises_average
                    viewModelEyeCountEyeExercisesAverage = viewModelEyeCountGet.getEye_exercises_average();
                }
            }


            // Mask 0x3a0 joins the adapter, observableList, viewModel and full-invalidation bits.
            // Replacing only the adapter still re-reads itemBinding and the list, so the
            // RecyclerView is rebound with all three current.
            if ((dirtyFlags & 0x3a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Only the list is observed; itemBinding is a plain field and is picked up only
                // when this section runs for another reason.
                updateRegistration(5, viewModelObservableList);
            }


            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTeacher
                    viewModelIsTeacher = viewModel.isTeacher;
                }
                updateRegistration(2, viewModelIsTeacher);


                // The raw int goes straight to setVisibility below, so isTeacher must hold a View
                // visibility constant. A null observable leaves 0, which is View.VISIBLE.
                if (viewModelIsTeacher != null) {
                    // read viewModel.isTeacher.get()
                    viewModelIsTeacherGet = viewModelIsTeacher.get();
                }
            }


            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isReadHabit
                    viewModelIsReadHabit = viewModel.isReadHabit;
                }
                updateRegistration(3, viewModelIsReadHabit);


                // read viewModel.isReadHabit.get() == 0
                viewModelIsReadHabitInt0 = (viewModelIsReadHabit != null ? viewModelIsReadHabit.get() : 0) == 0;
                if ((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsReadHabitInt0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read (viewModel.isReadHabit.get() == 0) ? (View.VISIBLE) : (View.GONE)
                viewModelIsReadHabitInt0ViewVISIBLEViewGONE = ((viewModelIsReadHabitInt0) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.isReadHabit.get() == 0) ? (View.GONE) : (View.VISIBLE)
                viewModelIsReadHabitInt0ViewGONEViewVISIBLE = ((viewModelIsReadHabitInt0) ? (View.GONE) : (View.VISIBLE));
            }


            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.readHabit
                    viewModelReadHabit = viewModel.readHabit;
                }
                updateRegistration(4, viewModelReadHabit);


                if (viewModelReadHabit != null) {
                    // read viewModel.readHabit.get()
                    viewModelReadHabitGet = viewModelReadHabit.get();
                }


                // When the readHabit value is null, the three counts stay null and tvBtm11,
                // tvBtm21 and tvBtm31 are cleared.
                if (viewModelReadHabitGet != null) {
                    // read viewModel.readHabit.get().sit_read_count
                    viewModelReadHabitSitReadCount = viewModelReadHabitGet.getSit_read_count();
                    // read viewModel.readHabit.get().dark_read_count
                    viewModelReadHabitDarkReadCount = viewModelReadHabitGet.getDark_read_count();
                    // read viewModel.readHabit.get().lie_read_count
                    viewModelReadHabitLieReadCount = viewModelReadHabitGet.getLie_read_count();
                }
            }


            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isStudent
                    viewModelIsStudent = viewModel.isStudent;
                }
                updateRegistration(6, viewModelIsStudent);


                // As with isTeacher, the value is used directly as the visibility of lyt3 and
                // mboundView17, and null yields 0, which is View.VISIBLE.
                if (viewModelIsStudent != null) {
                    // read viewModel.isStudent.get()
                    viewModelIsStudentGet = viewModelIsStudent.get();
                }
            }
        }
        // Write phase: each block repeats the mask of its read section, so a view is touched only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x340L) != 0) {

            this.lyt3.setVisibility(viewModelIsStudentGet);
            this.mboundView17.setVisibility(viewModelIsStudentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEyeCountTotal);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEyeCountScienceEyeCount);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEyeCountEyeExercisesAverage);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEyeCountTzSeat);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The same isTeacher value drives three views, so they always appear and disappear
            // together.
            this.mboundView10.setVisibility(viewModelIsTeacherGet);
            this.mboundView3.setVisibility(viewModelIsTeacherGet);
            this.mboundView5.setVisibility(viewModelIsTeacherGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView12.setVisibility(viewModelIsReadHabitInt0ViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsReadHabitInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Rebinds the close image to the current command, which is null when there is no view
            // model.
            ViewAdapter.onClickCommand(this.mboundView18, viewModelCloseBtnClick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView7.setVisibility(viewModelIsEyeHabitInt0ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsEyeHabitInt0ViewVISIBLEViewGONE);
        }
        // Only full invalidation sets the linear layout manager. It is applied on the first pass
        // and after any later invalidateAll, not on ordinary view-model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rcView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // Passes the list, its itemBinding and the caller's adapter together, so the
            // RecyclerView shows the current list through the current adapter. Item ids and a
            // view-holder factory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rcView, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The order is fixed here: tvBtm11 shows the dark read count, tvBtm21 the sit read
            // count and tvBtm31 the lie read count.
            TextViewBindingAdapter.setText(this.tvBtm11, viewModelReadHabitDarkReadCount);
            TextViewBindingAdapter.setText(this.tvBtm21, viewModelReadHabitSitReadCount);
            TextViewBindingAdapter.setText(this.tvBtm31, viewModelReadHabitLieReadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
