/*
 * Stand-in for the ad service: it shows no ads. It only hands the MIDlet over to the game at start
 * and ends it at exit.
 */
package hello;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	
static boolean startMainApp;
MIDlet midlet;

public VservManager( MIDlet _midlet, Hashtable config )
{
	
	midlet=_midlet;
}

public void showAtStart()
{
	
	startMainApp=true;
	((lie)midlet).startMainApp();
}

public void showAtEnd()
{
	
	midlet.notifyDestroyed();
}
}
