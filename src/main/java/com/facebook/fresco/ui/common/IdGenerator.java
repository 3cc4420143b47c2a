package com.facebook.fresco.ui.common;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/** Generates increasing numeric ids and their string forms. */

public final class IdGenerator {

  @NotNull public static final IdGenerator INSTANCE = new IdGenerator();

  /** Counter behind the generated ids. */
  @NotNull public static final AtomicLong idCounter = new AtomicLong();

  /** Returns the next id; ids start at 1. */
  @JvmStatic
  public static final long generateIdentifier() {
    // Atomic, so concurrent callers get distinct ids; the first call returns 1.
    return idCounter.incrementAndGet();
  }

  /**
   * Prefixes the number with "v"; for example, 42 gives "v42".
   */
  @JvmStatic
  @NotNull
  public static final String getStringId(long idNumber) {
    return "v" + idNumber;
  }
}
