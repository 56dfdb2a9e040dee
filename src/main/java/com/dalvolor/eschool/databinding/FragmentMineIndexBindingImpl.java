/*
 * Implements the MineIndex binding: it maps the inflated views once, then copies values from a
 * MineIndexViewModel into them whenever dirty bits are set. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later clears the
 * bits under the lock and rereads only the view-model members those bits select. It also moves
 * listeners onto the current userScore, user and isSign observables, then pushes the score text,
 * name, avatar, sign visibility and five click commands into the views.
 */
package com.dalvolor.eschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvolor.eschool.R;
import com.dalvolor.eschool.binding.CircleImageView;
import com.dalvolor.eschool.ui.mine.MineIndexViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineIndexBindingImpl extends FragmentMineIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 9 and 10 are for views that carry an id but no binding expression, so mapBindings can
    // find them by id; slots 0 through 8 hold the views that carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mIv, 9);
    sViewsWithIds.put(R.id.tv_score_title, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public FragmentMineIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, slots 0 through 10. mapBindings walks the root once to
    // fill it, and the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMineIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 listener slots match the cases in onFieldChange: userScore is 0, user is 1 and isSign is
    // 2.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    // Each mapped view's tag is cleared once the view has been found.
    this.imgIcon.setTag(null);
    this.imgSign.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvUserName.setTag(null);
    // Records this binding on the root view, so binding the same view again finds it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x10 is enough because every mask tested in executeBindings contains it
        // (0x18, 0x19, 0x1a, 0x1c, 0x1f), so every branch runs. Before this point the field
        // initializer holds all ones.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the viewModel variable id
    if (3 == variableId) {
      setViewModel((MineIndexViewModel) variable);
    }
    else {
      // Unknown ids return false, so a caller can tell the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineIndexViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is present in 0x18, 0x19, 0x1a and 0x1c. A new model therefore rereads the
      // commands and all three observables and re-registers their listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    // Only schedules executeBindings; it does not run it here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so these cases must
    // stay in step with those calls.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUser((android.databinding.ObservableField<com.dalvolor.eschool.bean.UserBean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsSign((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserScore(android.databinding.ObservableField<java.lang.String> ViewModelUserScore, int fieldId) {
    // fieldId 0 is what ObservableField.set reports for a whole-value change. Other ids return
    // false, and no rebind is requested for them.
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is contained only in 0x19 and 0x1f, not in 0x18, 0x1a or 0x1c. Only the score text
        // is rewritten.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUser(android.databinding.ObservableField<com.dalvolor.eschool.bean.UserBean> ViewModelUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 is contained only in 0x1a and 0x1f, so just the avatar and the name are refreshed.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSign(android.databinding.ObservableInt ViewModelIsSign, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x4 is contained only in 0x1c and 0x1f, so only imgSign's visibility is reapplied.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means changes that arrive during this pass set
    // new bits and cause another pass, so they are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserScore = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelScoreShopClickCommand = null;
    com.dalvolor.eschool.bean.UserBean viewModelUser = null;
    // Read once so every branch below works with the same view model.
    com.dalvolor.eschool.ui.mine.MineIndexViewModel viewModel = mViewModel;
    int viewModelIsSign = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMdipwdCommand = null;
    android.databinding.ObservableField<java.lang.String> viewModelUserScore1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeadBackClickCommand = null;
    java.lang.String viewModelUserRealname = null;
    java.lang.String viewModelUserAvatar64 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserInfoClickCommand = null;
    android.databinding.ObservableField<com.dalvolor.eschool.bean.UserBean> viewModelUser1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignCommand = null;
    android.databinding.ObservableInt viewModelIsSign1 = null;

    // 0x1f is the union of all five bits. With none set, no field is read and each view update
    // below is skipped too.
    if ((dirtyFlags & 0x1fL) != 0) {

        // The commands are plain fields, not observables. They are reread only when the model
        // changes (0x8) or on invalidateAll (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
              // read viewModel.ScoreShopClickCommand
              viewModelScoreShopClickCommand = viewModel.scoreShopClickCommand;
              // read viewModel.MdipwdCommand
              viewModelMdipwdCommand = viewModel.mdipwdCommand;
              // read viewModel.FeadBackClickCommand
              viewModelFeadBackClickCommand = viewModel.feadBackClickCommand;
              // read viewModel.UserInfoClickCommand
              viewModelUserInfoClickCommand = viewModel.userInfoClickCommand;
              // read viewModel.SignCommand
              viewModelSignCommand = viewModel.signCommand;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read viewModel.userScore
              viewModelUserScore1 = viewModel.userScore;
            }
            // Moves the listener in slot 0 onto the current userScore, or removes it when the
            // model or the field is null. The field of a replaced model then no longer triggers
            // rebinds.
            updateRegistration(0, viewModelUserScore1);
            if (viewModelUserScore1 != null) {
              // read viewModel.userScore.get()
              viewModelUserScore = viewModelUserScore1.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
              // read viewModel.user
              viewModelUser1 = viewModel.user;
            }
            updateRegistration(1, viewModelUser1);
            if (viewModelUser1 != null) {
              // read viewModel.user.get()
              viewModelUser = viewModelUser1.get();
            }
            // A null model, null field or null UserBean leaves name and avatar null, and the views
            // below are still updated with those nulls.
            if (viewModelUser != null) {
              // read viewModel.user.get().userRealname
              viewModelUserRealname = viewModelUser.getUser_realname();
              // read viewModel.user.get().userAvatar64
              viewModelUserAvatar64 = viewModelUser.getUser_avatar_64();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
              // read viewModel.isSign
              viewModelIsSign1 = viewModel.isSign;
            }
            updateRegistration(2, viewModelIsSign1);
            // If isSign is missing the value stays 0, which is View.VISIBLE.
            if (viewModelIsSign1 != null) {
              // read viewModel.isSign.get()
              viewModelIsSign = viewModelIsSign1.get();
            }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Name and avatar are updated together because both come from the same UserBean read.
        CircleImageView.showimage(this.imgIcon, viewModelUserAvatar64);
        TextViewBindingAdapter.setText(this.tvUserName, viewModelUserRealname);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The int goes straight to setVisibility, so the model must hold View.VISIBLE, INVISIBLE
        // or GONE.
        this.imgSign.setVisibility(viewModelIsSign);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // With a null view model each of these views receives a null command.
        ViewAdapter.onClickCommand(this.imgSign, viewModelSignCommand, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelUserInfoClickCommand, false);
        ViewAdapter.onClickCommand(this.mboundView6, viewModelScoreShopClickCommand, false);
        ViewAdapter.onClickCommand(this.mboundView7, viewModelFeadBackClickCommand, false);
        ViewAdapter.onClickCommand(this.mboundView8, viewModelMdipwdCommand, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelUserScore);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.userScore
      flag 1 (0x2L): viewModel.user
      flag 2 (0x4L): viewModel.isSign
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
