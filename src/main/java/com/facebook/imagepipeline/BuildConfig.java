package com.facebook.imagepipeline;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.facebook.imagepipeline";
  public static final String BUILD_TYPE = "release";
}
