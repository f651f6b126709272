package com.zenvotec.api.core.exception

import com.google.gson.JsonIOException
import com.google.gson.stream.MalformedJsonException
import com.zenvotec.api.R
import com.zenvotec.api.provider.ContextProvider
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Handles various types of errors that might occur during HTTP API requests.
 *
 * This function analyzes the incoming [Throwable] and determines the appropriate error message
 * and code based on the exception type. It covers common network issues like host unavailability,
 * connection problems, timeouts, HTTP errors (401, 404, 429, 500), and JSON parsing failures.
 *
 * @receiver The [Throwable] that occurred during the network request.
 * @return An [HttpApiErrorException] containing the error code and a user-friendly message.
 */
internal fun Throwable.handleHttpErrorMessage(): HttpApiErrorException {
  // Context may be null, in which case every mapped message is null while the code is still set.
  val context = ContextProvider.get().context

  return when (this) {
    // 未知主机地址
    is UnknownHostException ->
        HttpApiErrorException(
            -100003,
            msg = context?.getString(R.string.net_state_no_host),
        )

    // 无法连接到服务器
    is ConnectException ->
        HttpApiErrorException(
            400,
            msg =
                context?.getString(
                    R.string.net_state_disconnect,
                    message?.removePrefix("Failed to connect to /")
                )
        )

    // 连接超时
    is SocketTimeoutException ->
        HttpApiErrorException(
            408,
            msg = context?.getString(R.string.net_state_connect_timeout)
        )

    is HttpException -> {
      // Branch order matters: the first matching substring wins, so a message containing several
      // patterns gets the earliest code.
      val errorMsg = message
      when {
        errorMsg?.contains("HTTP 401") == true ->
            HttpApiErrorException(
                401,
                msg = context?.getString(R.string.net_state_unauthorized)
            )

        // Only the 404 and 429 checks ignore case; the 401 and "Internal Server Error" checks are
        // case-sensitive substring matches on the exception message.
        errorMsg?.contains(Regex("HTTP 404", RegexOption.IGNORE_CASE)) == true ->
            HttpApiErrorException(
                404,
                msg = context?.getString(R.string.net_state_not_found)
            )

        // A 429 is reported with code 400, not 429, so callers cannot tell it apart from a
        // ConnectException by code alone.
        errorMsg?.contains(
            Regex("HTTP 429", RegexOption.IGNORE_CASE)
        ) == true ->
            HttpApiErrorException(
                400,
                msg = context?.getString(R.string.net_state_operate_too_many_times)
            )

        // Matches the reason text, not "HTTP 500"; a 500 whose message lacks this text falls to
        // the else branch with code -100000.
        errorMsg?.contains("Internal Server Error") == true ->
            HttpApiErrorException(
                500,
                msg = context?.getString(R.string.net_state_server_err)
            )

        else -> HttpApiErrorException(-100000, msg = errorMsg ?: message())
      }
    }
    // Json解析异常
    is MalformedJsonException -> {
      // Both JSON failure types share code -100001 and the same message.
      HttpApiErrorException(
          -100001,
          msg = context?.getString(R.string.net_state_server_analysis_err)
      )
    }

    is JsonIOException -> {
      HttpApiErrorException(
          -100001,
          msg = context?.getString(R.string.net_state_server_analysis_err)
      )
    }

    // 自定义HttpApiErrorException
    is HttpApiErrorException -> this

    else -> {
      // Any unrecognised throwable becomes -100000, the same code as an unmatched HttpException,
      // but with a generic message instead of the exception text.
      HttpApiErrorException(
          -100000,
          msg = context?.getString(R.string.net_state_request_err)
      )
    }
  }
}
