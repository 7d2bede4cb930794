/*
 * Checks a code typed into the unlockcode field against fixed strings and acts on the match. One
 * code writes the "town" file to private storage. Another reports the time left until a
 * millisecond timestamp kept in a file on external storage. A third reports whether "town" exists,
 * a fourth deletes it, and anything else gets a "Wrong code!" toast. When "town" is written, the
 * HelloWidget service is stopped first and started again afterwards, and open2 hands a fixed URL
 * to whatever app handles ACTION_VIEW.
 */
package com.example.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solnetia.weather.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BuyNowActivity extends ActionBarActivity {

	public EditText unlock;
	public TextView zemlja;
	/**
	 * Value that open compares the typed text against; a match is the only path that writes the
	 * "town" file.
	 */
	public String test = "84744090";
	public String isteklo = "11223344";
	public File file9, fileTown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_now);
		
		unlock = (EditText) findViewById(R.id.unlockcode);
		zemlja = (TextView) findViewById(R.id.textView4);
		
		// The fragment manager restores the fragment itself after recreation, so it is added only
		// on a fresh start to avoid a second copy in the container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.buy_now, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}
		 
		return super.onOptionsItemSelected(item);
	}
	
	public void open2(View v) {
		startActivity(
		new Intent(android.content.Intent.ACTION_VIEW).
		 setData(Uri.parse(
		 "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID")));  
		}
	
	public void open(View v)
	{
		// Looks the field up again on each click instead of relying on the reference taken in
		// onCreate.
		unlock = (EditText) findViewById(R.id.unlockcode);
		String test2 = unlock.getText().toString();
		if(test2.equals(test))
		{
			stopService(new Intent(this, HelloWidget.class));
			try {
				// The file's contents become the typed code, and MODE_PRIVATE replaces anything
				// written earlier; other screens only test that "town" exists.
				FileOutputStream pisanje = openFileOutput("town", Context.MODE_PRIVATE);
				pisanje.write(test2.getBytes());
				pisanje.close();
				Toast.makeText(getApplicationContext(), "Unlocked! Thank you", Toast.LENGTH_SHORT).show();
				// Sits inside the try, so the service stays stopped if opening or writing the file
				// throws.
				startService(new Intent(this,HelloWidget.class));
			} catch (IOException e) {
				e.printStackTrace();
			}
			}
		else if(test2.equals(isteklo))
		{
			// Only this branch touches external storage; if the file is absent the click shows
			// nothing at all.
			file9 = new File(Environment.getExternalStorageDirectory() + File.separator + "data/data.cvs");
			if(file9.exists())
			{
				try 
				{
			    	FileInputStream fin1 = new FileInputStream(file9);
			    	byte fileContent1[] = new byte[(int)file9.length()];
			    	fin1.read(fileContent1);
					
			    	String nema = new String(fileContent1);
			    	fin1.close();
			    	
			          // remaining trial time: expiry timestamp minus now, split into hours and minutes
			          long foo = Long.parseLong(nema);	
			          foo= foo-System.currentTimeMillis();
				        // Worked example: 9,000,000 ms left gives 2 whole hours; the remaining
				        // 1,800,000 ms gives 30 minutes. Integer division truncates toward zero,
				        // so a past timestamp shows both numbers negative.
				        long foo9= foo / 60 / 1000 / 60 ;
				        foo = foo - foo9*60*1000*60;
				        foo = foo / 60 / 1000 ;
				        
			          Toast.makeText(getApplicationContext(), "Ostalo je: " + foo9 + " sati, " + foo + " minuta", Toast.LENGTH_SHORT).show();
					
			    }
			    catch(IOException e3)
			    {
			    	Toast.makeText(getApplicationContext(), "Nesto nije uredu", Toast.LENGTH_SHORT).show();				
			    }
				
			    }
			 
		}
		else if(test2.equals("22334455")) 
		{
			fileTown = new File(getFilesDir() + File.separator + "town");
			
			if(fileTown.exists())
					Toast.makeText(getApplicationContext(), "Unlocked version", Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(getApplicationContext(), "Trial version", Toast.LENGTH_SHORT).show();
			
		}
		else if(test2.equals("33445566"))
		{
			fileTown = new File(getFilesDir() + File.separator + "town");
			boolean daLi = false;
			// delete also returns false when the file was already absent, so that case is reported
			// as NOT deleted too.
			daLi=fileTown.delete();
			if(daLi==true)
				Toast.makeText(getApplicationContext(), "Unlock key is deleted. Trial version", Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(getApplicationContext(), "Unlock key is NOT deleted. Unlocked version", Toast.LENGTH_SHORT).show();
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Wrong code! ", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_buy_now,
					container, false);
			
			return rootView;
		}
	}
	
	
}
