/*
 * Click listener that drops clicks arriving within debounceMillis of the last accepted click.
 */
package com.fendatia.app.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
  private var debounceMillis: Int = 1000,
  private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
  private var lastClickTime: Long = 0

  override fun onClick(v: View){
    // With the default of 1000 ms, after an accepted click at 5000 ms a click at 5400 ms is
    // dropped and one at 6200 ms runs.
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
      return
    }
    lastClickTime = SystemClock.elapsedRealtime()
    onSafeCLick(v)
  }
}
