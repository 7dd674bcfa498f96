package world.media.selfie.camera.activity;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

/**
 * Only c() acts; a(int) and a() do nothing.
 */
class AdCloseListener2 extends a_2 {
	final Main_Activity activity;

	AdCloseListener2(Main_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int i) {
	}

	@Override
	public void a() {
	}

	// Opens the camera screen once the ad is done
	@Override
	public void c() {
		// Both checks must pass, and onCameraOpened runs only after the activity start is
		// requested.
		if (activity.shouldOpenCamera()) {
			if (activity.canOpenCamera()) {
				activity.startActivity(new Intent(activity,
						Camera_Main.class));
				activity.onCameraOpened();
			}
		}
	}
}
