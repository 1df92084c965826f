/*
 * Wraps one private SharedPreferences file. It holds the sharing number, the active flag, the
 * chosen time and distance row indexes, the instructions flag and an activity-open flag. Every
 * setter writes through the single editor made in the constructor and commits at once, so a getter
 * called right after sees the new value.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

import android.content.Context;
import android.content.SharedPreferences;

class SaveValue_at {
	private SharedPreferences sharedpreferences;
	private SharedPreferences.Editor editor;
	private final String MyPREFERENCES="myFriendLocationPreferences";
	private static final String KEY_NUMBER="numberToSendLocation";
	private static final String KEY_SET_ACTIVATION="shareLocationActiveOrNot";
	private static final String KEY_TIME_INTERVAL="setTimeForAfterLocationShare";
	private static final String KEY_SHOW_DIALOG="showDialogOrNot";
	private static final String KEY_ACTIVITY_OPEN="isLocationActivityOpen";
	private static final String KEY_DISTANCE="setDistance";
	private String number;
	private boolean activation;

	public SaveValue_at(Context context)
	{
		sharedpreferences =context.getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		editor=sharedpreferences.edit();
	}




	public void setNumber(String num)
	{
		// commit writes to storage before it returns, unlike apply.
		editor.putString(KEY_NUMBER,num).commit();
	}

	public String getNumber()
	{
		return sharedpreferences.getString(KEY_NUMBER, "");
	}

	public void setLocationActivityOpen(boolean value)
	{
		editor.putBoolean(KEY_ACTIVITY_OPEN,value).commit();
	}

	public boolean getLocationActivityOpen()
	{
		return sharedpreferences.getBoolean(KEY_ACTIVITY_OPEN, false);
	}

	public void setActive(boolean active)
	{
		editor.putBoolean(KEY_SET_ACTIVATION,active).commit();
	}

	public boolean getActivation()
	{
		return sharedpreferences.getBoolean(KEY_SET_ACTIVATION, false);
	}

	public void setTimeIntervalForLocationShare(int timeIndex)
	{
		editor.putInt(KEY_TIME_INTERVAL,timeIndex).commit();
	}

	public int getTimeIntervalForLocationShare()
	{
		// Returns -1, meaning no row is chosen, when nothing is stored. The dialogs pass this
		// value as their checked item, so no row is preselected.
		return sharedpreferences.getInt(KEY_TIME_INTERVAL, -1);
	}


	public void setDistanceForLocationShare(int distanceIndex)
	{
		editor.putInt(KEY_DISTANCE,distanceIndex).commit();
	}

	public int getDistanceForLocationShare()
	{
		return sharedpreferences.getInt(KEY_DISTANCE, -1);
	}



	public void setInstructionDialog(boolean value)
	{
		editor.putBoolean(KEY_SHOW_DIALOG,value).commit();
	}

	public boolean getInstructionDialog()
	{
		// Defaults to true, so the instructions notice shows until it is turned off.
		return sharedpreferences.getBoolean(KEY_SHOW_DIALOG, true);
	}
}
