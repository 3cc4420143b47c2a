package com.fendatia.app.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * Button of a MaterialButtonToggleGroup, declared by name in the detail layouts.
 */
class CustomMaterialToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs)
