/*
 * Wraps android.util.Log behind one tag and an on/off switch. Each level method hands its message
 * and optional exception to the matching Log call through checkLogIsEnabled. instance() lazily
 * creates one shared, enabled logger tagged "HiLogger", and newInstance() builds separate loggers
 * with their own tag and switch.
 */
package com.mj6789.kotlin.utils.app

import android.util.Log

class HiLogger(
    private val tagName: String = "HiLogger",
    private val isEnabled: Boolean = true
) {
    companion object {
        private var instance: HiLogger? = null

        /**
         * 获取 HiLogger 实例。
         *
         * @return HiLogger 实例。
         */
        @JvmStatic
        fun instance(): HiLogger {
            // The check outside the lock skips synchronization once the instance exists; the check
            // inside stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(HiLogger::class.java) {
                    if (instance == null) {
                        instance = HiLogger("HiLogger")
                    }
                }
            }
            return instance!!
        }

        /**
         * 创建一个新实例。
         *
         * @param tagName 用于日志记录的标签名称。
         * @param isEnabled 一个布尔值，指示日志记录是否启用。
         * @return 一个新的 HiLogger 实例。
         */
        @JvmStatic
        fun newInstance(
            tagName: String = "HiLogger",
            isEnabled: Boolean = true
        ): HiLogger {
            return HiLogger(tagName, isEnabled)
        }
    }

    /**
     * Runs the logging action only when isEnabled is true, so a disabled logger turns every level
     * method and printStackTrace into a no-op.
     */
    private fun checkLogIsEnabled(doSomething: () -> Unit) {
        if (isEnabled) {
            doSomething()
        }
    }

    fun info(msg: String? = null, throwable: Exception? = null) {
        checkLogIsEnabled { Log.i(tagName, msg, throwable) }
    }

    fun debug(msg: String? = null, throwable: Exception? = null) {
        checkLogIsEnabled { Log.d(tagName, msg, throwable) }
    }

    fun verb(msg: String? = null, throwable: Exception? = null) {
        checkLogIsEnabled { Log.v(tagName, msg, throwable) }
    }

    fun error(msg: String? = null, throwable: Exception? = null) {
        checkLogIsEnabled { Log.e(tagName, msg, throwable) }
    }

    fun waring(msg: String? = null, throwable: Exception? = null) {
        checkLogIsEnabled { Log.w(tagName, msg, throwable) }
    }

    fun wtf(msg: String? = null, throwable: Exception? = null) {
        checkLogIsEnabled { Log.wtf(tagName, msg, throwable) }
    }

    /**
     * 异常堆跟处理
     * @param throwable Exception?
     */
    fun printStackTrace(throwable: Exception?) {
        // Prints to the standard error stream instead of going through Log under tagName; a null
        // throwable prints nothing.
        checkLogIsEnabled { throwable?.printStackTrace() }
    }
}
