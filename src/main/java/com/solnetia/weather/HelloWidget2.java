/*
 * Runs a long-lived Android service that keeps the Widget2 home-screen widget filled with current
 * weather. On each start command it restores the last cached city, country, temperature,
 * description, humidity, min/max and icon from small files in the app's files directory, pushes
 * them to the widget at once, and starts a background worker unless this instance's worker is
 * still alive. The worker repeats one cycle while runState stays above 1: it picks label texts by
 * language and optional custom files, builds the request URL from aaa.txt or the network location,
 * waits for a working connection, then fetches and parses through HandleJSON. It maps the icon
 * code and the chosen icon set to a drawable, and applies the provjera flags to decide which
 * values are shown. A complete result is pushed to the widget and written back to the cache files
 * read on the next start, and the cycle then sleeps for the minutes in the seekbar file, capped at
 * about 30.
 */
package com.solnetia.weather;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.IBinder;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.example.weather.HandleJSON;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Instance state is shared between the main thread, which runs onStartCommand, and the worker
 * thread it starts. Only runState is declared volatile, and nothing else here is synchronized. The
 * worker reads and writes most string fields below. onStartCommand reassigns remoteViews,
 * thisWidget and the File handles on every start command, and a worker that is already running
 * then picks up the new objects.
 */
public class HelloWidget2 extends Service {
	/**
	 * Raw text of the seekbar file, parsed into vrijeme2. Its initial value is never parsed,
	 * because vrijeme2 is set either from the file or to 30 before any wait.
	 */
	public String seek= "900000";
	public int i = 0;
	/**
	 * Wait between refresh cycles, in minutes, and 30 until the seekbar file is read. A value of 0
	 * skips the timed wait. The worker then re-reads the seekbar file every ten minutes until it
	 * holds a nonzero number.
	 */
	public int vrijeme2 = 30;
	/**
	 * Connectivity gate for the current cycle. It is reset to 0 before each fetch and set to 1
	 * only after the probe request answers with HTTP 200, which ends the waiting loop.
	 */
	public  int uslov2= 0;
	/**
	 * Fetcher and parser for the current cycle. It is replaced with a new instance for every
	 * fetch, and its getters are read only after parsingComplete has gone false.
	 */
	private HandleJSON obj;
	/**
	 * Request URL for the cycle, taken from aaa.txt, the built-in default or the location branch.
	 * Later in the same cycle the variable is reused to hold the text of the provjera file, so
	 * after the fetch its value is not a URL.
	 */
	private String url = null;
	/**
	 * urla and urlb are the two halves of a coordinate-based URL: the location part, then the
	 * units and key part. urlc holds the provjera text read before the fetch, whose characters 5
	 * and 6 pick the units and the location mode.
	 */
	public String urla = null, urlb = null, urlc = null;
	/**
	 * Text for the trialText view. It is reset to an empty string in each cycle before it is
	 * shown.
	 */
	private String trial = "";
	private String zemlja;
	private String ide;
	/**
	 * jezici1 holds the content of the language file. sun1, cle1, sun2, cle2, obl1, obl2, kis1,
	 * kis2, grm1, snij1 and mag1 are the description labels that the icon mapping copies into
	 * opis, and hum1 is the prefix of the humidity text. The worker sets them at the start of
	 * every cycle from the language code and may then replace them with custom texts, so they are
	 * null until the first cycle of this instance has run.
	 */
	public String jezici1, snij1,  mag1, cle1, cle2, grm1,
	hum1, obl1, obl2, kis1, nema, kis2, sun1, sun2;
	/**
	 * Icon set chosen in onStartCommand from the setikone file, expected as 1 to 11. The default 0
	 * matches no set, in which case the cached icon is not drawn. The worker uses its own local
	 * variable and leaves this field as it is.
	 */
	int ikoneInt;
	/**
	 * The worker's outer loop continues while this is above 1. The initial 9 lets it run, and
	 * onDestroy writes 0. volatile makes that write visible to the worker, which checks it only at
	 * the top of each cycle, so a stop takes effect after the current fetch and wait have
	 * finished.
	 */
	volatile int runState=9;
	/**
	 * The worker of this instance; a further start command starts none while it is alive.
	 */
	Thread worker;
	/**
	 * setikone is the raw text of the setikone file, icoW is the cached icon code restored from
	 * iconW, and minW is the cached min/max text restored from minmaxW.
	 */
	public String setikone,icoW,minW;
	public int id;
	/**
	 * Provider target for updateAppWidget. AppWidgetManager applies the given RemoteViews to every
	 * widget instance of that provider.
	 */
	ComponentName thisWidget;
	/**
	 * View state sent to the widget. onStartCommand replaces it with a fresh object on each call.
	 * The worker reads the field rather than a captured copy, so it then writes into the newest
	 * object. Texts set on it persist across cycles until they are overwritten.
	 */
	RemoteViews remoteViews;
	/**
	 * Cached texts restored in onStartCommand from the zemljaW, gradW, tempW, opisW and humidW
	 * files.
	 */
	public String zemW,graW,temW,opiW,humW;
	/**
	 * Coordinates of the last network fix, used only to build urla. They stay null when location
	 * mode is off.
	 */
	Double lat = null, lon = null;
	/**
	 * city, mintemp, maxtemp, opis, temperatura, icon and humidity hold the formatted values of
	 * the current cycle. The provjera flags may blank them before they are shown and cached.
	 */
	private String city;
	private String mintemp;

	private String maxtemp;
	private String opis,temperatura;
	private String icon;
	private String humidity;
	/**
	 * Handles to files in the app's files directory, plus file10 on external storage. The paths
	 * are rebuilt on every start command.
	 */
	File urlFile,checkFile,countryFile,temperatureFile,descriptionFile,humidityFile,seekbarFile,file8,file9,file10,fileLang,customFile
	,customFileO,zemljaWW,opisWW,gradWW,humidWW,tempWW,minmaxWW,iconWW;
	/**
	 * Content of the zzz file. Only the exact text "1" turns on the custom label overrides.
	 */
	private String custom;
	/**
	 * Custom label files with three-letter names. The ones mapped to labels are read in the worker
	 * when zzz holds "1".
	 */
	File customSunFile,customClearFile,customSun2File,customClear2File,customScattered1File,customCloudyFile,customShower1File,customRainFile,customThunderFile,customSnowFile,
	customFogFile,customHumidityFile,customFlagFile,customFileH,customFileI,customFileL,customFileM,customFileN,customFileR,customFileT,customFileU;
	public ImageView myimage;
	@Override
	public IBinder onBind(Intent arg0) 
	{
		// Returning null refuses binding, so the service runs only through start commands.
		return null;
	}

	/** Called when the service is first created. */
	public void onCreate() 
	{
		System.out.println("Service created!");
	}

	public void onDestroy() 
	{
		System.out.println("Service stopped");
		// The worker checks runState only at the start of each cycle, and nothing here interrupts
		// its sleeps. The thread can therefore go on for up to a full fetch and wait after the
		// service is destroyed.
		runState=0;
	}

	public void onStart(Intent intent, int startid) 
	{
		System.out.println("Service started by user.");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("pokrenut HelloWidget.java");

		// The application context serves the files directory and the widget manager. The worker
		// captures it and keeps using it in every cycle.
		Context context = getApplicationContext();

		final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
		// A new RemoteViews on layout main2 starts with none of the earlier text or image
		// settings. Before the first push, only what the cache files below provide is set on it.
		remoteViews = new RemoteViews(getPackageName(),R.layout.main2);


		// All updates go to the Widget2 provider, so every placed instance of that widget shows
		// the same data.
		thisWidget = new ComponentName(context,Widget2.class);

		// aaa.txt holds the request URL. The worker opens it at the start of each fetch. When the
		// file is missing, the open fails and that cycle shows the choose-location prompt instead.
		urlFile = new File(context.getFilesDir() + File.separator + "aaa.txt");
		// provjera holds a row of digit flags. Positions 0 to 4 show or hide city, country,
		// temperature with min/max, description and humidity. A 1 at position 5 selects imperial
		// units, and a 1 at position 6 switches to the network location.
		checkFile = new File(context.getFilesDir() + File.separator
				+ "provjera");
		countryFile = new File(context.getFilesDir() + File.separator
				+ "country");
		temperatureFile = new File(context.getFilesDir() + File.separator
				+ "temperature");
		descriptionFile = new File(context.getFilesDir() + File.separator
				+ "description");
		humidityFile = new File(context.getFilesDir() + File.separator
				+ "humidity");
		// seekbar holds the refresh interval in minutes as a decimal number. It is parsed into
		// vrijeme2 after every cycle.
		seekbarFile = new File(context.getFilesDir() + File.separator
				+ "seekbar");
		file8 = new File(context.getFilesDir() + File.separator
				+ "town");
		file9 = new File(context.getFilesDir() + File.separator
				+ "nemadzabe");
		// A data directory on external storage is created on every start command. mkdirs just
		// returns false when the directory already exists.
		File sdCard = Environment.getExternalStorageDirectory();
		File dir = new File (sdCard.getAbsolutePath() + "/data");
		dir.mkdirs();
		file10 = new File(dir, "data.cvs");
		// When the zzz flag is set, the worker reads custom labels from these files: aaa, bbb,
		// ccc, ddd, eee, fff, ggg, jjj, kkk, ppp, sss and vvv go into sun1, cle1, sun2, cle2,
		// obl1, obl2, kis1, kis2, grm1, snij1, mag1 and hum1.
		customSunFile = new File(getFilesDir() + File.separator + "aaa");
		customClearFile = new File(getFilesDir() + File.separator + "bbb");
		customSun2File = new File(getFilesDir() + File.separator + "ccc");
		customClear2File = new File(getFilesDir() + File.separator + "ddd");
		customScattered1File = new File(getFilesDir() + File.separator + "eee");
		customCloudyFile = new File(getFilesDir() + File.separator + "fff");
		customShower1File = new File(getFilesDir() + File.separator + "ggg");
		customFileH = new File(getFilesDir() + File.separator + "hhh");
		customFileI = new File(getFilesDir() + File.separator + "iii");
		customRainFile = new File(getFilesDir() + File.separator + "jjj");
		customThunderFile = new File(getFilesDir() + File.separator + "kkk");
		customFileL = new File(getFilesDir() + File.separator + "lll");
		customFileM = new File(getFilesDir() + File.separator + "mmm");
		customFileN = new File(getFilesDir() + File.separator + "nnn");
		customFileO = new File(getFilesDir() + File.separator + "ooo");	
		customSnowFile = new File(getFilesDir() + File.separator + "ppp");
		customFileR = new File(getFilesDir() + File.separator + "rrr");
		customFogFile = new File(getFilesDir() + File.separator + "sss");
		customFileT = new File(getFilesDir() + File.separator + "ttt");
		customFileU = new File(getFilesDir() + File.separator + "uuu");
		customHumidityFile = new File(getFilesDir() + File.separator + "vvv");
		customFlagFile = new File(getFilesDir() + File.separator + "zzz");
		// Cache files written by the worker through openFileOutput, which stores files in this
		// same files directory. These paths therefore match what the last successful cycle saved.
		zemljaWW = new File(context.getFilesDir() + File.separator
				+ "zemljaW");
		gradWW = new File(context.getFilesDir() + File.separator
				+ "gradW");
		opisWW = new File(context.getFilesDir() + File.separator
				+ "opisW");
		humidWW = new File(context.getFilesDir() + File.separator
				+ "humidW");
		tempWW = new File(context.getFilesDir() + File.separator
				+ "tempW");
		minmaxWW = new File(context.getFilesDir() + File.separator
				+ "minmaxW");
		iconWW = new File(context.getFilesDir() + File.separator
				+ "iconW");
		// Each cached value is read whole: a byte array sized to the file length, one read, then a
		// String in the platform default charset. A missing file leaves that view's text as the
		// layout defines it. A read error is printed and skipped, and the other values are still
		// restored.
		if(zemljaWW.exists()){
			FileInputStream citanje;
			try {
				citanje = new FileInputStream(zemljaWW);
				byte[] citanje2 = new byte[(int) zemljaWW.length()];
				citanje.read(citanje2);
				zemW= new String(citanje2);
				citanje.close();
				// Display File Content in TextView
				remoteViews.setTextViewText(R.id.textViewCountry, zemW);
			} catch (Exception e2) {
				e2.printStackTrace();
			}}
		if(gradWW.exists()){
			FileInputStream citanje;
			try {
				citanje = new FileInputStream(gradWW);
				byte[] citanje2 = new byte[(int) gradWW.length()];
				citanje.read(citanje2);
				graW= new String(citanje2);
				citanje.close();
				// Display File Content in TextView
				remoteViews.setTextViewText(R.id.textViewCity1, graW);
			} catch (Exception e2) {
				e2.printStackTrace();
			}}
		if(opisWW.exists()){
			FileInputStream citanje;
			try {
				citanje = new FileInputStream(opisWW);
				byte[] citanje2 = new byte[(int) opisWW.length()];
				citanje.read(citanje2);
				opiW= new String(citanje2);
				citanje.close();
				// Display File Content in TextView
				remoteViews.setTextViewText(R.id.opis1, opiW);
			} catch (Exception e2) {
				e2.printStackTrace();
			}}
		if(humidWW.exists()){
			FileInputStream citanje;
			try {
				citanje = new FileInputStream(humidWW);
				byte[] citanje2 = new byte[(int) humidWW.length()];
				citanje.read(citanje2);
				humW= new String(citanje2);
				citanje.close();
				// Display File Content in TextView
				remoteViews.setTextViewText(R.id.textViewHumidity, humW);
			} catch (Exception e2) {
				e2.printStackTrace();
			}}
		// tempW holds the temperature with the decimals already cut off, for example "21°",
		// exactly as the worker displayed it.
		if(tempWW.exists()){
			FileInputStream citanje;
			try {
				citanje = new FileInputStream(tempWW);
				byte[] citanje2 = new byte[(int) tempWW.length()];
				citanje.read(citanje2);
				temW= new String(citanje2);
				citanje.close();
				// Display File Content in TextView
				remoteViews.setTextViewText(R.id.widget_textview, temW);			
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		// minmaxW holds the joined low and high text, for example "L:18  H:24".
		if(minmaxWW.exists()){
			FileInputStream citanje;
			try {
				citanje = new FileInputStream(minmaxWW);
				byte[] citanje2 = new byte[(int) minmaxWW.length()];
				citanje.read(citanje2);
				minW= new String(citanje2);
				citanje.close();
				// Display File Content in TextView
				remoteViews.setTextViewText(R.id.minmax1, minW);			
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		// The cached icon is drawn only when iconW exists. The file holds the raw code, such as
		// "10d", not a drawable, so the drawable is chosen again here from the current icon set.
		if(iconWW.exists()){
			try {
				FileInputStream citanje = new FileInputStream(iconWW);
				byte[] citanje2 = new byte[(int) iconWW.length()];
				citanje.read(citanje2);
				icoW= new String(citanje2);
				citanje.close();

			} catch (Exception e2) {
				e2.printStackTrace();
			}
			// The icon set number is read again on every start. When setikone is missing, ikoneInt
			// keeps its current value, 0 on a fresh instance, and none of the eleven branches
			// below matches, so no icon image is set.
			File iconSetFile = new File(context.getFilesDir() + File.separator
					+ "setikone");
			if(iconSetFile.exists()){
				try {
					FileInputStream fin99 = new FileInputStream(iconSetFile);
					byte[] fileContent1 = new byte[(int) iconSetFile.length()];
					fin99.read(fileContent1);
					setikone = new String(fileContent1);
					fin99.close();
					// A non-numeric setikone throws NumberFormatException. The catch prints it and
					// leaves ikoneInt unchanged.
					ikoneInt=Integer.parseInt(setikone);
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			// Set 1 uses drawables without a suffix. Each code ends in d or n. For 03, 04, 09, 10,
			// 11, 13 and 50 the day and night variants share one label, while 01 and 02 have
			// separate day and night labels. Any other code shows widget_bg_normal with an empty
			// description.
			if(ikoneInt==1){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d);
				// opis is assigned here, but this method does not show it: the opis1 view takes
				// the cached opisW text instead. Before the worker's first cycle the labels are
				// still null.
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal);
				opis="";
			}}
			// Set 2 uses the same codes and labels as set 1, with drawables carrying the suffix 2.
			// For example, "04n" selects icon_04n2, and an unknown code selects widget_bg_normal2.
			if(ikoneInt==2){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d2);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n2);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d2);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n2);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d2);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n2);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d2);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n2);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d2);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n2);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d2);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n2);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d2);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n2);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d2);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n2);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d2);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n2);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal2);
				opis="";
			}}
			// Set 3 repeats the mapping with suffix 3. For example, "13d" selects icon_13d3 and
			// the snij1 label.
			if(ikoneInt==3){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d3);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n3);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d3);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n3);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d3);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n3);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d3);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n3);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d3);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n3);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d3);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n3);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d3);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n3);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d3);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n3);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d3);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n3);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal3);
				opis="";
			}}
			// Set 4 repeats the mapping with suffix 4, including widget_bg_normal4 as the fallback
			// for an unknown code.
			if(ikoneInt==4){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d4);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n4);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d4);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n4);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d4);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n4);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d4);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n4);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d4);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n4);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d4);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n4);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d4);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n4);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d4);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n4);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d4);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n4);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal4);
				opis="";
			}}
			// Set 5 uses suffix 5. For example, "50n" selects icon_50n5 and the mag1 label.
			if(ikoneInt==5){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d5);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n5);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d5);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n5);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d5);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n5);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d5);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n5);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d5);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n5);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d5);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n5);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d5);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n5);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d5);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n5);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d5);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n5);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal5);
				opis="";
			}}
			// Set 6 uses suffix 6. For example, "09d" selects icon_09d6 and the kis1 label.
			if(ikoneInt==6){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d6);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n6);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d6);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n6);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d6);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n6);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d6);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n6);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d6);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n6);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d6);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n6);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d6);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n6);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d6);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n6);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d6);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n6);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal6);
				opis="";
			}}
			// Set 7 uses suffix 7. For example, "11n" selects icon_11n7 and the grm1 label.
			if(ikoneInt==7){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d7);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n7);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d7);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n7);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d7);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n7);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d7);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n7);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d7);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n7);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d7);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n7);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d7);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n7);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d7);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n7);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d7);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n7);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal7);
				opis="";
			}}
			// Set 8 uses suffix 8. For example, "02n" selects icon_02n8 and the cle2 label, which
			// differs from the day label sun2.
			if(ikoneInt==8){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d8);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n8);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d8);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n8);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d8);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n8);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d8);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n8);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d8);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n8);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d8);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n8);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d8);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n8);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d8);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n8);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d8);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n8);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal8);
				opis="";
			}}
			// Set 9 uses suffix 9. For example, "01d" selects icon_01d9 and the sun1 label.
			if(ikoneInt==9){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d9);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n9);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d9);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n9);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d9);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n9);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d9);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n9);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d9);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n9);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d9);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n9);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d9);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n9);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d9);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n9);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d9);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n9);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal9);
				opis="";
			}}
			// Set 10 appends both digits directly, so "10n" selects icon_10n10 and the kis2 label.
			if(ikoneInt==10){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d10);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n10);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d10);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n10);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d10);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n10);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d10);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n10);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d10);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n10);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d10);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n10);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d10);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n10);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d10);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n10);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d10);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n10);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal10);
				opis="";
			}}
			// Set 11 is the last. "03d" selects icon_03d11 and obl1. Any ikoneInt outside 1 to 11
			// matches no branch, so the image stays as the layout set it.
			if(ikoneInt==11){if (icoW.equals("01d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01d11);
				opis=sun1;
			} else if (icoW.equals("01n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_01n11);
				opis=cle1;
			} else if (icoW.equals("02d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02d11);
				opis=sun2;
			} else if (icoW.equals("02n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_02n11);
				opis=cle2;
			} else if (icoW.equals("03d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03d11);
				opis=obl1;
			} else if (icoW.equals("03n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_03n11);
				opis=obl1;
			} else if (icoW.equals("04d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04d11);
				opis=obl2;
			} else if (icoW.equals("04n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_04n11);
				opis=obl2;
			} else if (icoW.equals("09d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09d11);
				opis=kis1;
			} else if (icoW.equals("09n")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_09n11);
				opis=kis1;
			} else if (icoW.equals("10d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10d11);
				opis=kis2;
			} else if (icoW.equals("10n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_10n11);
				opis=kis2;
			}else if (icoW.equals("11d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11d11);
				opis=grm1;
			}else if (icoW.equals("11n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_11n11);
				opis=grm1;
			}else if (icoW.equals("13d")) {
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13d11);
				opis=snij1;
			}else if (icoW.equals("13n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_13n11);
				opis=snij1;
			}else if (icoW.equals("50d")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50d11);
				opis=mag1;
			}else if (icoW.equals("50n")) {	
				remoteViews.setImageViewResource(R.id.slika1,
						R.drawable.icon_50n11);
				opis=mag1;
			}
			else {
				remoteViews
				.setImageViewResource(R.id.slika1,
						R.drawable.widget_bg_normal11);
				opis="";
			}}

		}

		// The restored view is pushed before the worker starts, so the widget shows cached values
		// during the worker's network wait and fetch.
		widgetManager.updateAppWidget(thisWidget, remoteViews);
		// A new Thread object is created on every start command. It is started only when no worker
		// of this instance is alive; otherwise it is discarded without ever running.
		Thread myThread = new Thread() {
			@Override
			public void run() {
				// Each pass is one refresh cycle: labels, URL, connectivity, fetch, display and
				// cache, then the wait. The loop condition turns false once runState is 1 or below
				// at the top of a pass.
				while(runState>1){
					// The language file is re-read every cycle, so a language change appears at
					// the next refresh without restarting the service.
					fileLang = new File(context.getFilesDir() + File.separator
							+ "jezici");
					if (fileLang.exists()) {
						try {
							FileInputStream jezici3 = new FileInputStream(
									fileLang);
							byte[] jezici2 = new byte[(int) fileLang.length()];
							jezici3.read(jezici2);
							jezici1 = new String(jezici2);
							jezici3.close();
							System.out.println("Prevod: " + jezici1);

						} catch (IOException e) {
							// A read failure leaves jezici1 as it was, and the label choice below
							// uses that value.
							System.out.println("Prevod rika1");
						}
					} else {
						// Without a language file, the code "0" falls through to the default
						// branch with English labels.
						jezici1 = "0";
					}
					// Codes "1" to "4" select four built-in label sets, and any other text,
					// including "0", selects English. The comparison is exact, so a trailing
					// newline in the file also gives English.
					if(jezici1.equals("1")){
						sun1 ="Sunčano";
						cle1 = "Vedro";
						sun2 = "Pretežno sunčano";
						cle2 = "Pretežno vedro";
						obl1 = "Pretežno oblačno";
						obl2 = "Oblačno";
						kis1 = "Pljuskovi";
						kis2 = "Kiša";
						grm1 = "Oluja";
						snij1 = "Snijeg";
						mag1 = "Magla";
						hum1 = "Vlažnost: ";
					}else if(jezici1.equals("2")){
						sun1 ="Sonnig";
						cle1 = "Klaren Himmel";
						sun2 = "Einige Wolken";
						cle2 = "Einige Wolken";
						obl1 = "Aufgelockert bewölkt";
						obl2 = "Bewolkt";
						kis1 = "Regenguss";
						kis2 = "Regen";
						grm1 = "Gewitter";
						snij1 = "Schnee";
						mag1 = "Nebel";
						hum1 = "Luftfeuchtigkeit: ";
					}else if(jezici1.equals("3")){
						sun1 ="Soleggiato";
						cle1 = "Cielo sereno";
						sun2 = "Poco nuvoloso";
						cle2 = "Poco nuvoloso";
						obl1 = "Nubi sparse";
						obl2 = "Nuvoloso";
						kis1 = "Acquazzone";
						kis2 = "Pioggia";
						grm1 = "Temporale";
						snij1 = "Neve";
						mag1 = "Nebbia";
						hum1 = "Umidita: ";
					}else if(jezici1.equals("4")){
						sun1 ="So\u043b\u043d\u0435\u0447\u043d\u044b\u0439";
						cle1 = "\u042f\u0441\u043d\u043e";
						sun2 = "M\u0430\u043b\u043e\u043e\u0431\u043b\u0430\u0447\u043d\u043e";
						cle2 = "M\u0430\u043b\u043e\u043e\u0431\u043b\u0430\u0447\u043d\u043e";
						obl1 = "P\u0430\u0437\u043e\u0440\u0432\u0430\u043d\u043d\u044b\u0435 \u043e\u0431\u043b\u0430\u043a\u0430";
						obl2 = "\u041f\u0430\u0441\u043c\u0443\u0440\u043d\u043e";
						kis1 = "\u041b\u0438\u0432\u0435\u043d\u044c";
						kis2 = "\u0414\u043e\u0436\u0434\u044f";
						grm1 = "\u0413\u0440\u043e\u0437\u0430";
						snij1 = "\u0421\u043d\u0435\u0433";
						mag1 = "\u0422\u0443\u043c\u0430\u043d";
						hum1 = "\u0412\u043b\u0430\u0436\u043d\u043e\u0441\u0442\u044c: ";
					}else{
						sun1 ="Sunny";
						cle1 = "Clear";
						sun2 = "Partly cloudy";
						cle2 = "Partly cloudy";
						obl1 = "Scattered clouds";
						obl2 = "Cloudy";
						kis1 = "Shower rain";
						kis2 = "Rain";
						grm1 = "Thunderstorm";
						snij1 = "Snow";
						mag1 = "Fog";
						hum1 = "Humidity: ";
					}
					// When enabled, custom labels replace the language labels just chosen, one
					// file at a time. A custom file that cannot be opened leaves that single label
					// from the language set.
					if (customFlagFile.exists()) {
						try {
							final FileInputStream finCustom = new FileInputStream(
									customFlagFile);
							final byte[] fileContent6 = new byte[(int) customFlagFile
									.length()];
							finCustom.read(fileContent6);
							custom = new String(fileContent6);
							finCustom.close();
						} catch (IOException e) {

						}
						// The file text is compared without trimming, so "1" followed by a newline
						// does not enable the overrides.
						if (custom.equals("1")) {
							try {
								final FileInputStream finCustom = new FileInputStream(
										customSunFile);
								final byte[] fileContent6 = new byte[(int) customSunFile
										.length()];
								finCustom.read(fileContent6);
								sun1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {
								System.out.println("aaa");
							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customClearFile);
								final byte[] fileContent6 = new byte[(int) customClearFile
										.length()];
								finCustom.read(fileContent6);
								cle1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customSun2File);
								final byte[] fileContent6 = new byte[(int) customSun2File
										.length()];
								finCustom.read(fileContent6);
								sun2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customClear2File);
								final byte[] fileContent6 = new byte[(int) customClear2File
										.length()];
								finCustom.read(fileContent6);
								cle2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customScattered1File);
								final byte[] fileContent6 = new byte[(int) customScattered1File
										.length()];
								finCustom.read(fileContent6);
								obl1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customCloudyFile);
								final byte[] fileContent6 = new byte[(int) customCloudyFile
										.length()];
								finCustom.read(fileContent6);
								obl2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customShower1File);
								final byte[] fileContent6 = new byte[(int) customShower1File
										.length()];
								finCustom.read(fileContent6);
								kis1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customRainFile);
								final byte[] fileContent6 = new byte[(int) customRainFile
										.length()];
								finCustom.read(fileContent6);
								kis2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customThunderFile);
								final byte[] fileContent6 = new byte[(int) customThunderFile
										.length()];
								finCustom.read(fileContent6);
								grm1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customSnowFile);
								final byte[] fileContent6 = new byte[(int) customSnowFile
										.length()];
								finCustom.read(fileContent6);
								snij1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customFogFile);
								final byte[] fileContent6 = new byte[(int) customFogFile
										.length()];
								finCustom.read(fileContent6);
								mag1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
							try {
								final FileInputStream finCustom = new FileInputStream(
										customHumidityFile);
								final byte[] fileContent6 = new byte[(int) customHumidityFile
										.length()];
								finCustom.read(fileContent6);
								// hum1 from vvv becomes the prefix of the humidity text built
								// after the fetch.
								hum1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e) {

							}
						}
					}

					// This try spans the whole fetch and display. Opening aaa.txt is its first
					// step. A missing file throws FileNotFoundException, which is an IOException,
					// and control jumps to the choose-location handling at the end.
					try {
						FileInputStream fin = new FileInputStream(urlFile);
						byte[] fileContent = new byte[(int) urlFile.length()];
						fin.read(fileContent);
						url = new String(fileContent);
						fin.close();
						// An empty aaa.txt falls back to a fixed default city query in metric
						// units.
						if (url.length() < 1) {
							url = "http://api.openweathermap.org/data/2.5/weather?q=london,united&units=metric&APPID=YOUR_API_KEY";
						}
						// The location switch is read here. The same provjera file is read again
						// after the fetch for the display flags.
						if (checkFile.exists()) {
							try {
								FileInputStream fin1 = new FileInputStream(
										checkFile);
								byte[] fileContent1 = new byte[(int) checkFile
										.length()];
								fin1.read(fileContent1);
								urlc = new String(fileContent1);
								fin1.close();
								// A '1' at character 6 turns on location mode, so the file must
								// hold at least seven characters for this read.
								if (urlc.charAt(6) == "1".charAt(0)) {
									LocationListener mlocListener = new MyLocationListener1();
									LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
									// When the network provider is disabled, url keeps the value
									// from aaa.txt or the default.
									if (locationManager
											.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
										Location location = null;
										// requestSingleUpdate asks for one fix, delivered on the
										// main looper to MyLocationListener1. This thread does not
										// take the callback's result. It polls
										// getLastKnownLocation instead, and the request can give
										// the provider a recent fix to return.
										locationManager
												.requestSingleUpdate(
														LocationManager.NETWORK_PROVIDER,
														mlocListener,
														getMainLooper());
										// getLastKnownLocation is called again and again without a
										// pause until it returns a location. This thread stays
										// busy until a fix exists.
										while (location == null) {
											location = locationManager
													.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
										}
										try {
											lat = location.getLatitude();
											lon = location.getLongitude();
											System.out.println(lat + " " + lon);
											// For a fix at latitude 45.8 and longitude 16.0, urla
											// ends in "lat=45.8&lon=16.0", and urlb adds the units
											// and the key parameter.
											urla = "http://api.openweathermap.org/data/2.5/weather?lat="
													+ lat + "&lon=" + lon;
											urlb = "&units=metric&APPID=YOUR_API_KEY";
										} catch (final NullPointerException e) {
											e.printStackTrace();
										}
										// A '1' at character 5 swaps in imperial units. This
										// choice applies only to coordinate URLs; a URL from
										// aaa.txt carries whatever units its own text contains.
										if (urlc.charAt(5) == "1".charAt(0)) {
											urlb = "&units=imperial&APPID=YOUR_API_KEY";
										}
										// url becomes the coordinate URL only inside this branch,
										// and for this cycle it replaces the URL from aaa.txt.
										url = urla
												+ urlb;
									}
								}

							} catch (IOException e) {
								System.out.println("Nema nista6");
							}
						}      
						// Before each fetch the worker waits for a working connection: an active
						// network must be reported, and a probe request must return 200.
						uslov2=0;
						System.out.println("IDE USLOV NETA");
						while (uslov2 == 0) {
							ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
							NetworkInfo netInfo = cm.getActiveNetworkInfo();
							// isConnectedOrConnecting is also true while a connection is still
							// being set up. The probe request then settles whether traffic really
							// passes.
							if (netInfo != null && netInfo.isConnectedOrConnecting()) {
								System.out.println("IMA NETA...HAMAN");
								HttpURLConnection c = null;	
								try {
									// The probe goes to a fixed public address, with a 1.5 second
									// connect timeout, and asks the server to close the connection
									// afterwards.
									URL u = new URL("http://www.google.com");
									c = (HttpURLConnection) u.openConnection();
									c.setRequestProperty("User-Agent", "Test");
									c.setRequestProperty("Connection", "close");
									c.setConnectTimeout(1500); 
									c.connect();
									// A response other than 200 without an exception leaves uslov2
									// at 0 and repeats the check at once, without sleeping.
									if(c.getResponseCode() == 200)
									{
										uslov2=1;
										System.out.println("IMA NETA!!!");
									} 
									c.disconnect();
								} catch (IOException e) {
									System.out.println("IPAK NEMA NETA...CEKAM");
									try {
										// 900000 ms is 15 minutes. After a failed probe, the next
										// check happens no sooner than that.
										Thread.sleep(900000);      
									} catch (InterruptedException e1) {
										e1.printStackTrace();
									}                          
								}
							} else {
								System.out.println("NEMA NETA...SPAVAAA");
								try {
									// 15 Minute Sleep
									// (15*60*1000)
									Thread.sleep(900000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
						// A new HandleJSON is built every cycle for the URL decided above,
						// whether that came from aaa.txt, the default, or the device location.
						obj = new HandleJSON(url);
						obj.fetchJSON();
						// Spins until HandleJSON clears parsingComplete, and the getters below
						// are read only after that. The loop has neither a timeout nor a sleep.
						while (obj.parsingComplete) {
						}
						
						// icon is the API's condition code, such as "01d". It chooses both the
						// drawable and the description label below.
						icon = obj.getIcon();
						System.out.println("IKONA: " + icon);

						// An empty country from the API falls back to the cached zemljaW text. The
						// push check further down needs an API country longer than one character,
						// so such a cycle sets the text on remoteViews but neither pushes nor
						// caches it.
						zemlja = obj.getCountry();
						if(zemlja.length()<1){if(zemljaWW.exists()){
							try {
								FileInputStream citanje = new FileInputStream(zemljaWW);
								byte[] citanje2 = new byte[(int) zemljaWW.length()];
								citanje.read(citanje2);
								zemlja= new String(citanje2);
								citanje.close();
							} catch (Exception e2) {
								e2.printStackTrace();
							}}}
						// An empty name falls back to the cached gradW text. The push check needs
						// an API name longer than one character, so, as with the country, this
						// fallback is not pushed or cached in the same cycle.
						city = obj.getName();
						if(city.length()<1){if(gradWW.exists()){
							try {
								FileInputStream citanje = new FileInputStream(gradWW);
								byte[] citanje2 = new byte[(int) gradWW.length()];
								citanje.read(citanje2);
								city= new String(citanje2);
								citanje.close();
							} catch (Exception e2) {
								e2.printStackTrace();
							}}}
						// For a minimum of "18.5" and a maximum of "24.1", this gives "L:18.5°"
						// and "  H:24.1°". The later split at the dot shortens them to "L:18" and
						// "  H:24", dropping the degree sign. A whole number such as "18" keeps
						// it, as "L:18°".
						mintemp = "L:" + obj.getMintemp() + "°";
						maxtemp = "  H:" + obj.getMaxtemp() + "°";
						// Uses this cycle's hum1 prefix, for example "Humidity: 64%".
						humidity = hum1 + obj.getHumidity() + "%";
						// "21.37" becomes "21°": everything after the first dot is dropped,
						// without rounding, so "-0.4" gives "-0°".
						temperatura = obj.getTemperature().split("\\.")[0] + "°";
						// Unlike in onStartCommand, a missing setikone file here means set 1.
						File iconSetFile = new File(context.getFilesDir() + File.separator
								+ "setikone");
						if(iconSetFile.exists()){
							try {
								FileInputStream fin99 = new FileInputStream(iconSetFile);
								byte[] fileContent1 = new byte[(int) iconSetFile.length()];
								fin99.read(fileContent1);
								setikone = new String(fileContent1);
								fin99.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							setikone="1";
						}
						// This local shadows the ikoneInt field, so the worker's choice never
						// changes the field that onStartCommand uses. setikone must hold a decimal
						// integer. parseInt throws NumberFormatException otherwise, and the
						// IOException catch of this try does not handle it.
						int ikoneInt=Integer.parseInt(setikone);
						// A null icon skips the whole mapping, draws icon_03d and leaves opis at
						// its previous value. For a non-null code the same table as in
						// onStartCommand applies: ikoneInt picks the drawable suffix, and the code
						// picks the drawable and the label.
						if(icon!=null){if(ikoneInt==1){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal);
							opis="";
						}}
						// Set 2, suffix 2. For example, "10d" selects icon_10d2 and kis2.
						if(ikoneInt==2){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d2);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n2);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d2);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n2);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d2);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n2);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d2);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n2);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d2);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n2);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d2);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n2);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d2);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n2);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d2);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n2);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d2);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n2);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal2);
							opis="";
						}}
						// Set 3, suffix 3. For example, "03n" selects icon_03n3 and obl1.
						if(ikoneInt==3){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d3);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n3);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d3);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n3);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d3);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n3);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d3);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n3);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d3);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n3);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d3);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n3);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d3);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n3);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d3);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n3);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d3);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n3);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal3);
							opis="";
						}}
						// Set 4, suffix 4. For example, "04d" selects icon_04d4 and obl2.
						if(ikoneInt==4){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d4);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n4);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d4);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n4);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d4);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n4);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d4);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n4);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d4);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n4);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d4);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n4);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d4);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n4);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d4);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n4);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d4);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n4);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal4);
							opis="";
						}}
						// Set 5, suffix 5. For example, "11d" selects icon_11d5 and grm1.
						if(ikoneInt==5){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d5);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n5);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d5);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n5);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d5);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n5);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d5);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n5);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d5);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n5);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d5);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n5);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d5);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n5);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d5);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n5);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d5);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n5);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal5);
							opis="";
						}}
						// Set 6, suffix 6. For example, "13n" selects icon_13n6 and snij1.
						if(ikoneInt==6){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d6);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n6);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d6);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n6);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d6);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n6);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d6);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n6);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d6);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n6);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d6);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n6);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d6);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n6);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d6);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n6);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d6);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n6);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal6);
							opis="";
						}}
						// Set 7, suffix 7. For example, "50d" selects icon_50d7 and mag1.
						if(ikoneInt==7){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d7);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n7);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d7);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n7);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d7);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n7);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d7);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n7);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d7);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n7);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d7);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n7);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d7);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n7);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d7);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n7);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d7);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n7);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal7);
							opis="";
						}}
						// Set 8, suffix 8. For example, "01n" selects icon_01n8 and cle1.
						if(ikoneInt==8){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d8);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n8);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d8);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n8);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d8);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n8);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d8);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n8);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d8);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n8);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d8);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n8);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d8);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n8);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d8);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n8);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d8);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n8);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal8);
							opis="";
						}}
						// Set 9, suffix 9. For example, "09n" selects icon_09n9 and kis1.
						if(ikoneInt==9){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d9);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n9);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d9);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n9);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d9);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n9);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d9);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n9);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d9);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n9);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d9);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n9);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d9);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n9);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d9);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n9);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d9);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n9);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal9);
							opis="";
						}}
						// Set 10, both digits appended. For example, "02d" selects icon_02d10 and
						// sun2.
						if(ikoneInt==10){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d10);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n10);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d10);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n10);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d10);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n10);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d10);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n10);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d10);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n10);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d10);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n10);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d10);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n10);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d10);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n10);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d10);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n10);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal10);
							opis="";
						}}
						// Set 11, the last. A value outside 1 to 11 leaves the image and opis from
						// the previous cycle.
						if(ikoneInt==11){if (icon.equals("01d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01d11);
							opis=sun1;
						} else if (icon.equals("01n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_01n11);
							opis=cle1;
						} else if (icon.equals("02d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02d11);
							opis=sun2;
						} else if (icon.equals("02n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_02n11);
							opis=cle2;
						} else if (icon.equals("03d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d11);
							opis=obl1;
						} else if (icon.equals("03n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03n11);
							opis=obl1;
						} else if (icon.equals("04d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04d11);
							opis=obl2;
						} else if (icon.equals("04n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_04n11);
							opis=obl2;
						} else if (icon.equals("09d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09d11);
							opis=kis1;
						} else if (icon.equals("09n")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_09n11);
							opis=kis1;
						} else if (icon.equals("10d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10d11);
							opis=kis2;
						} else if (icon.equals("10n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_10n11);
							opis=kis2;
						}else if (icon.equals("11d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11d11);
							opis=grm1;
						}else if (icon.equals("11n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_11n11);
							opis=grm1;
						}else if (icon.equals("13d")) {
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13d11);
							opis=snij1;
						}else if (icon.equals("13n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_13n11);
							opis=snij1;
						}else if (icon.equals("50d")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50d11);
							opis=mag1;
						}else if (icon.equals("50n")) {	
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_50n11);
							opis=mag1;
						}
						else {
							remoteViews
							.setImageViewResource(R.id.slika1,
									R.drawable.widget_bg_normal11);
							opis="";
						}}
						}else{
							remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d);
						}

						trial = "";
						// The display and cache steps below sit inside this check. Without a
						// provjera file, the fetched values are neither set on the widget nor
						// cached, and the widget keeps showing what it had.
						if (checkFile.exists()) {
							try {
								FileInputStream fin1 = new FileInputStream(
										checkFile);
								byte[] fileContent1 = new byte[(int) checkFile
										.length()];
								fin1.read(fileContent1);
								// url now holds the provjera text. The next cycle reads aaa.txt
								// again, so this value does not reach the next request.
								url = new String(fileContent1);
								fin1.close();
								// Each of the first five characters hides one value when it is
								// '0'; any other character shows it. With "1101000", city, country
								// and description are shown, temperature with min/max and humidity
								// are blanked, character 5 keeps metric units and character 6
								// keeps location mode off.
								if (url.charAt(0) == "0".charAt(0)) {

									city = "";
								}
								if (url.charAt(1) == "0".charAt(0)) {

									zemlja = "";
								}
								if (url.charAt(2) == "0".charAt(0)) {

									// Blanking the temperature also blanks min and max, so the
									// minmax1 view ends up empty.
									temperatura = "";
									mintemp = "";
									maxtemp = "";
								}
								if (url.charAt(3) == "0".charAt(0)) {

									opis = "";
								}
								if (url.charAt(4) == "0".charAt(0)) {

									humidity = "";
								}
							} catch (IOException e) {
								System.out.println("Nema nista6");
							}

							// The second split leaves temperatura unchanged, since its decimals
							// were already removed. It shortens the min and max texts as traced
							// where they are built.
							String shownTemp = temperatura.split("\\.")[0];
							String shownMin = mintemp.split("\\.")[0];
							String shownMax = maxtemp.split("\\.")[0];

							remoteViews.setTextViewText(R.id.widget_textview,
									shownTemp);
							// The two parts are joined directly. maxtemp starts with two spaces,
							// giving for example "L:18  H:24".
							remoteViews.setTextViewText(R.id.minmax1, shownMin + shownMax);
							remoteViews.setTextViewText(R.id.opis1, opis);
							remoteViews.setTextViewText(R.id.textViewCity1,
									city);
							remoteViews.setTextViewText(R.id.textViewCountry,
									zemlja);
							remoteViews.setTextViewText(R.id.textViewHumidity,
									humidity);
							remoteViews.setTextViewText(R.id.trialText, trial);
							// The widget and the cache are updated only when all five raw values
							// are non-null and not empty, name, country and icon longer than one
							// character. Otherwise the cycle pushes nothing to the widget and
							// leaves the cache as it was, even though the texts above were already
							// set on remoteViews.
							if (obj.getTemperature() != null
									&& obj.getName() != null
									&& obj.getCountry() != null
									&& obj.getIcon() != null
									&& obj.getHumidity() != null
									&& obj.getTemperature().length() > 0
									&& obj.getName().length() > 1
									&& obj.getCountry().length() > 1
									&& obj.getIcon().length() > 1
									&& obj.getHumidity().length() > 0) {
								// This push is the one that carries the fetched values to the
								// widget.
								widgetManager.updateAppWidget(thisWidget, remoteViews);
								System.out.println("Ispunjeni uslovi VELIKI IFFFF");
								try {
									// openFileOutput with MODE_PRIVATE replaces each cache file in
									// the files directory, the same paths onStartCommand reads.
									// The values are written after the display flags were applied,
									// so a hidden value is cached as an empty string and also
									// shows empty after a restart.
									FileOutputStream lokacija3 = openFileOutput(
											"gradW", Context.MODE_PRIVATE);
									lokacija3
									.write(city.getBytes());
									lokacija3.close();
									lokacija3 = openFileOutput(
											"zemljaW", Context.MODE_PRIVATE);
									lokacija3
									.write(zemlja.getBytes());
									lokacija3.close();
									lokacija3 = openFileOutput(
											"tempW", Context.MODE_PRIVATE);
									// tempW and minmaxW get the shortened texts exactly as
									// displayed, so the restored view matches the last live one.
									lokacija3
									.write(shownTemp.getBytes());
									lokacija3.close();
									lokacija3 = openFileOutput(
											"minmaxW", Context.MODE_PRIVATE);
									lokacija3
									.write((shownMin + shownMax).getBytes());
									lokacija3.close();
									lokacija3 = openFileOutput(
											"opisW", Context.MODE_PRIVATE);
									lokacija3
									.write(opis.getBytes());
									lokacija3.close();
									lokacija3 = openFileOutput(
											"humidW", Context.MODE_PRIVATE);
									lokacija3
									.write(humidity.getBytes());
									lokacija3.close();
									lokacija3 = openFileOutput(
											"iconW", Context.MODE_PRIVATE);
									// iconW stores the raw code, not a drawable, so a restart maps
									// it again with the icon set in force at that time.
									lokacija3
									.write(icon.getBytes());
									lokacija3.close();
								} catch (Exception e2) {

									// A failure part-way through leaves the earlier files from
									// this cycle and the later ones from a previous success, so
									// the cache can mix two cycles.
									e2.printStackTrace();
								}
							} else {
								System.out.println("ERROR VELIKI IFFFF ha ja");
							}

						}

					} catch (IOException e) {
						remoteViews.setTextViewText(R.id.textViewCity1, "Choose your location");
						widgetManager.updateAppWidget(thisWidget, remoteViews);
						System.out.println("cHOOSE LOcation");
					}           
					// The interval is re-read after every cycle, so a new setting applies to the
					// very next wait.
					if (seekbarFile.exists()) {
						try {
							FileInputStream fin1 = new FileInputStream(
									seekbarFile);
							byte[] fileContent1 = new byte[(int) seekbarFile
									.length()];
							fin1.read(fileContent1);
							seek = new String(fileContent1);
							fin1.close();
							// seekbar must hold a plain decimal number. parseInt throws
							// NumberFormatException for anything else, and only IOException is
							// caught here.
							vrijeme2 = Integer.parseInt(seek);
							System.out.println("NOVO vrijeme" + vrijeme2);
						} catch (IOException e) {
							System.out.println("Nema nista5");
						}
					} else {
						// Without the seekbar file the wait is 30 minutes.
						System.out.println("### vrijeme nije procitano, sad je 30");
						vrijeme2 = 30;
					}		
					// end caps any single wait at about 30 minutes from this point, whatever
					// vrijeme2 holds.
					final long end = System.currentTimeMillis()
							+ (30 * 60 * 1000);
					try {
						// The wait runs in 5-second steps so the cap can be checked. With vrijeme2
						// = 10 the limit is 600000 ms, giving 120 steps and 10 minutes. With
						// vrijeme2 = 60 the limit is 3600000 ms, but the cap stops the loop after
						// about 30 minutes. With 0 the body never runs.
						for (int x = 0; x < vrijeme2 * 60 * 1000; x = x + 5000) {
							System.out.println("Spava: " + x + "/"
									+ (vrijeme2 * 60000));
							Thread.sleep(5000);
							if (System.currentTimeMillis() > end) {
								// Moving x past the limit ends the for loop after this step.
								x = vrijeme2 * 1000 * 60 + 1000;
							}
						}
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
					// An interval of 0 pauses refreshing. The thread re-reads seekbar every ten
					// minutes and starts the next cycle once the file holds a nonzero value. A
					// missing seekbar file leaves vrijeme2 at 0, so the pause continues.
					if(vrijeme2==0){
						// runState is not consulted inside this loop, so a stopped service's
						// worker stays here until seekbar holds a nonzero value.
						while (vrijeme2== 0) {
							try {
								// 10 Minute Sleep
								// (10*60*1000)
								Thread.sleep(600000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							if (seekbarFile.exists()) {
								try {
									FileInputStream fin1 = new FileInputStream(
											seekbarFile);
									byte[] fileContent1 = new byte[(int) seekbarFile
											.length()];
									fin1.read(fileContent1);
									seek = new String(fileContent1);
									fin1.close();
									// Any nonzero value ends this loop, and the outer loop starts
									// a new cycle at once if runState still allows it.
									vrijeme2 = Integer.parseInt(seek);
									System.out.println("CEKANJE!! Vrejeme2 je: " + vrijeme2);
								} catch (IOException e) {
									System.out.println("Nema nista7");
								}
							} 
						}
					}
				}}};
				System.out.println("Sad ide Thread.start");
				// A start command while this instance's worker is alive starts no second one.
				// START_STICKY asks the system to recreate the service after it has been killed,
				// which calls onStartCommand again.
				if (worker == null || !worker.isAlive()) {
					worker = myThread;
					myThread.start();
				}
				return START_STICKY;
	}
}
