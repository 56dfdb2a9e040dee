/*
 * Verifies token renewal from the app's side. A token is fetched directly with the app secret
 * after login, which supersedes the saved one. Opening the report screen must then end with a
 * third token, saved both as the token and on the stored user, and with the report's total on
 * screen.
 */
package com.dalvolor.eschool.model.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.dalvolor.eschool.AppTestBase;
import com.dalvolor.eschool.Host;
import com.dalvolor.eschool.bean.UserBean;
import com.dalvolor.eschool.config.AppConfig;
import com.dalvolor.eschool.model.data.local.LocalDataSourceImpl;
import com.dalvolor.eschool.ui.eyehelp.EyesTotalReportActivity;
import com.dalvolor.eschool.databinding.ActivityEyesTotalReportBinding;

import org.junit.Test;

public class TokenInterceptorTest extends AppTestBase {
    @Test
    public void supersededTokenIsRenewedSavedAndTheRequestRepeated() {
        UserBean user = loggedIn("xs001", "123456", 1);
        // The direct token request uses the logged-in user's id, so the report's requests start
        // with a token the server has already replaced.
        String newer = RetrofitClient.getInstance().create(ApiService.class)
                .getToken(AppConfig.APP_SECRET, user.getId() + "").blockingFirst().getData().getToken();
        EyesTotalReportActivity report = (EyesTotalReportActivity) host.start(EyesTotalReportActivity.class);
        ActivityEyesTotalReportBinding binding = bindingOf(report);
        // Polls until the view model holds the eye counts, which only a request that got past the
        // renewal can set.
        until(() -> binding.getViewModel().eyeCount.get() != null);
        String saved = LocalDataSourceImpl.getInstance().getToken();
        // The saved token must differ from both earlier ones, so the app itself obtained a new one
        // rather than keeping either.
        assertNotEquals(user.getToken(), saved);
        assertNotEquals(newer, saved);
        assertEquals(saved, LocalDataSourceImpl.getInstance().getUser().getToken());
        assertNotNull(withText(report.getWindow().getDecorView(), binding.getViewModel().eyeCount.get().getTotal()));
    }
}
