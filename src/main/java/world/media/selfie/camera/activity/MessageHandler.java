/*
 * Dispatches messages by their what code to the activity: 0 shows firstItems and 1 shows
 * secondItems, each only when that list is not empty. Other codes are ignored, and handling runs
 * on the looper of the thread that built it.
 */
package world.media.selfie.camera.activity;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    final Main_Activity activity;

    MessageHandler(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if(activity.firstItems.size() > 0){
                    activity.showFirstItems(activity.firstItems);
                }
                break;
            case 1:
                if(activity.secondItems.size() > 0){
                    activity.showSecondItems(activity.secondItems);
                }
                break;
            default:
                break;
        }
    }
}
