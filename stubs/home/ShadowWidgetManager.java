/*
 * Stand-in for the part of Android's home screen that shows widgets. Robolectric records only the
 * updateAppWidget forms that name widget ids; the services push by provider (ComponentName), so
 * this shadow hands such a push to every widget of that provider, as the home screen would.
 */
package home;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class ShadowWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
