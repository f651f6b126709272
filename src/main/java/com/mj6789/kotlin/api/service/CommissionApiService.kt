package com.mj6789.kotlin.api.service

import com.mj6789.kotlin.data.resp.ApiResponseInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordApiResponseInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordDetailInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionWithdrawRecordApiResponseInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 佣金服务
 */
interface CommissionApiService {
    /**
     * 获取我的佣金信息
     */
    @POST("tuangou/api/service/member/getShareBalance")
    suspend fun getMyCommissionInfo(
        @Header("mid") userId: String,
        @Header("token") token: String
    ): ApiResponseInfo<MyCommissionInfo>

    /**
     * 获取我的佣金记录
     */
    @POST("tuangou/api/service/member/shareDealList")
    suspend fun getMyCommissionRecords(
        @Header("mid") userId: String,
        @Header("token") token: String,
        @Body requestBody: RequestBody
    ): MyCommissionRecordApiResponseInfo

    /**
     * 获取我的佣金记录详情
     */
    @POST("tuangou/api/service/member/getShareDealOrdersDetail/{shareDealId}")
    suspend fun getMyCommissionDetailInfo(
        @Header("mid") userId: String,
        @Header("token") token: String,
        @Path("shareDealId") shareDealId: String?
    ): ApiResponseInfo<MyCommissionRecordDetailInfo>

    /**
     * 获取我的佣金提现记录
     */
    @POST("tuangou/api/service/member/withdrawList")
    suspend fun getMyCommissionWithdrawRecords(
        @Header("mid") userId: String,
        @Header("token") token: String,
        @Body requestBody: RequestBody
    ): MyCommissionWithdrawRecordApiResponseInfo

    /**
     * 佣金提现
     */
    @FormUrlEncoded
    @POST("tuangou/api/service/member/applyWithdraw")
    suspend fun commissionWithdraw(
        @Header("mid") userId: String,
        @Header("token") token: String,
        @FieldMap params: LinkedHashMap<String, Any?>
    ): ApiResponseInfo<Any>
}
