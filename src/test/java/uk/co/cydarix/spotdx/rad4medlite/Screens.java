/*
 * Stands in for the system: open builds the activity an intent names, started pops the next
 * started intent and checks its target, and choose and back drive menus and the back key without a
 * real window.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/**
 * Test helper: follows the intents that the app's screens start, as the system would.
 */
final class Screens {

	private Screens() {
	}

	/** Creates, starts and resumes the activity that the intent names. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the named class is not an Activity; the intent
		// is passed on so getIntent sees its extras.
		Class<? extends Activity> screen =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The next intent that the activity started, checked to name the given screen. */
	static Intent started(Activity from, Class<? extends Activity> screen) {
		// Each call consumes one intent; if none was started the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Chooses a menu item as a user would, from the menu the activity inflates. */
	static void choose(Activity activity, int itemId) {
		// A fresh menu each call, inflated by the activity's own onCreateOptionsMenu, so only the
		// items that screen offers are found.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(itemId));
	}

	/** Presses the back key once. */
	static void back(Activity activity) {
		// Only the down event is sent, so this reaches onKeyDown alone; no key-up or onBackPressed
		// follows.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
