/*
 * Lets the user edit twenty-one text values and one checkbox, and keeps them across launches as
 * small private files in the app's files directory, one file per value. onCreate points a File at
 * each name and, when the first file exists, reads every file back into its value field, sets the
 * checkbox from the flag file, then copies the values into the text fields. The open handler goes
 * the other way: it takes each field's text, falls back to the field's hint when the text is
 * blank, and overwrites every file, including the checkbox flag as "1" or "0". All of those writes
 * sit between a stop and a start of the HelloWidget service. Reading and writing name the files
 * separately, so the name tied to each field must stay the same in both places.
 */
package com.example.weather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.solnetia.weather.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * All state lives in fields that onCreate fills, and open and itemClicked999 work on those same
 * fields, so both handlers rely on onCreate having run first.
 */
public class TranslationActivity extends ActionBarActivity {
	
	/**
	 * Each numbered value has up to three members kept in step: the EditText that shows it, a
	 * String that carries it between file and field, and the File it is loaded from.
	 */
	private EditText inputOne;
	String valueOne;
	
	private EditText inputTwo;
	String valueTwo;
	
	private EditText inputThree;
	String valueThree;
	
	private EditText inputFour;
	String valueFour;
	
	private EditText inputFive;
	String valueFive;
	
	/**
	 * These stay null until onCreate assigns them, and only the loading path uses them; open
	 * writes by file name through openFileOutput instead.
	 */
	File fileOne;
	File fileTwo;
	File fileThree;
	File fileFour;
	File fileFive;
	
	private EditText inputSix;
	String valueSix;
	File fileSix;
	
	private EditText inputSeven;
	String valueSeven;
	File fileSeven;

	private EditText inputEight;
	String valueEight;
	File fileEight;

	private EditText inputNine;
	String valueNine;
	File fileNine;

	private EditText inputTen;
	String valueTen;
	File fileTen;
   
	
	private EditText inputEleven;
	String valueEleven;
	File fileEleven;

	private EditText inputTwelve;
	String valueTwelve;
	File fileTwelve;

	private EditText inputThirteen;
	String valueThirteen;
	File fileThirteen;

	private EditText inputFourteen;
	String valueFourteen;
	File fileFourteen;
	
	
	private EditText inputFifteen;
	String valueFifteen;
	File fileFifteen;

	private EditText inputSixteen;
	String valueSixteen;
	File fileSixteen;

	private EditText inputSeventeen;
	String valueSeventeen;
	File fileSeventeen;

	private EditText inputEighteen;
	String valueEighteen;
	File fileEighteen;
	
	private EditText inputNineteen;
	String valueNineteen;
	File fileNineteen;

	private EditText inputTwenty;
	String valueTwenty;
	File fileTwenty;

	private EditText inputTwentyOne;
	String valueTwentyOne;
	File fileTwentyOne;
	
	// File holding the translation checkbox state ("1" or "0")
	File checkedFile;
	

    /**
     * Starts as "0", so if the flag file cannot be read the box is treated as unchecked; for
     * example, a missing "zzz" with "aaa" present leaves this "0" and the else branch unchecks the
     * box.
     */
    String translationChecked = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, or every lookup would find
		// no view.
		setContentView(R.layout.activity_translation);
		
		inputOne = (EditText)findViewById(R.id.editText1);
		inputTwo = (EditText)findViewById(R.id.editText2);
		inputThree = (EditText)findViewById(R.id.editText3);
		inputFour = (EditText)findViewById(R.id.editText4);
		inputFive = (EditText)findViewById(R.id.editText5);
		inputSix = (EditText)findViewById(R.id.editText6);
		inputSeven = (EditText)findViewById(R.id.editText7);
		inputEight = (EditText)findViewById(R.id.editText8);
		inputNine = (EditText)findViewById(R.id.editText9);
		inputTen = (EditText)findViewById(R.id.editText10);
		inputEleven = (EditText)findViewById(R.id.editText11);
		inputTwelve = (EditText)findViewById(R.id.editText12);
		inputThirteen = (EditText)findViewById(R.id.editText13);
		inputFourteen = (EditText)findViewById(R.id.editText14);
		inputFifteen = (EditText)findViewById(R.id.editText15);
		inputSixteen = (EditText)findViewById(R.id.editText16);
		inputSeventeen = (EditText)findViewById(R.id.editText17);
		inputEighteen = (EditText)findViewById(R.id.editText18);
		inputNineteen = (EditText)findViewById(R.id.editText19);
		inputTwenty = (EditText)findViewById(R.id.editText20);
		inputTwentyOne = (EditText)findViewById(R.id.editText21);
		
		// getFilesDir plus the separator and a bare name gives the same path that openFileOutput
		// uses for that name in open, which is what links each save to its load; values seventeen
		// to twenty-one use "rrr" to "vvv", and the flag uses "zzz".
		fileOne = new File(getFilesDir() + File.separator + "aaa");
		fileTwo = new File(getFilesDir() + File.separator + "bbb");
		fileThree = new File(getFilesDir() + File.separator + "ccc");
		fileFour = new File(getFilesDir() + File.separator + "ddd");
		fileFive = new File(getFilesDir() + File.separator + "eee");
		fileSix = new File(getFilesDir() + File.separator + "fff");
		fileSeven = new File(getFilesDir() + File.separator + "ggg");
		fileEight = new File(getFilesDir() + File.separator + "hhh");
		fileNine = new File(getFilesDir() + File.separator + "iii");
		fileTen = new File(getFilesDir() + File.separator + "jjj");
		fileEleven = new File(getFilesDir() + File.separator + "kkk");
		fileTwelve = new File(getFilesDir() + File.separator + "lll");
		fileThirteen = new File(getFilesDir() + File.separator + "mmm");
		fileFourteen = new File(getFilesDir() + File.separator + "nnn");
		fileFifteen = new File(getFilesDir() + File.separator + "ooo");
		fileSixteen = new File(getFilesDir() + File.separator + "ppp");
		fileSeventeen = new File(getFilesDir() + File.separator + "rrr");
		fileEighteen = new File(getFilesDir() + File.separator + "sss");
		fileNineteen = new File(getFilesDir() + File.separator + "ttt");
		fileTwenty = new File(getFilesDir() + File.separator + "uuu");
		fileTwentyOne = new File(getFilesDir() + File.separator + "vvv");
		checkedFile = new File(getFilesDir() + File.separator + "zzz");
		
	
		// The whole restore depends on "aaa" alone: if it is absent, no file is read, the fields
		// keep whatever the layout gives them and the checkbox keeps its layout state; if it
		// exists, each other file is still tried on its own.
		if (fileOne.exists() == true) {


			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileOne);
		        // The buffer is sized to the file's length, so a zero-byte file gives an empty
		        // array and an empty string; new String and getBytes in open both use the platform
		        // default charset, so saved text decodes back the same way.
		        byte[] data = new byte[(int) fileOne.length()];
		        fis.read(data);
		        valueOne = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        	System.out.println("aaa");
		        }
			
			// Each read has its own try block, so a failure on one file, say "bbb", does not stop
			// "ccc" and the rest from loading.
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileTwo);
		        byte[] data = new byte[(int) fileTwo.length()];
		        fis.read(data);
		        valueTwo = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileThree);
		        byte[] data = new byte[(int) fileThree.length()];
		        fis.read(data);
		        valueThree = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileFour);
		        byte[] data = new byte[(int) fileFour.length()];
		        fis.read(data);
		        valueFour = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileFive);
		        byte[] data = new byte[(int) fileFive.length()];
		        fis.read(data);
		        valueFive = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileSix);
		        byte[] data = new byte[(int) fileSix.length()];
		        fis.read(data);
		        valueSix = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileSeven);
		        byte[] data = new byte[(int) fileSeven.length()];
		        fis.read(data);
		        valueSeven = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }

			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileEight);
		        byte[] data = new byte[(int) fileEight.length()];
		        fis.read(data);
		        valueEight = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileNine);
		        byte[] data = new byte[(int) fileNine.length()];
		        fis.read(data);
		        valueNine = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }

			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileTen);
		        byte[] data = new byte[(int) fileTen.length()];
		        fis.read(data);
		        valueTen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			   
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileEleven);
		        byte[] data = new byte[(int) fileEleven.length()];
		        fis.read(data);
		        valueEleven = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }

			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileTwelve);
		        byte[] data = new byte[(int) fileTwelve.length()];
		        fis.read(data);
		        valueTwelve = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileThirteen);
		        byte[] data = new byte[(int) fileThirteen.length()];
		        fis.read(data);
		        valueThirteen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileFourteen);
		        byte[] data = new byte[(int) fileFourteen.length()];
		        fis.read(data);
		        valueFourteen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }

			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileFifteen);
		        byte[] data = new byte[(int) fileFifteen.length()];
		        fis.read(data);
		        valueFifteen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileSixteen);
		        byte[] data = new byte[(int) fileSixteen.length()];
		        fis.read(data);
		        valueSixteen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileSeventeen);
		        byte[] data = new byte[(int) fileSeventeen.length()];
		        fis.read(data);
		        valueSeventeen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }

			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileEighteen);
		        byte[] data = new byte[(int) fileEighteen.length()];
		        fis.read(data);
		        valueEighteen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileNineteen);
		        byte[] data = new byte[(int) fileNineteen.length()];
		        fis.read(data);
		        valueNineteen = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }

			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileTwenty);
		        byte[] data = new byte[(int) fileTwenty.length()];
		        fis.read(data);
		        valueTwenty = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        fis = new FileInputStream(fileTwentyOne);
		        byte[] data = new byte[(int) fileTwentyOne.length()];
		        fis.read(data);
		        valueTwentyOne = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			try {
		        FileInputStream fis;
		        // The flag file is read into translationChecked itself, overwriting the "0"
		        // default only when the read succeeds.
		        fis = new FileInputStream(checkedFile);
		        byte[] data = new byte[(int) checkedFile.length()];
		        fis.read(data);
		        translationChecked = new String(data);
		        fis.close();
		        } catch (IOException e) {
		        }
			
			// Prints the raw flag text before it is compared, which shows exactly which bytes the
			// file held.
			System.out.println("c je: " + translationChecked );
			
			
			// The match is exact: "1" checks the box, while "", "0" or "1" followed by a newline
			// all uncheck it.
			if (translationChecked.equals("1") ){
				System.out.println("checked");
				
				((CheckBox) findViewById(R.id.checkBoxTrans)).setChecked(true); 
				 translationChecked = "1";
			}
			else {
				((CheckBox) findViewById(R.id.checkBoxTrans)).setChecked(false); 
				// Both branches normalise translationChecked to "1" or "0", in step with the box.
				translationChecked = "0";
			}
			
			// The values go into the fields only after every file has been tried, so each field
			// shows its own file's text, or its earlier value for a file that failed.
			inputOne.setText(valueOne);
			inputTwo.setText(valueTwo);
			inputThree.setText(valueThree);
			inputFour.setText(valueFour);
			inputFive.setText(valueFive);
			inputSix.setText(valueSix);
			inputSeven.setText(valueSeven);
			inputEight.setText(valueEight);
			inputNine.setText(valueNine);
			inputTen.setText(valueTen);
			inputEleven.setText(valueEleven);
			inputTwelve.setText(valueTwelve);
			inputThirteen.setText(valueThirteen);
			inputFourteen.setText(valueFourteen);
			inputFifteen.setText(valueFifteen);
			inputSixteen.setText(valueSixteen);
			inputSeventeen.setText(valueSeventeen);
			inputEighteen.setText(valueEighteen);
			inputNineteen.setText(valueNineteen);
			inputTwenty.setText(valueTwenty);
			inputTwentyOne.setText(valueTwentyOne);
		}
		
		// The fragment is added only on first creation; after a configuration change the fragment
		// manager restores the existing one, and adding it again would stack a second copy in the
		// container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	
	
	
/**
 * Its public void signature with a single View parameter is the form the platform requires for
 * click handlers named from a layout.
 */
public void open(View view) {
	
	
	// The service is stopped before any file is rewritten and started again only after every write
	// and the toast, so all writes happen while it is stopped.
	stopService(new Intent(TranslationActivity.this, HelloWidget.class));
	
	// Every field is read before any file is touched, so all twenty-one files are written from one
	// snapshot of the screen.
	valueOne = inputOne.getText().toString();
	valueTwo = inputTwo.getText().toString();
	valueThree = inputThree.getText().toString();
	valueFour = inputFour.getText().toString();
	valueFive = inputFive.getText().toString();
	valueSix = inputSix.getText().toString();
	valueSeven = inputSeven.getText().toString();
	valueEight = inputEight.getText().toString();
	valueNine = inputNine.getText().toString();
	valueTen = inputTen.getText().toString();
	valueEleven = inputEleven.getText().toString();
	valueTwelve = inputTwelve.getText().toString();
	valueThirteen = inputThirteen.getText().toString();
	valueFourteen = inputFourteen.getText().toString();
	valueFifteen = inputFifteen.getText().toString();
	valueSixteen = inputSixteen.getText().toString();
	valueSeventeen = inputSeventeen.getText().toString();
	valueEighteen = inputEighteen.getText().toString();
	valueNineteen = inputNineteen.getText().toString();
	valueTwenty = inputTwenty.getText().toString();
	valueTwentyOne = inputTwentyOne.getText().toString();
	
	
	// A blank field saves its hint instead; for example, an empty field hinted "Sunny" writes
	// "Sunny" to its file, and the next onCreate then shows "Sunny" as real text rather than as a
	// hint.
	if (valueOne.length() < 1)
		valueOne = inputOne.getHint().toString();
	
	if (valueTwo.length() < 1)
		valueTwo = inputTwo.getHint().toString();
	
	if (valueThree.length() < 1)
		valueThree = inputThree.getHint().toString();
	
	if (valueFour.length() < 1)
		valueFour = inputFour.getHint().toString();

	if (valueFive.length() < 1)
		valueFive = inputFive.getHint().toString();	
	
	if (valueSix.length() < 1)
		valueSix = inputSix.getHint().toString();
	
	if (valueSeven.length() < 1)
		valueSeven = inputSeven.getHint().toString();
	
	if (valueEight.length() < 1)
		valueEight = inputEight.getHint().toString();
	
	if (valueNine.length() < 1)
		valueNine = inputNine.getHint().toString();
	
	if (valueTen.length() < 1)
		valueTen = inputTen.getHint().toString();
	
	if (valueEleven.length() < 1)
		valueEleven = inputEleven.getHint().toString();
	
	if (valueTwelve.length() < 1)
		valueTwelve = inputTwelve.getHint().toString();
	
	if (valueThirteen.length() < 1)
		valueThirteen = inputThirteen.getHint().toString();
	
	if (valueFourteen.length() < 1)
		valueFourteen = inputFourteen.getHint().toString();
	
	if (valueFifteen.length() < 1)
		valueFifteen = inputFifteen.getHint().toString();
	
	if (valueSixteen.length() < 1)
		valueSixteen = inputSixteen.getHint().toString();
	
	if (valueSeventeen.length() < 1)
		valueSeventeen = inputSeventeen.getHint().toString();
	
	if (valueEighteen.length() < 1)
		valueEighteen = inputEighteen.getHint().toString();
	
	if (valueNineteen.length() < 1)
		valueNineteen = inputNineteen.getHint().toString();
	
	if (valueTwenty.length() < 1)
		valueTwenty = inputTwenty.getHint().toString();
	
	if (valueTwentyOne.length() < 1)
		valueTwentyOne = inputTwentyOne.getHint().toString();
	
	
  // openFileOutput with MODE_PRIVATE replaces the file's previous contents, so a shorter new value
  // leaves no tail of the old one; as with loading, each write has its own try block and a failure
  // is only printed.
  try {
      FileOutputStream fos = openFileOutput("aaa", MODE_PRIVATE);
      fos.write(valueOne.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }	
  
  try {
      FileOutputStream fos = openFileOutput("bbb", MODE_PRIVATE);
      fos.write(valueTwo.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("ccc", MODE_PRIVATE);
      fos.write(valueThree.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
   
	
  try {
      FileOutputStream fos = openFileOutput("ddd", MODE_PRIVATE);
      fos.write(valueFour.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("eee", MODE_PRIVATE);
      fos.write(valueFive.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("fff", MODE_PRIVATE);
      fos.write(valueSix.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("ggg", MODE_PRIVATE);
      fos.write(valueSeven.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("hhh", MODE_PRIVATE);
      fos.write(valueEight.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("iii", MODE_PRIVATE);
      fos.write(valueNine.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("jjj", MODE_PRIVATE);
      fos.write(valueTen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("kkk", MODE_PRIVATE);
      fos.write(valueEleven.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("lll", MODE_PRIVATE);
      fos.write(valueTwelve.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("mmm", MODE_PRIVATE);
      fos.write(valueThirteen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("nnn", MODE_PRIVATE);
      fos.write(valueFourteen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("ooo", MODE_PRIVATE);
      fos.write(valueFifteen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("ppp", MODE_PRIVATE);
      fos.write(valueSixteen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("rrr", MODE_PRIVATE);
      fos.write(valueSeventeen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
   
  try {
      FileOutputStream fos = openFileOutput("sss", MODE_PRIVATE);
      fos.write(valueEighteen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("ttt", MODE_PRIVATE);
      fos.write(valueNineteen.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("uuu", MODE_PRIVATE);
      fos.write(valueTwenty.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      FileOutputStream fos = openFileOutput("vvv", MODE_PRIVATE);
      fos.write(valueTwentyOne.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  try {
      // Writes what the checkbox shows, "1" or "0", also when its state came back after a
      // configuration change rather than from a click.
      translationChecked = ((CheckBox) findViewById(R.id.checkBoxTrans)).isChecked() ? "1" : "0";
      FileOutputStream fos = openFileOutput("zzz", MODE_PRIVATE);
      fos.write(translationChecked.getBytes());
      fos.close();
  	}
  catch (Exception e){
  	e.printStackTrace();
  }
  
  
  // The toast appears whatever the writes did, because every write failure is caught and printed
  // above.
  Toast.makeText(getApplicationContext(),"Done",
          Toast.LENGTH_SHORT).show();
  
// Starting the service only here, after the flag file is written, keeps every write between the
// stop and the start.
startService(new Intent(TranslationActivity.this, HelloWidget.class));

}


/**
 * Sets translationChecked to match the box on each click; open takes the value it saves straight
 * from the box, so what is saved does not depend on this handler having run.
 */
public void itemClicked999(View v) {
  //code to check if this checkbox is checked!
	
  CheckBox checkBox = (CheckBox)v;
  if (checkBox.isChecked()) {
	  
	 translationChecked = "1";
	 System.out.println("presaltano 1");
  }
	else {
		translationChecked = "0";
		System.out.println("presaltano 0");
	}
}	
	
	/**
	 * The menu resource is inflated into the menu, but returning false tells the framework not to
	 * display it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.translation, menu);
		// Because of this false, the action bar shows none of the inflated items.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// A settings click is reported as handled and does nothing else; any other id goes to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		/**
		 * The framework recreates fragments through this public no-argument constructor after a
		 * configuration change, so it has to stay.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the framework adds the returned view to the container
			// itself; attaching it here as well would put it in twice.
			View rootView = inflater.inflate(R.layout.fragment_translation,
					container, false);
			return rootView;
		}
	}

}
