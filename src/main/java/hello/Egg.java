package hello;

public class Egg extends Bird
{
	
/** Dropped by the player and falling. */
boolean isAir;
/** Fell past the target; the scrap is shown. */
boolean eggFall;
}
