/*
 * Reads the signed-in user's values from shared preferences on every access. Nothing is cached, so
 * a stored change shows on the next read.
 */
package com.mj6789.kotlin.data.user

import com.mj6789.lxkj.HcbApp
import com.mj6789.lxkj.utils.SharePrefUtil
import kotlin.jvm.JvmStatic

/**
 * 用户账户全局参数配置，如用户ID、TOKEN、手机号等
 */
object UserGlobalConfig {
    /**
     * True whenever the stored user ID is non-empty.
     */
    @JvmStatic
    val isLogin: Boolean
        get() = userId.isNotEmpty()

    @JvmStatic
    val userId: String
        get() = SharePrefUtil.getString(HcbApp.self, "", "")

    @JvmStatic
    val userToken: String
        get() = SharePrefUtil.getString(HcbApp.self, "Tokenn", "")

    @JvmStatic
    val phone: String
        get() = SharePrefUtil.getString(HcbApp.self, "phone", "")
}
