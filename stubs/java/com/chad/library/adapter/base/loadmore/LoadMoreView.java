// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): describes a load-more footer layout.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    /** true hides the footer once there is nothing more to load. */
    public abstract boolean isLoadEndGone();
}
