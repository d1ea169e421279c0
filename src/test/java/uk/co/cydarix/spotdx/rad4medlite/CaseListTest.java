/*
 * Tests that MyListView builds one row per case from the preferences and starts Viewer with the
 * row's index, and that Viewer shows that case's image and starts Best5 with the same index. Rows
 * are built directly through the adapter, and images are compared by the resource id their
 * drawable was created from.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The case list (MyListView) and the case Viewer it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {

	/**
	 * LABELS and SAMPLES follow the index order of the cases, the same order as Viewer.images.
	 */
	private static final String[] LABELS = {"Case 1", "Case 2", "Case 12", "Case 38", "Case 48"};
	static final int[] SAMPLES = {R.drawable.sample_1, R.drawable.sample_2, R.drawable.sample_12,
			R.drawable.sample_38, R.drawable.sample_48};

	/**
	 * Only works for an ImageView whose drawable came from a resource; the shadow reports the id
	 * it was loaded from.
	 */
	static int imageOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void rowsShowLabelIconAndTickFollowingCompleted() {
		// Seeded before the activity is set up so the rows see these values; Completed2 set to 0
		// must look the same as the unset keys of cases 12 and 48.
		RuntimeEnvironment.getApplication().getSharedPreferences("QuestionData", Context.MODE_PRIVATE).edit()
				.putInt("Completed1", 1).putInt("Completed2", 0).putInt("Completed38", 1).commit();
		ListView list = Robolectric.setupActivity(MyListView.class).getListView();
		int[] icons = {R.drawable.image1_icon, R.drawable.image2_icon, R.drawable.image12_icon,
				R.drawable.image38_icon, R.drawable.image48_icon};
		int[] ticks = {R.drawable.tick, R.drawable.tick_empty, R.drawable.tick_empty, R.drawable.tick,
				R.drawable.tick_empty};

		assertEquals(5, list.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			// A null convertView makes the adapter inflate a fresh row for each position.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(LABELS[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
			assertEquals(icons[i], imageOf(row.findViewById(R.id.icon)));
			assertEquals(ticks[i], imageOf(row.findViewById(R.id.completed)));
		}
	}

	@Test
	public void rowOpensViewerWhichShowsItsImageAndOpensBest5() throws Exception {
		MyListView listScreen = Robolectric.setupActivity(MyListView.class);
		for (int i = 0; i < 5; i++) {
			// Position and id are both i; the clicked View argument is null.
			listScreen.getListView().performItemClick(null, i, i);
			Intent toViewer = Screens.started(listScreen, Viewer.class);
			assertEquals(i, toViewer.getIntExtra("position", -1));

			Activity viewer = Screens.open(toViewer);
			assertEquals(SAMPLES[i], imageOf(viewer.findViewById(R.id.imageCase)));
			viewer.findViewById(R.id.buttonQuestion).performClick();
			assertEquals(i, Screens.started(viewer, Best5.class).getIntExtra("imageid", -1));
		}
	}

	@Test
	public void menuAndBackKeyOpenTheirScreens() {
		MyListView list = Robolectric.setupActivity(MyListView.class);
		Screens.choose(list, R.id.home);
		Screens.started(list, FrontPage.class);
		Screens.choose(list, R.id.about2);
		Screens.started(list, About.class);
		Screens.choose(list, R.id.data2);
		Screens.started(list, Data.class);
		Screens.back(list);
		Screens.started(list, FrontPage.class);
	}
}
