/*
 * Declares two string constants that are private to this file, so no other file can read them.
 */
package com.fendatia.app.ui.pointsexchange

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
