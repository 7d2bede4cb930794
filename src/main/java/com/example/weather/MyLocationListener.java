/*
 * Logs each location fix to standard output and ignores provider status, enable and disable
 * events.
 */
package com.example.weather;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Listener handed to requestSingleUpdate so that the network provider takes a fresh fix. The
 * callers read the coordinates with getLastKnownLocation, so the callbacks only report.
 */
public class MyLocationListener implements LocationListener {

	@Override
	public void onLocationChanged(Location loc) {
		// Prints latitude then longitude, separated by a space, after a fixed label.
		System.out.println("Lokacija: " + loc.getLatitude() + " " + loc.getLongitude());
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
