package com.zenvotec.api.provider

import android.content.Context

/**
 * Supplies the application context to the library without an init call: it is read from the
 * process's ActivityThread, so context is null only before the application exists.
 */
class ContextProvider private constructor(val context: Context?) {

    companion object {
        @Volatile
        private var instance: ContextProvider? = null

        /**
         * Only a non-null context is cached, so later calls retry until the application exists.
         */
        @JvmStatic
        fun get(): ContextProvider = instance ?: ContextProvider(
            runCatching {
                // ActivityThread is reached by reflection. Any failure yields a null context
                // instead of an exception.
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
            }.getOrNull()
        ).also { if (it.context != null) instance = it }
    }
}
