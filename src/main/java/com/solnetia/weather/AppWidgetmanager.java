package com.solnetia.weather;

public class AppWidgetmanager {

}
