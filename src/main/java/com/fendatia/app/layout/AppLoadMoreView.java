package com.fendatia.app.layout;

import com.fendatia.app.AppResources;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import kotlin.Deprecated;

/**
 * Custom loader displays an empty cell when at the end of a list
 */
public final class AppLoadMoreView extends LoadMoreView
{

  @Override
  public int getLayoutId()
  {
    return AppResources.layout.view_load_more;
  }


  /**
   * 0 means there is no separate end view.
   */
  @Override
  public int getLoadEndViewId()
  {
    // empty load 'end' cell
    return 0;
  }


  @Override
  public int getLoadFailViewId()
  {
    return AppResources.view.load_more_load_fail_view;
  }


  @Override
  public int getLoadingViewId()
  {
    return AppResources.view.load_more_loading_view;
  }


  /**
   * true hides the end area entirely, so nothing is shown after the last page.
   */
  @Override
  @Deprecated(message = "Deprecated in Java")
  public boolean isLoadEndGone()
  {
    return true;
  }
}
