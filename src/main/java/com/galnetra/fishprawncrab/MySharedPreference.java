/*
 * Wrapper that persists game state in one private SharedPreferences file and exposes the loaded
 * values as public fields. Each save method opens the file, writes its keys through an editor and
 * commits. Each load method reads keys into fields, using defaults for keys never written. Callers
 * must call a load method before reading the matching field, since the fields hold no values from
 * the file until then.
 */
package com.galnetra.fishprawncrab;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class MySharedPreference {
	
	public MySharedPreference(Context context)
	{
		ctx = context;
	}
	
	public ArrayList<String> favoriteIds = new ArrayList<String>();
	public ArrayList<String> favoriteNames = new ArrayList<String>();
	
	public Context ctx;
	/**
	 * Fetched afresh by every method, so none of them depends on an earlier call having set it.
	 */
	public SharedPreferences sharedPreferences;
	public SharedPreferences.Editor editor;
	
	
	/**
	 * Every method reads and writes this single file, private to the app.
	 */
	final String PREFERENCE_FILENAME = "hilo-Setting"; //file name to sharepreference key 
	
	public int adsCount;
	public boolean hasOldGame;
	public boolean isSound;
	public boolean isVibration;
	public int myMoney;
	public int myHighestMoney;
	/**
	 * Used when no money was saved: a first loadMoneyDataFromSP gives myMoney 1000 and
	 * myHighestMoney 0.
	 */
	public int defMoney = 1000;
	private int defHighMoney = 0;
	private boolean defHasOldGame = false;
	
	
	public void saveStatusGameToSP(boolean isHasOldGame){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		editor.putBoolean("hasOldGame", isHasOldGame);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}
	
	public void loadStatusGameFromSP(){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		hasOldGame = sharedPreferences.getBoolean("hasOldGame", defHasOldGame);	
	}
		
	public void saveSettingDataToSP(boolean isESound, boolean isEVibration){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		editor.putBoolean("isSound", isESound);
		editor.putBoolean("isVibration", isEVibration);
		editor.commit();
	}
	
	public void loadSettingDataFromSP(){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		// Sound and vibration both default to on until a setting has been saved.
		isSound = sharedPreferences.getBoolean("isSound", true);	
		isVibration = sharedPreferences.getBoolean("isVibration", true);	
	}
	
	public void saveMoneyDataToSP(int eNMoney, int eNHighestMoney){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		editor.putInt("myMoney", eNMoney);
		editor.putInt("myHighestMoney", eNHighestMoney);
		editor.commit();
	}
	
	public void loadMoneyDataFromSP(){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		myMoney = sharedPreferences.getInt("myMoney", defMoney); 		
		myHighestMoney = sharedPreferences.getInt("myHighestMoney", defHighMoney); 		
	}
	
	public void saveAdsCountToSP(int eAdsCount){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		editor.putInt("adsCount", eAdsCount); 
		editor.commit();
	}
	
	public void loadAdsCountFromSP(){
		sharedPreferences = ctx.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE);
		// Reads 0 when no count has been saved yet.
		adsCount = sharedPreferences.getInt("adsCount", 0); 		
		
	}

}
