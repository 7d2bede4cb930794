/*
 * Runs an Android started service that keeps a weather app widget current. Each start command
 * first repaints the widget from small cache files in app storage. It then launches one background
 * thread that loops: it loads language or custom label text, reads the request URL and display
 * flags from files, and may swap in a network-location query. The thread then waits for
 * connectivity, fetches through HandleJSON, maps the returned icon code to a drawable and label,
 * updates the widget and rewrites the caches, and sleeps for a file-configured number of minutes.
 * The callbacks and the thread share the instance fields, notably remoteViews and running.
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
 * All state lives in instance fields that the start command and the worker thread both touch.
 * Nearly every setting comes from a text file in the app files directory, read in full and
 * compared as exact strings. The cache files written by the worker's openFileOutput calls use the
 * same names the start command reads, which is how a restart shows the last good result before any
 * network work.
 */
public class HelloWidget1 extends Service {

    /**
     * Raw text of the seekbar file, overwritten each time that file is read. Only its parsed value
     * in vrijeme2 drives the sleep, and the initial text here is replaced before any parse
     * happens.
     */
    public String seek = "900000";
    public int i = 0;
    /**
     * Refresh interval in minutes. The sleep loop multiplies it by 60000, so the default 30 gives
     * 1,800,000 ms. Zero switches the worker into a ten-minute polling wait until the seekbar file
     * holds a nonzero number.
     */
    public int vrijeme2 = 30;
    /**
     * Set to 0 before each connectivity wait and to 1 once the probe request answers with HTTP
     * 200. The wait loop keeps running while it is 0.
     */
    public int uslov2 = 0;
    /**
     * url is reloaded from the url file at the top of every pass, so the later reuse of this field
     * for the flag text does not reach the next request. opis holds the condition label chosen
     * from the icon code and is shown in the opis1 view.
     */
    private String url = null, icon, temperatura, country, city, mintemp,
            maxtemp, opis, humidity, custom, ide;
    /**
     * hum1 is the humidity prefix chosen by language or custom text and is prepended to the
     * humidity number. setikone is the raw text of the icon-set file, parsed into a set number
     * that the mapping checks against 1 to 11.
     */
    public String hum1, setikone;
    /**
     * urla holds the coordinate part of a location query and urlb its units suffix. They are
     * joined into url only on the network-location path.
     */
    public String urla = null;
    public String urlb = null;
    /**
     * Keeps the flag-file text read on the location path. Inside the connectivity probe, a local
     * HttpURLConnection with the same name hides this field.
     */
    public String urlc = null;
    /**
     * Reset to empty before each display and written to the trialText view, so that view is
     * cleared on every pass that reaches the display step.
     */
    private String trial = "";
    /**
     * Icon set number used only by the start-command repaint. It starts at 0, which matches none
     * of the eleven set branches and leaves the image as the layout provides it. The worker uses
     * its own local of the same name, so this value persists only across start commands of this
     * instance.
     */
    int ikoneInt;
    public int id;
    /**
     * Loop guard for the worker: any value above 1 keeps it looping. onDestroy writes 0, and
     * volatile makes that write visible to the worker thread. The worker tests it only at the top
     * of each pass, so a stop takes effect after the current fetch and sleep have run.
     */
    volatile int running = 9;
    /**
     * The worker of this instance; a further start command starts none while it is alive.
     */
    Thread worker;
    /**
     * Coordinates of the last network fix. They stay null until the location path reads a Location
     * and are used only to build the coordinate query.
     */
    Double lat = null, lon = null;

    /**
     * Names the provider class Widget1. updateAppWidget with a ComponentName applies the views to
     * every placed instance of that provider.
     */
    ComponentName thisWidget;
    public ImageView myimage;
    /**
     * Shared between onStartCommand and the worker. Each start command replaces it with a fresh
     * RemoteViews. The worker reads the field on every use, so after a new start command a running
     * worker draws into the new object.
     */
    RemoteViews remoteViews;
    /**
     * Text loaded from the cache files at start. Each value fills its view once before the
     * worker's first result arrives, and icoW holds an icon code such as 01d.
     */
    public String zemW, graW, opiW, humW,
            temW, minW, icoW;
    /**
     * Fetcher for the current pass. A new one is built with that pass's URL each time, and its
     * getters supply every value that is shown and cached.
     */
    private HandleJSON obj;

    /**
     * jezici1 holds the language file text. The values 1 to 4 pick a built-in label set, and
     * anything else or a missing file gives the English set.
     */
    public String jezici1, nema;
    /**
     * Labels for the night codes: cle1 goes with 01n and cle2 with 02n.
     */
    public String cle1, cle2;

    /**
     * Condition labels keyed by icon code: sun1 01d, sun2 02d, obl1 03d and 03n, obl2 04d and 04n,
     * kis1 09d and 09n, kis2 10d and 10n, grm1 11d and 11n, snij1 13d and 13n, mag1 50d and 50n.
     * They stay null until the worker's first pass assigns them.
     */
    public String obl2, kis1, kis2, grm1, snij1, mag1, sun1, sun2, obl1;

    /**
     * Paths under the app files directory, rebuilt on each start command. File objects only name
     * paths; nothing exists on disk until some code writes the file.
     */
    File urlFile, checkFile, seekbarFile, noNeedFile, dataFile, languageFile, countryCacheFile,
            cityCacheFile, descriptionCacheFile, humidityCacheFile,
            temperatureCacheFile, minMaxCacheFile, iconCacheFile, humidityLabelFile, customFile;
    File countryFile, temperatureFile, descriptionFile, humidityFile, townFile;

    /**
     * One text file per condition label. A file is read only when the custom flag file holds 1,
     * and its text then replaces the language label of the same condition.
     */
    File sunnyTextFile, clearTextFile, partlyCloudyTextFile, clearTwoTextFile, scatteredCloudsTextFile,
            cloudyTextFile, showerTextFile, unusedTextFile, unusedTwoTextFile, rainTextFile, thunderTextFile, unusedThreeTextFile,
            unusedFourTextFile, unusedFiveTextFile, unusedSixTextFile, snowTextFile, unusedSevenTextFile, fogTextFile, unusedEightTextFile,
            unusedNineTextFile, customFlagFile;

    /**
     * Returning null means no client can bind. The service is driven only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        System.out.println("Service created!");
    }

    /**
     * Only tells the worker to stop. The worker is not interrupted, so a sleep already under way
     * runs to its end before the loop test sees 0.
     */
    @Override
    public void onDestroy() {
        System.out.println("Service stopped");
        running = 0;
    }

    /**
     * onStartCommand is overridden without calling super, so the framework's default route from
     * onStartCommand into this method is not taken.
     */
    @Override
    public void onStart(Intent intent, int startid) {
        System.out.println("Service started by user.");
    }

    /**
     * Each call builds a new RemoteViews and starts the worker thread unless it is running already,
     * since it uses this instance's fields, including remoteViews. START_STICKY asks the system to
     * recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("pokrenut HelloWidget.java");
        // The application context is captured by the worker thread and used for file paths, so the
        // thread does not depend on this call's stack.
        final Context context = getApplicationContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A fresh RemoteViews carries no earlier changes. In the first update below, only the
        // cache values read next are applied over the layout main1.
        remoteViews = new RemoteViews(getPackageName(), R.layout.main1);
        // Rebuilt on each call but always to the same provider class, so the worker's updates
        // target the same widgets whichever call set it.
        thisWidget = new ComponentName(context, Widget1.class);

        // Holds the weather request URL that the worker reads on each pass. If the file is
        // missing, opening it throws FileNotFoundException, and that pass shows the location
        // prompt instead of fetching.
        urlFile = new File(context.getFilesDir() + File.separator + "aaa.txt");
        // Flag string read by position. Characters 0 to 4 hide city, country, temperatures, label
        // and humidity when they are '0'. Character 5 set to '1' asks for imperial units, and
        // character 6 set to '1' asks for a network location. Example: 1110101 hides only the
        // label and fetches a metric query for the device's location.
        checkFile = new File(context.getFilesDir() + File.separator + "provjera");
        countryFile = new File(context.getFilesDir() + File.separator + "country");
        temperatureFile = new File(context.getFilesDir() + File.separator + "temperature");
        descriptionFile = new File(context.getFilesDir() + File.separator + "description");
        humidityFile = new File(context.getFilesDir() + File.separator + "humidity");
        // Holds the refresh interval in minutes as decimal text, parsed into vrijeme2 after each
        // pass.
        seekbarFile = new File(context.getFilesDir() + File.separator + "seekbar");
        townFile = new File(context.getFilesDir() + File.separator + "town");
        noNeedFile = new File(context.getFilesDir() + File.separator + "nemadzabe");

        // mkdirs creates a data directory under the external storage root if it is absent. When
        // the directory already exists it returns false and changes nothing.
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/data");
        dir.mkdirs();
        dataFile = new File(dir, "data.cvs");

        // getFilesDir on the service and on the application context resolve to the same app files
        // directory, so these label files sit beside the other setting files.
        sunnyTextFile = new File(getFilesDir() + File.separator + "aaa");
        clearTextFile = new File(getFilesDir() + File.separator + "bbb");
        partlyCloudyTextFile = new File(getFilesDir() + File.separator + "ccc");
        clearTwoTextFile = new File(getFilesDir() + File.separator + "ddd");
        scatteredCloudsTextFile = new File(getFilesDir() + File.separator + "eee");
        cloudyTextFile = new File(getFilesDir() + File.separator + "fff");
        showerTextFile = new File(getFilesDir() + File.separator + "ggg");
        unusedTextFile = new File(getFilesDir() + File.separator + "hhh");
        unusedTwoTextFile = new File(getFilesDir() + File.separator + "iii");
        rainTextFile = new File(getFilesDir() + File.separator + "jjj");
        thunderTextFile = new File(getFilesDir() + File.separator + "kkk");
        unusedThreeTextFile = new File(getFilesDir() + File.separator + "lll");
        unusedFourTextFile = new File(getFilesDir() + File.separator + "mmm");
        unusedFiveTextFile = new File(getFilesDir() + File.separator + "nnn");
        unusedSixTextFile = new File(getFilesDir() + File.separator + "ooo");
        snowTextFile = new File(getFilesDir() + File.separator + "ppp");
        unusedSevenTextFile = new File(getFilesDir() + File.separator + "rrr");
        fogTextFile = new File(getFilesDir() + File.separator + "sss");
        unusedEightTextFile = new File(getFilesDir() + File.separator + "ttt");
        unusedNineTextFile = new File(getFilesDir() + File.separator + "uuu");

        // Custom text for the humidity prefix, used in place of the language prefix when the
        // custom flag is on.
        humidityLabelFile = new File(getFilesDir() + File.separator + "vvv");
        // Its text must be exactly 1 to switch on the custom labels. Any other content keeps the
        // language labels.
        customFlagFile = new File(getFilesDir() + File.separator + "zzz");


        // These names match the ones the worker passes to openFileOutput, which writes into the
        // same files directory. Each start therefore shows the values saved by the last pass that
        // passed the completeness check.
        countryCacheFile = new File(context.getFilesDir() + File.separator + "zemljaW");
        cityCacheFile = new File(context.getFilesDir() + File.separator + "gradW");
        descriptionCacheFile = new File(context.getFilesDir() + File.separator + "opisW");
        humidityCacheFile = new File(context.getFilesDir() + File.separator + "humidW");
        temperatureCacheFile = new File(context.getFilesDir() + File.separator + "tempW");
        minMaxCacheFile = new File(context.getFilesDir() + File.separator + "minmaxW");
        iconCacheFile = new File(context.getFilesDir() + File.separator + "iconW");


        // Each cache read sizes a buffer to the file length, fills it with one read call, and
        // decodes it with the platform default charset. If the file cannot be opened or read, the
        // exception is printed and the view keeps its layout text.
        if (countryCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(countryCacheFile);
                byte[] citanje2 = new byte[(int) countryCacheFile.length()];
                citanje.read(citanje2);
                zemW = new String(citanje2);
                citanje.close();
                remoteViews.setTextViewText(R.id.textViewCountry, zemW);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // City name saved from the last accepted pass, or an empty string if the flag file hid the
        // city then.
        if (cityCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(cityCacheFile);
                byte[] citanje2 = new byte[(int) cityCacheFile.length()];
                citanje.read(citanje2);
                graW = new String(citanje2);
                citanje.close();
                remoteViews.setTextViewText(R.id.textViewCity1, graW);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Label text saved in the language that was active when it was cached. A language change
        // shows here only after the next accepted fetch.
        if (descriptionCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(descriptionCacheFile);
                byte[] citanje2 = new byte[(int) descriptionCacheFile.length()];
                citanje.read(citanje2);
                opiW = new String(citanje2);
                citanje.close();
                remoteViews.setTextViewText(R.id.opis1, opiW);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Already carries the humidity prefix and percent sign, for example the English prefix
        // followed by 65%, so it is shown as it is.
        if (humidityCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(humidityCacheFile);
                byte[] citanje2 = new byte[(int) humidityCacheFile.length()];
                citanje.read(citanje2);
                humW = new String(citanje2);
                citanje.close();
                remoteViews.setTextViewText(R.id.textViewHumidity, humW);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cached as the whole-number text that was shown, such as 21° for a reading of 21.37.
        if (temperatureCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(temperatureCacheFile);
                byte[] citanje2 = new byte[(int) temperatureCacheFile.length()];
                citanje.read(citanje2);
                temW = new String(citanje2);
                citanje.close();
                remoteViews.setTextViewText(R.id.widget_textview, temW);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Holds the combined low and high text, for example L:18  H:24 after the decimal parts
        // were cut.
        if (minMaxCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(minMaxCacheFile);
                byte[] citanje2 = new byte[(int) minMaxCacheFile.length()];
                citanje.read(citanje2);
                minW = new String(citanje2);
                citanje.close();
                remoteViews.setTextViewText(R.id.minmax1, minW);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the icon cache drives the image repaint. The icon-set file is read inside this
        // branch alone, so without a cached icon the image view keeps its layout image.
        if (iconCacheFile.exists()) {
            try {

                FileInputStream citanje = new FileInputStream(iconCacheFile);
                byte[] citanje2 = new byte[(int) iconCacheFile.length()];
                citanje.read(citanje2);
                icoW = new String(citanje2);
                citanje.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The set number is kept in the ikoneInt field across start commands of this instance.
            // If this file is missing, the field keeps its earlier value, which is 0 on the first
            // start.
            File iconSetFile = new File(context.getFilesDir() + File.separator + "setikone");
            if (iconSetFile.exists()) {
                try {
                    FileInputStream fin99 = new FileInputStream(iconSetFile);
                    byte[] fileContent1 = new byte[(int) iconSetFile.length()];
                    fin99.read(fileContent1);
                    setikone = new String(fileContent1);
                    fin99.close();
                    // Text that is not a plain integer, such as an empty file, throws
                    // NumberFormatException. The catch prints it and ikoneInt stays unchanged.
                    ikoneInt = Integer.parseInt(setikone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Set 1 uses the drawables without a numeric suffix, and sets 2 to 11 append their set
            // number to the same names. A code outside the eighteen listed falls to
            // widget_bg_normal with an empty label. Example: a cached 09n with set 1 shows
            // icon_09n.
            if (ikoneInt == 1) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal);
                    opis = "";
                }

            }
            // Set 2: a cached 02n selects icon_02n2 with the cle2 label. An unknown code falls
            // back to widget_bg_normal2.
            if (ikoneInt == 2) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d2);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n2);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d2);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n2);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d2);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n2);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d2);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n2);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d2);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n2);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d2);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n2);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d2);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n2);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d2);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n2);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d2);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n2);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal2);
                    opis = "";
                }

            }
            // Set 3: the day and night codes of 03, 04, 09, 10, 11, 13 and 50 share one label
            // each, so 04d and 04n both give obl2 while showing icon_04d3 or icon_04n3.
            if (ikoneInt == 3) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d3);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n3);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d3);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n3);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d3);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n3);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d3);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n3);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d3);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n3);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d3);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n3);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d3);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n3);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d3);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n3);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d3);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n3);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal3);
                    opis = "";
                }

            }
            // Set 4: only the 01 and 02 codes have separate day and night labels. A cached 01n
            // with this set shows icon_01n4 and takes cle1.
            if (ikoneInt == 4) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d4);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n4);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d4);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n4);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d4);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n4);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d4);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n4);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d4);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n4);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d4);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n4);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d4);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n4);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d4);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n4);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d4);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n4);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal4);
                    opis = "";
                }

            }
            // Set 5: 11d selects icon_11d5 with grm1. Unknown codes use widget_bg_normal5.
            if (ikoneInt == 5) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d5);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n5);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d5);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n5);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d5);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n5);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d5);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n5);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d5);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n5);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d5);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n5);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d5);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n5);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d5);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n5);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d5);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n5);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal5);
                    opis = "";
                }

            }
            // Set 6: 13n selects icon_13n6 with snij1, the same label as 13d.
            if (ikoneInt == 6) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d6);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n6);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d6);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n6);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d6);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n6);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d6);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n6);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d6);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n6);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d6);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n6);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d6);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n6);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d6);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n6);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d6);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n6);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal6);
                    opis = "";
                }

            }
            // Set 7: 03n selects icon_03n7 with obl1, matching the label of 03d.
            if (ikoneInt == 7) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d7);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n7);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d7);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n7);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d7);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n7);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d7);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n7);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d7);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n7);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d7);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n7);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d7);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n7);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d7);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n7);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d7);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n7);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal7);
                    opis = "";
                }

            }
            // Set 8: 10d selects icon_10d8 with kis2, while 09d in the same set would give kis1.
            if (ikoneInt == 8) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d8);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n8);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d8);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n8);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d8);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n8);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d8);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n8);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d8);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n8);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d8);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n8);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d8);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n8);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d8);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n8);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d8);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n8);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal8);
                    opis = "";
                }

            }
            // Set 9: 50n selects icon_50n9 with mag1. Unknown codes use widget_bg_normal9.
            if (ikoneInt == 9) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d9);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n9);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d9);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n9);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d9);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n9);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d9);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n9);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d9);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n9);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d9);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n9);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d9);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n9);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d9);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n9);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d9);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n9);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal9);
                    opis = "";
                }

            }
            // Set 10: 02d selects icon_02d10 with sun2. The set number follows the icon code
            // directly in the drawable name.
            if (ikoneInt == 10) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d10);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n10);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d10);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n10);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d10);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n10);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d10);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n10);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d10);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n10);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d10);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n10);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d10);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n10);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d10);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n10);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d10);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n10);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal10);
                    opis = "";
                }

            }
            // Set 11 is the highest set checked. A file value of 12 or more matches no branch, and
            // the image stays as the layout shows it.
            if (ikoneInt == 11) {
                if (icoW.equals("01d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d11);
                    opis = sun1;
                } else if (icoW.equals("01n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n11);
                    opis = cle1;
                } else if (icoW.equals("02d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d11);
                    opis = sun2;
                } else if (icoW.equals("02n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n11);
                    opis = cle2;
                } else if (icoW.equals("03d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d11);
                    opis = obl1;
                } else if (icoW.equals("03n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n11);
                    opis = obl1;
                } else if (icoW.equals("04d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d11);
                    opis = obl2;
                } else if (icoW.equals("04n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n11);
                    opis = obl2;
                } else if (icoW.equals("09d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d11);
                    opis = kis1;
                } else if (icoW.equals("09n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n11);
                    opis = kis1;
                } else if (icoW.equals("10d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d11);
                    opis = kis2;
                } else if (icoW.equals("10n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n11);
                    opis = kis2;
                } else if (icoW.equals("11d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d11);
                    opis = grm1;
                } else if (icoW.equals("11n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n11);
                    opis = grm1;
                } else if (icoW.equals("13d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d11);
                    opis = snij1;
                } else if (icoW.equals("13n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n11);
                    opis = snij1;
                } else if (icoW.equals("50d")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d11);
                    opis = mag1;
                } else if (icoW.equals("50n")) {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n11);
                    opis = mag1;
                } else {
                    remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal11);
                    opis = "";
                }

            }

        }

        // Pushes the cached text and image at once, so the widget shows the last saved values
        // while the worker waits for the network and its first fetch.
        appWidgetManager.updateAppWidget(thisWidget, remoteViews);

        // Built on every start command but started only when no live worker exists, and an
        // unstarted instance is simply dropped. It captures context and appWidgetManager from this
        // call and reads everything else through the service fields.
        Thread myThread = new Thread() {
            @Override
            public void run() {
                // Each pass rereads its setting files, so changes to language, labels, URL, flags,
                // icon set or interval take effect on the next pass without restarting the
                // service.
                while (running > 1) {

                    //JEZICI
                    languageFile = new File(context.getFilesDir() + File.separator + "jezici");
                    // Read on every pass. If the read throws IOException, jezici1 keeps the value
                    // from the previous pass.
                    if (languageFile.exists()) {
                        try {

                            FileInputStream jezici3 = new FileInputStream(languageFile);
                            byte[] jezici2 = new byte[(int) languageFile.length()];
                            jezici3.read(jezici2);

                            jezici1 = new String(jezici2);
                            jezici3.close();

                            System.out.println("Prevod: " + jezici1);
                        } catch (IOException e) {
                            System.out.println("Prevod rika1");

                        }
                    } else {
                        jezici1 = "0"; // 1 za bs, 2 za ger, 3 za ita, 0= eng, 4= rus.
                    }
                    // Picks the built-in label set. These assignments run before the custom block,
                    // which may overwrite any of them.
                    if (jezici1.equals("1")) {
                        sun1 = "Sun\u010dano";
                        cle1 = "Vedro";
                        sun2 = "Prete\u017eno sun\u010dano";
                        cle2 = "Prete\u017eno vedro";
                        obl1 = "Prete\u017eno obla\u010dno";
                        obl2 = "Obla\u010dno";
                        kis1 = "Pljuskovi";
                        kis2 = "Ki\u0161a";
                        grm1 = "Oluja";
                        snij1 = "Snijeg";
                        mag1 = "Magla";
                        hum1 = "Vla\u017enost: ";
                    } else if (jezici1.equals("2")) {
                        sun1 = "Sonnig";
                        cle1 = "Klaren Himmel";
                        sun2 = "Einige Wolken";
                        cle2 = "Einige Wolken";
                        obl1 = "Aufgelockert bew\u00f6lkt";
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
                    //KRAJ TEXT LABELA

                    if (customFlagFile.exists()) {
                        // If this read fails, custom keeps its value from an earlier pass.
                        try {
                            FileInputStream finCustom = new FileInputStream(customFlagFile);
                            byte[] fileContent6 = new byte[(int) customFlagFile.length()];
                            finCustom.read(fileContent6);
                            custom = new String(fileContent6);
                            finCustom.close();
                        } catch (IOException e) {

                        }
                        // Needs an exact match on 1, so content such as 1 followed by a newline
                        // leaves the language labels in place. Each label below is read on its
                        // own, so a missing label file keeps just that one language label while
                        // the others are replaced.
                        if (custom.equals("1")) {

                            try {
                                // An empty file yields an empty label, which blanks the text for
                                // 01d instead of falling back to the language label.
                                FileInputStream finCustom = new FileInputStream(sunnyTextFile);
                                byte[] fileContent6 = new byte[(int) sunnyTextFile.length()];
                                finCustom.read(fileContent6);
                                sun1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {
                                System.out.println("aaa");
                            }

                            try {
                                // A failed read leaves cle1 with the language text assigned
                                // earlier in this pass.
                                FileInputStream finCustom = new FileInputStream(clearTextFile);
                                byte[] fileContent6 = new byte[(int) clearTextFile.length()];
                                finCustom.read(fileContent6);
                                cle1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                FileInputStream finCustom = new FileInputStream(partlyCloudyTextFile);
                                byte[] fileContent6 = new byte[(int) partlyCloudyTextFile.length()];
                                finCustom.read(fileContent6);
                                sun2 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                // The 02n label is read from its own file even where the built-in
                                // set gives 02d and 02n the same text, so the two can differ here.
                                FileInputStream finCustom = new FileInputStream(clearTwoTextFile);
                                byte[] fileContent6 = new byte[(int) clearTwoTextFile.length()];
                                finCustom.read(fileContent6);
                                cle2 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                // This text is used for both 03d and 03n.
                                FileInputStream finCustom = new FileInputStream(scatteredCloudsTextFile);
                                byte[] fileContent6 = new byte[(int) scatteredCloudsTextFile.length()];
                                finCustom.read(fileContent6);
                                obl1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                FileInputStream finCustom = new FileInputStream(cloudyTextFile);
                                byte[] fileContent6 = new byte[(int) cloudyTextFile.length()];
                                finCustom.read(fileContent6);
                                obl2 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                // Shower text applies to 09d and 09n, and the next file covers 10d
                                // and 10n.
                                FileInputStream finCustom = new FileInputStream(showerTextFile);
                                byte[] fileContent6 = new byte[(int) showerTextFile.length()];
                                finCustom.read(fileContent6);
                                kis1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                FileInputStream finCustom = new FileInputStream(rainTextFile);
                                byte[] fileContent6 = new byte[(int) rainTextFile.length()];
                                finCustom.read(fileContent6);
                                kis2 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                FileInputStream finCustom = new FileInputStream(thunderTextFile);
                                byte[] fileContent6 = new byte[(int) thunderTextFile.length()];
                                finCustom.read(fileContent6);
                                grm1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                // Snow text covers 13d and 13n, and fog text below covers 50d and
                                // 50n.
                                FileInputStream finCustom = new FileInputStream(snowTextFile);
                                byte[] fileContent6 = new byte[(int) snowTextFile.length()];
                                finCustom.read(fileContent6);
                                snij1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            try {
                                FileInputStream finCustom = new FileInputStream(fogTextFile);
                                byte[] fileContent6 = new byte[(int) fogTextFile.length()];
                                finCustom.read(fileContent6);
                                mag1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }


                            // This text replaces the humidity prefix, and no separator is added
                            // between it and the number. A file holding H gives H65% for a reading
                            // of 65.
                            try {
                                FileInputStream finCustom = new FileInputStream(humidityLabelFile);
                                byte[] fileContent6 = new byte[(int) humidityLabelFile.length()];
                                finCustom.read(fileContent6);
                                hum1 = new String(fileContent6);
                                finCustom.close();
                            } catch (IOException e) {

                            }

                        }
                    }

                    // The url file is opened first in this try, so a missing file skips fetch,
                    // display and caching and goes straight to the location prompt in the catch.
                    try {
                        FileInputStream fin = new FileInputStream(urlFile);
                        byte[] fileContent = new byte[(int) urlFile.length()];
                        fin.read(fileContent);
                        url = new String(fileContent);
                        fin.close();

                        // An empty url file falls back to a fixed city query in metric units.
                        if(url.length() <1){
                            url = "http://api.openweathermap.org/data/2.5/weather?q=london,united&units=metric&APPID=YOUR_OPENWEATHERMAP_API_KEY";
                        }

                        // Here the flag file is read only for the location switches. Its display
                        // flags are read again after the fetch.
                        if (checkFile.exists()) {
                            try {
                                FileInputStream fin1 = new FileInputStream(checkFile);
                                byte[] fileContent1 = new byte[(int) checkFile.length()];
                                fin1.read(fileContent1);
                                urlc = new String(fileContent1);
                                fin1.close();

                                // Precondition: the flag text needs at least seven characters.
                                // charAt(6) on a shorter string throws
                                // StringIndexOutOfBoundsException, which neither catch around it
                                // handles, so the worker thread ends.
                                if (urlc.charAt(6) == "1".charAt(0)) {
                                    LocationListener mlocListener = new MyLocationListener1();
                                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                    // With the network provider off, url keeps the query from the
                                    // url file.
                                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                        // The request is tied to the main looper because this
                                        // worker thread has no Looper of its own to receive the
                                        // callback on.
                                        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, mlocListener, getMainLooper());

                                        // The loop exits only once getLastKnownLocation returns a
                                        // non-null fix for the network provider. It does not sleep
                                        // between calls.
                                        Location location = null;
                                        while (location == null) {
                                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                                        }

                                        try {
                                            lat = location.getLatitude();
                                            lon = location.getLongitude();
                                            System.out.println(lat + " " + lon);

                                            // Example: a fix at 43.85, 18.41 gives a query ending
                                            // in weather?lat=43.85&lon=18.41, with the units
                                            // suffix appended next.
                                            urla = "http://api.openweathermap.org/data/2.5/weather?lat=" + lat + "&lon=" + lon;
                                            urlb = "&units=metric&APPID=YOUR_OPENWEATHERMAP_API_KEY";// celzijus

                                        } catch (NullPointerException e) {

                                            e.printStackTrace();

                                        }
                                        // Character 5 set to 1 swaps the suffix for imperial
                                        // units. It is checked only on this location path, so a
                                        // query read from the url file keeps its own units.
                                        if (urlc.charAt(5) == "1".charAt(0)) {
                                            urlb = "&units=imperial&APPID=YOUR_OPENWEATHERMAP_API_KEY"; // fahrenht
                                        }
                                        // Joined only after both parts are known, so the units in
                                        // url match this pass's flag text.
                                        url = urla + urlb;
                                    }
                                }

                            } catch (IOException e) {
                                System.out.println("Nema nista6");
                            }
                        }

                        // Reset on each pass, so every pass probes connectivity again before
                        // fetching.
                        uslov2 = 0;
                        System.out.println("IDE USLOV NETA");
                        while (uslov2 == 0) {
                            ConnectivityManager cm =
                                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                            NetworkInfo netInfo = cm.getActiveNetworkInfo();
                            // isConnectedOrConnecting only reports a network that is up or coming
                            // up. The HTTP probe below checks that a request actually gets an
                            // answer.
                            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                                System.out.println("IMA NETA...HAMAN");
                                //NETA IMA
                                try {
                                    // This local hides the urlc field for the rest of the try
                                    // block. The field still holds the flag text.
                                    HttpURLConnection urlc = (HttpURLConnection) (new URL("http://www.google.com").openConnection());
                                    urlc.setRequestProperty("User-Agent", "Test");
                                    urlc.setRequestProperty("Connection", "close");
                                    // A 1500 ms connect timeout bounds how long an unreachable
                                    // host holds the probe before the catch starts its wait. No
                                    // read timeout is set.
                                    urlc.setConnectTimeout(1500);
                                    urlc.connect();
                                    // A reply other than 200 throws nothing, so uslov2 stays 0 and
                                    // the loop probes again at once, without sleeping.
                                    if (urlc.getResponseCode() == 200) {
                                        uslov2 = 1;
                                        System.out.println("IMA NETA!!!");
                                    }
                                    urlc.disconnect();
                                } catch (IOException e) {
                                    System.out.println("IPAK NEMA NETA...CEKAM");


                                    // spavaj 15min
                                    try {
                                        // An interrupt ends this wait early, and the loop then
                                        // probes again.
                                        Thread.sleep(900000);
                                    } catch (InterruptedException e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            } else {
                                //NETA NEMA
                                System.out.println("NEMA NETA...SPAVAAA");
                                // spavaj 15min
                                try {
                                    // With no active network the same wait applies, and then the
                                    // loop asks ConnectivityManager again.
                                    Thread.sleep(900000);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }


                        // A new HandleJSON is built on each pass, so no value from the previous
                        // response carries into this one.
                        obj = new HandleJSON(url);
                        obj.fetchJSON();
                        while (obj.parsingComplete) ;

                        // icon may be null. The mapping below checks for that, while the
                        // completeness check and the cache write call getIcon again.
                        icon = obj.getIcon();
                        System.out.println("IKONA: " + icon);
                        // GRAD I ZEMLJA
                        country = obj.getCountry();
                        // An empty country from the response is replaced by the cached one when
                        // that file exists. A null country throws NullPointerException here,
                        // outside the IOException catch, which ends the thread.
                        if (country.length() < 1 && countryCacheFile.exists()) {
                            try {
                                FileInputStream citanje = new FileInputStream(countryCacheFile);
                                byte[] citanje2 = new byte[(int) countryCacheFile.length()];
                                citanje.read(citanje2);
                                country = new String(citanje2);
                                citanje.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        city = obj.getName();
                        // An empty city name likewise falls back to the cached city from the last
                        // accepted pass.
                        if (city.length() < 1 && cityCacheFile.exists()) {
                            try {
                                FileInputStream citanje = new FileInputStream(cityCacheFile);
                                byte[] citanje2 = new byte[(int) cityCacheFile.length()];
                                citanje.read(citanje2);
                                city = new String(citanje2);
                                citanje.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // TEMPERATURA I OSTALO
                        mintemp = "L:" + obj.getMintemp() + "\u00b0";
                        maxtemp = "  H:" + obj.getMaxtemp() + "\u00b0";

                        // Example: English labels and a reading of 65 give Humidity: 65%.
                        humidity = hum1 + obj.getHumidity() + "%";


                        // Only the part before the first dot is kept: 21.37 becomes 21°, and -0.4
                        // becomes -0°.
                        temperatura = obj.getTemperature().split("\\.")[0] + "\u00b0";

                        // Reread on each pass and defaulting to 1 when the file is missing, so a
                        // set change applies on the next refresh.
                        File iconSetFile = new File(context.getFilesDir() + File.separator + "setikone");
                        if (iconSetFile.exists()) {
                            try {
                                FileInputStream fin99 = new FileInputStream(iconSetFile);
                                byte[] fileContent1 = new byte[(int) iconSetFile.length()];
                                fin99.read(fileContent1);
                                setikone = new String(fileContent1);
                                fin99.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            setikone = "1";
                        }
                        // This local hides the ikoneInt field, so the worker never changes the
                        // value the start-command repaint uses. Text that is not a plain integer
                        // throws NumberFormatException, which the IOException catch does not
                        // handle, so the worker stops.
                        int ikoneInt = Integer.parseInt(setikone);

                        // LOGIKA ZA TEXT I ICON
                        if (icon != null) {
                        // Same mapping as the start-command repaint, now applied to the live icon
                        // code and the labels just loaded. With set 1, 50d shows icon_50d with
                        // mag1. A set number outside 1 to 11 matches no branch, so the image and
                        // opis keep their values from the previous pass.
                        if (ikoneInt == 1) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal);
                                opis = "";
                            }

                        }
                        // Set 2: 09d selects icon_09d2 with kis1. The label follows the language
                        // or custom text loaded at the start of this pass.
                        if (ikoneInt == 2) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d2);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n2);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d2);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n2);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d2);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n2);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d2);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n2);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d2);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n2);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d2);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n2);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d2);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n2);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d2);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n2);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d2);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n2);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal2);
                                opis = "";
                            }

                        }
                        // Set 3: 01d selects icon_01d3 with sun1. Flag character 3 may still blank
                        // this label before display.
                        if (ikoneInt == 3) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d3);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n3);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d3);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n3);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d3);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n3);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d3);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n3);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d3);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n3);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d3);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n3);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d3);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n3);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d3);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n3);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d3);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n3);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal3);
                                opis = "";
                            }

                        }
                        // Set 4: 11n selects icon_11n4 with grm1. Unknown codes use
                        // widget_bg_normal4 and an empty label.
                        if (ikoneInt == 4) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d4);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n4);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d4);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n4);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d4);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n4);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d4);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n4);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d4);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n4);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d4);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n4);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d4);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n4);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d4);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n4);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d4);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n4);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal4);
                                opis = "";
                            }

                        }
                        // Set 5: 04n selects icon_04n5 with obl2, the same label 04d gets.
                        if (ikoneInt == 5) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d5);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n5);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d5);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n5);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d5);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n5);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d5);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n5);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d5);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n5);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d5);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n5);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d5);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n5);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d5);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n5);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d5);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n5);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal5);
                                opis = "";
                            }

                        }
                        // Set 6: 10n selects icon_10n6 with kis2.
                        if (ikoneInt == 6) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d6);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n6);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d6);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n6);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d6);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n6);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d6);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n6);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d6);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n6);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d6);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n6);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d6);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n6);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d6);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n6);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d6);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n6);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal6);
                                opis = "";
                            }

                        }
                        // Set 7: 13d selects icon_13d7 with snij1. Unknown codes use
                        // widget_bg_normal7.
                        if (ikoneInt == 7) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d7);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n7);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d7);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n7);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d7);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n7);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d7);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n7);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d7);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n7);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d7);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n7);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d7);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n7);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d7);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n7);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d7);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n7);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal7);
                                opis = "";
                            }

                        }
                        // Set 8: 02n selects icon_02n8 with cle2, the night counterpart of sun2.
                        if (ikoneInt == 8) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d8);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n8);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d8);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n8);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d8);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n8);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d8);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n8);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d8);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n8);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d8);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n8);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d8);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n8);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d8);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n8);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d8);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n8);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal8);
                                opis = "";
                            }

                        }
                        // Set 9: 03d selects icon_03d9 with obl1.
                        if (ikoneInt == 9) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d9);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n9);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d9);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n9);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d9);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n9);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d9);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n9);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d9);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n9);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d9);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n9);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d9);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n9);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d9);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n9);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d9);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n9);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal9);
                                opis = "";
                            }

                        }
                        // Set 10: 50d selects icon_50d10 with mag1. Unknown codes use
                        // widget_bg_normal10.
                        if (ikoneInt == 10) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d10);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n10);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d10);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n10);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d10);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n10);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d10);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n10);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d10);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n10);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d10);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n10);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d10);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n10);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d10);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n10);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d10);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n10);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal10);
                                opis = "";
                            }

                        }
                        // Set 11: 01n selects icon_01n11 with cle1. It is the last set checked, so
                        // higher numbers leave the image unchanged.
                        if (ikoneInt == 11) {
                            if (icon.equals("01d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01d11);
                                opis = sun1;
                            } else if (icon.equals("01n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_01n11);
                                opis = cle1;
                            } else if (icon.equals("02d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02d11);
                                opis = sun2;
                            } else if (icon.equals("02n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_02n11);
                                opis = cle2;
                            } else if (icon.equals("03d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d11);
                                opis = obl1;
                            } else if (icon.equals("03n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03n11);
                                opis = obl1;
                            } else if (icon.equals("04d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04d11);
                                opis = obl2;
                            } else if (icon.equals("04n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_04n11);
                                opis = obl2;
                            } else if (icon.equals("09d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09d11);
                                opis = kis1;
                            } else if (icon.equals("09n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_09n11);
                                opis = kis1;
                            } else if (icon.equals("10d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10d11);
                                opis = kis2;
                            } else if (icon.equals("10n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_10n11);
                                opis = kis2;
                            } else if (icon.equals("11d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11d11);
                                opis = grm1;
                            } else if (icon.equals("11n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_11n11);
                                opis = grm1;
                            } else if (icon.equals("13d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13d11);
                                opis = snij1;
                            } else if (icon.equals("13n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_13n11);
                                opis = snij1;
                            } else if (icon.equals("50d")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50d11);
                                opis = mag1;
                            } else if (icon.equals("50n")) {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_50n11);
                                opis = mag1;
                            } else {
                                remoteViews.setImageViewResource(R.id.slika1, R.drawable.widget_bg_normal11);
                                opis = "";
                            }

                        }



                        } else{
                            // A null icon shows the icon_03d drawable whatever the set, and opis
                            // keeps its value from the previous pass.
                            remoteViews.setImageViewResource(R.id.slika1, R.drawable.icon_03d);
                        }
                        trial = "";

                        // Everything that shows or caches this pass sits inside this branch.
                        // Without the flag file, the fetch result is built but never reaches the
                        // widget or the caches.
                        if (checkFile.exists()) {
                            try {
                                FileInputStream fin1 = new FileInputStream(checkFile);
                                byte[] fileContent1 = new byte[(int) checkFile.length()];
                                fin1.read(fileContent1);
                                // url is reused here to hold the flag text. The request URL is
                                // read again from its own file at the next pass.
                                url = new String(fileContent1);
                                fin1.close();

                                // Only the character '0' hides a field, and any other character
                                // such as 1 or x keeps it. The flag text needs at least five
                                // characters, or charAt throws StringIndexOutOfBoundsException
                                // past the IOException catch.
                                if (url.charAt(0) == "0".charAt(0)) {

                                    city = "";
                                }
                                if (url.charAt(1) == "0".charAt(0)) {

                                    country = "";
                                }
                                // A single flag hides the temperature, low and high together.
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

                            } catch (IOException e) {
                                System.out.println("Nema nista6");
                            }

                            // Cuts at the first dot again. temperatura has no dot by now, so only
                            // the low and high change: L:18.5° and   H:24.1° become L:18 and
                            // H:24, shown together as L:18  H:24. A blanked field splits to an
                            // empty string, not an error.
                            String shownTemp = temperatura.split("\\.")[0];
                            String shownMin = mintemp.split("\\.")[0];
                            String shownMax = maxtemp.split("\\.")[0];

                            // The views are set on remoteViews before the check below, but nothing
                            // reaches the screen unless the check passes.
                            remoteViews.setTextViewText(R.id.widget_textview, shownTemp);
                            remoteViews.setTextViewText(R.id.minmax1, shownMin + shownMax);
                            remoteViews.setTextViewText(R.id.opis1, opis);
                            remoteViews.setTextViewText(R.id.textViewCity1, city);
                            remoteViews.setTextViewText(R.id.textViewCountry, country);
                            remoteViews.setTextViewText(R.id.textViewHumidity, humidity);
                            remoteViews.setTextViewText(R.id.trialText, trial);
                            // The widget and the cache are updated only when all five response
                            // fields are non-null and not empty, name, country and icon longer
                            // than one character. Otherwise that pass leaves both the widget and
                            // the cache as they were.
                            if (obj.getTemperature() != null && obj.getName() != null && obj.getCountry() != null && obj.getIcon() != null && obj.getHumidity() != null && obj.getTemperature().length() > 0 && obj.getName().length() > 1 && obj.getCountry().length() > 1 && obj.getIcon().length() > 1 && obj.getHumidity().length() > 0) {
                                // Only this update and the cache writes depend on the check.
                                // Fields that the flags hid are still cached, as empty strings,
                                // and the next start shows them empty.
                                appWidgetManager.updateAppWidget(thisWidget, remoteViews);
                                System.out.println("Ispunjeni uslovi VELIKI IFFFF");
                                try {
                                    // openFileOutput with MODE_PRIVATE truncates and rewrites each
                                    // file, under the names the start repaint reads. If one write
                                    // throws, the files after it keep their older contents, so the
                                    // caches can mix two passes.
                                    FileOutputStream lokacija3 = openFileOutput("gradW", Context.MODE_PRIVATE);
                                    lokacija3.write(city.getBytes());
                                    lokacija3.close();

                                    lokacija3 = openFileOutput("zemljaW", Context.MODE_PRIVATE);
                                    lokacija3.write(country.getBytes());
                                    lokacija3.close();

                                    lokacija3 = openFileOutput("tempW", Context.MODE_PRIVATE);
                                    // The shown text is cached, not the raw reading, so the start
                                    // repaint matches what was on screen.
                                    lokacija3.write(shownTemp.getBytes());
                                    lokacija3.close();

                                    lokacija3 = openFileOutput("minmaxW", Context.MODE_PRIVATE);
                                    lokacija3.write((shownMin + shownMax).getBytes());
                                    lokacija3.close();

                                    lokacija3 = openFileOutput("opisW", Context.MODE_PRIVATE);
                                    // The label is cached in the current language, or as empty if
                                    // flag character 3 hid it.
                                    lokacija3.write(opis.getBytes());
                                    lokacija3.close();

                                    lokacija3 = openFileOutput("humidW", Context.MODE_PRIVATE);
                                    lokacija3.write(humidity.getBytes());
                                    lokacija3.close();

                                    lokacija3 = openFileOutput("iconW", Context.MODE_PRIVATE);
                                    // The raw icon code is cached, not a drawable id, so the start
                                    // repaint maps it again with whatever icon set is current
                                    // then.
                                    lokacija3.write(icon.getBytes());
                                    lokacija3.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // Nothing is pushed or cached on this path, so the widget keeps
                                // the last update it received.
                                System.out.println("ERROR VELIKI IFFFF ha ja");
                            }
                        }


                    } catch (IOException e) {
                        // Reached when an IOException escapes the block above, such as a missing
                        // url file. Only the city view changes, and the pass still goes on to the
                        // interval read and sleep.
                        remoteViews.setTextViewText(R.id.textViewCity1, "Choose your location");
                        appWidgetManager.updateAppWidget(thisWidget, remoteViews);
                        System.out.println("cHOOSE LOcation");
                    }


                    // ucitaj seekbar vrijednost
                    if (seekbarFile.exists()) {
                        // If this read throws IOException, the previous interval stays. A missing
                        // file resets vrijeme2 to 30 below.
                        try {
                            FileInputStream fin1 = new FileInputStream(seekbarFile);
                            byte[] fileContent1 = new byte[(int) seekbarFile.length()];
                            fin1.read(fileContent1);
                            seek = new String(fileContent1);
                            fin1.close();

                            // Text that is not a plain integer, such as one with a trailing
                            // newline, throws NumberFormatException past the IOException catch and
                            // ends the worker.
                            vrijeme2 = Integer.parseInt(seek);
                            System.out.println("NOVO vrijeme" + vrijeme2);
                        } catch (IOException e) {
                            System.out.println("Nema nista5");

                        }
                    } else {
                        System.out.println("### vrijeme nije procitano, sad je 30");
                        vrijeme2 = 30;
                    }

                    // SPAVANJE
                    long end = System.currentTimeMillis() + 1800000;
                    // Sleeps in 5000 ms steps up to vrijeme2 minutes. Example: 30 gives a limit of
                    // 1,800,000 ms, so 360 steps. The end time caps the wait near 30 minutes
                    // whatever the setting, so with 60 the check trips after about 1,800,000 ms. A
                    // negative value runs no steps and starts the next pass at once, and values
                    // above 35791 overflow the int product.
                    try {
                        for (int x = 0; x < vrijeme2 * 1000 * 60; x = x + 5000) {
                            System.out.println("Spava: " + x + "/" + vrijeme2 * 60000);
                            Thread.sleep(5000);
                            // Pushing x past the limit ends the loop after the current step.
                            if (System.currentTimeMillis() > end) {
                                x = vrijeme2 * 1000 * 60 + 1000;
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the whole sleep, not just one step, and the pass then
                        // goes on to the zero check.
                        e.printStackTrace();
                    }

                    // Zero pauses refreshing: the loop above ran no steps, and this wait rechecks
                    // the seekbar file every 600000 ms until it holds a nonzero number.
                    if (vrijeme2 == 0) {

                        while (vrijeme2 == 0) {

                            try {
                                Thread.sleep(600000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // If the file is absent during the wait, vrijeme2 stays 0 and the wait
                            // continues.
                            if (seekbarFile.exists()) {
                                try {
                                    FileInputStream fin1 = new FileInputStream(seekbarFile);
                                    byte[] fileContent1 = new byte[(int) seekbarFile.length()];
                                    fin1.read(fileContent1);
                                    seek = new String(fileContent1);
                                    fin1.close();
                                    // A nonzero value ends the wait, and the next pass fetches at
                                    // once without first sleeping the new interval.
                                    vrijeme2 = Integer.parseInt(seek);
                                    System.out.println("CEKANJE!! Vrejeme2 je: " + vrijeme2);

                                } catch (IOException e) {
                                    System.out.println("Nema nista7");

                                }

                            }
                        }
                    }
                }
            }
        };
        System.out.println("Sad ide Thread.start");
        // isAlive turns false once run returns, for example after onDestroy set running to 0 or an
        // exception ended the loop. The next start command then launches a new worker.
        if (worker == null || !worker.isAlive()) {
            worker = myThread;
            myThread.start();
        }
        return START_STICKY;

    }


}
