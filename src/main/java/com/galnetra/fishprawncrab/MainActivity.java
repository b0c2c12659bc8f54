/*
 * Runs a three-dice betting game over six faces, with a fixed stake per tap and money saved
 * between sessions. A round goes: a shake (the shake button or the accelerometer's onShake) rolls
 * three indexes and unlocks betting. Each tap on a board cell moves one stake from the balance to
 * that cell through payMoney, and a long press refunds the cell through returnMoney. The open
 * button shows the dice and runs CalculateResult, which pays out, saves the balance and zeroes the
 * stakes; the close button clears the board. The stake fields, totalPayMoney, gameResultMoney and
 * myMoney are shared by all these handlers and must stay consistent. When the balance reaches zero
 * a dialog offers a new game and, after enough bankruptcies, an interstitial ad.
 */
package com.galnetra.fishprawncrab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MainActivity extends Activity implements AccelerometerListener,View.OnClickListener, View.OnLongClickListener {

	/**
	 * Created in InitialValues, started on each shake while sound is on, and released in
	 * onDestroy.
	 */
	MediaPlayer mPlayer;
	/**
	 * Indexes 0 to 5 into listDice drawn by RandomValue; the same three indexes drive both the
	 * dice images and the payout, so what is shown always matches what is paid.
	 */
	private int numRnd1,numRnd2,numRnd3;
	/**
	 * True while the dice are visible; only OpenCloseKratip changes it, and checkReady and
	 * GetShakeRandom branch on it.
	 */
	private boolean isOpened;
	Vibrator mVibrator;
	private Toast resultToast;
	private Toast myToast;
	private Random rnd = new Random();
	/**
	 * Holds settings, money, ads count and game status; its public fields are read only after the
	 * matching load call in InitialValues.
	 */
	MySharedPreference mySP = new MySharedPreference(this);
	private int myMoney;
	private int myHighestMoney;
	/**
	 * Loaded from storage in InitialValues; the sound icon flips this and nowStatVibration
	 * together, so after any tap on the icon they are equal.
	 */
	private boolean nowStatSound = true;
	private boolean nowStatVibration = true;
	/**
	 * Set by a shake and cleared when the dice are opened; checkReady reads it, so stakes are
	 * accepted only between a shake and the reveal.
	 */
	private boolean isShakeKratip = false;

	private TextView txtMoney;
	private ImageView imgSound;

	//dice face values
	private int Crab = 1,Fish = 2,Calabash = 3,Tiger = 4,Chicken = 5,Prawn = 6;
	private boolean interstitialCanceled = false;
	/**
	 * Posts the delayed listener start from onStart; onPause removes every pending callback so
	 * that start cannot fire while paused.
	 */
	private Handler shakeHandler = new Handler();
	/**
	 * Persisted count of bankruptcies since an interstitial was last shown; the dialog buttons try
	 * to show an ad once it reaches 4.
	 */
	private int myChkAds;

	public static String[] galneTra = {"market://details?id=com.galnetra.fishprawncrab","market://search?q=pub:SampleStudio"};
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd mInterstitialAd;
	/**
	 * Face value equals index plus one (Crab 1 at index 0 through Prawn 6 at index 5), so a
	 * RandomValue index maps straight to a face; each entry also carries two drawables, read
	 * through getImage and getResultImage.
	 */
	private SPCDice[] listDice = {new SPCDice("Crab",Crab,R.drawable.dcrab,R.drawable.crab)
			,new SPCDice("Fish",Fish,R.drawable.dfish,R.drawable.fish)
			,new SPCDice("Calabash",Calabash,R.drawable.dcalabash,R.drawable.calabash)
			,new SPCDice("Tiger",Tiger,R.drawable.dtiger,R.drawable.tiger)
			,new SPCDice("Chicken",Chicken,R.drawable.dchicken,R.drawable.chicken)
			,new SPCDice("Prawn",Prawn,R.drawable.dprawn,R.drawable.prawn)
	};
	/**
	 * Payout rules and round totals: a single-face bet returns stake times (matching dice +
	 * xTeng); a pair bet returns stake times xTos; each tap stakes lotOfMoney. totalPayMoney sums
	 * this round's stakes and gameResultMoney sums this round's payouts.
	 */
	private int xTeng = 1,xTos = 6,totalPayMoney = 0,lotOfMoney = 100,gameResultMoney = 0;

	/**
	 * Read from the launching intent; chooses between starting at the default balance and loading
	 * the saved one.
	 */
	private boolean isNewGame = false;

	//dice,button,layout
	private ImageView imgDice1,imgDice2,imgDice3;
	private Button btnOpenClose,btnShake;
	private LinearLayout layResult;
	private ImageView imgKratip; 
	/**
	 * Label for an empty cell, written by InitialValuesGameBoard and again when a long press
	 * refunds a cell.
	 */
	private String textEmptySlot = "ทาย";

	//textView of game board
	private TextView txtTengCrab,txtTengFish,txtTengCalabash,txtTengTiger,txtTengChicken,txtTengPrawn;
	private TextView txtTosCrabFish,txtTosCrabCalabash,txtTosCrabTiger,txtTosCrabChicken,txtTosCrabPrawn;
	private TextView txtTosFishCalabash,txtTosFishTiger,txtTosFishChicken,txtTosFishPrawn;
	private TextView txtTosCalabashTiger,txtTosCalabashChicken,txtTosCalabashPrawn;
	private TextView txtTosTigerChicken,txtTosTigerPrawn;
	private TextView txtTosChickenPrawn;

	//image of game board
	private ImageView imgS1,imgS2,imgS3,imgS4,imgS5,imgS6;
	/**
	 * imgD1 to imgD15 are the fifteen pair cells in the order CrabFish, CrabCalabash, …
	 * ChickenPrawn, matching txtD1 to txtD15 and the tos fields below.
	 */
	private ImageView imgD1,imgD2,imgD3,imgD4,imgD5,imgD6,imgD7,imgD8,imgD9
	,imgD10,imgD11,imgD12,imgD13,imgD14,imgD15;

	//bets on single dice (teng) and on pairs of dice (tos)
	private int tengCrab,tengFish,tengCalabash,tengTiger,tengChicken,tengPrawn;
	/**
	 * Pair stakes; together with the six single stakes they are the 21 amounts that
	 * InitialValuesGameBoard and ResetData zero.
	 */
	private int tosCrabFish,tosCrabCalabash,tosCrabTiger,tosCrabChicken,tosCrabPrawn;
	private int tosFishCalabash,tosFishTiger,tosFishChicken,tosFishPrawn;
	private int tosCalabashTiger,tosCalabashChicken,tosCalabashPrawn;
	private int tosTigerChicken,tosTigerPrawn;
	private int tosChickenPrawn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: views must be found before InitialValues and InitialValuesGameBoard write
		// to them. The first RandomValue fills the indexes but leaves isShakeKratip false, so no
		// bet is taken until a real shake.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Loads the banner ad; the interstitial is prepared separately in initAd.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		initAd();
		//create objects and initial values
		InitialComponents();
		InitialValues();
		InitialComponentsGameBoard();
		InitialValuesGameBoard();
		InitialShake();
		RandomValue();
	}

	/**
	 * Finds the dice, buttons and status views and wires the three control clicks to onClick.
	 */
	public void InitialComponents(){
		//dice
		imgDice1= (ImageView) findViewById(R.id.txt1);
		imgDice2= (ImageView) findViewById(R.id.txt2);
		imgDice3= (ImageView) findViewById(R.id.txt3);
		btnOpenClose = (Button) findViewById(R.id.btnOpen);
		btnShake = (Button) findViewById(R.id.btnShake);
		layResult = (LinearLayout) findViewById(R.id.layResult);
		imgKratip = (ImageView) findViewById(R.id.imgRandom);
		imgSound = (ImageView) findViewById(R.id.imgSound);
		txtMoney = (TextView) findViewById(R.id.txtPoint);
		//button
		btnOpenClose.setOnClickListener(this);
		btnShake.setOnClickListener(this);
		imgSound.setOnClickListener(this);

		// One toast reused for every status message, so setText replaces the text instead of
		// stacking new toasts.
		myToast = Toast.makeText(MainActivity.this, "", Toast.LENGTH_SHORT);
	}

	/**
	 * Binds the 21 board cells. A click places a stake and a long click refunds that cell, both
	 * handled by this activity.
	 */
	public void InitialComponentsGameBoard(){
		//textView
		txtTengCrab = (TextView) findViewById(R.id.txtS1);
		txtTengFish = (TextView) findViewById(R.id.txtS2);
		txtTengCalabash = (TextView) findViewById(R.id.txtS3);
		txtTengTiger = (TextView) findViewById(R.id.txtS4);
		txtTengChicken = (TextView) findViewById(R.id.txtS5);
		txtTengPrawn = (TextView) findViewById(R.id.txtS6);
		txtTosCrabFish = (TextView) findViewById(R.id.txtD1);
		txtTosCrabCalabash = (TextView) findViewById(R.id.txtD2);
		txtTosCrabTiger = (TextView) findViewById(R.id.txtD3);
		txtTosCrabChicken = (TextView) findViewById(R.id.txtD4);
		txtTosCrabPrawn = (TextView) findViewById(R.id.txtD5);
		txtTosFishCalabash = (TextView) findViewById(R.id.txtD6);
		txtTosFishTiger = (TextView) findViewById(R.id.txtD7);
		txtTosFishChicken = (TextView) findViewById(R.id.txtD8);
		txtTosFishPrawn = (TextView) findViewById(R.id.txtD9);
		txtTosCalabashTiger = (TextView) findViewById(R.id.txtD10);
		txtTosCalabashChicken = (TextView) findViewById(R.id.txtD11);
		txtTosCalabashPrawn = (TextView) findViewById(R.id.txtD12);
		txtTosTigerChicken = (TextView) findViewById(R.id.txtD13);
		txtTosTigerPrawn = (TextView) findViewById(R.id.txtD14);
		txtTosChickenPrawn = (TextView) findViewById(R.id.txtD15);
		//image
		imgS1 = (ImageView) findViewById(R.id.imgS1);
		imgS2 = (ImageView) findViewById(R.id.imgS2);
		imgS3 = (ImageView) findViewById(R.id.imgS3);
		imgS4 = (ImageView) findViewById(R.id.imgS4);
		imgS5 = (ImageView) findViewById(R.id.imgS5);
		imgS6 = (ImageView) findViewById(R.id.imgS6);
		imgD1 = (ImageView) findViewById(R.id.imgD1);
		imgD2 = (ImageView) findViewById(R.id.imgD2);
		imgD3= (ImageView) findViewById(R.id.imgD3);
		imgD4 = (ImageView) findViewById(R.id.imgD4);
		imgD5 = (ImageView) findViewById(R.id.imgD5);
		imgD6 = (ImageView) findViewById(R.id.imgD6);
		imgD7 = (ImageView) findViewById(R.id.imgD7);
		imgD8 = (ImageView) findViewById(R.id.imgD8);
		imgD9 = (ImageView) findViewById(R.id.imgD9);
		imgD10 = (ImageView) findViewById(R.id.imgD10);
		imgD11 = (ImageView) findViewById(R.id.imgD11);
		imgD12 = (ImageView) findViewById(R.id.imgD12);
		imgD13 = (ImageView) findViewById(R.id.imgD13);
		imgD14 = (ImageView) findViewById(R.id.imgD14);
		imgD15 = (ImageView) findViewById(R.id.imgD15);
		//button
		imgS1.setOnClickListener(this);imgS2.setOnClickListener(this);imgS3.setOnClickListener(this);
		imgS4.setOnClickListener(this);imgS5.setOnClickListener(this);imgS6.setOnClickListener(this);
		imgD1.setOnClickListener(this);imgD2.setOnClickListener(this);imgD3.setOnClickListener(this);
		imgD4.setOnClickListener(this);imgD5.setOnClickListener(this);imgD6.setOnClickListener(this);
		imgD7.setOnClickListener(this);imgD8.setOnClickListener(this);imgD9.setOnClickListener(this);
		imgD10.setOnClickListener(this);imgD11.setOnClickListener(this);imgD12.setOnClickListener(this);
		imgD13.setOnClickListener(this);imgD14.setOnClickListener(this);imgD15.setOnClickListener(this);
		//long click
		imgS1.setOnLongClickListener(this);imgS2.setOnLongClickListener(this);imgS3.setOnLongClickListener(this);
		imgS4.setOnLongClickListener(this);imgS5.setOnLongClickListener(this);imgS6.setOnLongClickListener(this);
		imgD1.setOnLongClickListener(this);imgD2.setOnLongClickListener(this);imgD3.setOnLongClickListener(this);
		imgD4.setOnLongClickListener(this);imgD5.setOnLongClickListener(this);imgD6.setOnLongClickListener(this);
		imgD7.setOnLongClickListener(this);imgD8.setOnLongClickListener(this);imgD9.setOnLongClickListener(this);
		imgD10.setOnLongClickListener(this);imgD11.setOnLongClickListener(this);imgD12.setOnLongClickListener(this);
		imgD13.setOnLongClickListener(this);imgD14.setOnLongClickListener(this);imgD15.setOnLongClickListener(this);

	}

	/**
	 * Clears every label and stake but leaves totalPayMoney unchanged. Callers reach it only when
	 * no stake is pending: at start, on a shake (refused while stakes exist) and on close after
	 * the stakes were settled.
	 */
	public void InitialValuesGameBoard(){
		//textView show textEmptySlot
		txtTengCrab.setText(textEmptySlot);
		txtTengFish.setText(textEmptySlot);
		txtTengCalabash.setText(textEmptySlot);
		txtTengTiger.setText(textEmptySlot);
		txtTengChicken.setText(textEmptySlot);
		txtTengPrawn.setText(textEmptySlot);
		txtTosCrabFish.setText(textEmptySlot);
		txtTosCrabCalabash.setText(textEmptySlot);
		txtTosCrabTiger.setText(textEmptySlot);
		txtTosCrabChicken.setText(textEmptySlot);
		txtTosCrabPrawn.setText(textEmptySlot);
		txtTosFishCalabash.setText(textEmptySlot);
		txtTosFishTiger.setText(textEmptySlot);
		txtTosFishChicken.setText(textEmptySlot);
		txtTosFishPrawn.setText(textEmptySlot);
		txtTosCalabashTiger.setText(textEmptySlot);
		txtTosCalabashChicken.setText(textEmptySlot);
		txtTosCalabashPrawn.setText(textEmptySlot);
		txtTosTigerChicken.setText(textEmptySlot);
		txtTosTigerPrawn.setText(textEmptySlot);
		txtTosChickenPrawn.setText(textEmptySlot);

		//create value equal 0
		tengPrawn = 0;tengChicken = 0;tengTiger = 0;tengCalabash = 0;tengFish = 0;tengCrab = 0;
		tosCrabPrawn = 0;tosCrabChicken = 0;tosCrabTiger = 0;tosCrabCalabash = 0;tosCrabFish = 0;
		tosCalabashTiger = 0;tosFishPrawn = 0;tosFishChicken = 0;tosFishTiger = 0;tosFishCalabash = 0;
		tosChickenPrawn = 0;tosTigerPrawn = 0;tosTigerChicken = 0;tosCalabashPrawn = 0;tosCalabashChicken = 0;
	}


	public void setImageSound(){
		if(nowStatSound){
			imgSound.setImageResource(R.drawable.ic_sound);
		}else{
			imgSound.setImageResource(R.drawable.ic_sound_off);
		}
	}

	/**
	 * Prepares the roll sound, shows the covered dice, restores settings and the ads count, and
	 * sets the starting balance.
	 */
	public void InitialValues(){
		mPlayer = MediaPlayer.create(this, R.raw.diceroll);

		//set layout start for play

		imgKratip.setVisibility(View.VISIBLE);

		imgDice1.setVisibility(View.GONE);imgDice2.setVisibility(View.GONE);imgDice3.setVisibility(View.GONE);		

		// Settings must be loaded before setImageSound so the icon matches the stored state.
		mySP.loadSettingDataFromSP();
		nowStatSound = mySP.isSound;
		nowStatVibration = mySP.isVibration;

		setImageSound();

		//set data advertise
		mySP.loadAdsCountFromSP();
		myChkAds = mySP.adsCount;

		//save status playing true
		mySP.saveStatusGameToSP(true);

		Intent i = getIntent();
		// The launching intent must carry extras, because getExtras is dereferenced directly; a
		// missing key gives false, which loads the saved balance.
		isNewGame = i.getExtras().getBoolean("isNewGame");

		// A new game takes the default balance and keeps myHighestMoney at 0; a continued game
		// restores both saved values.
		if(isNewGame){
			myMoney = mySP.defMoney;
		}else{
			mySP.loadMoneyDataFromSP();
			myMoney = mySP.myMoney;
			myHighestMoney = mySP.myHighestMoney;
		}

		//show my money
		txtMoney.setText(String.valueOf(myMoney));
	}

	/**
	 * Called from onCreate, onResume and the delayed runnable in onStart, so listening may be
	 * requested more than once per start; it only runs when the device has a supported sensor.
	 */
	public void InitialShake(){
		if (AccelerometerManager.isSupported(this)) {
			//Start Accelerometer Listening
			AccelerometerManager.startListening(this);
		}
	}

	public void StopShake(){
		//Stop Accelerometer Listening
		if (AccelerometerManager.isSupported(this)) {
			AccelerometerManager.stopListening();
		}
	}

	private void audibleFX(){
		mPlayer.start();
	}	

	private void vibrationFX(){
		mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Vibrates at once for 100 ms with no trailing pause; -1 means the pattern is not
		// repeated.
		long[] pattern = {0, 100, 0}; 
		mVibrator.vibrate(pattern, -1);
	}

	/**
	 * nextInt(6) gives 0 to 5 and adding min (0) keeps that range. The three dice are independent,
	 * so repeats occur: indexes 2, 2, 4 mean Calabash, Calabash, Chicken.
	 */
	public void RandomValue(){
		int min = 0;
		int max = 6;
		numRnd1 = rnd.nextInt(max) + min;
		numRnd2 = rnd.nextInt(max) + min;
		numRnd3 = rnd.nextInt(max) + min;
	}

	/**
	 * Settles the round only when something was staked; with totalPayMoney 0 it shows no toast,
	 * saves nothing and leaves the balance unchanged.
	 */
	public void CalculateResult(){

		if(totalPayMoney != 0){
			//create list dice result
			ArrayList<Integer> resultList = new ArrayList<Integer>();

			// Converts indexes to face values 1 to 6 so Collections.frequency can count each face;
			// the six counts below always sum to 3.
			resultList.add(listDice[numRnd1].getValue());
			resultList.add(listDice[numRnd2].getValue());
			resultList.add(listDice[numRnd3].getValue());

			//create count result
			int crabCount = Collections.frequency(resultList, Crab);
			int fishCount = Collections.frequency(resultList, Fish);
			int calabashCount = Collections.frequency(resultList, Calabash);
			int tigerCount = Collections.frequency(resultList, Tiger);
			int chickenCount = Collections.frequency(resultList, Chicken);
			int prawnCount = Collections.frequency(resultList, Prawn);

			//result labels
			String wrongText = "เสีย";
			String correctText = "ได้ : ";

			//check game of 1 dice
			if(tengCrab > 0){
				if(crabCount > 0){
					// Stakes were already taken by payMoney, so gotMoney includes the stake back.
					// Example: 200 on Crab, roll Crab, Crab, Fish gives crabCount 2, so 200 × (2 +
					// 1) = 600 returned, a net gain of 400.
					int gotMoney = tengCrab*(crabCount+xTeng);
					txtTengCrab.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney;
				}else{
					txtTengCrab.setText(wrongText);
				}
			}

			if(tengFish > 0){
				if(fishCount > 0){
					int gotMoney = tengFish*(fishCount+xTeng);
					txtTengFish.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney;
				}else{
					txtTengFish.setText(wrongText);
				}
			}

			if(tengCalabash > 0){
				if(calabashCount > 0){
					int gotMoney = tengCalabash*(calabashCount+xTeng);
					txtTengCalabash.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney;
				}else{
					txtTengCalabash.setText(wrongText);
				}
			}

			if(tengTiger > 0){
				if(tigerCount > 0){
					int gotMoney = tengTiger*(tigerCount+xTeng);
					txtTengTiger.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney;
				}else{
					txtTengTiger.setText(wrongText);
				}
			}

			if(tengChicken > 0){
				if(chickenCount > 0){
					int gotMoney = tengChicken*(chickenCount+xTeng);
					txtTengChicken.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney;
				}else{
					txtTengChicken.setText(wrongText);
				}
			}

			if(tengPrawn > 0){
				if(prawnCount > 0){
					int gotMoney = tengPrawn*(prawnCount+xTeng);
					txtTengPrawn.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney;
				}else{
					txtTengPrawn.setText(wrongText);
				}
			}

			//result 2 dices
			if(tosCrabFish > 0){
				if(crabCount > 0 && fishCount > 0){
					// A pair wins when both faces show at least once, whatever the counts.
					// Example: 100 on CrabFish with roll Crab, Fish, Fish pays 100 × 6 = 600. A
					// losing cell shows the loss label and its stake stays spent.
					int gotMoney = tosCrabFish * xTos;
					txtTosCrabFish.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosCrabFish.setText(wrongText);
				}
			}
			if(tosCrabCalabash > 0){
				if(crabCount > 0 && calabashCount > 0){
					int gotMoney = tosCrabCalabash * xTos;
					txtTosCrabCalabash.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosCrabCalabash.setText(wrongText);
				}
			}
			if(tosCrabTiger > 0){
				if(crabCount > 0 && tigerCount > 0){
					int gotMoney = tosCrabTiger * xTos;
					txtTosCrabTiger.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney; 
				}else{
					txtTosCrabTiger.setText(wrongText);
				}
			}

			if(tosCrabChicken > 0){
				if(crabCount > 0 && chickenCount > 0){
					int gotMoney = tosCrabChicken * xTos;
					txtTosCrabChicken.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney; 
				}else{
					txtTosCrabChicken.setText(wrongText);
				}
			}

			if(tosCrabPrawn > 0){
				if(crabCount > 0 && prawnCount > 0){
					int gotMoney = tosCrabPrawn * xTos;
					txtTosCrabPrawn.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney; 
				}else{
					txtTosCrabPrawn.setText(wrongText);
				}
			}

			if(tosFishCalabash > 0){
				if(fishCount > 0 && calabashCount > 0){
					int gotMoney = tosFishCalabash * xTos;
					txtTosFishCalabash.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosFishCalabash.setText(wrongText);
				}
			}

			if(tosFishTiger > 0){
				if(fishCount > 0 && tigerCount > 0){
					int gotMoney = tosFishTiger * xTos;
					txtTosFishTiger.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney; 
				}else{
					txtTosFishTiger.setText(wrongText);
				}
			}

			if(tosFishChicken > 0){
				if(fishCount > 0 && chickenCount > 0){
					int gotMoney = tosFishChicken * xTos;
					txtTosFishChicken.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney; 
				}else{
					txtTosFishChicken.setText(wrongText);
				}
			}

			if(tosFishPrawn > 0){
				if(fishCount > 0 && prawnCount > 0){
					int gotMoney = tosFishPrawn * xTos;
					txtTosFishPrawn.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosFishPrawn.setText(wrongText);
				}
			}

			if(tosCalabashTiger > 0){
				if(calabashCount > 0 && tigerCount > 0){
					int gotMoney = tosCalabashTiger * xTos;
					txtTosCalabashTiger.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosCalabashTiger.setText(wrongText);
				}
			}

			if(tosCalabashChicken > 0){
				if(calabashCount > 0 && chickenCount > 0){
					int gotMoney = tosCalabashChicken * xTos;
					txtTosCalabashChicken.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosCalabashChicken.setText(wrongText);
				}
			}

			if(tosCalabashPrawn > 0){
				if(calabashCount > 0 && prawnCount > 0){
					int gotMoney = tosCalabashPrawn * xTos;
					txtTosCalabashPrawn.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosCalabashPrawn.setText(wrongText);
				}
			}

			if(tosTigerChicken > 0){
				if(tigerCount > 0 && chickenCount > 0){
					int gotMoney = tosTigerChicken * xTos;
					txtTosTigerChicken.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosTigerChicken.setText(wrongText);
				}
			}

			if(tosTigerPrawn > 0){
				if(tigerCount > 0 && prawnCount > 0){
					int gotMoney = tosTigerPrawn * xTos;
					txtTosTigerPrawn.setText(correctText + String.valueOf(gotMoney));	
					gameResultMoney += gotMoney; 
				}else{
					txtTosTigerPrawn.setText(wrongText);
				}
			}

			if(tosChickenPrawn > 0){
				if(chickenCount > 0 && prawnCount > 0){
					int gotMoney = tosChickenPrawn * xTos;
					txtTosChickenPrawn.setText(correctText + String.valueOf(gotMoney));
					gameResultMoney += gotMoney; 
				}else{
					txtTosChickenPrawn.setText(wrongText);
				}
			}

			//caculate result
			int resultMoney = gameResultMoney - totalPayMoney;

			//add money
			myMoney += gameResultMoney;

			//check my money
			if(myMoney <= 0){
				myMoney = 0;

				//end game
				mySP.saveStatusGameToSP(false);
				MyAlertDialog();
			}

			//set money to textView
			txtMoney.setText(String.valueOf(myMoney));

			//show result

			int imgWin = R.drawable.win;
			String textWin = "คุณได้ : "+ resultMoney;
			int imgDraw = R.drawable.draw;
			String textDraw = "เท่าทุน";
			int imgLose = R.drawable.lose;
			// The loss amount is negated so the toast shows a positive number.
			String textLose = "คุณเสีย : "+ resultMoney* -1;

			// The toast is chosen by comparing payouts with stakes: more is a win, equal is
			// break-even, less is a loss.
			if(gameResultMoney > totalPayMoney){
				showResultToast(imgWin,textWin);
			}else if(gameResultMoney == totalPayMoney){
				showResultToast(imgDraw,textDraw);
			}else{
				showResultToast(imgLose,textLose);
			}

			//save data
			mySP.saveMoneyDataToSP(myMoney,myHighestMoney);

			//reset
			ResetData();

			// The record is tracked only once the balance is above the default starting amount.
			if(myMoney > mySP.defMoney){
				if(myMoney > myHighestMoney){
					myHighestMoney = myMoney;
				}
			}
		}
	}

	/**
	 * Zeroes the totals and stakes but not the labels, so the win and loss text stays on the board
	 * until it is closed or shaken again.
	 */
	public void ResetData(){
		totalPayMoney = 0;
		gameResultMoney = 0;
		tengPrawn = 0;tengChicken = 0;tengTiger = 0;tengCalabash = 0;tengFish = 0;tengCrab = 0;
		tosCrabPrawn = 0;tosCrabChicken = 0;tosCrabTiger = 0;tosCrabCalabash = 0;tosCrabFish = 0;
		tosCalabashTiger = 0;tosFishPrawn = 0;tosFishChicken = 0;tosFishTiger = 0;tosFishCalabash = 0;
		tosChickenPrawn = 0;tosTigerPrawn = 0;tosTigerChicken = 0;tosCalabashPrawn = 0;tosCalabashChicken = 0;
	}

	//show image when btn open click
	public void OpenCloseKratip(){
		//check kratip was shaken
		boolean isReady = checkReady();
		// While opened, checkReady returns false without a toast, and isOpened alone lets the
		// close branch run.
		if(isReady || isOpened){
			if(!isOpened){//open kratip
				imgDice1.setImageResource(listDice[numRnd1].getImage());
				imgDice2.setImageResource(listDice[numRnd2].getImage());
				imgDice3.setImageResource(listDice[numRnd3].getImage());
				imgDice1.setVisibility(View.VISIBLE);imgDice2.setVisibility(View.VISIBLE);imgDice3.setVisibility(View.VISIBLE);
				imgKratip.setVisibility(View.GONE);
				btnOpenClose.setText("ปิด");
				// Clears the shake flag before settling, so board taps are rejected until the next
				// shake.
				isShakeKratip = false;
				isOpened = true;
				// Settles after the dice images are set, so the payout uses the same indexes the
				// player sees.
				CalculateResult();

			}else{//close kratip
				imgDice1.setVisibility(View.GONE);imgDice2.setVisibility(View.GONE);imgDice3.setVisibility(View.GONE);
				imgKratip.setVisibility(View.VISIBLE);
				btnOpenClose.setText("เปิด");
				isOpened = false;
				// Closing resets the labels to the empty text ready for the next round.
				InitialValuesGameBoard();
			}
		}	
	}

	/**
	 * Refuses to reroll while any stake is on the table, so stakes can only be settled by opening
	 * the dice. Otherwise it arms betting, closes revealed dice first, rolls, and plays sound,
	 * vibration and the shake animation.
	 */
	public void GetShakeRandom(){

		if(totalPayMoney  > 0){
			myToast.setText("\t\t คุณลงเงินแล้ว"+"\n"+"โปรดกด \"เปิด\" ก่อนเขย่า");
			myToast.show();
		}else{
			// Set before the close call below, so the next open passes checkReady.
			isShakeKratip = true;
			//close kratip first if it is opened
			if(!isOpened){
				RandomValue();
			}else{
				OpenCloseKratip();
				RandomValue();
			}
			if(nowStatSound){
				//play sound
				audibleFX();
			}

			if(nowStatVibration) {
				//play vibration
				vibrationFX();
			}

			//play animation kratip

			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanimate1);
			imgKratip.startAnimation(animation);

			// Clears labels left from the last result; no stakes exist here because totalPayMoney
			// was 0.
			InitialValuesGameBoard();
		}
	}

	@Override
	public void onAccelerationChanged(float x, float y, float z) {}

	//shake hand
	@Override
	public void onShake(float force) {
		// An accelerometer shake takes the same path as the shake button, including the refusal
		// while stakes are pending.
		GetShakeRandom();
	}

	/**
	 * Moves one fixed stake from the balance to the round total and returns whether it did.
	 * Example: balance 150 becomes 50 with the total up by 100; a balance of 50 is refused with a
	 * toast and nothing changes.
	 */
	public boolean payMoney(){
		boolean result = false;
		if(myMoney >= lotOfMoney){
			myMoney -= lotOfMoney;
			totalPayMoney += lotOfMoney;
			txtMoney.setText(String.valueOf(myMoney));
			result = true;
		}else{
			myToast.setText("เงินหมดแล้ว");
			myToast.show();
		}
		return result;
	}

	/**
	 * Refunds a cell's whole stake. Example: tengCrab 300 adds 300 to the balance and takes 300
	 * off the total; a stake of 0 returns false and changes nothing.
	 */
	public boolean returnMoney(int money){
		boolean result = false;
		if(money > 0){
			myMoney += money;
			totalPayMoney -= money;
			txtMoney.setText(String.valueOf(myMoney));
			result = true;
		}
		return result;
	}

	/**
	 * Betting is allowed only after a shake and before the reveal. The reminder toast appears only
	 * when the dice are covered and unshaken; while opened it returns false silently.
	 */
	public boolean checkReady(){
		boolean result = false;
		if(isShakeKratip){
			result = true;
		}else if(!isOpened){
			myToast.setText("เขย่าก่อนนะจ๊ะ");
			myToast.show();
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		// Every board cell follows one pattern: require readiness, take one stake, add it to that
		// cell's field and show the cell's running stake.
		switch (v.getId()) {
		case R.id.btnOpen:
			OpenCloseKratip();
			break;
		case R.id.imgSound:
			// The sound icon switches sound and vibration on or off together.
			if(nowStatSound){
				nowStatSound = false;
				nowStatVibration = false;
			}else{
				nowStatSound = true;
				nowStatVibration = true;
			}
			setImageSound();
			break;
		case R.id.btnShake:
			GetShakeRandom();
			break;
		case R.id.imgD1:
			if(checkReady()){
				if(payMoney()){
					tosCrabFish += lotOfMoney;
					txtTosCrabFish.setText(String.valueOf(tosCrabFish));
				}
			}
			break;
		case R.id.imgS1:
			if(checkReady()){
				if(payMoney()){
					tengCrab += lotOfMoney;
					txtTengCrab.setText(String.valueOf(tengCrab));
				}
			}
			break;
		case R.id.imgS2:
			if(checkReady()){
				if(payMoney()){
					tengFish += lotOfMoney;
					txtTengFish.setText(String.valueOf(tengFish));
				}
			}
			break;
		case R.id.imgS3:
			if(checkReady()){
				if(payMoney()){
					tengCalabash += lotOfMoney;
					txtTengCalabash.setText(String.valueOf(tengCalabash));
				}
			}
			break;
		case R.id.imgD2:
			if(checkReady()){
				if(payMoney()){
					tosCrabCalabash += lotOfMoney;
					txtTosCrabCalabash.setText(String.valueOf(tosCrabCalabash));
				}
			}
			break;
		case R.id.imgD3:
			if(checkReady()){
				if(payMoney()){
					tosCrabTiger += lotOfMoney;
					txtTosCrabTiger.setText(String.valueOf(tosCrabTiger));
				}
			}
			break;
		case R.id.imgS4:
			if(checkReady()){
				if(payMoney()){
					tengTiger += lotOfMoney;
					txtTengTiger.setText(String.valueOf(tengTiger));
				}
			}
			break;
		case R.id.imgS5:
			if(checkReady()){
				if(payMoney()){
					tengChicken += lotOfMoney;
					txtTengChicken.setText(String.valueOf(tengChicken));
				}
			}
			break;
		case R.id.imgS6:
			if(checkReady()){
				if(payMoney()){
					tengPrawn += lotOfMoney;
					txtTengPrawn.setText(String.valueOf(tengPrawn));
				}
			}
			break;
		case R.id.imgD4:
			if(checkReady()){
				if(payMoney()){
					tosCrabChicken += lotOfMoney;
					txtTosCrabChicken.setText(String.valueOf(tosCrabChicken));
				}
			}
			break;
		case R.id.imgD5:
			if(checkReady()){
				if(payMoney()){
					tosCrabPrawn += lotOfMoney;
					txtTosCrabPrawn.setText(String.valueOf(tosCrabPrawn));
				}
			}
			break;
		case R.id.imgD6:
			if(checkReady()){
				if(payMoney()){
					tosFishCalabash += lotOfMoney;
					txtTosFishCalabash.setText(String.valueOf(tosFishCalabash));
				}
			}
			break;
		case R.id.imgD7:
			if(checkReady()){
				if(payMoney()){
					tosFishTiger += lotOfMoney;
					txtTosFishTiger.setText(String.valueOf(tosFishTiger));
				}
			}
			break;
		case R.id.imgD8:
			if(checkReady()){
				if(payMoney()){
					tosFishChicken += lotOfMoney;
					txtTosFishChicken.setText(String.valueOf(tosFishChicken));
				}
			}
			break;
		case R.id.imgD9:
			if(checkReady()){
				if(payMoney()){
					tosFishPrawn += lotOfMoney;
					txtTosFishPrawn.setText(String.valueOf(tosFishPrawn));
				}
			}
			break;
		case R.id.imgD10:
			if(checkReady()){
				if(payMoney()){
					tosCalabashTiger += lotOfMoney;
					txtTosCalabashTiger.setText(String.valueOf(tosCalabashTiger));
				}
			}
			break;
		case R.id.imgD11:
			if(checkReady()){
				if(payMoney()){
					tosCalabashChicken += lotOfMoney;
					txtTosCalabashChicken.setText(String.valueOf(tosCalabashChicken));
				}
			}
			break;
		case R.id.imgD12:
			if(checkReady()){
				if(payMoney()){
					tosCalabashPrawn += lotOfMoney;
					txtTosCalabashPrawn.setText(String.valueOf(tosCalabashPrawn));	
				}
			}
			break;
		case R.id.imgD13:
			if(checkReady()){
				if(payMoney()){
					tosTigerChicken += lotOfMoney;
					txtTosTigerChicken.setText(String.valueOf(tosTigerChicken));
				}
			}
			break;
		case R.id.imgD14:
			if(checkReady()){
				if(payMoney()){
					tosTigerPrawn += lotOfMoney;
					txtTosTigerPrawn.setText(String.valueOf(tosTigerPrawn));
				}
			}
			break;
		case R.id.imgD15:
			if(checkReady()){
				if(payMoney()){
					tosChickenPrawn += lotOfMoney;
					txtTosChickenPrawn.setText(String.valueOf(tosChickenPrawn));
				}
			}
			break;
		default:
			break;
		}	
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops sensor listening while paused and drops any pending delayed start, so a shake
		// cannot trigger a roll in the background; onResume starts it again.
		StopShake();
		shakeHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		InitialShake();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Listening is started again one second after onStart, in addition to the start in
		// onResume, unless the activity is paused before then.
		Runnable r = new Runnable() {
			public void run() {
				InitialShake();
			}
		};
		shakeHandler.postDelayed(r, 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//save data settings and money
		StopShake();
		// Releases the roll sound's player if it was created.
		if(mPlayer != null) mPlayer.release();

		// Stakes placed but never settled are returned to the balance before saving, so closing
		// the screen mid-round loses nothing.
		if(totalPayMoney > 0){//when not get money back
			myMoney += totalPayMoney;
			totalPayMoney = 0;
		}

		mySP.saveSettingDataToSP(nowStatSound, nowStatVibration);
		mySP.saveMoneyDataToSP(myMoney, myHighestMoney);
	}

	/**
	 * Bankruptcy dialog. The counter is bumped and saved first, so it persists whichever button is
	 * pressed.
	 */
	public void MyAlertDialog(){
		myChkAds++;
		mySP.saveAdsCountToSP(myChkAds);
		AlertDialog.Builder aDialog = new AlertDialog.Builder(MainActivity.this);
		aDialog.setTitle("ล้มละลาย");
		aDialog.setMessage("ต้องการเล่นอีกหรือไม่?");
		aDialog.setPositiveButton("ใช่", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Reuses the launching intent with isNewGame set to true, then finishes and
				// restarts, so the new instance starts from the default balance.
				Intent i = getIntent();
				// Playing again after bankruptcy is a new game, whichever button opened this one.
				i.putExtra("isNewGame", true);
				finish();
				startActivity(i);
				// Tries the interstitial once four or more bankruptcies have accumulated;
				// displayAd resets the counter only if an ad is actually shown.
				if(myChkAds >= 4){
					displayAd();
				}
			}
		});

		aDialog.setNegativeButton("ไม่", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Declining leaves the screen through the normal back handling.
				onBackPressed();
				if(myChkAds >= 4){
					displayAd();
				}
			}
		});

		aDialog.show();
	}

	/**
	 * Shows the three rolled faces in a custom toast at the top, using the result drawables of the
	 * same indexes as the table dice.
	 */
	public void showRandomDiceToast(){
		LayoutInflater inflater = getLayoutInflater();
		View v = inflater.inflate(R.layout.randomdice_toast_layout,
				(ViewGroup) findViewById(R.id.myRandomdiceToast));

		ImageView resultDice1 = (ImageView) v.findViewById(R.id.imgResultDice1);
		ImageView resultDice2 = (ImageView) v.findViewById(R.id.imgResultDice2);
		ImageView resultDice3 = (ImageView) v.findViewById(R.id.imgResultDice3);

		resultDice1.setImageResource(listDice[numRnd1].getResultImage());
		resultDice2.setImageResource(listDice[numRnd2].getResultImage());
		resultDice3.setImageResource(listDice[numRnd3].getResultImage());

		final Toast myRandomDiceToast = new Toast(getApplicationContext());
		myRandomDiceToast.setGravity(Gravity.TOP, 0, 50);
		myRandomDiceToast.setDuration(Toast.LENGTH_LONG);
		myRandomDiceToast.setView(v);
		myRandomDiceToast.show();

		// Calls show again on each tick, about once a second for five seconds, to keep the same
		// toast on screen past its normal duration.
		new CountDownTimer(5000, 1000)
		{
			public void onTick(long millisUntilFinished) {myRandomDiceToast.show();}
			public void onFinish() {}
		}.start();
	}

	/**
	 * Builds a fresh custom toast for every result from the given image and text, centered, and
	 * keeps the latest one in resultToast.
	 */
	public void showResultToast(int img,String text){
		LayoutInflater inflater = getLayoutInflater();
		View v = inflater.inflate(R.layout.toastscore,
				(ViewGroup) findViewById(R.id.toast_score));

		ImageView imgResult = (ImageView) v.findViewById(R.id.imgResult);
		TextView  txtResult= (TextView) v.findViewById(R.id.txtResult);

		imgResult.setImageResource(img);
		txtResult.setText(text);

		resultToast = new Toast(getApplicationContext());
		resultToast.setGravity(Gravity.CENTER, 0, 50);
		resultToast.setDuration(Toast.LENGTH_SHORT);
		resultToast.setView(v);
		resultToast.show();
	}

	@Override
	public boolean onLongClick(View v) {
		// Refunds the pressed cell and restores its empty label. If the cell holds no stake it
		// returns false, so the long press is not consumed; after a refund it returns true.
		boolean result = false;
		if(v.getId() == R.id.imgS1){
			result = returnMoney(tengCrab);
			if(!result){
				return result;
			}else{
				tengCrab = 0;
				txtTengCrab.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgS2){
			result = returnMoney(tengFish);
			if(!result){
				return result;
			}else{
				tengFish = 0;
				txtTengFish.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgS3){
			result = returnMoney(tengCalabash);
			if(!result){
				return result;
			}else{
				tengCalabash = 0;
				txtTengCalabash.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgS4){
			result = returnMoney(tengTiger);
			if(!result){
				return result;
			}else{
				tengTiger = 0;
				txtTengTiger.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgS5){
			result = returnMoney(tengChicken);
			if(!result){
				return result;
			}else{
				tengChicken = 0;
				txtTengChicken.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgS6){
			result = returnMoney(tengPrawn);
			if(!result){
				return result;
			}else{
				tengPrawn = 0;
				txtTengPrawn.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD1){
			result = returnMoney(tosCrabFish);
			if(!result){
				return result;
			}else{
				tosCrabFish = 0;
				txtTosCrabFish.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD2){
			result = returnMoney(tosCrabCalabash);
			if(!result){
				return result;
			}else{
				tosCrabCalabash = 0;
				txtTosCrabCalabash.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD3){
			result = returnMoney(tosCrabTiger);
			if(!result){
				return result;
			}else{
				tosCrabTiger = 0;
				txtTosCrabTiger.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD4){
			result = returnMoney(tosCrabChicken);
			if(!result){
				return result;
			}else{
				tosCrabChicken = 0;
				txtTosCrabChicken.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD5){
			result = returnMoney(tosCrabPrawn);
			if(!result){
				return result;
			}else{
				tosCrabPrawn = 0;
				txtTosCrabPrawn.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD6){
			result = returnMoney(tosFishCalabash);
			if(!result){
				return result;
			}else{
				tosFishCalabash = 0;
				txtTosFishCalabash.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD7){
			result = returnMoney(tosFishTiger);
			if(!result){
				return result;
			}else{
				tosFishTiger = 0;
				txtTosFishTiger.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD8){
			result = returnMoney(tosFishChicken);
			if(!result){
				return result;
			}else{
				tosFishChicken = 0;
				txtTosFishChicken.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD9){
			result = returnMoney(tosFishPrawn);
			if(!result){
				return result;
			}else{
				tosFishPrawn = 0;
				txtTosFishPrawn.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD10){
			result = returnMoney(tosCalabashTiger);
			if(!result){
				return result;
			}else{
				tosCalabashTiger = 0;
				txtTosCalabashTiger.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD11){
			result = returnMoney(tosCalabashChicken);
			if(!result){
				return result;
			}else{
				tosCalabashChicken = 0;
				txtTosCalabashChicken.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD12){
			result = returnMoney(tosCalabashPrawn);
			if(!result){
				return result;
			}else{
				tosCalabashPrawn = 0;
				txtTosCalabashPrawn.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD13){
			result = returnMoney(tosTigerChicken);
			if(!result){
				return result;
			}else{
				tosTigerChicken = 0;
				txtTosTigerChicken.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD14){
			result = returnMoney(tosTigerPrawn);
			if(!result){
				return result;
			}else{
				tosTigerPrawn = 0;
				txtTosTigerPrawn.setText(textEmptySlot);
			}
		}else if(v.getId() == R.id.imgD15){
			result = returnMoney(tosChickenPrawn);
			if(!result){
				return result;
			}else{
				tosChickenPrawn = 0;
				txtTosChickenPrawn.setText(textEmptySlot);
			}
		}

		return true;

	}

	/**
	 * Requests the interstitial once, during onCreate; displayAd checks that it has loaded before
	 * showing it.
	 */
	private void initAd() {
		// Create an interstitial ad.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(AD_UNIT_ID);

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private void displayAd() {
		// If the ad is not loaded, the counter is kept, so the next bankruptcy tries again.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			myChkAds = 0;
			mySP.saveAdsCountToSP(myChkAds);
		}
	}
}
