/*
 * Declares a ViewModel with no fields or methods, so it keeps no screen state of its own.
 */
package com.fendatia.app.ui.localwebview;

import androidx.lifecycle.ViewModel;

public final class LocalWebViewModel extends ViewModel {

}
