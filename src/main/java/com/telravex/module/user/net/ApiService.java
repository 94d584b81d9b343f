/*
 * Declares the user module's Retrofit endpoints, each returning an RxJava Observable;
 * ApiHelper.uplusApi() obtains instances. Most payloads come wrapped in BaseResponse<T>, while
 * download yields a raw ResponseBody. Bodies are either typed request objects or a RequestBody the
 * caller builds itself, media type included. Many health record methods share three paths
 * (findBaseInfo, findHistoryDetail and editHistory) and differ only in declared request or
 * response type, so the reply is parsed into whatever type the called method names and must match
 * it. Each annotated path starts with a slash, so Retrofit resolves it from the host root of the
 * base URL, dropping any path the base URL carries.
 */
package com.telravex.module.user.net;

import com.telravex.kernel.net.BaseResponse;
import com.telravex.module.user.net.request.CardActiveRequest;
import com.telravex.module.user.net.request.DeleteLogRequest;
import com.telravex.module.user.net.request.EditBloodHistoryRequest;
import com.telravex.module.user.net.request.EditHistoryPregnancyRequest;
import com.telravex.module.user.net.request.EditLiverHistoryRequest;
import com.telravex.module.user.net.request.EditMemberDiseaseHistoryRequest;
import com.telravex.module.user.net.request.EditOtherAllergyHistoryRequest;
import com.telravex.module.user.net.request.EditOtherDiseaseHistoryRequest;
import com.telravex.module.user.net.request.EditRenalHistoryRequest;
import com.telravex.module.user.net.request.EditSurgeryHistoryRequest;
import com.telravex.module.user.net.request.EditTraumaHistoryRequest;
import com.telravex.module.user.net.request.FindBaseInfoRequest;
import com.telravex.module.user.net.request.FindHistoryRequest;
import com.telravex.module.user.net.request.HealthEditBaseInfoRequest;
import com.telravex.module.user.net.request.HealthEditInfoRequest;
import com.telravex.module.user.net.request.HealthEditLifeInfoRequest;
import com.telravex.module.user.net.request.HealthFindDictRequest;
import com.telravex.module.user.net.request.HealthFindInfoRequest;
import com.telravex.module.user.net.request.HealthLogListRequest;
import com.telravex.module.user.net.request.InformationFavOrNot;
import com.telravex.module.user.net.request.LoginOrRegOrPwdReqParam;
import com.telravex.module.user.net.request.LogoutRequest;
import com.telravex.module.user.net.request.StatisticsV2Request;
import com.telravex.module.user.net.request.UnionPayOrderRequest;
import com.telravex.module.user.net.request.UpdatePasswordRequest;
import com.telravex.module.user.net.response.BannerListResponse;
import com.telravex.module.user.net.response.CompanyReqParam;
import com.telravex.module.user.net.response.CompanyResponse;
import com.telravex.module.user.net.response.EditSurgeryHealthHistoryResponse;
import com.telravex.module.user.net.response.EditTraumaHealthHistoryResponse;
import com.telravex.module.user.net.response.EquityExclusiveResponse;
import com.telravex.module.user.net.response.EquityMineResponse;
import com.telravex.module.user.net.response.FamilyMemberBean;
import com.telravex.module.user.net.response.FbgLogDataResponse;
import com.telravex.module.user.net.response.FindBaseInfoResponse;
import com.telravex.module.user.net.response.FindBloodHealthHistoryResponse;
import com.telravex.module.user.net.response.FindHealthDictListResponse;
import com.telravex.module.user.net.response.FindHealthHistoryResponse;
import com.telravex.module.user.net.response.FindHealthInfoResponse;
import com.telravex.module.user.net.response.FindLifeInfoResponse;
import com.telravex.module.user.net.response.FindLiverHealthHistoryResponse;
import com.telravex.module.user.net.response.FindMemberDiseaseHealthHistoryResponse;
import com.telravex.module.user.net.response.FindOtherAllergyHealthHistoryResponse;
import com.telravex.module.user.net.response.FindOtherDiseaseHealthHistoryResponse;
import com.telravex.module.user.net.response.FindPregnancyHealthHistoryResponse;
import com.telravex.module.user.net.response.FindRenalHealthHistoryResponse;
import com.telravex.module.user.net.response.HomeDataResponse;
import com.telravex.module.user.net.response.InformationCollectResponse;
import com.telravex.module.user.net.response.InformationSearchResponse;
import com.telravex.module.user.net.response.LoginResponseBean;
import com.telravex.module.user.net.response.NotifyCategoryResponse;
import com.telravex.module.user.net.response.NotifyDetailDataResponse;
import com.telravex.module.user.net.response.NotifyListDataResponse;
import com.telravex.module.user.net.response.OrderListResponse;
import com.telravex.module.user.net.response.SdbpLogDataResponse;
import com.telravex.module.user.net.response.ShopListResponse;
import com.telravex.module.user.net.response.TabBarConfigResponse;
import com.telravex.module.user.net.response.UnionPayOrderResponse;
import com.telravex.module.user.net.response.UserAuthResponseBean;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.net.response.UserScoreCardListResponse;
import com.telravex.module.user.net.response.UserScoreInfoResponse;
import com.telravex.module.user.net.response.VersionUpdateResponse;
import com.telravex.module.user.net.response.WeightLogDataResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * With Retrofit's RxJava adapter each method returns a cold Observable: no request is sent until
 * it is subscribed, and subscribing twice sends the request twice.
 */
public interface ApiService {

    /**
     * Marked deprecated, so callers get a compiler warning; it takes a prebuilt RequestBody, so
     * the encoding of the body and its media type are the caller's job.
     */
    @Deprecated
    @POST("/user/login/for/sms")
    Observable<BaseResponse<LoginResponseBean>> loginForSms(@Body RequestBody file);

    /** V1 登录 */
    @POST("/user/v1/login")
    Observable<BaseResponse<Object>> loginV1(@Body LoginOrRegOrPwdReqParam reqParam);

    /** V1 注册 */
    @POST("/user/v1/register")
    Observable<BaseResponse<Object>> register(@Body LoginOrRegOrPwdReqParam reqParam);

    /** V1 修改登录密码 */
    @POST("/user/v1/changeLoginPwd")
    Observable<BaseResponse<Object>> changeLoginPwd(@Body LoginOrRegOrPwdReqParam reqParam);

    /** 退出登录 */
    @POST("/user/logout")
    Observable<BaseResponse<Object>> logout(@Body LogoutRequest param);

    /**
     * Also posts a caller-built RequestBody; the reply comes back as a bare String inside
     * BaseResponse, with no typed model to parse it into.
     */
    @POST("/user/assistInfo")
    Observable<BaseResponse<String>> assistInfo(@Body RequestBody file);

    /** 实名校验：{userName, idCardNo}，返回证件上的姓名、生日、性别 */
    @POST("/user/auth")
    Observable<BaseResponse<UserAuthResponseBean>> userAuth(@Body RequestBody file);

    /**
     * Both values go into the query string; Retrofit skips a query parameter whose argument is
     * null, so a null type sends only phoneNum.
     */
    @GET("/user/sms/v1/getsms")
    Observable<BaseResponse<String>> sendSms(@Query("phoneNum") String phoneNum,@Query("type") String type);

    /**
     * Takes no arguments, so nothing identifies the user in this request beyond what the
     * configured client and its interceptors add.
     */
    @GET("/user/paypwd/qrcode")
    Observable<BaseResponse<String>> qrCode();

    /**
     * Posts to the paypwd insert path with a typed UpdatePasswordRequest body; the String result
     * is left for the caller to interpret.
     */
    @POST("/user/paypwd/insert")
    Observable<BaseResponse<String>> updatePassword(@Body UpdatePasswordRequest request);

    /**
     * A GET with no parameters; the check result arrives only as a String inside BaseResponse.
     */
    @GET("/user/paypwd/passwordCheck")
    Observable<BaseResponse<String>> passwordCheck();

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url() String url);

    //用户信息
    @GET("/user/getUserInfoById")
    Observable<BaseResponse<UserInfoResponse>> getUserInfoById(@Query("userId") String loginUserId);

    //服务订单列表
    @GET("/user/getMedOrderById")
    Observable<BaseResponse<OrderListResponse>> getMedOrderById(@QueryMap Map<String, Object> params);

    //服务订单 购物车 h5
    @GET("/user/service/url")
    Observable<BaseResponse<String>> getServiceOrderUrl(@Query(value = "userId") String userId);

    //积分信息
    @GET("/user/getUserScoreInfo")
    Observable<BaseResponse<UserScoreCardListResponse>> getUserScoreInfo(@Query("userId") String loginUserId, @Query("invalidFlag") String invalidFlag);

    //根据卡片ID获取流水账单
    @GET("/user/getUserScoreDetail")
    Observable<BaseResponse<List<UserScoreInfoResponse>>> getScoreCardDetailInfo(@Query("cardId") String cardId);

    /**
     * Returns a URL as a String from /user/getServiceUrl, a separate path from /user/service/url
     * used by getServiceOrderUrl.
     */
    @GET("/user/getServiceUrl")
    Observable<BaseResponse<String>> getServiceUrl(@Query(value = "userId") String userId);

    /**
     * Marked deprecated; posts a caller-built RequestBody to /activate/cardPass and parses a
     * LoginResponseBean, the same result type as loginForSms.
     */
    @Deprecated
    @POST("/activate/cardPass")
    Observable<BaseResponse<LoginResponseBean>> loginCard(@Body RequestBody file);

    /**
     * Shares the /activate/cardPass prefix with loginCard but takes a typed CardActiveRequest and
     * returns only a String, not login data.
     */
    @POST("/activate/cardPass/inside")
    Observable<BaseResponse<String>> cardActive(@Body CardActiveRequest request);

    @GET("/activate/shop/shopUrl")
    Observable<BaseResponse<String>> getShopUrl(@QueryMap Map<String, Object> params);

    /**
     * The Java parameter names differ from the wire names: versionType is sent as type and
     * versionName as versionNo, so checkUpdate(t, v) requests ?type=t&versionNo=v.
     */
    @GET("/version/checkVersionByNo")
    Observable<BaseResponse<VersionUpdateResponse>> checkUpdate(@Query("type") String versionType, @Query("versionNo") String versionName);

    /**
     * Posts a typed UnionPayOrderRequest under the /wchat path and parses the reply into
     * UnionPayOrderResponse inside BaseResponse.
     */
    @POST("/wchat/unionPay")
    Observable<BaseResponse<UnionPayOrderResponse>> getUnionPayOrderInfo(@Body UnionPayOrderRequest request);

    //家庭成员管理
    @GET("/family/getFamilyListByAuthId")
    Observable<BaseResponse<List<FamilyMemberBean>>> getFamilyList(@Query(value = "holderAuthId") String holderAuthId, @Query(value = "userId") String userId);

    /**
     * Adding a member takes a caller-built RequestBody, while editFamilyMember posts a
     * FamilyMemberBean, the same type getFamilyList returns, so a fetched member can be changed
     * and sent back.
     */
    @POST("/family/addFamilyUser")
    Observable<BaseResponse<String>> addFamilyMember(@Body RequestBody file);

    /**
     * Only a String comes back, not the updated member, so callers that need the server's current
     * data must fetch the family list again.
     */
    @POST("/family/updateFamilyUser")
    Observable<BaseResponse<String>> editFamilyMember(@Body FamilyMemberBean familyMemberBean);

    //服务亮 - 服务商列表
    @GET("/serviceshop/shopList")
    Observable<BaseResponse<ShopListResponse>> shopList(@Query(value = "shopName") String shopName,@Query(value = "cdDrugNetworkUuid") String cdDrugNetworkUuid,@Query(value = "latitude") String latitude,@Query(value = "longitude") String longitude,@Query(value = "page") int page,@Query(value = "size") int size);

    //首页Banner
    @GET("/notice/getBannerList")
    Observable<BaseResponse<List<BannerListResponse>>> getBannerList();

    //通知公告
    //公告类型列表
    @GET("/notice/getNoticeClassList")
    Observable<BaseResponse<List<NotifyCategoryResponse>>> getNoticeCategory();

    //获取专属服务列表
    @GET("/index/v1/exclusiveService")
    Observable<BaseResponse<List<HomeDataResponse>>> getExclusiveService(@QueryMap Map<String, Object> params);

    //获取通知公告列表
    @GET("/notice/getNoticeList")
    Observable<BaseResponse<NotifyListDataResponse>> getNoticeList(@Query(value = "classId") Integer tabId, @Query(value = "startPage") Integer pageNo, @Query(value = "pageSize") Integer pageSize);

    //获取通知公告详情
    @GET("/notice/detail")
    Observable<BaseResponse<List<NotifyDetailDataResponse>>> getNoticeDetail(@Query(value = "id") Long bId);

    //分组获取首页数据
    @GET("/index/v1/appHomeDataList")
    Observable<BaseResponse<List<HomeDataResponse>>> getListByGroupId(@QueryMap Map<String, Object> params);

    //获取tab配置
    @GET("/index/getTabbarConfig")
    Observable<BaseResponse<List<TabBarConfigResponse>>> getTabBarConfig(@Query("companyId") String companyId);

    //获取欢迎页面图片
    @GET("/user/getWelcomeImg")
    Observable<BaseResponse<String>> getWelcomeImg(@Query("companyId") String companyId);

    /********************* 健康小管家 ********************/
    //查询基础信息
    @POST("/health/info/findBaseInfo")
    Observable<BaseResponse<FindBaseInfoResponse>> findBaseInfo(@Body FindBaseInfoRequest request);

    //查询生活习惯信息
    @POST("/health/info/findBaseInfo")
    Observable<BaseResponse<FindLifeInfoResponse>> findLifeInfo(@Body FindBaseInfoRequest request);

    //查询疾病史信息
    @POST("/health/info/findBaseInfo")
    Observable<BaseResponse<FindHealthHistoryResponse>> findHealthHistoryInfo(@Body FindBaseInfoRequest request);

    //编辑基础信息
    @POST("/health/info/editBase")
    Observable<BaseResponse<Boolean>> editHealthBaseInfo(@Body HealthEditBaseInfoRequest request);

    //编辑生活习惯信息
    @POST("/health/info/editLifeInfo")
    Observable<BaseResponse<Boolean>> editHealthLifeInfo(@Body HealthEditLifeInfoRequest request);

    //编辑用户体况信息
    @POST("/health/info/editInfo")
    Observable<BaseResponse<Boolean>> editHealthInfo(@Body HealthEditInfoRequest request);

    //查询用户体况信息
    @POST("/health/info/findInfo")
    Observable<BaseResponse<FindHealthInfoResponse>> findHealthInfo(@Body HealthFindInfoRequest request);

    //查询健康指标枚举列表，血压心率血糖心电
    @POST("/health/info/findDictList")
    Observable<BaseResponse<List<FindHealthDictListResponse>>> findHealthDictList(@Body HealthFindDictRequest request);

    //查询血压历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindBloodHealthHistoryResponse>> findBloodHistoryDetail(@Body FindHistoryRequest request);

    //编辑血压历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editBloodHealthHistory(@Body EditBloodHistoryRequest request);

    //删除体况信息
    @POST("/health/info/delLog")
    Observable<BaseResponse<Boolean>> delLog(@Body DeleteLogRequest request);

    /** 查询体重记录 */
    @POST("/health/info/weightLogList")
    Observable<BaseResponse<WeightLogDataResponse>> weightLogList(@Body HealthLogListRequest request);

    /** 查询血糖记录 */
    @POST("/health/info/fbgLogList")
    Observable<BaseResponse<FbgLogDataResponse>> fbgLogList(@Body HealthLogListRequest request);

    /** 查询血脂记录 */
    @POST("/health/info/sdbpLogList")
    Observable<BaseResponse<SdbpLogDataResponse>> sdbpLogList(@Body HealthLogListRequest request);

    //查询孕期史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindPregnancyHealthHistoryResponse>> findPregnancyHistoryDetail(@Body FindHistoryRequest request);

    //编辑孕期史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editPregnancyHealthHistory(@Body EditHistoryPregnancyRequest request);

    //查询心脏病史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindMemberDiseaseHealthHistoryResponse>> findMemberDiseaseHistoryDetail(@Body FindHistoryRequest request);

    //编辑心脏病史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editMemberDiseaseHealthHistory(@Body EditMemberDiseaseHistoryRequest request);

    //查询脑血管病史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindOtherDiseaseHealthHistoryResponse>> findOtherDiseaseHistoryDetail(@Body FindHistoryRequest request);

    //编辑脑血管病史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editOtherDiseaseHealthHistory(@Body EditOtherDiseaseHistoryRequest request);

    //查询过敏史史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindOtherAllergyHealthHistoryResponse>> findOtherAllergyHistoryDetail(@Body FindHistoryRequest request);

    //编辑过敏史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editOtherAllergyHealthHistory(@Body EditOtherAllergyHistoryRequest request);

    //查询外伤史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<EditTraumaHealthHistoryResponse>> findTraumaHistoryDetail(@Body FindHistoryRequest request);

    //编辑外伤史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editTraumaHealthHistory(@Body EditTraumaHistoryRequest request);

    //查询手术史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<EditSurgeryHealthHistoryResponse>> findSurgeryHistoryDetail(@Body FindHistoryRequest request);

    //编辑手术史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editSurgeryHealthHistory(@Body EditSurgeryHistoryRequest request);

    //查询肝病史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindLiverHealthHistoryResponse>> findLiverHistoryDetail(@Body FindHistoryRequest request);

    //编辑肝病史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editLiverHealthHistory(@Body EditLiverHistoryRequest request);

    //查询肾病史历史数据
    @POST("/health/info/findHistoryDetail")
    Observable<BaseResponse<FindRenalHealthHistoryResponse>> findRenalHistoryDetail(@Body FindHistoryRequest request);

    //编辑肾病史历史数据
    @POST("/health/info/editHistory")
    Observable<BaseResponse<Boolean>> editRenalHealthHistory(@Body EditRenalHistoryRequest request);

    //完善资料前检查用户健康信息是否填写过并获取填写后的内容
    @POST("/health/info/checkUserHealthInfo")
    Observable<BaseResponse<Object>> checkUserHealthInfo(@Body RequestBody file);

    /********************* 权益会员 *********************/
    //权益组装接口
    /** 获取企业专属权益产品 */
    @GET("/equity/company/exclusive/product")
    Observable<BaseResponse<List<EquityExclusiveResponse>>> getExclusiveProduce(@Query("companyId") String companyId,@Query("userId") String userId);

    /** 获取权益列表 */
    @GET("/equity/order/user")
    Observable<BaseResponse<List<EquityMineResponse>>> getMineProduce(@Query("companyId") String companyId,@Query("userId") String userId);

    /********************* 企业管理 *********************/
    /** 企业列表*/
    @GET("/company/v1/list")
    Observable<BaseResponse<List<CompanyResponse>>> companyList(@Query("phone") String phone);

    /** 更改企业信息*/
    @POST("/company/v1/change")
    Observable<BaseResponse<String>> changeCompany(@Body CompanyReqParam param);

    /********************* 大数据统计数据埋点 *********************/
    /** 大数据统计数据埋点 V2*/
    @POST("/monitor/v1/insert")
    Observable<BaseResponse<Boolean>> addPointV2(@Body List<StatisticsV2Request> request);

    /**
     * startPage and pageSize are primitive ints, so they are always sent, unlike getNoticeList's
     * Integer arguments, which Retrofit omits when null.
     */
    @GET("/notice/search")
    Observable<BaseResponse<InformationSearchResponse>> informationSearch(@Query("keyword") String keyword, @Query("startPage") int startPage, @Query("pageSize") int pageSize);

    /**
     * One path, favOrUnFav, serves both directions; the InformationFavOrNot body is the only input
     * and a Boolean comes back.
     */
    @POST("/favorite/infoDetail/favOrUnFav")
    Observable<BaseResponse<Boolean>> favOrUnFav(@Body InformationFavOrNot request);

    /**
     * Pages through the favourites list with the same startPage and pageSize pair as
     * informationSearch; no user id is among the parameters.
     */
    @GET("/favorite/infoDetail/list")
    Observable<BaseResponse<InformationCollectResponse>> getCollectList(@Query("startPage")int startPage,@Query("pageSize")int pageSize);

}
