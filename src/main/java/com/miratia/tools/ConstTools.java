/*
 * Gives a Unity-based Android app a set of static helpers. These cover toasts on the UI thread,
 * logging, a message relay to a Unity object, SIM carrier detection, device quality ranking,
 * string storage in one private preferences file and a network check. Both toast methods use the
 * activity stored by SetMainActivity, so that call must come first. The isShowLog flag gates
 * ShowMessage and cout.
 */
package com.miratia.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class ConstTools 
{
	/**
	 * Name of the Unity scene object that ShowMessage1 sends to; it is not final, so it can be
	 * changed before sending.
	 */
	public static String strUnityObj = "AndroidObject";
	public static boolean isShowLog = true;
	public static String strLogTag = "Unity";
	/**
	 * Stays null until SetMainActivity runs, and both toast methods dereference it.
	 */
	private static Activity actMain = null;
	
	/**
	 * Unlike ShowMessage, this shows the toast whatever isShowLog is. It goes through
	 * runOnUiThread because a Toast must be shown on the UI thread, while callers may be on
	 * another thread.
	 */
	public static void ForceShowMessage(final String message)
	{
		actMain.runOnUiThread(
			new Runnable()
			{
				public void run()
				{
					Toast.makeText(actMain, message, Toast.LENGTH_LONG).show();
				}
			}
		);
	}

	public static int GetSIMType(Activity activity) 
	{
		TelephonyManager telManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);  
		String strImsi = telManager.getSubscriberId();  
		
		// The IMSI's first five digits, MCC 460 and the MNC, tell the carrier; no SIM or any other gives SIM_NONE
		switch(strImsi == null || strImsi.length() < 5 ? "" : strImsi.substring(0, 5))
		{
			case "46000": case "46002": case "46004": case "46007": case "46008":
				return ConstValue.SIM_CMCC;
			case "46001": case "46006": case "46009":
				return ConstValue.SIM_CUCC;
			case "46003": case "46005": case "46011":
				return ConstValue.SIM_CTCC;
			default:
				return ConstValue.SIM_NONE;
		}
	}
	
	/**
	 * Ranks the device High, Medium or Low from its core count, top CPU frequency and total
	 * memory, each read through CPUTool. Four cores need a higher frequency than five or more, and
	 * two cores need more than three or more. For example, 4 cores at 1500000 with 2048 memory
	 * give High. 2 cores at 1200000 with 1024 give Low, because two cores need 1400000 for Medium.
	 */
	static public String GetShowQuality()
	{
		String strResult = "Low";
		
		int cpuCoresNum = CPUTool.getNumCores();
		int cpuMaxFreq = CPUTool.getMaxCpuFreq();
		long ram = CPUTool.getTotalMemory();
		
		if((cpuCoresNum > 4 && cpuMaxFreq >= 1300000 && ram >= 1300) ||
		   (cpuCoresNum == 4 && cpuMaxFreq >= 1400000 && ram >= 1300))
		{
			strResult = "High";
		}
		else if((cpuCoresNum > 2 && cpuMaxFreq >= 1000000 && ram >= 768) || 
				(cpuCoresNum == 2 && cpuMaxFreq >= 1400000 && ram >= 768))
		{
			strResult = "Medium";
		}
		
		// These values are logged after the choice is made, and only when isShowLog is true.
		ConstTools.cout("cpuCoresNum"+cpuCoresNum);
		ConstTools.cout("cpuMaxFreq"+cpuMaxFreq);
		ConstTools.cout("ram"+ram);

		return strResult;
	}
	
	/**
	 * Reads from the private preferences file named Database_Name; a key that was never saved
	 * yields PayState_Empty.
	 */
	static public String LoadData(Context cContext, String strKey)
	{
		SharedPreferences sp = cContext.getSharedPreferences(ConstValue.Database_Name, Context.MODE_PRIVATE);
        
		return sp.getString(strKey, ConstValue.PayState_Empty);
	}
	
	static public void SaveData(Context cContext, String strKey, String strValue)
	{        
		SharedPreferences sp = cContext.getSharedPreferences(ConstValue.Database_Name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(strKey, strValue);
        // commit writes to storage synchronously before returning, so a LoadData called straight
        // afterwards sees the new value.
        editor.commit();
	}	

	public static void SetMainActivity(Activity activity)
	{		
		actMain = activity;
	}
	
	/******** Log ********/
	public static void ShowMessage(final String message)
	{				
		if(isShowLog)
		{
			actMain.runOnUiThread(
				new Runnable()
				{
					 public void run() 
					 {
						 Toast.makeText(actMain, 
								message,
								Toast.LENGTH_LONG).show();
					 }
				}
			);		
		}
	}
	
	/**
	 * Forwards the text to the ShowMessage1 method of the Unity object named by strUnityObj;
	 * isShowLog does not gate this call.
	 */
	public static void ShowMessage1(final String message)
	{				
		UnityPlayer.UnitySendMessage(strUnityObj, "ShowMessage1", message);
	}
	
	public static void cout(String obj)
	{
		if(isShowLog)
		{
			Log.i(strLogTag, obj);
		}
	}
	
	/**
	 * Returns true as soon as any network reports connected or connecting. It returns false for a
	 * missing manager, a null or empty list, or any Throwable.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
	    try
	    {
	        ConnectivityManager cm = (ConnectivityManager) context
	                .getSystemService(Context.CONNECTIVITY_SERVICE);
	        if (cm == null)
	        {
	        	return false;
	        }
	        else
	        {
		        NetworkInfo[] info = cm.getAllNetworkInfo();
		        if (info != null)
		        {
		            for (int i = 0; i < info.length; i++)
		            {
		                if (info[i].isConnectedOrConnecting())
		                {
		                    return true;
		                }
		            }
		        }
		        else
		        {
		        	return false;
		        }
	        }
	    }catch(Throwable e)
	    {
	    	return false;
	    }
	    return false;
	}  
}
