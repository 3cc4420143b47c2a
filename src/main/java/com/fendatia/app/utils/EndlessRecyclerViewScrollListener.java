package com.fendatia.app.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold items of the end of
 * the list. Subclasses supply the actual loading.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
  public int visibleThreshold = 5;
  // The current offset index of data you have loaded
  public int currentPage = 0;
  // The total number of items in the dataset after the last load
  public int previousTotalItemCount = 0;
  // True if we are still waiting for the last set of data to load.
  public boolean loading = true;
  // Sets the starting page index
  public int startingPageIndex = 0;

  public RecyclerView.LayoutManager layoutManager;

  public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    // The threshold counts items, so it is scaled by span count. For example, 5 × 3 spans = 15
    // items, about five rows.
    visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
  }

  public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
  }

  /**
   * Returns the largest position across spans, e.g. [7, 9, 8] gives 9. An empty array gives 0.
   */
  public int getLastVisibleItem(int[] lastVisibleItemPositions) {
    int maxSize = 0;
    for (int i = 0; i < lastVisibleItemPositions.length; i++) {
      if (i == 0) {
        maxSize = lastVisibleItemPositions[i];
      } else if (lastVisibleItemPositions[i] > maxSize) {
        maxSize = lastVisibleItemPositions[i];
      }
    }
    return maxSize;
  }

  // This happens many times a second during a scroll, so be wary of the code you place here.
  // We are given a few useful parameters to help us work out if we need to load some more data,
  // but first we check if we are waiting for the previous load to finish.
  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    // With any other layout manager, lastVisibleItemPosition stays 0.
    int totalItemCount = layoutManager.getItemCount();
    int lastVisibleItemPosition = 0;
    if (layoutManager instanceof StaggeredGridLayoutManager) {
      int[] lastVisibleItemPositions;
      lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
          .findLastVisibleItemPositions(null);
      // get maximum element within the list
      lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);

    } else if (layoutManager instanceof LinearLayoutManager) {
      lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

    } else if (layoutManager instanceof GridLayoutManager) {
      lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

    }

    // If the total item count has dropped below the previous count, assume the
    // list is invalidated and should be reset back to initial state
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex;
      this.previousTotalItemCount = totalItemCount;
      // Loading is forced on only when the list is emptied, so the next batch of items clears it
      // below.
      if (totalItemCount == 0) {
        this.loading = true;
      }
    }
    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the
    // total item count.
    if (loading && totalItemCount > previousTotalItemCount) {
      loading = false;
      previousTotalItemCount = totalItemCount;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    // threshold should reflect how many total columns there are too
    if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {

      // The page is incremented before the call, so with defaults the first request is page 1.
      // Setting loading afterwards limits this to one call per growth in item count.
      onLoadMore(++currentPage, totalItemCount);
      loading = true;
    }
  }

  // Defines the process for actually loading more data based on page
  public abstract void onLoadMore(int page, int totalItemsCount);

}
