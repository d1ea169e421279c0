/*
 * Resolves the launch intent through the package manager, which reads the manifest's launcher
 * entry, and checks that it opens FrontPage. Each button's started intent is then opened too, so a
 * target screen that fails to create fails this test.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a user does: the manifest's launcher activity, then each of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontPageTest {

	@Test
	public void launcherOpensFrontPageWhoseButtonsOpenTheirScreens() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With no launcher activity declared the intent would be null and Screens.open would
		// throw.
		Activity home = Screens.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		assertEquals(FrontPage.class, home.getClass());

		home.findViewById(R.id.buttonCases).performClick();
		Screens.open(Screens.started(home, MyListView.class));
		home.findViewById(R.id.buttonStats).performClick();
		Screens.open(Screens.started(home, Data.class));
		home.findViewById(R.id.buttonAbout).performClick();
		Screens.open(Screens.started(home, About.class));
	}
}
