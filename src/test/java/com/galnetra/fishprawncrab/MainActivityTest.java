/*
 * Drives MainActivity through taps, long presses, sensor events and dialog answers, and reads the
 * board back from labels, images and toasts. toastDice shows the roll before opening, so
 * goBankrupt can pick a losing bet. Settlement checks are computed from shownDice, so they hold
 * for any roll. prefs uses the same preferences as the activity, carrying the balance, the
 * saved-game flag and the ad count from one start to the next.
 */
package com.galnetra.fishprawncrab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** Plays the board as a person would; every check holds whatever the dice roll. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String EMPTY = "ทาย";
	/** Face order: Crab, Fish, Calabash, Tiger, Chicken, Prawn. */
	private static final int[] DICE = {R.drawable.dcrab, R.drawable.dfish, R.drawable.dcalabash,
			R.drawable.dtiger, R.drawable.dchicken, R.drawable.dprawn};
	private static final int[] RESULTS = {R.drawable.crab, R.drawable.fish, R.drawable.calabash,
			R.drawable.tiger, R.drawable.chicken, R.drawable.prawn};

	private MySharedPreference prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * ShadowMediaPlayer needs media info for the dice sound's resource address before the activity
	 * can play it; this gives 300 ms of play and no preparation delay.
	 */
	@Before
	public void registerDiceSound() {
		// the host's media set-up, as a device has a decoder
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.galnetra.fishprawncrab/"
				+ R.raw.diceroll), new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	private void start(Intent intent) {
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
	}

	private void start(boolean isNewGame) {
		start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isNewGame", isNewGame));
	}

	/**
	 * Continuing, rather than starting a new game, makes the activity load this saved balance, as
	 * the 700 check in newGameAndContinue shows.
	 */
	private void startWithMoney(int money) {
		prefs.saveMoneyDataToSP(money, 0);
		start(false);
	}

	private View view(String name) {
		// Looks ids up by name so that loops can reach imgS1 to imgS6, imgD1 to imgD15 and their
		// labels.
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String label(String name) {
		return ((TextView) view(name)).getText().toString();
	}

	private int imageOf(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	private int face(View image, int[] faces) {
		int res = imageOf(image);
		for (int f = 0; f < faces.length; f++) {
			if (faces[f] == res) return f;
		}
		// An image outside the given faces fails the test, so every lookup also checks that a real
		// face is shown.
		throw new AssertionError("not a face: " + res);
	}

	private int[] shownDice() {
		return new int[] {face(activity.findViewById(R.id.txt1), DICE), face(activity.findViewById(R.id.txt2), DICE),
				face(activity.findViewById(R.id.txt3), DICE)};
	}

	/** The faces that showRandomDiceToast shows. */
	private int[] toastDice() {
		activity.showRandomDiceToast();
		View v = ShadowToast.getLatestToast().getView();
		return new int[] {face(v.findViewById(R.id.imgResultDice1), RESULTS),
				face(v.findViewById(R.id.imgResultDice2), RESULTS), face(v.findViewById(R.id.imgResultDice3), RESULTS)};
	}

	/**
	 * Covers 21 slots at 100 a tap, the six single faces and the fifteen pairs of different faces,
	 * for 2100 in all.
	 */
	private void betOnEverySlot() {
		for (int i = 1; i <= 6; i++) view("imgS" + i).performClick();
		for (int i = 1; i <= 15; i++) view("imgD" + i).performClick();
	}

	private void assertBoardEmpty() {
		for (int i = 1; i <= 6; i++) assertEquals(EMPTY, label("txtS" + i));
		for (int i = 1; i <= 15; i++) assertEquals(EMPTY, label("txtD" + i));
	}

	/** Stakes the whole balance of 100 on a face that was not rolled, and opens. */
	private void goBankrupt() {
		startWithMoney(100);
		click(R.id.btnShake);
		int[] rolled = toastDice();
		int face = 0;
		while (face == rolled[0] || face == rolled[1] || face == rolled[2]) face++;
		view("imgS" + (face + 1)).performClick();
		click(R.id.btnOpen);
	}

	private void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Lets queued main-thread work run, so finishing or starting a screen is visible to the
		// next check.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void newGameAndContinue() {
		start(true);
		assertEquals("1000", text(R.id.txtPoint));
		// A new game sets the saved-game flag at once.
		prefs.loadStatusGameFromSP();
		assertTrue(prefs.hasOldGame);

		startWithMoney(700);
		assertEquals("700", text(R.id.txtPoint));
	}

	@Test
	public void shakeRollsWithSoundVibrationAndAnimation() {
		start(true);
		click(R.id.btnShake);
		assertTrue(activity.mPlayer.isPlaying());
		assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertTrue(activity.findViewById(R.id.imgRandom).getAnimation() != null);

		click(R.id.imgS1);
		click(R.id.btnShake);
		// A second shake with a stake on the board is refused with a toast, and the stake stays in
		// place.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("คุณลงเงินแล้ว"));
		assertEquals("100", text(R.id.txtS1));

		click(R.id.btnOpen);
		// After opening, a shake hides the revealed dice and clears every slot.
		click(R.id.btnShake);
		assertEquals(View.GONE, activity.findViewById(R.id.txt1).getVisibility());
		assertBoardEmpty();
	}

	@Test
	public void betsNeedAShakeAndMoneyAndALongPressGivesThemBack() {
		start(true);
		click(R.id.imgS1);
		assertEquals("เขย่าก่อนนะจ๊ะ", ShadowToast.getTextOfLatestToast());
		assertEquals("1000", text(R.id.txtPoint));

		startWithMoney(2250);
		click(R.id.btnShake);
		betOnEverySlot();
		view("imgS1").performClick();
		// 2250, less 21 stakes of 100 and a second 100 on imgS1, leaves 50, which is too little
		// for the next bet.
		assertEquals("50", text(R.id.txtPoint));
		assertEquals("200", label("txtS1"));
		assertEquals("100", label("txtD15"));
		view("imgS2").performClick();
		assertEquals("เงินหมดแล้ว", ShadowToast.getTextOfLatestToast());
		assertEquals("50", text(R.id.txtPoint));

		// A long press returns the slot's whole stake and reports the press handled; on an empty
		// slot it reports not handled.
		for (int i = 1; i <= 6; i++) assertTrue(view("imgS" + i).performLongClick());
		for (int i = 1; i <= 15; i++) assertTrue(view("imgD" + i).performLongClick());
		assertEquals("2250", text(R.id.txtPoint));
		assertBoardEmpty();
		assertFalse(view("imgS1").performLongClick());
	}

	@Test
	public void openSettlesEveryStakeAndCloseClearsTheBoard() {
		startWithMoney(3000);
		click(R.id.btnShake);
		betOnEverySlot();
		click(R.id.btnOpen);

		int[] count = new int[6];
		for (int f : shownDice()) count[f]++;
		int paid = 0;
		for (int f = 0; f < 6; f++) {
			// A single face pays back its stake plus 100 for each die showing it, so two Crabs pay
			// 300 on txtS1.
			int got = count[f] > 0 ? 100 * (count[f] + 1) : 0;
			assertEquals(got > 0 ? "ได้ : " + got : "เสีย", label("txtS" + (f + 1)));
			paid += got;
		}
		int pair = 0;
		// Pair slots are numbered by (a, b) with a below b, so txtD1 is Crab with Fish and txtD15
		// is Chicken with Prawn. A pair pays 600 when both of its faces show.
		for (int a = 0; a < 6; a++) {
			for (int b = a + 1; b < 6; b++) {
				pair++;
				boolean won = count[a] > 0 && count[b] > 0;
				assertEquals(won ? "ได้ : 600" : "เสีย", label("txtD" + pair));
				paid += won ? 600 : 0;
			}
		}
		// For example, Crab, Crab, Fish pays 300 + 200 + 600 = 1100, so the balance is 3000 - 2100
		// + 1100 = 2000 and the toast reports a loss of 1000.
		int balance = 3000 - 2100 + paid;
		assertEquals(String.valueOf(balance), text(R.id.txtPoint));
		String result = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtResult)).getText().toString();
		assertEquals(paid > 2100 ? "คุณได้ : " + (paid - 2100) : paid == 2100 ? "เท่าทุน" : "คุณเสีย : " + (2100 - paid), result);
		prefs.loadMoneyDataFromSP();
		assertEquals(balance, prefs.myMoney);

		click(R.id.btnOpen);
		assertEquals(View.GONE, activity.findViewById(R.id.txt1).getVisibility());
		assertBoardEmpty();
	}

	@Test
	public void bankruptcyAsksToPlayAgain() {
		goBankrupt();
		assertEquals("0", text(R.id.txtPoint));
		// Going broke clears the saved-game flag.
		prefs.loadStatusGameFromSP();
		assertFalse(prefs.hasOldGame);

		// The positive answer finishes this screen and starts a new MainActivity, which opens with
		// 1000.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		start(shadowOf(activity).getNextStartedActivity());
		assertEquals("1000", text(R.id.txtPoint));

		goBankrupt();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void soundSwitchIsKeptAndLeavingGivesStakesBack() {
		start(true);
		click(R.id.imgSound);
		assertEquals(R.drawable.ic_sound_off,
				imageOf(activity.findViewById(R.id.imgSound)));
		click(R.id.btnShake);
		assertFalse(activity.mPlayer.isPlaying());
		assertFalse(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		click(R.id.imgS1);
		// Leaving with 100 staked on imgS1 gives the stake back, so continuing shows 1000 again,
		// and the sound switch stays off.
		controller.pause().stop().destroy();

		start(false);
		assertEquals("1000", text(R.id.txtPoint));
		assertEquals(R.drawable.ic_sound_off,
				imageOf(activity.findViewById(R.id.imgSound)));
	}

	@Test
	public void randomDiceToastShowsTheRolledFaces() {
		start(true);
		click(R.id.btnShake);
		int[] rolled = toastDice();
		click(R.id.btnOpen);
		// The faces the toast shows before opening are the same ones Open reveals.
		assertArrayEquals(rolled, shownDice());
	}

	private void read(SensorManager sensorManager, Sensor accelerometer, float[] values) {
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build());
	}

	@Test
	public void shakingThePhoneRolls() {
		SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer is added before start so the activity finds it and registers for it.
		shadowOf(sensorManager).addSensor(accelerometer);
		start(true);
		// Runs main-looper work due within the first second, after which exactly one listener is
		// registered.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(1, shadowOf(sensorManager).getListeners().size());

		float[] atRest = {0, 0, 9.8f};
		// At rest the reading is about 1 g, below the 2 g that counts as a shake; sqrt(30² + 30²)
		// ≈ 42.4, about 4.3 g, is a shake.
		float[] strong = {0, 30, 30};
		read(sensorManager, accelerometer, atRest);
		click(R.id.imgS1);
		assertEquals("1000", text(R.id.txtPoint));

		controller.pause();
		// A shake while paused does not roll, so the bet after resuming is still refused.
		read(sensorManager, accelerometer, strong);
		controller.resume();
		click(R.id.imgS1);
		assertEquals("1000", text(R.id.txtPoint));

		read(sensorManager, accelerometer, strong);
		click(R.id.imgS1);
		assertEquals("900", text(R.id.txtPoint));
	}

	@Test
	public void fourthBankruptcyShowsTheAd() {
		// Starting from 2, one bankruptcy raises the ad count to 3 and the positive answer keeps
		// it there; the next bankruptcy, answered no, leaves the count at 0.
		prefs.saveAdsCountToSP(2);
		goBankrupt();
		prefs.loadAdsCountFromSP();
		assertEquals(3, prefs.adsCount);
		answer(AlertDialog.BUTTON_POSITIVE);
		prefs.loadAdsCountFromSP();
		assertEquals(3, prefs.adsCount);

		goBankrupt();
		answer(AlertDialog.BUTTON_NEGATIVE);
		prefs.loadAdsCountFromSP();
		assertEquals(0, prefs.adsCount);
	}
}
