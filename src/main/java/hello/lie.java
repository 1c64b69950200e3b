/*
 * Runs a MIDlet that either starts the game at once or first shows a Vserv start ad, depending on
 * VservManager.startMainApp. startMainApp builds the main canvas and its thread only once, and
 * schedules a backlight-flashing timer that pauseMainApp cancels. The main thread's threadcheck
 * flag is cleared on start and set on pause.
 */
package hello;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class lie extends MIDlet
{

	main g;
	Timer tm;
	protected boolean started;

	
	public void startMainApp()
	{
		// A cancelled Timer cannot be rescheduled, so each start makes a fresh one.
		tm = new Timer();
		TimerTask tt=new AnimateTimerTask(this,Display.getDisplay(this));
		// A new timer starts on every call, before the started check, and flashes the backlight
		// every 20 s after 4 s; pauseMainApp cancels it.
		tm.schedule(tt, 4000, 20000);
		if (!started)
		{									
			try
			 {				
				g=new main(this);
				
				Display.getDisplay(this).setCurrent(g);
				
				Thread myThread=new Thread(g);					
				myThread.start();				
				
			 }	
			catch (IOException ex) 
			 {				
				
			 }
			
			started = true;
		}
		// Clearing threadcheck lets the main thread run again after a pause.
		g.threadcheck=false;
	}

	
	
	
	public void pauseMainApp()
	{
		try 
		{
			g.threadcheck=true;
			tm.cancel();
		} 
		catch (Exception e) 
		{
		
		}
	}

	public void destroyApp(boolean unconditional)
	{
	}

	public void pauseApp()
	{
		if(!VservManager.startMainApp){
			return;
		}
		pauseMainApp();
	
	}
     public void constructorMainApp(){
		
	}
	protected void startApp()
	{
		if(VservManager.startMainApp){
			startMainApp();
			return;
		}
		 
		// Stops a second startApp call from setting up the ad again while one is in progress.
		if(isStartInstanceRunning){
			 return;
		 }
		 
		 isStartInstanceRunning=true;
		 
		 configHashTable = new Hashtable();	 
		 configHashTable.put("staticAdOnlyOnFailure","false");
		 configHashTable.put("staticAdTemplate","staticAd_start.txt");
		 configHashTable.put("zoneId","YOUR_ZONE_ID");
		 configHashTable.put("viewMandatory","true");
		 configHashTable.put("staticAdPosition","0");
		 configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
		 configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		 configHashTable.put("showAds","true");
		 VservManager vservManager = new VservManager(this,configHashTable);
         vservManager.showAtStart();
	}
		
	
	/* Fields used to showAtStart Vserv Ad */
	 static Hashtable configHashTable;
	 static boolean isStartInstanceRunning;
	
	/* Periodically flashes the display backlight. */
	static class AnimateTimerTask extends TimerTask
	{		
		Display dp;		
		private final lie outer;
		public AnimateTimerTask(lie owner, Display display){
			outer= owner;
			dp = display;
		}
		/**
		 * Flashes the backlight for 1 ms on each timer tick.
		 */
		public final void run()
		{
dp.flashBacklight(1);
		}		
	}
}
