package com.fendatia.app.ui.settings;

import androidx.lifecycle.v1;

/**
 * Declares no members of its own; all behaviour comes from the superclass.
 */
public final class SettingsViewModel extends v1 {
}
