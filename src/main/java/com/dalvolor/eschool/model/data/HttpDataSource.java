package com.dalvolor.eschool.model.data;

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

/**
 * 功能描述: 网络接口数据源
 */
public interface HttpDataSource {

    /**
     * 登录
     *
     * @param user_name
     * @param user_pwd
     * @param role_code
     * @param app_secret
     * @return
     */
    Observable<BaseResponse<UserBean>> login(String user_name, String user_pwd,
                                             int role_code, String app_secret);

    /**
     * 获取token
     *
     * @param app_secret
     * @param user_id
     * @return
     */
    Observable<BaseResponse<TokenBean>> getToken(String app_secret, String user_id);

    /**
     * 刷新token
     *
     * @param app_secret
     * @param user_id
     * @return
     */
    Call<BaseResponse<TokenBean>> refToken(String app_secret, String user_id);

    /**
     * 广告
     *
     * @param token
     * @param user_id
     * @return
     */
    Observable<BaseResponse<List<AdBean>>> getAdInfo(String token, String user_id);

    /**
     * 资讯类型
     *
     * @param token
     * @param user_id
     * @return
     */
    Observable<BaseResponse<List<InfoTypeBean>>> getInfoType(String token, String user_id);

    /**
     * 资讯列表
     *
     * @param token
     * @param user_id
     * @param classify_id
     * @param page
     * @return
     */
    Observable<BaseResponse<List<InfoBean>>> getInfoList(String token,
                                                         String user_id,
                                                         String classify_id,
                                                         int page);

    /**
     * 推荐资讯
     *
     * @param token
     * @param user_id
     * @param page
     * @return
     */
    Observable<BaseResponse<List<InfoBean>>> getRecommendInfoList(String token,
                                                                  String user_id,
                                                                  int page);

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
    Observable<BaseResponse<EyeRecord>> getEyeRecord(String token, String user_id, int role_code, int year,
                                                     int month, int day);

    /**
     * 提交反馈
     *
     * @param token
     * @param user_id
     * @param content
     * @return
     */
    Observable<BaseResponse<Boolean>> addQuestion(String token, String user_id, String content);


    /**
     * @param token
     * @param user_id
     * @param role_code
     * @param city_id
     * @param town_id
     * @param school_id
     * @param class_type
     * @param grade_code
     * @param class_id
     * @param class_name
     * @param year
     * @param month
     * @param day
     * @param eye_record
     * @return
     */
    Observable<BaseResponse<SignResultBean>> addEyeReport(String token,
                                                          String user_id,
                                                          int role_code,
                                                          String city_id,
                                                          String town_id,
                                                          String school_id,
                                                          String class_type,
                                                          String grade_code,
                                                          String class_id,
                                                          String class_name,
                                                          int year,
                                                          int month,
                                                          int day,
                                                          String eye_record);

    /**
     * 修改密码
     *
     * @param token
     * @param user_id
     * @param role_code
     * @param user_old_pwd
     * @param user_pwd
     * @return
     */
    Observable<BaseResponse<Boolean>> updateUserPwd(String token, String user_id, int role_code, String user_old_pwd, String user_pwd);

    /**
     * 判断是否已签到
     *
     * @param token
     * @param user_id
     * @return
     */
    Observable<BaseResponse<Integer>> isSign(String token, String user_id);

    /**
     * 签到
     *
     * @param token
     * @param user_id
     * @return
     */
    Observable<BaseResponse<SignResultBean>> addSign(String token, String user_id);

    /**
     * 获取当前用户的金币总数
     *
     * @param token
     * @param user_id
     * @return
     */
    @GET("Api/Sign/userCountScore")
    Observable<BaseResponse<SignResultBean>> getUserTotalScore(String token, String user_id);

    /**
     * 分页获取用户反馈列表
     *
     * @param token
     * @param user_id
     * @param page
     * @param page_size
     * @return
     */
    Observable<BaseResponse<List<QuestionBean>>> getQuestionList(String token, String user_id,
                                                                 int page, int page_size);

    /**
     * 反馈详情
     *
     * @param token
     * @param user_id
     * @param question_id
     * @return
     */
    Observable<BaseResponse<QuestionDetailBean>> getQuestionDetail(String token, String user_id, String question_id);

    /**
     * 上传记录部分
     *
     * @param token
     * @param user_id
     * @param role_code
     * @return
     */
    Observable<BaseResponse<EyeRecordBean>> getEyeRecordCount(String token, String user_id, int role_code);

    /**
     * 判断当前视力筛查
     *
     * @param token
     * @param user_id
     * @param role_code
     * @return
     */
    Observable<BaseResponse<Integer>> isEyeHasTb(String token, String user_id, String role_code);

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
    Observable<BaseResponse<Boolean>> eyeTb(String token, String user_id, String city_id, String town_id,
                                            String school_id, String class_type, String grade_code,
                                            String class_id, String left_eyesight, String right_eyesight);

    /**
     * 分页获取正在筛查的学生的记录
     *
     * @param token
     * @param user_id
     * @param page
     * @param page_size
     * @return
     */
    Observable<BaseResponse<List<SightRecordBean>>> getEyeTbList(String token, String user_id,
                                                                 int page, int page_size);
}
