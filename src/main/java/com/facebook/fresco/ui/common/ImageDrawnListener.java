package com.facebook.fresco.ui.common;

import org.jetbrains.annotations.NotNull;

/** An interface to listen when fresco is attempting to draw an image on the screen. */
public interface ImageDrawnListener<INFO> {

  /**
   * Called when an image is being drawn
   *
   * @param controllerId id of the controller drawing the image.
   * @param info The image info.
   * @param drawableInfo The drawable info listeners can choose to inspect.
   */
  void onImageDrawn(
      @NotNull String controllerId, INFO info, @NotNull d drawableInfo);
}
