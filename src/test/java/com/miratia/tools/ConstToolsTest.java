/*
 * Robolectric tests for ConstTools, each run against a freshly built Activity that setUp
 * registers. They check toasts and Unity-tagged log lines against the static isShowLog switch.
 * They also cover the message sent through the UnityPlayer stub, preference storage, SIM
 * classification from the IMSI and network detection. The last tests check the quality thresholds
 * fed by CPUTool, which one helper mocks statically.
 */
package com.miratia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConstToolsTest
{
	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each test builds a new activity, and ConstTools holds the activity statically, so it
		// must be registered again here.
		ConstTools.SetMainActivity(activity);
	}

	@After
	public void tearDown()
	{
		// isShowLog is static and several tests clear it, so restoring it keeps the order of tests
		// from mattering.
		ConstTools.isShowLog = true;
	}

	@Test
	public void showMessageToastsOnlyWhileShowLog()
	{
		ConstTools.ShowMessage("Level 2");
		assertEquals("Level 2", ShadowToast.getTextOfLatestToast());
		ConstTools.isShowLog = false;
		ConstTools.ShowMessage("hidden");
		// The count stays at 1 because the second call showed nothing while isShowLog was false.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void forceShowMessageToastsWhileShowLogIsFalse()
	{
		ConstTools.isShowLog = false;
		ConstTools.ForceShowMessage("forced");
		assertEquals("forced", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showMessage1ReachesUnity()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// ShowMessage1 is only visible through the stub's println, so standard output is captured
		// here, and finally restores it even if the call throws.
		System.setOut(new PrintStream(bytes, true));
		try
		{
			ConstTools.ShowMessage1("hello");
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(bytes.toString().contains("AndroidObject.ShowMessage1(\"hello\")"));
	}

	@Test
	public void savedDataComesBackFromItsPreferencesFile()
	{
		ConstTools.SaveData(activity, "PayState", "paid");
		assertEquals("paid", ConstTools.LoadData(activity, "PayState"));
		// Checks the storage directly: the private preferences file YYS_NSNS holds the key
		// unchanged.
		assertEquals("paid", activity.getSharedPreferences("YYS_NSNS", Context.MODE_PRIVATE).getString("PayState", null));
		// A key that was never saved reads back as the string "empty", not null.
		assertEquals("empty", ConstTools.LoadData(activity, "never saved"));
	}

	@Test
	public void simTypeComesFromTheImsi()
	{
		// The two arrays pair up by index: 46000 gives CMCC, 46001 gives CUCC and 46011 gives
		// CTCC, while a null IMSI or one with another prefix gives SIM_NONE.
		String[] imsis = {"460001234567890", "460011234567890", "460111234567890", null, "310260123456789"};
		byte[] types = {ConstValue.SIM_CMCC, ConstValue.SIM_CUCC, ConstValue.SIM_CTCC, ConstValue.SIM_NONE, ConstValue.SIM_NONE};
		for(int i = 0; i < imsis.length; i++)
		{
			shadowOf((TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsis[i]);
			// The IMSI serves as the failure message, so a failing case names its input.
			assertEquals(imsis[i], types[i], ConstTools.GetSIMType(activity));
		}
	}

	@Test
	public void networkIsAvailableOnlyWhileOneIsConnected()
	{
		ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(ConstTools.isNetworkAvailable(activity));
		// Every network the shadow reports is disconnected, not just wifi, because Robolectric can
		// preset others.
		for(NetworkInfo info : cm.getAllNetworkInfo())
		{
			shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
		}
		assertFalse(ConstTools.isNetworkAvailable(activity));
		// A context whose getSystemService throws shows that isNetworkAvailable catches the
		// SecurityException and answers false.
		assertFalse(ConstTools.isNetworkAvailable(new ContextWrapper(activity)
		{
			@Override
			public Object getSystemService(String name)
			{
				throw new SecurityException("no permission");
			}
		}));
	}

	@Test
	public void coutLogsUnderUnityOnlyWhileShowLog()
	{
		ConstTools.cout("shown");
		ConstTools.isShowLog = false;
		ConstTools.cout("hidden");
		assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
		assertEquals("shown", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void showQualityFollowsTheThresholds()
	{
		// The rows bracket each boundary. At 4 cores, 1300000 kHz gives Medium but 1400000 gives
		// High, while 8 cores gives High even at 1300000. At 2 cores, only the faster clock
		// reaches Medium. One core, or 767 MB of RAM, gives Low whatever else.
		assertQuality("High", 8, 1300000, 1300);
		assertQuality("High", 4, 1400000, 1300);
		assertQuality("Medium", 4, 1300000, 1300);
		assertQuality("Medium", 2, 1400000, 768);
		assertQuality("Low", 2, 1300000, 768);
		assertQuality("Low", 1, 2000000, 4096);
		assertQuality("Low", 8, 2000000, 767);
	}

	private static void assertQuality(String quality, int cores, int freq, long ram)
	{
		// mockStatic replaces the CPUTool statics only inside this try, and the real readers
		// return once it closes. The assertion message names the inputs of a failing row.
		try(MockedStatic<CPUTool> cpu = Mockito.mockStatic(CPUTool.class))
		{
			cpu.when(CPUTool::getNumCores).thenReturn(cores);
			cpu.when(CPUTool::getMaxCpuFreq).thenReturn(freq);
			cpu.when(CPUTool::getTotalMemory).thenReturn(ram);
			assertEquals(cores + " cores " + freq + " kHz " + ram + " MB", quality, ConstTools.GetShowQuality());
		}
	}

	@Test
	public void showQualityReadsThisMachine()
	{
		// There are no mocks here, so the figures come from the test host's /sys and /proc, and
		// these assertions need those files to exist.
		String quality = ConstTools.GetShowQuality();
		assertTrue(quality, quality.matches("Low|Medium|High"));
		assertTrue(CPUTool.getNumCores() >= 1);
		assertTrue(CPUTool.getTotalMemory() > 0);
		List<String> logs = new ArrayList<>();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
		{
			logs.add(item.msg);
		}
		// GetShowQuality must log each figure under the Unity tag with these prefixes. Reading
		// CPUTool again here relies on the figures not changing between calls.
		assertTrue(logs.toString(), logs.containsAll(Arrays.asList("cpuCoresNum" + CPUTool.getNumCores(),
				"cpuMaxFreq" + CPUTool.getMaxCpuFreq(), "ram" + CPUTool.getTotalMemory())));
	}
}
