/*
 * Starts HelloWidget2 whenever the system asks this provider to update its widgets.
 */
package com.solnetia.weather;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Provider of the home-screen widget with layout main2. Placing it, or a system update, starts
 * HelloWidget2, which fills and refreshes the widget.
 */
public class Widget2 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The ids in appWidgetIds are not passed on; the intent carries no extras, only the
        // service class.
        context.startService(new Intent(context, HelloWidget2.class));
    }
}
