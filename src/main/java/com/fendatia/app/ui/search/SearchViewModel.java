package com.fendatia.app.ui.search;

import androidx.lifecycle.v1;

/**
 * Declares no members of its own; all behaviour comes from the superclass.
 */
public final class SearchViewModel extends v1 {
}
