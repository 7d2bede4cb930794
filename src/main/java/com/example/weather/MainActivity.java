/*
 * Drives a weather screen. onCreate picks interface labels from a saved language code and restores
 * checkbox flags, the widget refresh interval and the last shown weather from small files in the
 * app's private storage. open() builds a query from the typed place or a network-provider location
 * plus the unit and language settings. It fetches the result through HandleJSON, shows it and,
 * only on success, writes the query, flags, shown texts and interval back to those files for the
 * next launch. The click handlers and the seek bar listener only change fields that open() later
 * reads, and the HelloWidget service is stopped before each lookup and started again after it.
 */
package com.example.weather;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solnetia.weather.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends ActionBarActivity 
{
	static final int START_STICKY = 0;
    /**
     * Localized texts chosen in onCreate from the language code. open() puts them in front of the
     * values it shows, and shows done1, notfound1, locsaved1 and provider1 as messages.
     */
    public String done1; 
	public String save1;
	public String useF1;
	public String useAGPS1;
	public String Wupdate1;
	public String cit1;
	public String loc1;
	public String count1;
	public String temp1;
	public String desc1;
	public String humid1;
	public String press1;
	public String notfound1;
	public String locsaved1;
	public String provider1;
	
	/**
	 * Language parameter added to the end of every query URL. It is empty for code "1" and for the
	 * default, and "&lang=de", "&lang=it" or "&lang=ru" for codes "2" to "4".
	 */
	public String url3;
    /**
     * The city query is url1 + place text + url2 + url3. The GPS path reuses only url2 and url3
     * after its lat/lon part.
     */
    private String url1 = "http://api.openweathermap.org/data/2.5/weather?q=";
    /**
     * Unit and key suffix. onCreate and itemClicked7 replace it with the imperial or metric form,
     * so a °F change takes effect at the next open().
     */
    private String url2 = "&units=metric&APPID=YOUR_API_KEY";
	private TextView status;
	public String initialFlag = "1";
	public String placeholderValue = "00";
	/**
	 * Each flag holds the literal "1" or "0". open() joins them in the order city, country, temp,
	 * desc, humid, useF, gps into the seven-character provjera string, e.g. "1011010".
	 */
	public String cityChecked = "0";
	public String countryChecked = "0";
	public String tempChecked = "0"; 
	public String descChecked = "0"; 
	public String humidChecked = "0"; 
	public String useFChecked = "0"; 
	public String gpsChecked = "0"; 
	public String rezultat2;
	public String jezici1;
	/**
	 * Widget interval in minutes as text, where "0" means off. It reaches the seekbar file only
	 * through a successful open().
	 */
	public String seek;
	public String seek2;
	File checkFile;
	File savedFile;
	File provjera;
	File fileLang;
	public Button save;
	/**
	 * Seven zeros, one per flag, until open() rebuilds it from the current flags before writing.
	 */
	public String rezultat = "0000000";
	public String grad2;
	public String zemlja2;
	public String lokacija2;
	public String temp2;
	public String opis2;
	public String humidity2;
	public String pressure2;
	public String opisB;
	

	
	/**
	 * Null until the first location is read, then reused by later lookups that get no new
	 * location.
	 */
	Double lat = null;
	Double lon = null;
	private HandleJSON obj;
	
	private TextView loc; //lokacija
	private EditText location;
	private TextView useAGPS;
	private TextView useF;
	private TextView temperatura;
	private TextView zemlja;
	private TextView opiss;
	private TextView Wupdate;
	private TextView seekbarstring;
	private TextView city;
	private TextView humidity;
	private TextView pressure;

    /**
     * Order matters here: the labels must be chosen before the hint and seek bar texts that
     * prepend them, and the provjera flags set the url2 and gpsChecked values that open() relies
     * on.
     */
    @Override
	
    protected void onCreate(Bundle savedInstanceState) 
    {	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        location = (EditText)findViewById(R.id.edittext555);
		status = (TextView) findViewById(R.id.minmax1);
		zemlja = (TextView) findViewById(R.id.humidity2);
		temperatura = (TextView) findViewById(R.id.textView3);
		opiss = (TextView) findViewById(R.id.textView6);
		city = (TextView) findViewById(R.id.TextView01);
		humidity = (TextView) findViewById(R.id.TextView02);
		pressure = (TextView) findViewById(R.id.TextView03);
		location.setHint("Sarajevo, Bosnia");
		seekbarstring = (TextView) findViewById(R.id.TextView05);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
		// A maximum of 180, snapped to steps of 30, gives the choices 0, 30, 60, 90, 120, 150 and
		// 180 minutes.
		seekBar.setMax(180);
		seek = "30";
		loc = (TextView) findViewById(R.id.opis1);
		useF = (TextView) findViewById(R.id.TextView04);
		useAGPS = (TextView) findViewById(R.id.TextView06);
		save = (Button) findViewById(R.id.button1);
		// The language file holds one code, read whole as text. A missing file counts as "0",
		// which, like any unknown code, selects English.
		fileLang = new File(getFilesDir() + File.separator + "jezici");
		if(fileLang.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(fileLang);
		        // The buffer is sized to the whole file and filled in one read with no trimming,
		        // so a trailing newline would make the code match none of the numbered branches.
		        byte[] fileContent5 = new byte[(int)fileLang.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent5);
		        jezici1 = new String(fileContent5);
		        fin1.close();
		        System.out.println("MA Prevod: "+jezici1);
		    }catch (IOException ijK) { System.out.println("Prevod rika1"); }
		}
		else jezici1 = "0";
		// Bosnian leaves url3 empty, so no lang parameter is sent and open() builds the
		// description itself from the icon code.
		if(jezici1.equals("1"))
		{
			System.out.println("MA Bosanski");
			loc1 = "Lokacija: ";
			cit1 = "Grad: ";
			count1 = "Država: ";
			temp1 = "Temperatura: ";
			desc1 = "Opis: ";
			humid1 = "Vlažnost: ";
			press1 = "Pritisak: ";
			useF1 = "Koristi °F umjesto °C";
			useAGPS1 = "Koristi AGPS za praćenje lokacije";
			Wupdate1 = "Interval osvježenja za Widget: ";
			save1 = "Sačuvaj postavke";
			url3 = "";
			done1 = "Sačuvano";
			provider1 = "Nema dostupnog pružaoca lokacije.";
			notfound1 = "Grad nije pronađen";
			locsaved1 = "Lokacija spremljena";
		}
		else if(jezici1.equals("2"))
		{
			System.out.println("MA Njemacki");
			loc1 = "Lage: ";
			cit1 = "Stadt: ";
			count1 = "Staat: ";
			temp1 = "Temperatur: ";
			desc1 = "Beschreibung: ";
			humid1 = "Luftfeuchtigkeit: ";
			press1 = "Luftdruck: ";
			useF1 = "Benutzt °F anstatt °C";
			useAGPS1 = "Benutzt AGPS um den Standort zu verfolgen";
			Wupdate1 = "Widget update rate: ";
			save1 = "Einstellungen speichern";
			url3 = "&lang=de";
			done1 = "Gespeichert";
			provider1 = "Keine Standortanbieter erhältlich.";
			notfound1 = "Stadt nicht gefunden";
			locsaved1 = "Lage gespeichert";
		}
		else if(jezici1.equals("3"))
		{
			System.out.println("MA Talijanski");
			loc1 = "Posizione: ";
			cit1 = "Citta: ";
			count1 = "Stato: ";
			temp1 = "Temperatura: ";
			desc1 = "Descrizione: ";
			humid1 = "Umidita: ";
			press1 = "Pressione atmosferica: ";
			useF1 = "Utilizza °F invece di °C";
			useAGPS1 = "Utilizza AGPS per tenere tracia della posizione";
			Wupdate1 = "Intervallo di aggiornamento del widget: ";
			save1 = "Salvare le impostazioni";
			url3 = "&lang=it";
			done1 = "Salvato";
			provider1 = "Nessun fornitore di posizione disponibile.";
			notfound1 = "Citta non trovata";
			locsaved1 = "Posizione salvata";
		}
		else if(jezici1.equals("4"))
		{
			System.out.println("MA Ruski");
			loc1 = "\u0420\u0430\u0441\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435: ";
			cit1 = "\u0413\u043e\u0440\u043e\u0434: ";
			count1 = "\u0413\u043e\u0441\u0443\u0434\u0430\u0440\u0441\u0442\u0432\u043e: ";
			temp1 = "\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430: ";
			desc1 = "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435: ";
			humid1 = "\u0412\u043b\u0430\u0436\u043d\u043e\u0441\u0442\u044c: ";
			press1 = "\u0410\u0442\u043c\u043e\u0441\u0444e\u0440\u043d\u043e\u0435 \u0434\u0430\u0432\u043be\u043d\u0438\u0435: ";
			useF1 = "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u00b0F \u0432\u043c\u0435\u0441\u0442\u043e \u00b0C";
			useAGPS1 = "O\u0442\u0441\u043b\u0435\u0436\u0438\u0432\u0430\u0442\u044c \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u043e AGPS";
			Wupdate1 = "\u0427\u0430\u0441\u0442\u043e\u0442\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0432\u0438\u0434\u0436\u0435\u0442\u0430: ";
			save1 = "C\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
			url3 = "&lang=ru";
			done1 = "C\u043e\u0445\u0440\u0430\u043d\u044f\u044e\u0442\u0441\u044f";
			provider1 = "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u0432 \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u044f.";
			notfound1 = "\u0413\u043e\u0440\u043e\u0434 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d";
			locsaved1 = "P\u0430\u0441\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043d\u044b\u0445";
		}
		else
		{
			// Reached for any other code, including the "0" set when the file is missing.
			System.out.println("MA Engleski");
			loc1 = "Location: ";
			cit1 = "City: ";
			count1 = "Country: ";
			temp1 = "Temperature: ";
			desc1 = "Description: ";
			humid1 = "Humidity: ";
			press1 = "Pressure: ";
			useF1 = "Use °F instead of °C";
			useAGPS1 = "Use AGPS to track location";
			Wupdate1 = "Widget update rate: ";
			save1 = "Save settings";
			url3 = "";
			done1 = "Done";
			provider1 = "No location provider available.";
			notfound1 = "City not found";
			locsaved1 = "Location saved";
		}
		loc.setText(loc1);
		useF.setText(useF1);
		useAGPS.setText(useAGPS1);
		// Shows 30 minutes until a saved interval, if there is one, replaces it at the end of
		// onCreate.
		seekbarstring.setText(Wupdate1+"30min.");
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{
            // Holds the last snapped value. It starts at 30, so a touch released without any
            // change reports 30.
            int progress = 30;
                 
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) 
            {
                // Snap to multiples of 30 minutes
                progress = progresValue;
                // Integer division rounds down to a multiple of 30: 95 becomes 3 and then 90, and
                // 29 becomes 0, which means off.
                progress = progress / 30;
                progress = progress * 30;
            }
                 
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) 
            {
            }
                 
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) 
            {
                // Only the release updates the label and seek, so dragging changes nothing stored
                // until the finger lifts.
                if(progress == 0)
				{
					seekbarstring.setText(Wupdate1+"OFF");
					Toast.makeText(getApplicationContext(), "Auto update: OFF",Toast.LENGTH_SHORT).show();
				}
				else
				{
					seekbarstring.setText(Wupdate1+progress+"min.");
				}
				seek = String.valueOf(progress);
            }
        });
		// provjera holds '0'/'1' characters in the order city, country, temp, desc, humid, useF,
		// gps.
		checkFile = new File(getFilesDir() + File.separator + "provjera"); //provjera 
		if(checkFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(checkFile);
		        byte[] fileContent6 = new byte[(int)checkFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent6);
		        rezultat2 = new String(fileContent6);
		        fin1.close();
		        System.out.println("Citanje provjere: "+rezultat2);
		    }catch (IOException ijK) { System.out.println("Kurcina"); }
			// Each position is compared with the character '1', and anything else counts as
			// unchecked. Positions 0 to 5 are read unconditionally, so the string must have at
			// least six characters.
			if(rezultat2.charAt(0) == "1".charAt(0)){
				CheckBox c = (CheckBox) findViewById(R.id.cityBox1);
				c.setChecked(true);
				cityChecked = "1";
			}
			else {
				CheckBox c = (CheckBox) findViewById(R.id.cityBox1);
				c.setChecked(false);
				cityChecked = "0";
			}
			if(rezultat2.charAt(1) == "1".charAt(0)){
				CheckBox c = (CheckBox) findViewById(R.id.countryBox1);
				c.setChecked(true);
				countryChecked = "1";
			}
			else {
				CheckBox c = (CheckBox) findViewById(R.id.countryBox1);
				c.setChecked(false);
				countryChecked = "0";
			}
			if(rezultat2.charAt(2) == "1".charAt(0)){
				CheckBox c = (CheckBox) findViewById(R.id.tempBox1);
				c.setChecked(true);
				tempChecked = "1";
			}
			else {
				CheckBox c = (CheckBox) findViewById(R.id.tempBox1);
				c.setChecked(false);
				tempChecked = "0";
			}
			if(rezultat2.charAt(3) == "1".charAt(0)){
				CheckBox c = (CheckBox) findViewById(R.id.DescBox1);
				c.setChecked(true);
				descChecked = "1";
			}
			else {
				CheckBox c = (CheckBox) findViewById(R.id.DescBox1);
				c.setChecked(false);
				descChecked = "0";
			}
			if(rezultat2.charAt(4) == "1".charAt(0)){
				CheckBox c = (CheckBox) findViewById(R.id.humidBox1);
				c.setChecked(true);
				humidChecked = "1";
			}
			else {
				CheckBox c = (CheckBox) findViewById(R.id.humidBox1);
				c.setChecked(false);
				humidChecked = "0";
			}
			// The °F flag also rebuilds url2, so the first lookup after a restart uses the saved
			// units.
			if(rezultat2.charAt(5) == "1".charAt(0)){
				CheckBox c = (CheckBox) findViewById(R.id.useFBox01);
				c.setChecked(true);
				url2 = "&units=imperial"+"&APPID=YOUR_API_KEY";
				useFChecked = "1";
			}
			else {
				CheckBox c = (CheckBox) findViewById(R.id.useFBox01);
				c.setChecked(false);
				url2 = "&units=metric"+"&APPID=YOUR_API_KEY";
				useFChecked = "0";
			}
			// The GPS flag is read only when the string has exactly seven characters. A
			// six-character string leaves gpsChecked at "0" and the text box enabled.
			if(rezultat2.length() == 7){
				if(rezultat2.charAt(6) == "1".charAt(0)){
					CheckBox c = (CheckBox) findViewById(R.id.gpsBox1);
					c.setChecked(true);
					// Matches itemClicked8: while GPS is on, the place box cannot be edited.
					location.setEnabled(false);
					gpsChecked = "1";
				}
				else {
					CheckBox c = (CheckBox) findViewById(R.id.gpsBox1);
					c.setChecked(false);
					location.setEnabled(true);
					gpsChecked = "0";
				}
			}
		}
		
		// Saved texts are shown as hints, not as text, so they appear only while a field is empty.
		// savedFile is reused for each file in turn.
		savedFile = new File(getFilesDir() + File.separator + "lokacija");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        lokacija2 = new String(fileContent1);
		        fin1.close();
		        System.out.println(lokacija2); 
				System.out.println("Citanje lokacija");
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			location.setHint(lokacija2);
		}
		// The saved value already carries the prefix written by open(), e.g. "City: Sarajevo", so
		// it takes the place of the bare label hint.
		savedFile = new File(getFilesDir() + File.separator + "grad");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        grad2 = new String(fileContent1);
		        fin1.close();
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			city.setHint(grad2);
		}
		else {
			city.setHint(cit1);
		}
		savedFile = new File(getFilesDir() + File.separator + "zemlja");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        zemlja2 = new String(fileContent1);
		        fin1.close();
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			zemlja.setHint(zemlja2);
		}
		else {
			zemlja.setHint(count1);
		}
		savedFile = new File(getFilesDir() + File.separator + "temp");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        temp2 = new String(fileContent1);
		        fin1.close();
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			temperatura.setHint(temp2);
		}
		else {
			temperatura.setHint(temp1);
		}
		savedFile = new File(getFilesDir() + File.separator + "opis");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        opis2 = new String(fileContent1);
		        fin1.close();
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			opiss.setHint(opis2);
		}
		else {
			opiss.setHint(desc1);
		}
		savedFile = new File(getFilesDir() + File.separator + "humid");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        humidity2 = new String(fileContent1);
		        fin1.close();
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			humidity.setHint(humidity2);
		}
		else {
			humidity.setHint(humid1);
		}
		savedFile = new File(getFilesDir() + File.separator + "press");
		if(savedFile.exists()){
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        pressure2 = new String(fileContent1);
		        fin1.close();
				System.out.println("Citanje humidity");
		    }catch (IOException ijk) { System.out.println("Kurcina"); }
			pressure.setHint(pressure2);
		}
		else {
			pressure.setHint(press1);
		}
		savedFile = new File(getFilesDir() + File.separator + "seekbar");
		if(savedFile.exists())
		{
			System.out.println("Citanje seekbar, postoji file");
			try 
			{
		        FileInputStream fin1 = new FileInputStream(savedFile);
		        byte[] fileContent1 = new byte[(int)savedFile.length()];
		 
		        // Read in the bytes
		        fin1.read(fileContent1);
		        seek2 = new String(fileContent1);
		        fin1.close();
		        System.out.println("Ocitan, rez: "+seek2);
		    }catch (IOException ijk) { System.out.println("catch seek"); }
			// parseInt expects the bare number text that open() writes, e.g. "90".
			int minutes = Integer.parseInt(seek2);
			seek = seek2;
			seekBar.setProgress(minutes);
			// Zero shows OFF; any other value shows the minutes, e.g. Wupdate1 followed by
			// "90min.".
			if(minutes == 0){
				seekbarstring.setText(Wupdate1+"OFF");
			}
			else seekbarstring.setText(Wupdate1+minutes+"min.");
		}
		else{
			seek = "30";
		}
    }
 
    /**
     * A file named town in private storage selects menu main1; without it, menu main is used. Only
     * the file's existence is checked.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater(); 
		provjera = new File(getFilesDir() + File.separator + "town");
		if(provjera.exists())
		{
			inflater.inflate(R.menu.main1, menu);
		}
		else
		{
			inflater.inflate(R.menu.main, menu);
		}
        return true;
    }
   
    /**
     * Checks town again on each selection, so the handled items follow the same choice as the
     * inflated menu. buyNow is handled only when town is absent, and true is returned for every
     * item, handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
		provjera = new File(getFilesDir() + File.separator + "town");
		if(provjera.exists())
		{
			switch(item.getItemId())
			{
				case R.id.about:
				{
					Intent intent = new Intent(this, AboutActivity.class);
					startActivity(intent);
					}break;
				case R.id.icons:
				{
					Intent intent = new Intent(this, IconsActivity.class);  
					startActivity(intent); 
					}break;
				case R.id.lang:
				{
					Intent intent = new Intent(this, LangActivity.class);  
					startActivity(intent); 
					}break;
				case R.id.translation:
				{
					Intent intent = new Intent(this, TranslationActivity.class);  
					startActivity(intent); 
					}break;
			}
		}
		else
		{
			switch(item.getItemId())
			{
				case R.id.about:
				{
					Intent intent = new Intent(this, AboutActivity.class);
					startActivity(intent);
					}break;
				case R.id.buyNow:
				{
					Intent intent = new Intent(this, BuyNowActivity.class);
					startActivity(intent);
					}break;
				case R.id.icons:
				{
					Intent intent = new Intent(this, IconsActivity.class);  
					startActivity(intent); 
					}break;
				case R.id.lang:
				{
					Intent intent = new Intent(this, LangActivity.class);  
					startActivity(intent); 
					}break;
				case R.id.translation:
				{
					Intent intent = new Intent(this, TranslationActivity.class);  
					startActivity(intent); 
					}break;
			}
		}
		return true;
    } 
	
	/**
	 * Runs a whole lookup in one call: stop the service, build the URL, optionally switch to
	 * coordinates, fetch, show, save on success, then start the service.
	 */
	public void open(View view) 
	{
		//Stop service
		stopService(new Intent(this, HelloWidget.class));
		System.out.println("Servis zaustavljen!");
		//End stop service
		/*get the url from the EditText box*/
		String url = location.getText().toString();
		
		//Fall back to the hint if the box is empty
		// An empty box falls back to the hint. After a successful save the hint is the last
		// location read from "lokacija", so an empty box repeats the previous query.
		if(url.length() < 1){
			url = location.getHint().toString();
		}
		//End for location
		
		//Generate url from settings
		String fullURL = url1+url+url2+url3;
		
		// The == below compares references. It matches only because gpsChecked is only ever
		// assigned the literals "1" and "0", which are interned, so a value built at runtime would
		// not match.
		System.out.println("Ovdje je i: "+gpsChecked);
		//Use GPS instead of location
		if(gpsChecked == "1")
		{
			LocationListener mlocListener = new MyLocationListener();
			LocationManager mlocManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
			// Only the network provider is used. If it is disabled, the GPS flag is turned off and
			// the city URL built above is sent instead.
			if(mlocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) //Check location provider
			{
				mlocManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, mlocListener, getMainLooper());
				// Read once: the update requested above arrives on this (main) looper, so waiting
				// here for it would block forever. Without a fix yet, lat and lon stay as they were.
				Location location = mlocManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				// In this block, location is the Location just read, hiding the EditText field. A
				// null result throws on getLatitude, and catching that exception is what leaves
				// lat and lon unchanged.
				try{
					lat = location.getLatitude();
					lon = location.getLongitude();
					System.out.println(lat+" "+lon);
				}catch(NullPointerException e){
					e.printStackTrace();
				}
				// Replaces the city URL entirely and keeps only the unit/key and language
				// suffixes.
				fullURL = "http://api.openweathermap.org/data/2.5/weather?lat="+lat+"&lon="+lon+url2+url3;
			}
			else
			{
				Toast.makeText(getApplicationContext(), provider1, Toast.LENGTH_SHORT).show();
				CheckBox c = (CheckBox) findViewById(R.id.gpsBox1);
				c.setChecked(false);
				gpsChecked = "0";
			}
		}
		//End use GPS location
		obj = new HandleJSON(fullURL);
        // The empty loop below spins while the parsingComplete field is true, so open() holds the
        // calling thread until that field turns false.
        obj.fetchJSON();
        while(obj.parsingComplete);
        // A non-empty temperature string is the only test of success; an empty one takes the
        // not-found branch.
        if(obj.getTemperature().length() >= 1)
		{
			zemlja.setText(count1+obj.getCountry());
			// Splitting on a literal dot keeps the whole-number part: "21.56" gives "21" and
			// "-3.7" gives "-3". A value with no dot is kept as it is.
			String current = obj.getTemperature().split("\\.")[0];
			String min = obj.getMintemp().split("\\.")[0];
			String max = obj.getMaxtemp().split("\\.")[0];
			temperatura.setText(temp1+current+"° \t(min/max: "+min+"°"+" / "+max+"°)");
			// Code "1" gets a fixed Bosnian phrase for each icon code. Day and night differ only
			// for 01 and 02, from 03 upward both share one phrase, and an unmatched code blanks
			// the field.
			if(jezici1.equals("1")){
					if(obj.getIcon().equals("01d")){ opiss.setText("Opis: Sunčano");}
					else if(obj.getIcon().equals("01n")){ opiss.setText("Opis: Vedro");}
					else if(obj.getIcon().equals("02d")){ opiss.setText("Opis: Pretežno sunčano");}
					else if(obj.getIcon().equals("02n")){ opiss.setText("Opis: Pretežno vedro");}
					else if(obj.getIcon().equals("03d") || obj.getIcon().equals("03n")){ opiss.setText("Opis: Pretežno oblačno");}
					else if(obj.getIcon().equals("04d") || obj.getIcon().equals("04n")){ opiss.setText("Opis: Oblačno");}
					else if(obj.getIcon().equals("09d") || obj.getIcon().equals("09n")){ opiss.setText("Opis: Pljuskovi");}
					else if(obj.getIcon().equals("10d") || obj.getIcon().equals("10n")){ opiss.setText("Opis: Kiša");}
					else if(obj.getIcon().equals("11d") || obj.getIcon().equals("11n")){ opiss.setText("Opis: Pljuskovi i grmljavina");}
					else if(obj.getIcon().equals("13d") || obj.getIcon().equals("13n")){ opiss.setText("Opis: Snijeg");}
					else if(obj.getIcon().equals("50d") || obj.getIcon().equals("50n")){ opiss.setText("Opis: Magla");}
					else{ opiss.setText("");}
			}
			else {
				// Other languages show the API's own description, which url3 asked for in their
				// language. English and unknown codes send no lang parameter.
				opiss.setText(desc1+obj.getDescription());
			}
			city.setText(cit1+obj.getName());
			humidity.setText(humid1+obj.getHumidity()+"%");
			pressure.setText(press1+obj.getPressure()+" hPa");
			status.setText(locsaved1);
			Toast.makeText(getApplicationContext(), done1, Toast.LENGTH_SHORT).show();
			//Write the url, checkbox states and last weather data to files
			FileOutputStream outputStream;
		 
			// All writes share one try, so a failure skips the files after it while earlier files
			// keep their new content; errors are only printed.
			try {
				// aaa.txt holds the complete query URL, including coordinates when GPS was used.
				outputStream = openFileOutput("aaa.txt", Context.MODE_PRIVATE);
				outputStream.write(fullURL.getBytes());
				outputStream.close();
				// Flags are saved only here, after a successful lookup. Checkbox changes made
				// without a later successful open() are lost on restart.
				rezultat = cityChecked+countryChecked+tempChecked+descChecked+humidChecked+useFChecked+gpsChecked;
				FileOutputStream outputStream2 = openFileOutput("provjera", Context.MODE_PRIVATE);
				outputStream2.write(rezultat.getBytes());
				outputStream2.close();
				System.out.println("Pisanje provjere: "+rezultat);
				
				// Stores the text actually queried, either the typed text or the hint fallback,
				// which onCreate then shows as the next hint.
				FileOutputStream outputStream3 = openFileOutput("lokacija", Context.MODE_PRIVATE);
				outputStream3.write(url.getBytes());
				outputStream3.close();
				
				// These store the shown strings with their localized prefixes, so onCreate shows
				// them as hints exactly as saved, even after a language change.
				FileOutputStream outputStream5 = openFileOutput("grad", Context.MODE_PRIVATE);
				outputStream5.write(city.getText().toString().getBytes());
				outputStream5.close();
				
				FileOutputStream outputStream6 = openFileOutput("zemlja", Context.MODE_PRIVATE);
				outputStream6.write(zemlja.getText().toString().getBytes());
				outputStream6.close();
				
				FileOutputStream outputStream7 = openFileOutput("temp", Context.MODE_PRIVATE);
				outputStream7.write(temperatura.getText().toString().getBytes());
				outputStream7.close();
				
				FileOutputStream outputStream8 = openFileOutput("opis", Context.MODE_PRIVATE);
				outputStream8.write(opiss.getText().toString().getBytes());
				outputStream8.close();
				
				FileOutputStream outputStream9 = openFileOutput("humid", Context.MODE_PRIVATE);
				outputStream9.write(humidity.getText().toString().getBytes());
				outputStream9.close();
				
				FileOutputStream outputStream10 = openFileOutput("press", Context.MODE_PRIVATE);
				outputStream10.write(pressure.getText().toString().getBytes());
				outputStream10.close();
				
				// seek is the interval from the last seek bar release, or the value restored in
				// onCreate.
				FileOutputStream outputStream11 = openFileOutput("seekbar", Context.MODE_PRIVATE);
				outputStream11.write(seek.getBytes());
				outputStream11.close();
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			//End of writing to a file
		}
		else 
		{
			Toast.makeText(getApplicationContext(), "Not found", Toast.LENGTH_SHORT).show();
			// Nothing is saved on failure. Only the country, temperature and description fields
			// are cleared; city, humidity and pressure keep their previous text.
			status.setText(notfound1);
			zemlja.setText("");
			temperatura.setText("");
			opiss.setText("");
		}
		//Start service again, whether the lookup and the writes succeeded or not
		startService(new Intent(this, HelloWidget.class));
		System.out.println("Servis pokrenut!");
		//End start service
	}
	
	/**
	 * Checkbox click handlers: each sets one flag from the box's new state, and the flags reach
	 * storage only through a successful open().
	 */
	public void itemClicked1(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			cityChecked = "1";
		}
		else
		{
			cityChecked = "0";
		}
	}
	
	public void itemClicked2(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			countryChecked = "1";
		}
		else
		{
			countryChecked = "0";
		}
	}
	
	public void itemClicked3(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			tempChecked = "1";
		}
		else
		{
			tempChecked = "0";
		}
	}
	
	public void itemClicked4(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			descChecked = "1";
		}
		else
		{
			descChecked = "0";
		}
	}
	
	public void itemClicked5(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			humidChecked = "1";
		}
		else
		{
			humidChecked = "0";
		}
	}
	
	/**
	 * Disables the text box while GPS is on. open() still builds the place query from the box or
	 * its hint, and uses it if the network provider is off.
	 */
	public void itemClicked8(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			gpsChecked = "1";
			location.setEnabled(false);
			
		}
		else
		{
			gpsChecked = "0";
			location.setEnabled(true);
		}
	}
	
	/**
	 * Switches url2 between the imperial and metric forms. The change applies from the next open()
	 * and is saved with the flags only on success.
	 */
	public void itemClicked7(View v)
	{
		CheckBox c = (CheckBox) v;
		if (c.isChecked())
		{
			useFChecked = "1";
			url2 = "&units=imperial"+"&APPID=YOUR_API_KEY";
		}
		else
		{
			useFChecked = "0";
			url2 = "&units=metric"+"&APPID=YOUR_API_KEY";
		}
	}	
}
