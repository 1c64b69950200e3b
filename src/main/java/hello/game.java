/*
 * Draws and steps a side-scrolling canvas game whose phase is the shared static M.GameScreen, read
 * by paint on every repaint. The phases go splash, main menu, an intro animation stepped by
 * gameLogic1, then play, where gameLogic moves the tree, background tiles, nest and falling egg
 * before DrawGamePlay draws them, and last a game-over screen that stores a higher score. Sprites,
 * positions and the score live on the main instance mptr, so gameInit must run before painting,
 * and gameReset puts them back for another round.
 */
package hello;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class game extends Canvas 
{

	int mMaxX;
	int mMaxY;
	/**
	 * Set at construction and by gameReset; the tree starts at the right edge of the canvas.
	 */
	int tx=getWidth();
	main mptr;
	boolean result=false;
	
	int tempdead=0;
	int SplashCount=0;
public int game_base[];
public GameBg	gameBg = new GameBg();
public GameJack	gameJack = new GameJack();
int mLevel;
int mCurrLevel;
int tree_draw=0;
int mScore=0;
int mTotalscore=0;

	/**
	 * Stores the owner before gameInit, which reads its images and sprites.
	 */
	game(main m) throws IOException
	{
		mptr = m;
		gameInit();
		
	}
	
	public void gameInit()
	{
		mMaxX = getWidth();
		mMaxY = getHeight();
		
		
		// Bird, egg, nest and background tiles get their start positions here; the tiles sit side
		// by side, each one screen width to the right of the one before.
		mptr.bird.set(getWidth()/2-30,(mptr.mImg_devar.getHeight()*2)+40-mptr.mImg_jack[4].getHeight(),1,0);
		mptr.egg.set(getWidth()/2-mptr.mImg_egg[0].getWidth()/2+30,getHeight()/2-mptr.mImg_egg[0].getHeight()-10,5,0);
		mptr.nest.set(0,getHeight(),0,0);
		for(int i=0;i<mptr.bg.length;i++)
		{
			mptr.bg[i].set(i*getWidth(),0,25,0);
		}
		M.GameScreen = M.GameSplash;
	}
	
	/**
	 * Counts play frames since the bird dropped below the nest line; past 4 the screen switches to
	 * game over.
	 */
	int gameover=0;
	int count=0;
protected void paint(Graphics g)
{

	
	// GamePlay and GameLevelWin both draw the intro, 2 is play; any value not listed draws nothing.
	switch(M.GameScreen)
	{
	case M.GamePlay:
		gameStart(g);
		break;
	case 2:
		DrawGamePlay(g);
		break;
	case M.GameOver:
		gameover(g);
		break;
	case M.GameHelp:
		DrawHelp(g);
		break;
	case M.GameScore:
		g.drawImage(mptr.mImg_bg[0], 0, 0, 0);
		g.drawImage(mptr.mImg_High_Score, getWidth()/2-mptr.mImg_High_Score.getWidth()/2,getHeight()/2-mptr.mImg_High_Score.getHeight()/2, 0);
		 mptr.Hscore=mptr.readRecords1();
		mptr.fstrip.drawString1(g,Integer.toString(mptr.Hscore),110,getHeight()/2-mptr.mImg_High_Score.getHeight()/2+40,0,1);
		break;
	case M.GameStart:
		mptr.draw_mainmenu(g);
		break;
	case M.GameSplash:
		draw_splash(g);
		break;
	case M.GameLevelWin:
		gameStart(g);
		break;
	}
	
	
}
public void DrawHelp(Graphics g)
{
	g.drawImage(mptr.mImg_helpTex, 0, 0, 0);
	
}

/**
 * SplashCount goes up once per repaint: the logo alone shows for the first 20 calls, the splash
 * image covers it from call 21, and call 31 switches to the main menu while still drawing this
 * frame.
 */
public void draw_splash(Graphics g)
{
	
	SplashCount++;
	if(SplashCount>30)
	{
		M.GameScreen = M.GameStart;
	}
	
	g.drawImage(mptr.mImg_logo, 0, getHeight()/3, 0);
	if(SplashCount>20)
	{
		g.drawImage(mptr.mImg_spalsh, 0, 0, 0);
	}
}
/**
 * Advances the world by one step first, so everything drawn here shows positions after this
 * frame's moves.
 */
public void DrawGamePlay(Graphics g)
{	
	gameLogic();
	
	for(int i=0;i<mptr.bg.length;i++)
	{
		// Tile positions come from the wrapping in gameLogic, so the tiles always fill the width
		// as they scroll left.
		g.drawImage(mptr.mImg_bg[i], mptr.bg[i].x, mptr.bg[i].y, Graphics.LEFT | Graphics.TOP);
	}
	 g.drawImage(mptr.mImg_Score, 3, 5, 0);
	    mptr.fstrip.drawString(g,Integer.toString(mptr.Cureent_Score),mMaxX-mfont.stringWidth(Integer.toString(mptr.Cureent_Score),1)-5,6,0,1);
	    g.drawImage(mptr.mImg_tree,tx,getHeight()/2-mptr.mImg_tree.getHeight()/2+40, Graphics.LEFT | Graphics.TOP);
	if(gameover==0)
	{
		// count6 rises every second frame, so the flapping bird switches between its two frames
		// every two repaints.
		g.drawImage(mptr.mImg_fbird[count6%2],mptr.bird.x,mptr.bird.y, 0);
	}
	
	
	
	if(mCurrLevel==1)
	{
		g.drawImage(mptr.mImg_nest,mptr.nest.x,mptr.nest.y, 0);
	}
	if(mCurrLevel==2)
	{
		g.drawImage(mptr.mImg_jalpatra,mptr.nest.x,mptr.nest.y, 0);
	}
	if(mCurrLevel==3)
	{
		g.drawImage(mptr.mImg_kamal,mptr.nest.x,mptr.nest.y, 0);
	}
	
	// count8 also rises every second frame, cycling the four egg frames.
	if(mptr.egg.isAir==true)
	{
		g.drawImage(mptr.mImg_egg[count8%4],mptr.egg.x,mptr.egg.y, 0);
	}
			
	// eggFall is set by gameLogic when the egg passes the nest; the splat is drawn for this one
	// frame and the egg is then parked off screen at x -100.
	if(mptr.egg.eggFall==true)
	{
		g.drawImage(mptr.mImg_screp,mptr.egg.x-mptr.mImg_screp.getWidth()/2+5,mptr.nest.y, 0);
		mptr.egg.eggFall=false;
		mptr.egg.set(-100,0,0,0);
		
	}
	//////////// Collison//////////////////////

		result=rectCollison(mptr.bird.x,mptr.nest.x,mptr.bird.y,mptr.nest.y,mptr.mImg_fbird[0].getWidth(),mptr.mImg_fbird[0].getHeight());
	
		
		
		// Once the bird's bottom edge is below the nest line, the dead bird is drawn for five
		// frames (gameover 0 to 4) and the sixth frame switches to game over.
		if(mptr.bird.y+mptr.mImg_fbird[0].getHeight()>mptr.nest.y)
		{
			if(gameover<=4)
			g.drawImage(mptr.mImg_dbird[count%3],getWidth()/2-mptr.mImg_dbird[0].getWidth()/2,getHeight()-mptr.mImg_dbird[0].getHeight(), 0);
			
			gameover++;
			if(gameover>4)
			M.GameScreen = M.GameOver;
		}
}



/**
 * Runs on every repaint of the game-over screen; the record is only rewritten while the current
 * score beats what readRecords1 returns.
 */
public void gameover(Graphics g)
{
	g.drawImage(mptr.mImg_bg[1], 0, 0, Graphics.LEFT | Graphics.TOP);
	if(mptr.Cureent_Score>mptr.readRecords1())
	{
		mptr.deleteRecStore();
		String stt = mptr.Cureent_Score+"";
		mptr.writeRecord(stt);
	}
	
	g.drawImage(mptr.mImg_bar, getWidth()/2-mptr.mImg_bar.getWidth()/2,getHeight()-mptr.mImg_dbird[0].getHeight(), 0);
	g.drawImage(mptr.mImg_gameover, getWidth()/2-mptr.mImg_bar.getWidth()/2+10,getHeight()-mptr.mImg_bar.getHeight(), 0);
    mptr.fstrip.drawString1(g,Integer.toString(mptr.Cureent_Score),110,getHeight()/2-mptr.mImg_High_Score.getHeight()/2+40,0,1);
	
}

/**
 * Runs one intro step before drawing; until jackNo reaches 4 the grass, a standing bird and the
 * jack frame are drawn, after which only the running bird moves across the screen.
 */
public void gameStart(Graphics g)
{	
	gameLogic1();
		
	
	g.drawImage(mptr.mImg_bg[0], 0, 0, Graphics.LEFT | Graphics.TOP);
	
	g.drawImage(mptr.mImg_devar,  getWidth()/2-mptr.mImg_devar.getWidth()/2,0+getHeight()/2+mptr.mImg_devar.getHeight()/2-60, 0);
    if(jackNo!=4)
    g.drawImage(mptr.mImg_gras[grasNo], getWidth()/2-mptr.mImg_gras[0].getWidth()/2,getHeight()-mptr.mImg_gras[0].getHeight()+50, 0);
    if(jackNo!=4)
    g.drawImage(mptr.mImg_bird1, getWidth()/2-30,(mptr.mImg_devar.getHeight()*2)+40-mptr.mImg_jack[jackNo].getHeight(), 0);
    else
    g.drawImage(mptr.mImg_rbird[count%2], mptr.bird.x,(mptr.mImg_devar.getHeight()*2)+40-mptr.mImg_jack[jackNo].getHeight(), 0);
    if(jackNo!=4)
	g.drawImage(mptr.mImg_jack[jackNo],getWidth()/2-mptr.mImg_jack[0].getWidth()/2, (mptr.mImg_devar.getHeight()*2)+80-mptr.mImg_jack[jackNo].getHeight(), 0);
	
	
}




/**
 * Moves the tree left 4 px per frame; once it is fully past the left edge it restarts 100 px
 * beyond the right edge.
 */
public void gameLogic()
{
	tx-=4;
	if(tx<(0-mptr.mImg_tree.getWidth()))
	tx=getWidth()+100;
	for(int i=0;i<mptr.bg.length;i++)
	{
		
		mptr.bg[i].x -= mptr.bg[i].vx;
		System.out.println("mptr.bg[i].vx"+mptr.bg[i].vx);
		// A tile wholly off the left side is moved behind its neighbour: tile 0 follows the last
		// tile and tile i follows tile i-1, one image width apart.
		if(mptr.bg[i].x<-getWidth())
		{
			if(i==0)
			{
				mptr.bg[i].x = mptr.bg[mptr.mImg_bg.length-1].x+mptr.mImg_bg[0].getWidth();
			}
			else
			{
				mptr.bg[i].x = mptr.bg[i-1].x+mptr.mImg_bg[0].getWidth();
			}
		}
	}
	
	// count advances every 10th frame here and picks the dead-bird frame.
	count2++;
	if(count2%10==0)
	{
		count++;
	}
	count5++;
	if(count5%2==0)
	{
		count6++;
		bg_x++;
	}
	
    count7++;
    if(count7%2==0)
    {
    	count8++;
    	// The egg falls 14 px every second frame, which makes the 14 px landing window below catch
    	// it exactly once.
    	mptr.egg.y+=14;
    	
    }
    
    count9++;
    if(count9%2==0)
    {
    	count10++;
    }
    if(mptr.egg.y>=mptr.nest.y+mptr.mImg_nest.getHeight()/2)
    {
    	System.out.println("INSIDE EGG FALL");
    }
    if(mptr.egg.y>getHeight())
    {
    	mptr.egg.isAir=false;
    }
	
    // The nest starts at x 0 from gameInit, so the first frame moves it to the right edge before
    // it scrolls left 4 px a frame.
    if(mptr.nest.x==0)
    {
    	mptr.nest.x=getWidth();
    }
    mptr.nest.x-=4;
    
    // The egg is tested against the platform of the current level: nest, jalpatra or kamal image
    // size.
    if(mCurrLevel==1)
	{
		 result=rectCollison(mptr.egg.x,mptr.nest.x,mptr.egg.y,mptr.nest.y,mptr.mImg_nest.getWidth(),mptr.mImg_nest.getHeight());
     }
    if(mCurrLevel==2)
	{
		 result=rectCollison(mptr.egg.x,mptr.nest.x,mptr.egg.y,mptr.nest.y,mptr.mImg_jalpatra.getWidth(),mptr.mImg_jalpatra.getHeight());
     }
    if(mCurrLevel==3)
	{
		 result=rectCollison(mptr.egg.x,mptr.nest.x,mptr.egg.y,mptr.nest.y,mptr.mImg_kamal.getWidth(),mptr.mImg_kamal.getHeight());
    }
   	// A catch adds 50 and parks the egg at x -100, so it is neither drawn nor counted again.
   	if(result==true)
	{
	 System.out.println("Collison conform!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	 mptr.Cureent_Score=mptr.Cureent_Score+50;
	 System.out.println("SCORE $$$$$$$$$$$$$  "+mScore);
	 mptr.egg.eggFall=false;
	 mptr.egg.set(-100,0,0,0);
	}
	// The window is one 14 px fall step, so a falling egg lands in it once; the parked egg at
	// x -100 is left out.
 else if( mptr.egg.x!=-100 && mptr.egg.y>mptr.nest.y && mptr.egg.y<=mptr.nest.y+14)
	{
	 System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	 mptr.egg.eggFall=true;
	 // Score only moves in steps of 50 from 0 in this class, so skipping the deduction at 0 keeps
	 // it from going negative.
	 if(mptr.Cureent_Score!=0)
		mptr.Cureent_Score=mptr.Cureent_Score-50;
		
	}
   
	
	
	if(mptr.bird.y+mptr.mImg_fbird[0].getHeight()>mptr.nest.y)
	{
		
	}
    
	
	
}


/**
 * Restores start positions, intro frames and score for a new round; SplashCount, count and
 * mCurrLevel keep their values.
 */
public void gameReset()
{
	 mMaxX = getWidth();
	 mMaxY = getHeight();
	 mptr.bird.set(0,0,0,0);
	 mptr.bird.set(getWidth()/2-30,(mptr.mImg_devar.getHeight()*2)+40-mptr.mImg_jack[4].getHeight(),1,0);
	 mptr.egg.set(getWidth()/2-mptr.mImg_egg[0].getWidth()/2+30,getHeight()/2-mptr.mImg_egg[0].getHeight()-10,5,0);
	 mptr.nest.set(0,getHeight(),0,0);
	 jackNo=0;
	 grasNo=0;
	 tx=getWidth();
	 gameover=0;
		for(int i=0;i<mptr.bg.length;i++)
		{
			mptr.bg[i].set(i*getWidth(),0,4,0);
		}
		mptr.Cureent_Score=0;
}



/**
 * True only when point (Fx, Fy) lies strictly inside the box at (Sx, Sy) of size W by H; with Sx
 * 10 and W 20, Fx 11 to 29 counts but 10 and 30 do not. Note the arguments alternate x and y.
 */
public boolean rectCollison(int mImg_Fx,int mImg_Sx,int mImg_Fy,int mImg_Sy,int mImg_W,int mImg_H)
{
	  boolean val=false;
	if(mImg_Fx>mImg_Sx && mImg_Fx<mImg_Sx+mImg_W && mImg_Fy>mImg_Sy && mImg_Fy<mImg_Sy+mImg_H)
		val=true;
	return val;
}
int count2=0;
int bg_x=0;
int count3=0;
int count4=0;
int jack_x=0;
int jack_y;
int count5=0;
int count6=0;
int count7=0;
int count8=0;
int count9=0;
int count10=0;
/**
 * Index into mImg_jack from 0 to 4; 4 ends the intro animation and lets the bird run.
 */
int jackNo=0;
int grasNo=0;
int bird_x=getWidth()/2-30;
/**
 * Every fifth call steps jackNo up to 4 and grasNo up to 3; from then on the bird moves right each
 * call, and once it passes 80 px from the right edge screen 2 (play) begins.
 */
public void gameLogic1()
{

	
	count2++;	
	count3++;
	if(count2%2==0)
	{
		count++;
		bg_x++;
	}
	if(count3%5==0)
	{
	count4++;
	 if(jackNo<4) jackNo++; else jackNo=4;
	 if(grasNo<3) grasNo++; else grasNo=3;
	}
	if(jackNo==4)
	{
		mptr.bird.x+=mptr.bird.vx+3;
	}
    
	if(mptr.bird.x>getWidth()-80)
	{
		M.GameScreen=2;
	}

}
}
