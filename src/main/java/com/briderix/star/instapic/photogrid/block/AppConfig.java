/*
 * Holds app-wide settings shared as static fields: ad switches and endpoints, store links, storage
 * paths, and the effect list. It also offers a connectivity check. Most fields are mutable statics
 * that any class can read or reassign at runtime. The paths are computed once, when the class
 * loads.
 */
package com.briderix.star.instapic.photogrid.block;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

public class AppConfig {

	/**
	 * Global switch for ads; it starts true and any caller may turn it off.
	 */
	static public boolean adsEnabled =true;
		/**
		 * Both size settings start at 0 and stay 0 until some caller assigns them.
		 */
		public static int widthSetting=0;
		public static int heightSetting=0;

	/**
	 * Resolved once at class load, as a folder named Effects inside the public DCIM directory.
	 */
	public final static String effectsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+ File.separator + "Effects";
    /**
     * Stays null until a caller stores a URL here.
     */
    public static String cachedUrl = null;
public static String adBrandName="Ads By Sample Studio";
public static String appName="Sample Studio";
/**
 * The exit, tick-to-start and horizontal endpoints share one query form and differ only in the
 * Account_Type parameter.
 */
public static String exitAdUrl="http://ads.example/network/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=exit";
public static String tickToStartAdUrl="http://ads.example/network/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=ticktostart";
	public static String horizontalAdUrl = "http://ads.example/network/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=horizontal";
	/**
	 * pendingUrl starts as an empty string, while pendingTag starts as null, so readers must
	 * handle both defaults.
	 */
	public static String pendingUrl="";
	public static String pendingTag;
/**
 * A store-link prefix: a package name must be appended to complete the link.
 */
public static String marketDetailsUrl = "market://details?id=";
public static String marketDetailsUrlAlt = "market://details?id=";
    public static String publisherSearchUrl = "market://search?q=pub:Sample+Studio";
/**
 * Listed in the same order as EffectNames, so one index selects both the filter and its label. For
 * example, index 29 is DXeffect1 in both arrays. Adding, removing or reordering an entry here
 * needs the same change there.
 */
final public static FilterType[] EffectTypes = {FilterType.Original,FilterType.Sepia,
     FilterType.Saturate,
    FilterType.Contrast,
    FilterType.Sharpen,
    FilterType.Blur,
    FilterType.Gama,
    FilterType.Posterize,
    FilterType.Invert,
    FilterType.Alpha,
    FilterType.Brighten,
    FilterType.BoostRed,
    FilterType.Adjust,
    FilterType.Slumber,
    FilterType.Perpeta,
    FilterType.Greenish,
    FilterType.Expose,
    FilterType.EarlyBird,
    FilterType.Lomo,
    FilterType.Bluegreen,
    FilterType.Sepia2,
         FilterType.Pop1,
         FilterType.Pop2,
      FilterType.RedScale,
      FilterType.Anna1,
      FilterType.Anna2,
      FilterType.EarlyBird2,
      FilterType.Gray,
      FilterType.Toster,
      FilterType.DXeffect1,
      FilterType.DXeffect2,
      FilterType.DXeffect3,
      FilterType.DXeffect4,
      FilterType.DXeffect5,
      FilterType.DXeffect6,
      FilterType.DXeffect7,
      FilterType.DXeffect8,
      FilterType.DXeffect9,
      FilterType.DXeffect10,
      FilterType.DXeffect11,
      FilterType.DXeffect12,
      FilterType.DXeffect13,
      FilterType.DXeffect14,
      FilterType.DXeffect15,
      FilterType.DXeffect16,
      FilterType.DXeffect17,
      FilterType.DXeffect18,
      FilterType.DXeffect19,
      FilterType.DXeffect20,
      FilterType.DXeffect21,
      FilterType.DXeffect22,
      FilterType.DXeffect23,
      FilterType.DXeffect24,
      FilterType.DXeffect25,
      FilterType.DXeffect26,
      FilterType.DXeffect27,
      FilterType.DXeffect28,
      FilterType.DXeffect29,
      FilterType.DXeffect30,
      FilterType.DXeffect31,
      FilterType.DXeffect32,
      FilterType.DXeffect33,
      FilterType.DXeffect34,
      FilterType.DXeffect35,
      FilterType.DXeffect36,
      FilterType.DXeffect37,
      FilterType.DXeffect38,
      FilterType.DXeffect39};
/**
 * The labels parallel EffectTypes by index. Only the array reference is final; its elements can
 * still be overwritten.
 */
static public final  String[] EffectNames={"Original","Sepia",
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
	/**
	 * Static fields initialise in textual order, so appName is already set when this path is
	 * built. The path is the external storage root plus appName/photoblocks/cache. It ends with a
	 * separator, so a file name can be appended directly. Changing appName later does not change
	 * this path.
	 */
	final public static String cacheDir = Environment.getExternalStorageDirectory()
			+ File.separator + AppConfig.appName
			+ File.separator + "photoblocks" + File.separator + "cache"
			+ File.separator;

	/**
	 * Returns true only when an active network exists and is connected or connecting.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager 
			 = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Returns null when there is no default network; the null check below turns that into
	    // false.
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
}
