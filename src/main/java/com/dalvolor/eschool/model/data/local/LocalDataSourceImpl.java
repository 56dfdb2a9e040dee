/*
 * Saves the login session in the app's shared preferences through SPUtils and reads it back. Each
 * value is stored under a fixed key, the user name's key includes the role, and the UserBean is
 * stored as a Gson JSON string. Like the HTTP source, it keeps one process-wide instance using
 * double-checked locking.
 */
package com.dalvolor.eschool.model.data.local;

import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.model.data.LocalDataSource;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {
    private static volatile LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName, int role) {
        // The key includes the role, so role 2 is stored under "UserNameType_2". Each role
        // remembers its own name, and getUserName must be called with the same role to read it
        // back.
        String keyStr = "UserNameType_" + role;
        SPUtils.getInstance().put(keyStr, userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    @Override
    public void saveUserId(String userId) {
        SPUtils.getInstance().put("user_id", userId);
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put("user_token", token);
    }

    @Override
    public void saveUserInfo(UserBean userInfo) {
        // Stored as JSON text because preferences hold only simple values. getUser parses it back,
        // so UserBean fields must survive a Gson round trip.
        SPUtils.getInstance().put("user_info", new Gson().toJson(userInfo));
    }

    @Override
    public void saveRoleCode(int roleCode) {
        SPUtils.getInstance().put("user_role_code", roleCode);
    }

    @Override
    public String getUserName(int roleCode) {
        String keyStr = "UserNameType_" + roleCode;
        return SPUtils.getInstance().getString(keyStr);
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("user_token");
    }

    @Override
    public String getUserId() {
        return SPUtils.getInstance().getString("user_id");
    }

    @Override
    public UserBean getUser() {
        return new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserBean.class);
    }

    @Override
    public int getRoleCode() {
        // If saveRoleCode was never called, this returns whatever default SPUtils.getInt uses.
        return SPUtils.getInstance().getInt("user_role_code");
    }
}
