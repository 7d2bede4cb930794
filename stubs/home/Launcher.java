/*
 * Stand-in for Android's launcher and home screen, run under Robolectric (which stands in for
 * Android): it opens the activity that the manifest names as the launcher entry, prints what its
 * screen shows, then places each widget that the manifest declares, runs the service that the
 * widget's provider starts, and prints what the widget shows. It asserts nothing.
 * Run it with: mvn -q test -Dtest=Launcher
 */
package home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWidgetManager.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("=== " + launch.getComponent().getClassName() + " ===");
        print(activity.getWindow().getDecorView());

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager home = shadowOf(manager);
        int id = 0;
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            ComponentName provider = new ComponentName(app, receiver.activityInfo.name);
            place(app, manager, provider, ++id);
            System.out.println("=== widget " + provider.getClassName() + " ===");
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end && find(home.getViewFor(id), text -> text.length() > 0) == null) {
                Thread.sleep(200);
            }
            print(home.getViewFor(id));
        }
    }

    /**
     * Binds the widget id to the provider and hands the update to that provider alone, as the
     * system does (Robolectric's sendBroadcast would also reach the other providers), then runs
     * the service that it starts.
     */
    public static Intent place(Application app, AppWidgetManager manager, ComponentName provider, int id) throws Exception {
        // Binding is always allowed here; on a device, binding needs the bind-widget permission or
        // the user's consent, and bindAppWidgetIdIfAllowed returns false without it.
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        manager.bindAppWidgetIdIfAllowed(id, provider);
        shadowOf(app).clearStartedServices();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.getBroadcastReceiver().getClass().getName().equals(provider.getClassName())) {
                receiver.getBroadcastReceiver().onReceive(receiver.getContext(), update);
            }
        }
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                .create().startCommand(0, 1);
        return started;
    }

    /** The first TextView in the view's tree that passes the test, or null. */
    public static TextView find(View view, Predicate<TextView> test) {
        if (view instanceof TextView && test.test((TextView) view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
