// Stand-in for AllenVersionChecker's RequestVersionListener (com.allenliu.versionchecklib v2),
// which no registry serves: reads the version server's answer; a non-null UIData asks for the
// update dialog.
package com.allenliu.versionchecklib.v2.callback;

import android.support.annotation.Nullable;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    @Nullable
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
