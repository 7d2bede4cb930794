package com.example.weather;

public class AppWidgetmanager {

}
