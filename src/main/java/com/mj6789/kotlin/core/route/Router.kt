/*
 * Wraps ARouter for the app: Router registers the route roots and starts ARouter at startup, then
 * injects route arguments into targets. The extension functions build a Postcard from a route
 * path, let the caller configure it, then navigate. Fragment variants resolve their host activity
 * and hand off to the Activity or Context variant, and the callback variants wrap optional lambdas
 * in SimpleNavigationCallback. initializer has to run before any navigation or inject call, since
 * they all go through ARouter.getInstance().
 */
package com.mj6789.kotlin.core.route

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.mj6789.lxkj.R

import kotlin.jvm.JvmStatic

@Suppress("unused")
object Router {

    /**
     * Finds LogisticsCenter's private static register method by reflection and calls it once for
     * arouterapi and once for app, each time with ARouter$$Root$$ plus the module name.
     */
    @JvmStatic
    fun initializer(application: Application?) {
        // Register the route roots before init, as the arouter-register plugin does; init's dex scan finds none off-device.
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
            .let { m -> arrayOf("arouterapi", "app").forEach { m.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$it") } }
        ARouter.init(application)
    }

    /**
     * Fills the target's ARouter-injected fields from the arguments it was routed with, so it only
     * works after initializer has run.
     */
    fun inject(any: Any?) {
        ARouter.getInstance().inject(any)
    }

}

/**
 * ARouter的扩展，方便调用
 */
@JvmOverloads
fun Context.navigateForward(
    routeName: String,
    funPostcard: Postcard.() -> Unit = { postcard ->
        postcard.withTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    }
) {
    // The default postcard block only sets the slide-in-right, slide-out-left transition, and a
    // block from the caller replaces it, so that block must call withTransition itself to keep the
    // animation.
    ARouter.getInstance().build(routeName).apply(funPostcard).navigation(this)
}

@JvmOverloads
fun Fragment.navigateForward(
    routeName: String,
    funPostcard: Postcard.() -> Unit = { postcard ->
        postcard.withTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    }
) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so call this
    // only while attached; the host activity then serves as the navigation Context.
    requireActivity().navigateForward(routeName, funPostcard)
}

@JvmOverloads
fun Activity.navigateForward(
    routeName: String,
    requestCode: Int,
    funPostcard: Postcard.() -> Unit = { postcard ->
        postcard.withTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    }
) {
    // Uses the same default transition as the Context variant and hands requestCode to ARouter
    // together with this activity.
    ARouter.getInstance().build(routeName).apply(funPostcard).navigation(this, requestCode)
}

@JvmOverloads
fun Fragment.navigateForward(
    routeName: String,
    requestCode: Int,
    funPostcard: Postcard.() -> Unit = { postcard ->
        postcard.withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
) {
    requireActivity().navigateForward(routeName, requestCode, funPostcard)
}

@JvmOverloads
fun Context.navigateForwardWithCallback(
    routeName: String,
    funPostcard: (Postcard) -> Unit = { postcard ->
        postcard.withTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    },
    onFound: ((Postcard) -> Unit)? = {},
    onLost: ((Postcard) -> Unit)? = {},
    onArrival: ((Postcard) -> Unit)? = {},
    onInterrupt: ((Postcard) -> Unit)? = {}
) {
    // The callbacks default to empty lambdas here rather than null; either way
    // SimpleNavigationCallback does nothing for that event.
    ARouter.getInstance().build(routeName).apply(funPostcard).navigationWithCallback(
        this,
        onFound, onLost, onArrival, onInterrupt
    )
}

@JvmOverloads
fun Activity.navigateForwardWithCallback(
    routeName: String,
    requestCode: Int,
    funPostcard: (Postcard) -> Unit = { postcard ->
        postcard.withTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    },
    onFound: ((Postcard) -> Unit)? = {},
    onLost: ((Postcard) -> Unit)? = {},
    onArrival: ((Postcard) -> Unit)? = {},
    onInterrupt: ((Postcard) -> Unit)? = {}
) {
    ARouter.getInstance().build(routeName).apply(funPostcard).navigationWithCallback(
        this,
        requestCode, onFound, onLost, onArrival, onInterrupt
    )
}

/**
 * Unlike the Context and Activity callback variants, funPostcard has no default here, so callers
 * must pass one and add the transition themselves if they want it.
 */
@JvmOverloads
fun Fragment.navigateForwardWithCallback(
    routeName: String,
    funPostcard: (Postcard) -> Unit,
    onFound: ((Postcard) -> Unit)? = {},
    onLost: ((Postcard) -> Unit)? = {},
    onArrival: ((Postcard) -> Unit)? = {},
    onInterrupt: ((Postcard) -> Unit)? = {}
) {
    requireActivity().navigateForwardWithCallback(
        routeName, funPostcard,
        onFound, onLost, onArrival, onInterrupt
    )
}

@JvmOverloads
fun Fragment.navigateForwardWithCallback(
    routeName: String,
    requestCode: Int,
    funPostcard: (Postcard) -> Unit,
    onFound: ((Postcard) -> Unit)? = {},
    onLost: ((Postcard) -> Unit)? = {},
    onArrival: ((Postcard) -> Unit)? = {},
    onInterrupt: ((Postcard) -> Unit)? = {}
) {
    requireActivity().navigateForwardWithCallback(
        routeName, requestCode, funPostcard,
        onFound, onLost, onArrival, onInterrupt
    )
}

@JvmOverloads
fun Postcard.navigationWithCallback(
    context: Context, onFound: ((Postcard) -> Unit)? = null,
    onLost: ((Postcard) -> Unit)? = null, onArrival: ((Postcard) -> Unit)? = null,
    onInterrupt: ((Postcard) -> Unit)? = null
) {
    // Wraps the four optional lambdas in one SimpleNavigationCallback, where a null lambda makes
    // its event a no-op.
    navigation(context, SimpleNavigationCallback(onFound, onLost, onArrival, onInterrupt))
}

@JvmOverloads
fun Postcard.navigationWithCallback(
    activity: Activity, requestCode: Int,
    onFound: ((Postcard) -> Unit)? = null, onLost: ((Postcard) -> Unit)? = null,
    onArrival: ((Postcard) -> Unit)? = null, onInterrupt: ((Postcard) -> Unit)? = null
) {
    navigation(
        activity, requestCode,
        SimpleNavigationCallback(onFound, onLost, onArrival, onInterrupt)
    )
}
