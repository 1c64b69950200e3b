/*
 * An empty class with no fields or methods of its own.
 */
package hello;

public class GameBg
{
}
