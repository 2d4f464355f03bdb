/*
 * Lets every request run. After a 401 response it notifies the dispatcher, then returns the
 * response unchanged, so the caller still receives the 401.
 */
package app.network.interceptors

import com.mibenia.common.network.interceptor.AuthEventDispatcher
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 401 拦截器，委托 [AuthEventDispatcher] 触发令牌过期事件。
 */
class UnauthorizedInterceptor(
    private val authEventDispatcher: AuthEventDispatcher
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            authEventDispatcher.dispatchTokenExpired()
        }
        return response
    }
}
