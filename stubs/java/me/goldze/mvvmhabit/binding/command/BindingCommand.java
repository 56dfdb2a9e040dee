// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: a command a layout binds to
// a view event (click, refresh); executing it runs its action.
package me.goldze.mvvmhabit.binding.command;

/**
 * T is the type of a value a command could take; the app only runs commands without a value, but
 * writes them as {@code new BindingCommand<>(action)}, so the class stays generic.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
