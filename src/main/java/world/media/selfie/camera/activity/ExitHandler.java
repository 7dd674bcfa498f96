/*
 * Only message 0 does anything: it shows Activity_Exit's shuffledItems when the list holds at
 * least one item.
 */
package world.media.selfie.camera.activity;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	
	final Activity_Exit content;

	ExitHandler(Activity_Exit content) {
		this.content = content;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 0:
			if (content.shuffledItems.size() > 0) {
				content.showItems(content.shuffledItems);
			}
			break;
		}
	}
}
