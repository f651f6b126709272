/*
 * States for LoaderContainerView, each with the integer used in XML, which parse maps back to a
 * state.
 */
package com.mj6789.kotlin.core.widget

import kotlin.jvm.JvmStatic

/**
 * Loader状态,供[LoaderContainerView]使用
 */
enum class LoaderState(val value: Int) {

    //错误流程
    Empty(-2),

    Failed(-1),

    //正常流程
    None(0),

    Loading(1),

    Succeed(2);

    companion object {

        @JvmStatic
        fun parse(value: Int) = when (value) {
            Failed.value -> Failed
            Succeed.value -> Succeed
            Loading.value -> Loading
            Empty.value -> Empty
            else -> None
        }

    }

}
