/*
 * Launches the main screen through the manifest's launcher intent, drives it by clicks, then
 * checks labels, toasts and the files written to the app's files directory. The static helpers
 * launch, text, read, write and deviceAt are shared with ScreensTest and WidgetsTest, so all three
 * set up and read the same files and location. Each test ticks boxes or types a place and then
 * clicks button1 through save, because that click fetches the weather and writes every setting.
 * Tests that call launch() again get a fresh activity, which shows what the saved files restore.
 */
package com.example.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solnetia.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen driven as a user does, against the OpenWeatherMap stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every file a successful save writes; the unknown-place test checks that none of them exists
     * afterwards, so the test relies on starting with none of them.
     */
    static final String[] SAVED = {"aaa.txt", "provjera", "lokacija", "grad", "zemlja", "temp", "opis", "humid", "press", "seekbar"};

    private final Context app = RuntimeEnvironment.getApplication();

    /** Opens the activity that the manifest names as the launcher entry. */
    static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher entry stops being MainActivity, so every test here
        // depends on that entry.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views and listeners are ready for clicks.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String hint(Activity activity, int id) {
        // Used where saved values come back as hints rather than text, as after a reopen.
        return ((TextView) activity.findViewById(id)).getHint().toString();
    }

    static String read(String name) throws Exception {
        // Reads the whole file with the platform's default charset, the same one write uses for
        // its bytes.
        return new String(java.nio.file.Files.readAllBytes(
                RuntimeEnvironment.getApplication().getFileStreamPath(name).toPath()));
    }

    static void write(String name, String content) throws Exception {
        // Overwrites any existing file; tests call it before launch so a file such as jezici is in
        // place when the activity starts.
        java.nio.file.Files.write(RuntimeEnvironment.getApplication().getFileStreamPath(name).toPath(), content.getBytes());
    }

    /** The device's network provider is on and its last fix is at lat, lon. */
    static void deviceAt(double lat, double lon) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is set as the provider's last known location, not delivered to listeners, so
        // code that reads getLastKnownLocation sees it at once.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    private static void save(MainActivity activity, String place) {
        ((EditText) activity.findViewById(R.id.edittext555)).setText(place);
        // All saving tests go through this click on button1, which the assertions show fetches the
        // weather, fills the screen and writes the files.
        activity.findViewById(R.id.button1).performClick();
    }

    @Test
    public void launcherEntryShowsEnglishLabels() {
        MainActivity activity = launch();
        // No jezici file exists at this point, so the labels are English.
        assertEquals("Location: ", text(activity, R.id.opis1));
        assertEquals("Use °F instead of °C", text(activity, R.id.TextView04));
        assertEquals("Use AGPS to track location", text(activity, R.id.TextView06));
        assertEquals("Widget update rate: 30min.", text(activity, R.id.TextView05));
        // The place box starts with this hint, which anEmptyBoxRepeatsTheHint relies on.
        assertEquals("Sarajevo, Bosnia", hint(activity, R.id.edittext555));
        assertEquals("City: ", hint(activity, R.id.TextView01));
        assertEquals("Pressure: ", hint(activity, R.id.TextView03));
    }

    @Test
    public void savingAFoundPlaceShowsItsWeatherAndWritesTheSettings() throws Exception {
        MainActivity activity = launch();
        // Ticks three of the seven flag boxes; their order in provjera is traced at the provjera
        // check below.
        activity.findViewById(R.id.cityBox1).performClick();
        activity.findViewById(R.id.tempBox1).performClick();
        activity.findViewById(R.id.humidBox1).performClick();
        save(activity, "London");

        assertEquals("Country: GB", text(activity, R.id.humidity2));
        // The text holds a tab before the min/max part, and the same string is saved to temp.
        assertEquals("Temperature: 10° \t(min/max: 8° / 12°)", text(activity, R.id.textView3));
        assertEquals("Description: light rain", text(activity, R.id.textView6));
        assertEquals("City: London", text(activity, R.id.TextView01));
        assertEquals("Humidity: 81%", text(activity, R.id.TextView02));
        assertEquals("Pressure: 1012 hPa", text(activity, R.id.TextView03));
        assertEquals("Location saved", text(activity, R.id.minmax1));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());

        // The saved request carries the typed place as q, metric units because °F is off, and the
        // key; WidgetsTest writes the same string as LONDON.
        assertEquals("http://api.openweathermap.org/data/2.5/weather?q=London&units=metric&APPID=YOUR_API_KEY", read("aaa.txt"));
        // Seven flags, one per box in this order: city, country, temperature, description,
        // humidity, °F, device location; city, temperature and humidity give 1010100, and country
        // with description gives 0101000 in the reopen test.
        assertEquals("1010100", read("provjera"));
        assertEquals("London", read("lokacija"));
        assertEquals("City: London", read("grad"));
        assertEquals("Country: GB", read("zemlja"));
        assertEquals("Temperature: 10° \t(min/max: 8° / 12°)", read("temp"));
        assertEquals("Description: light rain", read("opis"));
        assertEquals("Humidity: 81%", read("humid"));
        assertEquals("Pressure: 1012 hPa", read("press"));
        // The untouched slider saves 30, matching the 30min label.
        assertEquals("30", read("seekbar"));
        // Saving starts HelloWidget so a placed widget refreshes with the new place.
        assertEquals(HelloWidget.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anUnknownPlaceSaysSoWritesNothingAndRestartsTheWidget() {
        MainActivity activity = launch();
        save(activity, "Atlantis");

        assertEquals("City not found", text(activity, R.id.minmax1));
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        // A miss leaves the weather fields empty.
        assertEquals("", text(activity, R.id.textView3));
        // Nothing is written for a miss, not even the checkbox flags or the slider.
        for (String name : SAVED) {
            assertFalse(name, app.getFileStreamPath(name).exists());
        }
        // The widget service is started even though nothing was saved.
        assertEquals(HelloWidget.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anEmptyBoxRepeatsTheHint() throws Exception {
        MainActivity activity = launch();
        // An empty box falls back to the hint, so Sarajevo, Bosnia is saved as lokacija while the
        // city line shows Sarajevo alone.
        save(activity, "");

        assertEquals("City: Sarajevo", text(activity, R.id.TextView01));
        assertEquals("Sarajevo, Bosnia", read("lokacija"));
    }

    @Test
    public void reopeningRestoresBoxesHintsAndResults() throws Exception {
        MainActivity first = launch();
        first.findViewById(R.id.countryBox1).performClick();
        first.findViewById(R.id.DescBox1).performClick();
        save(first, "Berlin");

        // A second launch reads the files the first one wrote.
        MainActivity again = launch();
        assertTrue(((CheckBox) again.findViewById(R.id.countryBox1)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.DescBox1)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cityBox1)).isChecked());
        // Saved values come back as hints on the place box and on the result lines.
        assertEquals("Berlin", hint(again, R.id.edittext555));
        // The city line's hint holds the cached result although its box is unticked, so results
        // are cached whatever the boxes say.
        assertEquals("City: Berlin", hint(again, R.id.TextView01));
        assertEquals("Country: DE", hint(again, R.id.humidity2));
        assertEquals("Description: overcast clouds", hint(again, R.id.textView6));
        assertEquals("Pressure: 1020 hPa", hint(again, R.id.TextView03));

        // With nothing typed the click uses the Berlin hint, so the fetch repeats for Berlin and
        // the restored boxes save as 0101000.
        again.findViewById(R.id.button1).performClick();
        assertEquals("City: Berlin", text(again, R.id.TextView01));
        assertEquals("0101000", read("provjera"));
    }

    @Test
    public void theFahrenheitBoxAsksForImperialUnits() throws Exception {
        MainActivity activity = launch();
        // Ticking only °F sets the sixth flag, giving 0000010.
        activity.findViewById(R.id.useFBox01).performClick();
        save(activity, "Rome");

        assertEquals("Temperature: 64° \t(min/max: 62° / 68°)", text(activity, R.id.textView3));
        assertTrue(read("aaa.txt").contains("&units=imperial"));
        assertEquals("0000010", read("provjera"));
        // Each launch() is a new activity, so these two checks read the saved files rather than
        // the live screen.
        assertEquals("Rome", hint(launch(), R.id.edittext555));
        assertTrue(((CheckBox) launch().findViewById(R.id.useFBox01)).isChecked());
    }

    @Test
    public void theDeviceLocationBoxFetchesByCoordinates() throws Exception {
        // The fix must exist before the click, since the save reads it at once.
        deviceAt(45.8, 16.0);
        MainActivity activity = launch();
        activity.findViewById(R.id.gpsBox1).performClick();
        // Ticking device location disables the place box.
        assertFalse(activity.findViewById(R.id.edittext555).isEnabled());
        // The typed London is ignored: the request uses the fix's coordinates and the answer names
        // Zagreb.
        save(activity, "London");

        assertEquals("City: Zagreb", text(activity, R.id.TextView01));
        assertTrue(read("aaa.txt").startsWith("http://api.openweathermap.org/data/2.5/weather?lat=45.8&lon=16.0&units=metric"));
        // Only the last flag is set for device location.
        assertEquals("0000001", read("provjera"));
        // The disabled place box is restored from provjera on the next launch.
        assertFalse(launch().findViewById(R.id.edittext555).isEnabled());
    }

    /** Opens the main screen with the network provider on or off and ticks the device-location box. */
    private MainActivity launchWithDeviceLocation(boolean networkOn) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Sets only whether the provider is on; no fix is given, so with networkOn true there is
        // no last known location yet.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, networkOn);
        MainActivity activity = launch();
        activity.findViewById(R.id.gpsBox1).performClick();
        return activity;
    }

    @Test
    public void withNoFixYetTheDeviceLocationBoxDoesNotWaitForOne() throws Exception {
        MainActivity activity = launchWithDeviceLocation(true);
        // The fix comes only later: on a device it comes through the looper that save() runs on.
        Thread fix = new Thread(() -> {
            try {
                // Three seconds gives save() ample time to return before the fix appears, if it
                // does not wait for one.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                return;
            }
            deviceAt(45.8, 16.0);
        });
        fix.start();
        save(activity, "London");
        // interrupt ends the sleep when save returned first, so the fix is never set and join
        // returns at once; a save that blocked past three seconds would see the fix instead.
        fix.interrupt();
        fix.join();

        // The result is a miss, as with an unknown place: the Not found toast and no provjera, so
        // the activity gave up rather than waiting.
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getFileStreamPath("provjera").exists());
    }

    @Test
    public void withTheNetworkProviderOffTheTypedPlaceIsUsed() throws Exception {
        MainActivity activity = launchWithDeviceLocation(false);
        save(activity, "Madrid");

        // With the provider off the app says so, unticks the box and uses the typed place, so all
        // seven flags save as 0.
        assertTrue(ShadowToast.showedToast("No location provider available."));
        assertFalse(((CheckBox) activity.findViewById(R.id.gpsBox1)).isChecked());
        assertEquals("City: Madrid", text(activity, R.id.TextView01));
        assertEquals("0000000", read("provjera"));
    }

    @Test
    public void theSliderSnapsToHalfHoursAndZeroIsOff() throws Exception {
        MainActivity activity = launch();
        SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekBar1);
        // 89 becomes 60 and 29 becomes 0: the value drops to a multiple of 30 rather than the
        // nearest one, which would be 90 and 30.
        slide(seekBar, 89);
        assertEquals("Widget update rate: 60min.", text(activity, R.id.TextView05));
        save(activity, "Vienna");
        assertEquals("60", read("seekbar"));
        // The saved 60 restores the slider position on the next launch.
        assertEquals(60, ((SeekBar) launch().findViewById(R.id.seekBar1)).getProgress());

        slide(seekBar, 29);
        assertEquals("Widget update rate: OFF", text(activity, R.id.TextView05));
        assertEquals("Auto update: OFF", ShadowToast.getTextOfLatestToast());
        // Clicking with the box empty reuses the Vienna hint and saves the new value, 0.
        activity.findViewById(R.id.button1).performClick();
        assertEquals("0", read("seekbar"));
        // A saved 0 brings back the OFF label on the next launch.
        assertEquals("Widget update rate: OFF", text(launch(), R.id.TextView05));
    }

    private static void slide(SeekBar seekBar, int progress) {
        // Calls the touch callbacks around setProgress as a drag would; setProgress alone calls
        // neither of them.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
    }

    @Test
    public void germanLabelsAndDescriptionFollowTheLanguageFile() throws Exception {
        // jezici 2 selects German; it is written before launch so the first labels are already
        // German.
        write("jezici", "2");
        MainActivity activity = launch();
        assertEquals("Lage: ", text(activity, R.id.opis1));
        assertEquals("Benutzt °F anstatt °C", text(activity, R.id.TextView04));
        save(activity, "Berlin");

        assertEquals("Beschreibung: Bedeckt", text(activity, R.id.textView6));
        assertEquals("Stadt: Berlin", text(activity, R.id.TextView01));
        // The request asks for German with lang=de at its end.
        assertTrue(read("aaa.txt").endsWith("&lang=de"));
        assertEquals("Lage gespeichert", text(activity, R.id.minmax1));
    }

    @Test
    public void bosnianDescriptionIsBuiltFromTheIconCode() throws Exception {
        write("jezici", "1");
        MainActivity activity = launch();
        assertEquals("Lokacija: ", text(activity, R.id.opis1));
        save(activity, "Sarajevo");

        assertEquals("Opis: Pretežno oblačno", text(activity, R.id.textView6));
        assertEquals("Vlažnost: 71%", text(activity, R.id.TextView02));
        assertEquals("Sačuvano", ShadowToast.getTextOfLatestToast());
    }
}
