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
	
	File file8;
	Context context = this;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icons);
        
    }
	
	public void onClick3(View v){
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "1";
			ikone.write(grad.getBytes());
			ikone.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(new Intent(this,HelloWidget.class));
		Toast.makeText(getApplicationContext(), "Icons changed", Toast.LENGTH_SHORT).show();
    }
	
	public void onClick4(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
			stopService(new Intent(this, HelloWidget.class));
			try {
				FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
				String grad = "2";
				ikone.write(grad.getBytes());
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
	
	public void onClick5(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "3";
			ikone.write(grad.getBytes());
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
	
	public void onClick6(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "4";
			ikone.write(grad.getBytes());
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
	
	public void onClick7(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "5";
			ikone.write(grad.getBytes());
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
	
	public void onClick8(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "6";
			ikone.write(grad.getBytes());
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
	
	public void onClick9(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "7";
			ikone.write(grad.getBytes());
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
	
	public void onClick10(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "8";
			ikone.write(grad.getBytes());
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
	
	public void onClick11(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "9";
			ikone.write(grad.getBytes());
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
	
	public void onClick12(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "10";
			ikone.write(grad.getBytes());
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
	
	public void onClick13(View v){
		file8 = new File(context.getFilesDir() + File.separator + "town");
		if (file8.exists()) {
		stopService(new Intent(this, HelloWidget.class));
		try {
			FileOutputStream ikone = openFileOutput("setikone", Context.MODE_PRIVATE);
			String grad = "11";
			ikone.write(grad.getBytes());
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
