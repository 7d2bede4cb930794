/*
 * Places each widget through Launcher.place, which runs the provider and the service it starts,
 * then checks the widget's text, icon and the cache files whose names end in W. The settings the
 * widget reads are written either by a real MainActivity save or by savePlace, and languages, icon
 * sets and custom labels come from the same files the other screens write. Every test uses widget
 * id 1, and shown and icon read the view bound to it through the widget manager's shadow. Checks
 * on fetched values go through waitFor because the fetch finishes later, while the cache test
 * asserts with no wait.
 */
package com.example.weather;

import static com.example.weather.MainActivityTest.read;
import static com.example.weather.MainActivityTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnetia.weather.HelloWidget1;
import com.solnetia.weather.HelloWidget2;
import com.solnetia.weather.R;
import com.solnetia.weather.Widget1;
import com.solnetia.weather.Widget2;

import home.Launcher;
import home.ShadowWidgetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import java.util.Set;

/**
 * Each widget placed as a home screen does, its service run against the OpenWeatherMap stand-in.
 * London's condition (10, rain) has one label by day and by night.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWidgetManager.class)
public class WidgetsTest {

    /**
     * The request MainActivity saves for London with °F off; savePlace writes it so widgets fetch
     * London without a main-screen save.
     */
    private static final String LONDON = "http://api.openweathermap.org/data/2.5/weather?q=London&units=metric&APPID=YOUR_API_KEY";

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    private Intent place(Class<?> provider) throws Exception {
        // Always widget id 1, which shown and icon read back.
        return Launcher.place(app, manager, new ComponentName(app, provider), 1);
    }

    /** Waits, with a bound, until the widget's view reads the text. */
    private void waitFor(int id, String text) throws Exception {
        // A 20 s bound polled every 100 ms; on timeout the assertEquals below fails showing the
        // text last seen.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && !text.equals(shown(id))) {
            Thread.sleep(100);
        }
        assertEquals(text, shown(id));
    }

    private String shown(int id) {
        View widget = shadowOf(manager).getViewFor(1);
        // null while no view exists for id 1, which waitFor treats as not yet matching.
        return widget == null ? null : ((TextView) widget.findViewById(id)).getText().toString();
    }

    private int icon() {
        ImageView image = (ImageView) shadowOf(manager).getViewFor(1).findViewById(R.id.slika1);
        assertNotNull(image.getDrawable());
        // Compares by the resource id the drawable was made from, so the expected image name must
        // exist as a drawable.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private int drawable(String name) {
        // getIdentifier gives 0 for a name that is not a drawable, which would then not match the
        // icon.
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    private static void savePlace(String flags) throws Exception {
        // Writes the request, the flags and the rate as a save would, with no MainActivity
        // involved.
        write("aaa.txt", LONDON);
        write("provjera", flags);
        write("seekbar", "30");
    }

    @Test
    public void placingWidgetStartsHelloWidget() throws Exception {
        // place returns the service intent the provider started.
        assertEquals(HelloWidget.class.getName(), place(Widget.class).getComponent().getClassName());
    }

    @Test
    public void widgetShowsThePlaceSavedOnTheMainScreen() throws Exception {
        MainActivity main = MainActivityTest.launch();
        // All five result boxes ticked, so the flags are 1111100 and every field shows.
        for (int box : new int[] {R.id.cityBox1, R.id.countryBox1, R.id.tempBox1, R.id.DescBox1, R.id.humidBox1}) {
            main.findViewById(box).performClick();
        }
        ((EditText) main.findViewById(R.id.edittext555)).setText("London");
        main.findViewById(R.id.button1).performClick();

        place(Widget.class);
        waitFor(R.id.textViewCity1, "London");
        assertEquals("10°", shown(R.id.widget_textview));
        // Min and max are shown as L: and H: with two spaces between them.
        assertEquals("L:8  H:12", shown(R.id.minmax1));
        assertEquals("Rain", shown(R.id.opis1));
        assertEquals("GB", shown(R.id.textViewCountry));
        assertEquals("Humidity: 81%", shown(R.id.textViewHumidity));
        // The icon name is icon_ plus the code saved in iconW, with no suffix while setikone is
        // absent.
        assertEquals(drawable("icon_" + read("iconW")), icon());
        // Each shown value is also cached in its W file, which aLaterStartShowsTheCacheAtOnce
        // reads on a later start.
        assertEquals("London", read("gradW"));
        assertEquals("GB", read("zemljaW"));
        assertEquals("10°", read("tempW"));
        assertEquals("L:8  H:12", read("minmaxW"));
        assertEquals("Rain", read("opisW"));
        assertEquals("Humidity: 81%", read("humidW"));
    }

    @Test
    public void widget1ShowsTheWeatherInGerman() throws Exception {
        savePlace("1111100");
        // jezici 2 gives German labels, as on the main screen.
        write("jezici", "2");
        place(Widget1.class);
        waitFor(R.id.textViewCity1, "London");
        assertEquals("Regen", shown(R.id.opis1));
        assertEquals("Luftfeuchtigkeit: 81%", shown(R.id.textViewHumidity));
        assertEquals("10°", read("tempW"));
    }

    @Test
    public void widget2ShowsTheWeatherInItalian() throws Exception {
        savePlace("1111100");
        // jezici 3 gives the labels checked below.
        write("jezici", "3");
        place(Widget2.class);
        waitFor(R.id.textViewCity1, "London");
        assertEquals("Pioggia", shown(R.id.opis1));
        assertEquals("Umidita: 81%", shown(R.id.textViewHumidity));
        assertEquals("L:8  H:12", read("minmaxW"));
    }

    @Test
    public void withNothingSavedTheWidgetAsksForALocation() throws Exception {
        place(Widget.class);
        // With no aaa.txt saved the widget shows this prompt.
        waitFor(R.id.textViewCity1, "Choose your location");
    }

    @Test
    public void zeroFlagsBlankTheirFieldsInViewAndCache() throws Exception {
        savePlace("0101000");
        place(Widget1.class);
        // 0101000 keeps only country and description, so the wait is on the country line because
        // the city line stays blank.
        waitFor(R.id.textViewCountry, "GB");
        assertEquals("Rain", shown(R.id.opis1));
        assertEquals("", shown(R.id.widget_textview));
        assertEquals("", shown(R.id.minmax1));
        assertEquals("", shown(R.id.textViewHumidity));
        // Blanked fields are cached as empty strings too, so a later start also shows them blank.
        assertEquals("", read("gradW"));
        assertEquals("", read("tempW"));
    }

    @Test
    public void theChosenIconSetGivesTheImage() throws Exception {
        savePlace("1111100");
        write("setikone", "3");
        place(Widget2.class);
        waitFor(R.id.textViewCity1, "London");
        // Set 3 adds 3 to the icon name: icon_, then iconW, then 3.
        assertEquals(drawable("icon_" + read("iconW") + "3"), icon());
    }

    @Test
    public void customLabelsReplaceTheLanguageLabels() throws Exception {
        savePlace("1111100");
        // zzz at 1 turns on the custom labels TranslationActivity saves: jjj replaces the
        // description and vvv is the humidity prefix.
        write("zzz", "1");
        write("jjj", "Pljusak");
        write("vvv", "Vlaga ");
        place(Widget.class);
        waitFor(R.id.textViewCity1, "London");
        assertEquals("Pljusak", shown(R.id.opis1));
        assertEquals("Vlaga 81%", shown(R.id.textViewHumidity));
    }

    @Test
    public void aLaterStartShowsTheCacheAtOnce() throws Exception {
        write("gradW", "Oslo");
        write("zemljaW", "NO");
        write("tempW", "-3°");
        write("minmaxW", "L:-5  H:-1");
        write("opisW", "Snow");
        write("humidW", "Humidity: 90%");
        write("iconW", "13n");
        write("setikone", "2");
        // Only the cache is written, with no aaa.txt, and the checks run straight after place with
        // no waitFor, so the start command itself must draw these values.
        place(Widget1.class);
        assertEquals("NO", shown(R.id.textViewCountry));
        assertEquals("-3°", shown(R.id.widget_textview));
        assertEquals("L:-5  H:-1", shown(R.id.minmax1));
        assertEquals("Snow", shown(R.id.opis1));
        assertEquals("Humidity: 90%", shown(R.id.textViewHumidity));
        // The name is built from iconW and set 2, giving icon_13n2.
        assertEquals(drawable("icon_13n2"), icon());
    }

    @Test
    public void aSecondStartCommandStartsNoSecondWorker() {
        for (Class<? extends Service> service : java.util.Arrays.asList(HelloWidget.class, HelloWidget1.class, HelloWidget2.class)) {
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            ServiceController<? extends Service> controller = Robolectric.buildService(service).create();
            // Each service is created once and given two start commands, with start ids 1 and 2.
            controller.startCommand(0, 1);
            controller.startCommand(0, 2);
            // Counts only threads that are new since the snapshot and whose class is declared
            // inside the service, so a worker made from a lambda or a plain Thread would not be
            // counted.
            assertEquals(service.getName(), 1, Thread.getAllStackTraces().keySet().stream()
                    .filter(thread -> !before.contains(thread) && thread.getClass().getEnclosingClass() == service).count());
        }
    }

    @Test
    public void theDeviceLocationFlagFetchesByCoordinates() throws Exception {
        // The fix is set before place so the service finds it as the last known location.
        MainActivityTest.deviceAt(41.9, 12.5);
        // The last flag asks for device location, so the coordinates decide the place and the
        // answer names Rome instead of London.
        savePlace("1111101");
        place(Widget2.class);
        waitFor(R.id.textViewCity1, "Rome");
        assertEquals("IT", shown(R.id.textViewCountry));
    }
}
