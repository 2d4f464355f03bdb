/*
 * Declares the Retrofit calls for the sign-in flow: fetching a validation code, registering,
 * logging in or logging in-or-registering, sending and checking SMS codes, resetting a forgotten
 * password and reading user info. Each suspend method becomes one HTTP request whose reply is
 * decoded into the declared wrapper, and the methods share no state. Four of these endpoints are
 * also declared in AccountService. The onlyVerifySms endpoint is decoded here as ApiResult<String>
 * but there as ApiResult<EmptyData>, so the interface a caller picks decides the payload type it
 * gets back.
 */
package com.mibenia.common.services

import com.mibenia.common.model.LoginCodeRequest
import com.mibenia.common.model.LoginData
import com.mibenia.common.model.LoginRequest
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.model.forgetPassword.ResetPasswordData
import com.mibenia.common.model.forgetPassword.SendSmsRequest
import com.mibenia.common.model.register.RegisterRequest
import com.mibenia.common.model.validCode.ValidCodeData
import com.mibenia.common.model.validCode.ValidCodeRequest
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.EmptyData
import com.mibenia.common.self.ListResult

import com.mibenia.common.model.forgetPassword.ResetPasswordRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * login, loginOrReg and register all return ListResult<LoginData>, and both login methods take the
 * same LoginRequest, so those two differ only by endpoint. getUserInfo leaves userId or platformId
 * out of the query string when either is null.
 */
interface IndexService {

    /**
     * This companion object is named and has an empty body, so extensions declared on
     * IndexService.IndexServiceHolder can be called directly as IndexService.someExtension().
     */
    companion object IndexServiceHolder

    /**
     * 获取验证码
     */
    @POST("/api/front/index/agent/getvalidatecode")
    suspend fun getValidCode(
        @Body validCodeRequest: ValidCodeRequest
    ): ApiResult<ValidCodeData>

    /**
     * 用户注册
     */
    @POST("/api/front/index/register")
    suspend fun register(
        @Body registerRequest: RegisterRequest
    ): ListResult<LoginData>

    /**
     * 用户登录或注册
     */
    @POST("/api/front/index/loginOrRegV4")
    suspend fun loginOrReg(
        @Body loginRequest: LoginRequest
    ): ListResult<LoginData>

    /**
     * 用户登录
     */
    @POST("/api/front/index/loginV4")
    suspend fun login(
        @Body params: LoginRequest
    ): ListResult<LoginData>

    /**
     * 验证手机号/邮箱发送的actionType验证码
     */
    @POST("/api/front/index/onlyVerifySms")
    suspend fun verifySMSCode(
        @Body params: Map<String, String>
    ): ApiResult<String>

    /**
     * 发送登录或注册验证码
     */
    @POST("/api/front/index/loginOrRegSendValidCodeV2")
    suspend fun loginOrRegSendValidCode(
        @Body loginCodeRequest: LoginCodeRequest
    ): ApiResult<EmptyData>

    /**
     * 重置密码
     */
    @POST("/api/front/index/resetForgotPassword")
    suspend fun resetPassWord(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): ApiResult<ResetPasswordData>

    /**
     * 发送验证码
     */
    @POST("/api/front/index/sendSmsForgotPasswordV3")
    suspend fun sendSmsForget(
        @Body sendSmsRequest: SendSmsRequest
    ): ListResult<ResetPasswordData>

    /**
     * 获取用户信息
     */
    @GET("/api/front/user/info")
    suspend fun getUserInfo(
        @Query("userId") userId: Int?,
        @Query("platformId") platformId: Int?
    ): ApiResult<UserInfoData>
}
