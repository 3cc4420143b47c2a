package com.facebook.fresco.ui.common;

import org.jetbrains.annotations.NotNull;

/** An interface to listen when fresco starts and completes fading of the image. */
public interface FadeListener {

  /**
   * Called when the image of the controller with this id starts fading in.
   */
  void onFadeStarted(@NotNull String controllerId);

  /**
   * Called when the fade is completed.
   *
   * @param controllerId id of the controller whose image faded in.
   */
  void onFadeFinished(@NotNull String controllerId);
}
