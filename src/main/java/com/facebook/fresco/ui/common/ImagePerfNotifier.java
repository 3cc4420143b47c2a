package com.facebook.fresco.ui.common;

import org.jetbrains.annotations.NotNull;

/** Notified when a controller's image load status or visibility state changes. */
public interface ImagePerfNotifier {

  /** Called when the image load status of a controller changes. */
  void notifyStatusUpdated(
      @NotNull l draweeController,
      @NotNull f imageLoadStatus);

  /** Called when the visibility state of a controller changes. */
  void notifyListenersOfVisibilityStateUpdate(
      @NotNull l draweeController,
      @NotNull s imageVisibilityState);
}
