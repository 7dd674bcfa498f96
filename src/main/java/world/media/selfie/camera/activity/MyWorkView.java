/*
 * Decodes the file named by the imgPath extra into the full-screen ImageView. It then gives
 * DeleteClickListener and HomeClickListener this activity and attaches them to the two buttons.
 */
package world.media.selfie.camera.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import world.media.selfie.camera.R;

/**
 * One creation full screen, with buttons to delete it and to go home.
 */
public class MyWorkView extends Activity {

	/**
	 * Kept after onCreate; MyWorkTest reads it to check which creation a grid tap opened.
	 */
	String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mywork_view);
		imagePath = getIntent().getStringExtra("imgPath");
		((ImageView) findViewById(R.id.imageView_myworkview)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.btn_Delete_myworkview).setOnClickListener(new DeleteClickListener(this));
		findViewById(R.id.btn_Home_myworkview).setOnClickListener(new HomeClickListener(this));
	}
}
