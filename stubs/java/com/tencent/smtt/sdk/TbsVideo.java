// Stand-in for Tencent X5 (TBS) TbsVideo, which no registry serves: videos go to the system's
// video player (ACTION_VIEW of type video/*).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TbsVideo {

    /** Whether some installed activity plays videos. */
    public static boolean canUseTbsPlayer(Context context) {
        Intent player = new Intent(Intent.ACTION_VIEW).setType("video/*");
        return !context.getPackageManager().queryIntentActivities(player, 0).isEmpty();
    }

    public static void openVideo(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(url), "video/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
