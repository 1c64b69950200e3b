package hello;

/**
 * Position and speed of a moving thing; the egg, the nest and the background tiles move the same way.
 */
public class Bird
{
	
int x;
int y;
int vx;
int vy;

/**
 * Replaces position and speed in one call; values are stored as given.
 */
public void set( int _x, int _y, int _vx, int _vy )
{
	
	x=_x;
	y=_y;
	vx=_vx;
	vy=_vy;
}
}
