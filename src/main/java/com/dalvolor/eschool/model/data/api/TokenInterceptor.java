/*
 * Checks each response body for an errcode of 403 and, when found, fetches a new token in a
 * blocking call using the stored user's id. It stores that token both in the saved user and as the
 * standalone token, then sends the request once more. On a GET the token query parameter is
 * swapped for the new value when it is present. Any other response, including a body that is not
 * JSON, is returned as it came.
 */
package com.dalvolor.eschool.model.data.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvolor.eschool.bean.BaseResult;
import com.dalvolor.eschool.bean.TokenBean;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.Charset;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;

/**
 * 功能描述: token失效(403)时刷新token并重新发起请求
 */
public class TokenInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private Context mContext;

    public TokenInterceptor(Context context) {
        this.mContext = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request always reaches the server once before its body is checked, so a 403 costs
        // two round trips.
        Response response = chain.proceed(request);
        Request.Builder builder = request.newBuilder();
        HttpUrl.Builder httpBuilder = request.url().newBuilder();
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        // Reads from a clone, so the buffered bytes stay unread and the caller can still consume
        // the original body.
        String bodyString = buffer.clone().readString(charset);
        BaseResult baseResult = null;
        try {
            baseResult = new Gson().fromJson(bodyString, BaseResult.class);
        } catch (JsonSyntaxException e) {
            // Not JSON (an error page, say): the response goes on as it came.
        }
        if (baseResult != null && baseResult.getErrcode() == 403) {
            // The first response is thrown away, so its body is closed before the chain is called
            // a second time.
            response.body().close();
            ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
            UserBean user = LocalDataSourceImpl.getInstance().getUser();
            BaseResponse<TokenBean> tokenBean = null;
            if (user != null) {
                // Uses a Call so execute blocks this interceptor thread until the new token
                // arrives; the numeric id is turned into a String by concatenating it with an
                // empty string.
                Call<BaseResponse<com.dalvolor.eschool.bean.TokenBean>> call = apiService.refToken(AppConfig.APP_SECRET, user.getId() + "");
                tokenBean = call.execute().body();
            }
            if (tokenBean != null && tokenBean.getData() != null && tokenBean.getData().getToken() != null) {
                user.setToken(tokenBean.getData().getToken());
                LocalDataSourceImpl.getInstance().saveUserInfo(user);
                LocalDataSourceImpl.getInstance().saveToken(tokenBean.getData().getToken());
                // Only GET URLs are rewritten; for any other method, and whenever the refresh
                // fails or no user is stored, the original request is resent unchanged.
                if ("GET".equals(request.method())) {
                    if (httpBuilder.build().queryParameterNames().contains("token")) {
                        httpBuilder.setQueryParameter("token", tokenBean.getData().getToken());
                    }
                    builder.url(httpBuilder.build());
                }
            }
            // The second response is returned without being checked, so a request is retried at
            // most once even if it gets another 403.
            return chain.proceed(builder.build());
        }
        return response;
    }


}
