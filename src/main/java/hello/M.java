package hello;

/**
 * The screen the canvas is on; game.paint draws the screen whose number GameScreen holds.
 */
public class M
{

static int GameScreen;
static final int GamePlay=1;
static final int GameOver=3;
static final int GameHelp=4;
static final int GameScore=5;
static final int GameStart=7;
static final int GameSplash=8;
static final int GameLevelWin=9;
}
