/*
 * Declares a ViewModel with no fields or methods, so it keeps no screen state of its own.
 */
package com.fendatia.app.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
}
