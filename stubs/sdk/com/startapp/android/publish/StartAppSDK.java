// Stand-in for the StartApp ads SDK's start-up call. It serves no ads.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    /**
     * Arguments ignored; the real init uses them.
     */
    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
