/*
 * Declares, as a Retrofit interface, the HTTP calls for account, identity-check, bank-card,
 * deposit, withdrawal, betting-record and game-list endpoints. Retrofit generates the
 * implementation, turning each suspend method's @Body, @Query, @Path, @Part or @FieldMap arguments
 * into one request and decoding the reply into the declared wrapper type. The methods share no
 * state and enforce no call order. Each must be called from a coroutine, and a non-2xx status is
 * thrown as HttpException, except in onLinePay, whose Response<ResponseBody> hands the status and
 * raw body to the caller. Its form map is marked @JvmSuppressWildcards because Retrofit rejects
 * the wildcard type Kotlin would otherwise emit for Map<String, Any>.
 */
package com.mibenia.common.services

import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.common.model.CheckScanIDResultRequest
import com.mibenia.common.model.CheckScanIDResultResponse
import com.mibenia.common.model.CollectGameRequest
import com.mibenia.common.model.ConfigData
import com.mibenia.common.model.DepositConfigsResponse
import com.mibenia.common.model.DepositRecordsRequest
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.model.Game
import com.mibenia.common.model.GetGameFirmsResponse
import com.mibenia.common.model.GetUwCheckResponse
import com.mibenia.common.model.Hall789GamesRequest
import com.mibenia.common.model.Hall789GamesResponse
import com.mibenia.common.model.LoginCodeRequest
import com.mibenia.common.model.NonLoginTrialBean
import com.mibenia.common.model.PromoteNoticeResponse
import com.mibenia.common.model.Promotions
import com.mibenia.common.model.QueryFirstOrdersRequest
import com.mibenia.common.model.QueryTransfersRequest
import com.mibenia.common.model.QueryTransfersResponse
import com.mibenia.common.model.RealIdInitializeRequest
import com.mibenia.common.model.RealIdInitializeResponse
import com.mibenia.common.model.RecentGameRequest
import com.mibenia.common.model.RechargeConfigResponse
import com.mibenia.common.model.RecordResultListResponse
import com.mibenia.common.model.SportBillQueryRequest
import com.mibenia.common.model.SportBillQueryResponse
import com.mibenia.common.model.ThirdGamesResponse
import com.mibenia.common.model.UpdateFundPwdRequest
import com.mibenia.common.model.UseBankAddRequest
import com.mibenia.common.model.UserBankDeleteRequest
import com.mibenia.common.model.UserBankMyResponse
import com.mibenia.common.model.UserWithdrawListRequest
import com.mibenia.common.model.UserWithdrawListResponse
import com.mibenia.common.model.UserWithdrawRequest
import com.mibenia.common.model.ZolosBehindVerifyRequest
import com.mibenia.common.model.acount.ActivityImageListH5Response
import com.mibenia.common.model.acount.AreaAll
import com.mibenia.common.model.acount.DocType
import com.mibenia.common.model.acount.IconUrlRequest
import com.mibenia.common.model.acount.ImgData
import com.mibenia.common.model.acount.NicknameRequest
import com.mibenia.common.model.acount.ResetPhoneRequest
import com.mibenia.common.model.acount.ResetWithdrawBody
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.model.acount.SendCodeResponse
import com.mibenia.common.model.acount.SendPhoneOrEmailCodeRequest
import com.mibenia.common.model.acount.SetSecurityQuestionRequest
import com.mibenia.common.model.acount.Uide
import com.mibenia.common.model.acount.UpdatePwdRequest
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.model.validCode.ValidCodeData
import com.mibenia.common.model.validCode.ValidCodeRequest
import com.mibenia.common.self.ApiResp
import com.mibenia.common.self.ApiRespOrderList
import com.mibenia.common.self.ApiResult
import com.mibenia.common.self.BettingHistoryDayPage
import com.mibenia.common.self.BettingHistoryPage
import com.mibenia.common.self.EmptyData
import com.mibenia.common.self.ListResult

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountService {
    /**
     * 获取证件类型列表
     */
    @GET("/api/front/realid/docTypes")
    suspend fun getIDTypes(): ListResult<DocType>

    /**
     * 获取所有Works名称
     */
    @GET("/api/front/works/queryAll")
    suspend fun getWorksQueryAll(): ListResult<String>


    /**
     * 提交用户的真实姓名
     */
    @POST("/api/front/user/fullname")
    suspend fun changeUserName(@Body params: Map<String, String>): ApiResult<EmptyData>

    /**
     * 过zolos校验
     */
    @POST("/api/front/user/zolosBehindVerify")
    suspend fun zolosBehindVerify(@Body request: ZolosBehindVerifyRequest): ApiResult<EmptyData>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/upload/image")
    @Headers("Dynamic-Base-Url:Upload-Image-Base-Url")
    suspend fun uploadImg(
        @Part file: MultipartBody.Part,
        @Part("userId") userId: RequestBody,
        @Part("platformCode") platformCode: RequestBody,
        @Part("projectCode") projectCode:RequestBody,
        @Part("expireAfterDays") expireAfterDays: RequestBody
    ): ApiResult<ImgData>

    /**
     * receipt回执信息
     */
    @POST("/api/front/realid/checkResult")
    suspend fun checkScanIDResult(@Body request: CheckScanIDResultRequest): ApiResult<CheckScanIDResultResponse>

    /**
     * 验证出金密码
     */
    @POST("/api/front/user/timesFundPwd")
    suspend fun resetWithdraw(@Body params: ResetWithdrawBody): ApiResult<EmptyData>

    /**
     * 修改用户的头像
     */
    @POST("/api/front/user/editIconUrl")
    suspend fun editIconUrl(
        @Body editIconUrlRequest: IconUrlRequest
    ): ApiResult<EmptyData>

    /**
     * 设置用户的昵称
     */
    @POST("/api/front/user/editNickName")
    suspend fun editNickname(
        @Body nicknameRequest: NicknameRequest
    ): ApiResult<EmptyData>

    /**
     * 获取用户信息
     */
    @GET("/api/front/user/info")
    suspend fun getUserInfo(
        @Query("userId") userId: Int?,
        @Query("platformId") platformId: Int?
    ): ApiResult<UserInfoData>

    /**
     * 获取区域列表
     */
    @POST("/api/front/area/universal")
    suspend fun getAreaUniversal(): ApiResult<AreaAll>

    /**
     * 获取余额
     */
    @GET("/api/front/user/money")
    suspend fun getMoney(): ApiResult<Double>

    /**
     * 获取充值记录
     */
    @POST("/api/front/userrech/list")
    suspend fun getUserRechargeList(
        @Body rechargeListRequest: DepositRecordsRequest
    ): ListResult<DepositRecordsResponse>

    /**
     * 查询用户提现
     */
    @POST("/api/front/userwithdraw/list")
    suspend fun getUserWithdrawList(
        @Body userWithdrawListRequest: UserWithdrawListRequest
    ): ListResult<UserWithdrawListResponse>

    /**
     * 获取验证码
     */
    @POST("/api/front/index/agent/getvalidatecode")
    suspend fun getValidCode(
        @Body validCodeRequest: ValidCodeRequest
    ): ApiResult<ValidCodeData>

    /**
     * 查询体育注单
     */
    @POST("/api/front/sportBill/query")
    suspend fun sportBillQuery(
        @Body request: SportBillQueryRequest
    ): ListResult<SportBillQueryResponse>

    /**
     * 查询注单
     */
    @POST("/api/front/thirdapi/queryFirstOrders")
    suspend fun queryFirstOrders(
        @Body request: QueryFirstOrdersRequest
    ): ApiRespOrderList<BettingHistoryPage>

    /**
     * 查询转账记录
     */
    @POST("api/front/thirdapi/queryTransfers")
    suspend fun queryTransfers(
        @Body request: QueryTransfersRequest
    ): ListResult<QueryTransfersResponse>

    /**
     * 查询二级注单
     */
    @POST("/api/front/thirdapi/querySecondOrders")
    suspend fun querySecondOrders(
        @Body request: QueryFirstOrdersRequest
    ): ApiResp<BettingHistoryDayPage>

    /**
     * 获取推广
     */
    @GET("/api/front/index/promotenotice")
    suspend fun getPromoteNotice(
        @Query("typeList") typeList: Int
    ): ListResult<PromoteNoticeResponse>

    /**
     * 重新验证
     */
    @GET("/api/front/user/reVerify")
    suspend fun reVerify(): ApiResult<EmptyData>

    /**
     * 更新用户密码
     */
    @POST("/api/front/user/updatepwd")
    suspend fun updatePwd(
        @Body updatePwdRequest: UpdatePwdRequest
    ): ApiResult<EmptyData>

    /**
     * 更新用户提现密码
     */
    @POST("/api/front/user/updatefundpwd")
    suspend fun updateFundPwd(
        @Body updateFundPwdRequest: UpdateFundPwdRequest
    ): ApiResult<EmptyData>

    /**
     * 获取提现校验信息
     */
    @GET("/api/front/userwithdraw/getUwCheck")
    suspend fun getUwCheck(): ApiResult<GetUwCheckResponse>

    /**
     * 实名认证初始化
     */
    @POST("/api/front/realid/initialize")
    suspend fun realIdInitialize(
        @Body request: RealIdInitializeRequest
    ): ApiResult<RealIdInitializeResponse>

    /**
     * 删除银行卡
     */
    @POST("/api/front/user/bank/delete")
    suspend fun userBankDelete(
        @Body request: UserBankDeleteRequest
    ): ApiResult<EmptyData>

    /**
     * 添加绑定银行卡
     */
    @POST("/api/front/user/bank/add")
    suspend fun userBankAdd(
        @Body request: UseBankAddRequest
    ): ApiResult<EmptyData>

    /**
     * 获取自己的银行卡
     */
    @GET("/api/front/user/bank/my")
    suspend fun userBankMy(): ListResult<UserBankMyResponse>

    /**
     * 申请提现
     */
    @POST("/api/front/userwithdraw/add")
    suspend fun userWithdraw(
        @Body request: UserWithdrawRequest
    ): ApiResult<EmptyData>

    /**
     * 查询用户详细信息
     */
    @GET("/api/front/user/queryUserInfoDetails")
    suspend fun userQueryUserInfoDetails(): ApiResult<Uide>

    /**
     * 完善用户详细信息
     */
    @POST("/api/front/user/CompleteUserDetails")
    suspend fun userCompleteUserDetails(
        @Body uid: Uide
    ): ApiResult<EmptyData>

    /**
     * 验证或重置信息
     */
    @POST("/api/front/index/verifyOrResetInfo")
    suspend fun verifyOrResetInfo(
        @Body params: ResetPhoneRequest
    ): ApiResult<SendCodeResponse>

    /**
     * 验证手机号/邮箱发送的actionType验证码
     */
    @POST("/api/front/index/onlyVerifySms")
    suspend fun verifySMSCode(
        @Body params: Map<String, String>
    ): ApiResult<EmptyData>

    /**
     * 发送验证码
     */
    @POST("/api/front/index/sendCodeV2")
    suspend fun sendOriginCode(
        @Body params: SendPhoneOrEmailCodeRequest
    ): ApiResult<SendCodeResponse>

    /**
     * 查询密保问题类型
     */
    @GET("/api/front/user/querySafeQuestionType")
    suspend fun querySafeQuestionType(): ListResult<SafeQuestion>

    /**
     * post用户新的questionType&answer
     */
    @POST("/api/front/user/setSafeQuestion")
    suspend fun setSafeQuestion(
        @Body params: SetSecurityQuestionRequest
    ): ApiResult<EmptyData>

    /**
     * 获取用户的工资来源
     */
    @GET("/api/front/user/querySalarySource")
    suspend fun getUserSalaryList(): ListResult<SalarySource>

    /**
     * 发送登录或注册验证码
     */
    @POST("/api/front/index/loginOrRegSendValidCodeV2")
    suspend fun loginOrRegSendValidCode(
        @Body loginCodeRequest: LoginCodeRequest
    ): ApiResult<EmptyData>

    /**
     * 获取网站基础配置
     */
    @GET("/api/front/index/config.json")
    suspend fun getConfig(): ApiResult<ConfigData>

    /**
     * 免登录试玩游戏
     */
    @GET("/api/front/thirdapi/nonLoginTrial/{firmType}")
    suspend fun nonLoginTrial(
        @Path("firmType") firmType: String?,
        @Query("gameCode") gameCode: String?,
        @Query("loginSrc") loginSrc: Int?
    ): ApiResult<NonLoginTrialBean>

    /**
     * 进行对应的游戏跳转平台
     */
    @GET("/api/front/thirdapi/{firmType}/login")
    suspend fun goToPlayGame(
        @Path("firmType") firmType: String,
        @Query("gameCode") gameCode: String,
        @Query("loginSrc") loginSrc: Int?
    ): ApiResult<NonLoginTrialBean>

    /**
     * 退出登录
     */
    @POST("/api/front/index/logout")
    suspend fun logout(): ApiResult<EmptyData>

    /**
     * 将三方平台余额全部转出
     */
    @GET("/api/front/thirdapi/allTransferOut")
    suspend fun allTransferOut(): ApiResult<EmptyData>

    /**
     * 自动转入指定平台
     */
    @GET("/api/front/thirdapi/{inPlat}/autoTransfer")
    suspend fun autoTransfer(@Path("inPlat") inPlat: String): ApiResult<EmptyData>

    /**
     * 充值配置信息(Object)
     */
    @GET("/api/front/rechcfg/map")
    suspend fun rechargeConfig(): ApiResult<RechargeConfigResponse>

    /**
     * 充值配置
     */
    @GET("/api/front/rechcfg/getRechCfgs")
    suspend fun getDepositConfigs(): ListResult<DepositConfigsResponse>

    /**
     * 收藏游戏
     */
    @POST("/api/front/gameEntryGames/collect789Games")
    suspend fun collect789Games(@Body request: CollectGameRequest): ApiResult<EmptyData>

    /**
     * 获取最近游戏
     */
    @POST("api/front/recentGamesHistory/getRecentGames")
    suspend fun getRecentGames(
        @Body request: RecentGameRequest
    ): ListResult<Game>

    /**
     * 首页
     * 获取活动图片列表
     */
    @GET("/api/front/index/activityImageListH5")
    suspend fun activityImageListH5(
        @Query("activityCategoryId") activityCategoryId: Int?
    ): ListResult<ActivityImageListH5Response>

    /**
     * 首页
     * 获取中奖信息
     */
    @GET("/api/front/index/recordResultList")
    suspend fun getRecordResultList(): ListResult<RecordResultListResponse>

    /**
     * 首页
     * 获取活动分类列表
     */
    @GET("/api/front/index/activityCategoryList")
    suspend fun activityCategoryList(): ListResult<ActivityCategoryListBean>

    /**
     * 首页
     * 每日特惠
     */
    @GET("api/front/userrech/v3/dailyConfig")
    suspend fun dailyConfig(): ListResult<Promotions>


    /**
     * 平台列表
     */
    @GET("/api/front/index/thirdgames")
    suspend fun thirdGames(): ApiResult<ThirdGamesResponse>


    /**
     * 分页获取游戏列表
     */
    @POST("/api/front/gameEntryGames/getPage789Games")
    suspend fun getPage789Games(@Body request: GetPage789GamesRequest): ListResult<Game>

    /**
     * 获取充值链接
     */
    @FormUrlEncoded
    @POST("/api/front/userrech/v3/onlinepay")
    suspend fun onLinePay(@FieldMap fields: Map<String, @JvmSuppressWildcards Any>): Response<ResponseBody>

    /**
     * 首页
     * 获取三方游戏列表 主页面首页展示
     */
    @GET("api/front/gameEntryGames/getGameFirms")
    suspend fun getGameFirms(): ListResult<GetGameFirmsResponse>


    /**
     * 获取大厅游戏详情列表
     */
    @POST("/api/front/gameEntryGames/getHall789Games")
    suspend fun getHall789Games(@Body request: Hall789GamesRequest): ApiResult<Hall789GamesResponse>

    /**
     * This companion object is named and has an empty body. Because it is the companion,
     * extensions declared on AccountService.AccountServiceHolder can be called directly as
     * AccountService.someExtension(). The name AccountServiceHolder replaces the default Companion
     * wherever the object is referenced explicitly or from Java.
     */
    companion object AccountServiceHolder

}
