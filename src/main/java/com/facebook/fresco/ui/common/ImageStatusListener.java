package com.facebook.fresco.ui.common;

/** Class used to define which status changes are being listened on */
public interface ImageStatusListener {

  /**
   * Listener can be notified when an image loading status changes
   *
   * @param status the current status
   */
  void onImageLoadStatusUpdated(g controller, f status);

  /**
   * Listener can be notified when an image visibility status changes
   *
   * @param visibilityState the current visibility status
   */
  void onImageVisibilityUpdated(g controller, s visibilityState);
}
