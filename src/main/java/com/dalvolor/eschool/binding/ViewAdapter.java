/*
 * Binding adapter that turns the refresh layout's pull-down and pull-up gestures into the view
 * model's two commands, with one listener serving both.
 */
package com.dalvolor.eschool.binding;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 功能描述: 下拉刷新、上拉加载的绑定. The view models finish the gestures through their own events.
 */
public class ViewAdapter {
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        // Each call sets a new listener that captures the commands passed in now, so a rebind with
        // new commands gives the layout a listener holding those.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A null command leaves the gesture unhandled here.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
