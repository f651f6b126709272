@file:JvmName("HttpStandardApiRequest")

package com.zenvotec.api.core

import androidx.lifecycle.ViewModel
import com.zenvotec.api.R
import com.zenvotec.api.core.exception.HttpApiErrorException
import com.zenvotec.api.core.exception.handleHttpErrorMessage
import com.zenvotec.api.data.ApiCallback
import com.zenvotec.api.provider.ContextProvider
import com.zenvotec.api.utils.isNetworkAvailable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 * 执行HTTP API请求 (Execute HTTP API request)
 *
 * @param T The expected data type from the API response.
 * @param apiReq A suspending lambda that performs the HTTP request.
 * @param onResult A callback function `(ApiCallback<T>) -> Unit` that handles the result of the
 * request. It defaults to a no-op.
 *
 * @return A [Job] that represents the asynchronous HTTP request operation. You can use it to
 * manage or cancel the ongoing request.
 */
fun <T> ViewModel.doHttpApiRegularRequest(
    apiReq: suspend () -> T,
    onResult: (ApiCallback<T>) -> Unit = { _ -> },
): Job {
  // Both outcomes are funnelled into one onResult callback, so a caller sees exactly one Error or
  // Success per request unless the job is cancelled first.
  return handleHttpApiRegularRequest(
      apiRequest = apiReq,
      onError = { onResult(ApiCallback.Error(it.code, it.message)) },
      onSucceed = { code, msg, data -> onResult(ApiCallback.Success(code, msg, data)) }
  )
}

private fun <T> ViewModel.handleHttpApiRegularRequest(
    apiRequest: suspend () -> T,
    onError: ((e: HttpApiErrorException) -> Unit)? = null,
    onSucceed: (code: Int, msg: String?, data: T) -> Unit
): Job {
  // Any exception thrown in the launched block, including the no-network one below, reaches
  // onError here after mapping by handleHttpErrorMessage; nothing is rethrown to the caller.
  val errHandler = CoroutineExceptionHandler { _, throwable ->
    onError?.invoke(throwable.handleHttpErrorMessage())
  }

  return launchInScope(errHandler) {

    val context = ContextProvider.get().context

    // 无可用网络
    if (context == null || !context.isNetworkAvailable()) {
      // Thrown rather than reported directly so it takes the same path as request failures;
      // handleHttpErrorMessage passes an HttpApiErrorException through unchanged, keeping code
      // -100002.
      throw HttpApiErrorException(
          code = -100002,
          msg = ContextProvider.get().context?.getString(R.string.net_state_unavailable),
          null,
      )
    }

    val response = apiRequest()

    // Success always reports code 0 and a null message; the API response is not inspected here.
    onSucceed.invoke(0, null, response)
  }
}
