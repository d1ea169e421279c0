/*
 * Shows the home layout and wires its three buttons, each starting one screen (MyListView, Data or
 * About) from this activity. Each new screen therefore joins this task above the home screen, and
 * nothing is kept in fields or read back.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen and launcher activity. Its buttons open the case list, the statistics and the about
 * screen.
 */
public class FrontPage extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frontpagelo);

		Button cases = (Button)findViewById(R.id.buttonCases);
		cases.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The application context only supplies the package for the component name; the
				// launch itself goes through this activity's startActivity.
				startActivity(new Intent(getApplicationContext(), MyListView.class));
			}
		});

		Button stats = (Button)findViewById(R.id.buttonStats);
		stats.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Data.class));
			}
		});

		Button about = (Button)findViewById(R.id.buttonAbout);
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About.class));
			}
		});
	}
}
