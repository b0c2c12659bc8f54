/*
 * Checks the launcher screen: the continue button follows the saved-game flag in preferences, and
 * each button starts its screen with the isNewGame extra it needs.
 */
package com.galnetra.fishprawncrab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Running this class starts the app at its launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class FrontActivityTest {

	@Test
	public void continueShowsOnlyWithASavedGame() {
		// setup takes the activity through resume, and the controller is kept so the same activity
		// can be paused and resumed later.
		ActivityController<FrontActivity> controller = Robolectric.buildActivity(FrontActivity.class).setup();
		FrontActivity activity = controller.get();
		assertEquals(View.GONE, activity.findViewById(R.id.ibtnContinue).getVisibility());

		new MySharedPreference(activity).saveStatusGameToSP(true);
		// The flag is saved after the screen is already up, so the button only changes because the
		// flag is checked again on resume.
		controller.pause().resume();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ibtnContinue).getVisibility());
	}

	@Test
	public void buttonsStartTheirScreens() {
		FrontActivity activity = Robolectric.setupActivity(FrontActivity.class);

		activity.findViewById(R.id.ibtnNewGame).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getExtras().getBoolean("isNewGame"));

		// performClick runs the handler even on a hidden button, so continue is exercised here
		// without a saved game.
		activity.findViewById(R.id.ibtnContinue).performClick();
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The default of true makes a missing extra fail, so continue must send false explicitly.
		assertEquals(false, intent.getExtras().getBoolean("isNewGame", true));

		activity.findViewById(R.id.ibtnCredit).performClick();
		assertEquals(CreditActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
