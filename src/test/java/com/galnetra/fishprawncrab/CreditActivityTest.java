/*
 * Checks the credit screen's buttons by clicking each one and reading the intent it started from
 * the shadow activity. checkActivities and installHandlerFor together decide which links resolve,
 * and the link test uses this to show the button falling back from the app link to the web
 * address.
 */
package com.galnetra.fishprawncrab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test gets a freshly built
	 * activity.
	 */
	private CreditActivity activity = Robolectric.setupActivity(CreditActivity.class);

	private String clickAndGetStartedData(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/** Lets an installed app answer the link, once checkActivities makes unanswered ones throw. */
	private void installHandlerFor(String link) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "handler";
		info.activityInfo.name = "handler.View";
		// The registered intent matches on action and data, so only a view of exactly this link
		// resolves.
		shadowOf(activity.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
	}

	@Test
	public void facebookOpensTheAppLinkElseTheWebAddress() {
		// From here, starting an intent that nothing resolves throws. With only the web handler
		// installed, the click can succeed only by starting the web address; once the app link
		// resolves too, the app link is started instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		installHandlerFor("https://fb.facebook.com/100000000000001");
		assertEquals("https://fb.facebook.com/100000000000001", clickAndGetStartedData(R.id.ibtnFacebook));

		installHandlerFor("fb://page/100000000000001");
		assertEquals("fb://page/100000000000001", clickAndGetStartedData(R.id.ibtnFacebook));
	}

	@Test
	public void storeLinksAndBack() {
		// checkActivities stays off in this test, so the store links are recorded even though
		// nothing handles them.
		assertEquals("market://details?id=com.galnetra.hilo", clickAndGetStartedData(R.id.ibtnHilo));
		assertEquals("market://details?id=com.galnetra.fishprawncrab", clickAndGetStartedData(R.id.ibtnRate));

		activity.findViewById(R.id.buttonBack).performClick();
		assertEquals(FrontActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
