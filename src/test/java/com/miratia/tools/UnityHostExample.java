/*
 * Calls every ConstTools entry in turn against a Robolectric activity and prints each result. The
 * inputs come from the system properties message, key, value and imsi. The SIM is set and the
 * activity registered before any call, so ConstTools sees both.
 */
package com.miratia.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays Unity's part: calls each entry once on an activity, as a game script would, and prints
 * what came back or showed. No test; run it with -Dtest=UnityHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run()
	{
		String message = System.getProperty("message", "Hello from Unity");
		String key = System.getProperty("key", ConstValue.Key_PayState);
		String value = System.getProperty("value", "paid");
		// Without -Dimsi this is null, so no subscriber id is set and GetSIMType reports SIM_NONE.
		String imsi = System.getProperty("imsi");

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Sends Robolectric's captured log lines, including the ones tagged Unity, to the console.
		ShadowLog.stream = System.out;
		shadowOf((TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
		ConstTools.SetMainActivity(activity);

		ConstTools.ShowMessage(message);
		System.out.println("ShowMessage toast: " + ShadowToast.getTextOfLatestToast());
		ConstTools.ForceShowMessage(message);
		System.out.println("ForceShowMessage toast: " + ShadowToast.getTextOfLatestToast());
		// Its only visible result is the line that the stub UnityPlayer prints.
		ConstTools.ShowMessage1(message);
		System.out.println("GetShowQuality: " + ConstTools.GetShowQuality());
		System.out.println("GetSIMType: " + ConstTools.GetSIMType(activity));
		System.out.println("isNetworkAvailable: " + ConstTools.isNetworkAvailable(activity));
		ConstTools.SaveData(activity, key, value);
		System.out.println("LoadData(" + key + "): " + ConstTools.LoadData(activity, key));
		System.out.println("LoadData(never saved): " + ConstTools.LoadData(activity, "never saved"));
	}
}
