/*
 * Only prints; Unity would call the named GameObject's method.
 */
package com.unity3d.player;

/**
 * Stand-in for Unity's UnityPlayer, which the Unity engine supplies in a game's build. It is not
 * the engine: it only reports on standard output each message that the game would receive.
 */
public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		System.out.println("Unity received " + gameObject + "." + method + "(\"" + message + "\")");
	}
}
