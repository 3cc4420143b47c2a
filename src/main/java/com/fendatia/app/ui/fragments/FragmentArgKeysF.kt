package com.fendatia.app.ui.fragments

import androidx.lifecycle.Observer

/**
 * Holds argument key names as compile-time constants, so they can be used in annotations, when
 * branches and Bundle keys alike.
 */
object FragmentArgKeysF
{
    /**
     * Key of the first argument.
     */
    
    
    const val PARAM1_KEY = "param1"
    
    /**
     * Key of the second argument.
     */
    
    
    
    const val PARAM2_KEY = "param2"
    
    /**
     * [Observer] that forwards every change to the given function.
     * @param T observed value type.
     * @property function called with each new value.
     */
    class ObserverAdapter<T>(
      private val function: (T) -> Unit
    ) : Observer<T>
    {
        
        /**
         * Passes the new value to [function].
         *
         * @param t  The new data
         */
        
        override fun onChanged(t: T)
        {
            // Runs on every change delivered, including null when T is nullable; nothing is
            // filtered or deduplicated.
            function(t)
        }
    }
}
