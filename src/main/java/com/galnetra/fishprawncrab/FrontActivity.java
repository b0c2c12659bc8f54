/*
 * Start screen that offers a new game, continuing a saved game, or credits. It reads the
 * saved-game flag through the preference helper and shows the continue button only when that flag
 * is set, refreshing it again on every resume. Both game buttons open MainActivity with a boolean
 * extra that tells it whether to start fresh.
 */
package com.galnetra.fishprawncrab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class FrontActivity extends Activity implements View.OnClickListener {

	private Button ibtnNewGame, ibtnContinue, ibtnCredit;
	
	/**
	 * Created with this activity before onCreate runs; its context is only used once a load runs
	 * from onCreate or onResume.
	 */
	MySharedPreference mySP = new MySharedPreference(this);
	private boolean hasOldGame = false;
	private boolean isNewGame = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.front_layout);
		
		InitialComponents();//initial UI & control
		InitialValues();
		UpdateUI();

	}

	private void InitialComponents(){ 
		ibtnNewGame = (Button) findViewById(R.id.ibtnNewGame);
		ibtnContinue = (Button) findViewById(R.id.ibtnContinue); 
		ibtnCredit = (Button) findViewById(R.id.ibtnCredit);

		ibtnNewGame.setOnClickListener(this);
		ibtnContinue.setOnClickListener(this);
		ibtnCredit.setOnClickListener(this); 
		
	}
	
	private void InitialValues(){	
		//load saved status game
		mySP.loadStatusGameFromSP();
		hasOldGame = mySP.hasOldGame;	
	}
	
	private void UpdateUI(){
		//if hv old game , continue button will be visible 
		if(hasOldGame)
			ibtnContinue.setVisibility(View.VISIBLE);
		else
			ibtnContinue.setVisibility(View.GONE);
	}
	
	/**
	 * Reloads the flag when returning from another screen, so a game saved or cleared there shows
	 * or hides the continue button.
	 */
	@Override
	protected void onResume() {
		mySP.loadStatusGameFromSP();
		hasOldGame = mySP.hasOldGame;
		UpdateUI();
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// The two game branches differ only in the isNewGame extra, which is true here and false
		// in the continue branch.
		if (v.getId() == R.id.ibtnNewGame) {	
			isNewGame = true;
			Intent i = new Intent(this, MainActivity.class);
			Bundle b = new Bundle();
			b.putBoolean("isNewGame", isNewGame);
			i.putExtras(b); 
			startActivity(i);
			
		}else if (v.getId() == R.id.ibtnContinue) {
			isNewGame = false;
			Intent i = new Intent(this, MainActivity.class);
			Bundle b = new Bundle();
			b.putBoolean("isNewGame", isNewGame);
			i.putExtras(b); 
			startActivity(i);

		}else if (v.getId() == R.id.ibtnCredit) {
			Intent i = new Intent(this, CreditActivity.class);
			startActivity(i);
		}
	}
}
