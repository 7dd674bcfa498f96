/*
 * Keeps app-wide values in static fields, so every screen in the process reads and writes the same
 * copies. Nothing here resets them; isOnline is the only method.
 */
package world.media.selfie.camera.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the screens share: the app's names, the capture folders and file names, and the
 * pictures handed from the camera to the result screen.
 */
public class Constant {

	// Package name and app name, set by Camera_Main.
	public static String packageName;
	public static String appName;

	// The last capture after mirrorAndRotate, and whether one was made.
	public static Bitmap capturedBitmap;
	public static boolean isCaptured = false;

	// Folder under external storage for the raw camera JPEG.
	public static String captureFolderName = "SelfieCamera";

	// Folder under the public Pictures directory that holds the creations.
	public static String folderName = "Selfie Camera";

	// Name of the current capture in folderName, set by PictureSaveCallback.
	public static String imageName = "";

	// Read by Result_Main when no capture of imageName exists.
	public static String tempFileName = "temp.jpg";

	// The picture shown on the result screen, and its turned copy.
	public static Bitmap resultBitmap;
	public static Bitmap rotatedBitmap;
	public static boolean isRotated = false;

	/**
	 * True when the connectivity service reports a connected network.
	 */
	public static boolean isOnline(Context context) {
		// Returns false when either the service or the active network is null, so a missing one
		// means offline rather than an exception.
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
