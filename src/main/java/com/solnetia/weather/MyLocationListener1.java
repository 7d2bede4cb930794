package com.solnetia.weather;

import com.example.weather.MyLocationListener;

/**
 * The location listener under the name the widget services of this package use.
 */
public class MyLocationListener1 extends MyLocationListener {
}
