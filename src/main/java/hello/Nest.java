/*
 * A nest: the position and speed fields of Bird, with nothing added.
 */
package hello;

public class Nest extends Bird
{
}
