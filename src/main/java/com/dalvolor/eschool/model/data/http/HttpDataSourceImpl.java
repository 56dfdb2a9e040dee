/*
 * Gives the rest of the app access to the server API by handing each call straight to the
 * ApiService and returning its result unchanged, with no caching, retry or mapping here. Only one
 * instance exists per process, and the first getInstance call fixes which ApiService it wraps.
 * Most methods return an RxJava Observable of BaseResponse for the caller to subscribe to.
 * refToken instead returns a Retrofit Call, which the caller executes itself.
 */
package com.dalvolor.eschool.model.data.http;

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
import com.dalvolor.eschool.model.data.HttpDataSource;
import com.dalvolor.eschool.model.data.api.ApiService;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;

public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Marked volatile so that double-checked locking in getInstance never lets another thread see
     * a half-built instance.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    private ApiService apiService;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance. The apiService argument is used
     * only on the call that creates the instance, so a later call passing a different ApiService
     * still gets the original one.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared instance so the next getInstance builds a new one around whatever
     * ApiService it is given then. References already handed out keep working with the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<UserBean>> login(String userName, String userPwd, int userType, String deviceID) {
        return apiService.login(userName, userPwd, userType, deviceID);
    }

    @Override
    public Observable<BaseResponse<TokenBean>> getToken(String userId, String deviceID) {
        return apiService.getToken(userId, deviceID);
    }

    /**
     * Unlike its neighbours, this returns a Call rather than an Observable, so the caller can run
     * the token refresh directly, for example blocking, instead of subscribing.
     */
    @Override
    public Call<BaseResponse<TokenBean>> refToken(String userId, String refToken) {
        return apiService.refToken(userId, refToken);
    }

    @Override
    public Observable<BaseResponse<List<AdBean>>> getAdInfo(String token, String deviceID) {
        return apiService.getAdInfo(token, deviceID);
    }

    @Override
    public Observable<BaseResponse<List<InfoTypeBean>>> getInfoType(String userId, String token) {
        return apiService.getInfoType(userId, token);
    }

    @Override
    public Observable<BaseResponse<List<InfoBean>>> getInfoList(String userId, String token, String typeId, int pageIndex) {
        return apiService.getInfoList(userId, token, typeId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<InfoBean>>> getRecommendInfoList(String userId, String token, int number) {
        return apiService.getRecommendInfoList(userId, token, number);
    }

    /**
     * The four int filters are passed through in this exact order. Their meaning and valid ranges
     * are left entirely to ApiService and the server.
     */
    @Override
    public Observable<BaseResponse<EyeRecord>> getEyeRecord(String userId, String token, int dimension, int targetYear, int targetMonth, int patientId) {
        return apiService.getEyeRecord(userId, token, dimension, targetYear, targetMonth, patientId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> addQuestion(String userId, String token, String content) {
        return apiService.addQuestion(userId, token, content);
    }

    /**
     * All fourteen values are forwarded by position, and most of them are Strings. Swapping two of
     * them, such as left and right, would still compile but would send wrong data, so the order
     * must stay matched to ApiService.addEyeReport.
     */
    @Override
    public Observable<BaseResponse<SignResultBean>> addEyeReport(String userId, String token, int type, String left, String right, String leftdiopter,
                                                                 String rightdiopter, String leftaxial, String rightaxial, String remark,
                                                                 int leftvision, int rightvision, int refraction, String strDate) {
        return apiService.addEyeReport(userId, token, type, left, right, leftdiopter, rightdiopter,
                leftaxial, rightaxial, remark, leftvision, rightvision, refraction, strDate);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateUserPwd(String userId, String token, int role, String oldPwd, String newPwd) {
        return apiService.updateUserPwd(userId, token, role, oldPwd, newPwd);
    }

    @Override
    public Observable<BaseResponse<Integer>> isSign(String userId, String token) {
        return apiService.isSign(userId, token);
    }

    @Override
    public Observable<BaseResponse<SignResultBean>> addSign(String userId, String token) {
        return apiService.addSign(userId, token);
    }

    @Override
    public Observable<BaseResponse<SignResultBean>> getUserTotalScore(String userId, String token) {
        return apiService.getUserTotalScore(userId, token);
    }

    @Override
    public Observable<BaseResponse<List<QuestionBean>>> getQuestionList(String userId, String token, int role, int pageIndex) {
        return apiService.getQuestionList(userId, token, role, pageIndex);
    }

    @Override
    public Observable<BaseResponse<QuestionDetailBean>> getQuestionDetail(String userId, String token, String questionId) {
        return apiService.getQuestionDetail(userId, token, questionId);
    }

    @Override
    public Observable<BaseResponse<EyeRecordBean>> getEyeRecordCount(String userId, String token, int patientId) {
        return apiService.getEyeRecordCount(userId, token, patientId);
    }

    @Override
    public Observable<BaseResponse<Integer>> isEyeHasTb(String userId, String token, String dateStr) {
        return apiService.isEyeHasTb(userId, token, dateStr);
    }

    /**
     * The eight eye values are all Strings in left/right pairs. Only their position tells them
     * apart when they are forwarded, so the argument order here must match ApiService.eyeTb.
     */
    @Override
    public Observable<BaseResponse<Boolean>> eyeTb(String userId, String token, String LV, String RV, String LS, String RS, String LC, String RC, String checkTime, String remark) {
        return apiService.eyeTb(userId, token, LV, RV, LS, RS, LC, RC, checkTime, remark);
    }

    /**
     * The role and pageIndex values are forwarded unchanged. Paging is decided by ApiService and
     * the server, not here.
     */
    @Override
    public Observable<BaseResponse<List<SightRecordBean>>> getEyeTbList(String userId, String token, int role, int pageIndex) {
        return apiService.getEyeTbList(userId, token, role, pageIndex);
    }
}
