/*
 * Holds a position and an image index, all replaced together by set.
 */
package hello;

public class GameJack 
{
	
int x;
int y;
int imgNo;

public void set( int _x, int _y, int _imgNo )
{
	
	x=_x;
	y=_y;
	imgNo=_imgNo;
}
}
