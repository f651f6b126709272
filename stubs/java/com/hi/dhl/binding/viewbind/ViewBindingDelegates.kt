// Replacement for hi-dhl Binding's property delegates: create the generated ViewBinding by reflection on first read.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun <T : ViewBinding> inflate(classes: Class<T>, inflater: LayoutInflater): T =
    classes.cast(classes.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))!!

/** Inflates the binding and makes its root the activity's content view. */
class ActivityViewBinding<T : ViewBinding>(private val classes: Class<T>, private val activity: Activity) :
    ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: inflate(classes, activity.layoutInflater).also {
            binding = it
            activity.setContentView(it.root)
        }
}

/** Inflates the binding; the fragment returns its root from onCreateView. */
class FragmentViewBinding<T : ViewBinding>(private val classes: Class<T>, private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: inflate(classes, fragment.layoutInflater).also { binding = it }
}

/** Binds the view holder's itemView. */
class ViewHolderViewBinding<T : ViewBinding>(private val classes: Class<T>) :
    ReadOnlyProperty<RecyclerView.ViewHolder, T> {
    private var binding: T? = null

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T =
        binding ?: classes.cast(classes.getMethod("bind", View::class.java).invoke(null, thisRef.itemView))!!
            .also { binding = it }
}
