/*
 * Saves the chosen display language as a digit in the private file "jezici". It then deletes six
 * files in the app's files directory and tells the user to restart. open stops the HelloWidget
 * service at its start and starts it again at its end, whatever was chosen.
 */
package com.example.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solnetia.weather.R;

import java.io.File;
import java.io.FileOutputStream;

public class LangActivity extends ActionBarActivity {

	/**
	 * Looked up again on every click and written only after a language was checked.
	 */
	public TextView textCh;
	public String odabir;
	public RadioGroup radioLangGroup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lang);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	/**
	 * Stops HelloWidget first and starts it at the end on every path, including when no button is
	 * checked.
	 */
	public void open(View v)
	{
		stopService(new Intent(this, HelloWidget.class));
		
		textCh = (TextView) findViewById(R.id.textChanged);
		radioLangGroup = (RadioGroup) findViewById(R.id.radioLang);
		RadioButton selectedButton = 
				(RadioButton)findViewById(radioLangGroup.getCheckedRadioButtonId());
		
		// With nothing checked, getCheckedRadioButtonId returns -1, findViewById returns null, and
		// this guard skips the write, the deletions and the message.
		if (selectedButton != null) {
			odabir = selectedButton.getText().toString();
			// Matching uses the button's visible text exactly, so a renamed label in the layout
			// writes nothing. The mapping is Bosnian 1, German 2, Italian 3, Russian 4, English 0.
			if(odabir.equals("Bosnian"))
			{
				try {
					// MODE_PRIVATE truncates the file, so "jezici" always holds one digit; a
					// failed write is only logged.
					FileOutputStream jezici = openFileOutput("jezici", Context.MODE_PRIVATE);
					jezici.write("1".getBytes());
					jezici.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if(odabir.equals("German"))
			{
				try {
					FileOutputStream jezici = openFileOutput("jezici", Context.MODE_PRIVATE);
					jezici.write("2".getBytes());
					jezici.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if(odabir.equals("Italian"))
			{
				try {
					FileOutputStream jezici = openFileOutput("jezici", Context.MODE_PRIVATE);
					jezici.write("3".getBytes());
					jezici.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if(odabir.equals("Russian"))
			{
				try {
					FileOutputStream jezici = openFileOutput("jezici", Context.MODE_PRIVATE);
					jezici.write("4".getBytes());
					jezici.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if(odabir.equals("English"))
			{
				try {
					FileOutputStream jezici = openFileOutput("jezici", Context.MODE_PRIVATE);
					jezici.write("0".getBytes());
					jezici.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Runs for any checked button, even one whose label matched no branch; delete just
			// returns false for files that are absent.
			new File(getFilesDir() + File.separator + "grad").delete();
			new File(getFilesDir() + File.separator + "zemlja").delete();
			new File(getFilesDir() + File.separator + "temp").delete();
			new File(getFilesDir() + File.separator + "opis").delete();
			new File(getFilesDir() + File.separator + "humid").delete();
			new File(getFilesDir() + File.separator + "press").delete();
			
			// Shown only after a checked button was handled, even if writing the language file
			// failed.
			textCh.setText("Language changed. Please restart application!");
		}
		startService(new Intent(this,HelloWidget.class));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lang, menu);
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

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_lang,
					container, false);
			
			return rootView;
		}
	}
}
