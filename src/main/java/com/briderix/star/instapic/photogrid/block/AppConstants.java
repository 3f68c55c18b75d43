/*
 * Holds static layout and effect data for the collage screens. It provides the grid's row and
 * column counts, a fixed table of 28 coordinate pairs filled when the class loads, and an effect
 * list with matching labels. All fields are static and most are mutable, so any class can read
 * them, and change some of them, without creating an instance.
 */
package com.briderix.star.instapic.photogrid.block;

import android.graphics.Bitmap;

/**
 * Constants used in the application.
 */
public class AppConstants {

	public static String defaultFolder="Photo";
	/**
	 * Stays null until a caller assigns a bitmap, so readers must handle null.
	 */
	public static Bitmap placeholderBitmap=null;

	public static int mode = 1;
	public static String appTitle="Photo Grid Collages";
	public static String emptyText="";
	/**
	 * Uses a plus sign for the space, the form a URL query expects.
	 */
	public static String publisherTag="Sample+Studio";
/**
 * Together with rowCount below, this sets a 3 by 3 grid by default. Both counts are mutable and
 * can be reassigned.
 */
public	static int columnCount=3;
	/**
	 * Fixed (x, y) coordinate pairs.
	 * */
	public static final int[][] gridCoordinates = new int[28][2];
	/**
	 * Declared after gridCoordinates but independent of it; it starts at 3.
	 */
	public static int rowCount=3;

	static {

		// The static block runs once, when the class initialises, and fills every index from 0
		// through 27. No pair keeps the default 0,0, and the table is complete before any code can
		// read it. Column 0 holds x and column 1 holds y.
		gridCoordinates[0][0] = 145;
		gridCoordinates[0][1] = 45;

		gridCoordinates[1][0] = 10;
		gridCoordinates[1][1] = 365;

		gridCoordinates[2][0] = 8;
		gridCoordinates[2][1] = 375;

		gridCoordinates[3][0] = 8;
		gridCoordinates[3][1] = 386;

		gridCoordinates[4][0] = 8;
		gridCoordinates[4][1] = 400;

		gridCoordinates[5][0] = 10;
		gridCoordinates[5][1] = 414;

		gridCoordinates[6][0] = 15;
		gridCoordinates[6][1] = 426;

		gridCoordinates[7][0] = 19;
		gridCoordinates[7][1] = 434;

		gridCoordinates[8][0] = 24;
		gridCoordinates[8][1] = 445;

		gridCoordinates[9][0] = 31;
		gridCoordinates[9][1] = 455;

		gridCoordinates[10][0] = 41;
		gridCoordinates[10][1] = 466;

		gridCoordinates[11][0] = 48;
		gridCoordinates[11][1] = 473;

		gridCoordinates[12][0] = 57;
		gridCoordinates[12][1] = 482;

		gridCoordinates[13][0] = 66;
		gridCoordinates[13][1] = 488;

		gridCoordinates[14][0] = 79;
		gridCoordinates[14][1] = 496;

		gridCoordinates[15][0] = 92;
		gridCoordinates[15][1] = 501;

		gridCoordinates[16][0] = 123;
		gridCoordinates[16][1] = 511;

		gridCoordinates[17][0] = 156;
		gridCoordinates[17][1] = 511;

		gridCoordinates[18][0] = 185;
		gridCoordinates[18][1] = 506;

		gridCoordinates[19][0] = 212;
		gridCoordinates[19][1] = 493;

		gridCoordinates[20][0] = 241;
		gridCoordinates[20][1] = 473;

		gridCoordinates[21][0] = 254;
		gridCoordinates[21][1] = 455;

		gridCoordinates[22][0] = 268;
		gridCoordinates[22][1] = 431;

		gridCoordinates[23][0] = 278;
		gridCoordinates[23][1] = 409;

		gridCoordinates[24][0] = 280;
		gridCoordinates[24][1] = 383;

		gridCoordinates[25][0] = 274;
		gridCoordinates[25][1] = 355;

		// Entries 26 and 27 are assigned here like all the others; the array has 28 rows, so index
		// 28 would throw.
		gridCoordinates[26][0] = 158;
		gridCoordinates[26][1] = 87;

		gridCoordinates[27][0] = 150;
		gridCoordinates[27][1] = 68;
	}

    /**
     * Has the same order as effectNames and as AppConfig's effect list, so index i names the same
     * effect in each; for example, index 0 is Original. The final modifier fixes only the array
     * reference, not its slots.
     */
    final public static FilterPreset[] EffectKinds={FilterPreset.Original,
        FilterPreset.Sepia,
         FilterPreset.Saturate,
        FilterPreset.Contrast,
        FilterPreset.Sharpen,
        FilterPreset.Blur,
        FilterPreset.Gama,
        FilterPreset.Posterize,
        FilterPreset.Invert,
        FilterPreset.Alpha,
        FilterPreset.Brighten,
        FilterPreset.BoostRed,
        FilterPreset.Adjust,
        FilterPreset.Slumber,
        FilterPreset.Perpeta,
        FilterPreset.Greenish,
        FilterPreset.Expose,
        FilterPreset.EarlyBird,
        FilterPreset.Lomo,
        FilterPreset.Bluegreen,
        FilterPreset.Sepia2,
         FilterPreset.Pop1,
         FilterPreset.Pop2,
          FilterPreset.RedScale,
          FilterPreset.Anna1,
          FilterPreset.Anna2,
          FilterPreset.EarlyBird2,
          FilterPreset.Gray,
          FilterPreset.Toster,
          FilterPreset.DXeffect1,
          FilterPreset.DXeffect2,
          FilterPreset.DXeffect3,
          FilterPreset.DXeffect4,
          FilterPreset.DXeffect5,
          FilterPreset.DXeffect6,
          FilterPreset.DXeffect7,
          FilterPreset.DXeffect8,
          FilterPreset.DXeffect9,
          FilterPreset.DXeffect10,
          FilterPreset.DXeffect11,
          FilterPreset.DXeffect12,
          FilterPreset.DXeffect13,
          FilterPreset.DXeffect14,
          FilterPreset.DXeffect15,
          FilterPreset.DXeffect16,
          FilterPreset.DXeffect17,
          FilterPreset.DXeffect18,
          FilterPreset.DXeffect19,
          FilterPreset.DXeffect20,
          FilterPreset.DXeffect21,
          FilterPreset.DXeffect22,
          FilterPreset.DXeffect23,
          FilterPreset.DXeffect24,
          FilterPreset.DXeffect25,
          FilterPreset.DXeffect26,
          FilterPreset.DXeffect27,
          FilterPreset.DXeffect28,
          FilterPreset.DXeffect29,
          FilterPreset.DXeffect30,
          FilterPreset.DXeffect31,
          FilterPreset.DXeffect32,
          FilterPreset.DXeffect33,
          FilterPreset.DXeffect34,
          FilterPreset.DXeffect35,
          FilterPreset.DXeffect36,
          FilterPreset.DXeffect37,
          FilterPreset.DXeffect38,
          FilterPreset.DXeffect39};
        /**
         * Unlike EffectKinds, this field is not final, so the whole array can be replaced. Any
         * replacement must keep the index pairing with EffectKinds.
         */
        public static String[] effectNames={"Original","Sepia",
        "Saturate",
        "Contrast",
        "Sharpen",
        "Blur",
        "Gama",
        "Posterize",
        "Invert",
        "Alpha",
        "Brighten",
        "BoostRed",
        "Adjust",
        "Slumber",
        "Perpeta",
        "Greenish",
        "Expose",
        "EarlyBird",
        "Lomo",
        "Bluegreen",
        "Sepia2",
        "Pop1",
        "Pop2",
        "RedScale",
        "Anna1",
        "Anna2",
        "EarlyBird2",
        "Gray",
        "Toster",
        "DXeffect1",
        "DXeffect2",
        "DXeffect3",
        "DXeffect4",
        "DXeffect5",
        "DXeffect6",
        "DXeffect7",
        "DXeffect8",
        "DXeffect9",
        "DXeffect10",
        "DXeffect11",
        "DXeffect12",
        "DXeffect13",
        "DXeffect14",
        "DXeffect15",
        "DXeffect16",
        "DXeffect17",
        "DXeffect18",
        "DXeffect19",
        "DXeffect20",
        "DXeffect21",
        "DXeffect22",
        "DXeffect23",
        "DXeffect24",
        "DXeffect25",
        "DXeffect26",
        "DXeffect27",
        "DXeffect28",
        "DXeffect29",
        "DXeffect30",
        "DXeffect31",
        "DXeffect32",
        "DXeffect33",
        "DXeffect34",
        "DXeffect35",
        "DXeffect36",
        "DXeffect37",
          "DXeffect38",
          "DXeffect39"};
	
}
