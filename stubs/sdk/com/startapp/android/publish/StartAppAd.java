// Stand-in for the StartApp ads SDK's StartAppAd. No ad ever loads or shows.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
