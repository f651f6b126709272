/*
 * Wraps the commission (share-earnings) endpoints of ApiManager.commissionService so that a caller
 * only supplies a ViewModel, its parameters and a callback. Each method reads the user id and
 * token from UserGlobalConfig and builds any request data it needs. It then hands a lambda that
 * calls the service to one of two request helpers and passes the ApiCallback result on to onResult
 * unchanged. The paged record queries serialize a LinkedHashMap to a JSON request body with Gson,
 * while the withdrawal sends its map as is. Only the info and detail lookups return the helper's
 * Job to the caller.
 */
package com.mj6789.kotlin.api.repository

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.mj6789.kotlin.api.core.ApiManager
import com.mj6789.kotlin.data.resp.commission.MyCommissionInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordApiResponseInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionRecordDetailInfo
import com.mj6789.kotlin.data.resp.commission.MyCommissionWithdrawRecordApiResponseInfo
import com.mj6789.kotlin.data.user.UserGlobalConfig
import com.zenvotec.api.core.HttpApiRequest
import com.zenvotec.api.core.doHttpApiRegularRequest
import com.zenvotec.api.data.ApiCallback

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import kotlinx.coroutines.Job

/*
 * 提现相关API
 */
object CommissionApiRepository {

    /**
     * 我的分享收益
     */
    fun getMyCommissionInfo(
        viewModel: ViewModel,
        onResult: ((ApiCallback<MyCommissionInfo>) -> Unit)
    ): Job =
        HttpApiRequest.doHttpApiRequest(
            viewModel,
            {
                // userId and userToken are read inside the lambda, so they take the values
                // UserGlobalConfig holds when the lambda runs, not when getMyCommissionInfo is
                // called.
                ApiManager.commissionService.getMyCommissionInfo(
                    UserGlobalConfig.userId,
                    UserGlobalConfig.userToken
                )
            }
        ) {
            // The ApiCallback, whether success or error, is passed through without inspection.
            onResult(it)
        }

    /**
     * 我的分享收益的分成记录
     */
    fun getMyCommissionRecords(
        viewModel: ViewModel,
        page: Int?,
        pageSize: Int?,
        startTime: String? = null,
        endTime: String? = null,
        onResult: ((ApiCallback<MyCommissionRecordApiResponseInfo>) -> Unit)
    ) {
        // linkedMapOf keeps insertion order, so the JSON fields come out as mid, pageNo, pageSize,
        // then the optional range. With Gson's default settings a null page or pageSize is left
        // out of the JSON entirely.
        val body = linkedMapOf<String, Any?>()
        body["mid"] = UserGlobalConfig.userId
        body["pageNo"] = page
        body["pageSize"] = pageSize

        // The range is sent only as a pair, so startTime "2020-01-01" with an empty endTime sends
        // neither field.
        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            body["startTime"] = startTime
            body["endTime"] = endTime
        }

        // This helper's result is not returned, so callers of this method get no Job to cancel.
        viewModel.doHttpApiRegularRequest(
            {
                // The map is serialized inside the lambda, so the JSON reflects the map's contents
                // at the moment the request lambda runs.
                val requestJson = Gson().toJson(body)
                val requestBody =
                    requestJson.toRequestBody("application/json".toMediaTypeOrNull())

                ApiManager.commissionService.getMyCommissionRecords(
                    UserGlobalConfig.userId,
                    UserGlobalConfig.userToken,
                    requestBody
                )
            }
        ) {
            onResult(it)
        }
    }

    /**
     * 申请分成提现
     */
    fun commissionWithdraw(
        viewModel: ViewModel,
        withdrawChannel: Int,
        withdrawType: Int,
        amountMoney: String? = null,
        remarks: String? = null,
        alipayAccountName: String? = null,
        alipayAccount: String? = null,
        wechatOpenId: String? = null,
        onResult: ((ApiCallback<out Any>) -> Unit)
    ) {
        // If all three account fields are null or empty, the error is reported synchronously with
        // statusCode -1 and no request is made.
        if (alipayAccountName.isNullOrEmpty() &&
            alipayAccount.isNullOrEmpty() &&
            wechatOpenId.isNullOrEmpty()
        ) {
            onResult(
                ApiCallback.Error(statusCode = -1, message = "请输入提现账号信息")
            )
            return
        }

        val withdrawWay = linkedMapOf<String, Any?>()
        withdrawWay["mid"] = UserGlobalConfig.userId
        // Both integer codes are sent as strings.
        withdrawWay["withdrawChannel"] = withdrawChannel.toString()
        withdrawWay["withdrawType"] = withdrawType.toString()
        // amountMoney and remarks are put in the map only when non-null, unlike the account fields,
        // which are chosen by the branch below.
        amountMoney?.let { withdrawWay["value"] = it }
        remarks?.let { withdrawWay["remarks"] = it }

        // Alipay details are used only when both the name and the account are non-empty. Otherwise
        // openid is set to wechatOpenId even if it is null, for example when name is "x" and
        // account is "".
        if (!alipayAccountName.isNullOrEmpty()) {
            if (!alipayAccount.isNullOrEmpty()) {
                withdrawWay["accountName"] = alipayAccountName
                withdrawWay["account"] = alipayAccount
            } else {
                withdrawWay["openid"] = wechatOpenId
            }
        } else {
            withdrawWay["openid"] = wechatOpenId
        }

        // withdrawWay goes to the service as a map, not through Gson, and the Job returned here is
        // discarded.
        HttpApiRequest.doHttpApiRequest(
            viewModel,
            {
                ApiManager.commissionService.commissionWithdraw(
                    UserGlobalConfig.userId, UserGlobalConfig.userToken, withdrawWay
                )
            }
        ) {
            onResult(it)
        }
    }

    /**
     * 我的提现记录-分享分成历史提现记录
     */
    fun getMyCommissionWithdrawRecords(
        viewModel: ViewModel,
        page: Int?,
        pageSize: Int?,
        startTime: String? = null,
        endTime: String? = null,
        onResult: ((ApiCallback<MyCommissionWithdrawRecordApiResponseInfo>) -> Unit)
    ) {
        val body = linkedMapOf<String, Any?>()
        body["mid"] = UserGlobalConfig.userId
        // Apart from this fixed type, the body and the range rule match getMyCommissionRecords.
        body["withdrawType"] = "2" // 分享分成提现记录
        body["pageNo"] = page
        body["pageSize"] = pageSize

        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            body["startTime"] = startTime
            body["endTime"] = endTime
        }

        viewModel.doHttpApiRegularRequest(
            {
                val requestJson = Gson().toJson(body)
                val requestBody =
                    requestJson.toRequestBody("application/json".toMediaTypeOrNull())

                ApiManager.commissionService.getMyCommissionWithdrawRecords(
                    UserGlobalConfig.userId,
                    UserGlobalConfig.userToken,
                    requestBody
                )
            }
        ) {
            onResult(it)
        }
    }

    /**
     * 我的分享收益的分成记录详情
     */
    fun getMyCommissionDetailInfo(
        viewModel: ViewModel,
        shareDealId: String?,
        onResult: ((ApiCallback<MyCommissionRecordDetailInfo>) -> Unit)
    ): Job =
        HttpApiRequest.doHttpApiRequest(
            viewModel,
            {
                // shareDealId is forwarded even when it is null, because no check is made before
                // the call.
                ApiManager.commissionService.getMyCommissionDetailInfo(
                    UserGlobalConfig.userId,
                    UserGlobalConfig.userToken,
                    shareDealId
                )
            }
        ) {
            onResult(it)
        }

}
