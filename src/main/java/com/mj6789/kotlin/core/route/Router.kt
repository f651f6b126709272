package com.mj6789.kotlin.core.route

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter

import kotlin.jvm.JvmStatic

@Suppress("unused")
object Router {

    @JvmStatic
    fun initializer(application: Application?) {
        // Must run before inject or any navigation.
        ARouter.init(application)
    }

    fun inject(any: Any?) {
        ARouter.getInstance().inject(any)
    }

}
