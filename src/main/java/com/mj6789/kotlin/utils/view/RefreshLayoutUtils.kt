/*
 * Sets process-wide defaults for SmartRefreshLayout: the classic footer's state texts and the
 * creators used for default headers and footers. These are static settings, so they only affect
 * refresh layouts created after this runs.
 */
package com.mj6789.kotlin.utils.view

import com.mj6789.lxkj.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RefreshLayoutUtils {
    // global settings
    @JvmStatic
    fun initGlobalSettings() {
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载"
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新..."
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载..."
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了"

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        // Every time a default footer is built, the layout's footer height is first set from the
        // dp_32 dimension.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setFooterHeightPx(DensityUtils.getPxDimensionSizeById(context, R.dimen.dp_32))
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
