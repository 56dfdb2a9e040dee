/*
 * Declares the server endpoints as Retrofit methods, each an HTTP GET whose arguments are sent as
 * named query parameters in the URL. Paths are relative and resolve against the base URL of the
 * Retrofit instance that builds the proxy; TokenInterceptor gets one through RetrofitClient. Most
 * methods return an Observable, which sends nothing until it is subscribed; refToken returns a
 * Call so the interceptor can run it synchronously. Every call except login and the two token
 * calls sends a token query parameter. On a 403 error code the interceptor replaces that parameter
 * and sends the request again, while login and getToken are resent unchanged.
 */
package com.dalvolor.eschool.model.data.api;

import com.dalvolor.eschool.bean.AdBean;
import com.dalvolor.eschool.bean.EyeRecord;
import com.dalvolor.eschool.bean.EyeRecordBean;
import com.dalvolor.eschool.bean.InfoBean;
import com.dalvolor.eschool.bean.InfoTypeBean;
import com.dalvolor.eschool.bean.QuestionBean;
import com.dalvolor.eschool.bean.QuestionDetailBean;
import com.dalvolor.eschool.bean.SightRecordBean;
import com.dalvolor.eschool.bean.SignResultBean;
import com.dalvolor.eschool.bean.TokenBean;
import com.dalvolor.eschool.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能描述: api接口
 */
public interface ApiService {
    /**
     * 登录
     *
     * @param user_name
     * @param user_pwd
     * @param role_code
     * @param app_secret
     * @return
     */
    @GET("Api/User/userLogin")
    Observable<BaseResponse<UserBean>> login(@Query("user_name") String user_name,
                                             @Query("user_pwd") String user_pwd,
                                             @Query("role_code") int role_code,
                                             @Query("app_secret") String app_secret);

    /**
     * 获取token
     *
     * @param app_secret
     * @param user_id
     * @return
     */
    @GET("Api/Auth/getToken")
    Observable<BaseResponse<TokenBean>> getToken(@Query("app_secret") String app_secret,
                                                 @Query("user_id") String user_id);

    /**
     * 刷新token
     *
     * @param app_secret
     * @param user_id
     * @return
     */
    @GET("Api/Auth/getToken")
    Call<BaseResponse<TokenBean>> refToken(@Query("app_secret") String app_secret,
                                                  @Query("user_id") String user_id);

    /**
     * 广告
     *
     * @param token
     * @param user_id
     * @return
     */
    @GET("Api/Ad/adList")
    Observable<BaseResponse<List<AdBean>>> getAdInfo(@Query("token") String token, @Query("user_id") String user_id);

    /**
     * 资讯类型
     *
     * @param token
     * @param user_id
     * @return
     */
    @GET("Api/Info/infoClassifyList")
    Observable<BaseResponse<List<InfoTypeBean>>> getInfoType(@Query("token") String token, @Query("user_id") String user_id);

    /**
     * 资讯列表
     *
     * @param token
     * @param user_id
     * @param classify_id
     * @param page
     * @return
     */
    @GET("Api/Info/classifyInfoList")
    Observable<BaseResponse<List<InfoBean>>> getInfoList(@Query("token") String token,
                                                         @Query("user_id") String user_id,
                                                         @Query("classify_id") String classify_id,
                                                         @Query("page") int page);

    /**
     * 推荐资讯
     *
     * @param token
     * @param user_id
     * @param page
     * @return
     */
    @GET("Api/Info/infoRecommendList")
    Observable<BaseResponse<List<InfoBean>>> getRecommendInfoList(@Query("token") String token,
                                                                  @Query("user_id") String user_id,
                                                                  @Query("page") int page);

    /**
     * 获取上传记录
     *
     * @param token
     * @param user_id
     * @param role_code
     * @param year
     * @param month
     * @return
     */
    @GET("Api/Uploadeyereport/searchEyeRecord")
    Observable<BaseResponse<EyeRecord>> getEyeRecord(@Query("token") String token,
                                                     @Query("user_id") String user_id,
                                                     @Query("role_code") int role_code,
                                                     @Query("year") int year,
                                                     @Query("month") int month,
                                                     @Query("day") int day);

    /**
     * Sends free-text feedback as the content query parameter. Retrofit URL-encodes it, so spaces
     * and non-ASCII text arrive intact, and a null content leaves the parameter out of the URL.
     * The Boolean in the response is the server's answer on whether the item was added. Items
     * submitted this way are read back one page at a time through getQuestionList and one at a
     * time through getQuestionDetail. Because the request is a GET, the whole text travels in the
     * URL rather than in a request body, so its length is bounded by whatever URL length the
     * client and server accept.
     */
    @GET("Api/Question/addQuestion")
    Observable<BaseResponse<Boolean>> addQuestion(@Query("token") String token,
                                                  @Query("user_id") String user_id,
                                                  @Query("content") String content);


    /**
     * Submits one eye report. The date goes as three ints, year, month and day, which is the same
     * triple getEyeRecord takes to look records up, while eye_record travels as a single String.
     * The school location (city, town, school, class type, grade code, class id and class name) is
     * sent as separate Strings. Any of them that is null is dropped from the URL rather than sent
     * empty, but the ints are always sent. The order of the fourteen parameters matches
     * HttpDataSource.addEyeReport, and the repository forwards them by position. The result is a
     * SignResultBean, the same type addSign and getUserTotalScore return.
     */
    @GET("Api/Uploadeyereport/addEyeReport")
    Observable<BaseResponse<SignResultBean>> addEyeReport(@Query("token") String token,
                                                          @Query("user_id") String user_id,
                                                          @Query("role_code") int role_code,
                                                          @Query("city_id") String city_id,
                                                          @Query("town_id") String town_id,
                                                          @Query("school_id") String school_id,
                                                          @Query("class_type") String class_type,
                                                          @Query("grade_code") String grade_code,
                                                          @Query("class_id") String class_id,
                                                          @Query("class_name") String class_name,
                                                          @Query("year") int year,
                                                          @Query("month") int month,
                                                          @Query("day") int day,
                                                          @Query("eye_record") String eye_record);

    /**
     * 修改用户密码
     *
     * @param token
     * @param user_id
     * @param role_code
     * @param user_old_pwd
     * @param user_pwd
     * @return
     */
    @GET("Api/User/updateUserPwd")
    Observable<BaseResponse<Boolean>> updateUserPwd(@Query("token") String token,
                                                    @Query("user_id") String user_id,
                                                    @Query("role_code") int role_code,
                                                    @Query("user_old_pwd") String user_old_pwd,
                                                    @Query("user_pwd") String user_pwd);

    /**
     * 判断是否已签到
     *
     * @param token
     * @param user_id
     * @return
     */
    @GET("Api/Sign/isSign")
    Observable<BaseResponse<Integer>> isSign(@Query("token") String token,
                                             @Query("user_id") String user_id);

    /**
     * 签到
     *
     * @param token
     * @param user_id
     * @return
     */
    @GET("Api/Sign/addSign")
    Observable<BaseResponse<SignResultBean>> addSign(@Query("token") String token,
                                                     @Query("user_id") String user_id);

    /**
     * 获取当前用户的金币总数
     *
     * @param token
     * @param user_id
     * @return
     */
    @GET("Api/Sign/userCountScore")
    Observable<BaseResponse<SignResultBean>> getUserTotalScore(@Query("token") String token,
                                                               @Query("user_id") String user_id);


    /**
     * 分页获取用户反馈列表
     *
     * @param token
     * @param user_id
     * @param page
     * @param page_size
     * @return
     */
    @GET("Api/Question/pageQuestionList")
    Observable<BaseResponse<List<QuestionBean>>> getQuestionList(@Query("token") String token,
                                                                 @Query("user_id") String user_id,
                                                                 @Query("page") int page,
                                                                 @Query("page_size") int page_size);

    /**
     * 问题详情  不分页
     *
     * @param token
     * @param user_id
     * @param question_id
     * @return
     */
    @GET("Api/Question/questiondetail")
    Observable<BaseResponse<QuestionDetailBean>> getQuestionDetail(@Query("token") String token,
                                                                 @Query("user_id") String user_id,
                                                                 @Query("question_id") String question_id);

    /**
     * 上传记录部分
     *
     * @param token
     * @param user_id
     * @param role_code
     * @return
     */
    @GET("Api/Uploadeyereport/eyeRecordCount")
    Observable<BaseResponse<EyeRecordBean>> getEyeRecordCount(@Query("token") String token,
                                                              @Query("user_id") String user_id,
                                                              @Query("role_code") int role_code);

    /**
     * 判断是否有视力筛查
     *
     * @param token
     * @param user_id
     * @param role_code
     * @return
     */
    @GET("Api/EyeTb/isEyeHasTb")
    Observable<BaseResponse<Integer>> isEyeHasTb(@Query("token") String token,
                                                 @Query("user_id") String user_id,
                                                 @Query("role_code") String role_code);

    /**
     * 视力筛查
     *
     * @param token
     * @param user_id
     * @param city_id
     * @param town_id
     * @param school_id
     * @param class_type
     * @param grade_code
     * @param class_id
     * @param left_eyesight
     * @param right_eyesight
     * @return
     */
    @GET("Api/EyeTb/eyeTb")
    Observable<BaseResponse<Boolean>> eyeTb(@Query("token") String token,
                                            @Query("user_id") String user_id,
                                            @Query("city_id") String city_id,
                                            @Query("town_id") String town_id,
                                            @Query("school_id") String school_id,
                                            @Query("class_type") String class_type,
                                            @Query("grade_code") String grade_code,
                                            @Query("class_id") String class_id,
                                            @Query("left_eyesight") String left_eyesight,
                                            @Query("right_eyesight") String right_eyesight);

    /**
     * 视力筛查记录
     *
     * @param token
     * @param user_id
     * @param page
     * @param page_size
     * @return
     */
    @GET("Api/EyeTb/eyeTbList")
    Observable<BaseResponse<List<SightRecordBean>>> getEyeTbList(@Query("token") String token,
                                                                 @Query("user_id") String user_id,
                                                                 @Query("page") int page,
                                                                 @Query("page_size") int page_size);


    /**
     * Posts an answer to an existing item, which is picked by question_id, the same id
     * getQuestionDetail takes. The answer text goes in the content query parameter, which Retrofit
     * URL-encodes and leaves out when it is null. Because it sends a token parameter, a 403 reply
     * makes TokenInterceptor rewrite that token and send the request once more. That resend
     * happens at the HTTP level, so the Observable sees only the second response. Like every other
     * call here, nothing is sent until the Observable is subscribed.
     */
    @GET("Api/Question/addAnswer")
    Observable<BaseResponse<List<InfoBean>>> addAnswer(@Query("token") String token,
                                                       @Query("user_id") String user_id,
                                                       @Query("question_id") String question_id,
                                                       @Query("content") String content);

}
