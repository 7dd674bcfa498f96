/*
 * Turns gestures on a HorizontalListView into scrolling and item callbacks. Down and fling go back
 * to the view's own handlers. A scroll adds the drag distance to nextX under the view's lock and
 * asks for a layout. A confirmed tap or a long press finds the child under the finger and reports
 * its adapter position and id.
 */
package world.media.selfie.camera.activity;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final HorizontalListView listView;
	
	GestureListener(HorizontalListView view) {
		listView = view;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		return listView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return listView.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		synchronized(listView){
			// The cast drops the fraction of each step's distance.
			listView.nextX += (int)distanceX;
		}
		listView.requestLayout();
		return true;
	}

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (hitTest(e, child)) {
                if (listView.onItemClickListener != null){
                	// Child i stands for adapter position leftViewIndex + 1 + i, e.g.
                	// leftViewIndex 4 and child 2 give position 7, whose id is also looked up.
                	listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                if (listView.onItemSelectedListener != null){
                	listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                // Only the first child hit is reported, and listeners that are null are skipped.
                break;
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = listView.getChildAt(i);
            if (hitTest(e, child)) {
                if (listView.onItemLongClickListener != null) {
                	listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                break;
            }
        }
    }


    /**
     * Compares raw screen coordinates with the child's on-screen rectangle, so scroll offsets need
     * no conversion; Rect.contains treats right and bottom as outside.
     */
    private boolean hitTest(MotionEvent event, View child) {
        Rect viewRect = new Rect();
        int[] childPosition = new int[2];
        child.getLocationOnScreen(childPosition);
        int left = childPosition[0];
        int right = left + child.getWidth();
        int top = childPosition[1];
        int bottom = top + child.getHeight();
        viewRect.set(left, top, right, bottom);
        return viewRect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
