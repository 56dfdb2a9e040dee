/*
 * Assembles the data repository: it creates the Retrofit ApiService, wraps it in the HTTP data
 * source, and passes that with the local data source to DataSourceRepository.getInstance.
 * AppViewModelFactory calls it when creating its instance.
 */
package com.dalvolor.eschool.app;

import com.dalvolor.eschool.model.DataSourceRepository;
import com.dalvolor.eschool.model.data.api.ApiService;
import com.dalvolor.eschool.model.data.api.RetrofitClient;
import com.dalvolor.eschool.model.data.http.HttpDataSourceImpl;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;

/**
 * 注入全局的数据源
 */
public class AppDataDourceInjection {

    public static DataSourceRepository provideRepository() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        //网络API服务
        HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        return DataSourceRepository.getInstance(httpDataSource, LocalDataSourceImpl.getInstance());

    }
}
