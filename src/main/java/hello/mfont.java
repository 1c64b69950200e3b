package hello;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The score font: the digits 0 to 9 in ten equal-width cells of /fontstrip.png, left to right.
 */
public class mfont
{
	
static Image strip;

public mfont() throws IOException
{
	
	strip=Image.createImage("/fontstrip.png");
}

/**
 * The width drawString takes for text, with gap pixels after each digit.
 */
public static int stringWidth( String text, int gap )
{
	
	return text.length()*(strip.getWidth()/10+gap);
}

/**
 * Draws the digits of text left to right from x at y, each clipped to its cell of the strip; the
 * clip is put back afterwards.
 */
public void drawString( Graphics g, String text, int x, int y, int anchor, int gap )
{
	
	int w=strip.getWidth()/10;
	int cx=g.getClipX();
	int cy=g.getClipY();
	int cw=g.getClipWidth();
	int ch=g.getClipHeight();
	for(int i=0;i<text.length();i++)
	{
		g.clipRect(x,y,w,strip.getHeight());
		g.drawImage(strip,x-(text.charAt(i)-'0')*w,y,anchor);
		g.setClip(cx,cy,cw,ch);
		x+=w+gap;
	}
}

public void drawString1( Graphics g, String text, int x, int y, int anchor, int gap )
{
	
	drawString(g,text,x,y,anchor,gap);
}
}
