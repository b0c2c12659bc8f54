/*
 * Credit screen whose buttons open external pages through view intents or return to the front
 * screen. Each tap is routed by view id in one click handler, and the page addresses come from the
 * two static arrays. The Facebook button tries an app link first and falls back to a web address
 * when starting the first intent throws.
 */
package com.galnetra.fishprawncrab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class CreditActivity extends Activity implements View.OnClickListener {

	private Button buttonBack;
	private ImageButton ibtnFacebook, ibtnHilo, ibtnRate;

	/**
	 * Index 0 is the app link tried first; index 1 is the web fallback, used only when starting
	 * the first one fails.
	 */
	public static String[] fbFanpage = new String[] {
			"fb://page/100000000000001",
			"https://fb.facebook.com/100000000000001"	};
	
	/**
	 * Index 0 is opened by the Hilo button and index 1 by the Rate button.
	 */
	public static String[] galneTra =  new String[] {
		"market://details?id=com.galnetra.hilo",
		"market://details?id=com.galnetra.fishprawncrab"	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credit_layout);
		InitialComponents();
		InitialValues();
	}

	/**
	 * Binds all four buttons to this activity, so every click lands in onClick.
	 */
	private void InitialComponents() {
		ibtnFacebook = (ImageButton) findViewById(R.id.ibtnFacebook);
		ibtnHilo = (ImageButton) findViewById(R.id.ibtnHilo);
		ibtnRate = (ImageButton) findViewById(R.id.ibtnRate);
		buttonBack = (Button) findViewById(R.id.buttonBack);
		ibtnFacebook.setOnClickListener(this);
		ibtnHilo.setOnClickListener(this);
		ibtnRate.setOnClickListener(this);
		buttonBack.setOnClickListener(this);

	}

	private void InitialValues() {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ibtnFacebook) {
			try {
			    // Chk if FB app have installed.
			    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fbFanpage[0])); 
			    startActivity(intent);

			} catch (Exception e) {
			    // If FB app hasn't installed, it will open web browser instead.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fbFanpage[1]));
				startActivity(i);
			}
			
		}else if (v.getId() == R.id.ibtnHilo) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(galneTra[0]));
				startActivity(i);
		}else if (v.getId() == R.id.ibtnRate) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(galneTra[1]));
				startActivity(i);
		}else if (v.getId() == R.id.buttonBack) {
				// Goes back to the FrontActivity below, closing this one, so the back stack does
				// not grow.
				Intent i = new Intent(this, FrontActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
		}
		

	}

}
