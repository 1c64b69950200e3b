/*
 * A full-screen MIDP canvas that loads the game's images, keeps the bird, egg and menu-selection
 * state, and turns key presses into changes of the shared screen value M.GameScreen and of the
 * game object's current level. Drawing is handed on: paint passes each frame to the game object
 * built in the constructor, and run, once started on a thread, asks for a repaint every 100 ms
 * while threadcheck is false. The constructor opens the record store and reads the saved score
 * first, then loads images, and only then creates the game object. Scores are kept as decimal
 * strings in a record store: writeRecord appends one, deleteRecStore empties the store, and
 * readRecords1 returns the last one it can parse.
 */
package hello;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Holds the loaded images, the bird, egg and nest objects, and the menu and record-store state as
 * package-visible fields, used by the methods below and passed to the game object as this.
 */
public final class main extends Canvas implements Runnable, CommandListener {

    MIDlet mid;
    int app_state;
    game mgame;
    Display dis;
    mfont fstrip;
    Bird bird;
    Egg egg;
    Nest nest;
    Bg[] bg;
    /**
     * Read by the repaint loop in run() and by public_late; declared volatile so a write from
     * another thread is seen by that loop without extra locking.
     */
    public volatile boolean threadcheck;
    /**
     * Menu row under the cursor: 0 to 2 pick levels 1 to 3, 3 opens help and 4 runs the exit path;
     * the up and down keys wrap it within 0..4.
     */
    int mMenuSelect;
    int selectAnchor;
    int Cureent_Score;
    int mLevel;
    /**
     * load() fills slots 0 and 2 from the same file and slots 1 and 3 from a second file; the main
     * menu draws only slot 0.
     */
    Image[] mImg_bg;
    Image[] mImg_gras;
    Image[] mImg_jack;
    Image mImg_bar;
    Image mImg_devar;
    Image mImg_bird1;
    Image[] mImg_rbird;
    Image[] mImg_fbird;
    Image[] mImg_fire;
    Image[] mImg_fair;
    Image[] mImg_kante;
    Image[] mImg_egg;
    Image[] mImg_dbird;
    Image mImg_Score;
    Image mImg_select1;
    Image mImg_select2;
    Image mImg_level1;
    Image mImg_level2;
    Image mImg_level3;
    Image mImg_nest;
    Image mImg_screp;
    Image mImg_gameover;
    Image mImg_score;
    Image mImg_1;
    Image mImg_2;
    Image mImg_3;
    Image mImg_back;
    Image mImg_Menu;
    Image mImg_Exit;
    Image mImg_spalsh;
    Image mImg_jalpatra;
    Image mImg_kamal;
    Image mImg_tree;
    Image mImg_fontstrip;
    Image mImg_logo;
    Image mImg_help;
    Image mImg_helpTex;
    Image mImg_High_Score;
    Image mImg_S;
    /**
     * Holds the value parsed from the most recently read record; it stays 0 until readRecords1
     * parses one.
     */
    private int score1;
    /**
     * Handle opened by openRecStore; it stays null if opening fails, and the record methods then
     * end in their catch blocks.
     */
    private RecordStore rs;
    private RecordStore rs_lev;
    public static final String REC_STORE = "gamescore_new";
    public static final String REC_STORE_LEV = "level_new";
    /**
     * Starts as the value readRecords1 returns during construction.
     */
    public int Hscore;
    int counterwin;
    static final String WIN_REC_STORE = "Child3";
    boolean isHigh;
    GameBg gameBg;
    /**
     * Static and rebuilt from scratch each time the exit row is chosen, so earlier entries are
     * never carried over.
     */
    static Hashtable configHashTable;

    public main(MIDlet midlet) throws IOException {
        this.bird = new Bird();
        this.egg = new Egg();
        this.nest = new Nest();
        this.bg = new Bg[4];
        this.threadcheck = false;
        this.mMenuSelect = 0;
        this.Cureent_Score = 0;
        this.mLevel = 2;
        this.mImg_bg = new Image[4];
        this.mImg_gras = new Image[4];
        this.mImg_jack = new Image[5];
        this.mImg_rbird = new Image[2];
        this.mImg_fbird = new Image[2];
        this.mImg_fire = new Image[2];
        this.mImg_fair = new Image[2];
        this.mImg_kante = new Image[2];
        this.mImg_egg = new Image[4];
        this.mImg_dbird = new Image[3];
        this.rs = null;
        this.rs_lev = null;
        this.Hscore = 0;
        this.counterwin = 0;
        this.isHigh = false;
        // Runs before mid is set and before any image is loaded; if the open fails, readRecords1
        // catches the resulting exception and returns score1's default of 0.
        this.openRecStore();
        this.Hscore = this.readRecords1();
        this.mid = midlet;
        setFullScreenMode(true);
        this.fstrip = new mfont();
        // load() runs before new game(this), so the image fields and bg entries are already
        // filled, unless an image failed to load, when the game object receives this canvas.
        this.load();
        this.mgame = new game(this);
        this.dis = Display.getDisplay(this.mid);
        // A second canvas whose keyPressed repeats the outer handler's movement, menu and screen
        // logic; its tests on the listed codes only set keyChanged and leave key as it was, so
        // those codes reach the checks below unchanged. The constructor only calls
        // hasPointerEvents on it.
        final Canvas canvas = new Canvas() {
            protected void paint(final Graphics graphics) {
            }

            protected void keyPressed(final int key) {
                boolean querty = false;
                final int gameKey = getGameAction(key);
                boolean keyChanged = false;
                if (getGameAction(KEY_NUM0) == 0 && getGameAction(KEY_NUM1) == 0 && getGameAction(KEY_NUM2) == 0 && getGameAction(KEY_NUM3) == 0 && getGameAction(KEY_NUM4) == 0 && getGameAction(KEY_NUM5) == 0 && getGameAction(KEY_NUM6) == 0 && getGameAction(KEY_NUM7) == 0 && getGameAction(KEY_NUM8) == 0 && getGameAction(KEY_NUM9) == 0) {
                    querty = true;
                    if (key == 106) {
                        keyChanged = true;
                    }
                    if (key == 117 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 109 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 114 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 116 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 121 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 102 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 103 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 104 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 118 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 98 && !keyChanged) {
                        keyChanged = true;
                    }
                    if (key == 110 && !keyChanged) {
                        keyChanged = true;
                    }
                }
                if (key == KEY_NUM4 || gameKey == LEFT) {
                    System.out.println("birdx" + main.this.bird.x);
                    if (main.this.bird.x > 0) {
                        main.this.bird.x -= 10;
                    }
                }
                if ((key == KEY_NUM6 || gameKey == RIGHT) && main.this.bird.x < getWidth()) {
                    main.this.bird.x += 10;
                }
                if (key == KEY_NUM8 || gameKey == UP) {
                    if (M.GameScreen == M.GameStart) {
                        --main.this.mMenuSelect;
                        if (main.this.mMenuSelect == -1) {
                            main.this.mMenuSelect = 4;
                        }
                    }
                    if (main.this.bird.y > 0) {
                        main.this.bird.y -= 10;
                    }
                }
                if (key == KEY_NUM2 || gameKey == DOWN) {
                    if (M.GameScreen == M.GameStart) {
                        ++main.this.mMenuSelect;
                        if (main.this.mMenuSelect == 5) {
                            main.this.mMenuSelect = 0;
                        }
                    }
                    if (main.this.bird.y < getHeight()) {
                        main.this.bird.y += 10;
                    }
                }
                if (key == KEY_NUM5 || gameKey == FIRE) {
                    if (M.GameScreen == M.GameHelp) {
                        M.GameScreen = M.GameStart;
                        main.this.mMenuSelect = 5;
                    }
                    if (M.GameScreen == 2 && !main.this.egg.isAir) {
                        main.this.egg.x = main.this.bird.x + main.this.mImg_fbird[0].getWidth() / 2;
                        main.this.egg.y = main.this.bird.y + main.this.mImg_fbird[0].getHeight() / 2;
                        main.this.egg.isAir = true;
                    }
                    if (M.GameScreen == M.GameStart) {
                        if (main.this.mMenuSelect == 0) {
                            main.this.mgame.mCurrLevel = 1;
                            M.GameScreen = M.GamePlay;
                        }
                        if (main.this.mMenuSelect == 1) {
                            main.this.mgame.mCurrLevel = 2;
                            M.GameScreen = M.GamePlay;
                        }
                        if (main.this.mMenuSelect == 2) {
                            main.this.mgame.mCurrLevel = 3;
                            M.GameScreen = M.GamePlay;
                        }
                        if (main.this.mMenuSelect == 3) {
                            M.GameScreen = M.GameHelp;
                        }
                        if (main.this.mMenuSelect == 4) {
                            main.configHashTable = new Hashtable();
                            main.configHashTable.put("staticAdOnlyOnFailure", "false");
                            main.configHashTable.put("viewMandatory", "true");
                            main.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                            main.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                            main.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                            main.configHashTable.put("staticAdPosition", "0");
                            main.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                            main.configHashTable.put("showAds", "true");
                            new VservManager(main.this.mid, main.configHashTable).showAtEnd();
                            return;
                        }
                        main.this.mgame.gameReset();
                        main.this.mMenuSelect = 0;
                    } else if (M.GameScreen == M.GameOver) {
                        M.GameScreen = M.GameStart;
                    }
                    if (M.GameScreen == M.GameLevelWin) {
                        if (main.this.mgame.mCurrLevel == 3) {
                            M.GameScreen = M.GameStart;
                        }
                        else {
                            ++main.this.mgame.mCurrLevel;
                            M.GameScreen = M.GamePlay;
                        }
                    }
                }
                if (key == -7 || gameKey == -7) {
                    if (M.GameScreen == M.GameStart) {
                        M.GameScreen = M.GameScore;
                    }
                    else if (M.GameScreen == M.GameScore) {
                        M.GameScreen = M.GameStart;
                    }
                }
            }
        };
        canvas.hasPointerEvents();
    }

    /**
     * Reads every image resource in one try block, then resets the bird and egg and creates the
     * four Bg objects.
     */
    public void load() {
        try {
            this.mImg_S = Image.createImage("/s.png");
            this.mImg_High_Score = Image.createImage("/highscore.png");
            this.mImg_bg[0] = Image.createImage("/bg1.png");
            this.mImg_bg[1] = Image.createImage("/bg2.png");
            this.mImg_bg[2] = Image.createImage("/bg1.png");
            this.mImg_bg[3] = Image.createImage("/bg2.png");
            this.mImg_devar = Image.createImage("/devar.png");
            this.mImg_gras[0] = Image.createImage("/gras1.png");
            this.mImg_gras[1] = Image.createImage("/gras2.png");
            this.mImg_gras[2] = Image.createImage("/gras3.png");
            this.mImg_gras[3] = Image.createImage("/gras4.png");
            this.mImg_jack[0] = Image.createImage("/jack1.png");
            this.mImg_jack[1] = Image.createImage("/jack2.png");
            this.mImg_jack[2] = Image.createImage("/jack3.png");
            this.mImg_jack[3] = Image.createImage("/jack4.png");
            this.mImg_jack[4] = Image.createImage("/jack5.png");
            this.mImg_bird1 = Image.createImage("/bird1.png");
            this.mImg_rbird[0] = Image.createImage("/bird1.png");
            this.mImg_rbird[1] = Image.createImage("/bird2.png");
            this.mImg_fbird[0] = Image.createImage("/fbird3.png");
            this.mImg_fbird[1] = Image.createImage("/fbird4.png");
            this.mImg_egg[0] = Image.createImage("/egg0.png");
            this.mImg_egg[1] = Image.createImage("/egg1.png");
            this.mImg_egg[2] = Image.createImage("/egg2.png");
            this.mImg_egg[3] = Image.createImage("/egg3.png");
            this.mImg_nest = Image.createImage("/nest.png");
            this.mImg_jalpatra = Image.createImage("/jalpatra.png");
            this.mImg_kamal = Image.createImage("/kamal.png");
            this.mImg_screp = Image.createImage("/screp.png");
            this.mImg_fire[0] = Image.createImage("/fire1.png");
            this.mImg_fire[1] = Image.createImage("/fire2.png");
            this.mImg_fair[0] = Image.createImage("/fair1.png");
            this.mImg_fair[1] = Image.createImage("/fair2.png");
            // Both slots get separate Image objects decoded from the same file; the three level
            // fields below are filled the same way.
            this.mImg_kante[0] = Image.createImage("/kante.png");
            this.mImg_kante[1] = Image.createImage("/kante.png");
            this.mImg_dbird[0] = Image.createImage("/dbird1.png");
            this.mImg_dbird[1] = Image.createImage("/dbird2.png");
            this.mImg_dbird[2] = Image.createImage("/dbird3.png");
            this.mImg_gameover = Image.createImage("/gameOver.png");
            this.mImg_bar = Image.createImage("/bar.png");
            this.mImg_score = Image.createImage("/score.png");
            this.mImg_level1 = Image.createImage("/level.png");
            this.mImg_level2 = Image.createImage("/level.png");
            this.mImg_level3 = Image.createImage("/level.png");
            this.mImg_select1 = Image.createImage("/sele1.png");
            this.mImg_select2 = Image.createImage("/sele2.png");
            this.mImg_1 = Image.createImage("/1.png");
            this.mImg_2 = Image.createImage("/2.png");
            this.mImg_3 = Image.createImage("/3.png");
            this.mImg_Menu = Image.createImage("/menu.png");
            this.mImg_Exit = Image.createImage("/exit.png");
            this.mImg_spalsh = Image.createImage("/splash.jpg");
            this.mImg_tree = Image.createImage("/tree.png");
            this.mImg_fontstrip = Image.createImage("/fontstrip.png");
            this.mImg_Score = Image.createImage("/score.png");
            this.mImg_help = Image.createImage("/help.png");
            this.mImg_logo = Image.createImage("/240x320_b2w.png");
            this.mImg_helpTex = Image.createImage("/help_img.jpg");
            System.out.println(" i am in LOAD()");
            // These steps come after every createImage call, so an IOException from any image
            // skips them and leaves the rest of the image fields and every bg entry null.
            this.load_image();
            for (int i = 0; i < this.bg.length; ++i) {
                this.bg[i] = new Bg();
            }
        }
        catch (IOException ex) {
            // The trace is printed and the constructor goes on; no exception reaches the caller.
            ex.printStackTrace();
        }
    }

    /**
     * Called at the end of load(), after all images are read, to set the bird and egg to the
     * values shown.
     */
    public void load_image() {
        this.bird.set(0, 0, 0, 0);
        this.egg.set(0, 0, 5, 0);
    }

    public void pointerReleased(final int x1, final int y1) {
    }

    public void pointerPressed(final int x1, final int y1) {
    }

    /**
     * Blocks the caller: when threadcheck is false it asks for one repaint and then sleeps a full
     * second; when it is true it returns at once.
     */
    public void public_late() throws InterruptedException {
        if (!this.threadcheck) {
            repaint();
            Thread.sleep(1000L);
        }
    }

    public void handle_menu2(final int x1, final int y1) throws IOException {
    }

    public void handle_menu(final int x1, final int y1) throws IOException {
    }

    /**
     * Bounds are strict, so a point on an edge is outside: with x = 10 and dx = 20, only x1 from
     * 11 to 29 passes, and the same holds for y1 against y and dy.
     */
    public boolean check_touch(final int x1, final int y1, final int x, final int y, final int dx, final int dy) {
        return x1 > x && x1 < x + dx && y1 > y && y1 < y + dy;
    }

    protected void keyReleased(final int key) {
    }

    /**
     * Lays out the level rows, the help row and the exit row around the screen centre, then draws
     * the two selection markers beside the row given by mMenuSelect.
     */
    public void draw_mainmenu(final Graphics graphics) {
        final int diff = 3;
        // _X centres the level label and moves it left by one digit's width; _Y lifts the block by
        // 3 + 80 above centre. With a 240x320 screen, a 100x30 label and a 20-pixel digit: _X =
        // 120 - 50 - 20 = 50 and _Y = 160 - 15 - 3 - 80 = 62.
        final int _X = getWidth() / 2 - this.mImg_level1.getWidth() / 2 - this.mImg_1.getWidth();
        final int _Y = getHeight() / 2 - this.mImg_level1.getHeight() / 2 - diff - 80;
        // The left marker sits 10 pixels left of the label; the right one sits past the label, the
        // digit gap and one marker width, measured with select1's width for both sides.
        final int mMenu_x = _X - this.mImg_select1.getWidth() - 10;
        final int mMenu_X1 = _X + this.mImg_level1.getWidth() + diff + this.mImg_select1.getWidth();
        graphics.drawImage(this.mImg_bg[0], 0, 0, 0);
        // The title is centred by the level label's width and placed 15 pixels above one label
        // height from the top.
        graphics.drawImage(this.mImg_Menu, getWidth() / 2 - this.mImg_level1.getWidth() / 2, this.mImg_level1.getHeight() - 15, 0);
        graphics.drawImage(this.mImg_S, getWidth() - this.mImg_S.getWidth(), getHeight() - this.mImg_S.getHeight(), 0);
        graphics.drawImage(this.mImg_level1, _X, _Y + this.mImg_level1.getHeight(), 0);
        // Digit 1 shares its label's y, while digits 2 and 3 below are shifted down by diff.
        graphics.drawImage(this.mImg_1, _X + this.mImg_level1.getWidth() + diff, _Y + this.mImg_level1.getHeight(), 0);
        // Rows are spaced by label height: with the example values, the level rows fall at y = 92,
        // 137 and 182, and the help row at 182 plus the help image's height.
        graphics.drawImage(this.mImg_level1, _X, _Y + this.mImg_level1.getHeight() * 2 + this.mImg_level1.getHeight() / 2, 0);
        graphics.drawImage(this.mImg_2, _X + this.mImg_level1.getWidth() + diff, _Y + this.mImg_level1.getHeight() * 2 + diff + this.mImg_level1.getHeight() / 2, 0);
        graphics.drawImage(this.mImg_level1, _X, _Y + this.mImg_level1.getHeight() * 3 + this.mImg_level1.getHeight(), 0);
        graphics.drawImage(this.mImg_3, _X + this.mImg_level1.getWidth() + diff, _Y + this.mImg_level1.getHeight() * 3 + diff + this.mImg_level1.getHeight(), 0);
        graphics.drawImage(this.mImg_help, _X, _Y + this.mImg_level1.getHeight() * 4 + this.mImg_help.getHeight(), 0);
        graphics.drawImage(this.mImg_Exit, _X, getHeight() - this.mImg_Exit.getHeight(), 0);
        // Only one pair of markers is drawn per frame; a value of mMenuSelect outside 0..4 draws
        // none.
        if (this.mMenuSelect == 0) {
            // selectAnchor is passed as the anchor. As a field it starts at 0, which drawImage
            // treats as TOP|LEFT.
            graphics.drawImage(this.mImg_select1, mMenu_x, _Y + this.mImg_level1.getHeight(), this.selectAnchor);
            graphics.drawImage(this.mImg_select2, mMenu_X1, _Y + this.mImg_level1.getHeight(), this.selectAnchor);
        }
        if (this.mMenuSelect == 1) {
            graphics.drawImage(this.mImg_select1, mMenu_x, _Y + this.mImg_level1.getHeight() * 2 + this.mImg_level1.getHeight() / 2, this.selectAnchor);
            graphics.drawImage(this.mImg_select2, mMenu_X1, _Y + this.mImg_level1.getHeight() * 2 + this.mImg_level1.getHeight() / 2, this.selectAnchor);
        }
        if (this.mMenuSelect == 2) {
            graphics.drawImage(this.mImg_select1, mMenu_x, _Y + this.mImg_level1.getHeight() * 3 + this.mImg_level1.getHeight(), this.selectAnchor);
            graphics.drawImage(this.mImg_select2, mMenu_X1, _Y + this.mImg_level1.getHeight() * 3 + this.mImg_level1.getHeight(), this.selectAnchor);
        }
        if (this.mMenuSelect == 3) {
            // Row 4 is placed from the screen bottom, while the level and help rows are placed
            // from _Y.
            graphics.drawImage(this.mImg_select1, mMenu_x, _Y + this.mImg_level1.getHeight() * 4 + this.mImg_help.getHeight(), this.selectAnchor);
            graphics.drawImage(this.mImg_select2, mMenu_X1, _Y + this.mImg_level1.getHeight() * 4 + this.mImg_help.getHeight(), this.selectAnchor);
        }
        if (this.mMenuSelect == 4) {
            // Matches the exit image, which is drawn flush with the bottom of the screen.
            graphics.drawImage(this.mImg_select1, mMenu_x, getHeight() - this.mImg_Exit.getHeight(), this.selectAnchor);
            graphics.drawImage(this.mImg_select2, mMenu_X1, getHeight() - this.mImg_Exit.getHeight(), this.selectAnchor);
        }
    }

    /**
     * Repaint loop for a thread started with this Runnable; it never returns.
     */
    public void run() {
        // An interrupt only restarts the repaint loop
        while (true) {
            try {
                while (true) {
                    // Each pass sleeps 100 ms before asking for a repaint, so frames are requested
                    // at most about ten times a second while threadcheck is false.
                    if (!this.threadcheck) {
                        Thread.sleep(100L);
                        repaint();
                    }
                }
            }
            catch (InterruptedException ex) {}
        }
    }

    /**
     * Every frame, on every screen, is drawn by the game object.
     */
    public void paint(final Graphics graphics) {
        this.mgame.paint(graphics);
    }

    /**
     * One key can trigger several branches in order: movement, menu cursor, the FIRE actions, then
     * the key code -7 toggle. The menu and movement branches are not exclusive, so up and down
     * also move the bird while the menu is shown.
     */
    protected void keyPressed(int key) {
        boolean querty = false;
        final int gameKey = getGameAction(key);
        boolean keyChanged = false;
        // No game actions on the digit keys: treat as a QWERTY keyboard and map letters to keypad codes
        if (getGameAction(KEY_NUM0) == 0 && getGameAction(KEY_NUM1) == 0 && getGameAction(KEY_NUM2) == 0 && getGameAction(KEY_NUM3) == 0 && getGameAction(KEY_NUM4) == 0 && getGameAction(KEY_NUM5) == 0 && getGameAction(KEY_NUM6) == 0 && getGameAction(KEY_NUM7) == 0 && getGameAction(KEY_NUM8) == 0 && getGameAction(KEY_NUM9) == 0) {
            querty = true;
            // Each later letter test also needs keyChanged to be false, so at most one rewrite
            // happens. For example 102 becomes KEY_NUM4 and then moves the bird left below,
            // and 106 becomes KEY_POUND.
            if (key == 106) {
                key = KEY_POUND;
                keyChanged = true;
            }
            if (key == 117 && !keyChanged) {
                key = KEY_STAR;
                keyChanged = true;
            }
            if (key == 109 && !keyChanged) {
                key = KEY_NUM0;
                keyChanged = true;
            }
            if (key == 114 && !keyChanged) {
                key = KEY_NUM1;
                keyChanged = true;
            }
            if (key == 116 && !keyChanged) {
                key = KEY_NUM2;
                keyChanged = true;
            }
            if (key == 121 && !keyChanged) {
                key = KEY_NUM3;
                keyChanged = true;
            }
            if (key == 102 && !keyChanged) {
                key = KEY_NUM4;
                keyChanged = true;
            }
            if (key == 103 && !keyChanged) {
                key = KEY_NUM5;
                keyChanged = true;
            }
            if (key == 104 && !keyChanged) {
                key = KEY_NUM6;
                keyChanged = true;
            }
            if (key == 118 && !keyChanged) {
                key = KEY_NUM7;
                keyChanged = true;
            }
            if (key == 98 && !keyChanged) {
                key = KEY_NUM8;
                keyChanged = true;
            }
            if (key == 110 && !keyChanged) {
                key = KEY_NUM9;
                keyChanged = true;
            }
        }
        // The bird moves only while x is above 0, so it can go below 0 by one step: from x = 5 one
        // press gives -5, and the next press is ignored.
        if (key == KEY_NUM4 || gameKey == LEFT) {
            System.out.println("birdx" + this.bird.x);
            if (this.bird.x > 0) {
                this.bird.x -= 10;
            }
        }
        // Likewise, right moves are allowed while x is below the width, so on a 240-wide screen x
        // = 235 becomes 245.
        if ((key == KEY_NUM6 || gameKey == RIGHT) && this.bird.x < getWidth()) {
            this.bird.x += 10;
        }
        // On the start screen the cursor wraps: pressing up at row 0 gives -1, which becomes row
        // 4.
        if (key == KEY_NUM8 || gameKey == UP) {
            if (M.GameScreen == M.GameStart) {
                --this.mMenuSelect;
                if (this.mMenuSelect == -1) {
                    this.mMenuSelect = 4;
                }
            }
            if (this.bird.y > 0) {
                this.bird.y -= 10;
            }
        }
        // Pressing down at row 4 gives 5, which wraps to row 0.
        if (key == KEY_NUM2 || gameKey == DOWN) {
            if (M.GameScreen == M.GameStart) {
                ++this.mMenuSelect;
                if (this.mMenuSelect == 5) {
                    this.mMenuSelect = 0;
                }
            }
            if (this.bird.y < getHeight()) {
                this.bird.y += 10;
            }
        }
        // The FIRE checks run in sequence against M.GameScreen as each one leaves it, so a screen
        // set by one check can be handled again by a later one in the same press.
        if (key == KEY_NUM5 || gameKey == FIRE) {
            // After this, M.GameScreen equals M.GameStart, so the menu check below runs in the
            // same press: 5 matches no row, so gameReset runs and mMenuSelect goes back to 0.
            if (M.GameScreen == M.GameHelp) {
                M.GameScreen = M.GameStart;
                this.mMenuSelect = 5;
            }
            // Launches the egg only when M.GameScreen is 2 and no egg is in flight, placing it at
            // the bird frame's centre: with the bird at (40, 60) and a 30x20 frame, the egg starts
            // at (55, 70).
            if (M.GameScreen == 2 && !this.egg.isAir) {
                this.egg.x = this.bird.x + this.mImg_fbird[0].getWidth() / 2;
                this.egg.y = this.bird.y + this.mImg_fbird[0].getHeight() / 2;
                this.egg.isAir = true;
            }
            // Rows 0 to 2 set the level and switch to play; row 3 switches to help. In each of
            // these cases gameReset runs afterwards and the cursor returns to row 0.
            if (M.GameScreen == M.GameStart) {
                if (this.mMenuSelect == 0) {
                    this.mgame.mCurrLevel = 1;
                    M.GameScreen = M.GamePlay;
                }
                if (this.mMenuSelect == 1) {
                    this.mgame.mCurrLevel = 2;
                    M.GameScreen = M.GamePlay;
                }
                if (this.mMenuSelect == 2) {
                    this.mgame.mCurrLevel = 3;
                    M.GameScreen = M.GamePlay;
                }
                if (this.mMenuSelect == 3) {
                    M.GameScreen = M.GameHelp;
                }
                // Builds the static table of ad settings and hands it with the MIDlet to the
                // manager's showAtEnd; the return skips gameReset and the key code -7 check.
                if (this.mMenuSelect == 4) {
                    main.configHashTable = new Hashtable();
                    main.configHashTable.put("staticAdOnlyOnFailure", "false");
                    this.configHashTable.put("viewMandatory", "true");
                    this.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    this.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    this.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    this.configHashTable.put("staticAdPosition", "0");
                    this.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    this.configHashTable.put("showAds", "true");
                    new VservManager(this.mid, this.configHashTable).showAtEnd();
                    return;
                }
                this.mgame.gameReset();
                this.mMenuSelect = 0;
            }
            else if (M.GameScreen == M.GameOver) {
                M.GameScreen = M.GameStart;
            }
            // After level 3 the player returns to the start screen; any lower level goes on to the
            // next one. This branch does not call gameReset.
            if (M.GameScreen == M.GameLevelWin) {
                if (this.mgame.mCurrLevel == 3) {
                    M.GameScreen = M.GameStart;
                }
                else {
                    ++this.mgame.mCurrLevel;
                    M.GameScreen = M.GamePlay;
                }
            }
        }
        // Key code -7 switches between the start and score screens, either as a raw code or as the
        // value returned by getGameAction; other screens ignore it.
        if (key == -7 || gameKey == -7) {
            if (M.GameScreen == M.GameStart) {
                M.GameScreen = M.GameScore;
            }
            else if (M.GameScreen == M.GameScore) {
                M.GameScreen = M.GameStart;
            }
        }
    }

    /**
     * Opens the store with create set to true, so a missing store is created; any failure is
     * ignored and rs keeps its previous value.
     */
    public void openRecStore() {
        try {
            this.rs = RecordStore.openRecordStore("Child3", true);
        }
        catch (Exception ex) {
        }
    }

    /**
     * Reads records from id 1 up to the record count and parses each as a decimal integer, so the
     * last readable one wins: with records "120" then "340", the result is 340.
     */
    public int readRecords1() {
        try {
            byte[] record = new byte[5];
            for (int i = 1; i <= this.rs.getNumRecords(); ++i) {
                // The buffer starts at 5 bytes and grows only when a record is larger, so it is
                // reused for later records.
                if (this.rs.getRecordSize(i) > record.length) {
                    record = new byte[this.rs.getRecordSize(i)];
                }
                // Only the bytes returned by getRecord are decoded. Any exception, such as a
                // non-numeric record, a missing id or a null rs, stops the loop, and the value
                // parsed so far is returned.
                this.score1 = Integer.parseInt(new String(record, 0, this.rs.getRecord(i, record, 0)));
            }
        }
        catch (Exception ex) {}
        System.out.println("score1-----" + this.score1);
        return this.score1;
    }

    public void deleteRecStore() {
        // The store is deleted only when the device lists at least one store. Errors during the
        // delete are ignored, and the store is opened again for the next write.
        if (RecordStore.listRecordStores() != null) {
            try {
                // The store is closed first because an open record store cannot be deleted.
                this.rs.closeRecordStore();
                RecordStore.deleteRecordStore("Child3");
            }
            catch (Exception ex) {}
            this.openRecStore();
        }
    }

    /**
     * Appends str as a new record using the platform default encoding from getBytes();
     * readRecords1 decodes records with the same default. Failures, including a null rs, are
     * ignored.
     */
    public void writeRecord(final String str) {
        final byte[] bytes = str.getBytes();
        try {
            this.rs.addRecord(bytes, 0, bytes.length);
        }
        catch (Exception ex) {}
    }

    public void commandAction(final Command command, final Displayable displayable) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
