/*
 * Reads a case index from its starting intent, shows that case's image from images and passes the
 * same index on to Best5 when the question button is pressed.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Shows the image of the case at index "position" (0 to 4, the list's order) and opens its
 * question in Best5 under the "imageid" extra.
 */
public class Viewer extends Activity {

	/** Each case's image, by index; Answer uses it too. */
	static final int[] images = {R.drawable.sample_1, R.drawable.sample_2,
			R.drawable.sample_12, R.drawable.sample_38, R.drawable.sample_48};
	/**
	 * Kept in a field so the listener, which runs after onCreate has returned, passes on the index
	 * this screen was opened with.
	 */
	private int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewerlo);

		// The intent must carry a "position" from 0 to images.length - 1, as MyListView sends; any
		// other index makes images[position] throw.
		position = getIntent().getExtras().getInt("position");
		ImageView myIV = (ImageView)findViewById(R.id.imageCase);
		myIV.setImageResource(images[position]);

		Button question = (Button)findViewById(R.id.buttonQuestion);
		question.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent getQuestion = new Intent(Viewer.this, Best5.class);
				getQuestion.putExtra("imageid", position);
				startActivity(getQuestion);
			}
		});
	}
}
