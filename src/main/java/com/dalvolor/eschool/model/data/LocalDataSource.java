package com.dalvolor.eschool.model.data;

import com.dalvolor.eschool.bean.UserBean;

/**
 * 功能描述: 本地数据源
 */
public interface LocalDataSource {
    /**
     * 保存用户名
     *
     * @param userName
     */
    void saveUserName(String userName, int roleCode);

    /**
     * 保存密码
     *
     * @param password
     */
    void savePassword(String password);

    /**
     * 保存用户id
     *
     * @param userId
     */
    void saveUserId(String userId);

    /**
     * 获取登录的用户名
     *
     * @param roleCode
     * @return
     */
    String getUserName(int roleCode);

    /**
     * 获取登录的密码
     *
     * @return
     */
    String getPassword();

    /**
     * 保存token
     *
     * @param token
     */
    void saveToken(String token);

    /**
     * 保存当前登录用户的信息
     *
     * @param user
     */
    void saveUserInfo(UserBean user);

    /**
     * 保存标识
     *
     * @param roleCode
     */
    void saveRoleCode(int roleCode);

    /**
     * 获取当前登录用户的token
     *
     * @return
     */
    String getToken();

    /**
     * 获取当前登录用户的id
     *
     * @return
     */
    String getUserId();

    /**
     * 获取当前登录用户
     *
     * @return
     */
    UserBean getUser();

    /**
     * 获取保存的身份标识
     *
     * @return
     */
    int getRoleCode();

}
