/*
 * Opens each screen reached from the main menu, presses its buttons by their shown text, then
 * checks toasts, the started activity or service, and files in the app's files directory. click
 * searches the whole window with Launcher.find, open builds a screen with no intent, and
 * startedService reads the next entry off the queue of started services. Several screens end by
 * starting HelloWidget so a placed widget redraws. Files written here, such as jezici, setikone
 * and the translation files, are the ones MainActivityTest and WidgetsTest read, and the language
 * test checks that link directly.
 */
package com.example.weather;

import static com.example.weather.MainActivityTest.read;
import static com.example.weather.MainActivityTest.text;
import static com.example.weather.MainActivityTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.solnetia.weather.R;

import home.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The screens behind the main menu, driven as a user does. The app is locked (trial) throughout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static void click(Activity activity, String text) {
        // Buttons are TextViews, so their label finds them; the first exact match in tree order
        // wins.
        View button = Launcher.find(activity.getWindow().getDecorView(), view -> text.equals(view.getText().toString()));
        // The label is the failure message, naming the button that was not found.
        assertNotNull(text, button);
        button.performClick();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String startedService(Activity activity) {
        // Each call takes the next started service off the queue, so a second call would return
        // the following one.
        return shadowOf(activity).getNextStartedService().getComponent().getClassName();
    }

    @Test
    public void theLockedMenuOffersEveryScreenAndOpensIt() {
        MainActivity main = MainActivityTest.launch();
        // RoboMenu collects the items onCreateOptionsMenu adds, in the order they are added.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        String[] titles = {"About", "Buy now", "Icons", "Language", "Translation"};
        Class<?>[] screens = {AboutActivity.class, BuyNowActivity.class, IconsActivity.class, LangActivity.class, TranslationActivity.class};
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            // Selecting each item must start its screen, and building that screen from the same
            // intent checks that it opens.
            main.onOptionsItemSelected(menu.getItem(i));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get());
        }
    }

    @Test
    public void aboutShowsItsText() {
        AboutActivity about = open(AboutActivity.class);
        // The whole text of one view must match, newlines included.
        String shown = "Weather 1.0\n\nCurrent weather and three home-screen widgets.\nWeather data: OpenWeatherMap.";
        assertNotNull(Launcher.find(about.getWindow().getDecorView(), view -> shown.equals(view.getText().toString())));
    }

    @Test
    public void buyNowChecksTheCodesAndOpensThePaymentPage() throws Exception {
        BuyNowActivity buy = open(BuyNowActivity.class);
        EditText code = (EditText) buy.findViewById(R.id.unlockcode);

        code.setText("12345678");
        click(buy, "Unlock");
        assertEquals("Wrong code! ", ShadowToast.getTextOfLatestToast());

        code.setText("22334455");
        click(buy, "Unlock");
        assertEquals("Trial version", ShadowToast.getTextOfLatestToast());

        code.setText("33445566");
        click(buy, "Unlock");
        assertEquals("Unlock key is NOT deleted. Unlocked version", ShadowToast.getTextOfLatestToast());

        // Code 11223344 reads an expiry time in milliseconds from this file on external storage
        // and reports what is left.
        File expiry = new File(Environment.getExternalStorageDirectory(), "data/data.cvs");
        expiry.getParentFile().mkdirs();
        // 5 h 30 min is (5*60+30)*60000 = 19,800,000 ms ahead; the extra 30,000 ms keeps at least
        // 330 minutes left when the click reads it, so the toast shows 5 and 30.
        Files.write(expiry.toPath(), String.valueOf(System.currentTimeMillis() + (5 * 60 + 30) * 60000L + 30000).getBytes());
        code.setText("11223344");
        click(buy, "Unlock");
        assertEquals("Ostalo je: 5 sati, 30 minuta", ShadowToast.getTextOfLatestToast());
        // This code does not create town.
        assertFalse(app.getFileStreamPath("town").exists());

        // Buy now opens the payment page as a VIEW intent; only the start of its address is
        // checked.
        click(buy, "Buy now");
        Intent pay = shadowOf(buy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString().startsWith("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick"));
    }

    @Test
    public void iconSetOneIsFreeAndTheOthersAreLocked() throws Exception {
        IconsActivity icons = open(IconsActivity.class);
        // While locked, a set other than 1 is refused and nothing is written.
        click(icons, "Set 4");
        assertEquals("LOCKED", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getFileStreamPath("setikone").exists());

        click(icons, "Set 1");
        assertEquals("Icons changed", ShadowToast.getTextOfLatestToast());
        // The set number is saved as text; WidgetsTest shows it becoming the suffix of the icon
        // name.
        assertEquals("1", read("setikone"));
        // Changing icons restarts HelloWidget so a placed widget redraws.
        assertEquals(HelloWidget.class.getName(), startedService(icons));
    }

    @Test
    public void choosingGermanSavesItAndTheMainScreenFollows() throws Exception {
        // Fills the six cached result files so their removal can be seen; the content written does
        // not matter.
        for (String cached : new String[] {"grad", "zemlja", "temp", "opis", "humid", "press"}) {
            write(cached, "City: London");
        }
        LangActivity lang = open(LangActivity.class);
        click(lang, "German");
        click(lang, "Save");

        // German is saved as 2, the value MainActivityTest writes for German.
        assertEquals("2", read("jezici"));
        // The cached results MainActivity shows as hints are removed, so the next launch shows
        // none of them in the old language.
        for (String cached : new String[] {"grad", "zemlja", "temp", "opis", "humid", "press"}) {
            assertFalse(cached, app.getFileStreamPath(cached).exists());
        }
        assertEquals("Language changed. Please restart application!", text(lang, R.id.textChanged));
        assertEquals(HelloWidget.class.getName(), startedService(lang));
        // A new main screen reads jezici and shows German labels at once.
        assertEquals("Lage: ", text(MainActivityTest.launch(), R.id.opis1));
    }

    @Test
    public void translationLabelsAreSavedAndShownAgain() throws Exception {
        TranslationActivity translation = open(TranslationActivity.class);
        ((EditText) translation.findViewById(R.id.editText1)).setText("Suncano");
        ((EditText) translation.findViewById(R.id.editText10)).setText("Kisa");
        // Ticks the use box, which is saved to zzz.
        translation.findViewById(R.id.checkBoxTrans).performClick();
        click(translation, "Save");

        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // Each edit box is saved to its own file: editText1 to aaa, editText10 to jjj.
        assertEquals("Suncano", read("aaa"));
        assertEquals("Kisa", read("jjj"));
        // Untouched boxes are saved too, with their shown text, such as Humidity: in vvv.
        assertEquals("Humidity: ", read("vvv"));
        // The ticked use box saves as 1; WidgetsTest shows that zzz at 1 makes the widget use jjj
        // and vvv.
        assertEquals("1", read("zzz"));
        // qqq is not written by this save.
        assertFalse(app.getFileStreamPath("qqq").exists());
        assertEquals(HelloWidget.class.getName(), startedService(translation));

        TranslationActivity again = open(TranslationActivity.class);
        assertEquals("Suncano", text(again, R.id.editText1));
        assertEquals("Kisa", text(again, R.id.editText10));
        // editText2 was not edited and still shows Clear.
        assertEquals("Clear", text(again, R.id.editText2));
        assertTrue(((CheckBox) again.findViewById(R.id.checkBoxTrans)).isChecked());
    }

    @Test
    public void theUseBoxIsSavedAsShownAfterTheScreenTurns() throws Exception {
        ActivityController<TranslationActivity> screen = Robolectric.buildActivity(TranslationActivity.class).setup();
        screen.get().findViewById(R.id.checkBoxTrans).performClick();
        // recreate() destroys and rebuilds the activity as a rotation does, passing its saved
        // state; the tick must survive it.
        TranslationActivity turned = screen.recreate().get();
        assertTrue(((CheckBox) turned.findViewById(R.id.checkBoxTrans)).isChecked());
        // Saving from the rebuilt screen must write the shown tick, 1, not the unticked state of a
        // fresh load.
        click(turned, "Save");
        assertEquals("1", read("zzz"));
    }
}
