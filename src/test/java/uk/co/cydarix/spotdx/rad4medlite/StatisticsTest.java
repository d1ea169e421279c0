/*
 * Tests the two statistics screens, which read the "QuestionData" preferences. Results are first
 * written through Best5 as a user would, then the seven figures each screen shows are read. It
 * also checks the delete-results dialog, which on confirm empties the preferences and switches
 * between Data and Data2, and the menus and back keys of Data and About.
 */
package uk.co.cydarix.spotdx.rad4medlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The statistics screens (Data, Data2) and the about screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	/**
	 * Order of the figures: completed count, total percentage, then the counts for the first to
	 * fifth try; assertFigures expects its values in this order.
	 */
	static final int[] FIGURES = {R.id.dataCompleteInt, R.id.dataTotalInt, R.id.data1stInt,
			R.id.data2ndInt, R.id.data3rdInt, R.id.data4thInt, R.id.data5thInt};

	static void assertFigures(Activity stats, String... expected) {
		for (int i = 0; i < FIGURES.length; i++) {
			assertEquals(expected[i], AnswerTest.text(stats, FIGURES[i]));
		}
	}

	/** Answers the case at this index through Best5 with these choices. */
	static void answer(int index, int... choices) throws Exception {
		Activity best5 = Best5Test.question(index);
		for (int choice : choices) {
			Best5Test.submit(best5, choice);
		}
		// The started Answer is not followed here.
		shadowOf(best5).getNextStartedActivity();
	}

	/** Presses Delete results and one of the confirm dialog's buttons. */
	static void deleteResults(Activity stats, int button) {
		stats.findViewById(R.id.buttonClearData).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete results, are you sure?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// The dialog's button runs its listener through a message on the main looper; idling runs
		// it before the caller checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTotalsOfTheAnswersGiven() throws Exception {
		// Cases 1 and 2 are right first time, case 12 right on the second try, and case 48 wrong
		// four times and never right: three completed, two on the first try, one on the second and
		// one under fifth.
		answer(0, 1);
		answer(1, 4);
		answer(2, 1, 2);
		answer(4, 1, 2, 3, 4);
		assertFigures(Robolectric.setupActivity(Data.class), "3 /5", "68 %", "2", "1", "0", "0", "1");
		assertFigures(Robolectric.setupActivity(Data2.class), "3 /5", "68 %", "2", "1", "0", "0", "1");
	}

	@Test
	public void showsZerosWithNothingStored() {
		assertFigures(Robolectric.setupActivity(Data.class), "0 /5", "0 %", "0", "0", "0", "0", "0");
	}

	@Test
	public void deleteResultsAsksThenClearsAndOpensTheOtherScreen() throws Exception {
		answer(0, 2, 1);
		Activity data = Robolectric.setupActivity(Data.class);
		// Cancel keeps the results and starts nothing.
		deleteResults(data, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, Best5Test.stats().getInt("Completed1", 0));
		assertNull(shadowOf(data).getNextStartedActivity());

		deleteResults(data, AlertDialog.BUTTON_POSITIVE);
		assertTrue(Best5Test.stats().getAll().isEmpty());
		// Delete on Data opens Data2, and Delete on Data2 opens Data.
		Activity data2 = Screens.open(Screens.started(data, Data2.class));
		assertFigures(data2, "0 /5", "0 %", "0", "0", "0", "0", "0");

		answer(3, 1);
		deleteResults(data2, AlertDialog.BUTTON_POSITIVE);
		assertTrue(Best5Test.stats().getAll().isEmpty());
		Screens.started(data2, Data.class);
	}

	@Test
	public void menusAndBackKeysOfDataAndAboutOpenTheirScreens() {
		Activity data = Robolectric.setupActivity(Data.class);
		Screens.choose(data, R.id.home3);
		Screens.started(data, FrontPage.class);
		Screens.choose(data, R.id.list3);
		Screens.started(data, MyListView.class);
		Screens.back(data);
		Screens.started(data, FrontPage.class);
		// Back finishes Data after starting FrontPage.
		assertTrue(data.isFinishing());

		Activity about = Robolectric.setupActivity(About.class);
		Screens.choose(about, R.id.home2);
		Screens.started(about, FrontPage.class);
		Screens.choose(about, R.id.data3);
		Screens.started(about, Data.class);
		Screens.choose(about, R.id.list2);
		Screens.started(about, MyListView.class);
		Screens.back(about);
		Screens.started(about, FrontPage.class);
		assertTrue(about.isFinishing());
	}
}
