/*
 * Keeps a home-screen weather widget up to date from an Android service. Each start command first
 * repaints the widget from small cache files in app storage. It then starts one background thread
 * that repeats a cycle: pick the description words by language or custom files, build the request
 * address from a stored address or the device location, wait for a working connection, then fetch
 * and parse through HandleJSON. The cycle then maps the icon code to a drawable, applies the
 * visibility flags, pushes the widget, rewrites the caches and sleeps. The start-up code and the
 * loop share this object's fields, and onDestroy ends the loop by lowering running.
 */
package com.example.weather;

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

import com.solnetia.weather.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The class draws nothing itself. It builds RemoteViews from the main layout for the Widget
 * component and hands the whole view set to AppWidgetManager. Every visible change is therefore an
 * updateAppWidget call with the shared remoteViews field.
 */
public class HelloWidget extends Service {
	/**
	 * Values from the latest parsed response after the loop's formatting and cache fallbacks. The
	 * visibility flags may blank some of them before they are displayed and written back to the
	 * caches.
	 */
	private String icon;
	private String humidity;
	private String mintemp;
	private String maxtemp;
	private String temperatura;
	private String zemlja;
	private String city;
	private String custom;
	private String ide;

	/**
	 * Icon-set number used only by the start-up repaint. When the setikone file is missing, it
	 * keeps its default 0, none of the eleven set branches matches, and the icon view keeps the
	 * image from the layout. The loop declares its own local of the same name and never writes
	 * this field.
	 */
	int ikoneInt;
	public int id;
	public ImageView myimage;

	/**
	 * Description words, one per weather group, plus the humidity prefix hum1. They stay null
	 * until the loop's first pass fills them from a language table or the custom files. Each icon
	 * match copies one of them into opis.
	 */
	public String snij1;
	public String obl1;
	public String sun1;
	public String sun2;
	public String kis1;
	public String kis2;
	public String obl2;
	public String cle1;
	public String cle2;
	public String grm1;
	public String mag1;
	public String hum1;
	/**
	 * Description chosen by the latest icon match. It is empty for an unlisted code, and a null
	 * icon leaves the previous value in place.
	 */
	private String opis;
	/**
	 * Raw text of the setikone file. It is parsed to pick which numbered drawable family the icon
	 * comes from, and the loop treats a missing file as "1".
	 */
	public String setikone;

	/**
	 * Cache of the last icon code as received, such as "10d". The start-up repaint maps it again
	 * with the current set, so a set changed while the service was down still applies.
	 */
	File iconWW;
	File hhhFile;
	File iiiFile;
	/**
	 * One view set per start command, shared with the loop. Views a cycle does not set keep their
	 * earlier value, because later pushes carry every action recorded so far.
	 */
	RemoteViews remoteViews;
	ComponentName thisWidget;

	/**
	 * Text read from files: jezici1 is the language code read each cycle, and the W fields hold
	 * the cached country, city, description, humidity, temperature, min/max and icon text read at
	 * start-up.
	 */
	public String jezici1;
	public String minW;
	public String humW;
	public String graW;
	public String temW;
	public String zemW;
	public String icoW;
	public String opiW;

	/**
	 * Paths in app storage. urlFile holds the request address, checkFile the flag characters at
	 * indices 0 to 6, and seekbarFile the refresh minutes. The W files are display caches, and the
	 * three-letter files hold custom words read when zzzFile contains "1".
	 */
	File urlFile;
	File checkFile;
	File countryFile;
	File temperatureFile;
	File descriptionFile;
	File humidityFile;
	File seekbarFile;
	File file8;
	File file9;
	File file10;
	File fileLang;
	File gradWW;
	File opisWW;
	File humidWW;
	File tempWW;
	File minmaxWW;
	File zemljaWW;
	File aaaFile;
	File bbbFile;
	File cccFile;
	File dddFile;
	File eeeFile;
	File fffFile;
	File gggFile;
	File jjjFile;
	File kkkFile;
	File lllFile;
	File mmmFile;
	File nnnFile;
	File oooFile;
	File pppFile;
	File rrrFile;
	File sssFile;
	File tttFile;
	File uuuFile;
	File vvvFile;
	File zzzFile;
	File customFile;

	public String nema;

	/**
	 * Request address for the current cycle. After the fetch, the display step reuses this field
	 * to hold the flag text from checkFile, and the next cycle reads the address from urlFile
	 * again.
	 */
	private String url = null;
	/**
	 * urla and urlb are the coordinate part and the units-and-key part of a location address,
	 * joined into url. urlc holds the flag text read before the fetch.
	 */
	public String urla = null;
	public String urlb = null;
	public String urlc = null;
	/**
	 * Always reset to empty before the display step, so the trialText view is cleared on every
	 * cycle that reaches it.
	 */
	private String trial = "";

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	public void onCreate() {
		System.out.println("Service created!");
	}

	public void onDestroy() {
		System.out.println("Service stopped");
		// The loop checks running > 1 only at the top of each cycle. Setting 0 here therefore ends
		// the thread after its current fetch and sleep, not at once.
		running = 0;
	}

	@Override
	public void onStart(Intent intent, int startid) {
		// onStartCommand is overridden without calling the superclass, so the framework's default
		// route from it into onStart is not taken. This log line does not run for normal start
		// commands.
		System.out.println("Service started by user.");
	}

	/**
	 * seek is the text of the seekbar file. vrijeme2 is that text parsed as the refresh interval
	 * in minutes; it starts at 30 and returns to 30 whenever the file is missing.
	 */
	public String seek = "900000";
	public int i = 0;
	public int vrijeme2 = 30;
	/**
	 * Parser for the current cycle; a new instance is created for each fetch.
	 */
	private HandleJSON obj;

	/**
	 * volatile so the worker thread sees the 0 that onDestroy writes on the main thread. Any value
	 * above 1 keeps the loop going.
	 */
	volatile int running = 9;
	/**
	 * The loop thread of this instance; a further start command starts none while it is alive.
	 */
	Thread worker;
	/**
	 * Coordinates from the last network fix. They stay null until location mode has run once and
	 * keep their last value between cycles.
	 */
	Double lat = null;
	Double lon = null;
	/**
	 * Connectivity gate. Each cycle resets it to 0, and only a probe request answered with code
	 * 200 sets it to 1.
	 */
	public int uslov2 = 0;

	/**
	 * First shows the last cached values at once. It then starts a background loop that fetches,
	 * displays and caches the weather, then waits the configured interval. Only one loop thread
	 * runs at a time, since it uses this object's fields. The intent is not read, so a restart with
	 * a null intent takes the same path.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		System.out.println("pokrenut HelloWidget.java");
		// Captured as a final local so the anonymous thread can still resolve file paths through
		// it after this method has returned.
		final Context context = getApplicationContext();
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		// A fresh view set is built on every start command, so the first push below carries only
		// what the cache files supply.
		remoteViews = new RemoteViews(getPackageName(), R.layout.main);
		thisWidget = new ComponentName(context, Widget.class);
		// aaa.txt holds the request address. If it does not exist, opening it in the loop throws
		// and the cycle shows the prompt to choose a location instead of fetching.
		urlFile = new File(context.getFilesDir() + File.separator + "aaa.txt");

		// provjera holds the flag characters. Location mode and the whole display step depend on
		// it, so without it a cycle fetches data but sets no text and pushes nothing.
		checkFile = new File(context.getFilesDir() + File.separator + "provjera");
		countryFile = new File(context.getFilesDir() + File.separator + "country");
		temperatureFile = new File(context.getFilesDir() + File.separator + "temperature");
		descriptionFile = new File(context.getFilesDir() + File.separator + "description");
		humidityFile = new File(context.getFilesDir() + File.separator + "humidity");
		seekbarFile = new File(context.getFilesDir() + File.separator + "seekbar");
		file8 = new File(context.getFilesDir() + File.separator + "town");
		file9 = new File(context.getFilesDir() + File.separator + "nemadzabe");
		// Creates a data directory on external storage on each start command. mkdirs simply
		// returns false when the directory already exists.
		File sdCard = Environment.getExternalStorageDirectory();
		File dir = new File(sdCard.getAbsolutePath() + "/data");
		dir.mkdirs();
		file10 = new File(dir, "data.cvs");

		// User-written replacements for the description words. Which file feeds which word is set
		// out at the custom-words step in the loop.
		aaaFile = new File(getFilesDir() + File.separator + "aaa");
		bbbFile = new File(getFilesDir() + File.separator + "bbb");
		cccFile = new File(getFilesDir() + File.separator + "ccc");
		dddFile = new File(getFilesDir() + File.separator + "ddd");
		eeeFile = new File(getFilesDir() + File.separator + "eee");
		fffFile = new File(getFilesDir() + File.separator + "fff");
		gggFile = new File(getFilesDir() + File.separator + "ggg");
		hhhFile = new File(getFilesDir() + File.separator + "hhh");
		iiiFile = new File(getFilesDir() + File.separator + "iii");
		jjjFile = new File(getFilesDir() + File.separator + "jjj");
		kkkFile = new File(getFilesDir() + File.separator + "kkk");
		lllFile = new File(getFilesDir() + File.separator + "lll");
		mmmFile = new File(getFilesDir() + File.separator + "mmm");
		nnnFile = new File(getFilesDir() + File.separator + "nnn");
		oooFile = new File(getFilesDir() + File.separator + "ooo");
		pppFile = new File(getFilesDir() + File.separator + "ppp");
		rrrFile = new File(getFilesDir() + File.separator + "rrr");
		sssFile = new File(getFilesDir() + File.separator + "sss");
		tttFile = new File(getFilesDir() + File.separator + "ttt");
		uuuFile = new File(getFilesDir() + File.separator + "uuu");
		vvvFile = new File(getFilesDir() + File.separator + "vvv");
		zzzFile = new File(getFilesDir() + File.separator + "zzz");
		// Display caches written at the end of a successful cycle and read right below. The widget
		// can therefore show the last good values before any network work begins.
		zemljaWW = new File(context.getFilesDir() + File.separator + "zemljaW");
		gradWW = new File(context.getFilesDir() + File.separator + "gradW");
		opisWW = new File(context.getFilesDir() + File.separator + "opisW");
		humidWW = new File(context.getFilesDir() + File.separator + "humidW");
		tempWW = new File(context.getFilesDir() + File.separator + "tempW");
		minmaxWW = new File(context.getFilesDir() + File.separator + "minmaxW");
		iconWW = new File(context.getFilesDir() + File.separator + "iconW");

		// Each cache read sizes a buffer to the file length and fills it with one read. A
		// zero-length file gives an empty string, which is still set on its view. A read error is
		// printed and leaves that view as the layout defines it.
		if (zemljaWW.exists()) {
			try {
				FileInputStream citanje = new FileInputStream(zemljaWW);
				byte[] citanje2 = new byte[(int) zemljaWW.length()];
				citanje.read(citanje2);
				zemW = new String(citanje2);
				citanje.close();
				remoteViews.setTextViewText(R.id.textViewCountry, zemW);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The city cache is restored the same way. It holds the city as last displayed, which is
		// empty if the city flag hid it.
		if (gradWW.exists()) {
			try {
				FileInputStream citanje = new FileInputStream(gradWW);
				byte[] citanje2 = new byte[(int) gradWW.length()];
				citanje.read(citanje2);
				graW = new String(citanje2);
				citanje.close();
				remoteViews.setTextViewText(R.id.textViewCity1, graW);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The description cache holds the word shown by the last successful cycle, in the language
		// that was active then. A language change shows only after the next fetch.
		if (opisWW.exists()) {
			try {
				FileInputStream citanje = new FileInputStream(opisWW);
				byte[] citanje2 = new byte[(int) opisWW.length()];
				citanje.read(citanje2);
				opiW = new String(citanje2);
				citanje.close();
				remoteViews.setTextViewText(R.id.opis1, opiW);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The humidity cache already includes the prefix and percent sign, e.g. "Humidity: 81%",
		// so it is shown unchanged.
		if (humidWW.exists()) {
			try {
				FileInputStream citanje = new FileInputStream(humidWW);
				byte[] citanje2 = new byte[(int) humidWW.length()];
				citanje.read(citanje2);
				humW = new String(citanje2);
				citanje.close();
				remoteViews.setTextViewText(R.id.textViewHumidity, humW);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The temperature cache holds the value already cut at the decimal point with its degree
		// sign, e.g. "21°", so no further formatting is needed here.
		if (tempWW.exists()) {
			try {
				FileInputStream citanje = new FileInputStream(tempWW);
				byte[] citanje2 = new byte[(int) tempWW.length()];
				citanje.read(citanje2);
				temW = new String(citanje2);
				citanje.close();
				remoteViews.setTextViewText(R.id.widget_textview, temW);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The min/max cache holds the joined text exactly as displayed, e.g. "L:12  H:18" when
		// both values had decimals.
		if (minmaxWW.exists()) {
			try {
				FileInputStream citanje = new FileInputStream(minmaxWW);
				byte[] citanje2 = new byte[(int) minmaxWW.length()];
				citanje.read(citanje2);
				minW = new String(citanje2);
				citanje.close();
				remoteViews.setTextViewText(R.id.minmax1, minW);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The icon is restored only when a cached code exists. The set number must then be read as
		// well, because the same code maps to a different drawable in each set.
		if (iconWW.exists()) {

			try {
				FileInputStream citanje = new FileInputStream(iconWW);
				byte[] citanje2 = new byte[(int) iconWW.length()];
				citanje.read(citanje2);
				icoW = new String(citanje2);
				citanje.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

			// setikone holds the set number as text, e.g. "3". A parse failure is caught below and
			// leaves ikoneInt at its previous value.
			File iconSetFile = new File(context.getFilesDir() + File.separator
					+ "setikone");

			if (iconSetFile.exists()) {
				try {
					FileInputStream fin99 = new FileInputStream(iconSetFile);
					byte[] fileContent1 = new byte[(int) iconSetFile.length()];
					fin99.read(fileContent1);
					setikone = new String(fileContent1);
					fin99.close();
					ikoneInt = Integer.parseInt(setikone);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Set 1 uses the drawables without a numeric suffix. The eighteen listed codes each
			// have their own image, and each d and n pair shares one word except 01 and 02: "01d"
			// gives sun1 and "01n" gives cle1. The description view has already been filled from
			// opisW. The loop replaces opis before it is ever displayed.
			if (ikoneInt == 1) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal);
					opis = "";
				}
			}
			// Set 2 repeats the set-1 mapping with drawables ending in 2; for example, "04n" gives
			// icon_04n2 and the word obl2. The blocks are separate ifs, but each compares to a
			// different number, so at most one runs.
			if (ikoneInt == 2) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d2);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n2);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d2);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n2);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d2);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n2);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d2);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n2);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d2);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n2);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d2);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n2);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d2);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n2);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d2);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n2);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d2);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n2);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal2);
					opis = "";
				}
			}
			// Set 3 uses the suffix 3; for example, "09d" gives icon_09d3 and kis1, and "09n"
			// shares that word with its own image.
			if (ikoneInt == 3) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d3);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n3);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d3);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n3);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d3);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n3);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d3);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n3);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d3);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n3);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d3);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n3);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d3);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n3);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d3);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n3);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d3);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n3);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal3);
					opis = "";
				}
			}
			// Set 4 uses the suffix 4; for example, "13n" gives icon_13n4 and snij1.
			if (ikoneInt == 4) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d4);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n4);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d4);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n4);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d4);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n4);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d4);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n4);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d4);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n4);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d4);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n4);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d4);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n4);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d4);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n4);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d4);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n4);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal4);
					opis = "";
				}
			}

			// Set 5 uses the suffix 5; for example, "50d" gives icon_50d5 and mag1, the same word
			// as "50n".
			if (ikoneInt == 5) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d5);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n5);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d5);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n5);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d5);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n5);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d5);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n5);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d5);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n5);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d5);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n5);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d5);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n5);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d5);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n5);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d5);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n5);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal5);
					opis = "";
				}
			}
			// Set 6 uses the suffix 6; for example, "11n" gives icon_11n6 and grm1.
			if (ikoneInt == 6) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d6);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n6);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d6);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n6);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d6);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n6);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d6);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n6);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d6);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n6);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d6);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n6);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d6);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n6);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d6);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n6);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d6);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n6);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal6);
					opis = "";
				}
			}
			// Set 7 uses the suffix 7; for example, "03n" gives icon_03n7 and obl1, the same word
			// as "03d", while 04 codes use obl2.
			if (ikoneInt == 7) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d7);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n7);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d7);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n7);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d7);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n7);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d7);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n7);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d7);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n7);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d7);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n7);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d7);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n7);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d7);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n7);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d7);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n7);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal7);
					opis = "";
				}
			}
			// Set 8 uses the suffix 8; for example, "02n" gives icon_02n8 and cle2.
			if (ikoneInt == 8) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d8);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n8);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d8);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n8);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d8);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n8);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d8);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n8);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d8);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n8);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d8);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n8);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d8);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n8);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d8);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n8);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d8);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n8);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal8);
					opis = "";
				}
			}
			// Set 9 uses the suffix 9; for example, "10d" gives icon_10d9 and kis2, while 09 codes
			// use kis1.
			if (ikoneInt == 9) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d9);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n9);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d9);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n9);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d9);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n9);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d9);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n9);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d9);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n9);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d9);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n9);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d9);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n9);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d9);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n9);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d9);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n9);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal9);
					opis = "";
				}
			}
			// Set 10 appends two digits to the names; for example, "01n" gives icon_01n10 and
			// cle1.
			if (ikoneInt == 10) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d10);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n10);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d10);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n10);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d10);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n10);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d10);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n10);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d10);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n10);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d10);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n10);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d10);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n10);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d10);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n10);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d10);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n10);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal10);
					opis = "";
				}
			}
			// Set 11 is the highest number handled. A stored value such as 12 matches no block,
			// and the icon view keeps the layout image.
			if (ikoneInt == 11) {

				if (icoW.equals("01d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01d11);
					opis = sun1;
				} else if (icoW.equals("01n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_01n11);

					opis = cle1;
				} else if (icoW.equals("02d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02d11);

					opis = sun2;
				} else if (icoW.equals("02n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_02n11);

					opis = cle2;
				} else if (icoW.equals("03d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03d11);

					opis = obl1;
				}

				else if (icoW.equals("03n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_03n11);

					opis = obl1;
				} else if (icoW.equals("04d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04d11);

					opis = obl2;
				} else if (icoW.equals("04n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_04n11);

					opis = obl2;
				} else if (icoW.equals("09d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09d11);

					opis = kis1;
				} else if (icoW.equals("09n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_09n11);

					opis = kis1;
				} else if (icoW.equals("10d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10d11);

					opis = kis2;
				} else if (icoW.equals("10n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_10n11);

					opis = kis2;
				} else if (icoW.equals("11d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11d11);

					opis = grm1;
				} else if (icoW.equals("11n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_11n11);

					opis = grm1;
				} else if (icoW.equals("13d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13d11);

					opis = snij1;
				} else if (icoW.equals("13n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_13n11);

					opis = snij1;
				} else if (icoW.equals("50d")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50d11);

					opis = mag1;
				} else if (icoW.equals("50n")) {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.icon_50n11);

					opis = mag1;
				} else {
					remoteViews.setImageViewResource(R.id.slika1,
							R.drawable.widget_bg_normal11);
					opis = "";
				}
			}

		}
		// Pushes the cached state before the thread starts, so the widget is filled even when the
		// connectivity wait below lasts for hours.
		appWidgetManager.updateAppWidget(thisWidget, remoteViews);

		// The loop body reads and writes this object's fields and the shared view set. The guard
		// after this block keeps a second start command from running another copy of it at the
		// same time.
		Thread myThread = new Thread() {
			public void run() {
				// One pass per refresh, in this order: words, address, connectivity wait, fetch,
				// icon, flags, push and cache, then sleep.
				while (running > 1) {
					// The language file is read again on every cycle, so a changed setting applies
					// at the next refresh without restarting the service. A read error keeps the
					// previous cycle's code.
					fileLang = new File(context.getFilesDir()
							+ File.separator + "jezici");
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
							System.out.println("Prevod rika1");
						}
					} else {
						jezici1 = "0";
					}
					// The codes "1" to "4" select built-in tables for other languages. Any other
					// text, including a code followed by a newline, falls to the English table.
					// sun2 and cle2 hold the same text in every table except the one for "1".
					if (jezici1.equals("1")) {
						sun1 = "Sunčano";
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
					} else if (jezici1.equals("2")) {
						sun1 = "Sonnig";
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
					} else if (jezici1.equals("3")) {
						sun1 = "Soleggiato";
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
					} else if (jezici1.equals("4")) {
						sun1 = "So\u043b\u043d\u0435\u0447\u043d\u044b\u0439";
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
					} else {
						sun1 = "Sunny";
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
					// Custom words override the chosen table only when zzz holds exactly "1". The
					// table above is filled first on every cycle, so turning the custom mode off
					// restores the built-in words at once.
					if (zzzFile.exists()) {
						try {
							FileInputStream finCustom = new FileInputStream(
									zzzFile);
							byte[] fileContent6 = new byte[(int) zzzFile
									.length()];
							finCustom.read(fileContent6);
							custom = new String(fileContent6);
							finCustom.close();
						} catch (IOException e1) {
						}
						// Each word is read in its own try, so a missing file leaves only that
						// word from the table. The files map as follows: aaa to sun1, bbb to cle1,
						// ccc to sun2, ddd to cle2, eee to obl1, fff to obl2, ggg to kis1, jjj to
						// kis2, kkk to grm1, ppp to snij1, sss to mag1 and vvv to hum1.
						if (custom.equals("1")) {
							try {
								FileInputStream finCustom = new FileInputStream(
										aaaFile);
								byte[] fileContent6 = new byte[(int) aaaFile
										.length()];
								finCustom.read(fileContent6);
								sun1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
								System.out.println("aaa");
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										bbbFile);
								byte[] fileContent6 = new byte[(int) bbbFile
										.length()];
								finCustom.read(fileContent6);
								cle1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										cccFile);
								byte[] fileContent6 = new byte[(int) cccFile
										.length()];
								finCustom.read(fileContent6);
								sun2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										dddFile);
								byte[] fileContent6 = new byte[(int) dddFile
										.length()];
								finCustom.read(fileContent6);
								cle2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										eeeFile);
								byte[] fileContent6 = new byte[(int) eeeFile
										.length()];
								finCustom.read(fileContent6);
								obl1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										fffFile);
								byte[] fileContent6 = new byte[(int) fffFile
										.length()];
								finCustom.read(fileContent6);
								obl2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										gggFile);
								byte[] fileContent6 = new byte[(int) gggFile
										.length()];
								finCustom.read(fileContent6);
								kis1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										jjjFile);
								byte[] fileContent6 = new byte[(int) jjjFile
										.length()];
								finCustom.read(fileContent6);
								kis2 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}
							try {
								FileInputStream finCustom = new FileInputStream(
										kkkFile);
								byte[] fileContent6 = new byte[(int) kkkFile
										.length()];
								finCustom.read(fileContent6);
								grm1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}

							try {
								FileInputStream finCustom = new FileInputStream(
										pppFile);
								byte[] fileContent6 = new byte[(int) pppFile
										.length()];
								finCustom.read(fileContent6);
								snij1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}
							try {
								FileInputStream finCustom = new FileInputStream(
										sssFile);
								byte[] fileContent6 = new byte[(int) sssFile
										.length()];
								finCustom.read(fileContent6);
								mag1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}
							try {
								FileInputStream finCustom = new FileInputStream(
										vvvFile);
								byte[] fileContent6 = new byte[(int) vvvFile
										.length()];
								finCustom.read(fileContent6);
								hum1 = new String(fileContent6);
								finCustom.close();
							} catch (IOException e1) {
							}
						}
					}

					// Everything from reading the address to writing the caches sits in one try.
					// An IOException that escapes the inner handlers, such as a missing aaa.txt,
					// skips the rest of the cycle and shows the location prompt.
					try {

						FileInputStream fin = new FileInputStream(urlFile);
						byte[] fileContent = new byte[(int) urlFile.length()];
						fin.read(fileContent);
						url = new String(fileContent);
						fin.close();
						// An empty address file falls back to a fixed city query in metric units.
						if (url.length() < 1) {
							url = "http://api.openweathermap.org/data/2.5/weather?q=london,united&units=metric&APPID=YOUR_OPENWEATHERMAP_APPID";
						}
						// Location mode reads the flag text first. The character at index 6 equal
						// to '1' replaces the stored address with one built from coordinates, and
						// index 5 equal to '1' switches that address to imperial units; for
						// example, "1111111" gives a coordinate query with units=imperial.
						if (checkFile.exists()) {

							try {
								FileInputStream fin1 = new FileInputStream(
										checkFile);
								byte[] fileContent1 = new byte[(int) checkFile
										.length()];
								fin1.read(fileContent1);
								urlc = new String(fileContent1);
								fin1.close();

								if (urlc.charAt(6) == "1".charAt(0)) {
									// LOCATION

									LocationListener mlocListener = new MyLocationListener();
									// A single fresh fix is requested with delivery on the main
									// looper. The result is then taken from getLastKnownLocation,
									// which this thread calls repeatedly with no pause until it
									// returns a location.
									final LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

									boolean network_enabled2 = locationManager
											.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
									// When the network provider is off, location mode is skipped
									// for this cycle and the address from aaa.txt is used
									// unchanged.
									if (network_enabled2) {

										locationManager
												.requestSingleUpdate(
														LocationManager.NETWORK_PROVIDER,
														mlocListener,
														getMainLooper());
										Location location = null;
										while (location == null) {
											location = locationManager
													.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
										}

										try {

											lat = location.getLatitude();
											lon = location.getLongitude();
											System.out.println(lat + " " + lon);

											// Example: latitude 10.5 and longitude 20.25 give
											// "...weather?lat=10.5&lon=20.25", which is then
											// joined with the metric suffix below.
											urla = "http://api.openweathermap.org/data/2.5/weather?lat="
													+ lat + "&lon=" + lon;
											urlb = "&units=metric&APPID=YOUR_OPENWEATHERMAP_APPID";

										} catch (NullPointerException e) {
											e.printStackTrace();
										}
										if (urlc.charAt(5) == "1".charAt(0)) {
											// FAHRENHEIT
											urlb = "&units=imperial&APPID=YOUR_OPENWEATHERMAP_APPID";
										}
										// The joined address replaces the stored one for this
										// cycle only, and the next cycle starts again from
										// aaa.txt.
										url = urla + urlb;
									}
								}
							} catch (IOException e1) {
								System.out.println("Nema nista6");
							}

						}

						// PROVJERA OD STRANICE
						uslov2 = 0;
						System.out.println("IDE USLOV NETA");
						// Blocks until a probe request succeeds. With no active network, or when
						// the request throws, the thread sleeps 900000 ms (15 minutes) before
						// checking again. A response other than 200 that does not throw repeats
						// the check at once.
						while (uslov2 == 0) {

							ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
							NetworkInfo networkInfo = connectivityManager
									.getActiveNetworkInfo();
							if (networkInfo != null
									&& networkInfo.isConnectedOrConnecting()) {
								System.out.println("IMA NETA...HAMAN");
								try {
									// This local connection hides the urlc String field for the
									// rest of the block. The flag text is not needed again until
									// the display step reads the file anew.
									HttpURLConnection urlc = (HttpURLConnection) (new URL(
											"http://www.google.com")
											.openConnection());
									urlc.setRequestProperty("User-Agent",
											"Test");
									urlc.setRequestProperty("Connection",
											"close");
									// Only the connect step is limited to 1500 ms. Reading the
									// response code uses the connection's default read timeout.
									urlc.setConnectTimeout(1500);
									urlc.connect();
									if (urlc.getResponseCode() == 200) {
										uslov2 = 1;
										System.out.println("IMA NETA!!!");
									}
									urlc.disconnect();
								} catch (IOException e) {
									System.out.println("IPAK NEMA NETA...CEKAM");
									try {
										Thread.sleep(900000);
									} catch (InterruptedException e1) {
										e1.printStackTrace();
									}
								}
							} else {
								System.out.println("NEMA NETA...SPAVAAA");
								try {
									Thread.sleep(900000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}

							}
						}

						// HandleJSON gets the final address. The empty loop below spins until its
						// parsingComplete flag becomes false, and only then are the getters read.
						obj = new HandleJSON(url);
						obj.fetchJSON();

						while (obj.parsingComplete)
							;

						// A null icon code is allowed here; the icon step handles it with a fixed
						// drawable.
						icon = obj.getIcon();
						System.out.println("IKONA: " + icon);

						// AKO NEMA KOneCNE VRAcaj STARI
						zemlja = obj.getCountry();
						if (zemlja.length() < 1) {
							if (zemljaWW.exists()) {

								try {
									FileInputStream citanje = new FileInputStream(
											zemljaWW);
									byte[] citanje2 = new byte[(int) zemljaWW
											.length()];
									citanje.read(citanje2);
									zemlja = new String(citanje2);
									citanje.close();

								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

						city = obj.getName();
						if (city.length() < 1) {
							if (gradWW.exists()) {

								try {
									FileInputStream citanje = new FileInputStream(
											gradWW);
									byte[] citanje2 = new byte[(int) gradWW
											.length()];
									citanje.read(citanje2);
									city = new String(citanje2);
									citanje.close();

								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

						// Example: a min of "12.4" and a max of "18.9" give "L:12.4°" and "
						// H:18.9°". A humidity of "81" with the English prefix gives "Humidity:
						// 81%".
						mintemp = "L:" + obj.getMintemp() + "\u00B0";
						maxtemp = "  H:" + obj.getMaxtemp() + "\u00B0";
						humidity = hum1 + obj.getHumidity() + "%";

						// Cuts at the first dot instead of rounding: "21.7" gives "21°", "-3.9"
						// gives "-3°", and a value without a dot keeps all its digits.
						temperatura = obj.getTemperature().split("\\.")[0] + "\u00B0";

						// The set number is read again on every cycle, so a changed choice applies
						// at the next refresh. A missing file means set 1.
						File iconSetFile = new File(context.getFilesDir()
								+ File.separator + "setikone");
						if (iconSetFile.exists()) {
							try {
								FileInputStream fin99 = new FileInputStream(
										iconSetFile);
								byte[] fileContent1 = new byte[(int) iconSetFile
										.length()];
								fin99.read(fileContent1);
								setikone = new String(fileContent1);
								fin99.close();

							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							setikone = "1";
						}
						// This local shadows the ikoneInt field, so the cycle's choice leaves the
						// value kept from start-up untouched.
						int ikoneInt = Integer.parseInt(setikone);

						// The eleven blocks below repeat the start-up mapping for the freshly
						// fetched code. Here the words are already filled in, so opis receives
						// real text in the active language.
						if (icon != null) {
							// Set 1, no suffix; for example, "01d" gives icon_01d and sun1, which
							// is "Sunny" with the English table.
							if (ikoneInt == 1) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal);
									opis = "";
								}
							}
							// Set 2; for example, "02d" gives icon_02d2 and sun2, which is "Partly
							// cloudy" in English.
							if (ikoneInt == 2) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d2);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n2);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d2);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n2);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d2);

									opis = obl1;

								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n2);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d2);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n2);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d2);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n2);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d2);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n2);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d2);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n2);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d2);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n2);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d2);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n2);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal2);
									opis = "";
								}
							}
							// Set 3; for example, "13d" gives icon_13d3 and snij1, which is "Snow"
							// in English.
							if (ikoneInt == 3) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d3);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n3);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d3);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n3);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d3);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n3);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d3);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n3);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d3);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n3);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d3);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n3);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d3);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n3);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d3);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n3);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d3);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n3);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal3);
									opis = "";
								}
							}
							// Set 4; for example, "50n" gives icon_50n4 and mag1, which is "Fog"
							// in English.
							if (ikoneInt == 4) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d4);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n4);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d4);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n4);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d4);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n4);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d4);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n4);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d4);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n4);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d4);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n4);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d4);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n4);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d4);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n4);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d4);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n4);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal4);
									opis = "";
								}
							}

							// Set 5; for example, "11d" gives icon_11d5 and grm1, which is
							// "Thunderstorm" in English.
							if (ikoneInt == 5) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d5);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n5);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d5);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n5);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d5);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n5);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d5);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n5);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d5);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n5);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d5);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n5);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d5);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n5);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d5);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n5);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d5);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n5);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal5);
									opis = "";
								}
							}
							// Set 6; for example, "09n" gives icon_09n6 and kis1, which is "Shower
							// rain" in English.
							if (ikoneInt == 6) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d6);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n6);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d6);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n6);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d6);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n6);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d6);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n6);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d6);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n6);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d6);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n6);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d6);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n6);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d6);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n6);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d6);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n6);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal6);
									opis = "";
								}
							}
							// Set 7; for example, "04d" gives icon_04d7 and obl2, which is
							// "Cloudy" in English.
							if (ikoneInt == 7) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d7);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n7);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d7);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n7);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d7);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n7);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d7);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n7);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d7);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n7);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d7);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n7);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d7);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n7);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d7);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n7);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d7);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n7);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal7);
									opis = "";
								}
							}
							// Set 8; for example, "03d" gives icon_03d8 and obl1, which is
							// "Scattered clouds" in English.
							if (ikoneInt == 8) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d8);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n8);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d8);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n8);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d8);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n8);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d8);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n8);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d8);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n8);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d8);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n8);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d8);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n8);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d8);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n8);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d8);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n8);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal8);
									opis = "";
								}
							}
							// Set 9; for example, "10n" gives icon_10n9 and kis2, which is "Rain"
							// in English.
							if (ikoneInt == 9) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d9);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n9);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d9);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n9);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d9);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n9);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d9);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n9);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d9);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n9);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d9);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n9);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d9);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n9);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d9);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n9);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d9);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n9);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal9);
									opis = "";
								}
							}
							// Set 10; for example, "02n" gives icon_02n10 and cle2, which is
							// "Partly cloudy" in English.
							if (ikoneInt == 10) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d10);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n10);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d10);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n10);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d10);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n10);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d10);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n10);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d10);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n10);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d10);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n10);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d10);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n10);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d10);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n10);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d10);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n10);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal10);
									opis = "";
								}
							}
							// Set 11; for example, "01n" gives icon_01n11 and cle1, which is
							// "Clear" in English.
							if (ikoneInt == 11) {

								if (icon.equals("01d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01d11);
									opis = sun1;
								} else if (icon.equals("01n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_01n11);

									opis = cle1;
								} else if (icon.equals("02d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02d11);

									opis = sun2;
								} else if (icon.equals("02n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_02n11);

									opis = cle2;
								} else if (icon.equals("03d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03d11);

									opis = obl1;
								}

								else if (icon.equals("03n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_03n11);

									opis = obl1;
								} else if (icon.equals("04d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04d11);

									opis = obl2;
								} else if (icon.equals("04n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_04n11);

									opis = obl2;
								} else if (icon.equals("09d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09d11);

									opis = kis1;
								} else if (icon.equals("09n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_09n11);

									opis = kis1;
								} else if (icon.equals("10d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10d11);

									opis = kis2;
								} else if (icon.equals("10n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_10n11);

									opis = kis2;
								} else if (icon.equals("11d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11d11);

									opis = grm1;
								} else if (icon.equals("11n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_11n11);

									opis = grm1;
								} else if (icon.equals("13d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13d11);

									opis = snij1;
								} else if (icon.equals("13n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_13n11);

									opis = snij1;
								} else if (icon.equals("50d")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50d11);

									opis = mag1;
								} else if (icon.equals("50n")) {
									remoteViews.setImageViewResource(
											R.id.slika1, R.drawable.icon_50n11);

									opis = mag1;
								} else {
									remoteViews.setImageViewResource(
											R.id.slika1,
											R.drawable.widget_bg_normal11);
									opis = "";
								}
							}
						} else {
							// A null code shows icon_03d from the suffix-less family whatever set
							// is chosen, and leaves opis as the previous cycle set it.
							remoteViews.setImageViewResource(R.id.slika1,
									R.drawable.icon_03d);
						}

						trial = "";

						// The flag file gates the whole display step. Characters 0 to 4 each hide
						// one value when they equal '0': the city, the country, the three
						// temperature texts, the description and the humidity. Any other character
						// keeps the value; for example, "10111" clears only the country.
						if (checkFile.exists()) {
							try {
								FileInputStream fin1 = new FileInputStream(
										checkFile);
								byte[] fileContent1 = new byte[(int) checkFile
										.length()];
								fin1.read(fileContent1);
								// url now holds the flag text, not the address. That is harmless
								// within the cycle, because the address is read again from aaa.txt
								// at the start of the next one.
								url = new String(fileContent1);
								fin1.close();

								if (url.charAt(0) == "0".charAt(0)) {
									city = "";
								}

								if (url.charAt(1) == "0".charAt(0)) {
									zemlja = "";
								}

								if (url.charAt(2) == "0".charAt(0)) {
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
							} catch (IOException e1) {
								System.out.println("Nema nista6");
							}

							// Splitting again drops any decimal part the min and max still carry,
							// along with the degree sign after it. "L:12.4°" becomes "L:12" and "
							// H:18.9°" becomes "  H:18", shown together as "L:12  H:18". The
							// temperature has no dot left and passes unchanged, and a hidden value
							// stays "".
							String shownTemp = temperatura.split("\\.")[0];
							String shownMin = mintemp.split("\\.")[0];
							String shownMax = maxtemp.split("\\.")[0];
							remoteViews.setTextViewText(R.id.widget_textview,
									shownTemp);
							remoteViews.setTextViewText(R.id.minmax1, shownMin
									+ shownMax);
							remoteViews.setTextViewText(R.id.opis1, opis);
							remoteViews.setTextViewText(R.id.textViewCity1,
									city);
							remoteViews.setTextViewText(R.id.textViewCountry,
									zemlja);
							remoteViews.setTextViewText(R.id.textViewHumidity,
									humidity);
							remoteViews.setTextViewText(R.id.trialText, trial);
							// The widget is pushed and the caches written only when all five
							// response values are non-null and not empty; name, country and icon
							// need more than one character.
							if (obj.getTemperature() != null
									&& obj.getName() != null
									&& obj.getCountry() != null
									&& obj.getIcon() != null
									&& obj.getHumidity() != null) {
								if (obj.getTemperature().length() > 0
										&& obj.getName().length() > 1
										&& obj.getCountry().length() > 1
										&& obj.getIcon().length() > 1
										&& obj.getHumidity().length() > 0) {
									// This is the only push of fetched data. When the condition
									// fails, the views still hold the new text, but the widget
									// keeps showing the last pushed state until a later push
									// carries these actions along.
									appWidgetManager.updateAppWidget(thisWidget,
											remoteViews);
									System.out
											.println("Ispunjeni uslovi VELIKI IFFFF");

									// The caches receive the values after the flags were applied,
									// so a hidden field is cached as empty and the next start-up
									// shows it empty. Each file is replaced in private mode, and
									// if one write throws, the files after it keep their older
									// content.
									try {
										FileOutputStream lokacija3 = openFileOutput(
												"gradW", Context.MODE_PRIVATE);
										lokacija3.write(city.getBytes());
										lokacija3.close();
										lokacija3 = openFileOutput("zemljaW",
												Context.MODE_PRIVATE);
										lokacija3.write(zemlja.getBytes());
										lokacija3.close();
										lokacija3 = openFileOutput("tempW",
												Context.MODE_PRIVATE);
										lokacija3.write(shownTemp.getBytes());
										lokacija3.close();
										lokacija3 = openFileOutput("minmaxW",
												Context.MODE_PRIVATE);
										lokacija3.write((shownMin + shownMax)
												.getBytes());
										lokacija3.close();
										lokacija3 = openFileOutput("opisW",
												Context.MODE_PRIVATE);
										lokacija3.write(opis.getBytes());
										lokacija3.close();
										lokacija3 = openFileOutput("humidW",
												Context.MODE_PRIVATE);
										lokacija3.write(humidity.getBytes());
										lokacija3.close();
										lokacija3 = openFileOutput("iconW",
												Context.MODE_PRIVATE);
										lokacija3.write(icon.getBytes());
										lokacija3.close();
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else {
									System.out
											.println("ERROR VELIKI IFFFF ha ja");
								}
							} else {
								System.out.println("ERROR VELIKI IFFFF ha ja");
							}
						}

					} catch (IOException e1) {

						// This push happens immediately, outside the success condition. The loop
						// then goes on to the sleep step and retries on the next cycle.
						remoteViews.setTextViewText(R.id.textViewCity1,
								"Choose your location");
						appWidgetManager.updateAppWidget(thisWidget,
								remoteViews);
						System.out.println("cHOOSE LOcation");
					}

					// seekbar holds the refresh interval in whole minutes as text and is read
					// again each cycle. A missing file resets the interval to 30.
					if (seekbarFile.exists()) {
						try {
							FileInputStream fin1 = new FileInputStream(seekbarFile);
							byte[] fileContent1 = new byte[(int) seekbarFile.length()];
							fin1.read(fileContent1);
							seek = new String(fileContent1);
							fin1.close();
							vrijeme2 = Integer.parseInt(seek);
							System.out.println("NOVO vrijeme" + vrijeme2);

						} catch (IOException e1) {
							System.out.println("Nema nista5");
						}
					} else {
						System.out
								.println("### vrijeme nije procitano, sad je 30");
						vrijeme2 = 30;
					}

					// end caps every wait at 1800000 ms, which is 30 minutes, whatever interval is
					// set.
					long end = System.currentTimeMillis() + 1800000;

					try {
						// The thread sleeps in 5-second steps. For example, an interval of 10
						// gives 600000 ms, or 120 steps. An interval of 60 would need 720 steps,
						// but once the 30-minute cap passes x is moved past the limit, ending the
						// wait after about 360 steps. An interval of 0 skips this loop.
						for (int x = 0; x < vrijeme2 * 60 * 1000; x += 5000) {
							System.out.println("Spava: " + x + "/" + vrijeme2
									* 60000);
							Thread.sleep(5000);
							if (System.currentTimeMillis() > end)
								x = vrijeme2 * 1000 * 60 + 1000;
						}

					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// An interval of 0 pauses refreshing. The thread reads the seekbar file every
					// 600000 ms (10 minutes) and returns to the outer loop once it holds a
					// non-zero value. A missing file keeps the wait going.
					if (vrijeme2 == 0) {
						while (vrijeme2 == 0) {

							try {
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
									vrijeme2 = Integer.parseInt(seek);
									System.out.println("CEKANJE!! Vrejeme2 je: "
											+ vrijeme2);

								} catch (IOException e1) {
									System.out.println("Nema nista7");
								}
							}
						}
					}

				}
			}

		};
		System.out.println("Sad ide Thread.start");
		if (worker == null || !worker.isAlive()) {
			// The running loop reaches remoteViews and the file fields through this object. An
			// already running loop therefore picks up the view set this call has just rebuilt, and
			// the thread object created by a later call is simply dropped.
			worker = myThread;
			myThread.start();
		}

		// START_STICKY asks the system to recreate the service after it is killed. onStartCommand
		// then runs again in the new instance and starts its loop.
		return START_STICKY;
	}
}
