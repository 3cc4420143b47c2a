/*
 * A ViewModel subclass with no state or behaviour of its own.
 */
package com.fendatia.app.ui.helpscreen;

import androidx.lifecycle.ViewModel;

public final class HelpContactViewModel extends ViewModel {
}
