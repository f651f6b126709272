/*
 * Wraps the WeChat Open SDK in a lazily created singleton. registerApp binds the app ID and sets
 * the Umeng file providers. After that, shareMiniProgramCard sends a mini program card to a chat,
 * and launchMiniProgram opens a mini program. All of these calls go through one SDK client.
 */
package com.mj6789.kotlin.plugins

import com.mj6789.lxkj.AppConsts
import com.mj6789.lxkj.HcbApp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.PlatformConfig
import kotlin.jvm.JvmStatic

class WechatPlugin private constructor() {
    /**
     * Built on first access, so registerApp and both request methods share this one client.
     */
    private val iWxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(HcbApp.self, AppConsts.WXAPPID) }

    /**
     * 分享微信小程序
     */
    fun shareMiniProgramCard(
        webPageUrl: String?, miniProgramAppId: String?, miniProgramPath: String? = null,
        miniProgramTitle: String?, miniProgramDescription: String?, miniProgramThumbImgData: ByteArray?
    ) {
        iWxApi.sendReq(
            SendMessageToWX.Req().apply {
                message = WXMediaMessage().apply {
                    title = miniProgramTitle
                    description = miniProgramDescription
                    mediaObject = WXMiniProgramObject().apply {
                        userName = miniProgramAppId
                        this.webpageUrl = webPageUrl

                        // A null or empty path leaves path at its initial value instead of setting
                        // it.
                        if (miniProgramPath.isNullOrEmpty().not()) {
                            path = miniProgramPath
                        }
                    }
                    thumbData = miniProgramThumbImgData
                }
                // Shares only into a chat session scene.
                scene = SendMessageToWX.Req.WXSceneSession
            }
        )
    }

    /**
     * 打开微信小程序
     */
    fun launchMiniProgram(
        miniProgramAppId: String?, miniProgramPath: String? = null,
        miniProgramType: Int = 0
    ): Boolean = iWxApi.sendReq(
        WXLaunchMiniProgram.Req().apply {
            userName = miniProgramAppId

            if (miniProgramPath.isNullOrEmpty().not()) {
                path = miniProgramPath
            }

            // The whole call returns sendReq's result, so callers can tell whether the request
            // went out.
            this.miniprogramType = miniProgramType
        }
    )

    companion object {
        /**
         * 绑定ID
         */
        @JvmStatic
        fun registerApp() {
            // Going through singleton() creates the shared instance if needed, so the registered
            // client is the one later requests use.
            singleton().iWxApi.registerApp(AppConsts.WXAPPID)
            PlatformConfig.setWXFileProvider("com.mj6789.lxkj.FileProvider")
            PlatformConfig.setWXWorkFileProvider("com.mj6789.lxkj.FileProvider")
        }

        @JvmStatic
        fun singleton(): WechatPlugin = mInstance ?: synchronized(WechatPlugin::class.java) {
            mInstance ?: WechatPlugin().also { mInstance = it }
        }

        private var mInstance: WechatPlugin? = null
    }
}
