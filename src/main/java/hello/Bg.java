/*
 * A background tile: the position and speed fields of Bird, with nothing added.
 */
package hello;

public class Bg extends Bird
{
}
