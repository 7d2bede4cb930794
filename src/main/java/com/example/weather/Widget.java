/*
 * Starts HelloWidget whenever the system asks this provider to update its widgets.
 */
package com.example.weather;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Provider of the home-screen widget with layout main. Placing it, or a system update, starts
 * HelloWidget, which fills and refreshes the widget.
 */
public class Widget extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// The ids in appWidgetIds are not passed on; the intent names only the service class.
		context.startService(new Intent(context, HelloWidget.class));
	}
}
