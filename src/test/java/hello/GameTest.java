/*
 * Starts the game once in a headless MicroEmulator and checks it through the canvas's fields. It
 * presses keys by calling keyPressed directly and paints frames into an off-screen 240x320 image.
 * Tests share one canvas, score and record store. menu() puts the screen and selection back before
 * most tests, but the score and best record carry over, and t09 expects the record store to start
 * at 0.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the game in its host, one MIDlet for the class: the tests go in name order, as the jobs
 * follow each other, and after the pause test every frame is painted by the test itself.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest
{

static lie midlet;
static main canvas;
static Graphics graphics;

@BeforeClass
public static void start()
{
	Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "320", "hello.lie" });
	// The running MIDlet is cast to lie, and the canvas is taken from its field g.
	midlet=(lie)MIDletBridge.getCurrentMIDlet();
	canvas=midlet.g;
	// A mutable image the size of the device, so paint calls draw nowhere visible.
	graphics=Image.createImage(240,320).getGraphics();
}

static void key( int code )
{
	// Bypasses the event queue, so a key's effect can be checked as soon as this returns.
	canvas.keyPressed(code);
}

static void frames( int n )
{
	for(int i=0;i<n;i++)
	{
		// Each paint call advances the game by one frame.
		canvas.paint(graphics);
	}
}

static void menu()
{
	// Sets the start screen without painting, so no test depends on where the previous one left
	// the menu.
	M.GameScreen=M.GameStart;
	canvas.mMenuSelect=0;
}

/** Paints the intro until the play screen. */
static void introToPlay()
{
	// Stops at screen 2, or after 200 frames so a broken intro cannot hang the run.
	for(int i=0;i<200&&M.GameScreen!=2;i++)
	{
		frames(1);
	}
}

/** Chooses Level 1 and plays its intro. */
static void play()
{
	menu();
	key(-5);
	introToPlay();
}

@Test
public void t01StartShowsSplashThenMenu() throws InterruptedException
{
	// Polls for up to about 10 s (200 x 50 ms), because the splash runs on the MIDlet's own
	// timing.
	for(int i=0;i<200&&M.GameScreen!=M.GameStart;i++)
	{
		Thread.sleep(50);
	}
	assertEquals(M.GameStart,M.GameScreen);
	// More than 30 splash frames shows that the splash ran before the menu appeared.
	assertTrue(canvas.mgame.SplashCount>30);
	assertSame(canvas,Display.getDisplay(midlet).getCurrent());
}

@Test
public void t02PauseStopsRepainting() throws InterruptedException
{
	menu();
	key(-5);
	// count2 must rise by itself while running, stop after pauseApp and rise again after startApp.
	int before=canvas.mgame.count2;
	Thread.sleep(500);
	assertTrue(canvas.mgame.count2>before);
	midlet.pauseApp();
	// The short wait lets a frame already in progress finish before the counter is read.
	Thread.sleep(200);
	before=canvas.mgame.count2;
	Thread.sleep(500);
	assertEquals(before,canvas.mgame.count2);
	midlet.startApp();
	Thread.sleep(500);
	assertTrue(canvas.mgame.count2>before);
	// Leaves the app paused, so no background frames run during later tests.
	midlet.pauseApp();
	Thread.sleep(200);
}

@Test
public void t03MenuMovesAndWrapsAtBothEnds()
{
	menu();
	// Selection wraps from 0 up to 4 and back down to 0.
	key(-1);
	assertEquals(4,canvas.mMenuSelect);
	key(-2);
	assertEquals(0,canvas.mMenuSelect);
	key(Canvas.KEY_NUM2);
	assertEquals(1,canvas.mMenuSelect);
	key(Canvas.KEY_NUM8);
	assertEquals(0,canvas.mMenuSelect);
}

@Test
public void t04LevelRunsIntroIntoScrollingPlay()
{
	menu();
	// Preset so the test can see that starting a level resets the score to 0.
	canvas.Cureent_Score=100;
	key(-2);
	key(-5);
	assertEquals(2,canvas.mgame.mCurrLevel);
	assertEquals(M.GamePlay,M.GameScreen);
	assertEquals(0,canvas.Cureent_Score);
	introToPlay();
	assertEquals(2,M.GameScreen);
	frames(1);
	int nest=canvas.nest.x;
	frames(1);
	// The nest moves 4 pixels left per frame.
	assertEquals(nest-4,canvas.nest.x);
	assertEquals(-8,canvas.bg[0].x);
}

@Test
public void t05ArrowAndDigitKeysFly()
{
	play();
	int x=canvas.bird.x;
	int y=canvas.bird.y;
	// Each key moves the bird 10 pixels, and the opposite key undoes it. Both -1 and KEY_NUM8
	// lower y.
	key(-4);
	assertEquals(x+10,canvas.bird.x);
	key(-3);
	assertEquals(x,canvas.bird.x);
	key(-2);
	assertEquals(y+10,canvas.bird.y);
	key(-1);
	assertEquals(y,canvas.bird.y);
	key(Canvas.KEY_NUM6);
	assertEquals(x+10,canvas.bird.x);
	key(Canvas.KEY_NUM8);
	assertEquals(y-10,canvas.bird.y);
	key(Canvas.KEY_NUM4);
	assertEquals(x,canvas.bird.x);
}

@Test
public void t06FireDropsOneEggAtATime()
{
	play();
	key(-5);
	assertTrue(canvas.egg.isAir);
	// The egg starts at the bird's x plus half the sprite width.
	assertEquals(canvas.bird.x+canvas.mImg_fbird[0].getWidth()/2,canvas.egg.x);
	int x=canvas.egg.x;
	int y=canvas.egg.y;
	key(-4);
	// A second press while the egg is airborne does not relaunch it, so x stays put although the
	// bird moved.
	key(-5);
	assertEquals(x,canvas.egg.x);
	frames(2);
	// Two frames at 7 pixels each.
	assertEquals(y+14,canvas.egg.y);
}

@Test
public void t07EggScoresOnHitAndLosesOncePastTheLineNeverBelowZero()
{
	play();
	frames(1);
	// Starts 14 pixels above nest.y+5, so two frames bring it there, 20 pixels into the nest.
	canvas.egg.set(canvas.nest.x+20,canvas.nest.y+5-14,0,0);
	frames(2);
	assertEquals(50,canvas.Cureent_Score);
	// A scoring egg is parked at x -100.
	assertEquals(-100,canvas.egg.x);
	for(int i=0;i<40&&canvas.egg.isAir;i++)
	{
		frames(1);
	}
	canvas.Cureent_Score=100;
	key(-2);
	canvas.nest.x=64;
	key(-5);
	frames(40);
	assertEquals(50,canvas.Cureent_Score);
	canvas.Cureent_Score=0;
	// A miss at score 0 leaves 0 instead of going negative.
	key(-5);
	frames(40);
	assertEquals(0,canvas.Cureent_Score);
}

@Test
public void t08CollisionOnlyStrictlyInsideTheBox()
{
	game g=canvas.mgame;
	// Worked bounds: first x 101 and 139 hit but 100 and 140 miss; the second coordinate 51 and 69
	// hit but 50 and 70 miss.
	assertTrue(g.rectCollison(101,100,51,50,40,20));
	assertTrue(g.rectCollison(139,100,69,50,40,20));
	assertFalse(g.rectCollison(100,100,60,50,40,20));
	assertFalse(g.rectCollison(140,100,60,50,40,20));
	assertFalse(g.rectCollison(120,100,50,50,40,20));
	assertFalse(g.rectCollison(120,100,70,50,40,20));
}

@Test
public void t09FallingBelowTheLineEndsGameAndKeepsTheBest()
{
	assertEquals(0,canvas.readRecords1());
	play();
	// Moves the bird down until its bottom edge passes nest.y.
	while(canvas.bird.y+canvas.mImg_fbird[0].getHeight()<=canvas.nest.y)
	{
		key(-2);
	}
	// The screen stays at 2 for five more frames before game over.
	for(int i=0;i<5;i++)
	{
		assertEquals(2,M.GameScreen);
		frames(1);
	}
	assertEquals(M.GameOver,M.GameScreen);
	// Each frame on the game-over screen keeps the higher score: 150 is saved, 100 is ignored and
	// 200 replaces it.
	canvas.Cureent_Score=150;
	frames(1);
	assertEquals(150,canvas.readRecords1());
	canvas.Cureent_Score=100;
	frames(1);
	assertEquals(150,canvas.readRecords1());
	canvas.Cureent_Score=200;
	frames(1);
	assertEquals(200,canvas.readRecords1());
	key(-5);
	assertEquals(M.GameStart,M.GameScreen);
}

@Test
public void t10SoftKeyTogglesHighScore()
{
	canvas.writeRecord("300");
	menu();
	key(-7);
	assertEquals(M.GameScore,M.GameScreen);
	frames(1);
	// The score screen reads the stored string into Hscore when painted.
	assertEquals(300,canvas.Hscore);
	key(-7);
	assertEquals(M.GameStart,M.GameScreen);
}

@Test
public void t11HelpReturnsToMenuOnLevelOne()
{
	menu();
	canvas.mMenuSelect=3;
	key(-5);
	assertEquals(M.GameHelp,M.GameScreen);
	frames(1);
	key(-5);
	assertEquals(M.GameStart,M.GameScreen);
	// Leaving help resets the selection to 0.
	assertEquals(0,canvas.mMenuSelect);
}

@Test
public void t12ExitEndsTheMidlet()
{
	menu();
	// Wrapping from 0 to the last item, then selecting it, ends the MIDlet.
	key(-1);
	key(-5);
	assertNotSame(midlet,MIDletBridge.getCurrentMIDlet());
}
}
