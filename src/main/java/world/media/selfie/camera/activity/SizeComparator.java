/*
 * Orders camera sizes by width alone, ascending, so sizes of equal width compare equal whatever
 * their heights. Passing anything but a Camera.Size throws ClassCastException.
 */
package world.media.selfie.camera.activity;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeComparator implements Comparator {

	final Camera_Main activity;

	public SizeComparator(Camera_Main activity) {
		this.activity = activity;
	}

	public int compareWidth(final Camera.Size f1, final Camera.Size f2) {
		return f1.width == f2.width ? 0
				: (f1.width > f2.width ? 1 : -1);
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		return compareWidth((Camera.Size) arg0, (Camera.Size) arg1);
	}
}
