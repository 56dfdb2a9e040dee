/*
 * Base view model that holds the state of a title bar in observable fields the layout binds to:
 * the title and right-hand text, and the visibility of the right text, right icon, back icon and
 * bottom line. Subclasses change them through the setters. The back command finishes the screen.
 * The right-text command calls the rightTextOnClick hook, which subclasses can override.
 */
package com.dalvolor.eschool.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 功能描述: 带标题栏的ViewModel. layout_toolbar binds the fields below through toolbarViewModel.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Visibility values are View constants; by default only the back icon is shown.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt buttomLineVisibleObservable = new ObservableInt(View.GONE);
    /** The layouts bind the toolbar through this field. */
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        // Because of this self-reference, a binding written as toolbarViewModel.titleText reads
        // this object's own field.
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void setLeftIconVisibleObservable(int visibility) {
        leftIconVisibleObservable.set(visibility);
    }

    public void setButtomLineVisibleObservable(int visibility) {
        buttomLineVisibleObservable.set(visibility);
    }

    /**
     * Closes the screen through the base view model's finish.
     */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Forwards to rightTextOnClick, which does nothing unless a subclass overrides it.
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    /** 右边文字的点击事件, for subclasses. */
    protected void rightTextOnClick() {
    }
}
