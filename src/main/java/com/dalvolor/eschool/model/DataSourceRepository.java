/*
 * Acts as the single entry point to app data by passing every call to one of two delegates. Each
 * remote call returns the HttpDataSource result unchanged, and each save or read of stored values
 * goes to the LocalDataSource. Neither path converts, caches or retries anything. Only one
 * instance exists per process: the first getInstance call fixes both delegates, and
 * destroyInstance clears them so the next getInstance call can supply new ones. Because the class
 * implements both interfaces, it has two getToken overloads: one fetches a token from the server
 * and the other reads the stored one.
 */
package com.dalvolor.eschool.model;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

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
import com.dalvolor.eschool.model.data.LocalDataSource;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.Call;

/**
 * 功能描述: 数据仓库
 */
public class DataSourceRepository
        extends BaseModel
        implements HttpDataSource, LocalDataSource {
    //    使用volatile修饰的变量，每次使用它时都会去重新从主内存中重新读一遍，获取的是最新的数据值。
    private static volatile DataSourceRepository INSTANCE = null;

    /**
     * Target of every method that returns an Observable or a Call; the arguments go through in the
     * same order.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Target of every save and get method that reads or writes stored login state.
     */
    private final LocalDataSource mLocalDataSource;


    /**
     * Private, so getInstance is the only way to build one.
     */
    private DataSourceRepository(@NonNull HttpDataSource httpDataSource,
                                 @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * The arguments are used only on the call that creates the instance; once one exists they are
     * ignored, so passing other sources has no effect until destroyInstance runs.
     */
    public static DataSourceRepository getInstance(HttpDataSource httpDataSource,
                                                   LocalDataSource localDataSource) {
        // The unlocked check avoids taking the lock on every call after creation, and the second
        // check inside the lock stops two threads that both saw null from each building an
        // instance.
        if (INSTANCE == null) {
            synchronized (DataSourceRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataSourceRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // The next getInstance call builds a fresh repository from its own arguments, while
        // callers that kept the old reference go on using the old delegates.
        INSTANCE = null;
    }

    /**
     * 登录
     *
     * @param userName
     * @param pwd
     * @param roleCode
     * @param appSecret
     * @return
     */
    @Override
    public Observable<BaseResponse<UserBean>> login(String userName, String pwd, int roleCode, String appSecret) {
        return mHttpDataSource.login(userName, pwd, roleCode, appSecret);
    }

    /**
     * 获取token
     *
     * @param appSecret
     * @param uid
     * @return
     */
    @Override
    public Observable<BaseResponse<TokenBean>> getToken(String appSecret, String uid) {
        // Network overload with two arguments; the no-argument getToken below reads the stored
        // token instead.
        return mHttpDataSource.getToken(appSecret, uid);
    }

    /**
     * 刷新token
     *
     * @param appSecret
     * @param uid
     * @return
     */
    @Override
    public Call<BaseResponse<TokenBean>> refToken(String appSecret, String uid) {
        // Returns a Call rather than an Observable, so no request is sent until the caller runs
        // execute or enqueue on it.
        return mHttpDataSource.refToken(appSecret, uid);
    }

    /**
     * 广告
     *
     * @param token
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<AdBean>>> getAdInfo(String token, String userId) {
        return mHttpDataSource.getAdInfo(token, userId);
    }

    /**
     * 资讯类型
     *
     * @param token
     * @param uid
     * @return
     */
    @Override
    public Observable<BaseResponse<List<InfoTypeBean>>> getInfoType(String token, String uid) {
        return mHttpDataSource.getInfoType(token, uid);
    }

    /**
     * 资讯列表
     *
     * @param token
     * @param uid
     * @param classifyId
     * @param page
     * @return
     */
    @Override
    public Observable<BaseResponse<List<InfoBean>>> getInfoList(String token, String uid, String classifyId, int page) {
        return mHttpDataSource.getInfoList(token, uid, classifyId, page);
    }

    /**
     * 推荐资讯
     *
     * @param token
     * @param userId
     * @param page
     * @return
     */
    @Override
    public Observable<BaseResponse<List<InfoBean>>> getRecommendInfoList(String token, String userId, int page) {
        return mHttpDataSource.getRecommendInfoList(token, userId, page);
    }

    @Override
    public Observable<BaseResponse<EyeRecord>> getEyeRecord(String token, String userId, int roleCode, int year, int month, int day) {
        // The year, month and day are sent as three separate ints, the same split that
        // addEyeReport uses when a record is submitted.
        return mHttpDataSource.getEyeRecord(token, userId, roleCode, year, month, day);
    }

    /**
     * 提交反馈
     *
     * @param token
     * @param userId
     * @param content
     * @return
     */
    @Override
    public Observable<BaseResponse<Boolean>> addQuestion(String token, String userId, String content) {
        return mHttpDataSource.addQuestion(token, userId, content);
    }

    @Override
    public Observable<BaseResponse<SignResultBean>> addEyeReport(String token, String userId, int roleCode, String cityId, String townId, String schoolId, String classType, String gradeCode, String classId, String className, int year, int month, int day, String eyeRecord) {
        // Forwards fourteen arguments by position, many of them Strings, so swapping two of them
        // still compiles but sends the values under the wrong query names.
        return mHttpDataSource.addEyeReport(token, userId, roleCode, cityId, townId, schoolId, classType, gradeCode, classId, className, year, month, day, eyeRecord);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateUserPwd(String token, String userId, int roleCode, String oldPwd, String pwd) {
        return mHttpDataSource.updateUserPwd(token, userId, roleCode, oldPwd, pwd);
    }

    @Override
    public Observable<BaseResponse<Integer>> isSign(String token, String userId) {
        return mHttpDataSource.isSign(token, userId);
    }

    @Override
    public Observable<BaseResponse<SignResultBean>> addSign(String token, String userId) {
        return mHttpDataSource.addSign(token, userId);
    }

    @Override
    public Observable<BaseResponse<SignResultBean>> getUserTotalScore(String token, String userId) {
        return mHttpDataSource.getUserTotalScore(token, userId);
    }

    @Override
    public Observable<BaseResponse<List<QuestionBean>>> getQuestionList(String token, String userId, int page, int pageSize) {
        return mHttpDataSource.getQuestionList(token, userId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<QuestionDetailBean>> getQuestionDetail(String token, String userId, String qid) {
        return mHttpDataSource.getQuestionDetail(token, userId, qid);
    }

    @Override
    public Observable<BaseResponse<EyeRecordBean>> getEyeRecordCount(String token, String userId, int roleCode) {
        return mHttpDataSource.getEyeRecordCount(token, userId, roleCode);
    }

    @Override
    public Observable<BaseResponse<Integer>> isEyeHasTb(String token, String userId, String uid) {
        return mHttpDataSource.isEyeHasTb(token, userId, uid);
    }

    @Override
    public Observable<BaseResponse<Boolean>> eyeTb(String token, String userId, String cityId, String townId, String schoolId, String classType, String gradeCode, String classId, String lf, String rt) {
        return mHttpDataSource.eyeTb(token, userId, cityId, townId, schoolId, classType, gradeCode, classId, lf, rt);
    }

    @Override
    public Observable<BaseResponse<List<SightRecordBean>>> getEyeTbList(String token, String userId, int page, int pageSize) {
        return mHttpDataSource.getEyeTbList(token, userId, page, pageSize);
    }

    @Override
    public void saveUserName(String userName, int roleCode) {
        // Both saving and reading the user name take a role code; how the local source uses it is
        // left to that source.
        mLocalDataSource.saveUserName(userName, roleCode);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public void saveUserId(String userId) {
        mLocalDataSource.saveUserId(userId);
    }

    /**
     * 获取登录的用户名
     *
     * @param roleCode
     * @return
     */
    @Override
    public String getUserName(int roleCode) {
        return mLocalDataSource.getUserName(roleCode);
    }

    /**
     * 获取登录的密码
     *
     * @return
     */
    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * 保存token
     *
     * @param token
     */
    @Override
    public void saveToken(String token) {
        // UserBean carries its own token too, and TokenInterceptor updates that copy and this
        // stored token together, so code that saves one should keep the other in step.
        mLocalDataSource.saveToken(token);
    }

    @Override
    public void saveUserInfo(UserBean user) {
        mLocalDataSource.saveUserInfo(user);
    }

    @Override
    public void saveRoleCode(int roleCode) {
        mLocalDataSource.saveRoleCode(roleCode);
    }

    /**
     * 获取当前登录用户的token
     *
     * @return
     */
    @Override
    public String getToken() {
        // Reads the stored token without a network call, unlike the two-argument overload above.
        return mLocalDataSource.getToken();
    }

    /**
     * 获取当前登录用户的id
     *
     * @return
     */
    @Override
    public String getUserId() {
        return mLocalDataSource.getUserId();
    }

    @Override
    public UserBean getUser() {
        return mLocalDataSource.getUser();
    }

    /**
     * 获取保存的身份标识
     *
     * @return
     */
    @Override
    public int getRoleCode() {
        // Returns the role code saved through saveRoleCode, which is also the int passed as
        // roleCode to login, getEyeRecord and addEyeReport.
        return mLocalDataSource.getRoleCode();
    }
}
