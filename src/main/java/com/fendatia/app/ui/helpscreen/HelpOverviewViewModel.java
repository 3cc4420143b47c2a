package com.fendatia.app.ui.helpscreen;

import androidx.lifecycle.v1;

/**
 * Declares no members; all behavior comes from the superclass.
 */
public final class HelpOverviewViewModel extends v1 {
}
