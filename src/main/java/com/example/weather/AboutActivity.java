/*
 * Shows the about layout and nothing more; it keeps no state and writes no files.
 */
package com.example.weather;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.solnetia.weather.R;

/**
 * Plain screen with the app's name and where its weather comes from, opened from the main menu.
 */
public class AboutActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All text comes from the layout; none is set in code.
		setContentView(R.layout.activity_about);
	}
}
