package com.facebook.fresco.ui.common;

/** Callback for the fade state changes. */
public interface DrawableFadeListener {
  void onFadeStarted();

  void onFadeFinished();

  /**
   * Called when the image is shown at once, without a fade.
   */
  void onShownImmediately();
}
