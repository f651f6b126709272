package com.zenvotec.api.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvotec.api.data.ApiCallback
import com.zenvotec.api.data.BasicResponseInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the ViewModel's scope (main thread), so it is cancelled with the ViewModel.
 */
fun ViewModel.launchInScope(handler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(handler, block = block)

object HttpApiRequest {

    /**
     * Like doHttpApiRegularRequest, but unwraps the envelope: Success carries its data only when the
     * response reports success; otherwise the result is an Error with the response's code and message.
     */
    fun <T> doHttpApiRequest(
        viewModel: ViewModel,
        apiReq: suspend () -> BasicResponseInfo<T>,
        onResult: (ApiCallback<T>) -> Unit
    ): Job = viewModel.doHttpApiRegularRequest(apiReq) {
        // Null when the call itself failed or the envelope came back null.
        val resp = (it as? ApiCallback.Success)?.dataResult
        onResult(
            when {
                // A transport error passes through unchanged with its own status code.
                it is ApiCallback.Error -> it
                // A failed envelope keeps its code and message. A missing envelope becomes
                // CANNOT_HANDLE_RESULT with no message.
                resp != null && resp.isSuccessful() -> ApiCallback.Success(resp.code, resp.message, resp.data)
                else -> ApiCallback.Error(resp?.code ?: HttpConnectionCode.CANNOT_HANDLE_RESULT, resp?.message)
            }
        )
    }
}
