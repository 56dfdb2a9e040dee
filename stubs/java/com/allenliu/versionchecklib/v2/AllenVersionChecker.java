// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib v2), which no registry serves:
// the entry to a version check, requestVersion().setRequestUrl(url).request(listener).executeMission(context).
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }
}
