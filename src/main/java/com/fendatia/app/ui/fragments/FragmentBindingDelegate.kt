package com.fendatia.app.ui.fragments

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Generic inflater method for [ViewDataBinding] using delegated property.
 * @param T extends [ViewDataBinding] subclasses.
 * @property layoutId ID of layout to be inflated.
 * @property binding Cached binding once created.
 * @constructor Creates a new instance of [FragmentBindingDelegate],
 */
class FragmentBindingDelegate<T : ViewDataBinding>(
  @LayoutRes
  private val layoutId : Int
) : ReadOnlyProperty<Fragment, T>
{
    /**
     * Never cleared, so every read after the first returns the same binding for the life of the
     * delegate.
     */
    private var binding : T? = null
    
    
    /**
     * Inflates binding using [DataBindingUtil.inflate]
     * @param thisRef Given [Fragment].
     * @return [ViewDataBinding] inflated with the given [Fragment]'s context.
     */
    
    private fun inflateBinding(thisRef : Fragment) : T
    {
        // With a null parent the attach flag has no effect and the inflated view is the root;
        // thisRef.context must be non-null, so read only while attached.
        return DataBindingUtil.inflate(LayoutInflater.from(thisRef.context) , layoutId , null , true)
    }
    
    
    /**
     * Inflates binding if not already created.
     * @param thisRef Given [Fragment].
     * @param property Property Descriptor of given [Fragment].
     * @return Inflated [ViewDataBinding] from given [inflateBinding] method.
     */
    override fun getValue(
      thisRef : Fragment ,
      property : KProperty<*>
    ) : T = binding ?: inflateBinding(thisRef).also { binding = it }
}
