/*
 * Each button handler stores an icon-set number in the private file "setikone" and restarts the
 * HelloWidget service around the write. onClick3 writes "1" for everyone. onClick4 through
 * onClick13 write "2" through "11", but only when the "town" file exists in the app's files
 * directory; otherwise they just show "LOCKED". The value written is always the handler's number
 * minus two.
 */
package com.example.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Toast;

import com.solnetia.weather.R;

import java.io.File;
import java.io.FileOutputStream;

public class IconsActivity extends ActionBarActivity {
	
	/**
	 * Reused by every gated handler to hold the path of "town"; only its existence is checked,
	 * never its contents.
	 */
	File file8;
	/**
	 * Same object as the activity, kept so handlers can reach getFilesDir through it.
	 */
	Context context = this;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icons);
        
    }
	
	/**
	 * Ungated handler: writes "1" whether or not "town" exists, so the first icon set is always
	 * selectable.
	 */
	public void onClick3(View v){
		// The service is stopped before the file changes and started after it, once per click.
		stopService(new Intent(this, HelloWidget.class));
		try {
			// MODE_PRIVATE truncates the file, so "setikone" holds only the most recent number,
			// never a history.
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("1".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when the write threw, so the service is always restarted, possibly with the
		// older value still on disk.
		startService(new Intent(this,HelloWidget.class));
		// The toast appears on every path, including a failed write.
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * First gated handler; writes "2" when unlocked and follows the same stop, write, start order
	 * as onClick3.
	 */
	public void onClick4(View v){
		// "town" is created by BuyNowActivity when the matching code is entered and removed there
		// by another code; deleting it relocks every handler below.
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
			stopService(new Intent(this, HelloWidget.class));
			try {
				FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
				ikone.write("2".getBytes());
				ikone.close();
			} catch (Exception e) {
				// A failed write is only logged; the service restart and success toast that follow
				// still run.
				e.printStackTrace();
			}
			startService(new Intent(this,HelloWidget.class));
			Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "3" when "town" exists, otherwise shows "LOCKED" and leaves the service running
	 * untouched.
	 */
	public void onClick5(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("3".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "4" under the same gate.
	 */
	public void onClick6(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("4".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "5" under the same gate.
	 */
	public void onClick7(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("5".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "6" under the same gate.
	 */
	public void onClick8(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("6".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "7" under the same gate.
	 */
	public void onClick9(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("7".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "8" under the same gate.
	 */
	public void onClick10(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("8".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "9", the last single-character value.
	 */
	public void onClick11(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("9".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Writes "10", the first two-character value, so the file then holds two bytes instead of one.
	 */
	public void onClick12(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("10".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * Last handler, writing "11"; on the LOCKED path the service is neither stopped nor restarted.
	 */
	public void onClick13(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			ikone.write("11".getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
		}
		else
			Toast.makeText(getApplicationContext(), "LOCKED", Toast.LENGTH_SHORT).show();
    }
	
}
