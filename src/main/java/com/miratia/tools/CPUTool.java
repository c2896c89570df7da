/*
 * Reads three hardware figures from Linux text files: the core count from a listing of the cpu
 * directory, the top clock of cpu0, and the total RAM. Both file reads go through readLine, which
 * logs any failure and returns null, and each getter turns that null into 0.
 */
package com.miratia.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;

/**
 * Reads the device's CPU and memory figures from Linux for GetShowQuality. A figure that can't be
 * read counts as 0.
 */
public class CPUTool 
{
	private static final String strCpuDir = "/sys/devices/system/cpu/";
	
	/** CPU cores, counted from the cpu0, cpu1, ... folders. */
	public static int getNumCores()
	{
		File[] files = new File(strCpuDir).listFiles(
			new FileFilter()
			{
				public boolean accept(File file)
				{
					// matches needs the whole name to fit, so siblings such as cpufreq or cpuidle,
					// which share the prefix, are not counted.
					return file.getName().matches("cpu[0-9]+");
				}
			}
		);
		return files == null ? 0 : files.length;
	}
	
	/** The maximum CPU clock in kHz, as cpuinfo_max_freq gives it. */
	public static int getMaxCpuFreq()
	{
		// An empty prefix matches any line, so this returns the file's first line.
		String strLine = readLine(strCpuDir + "cpu0/cpufreq/cpuinfo_max_freq", "");
		// Only readLine catches errors, so a line that is not a number throws
		// NumberFormatException out of this method.
		return strLine == null ? 0 : Integer.parseInt(strLine.trim());
	}
	
	/** Total memory in MB, from MemTotal in /proc/meminfo (given there in kB). */
	public static long getTotalMemory()
	{
		String strLine = readLine("/proc/meminfo", "MemTotal:");
		// Every non-digit is dropped, so "MemTotal:  3894620 kB" becomes 3894620, and integer
		// division by 1024 gives 3803 MB.
		return strLine == null ? 0 : Long.parseLong(strLine.replaceAll("[^0-9]", "")) / 1024;
	}
	
	/** The file's first line that starts with strPrefix, or null where there is none or no file. */
	private static String readLine(String strPath, String strPrefix)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(strPath));
			try
			{
				for(String strLine = reader.readLine(); strLine != null; strLine = reader.readLine())
				{
					if(strLine.startsWith(strPrefix))
					{
						return strLine;
					}
				}
			}
			finally
			{
				reader.close();
			}
		}
		catch(Exception e)
		{
			ConstTools.cout("cannot read " + strPath + ": " + e);
		}
		return null;
	}
}
