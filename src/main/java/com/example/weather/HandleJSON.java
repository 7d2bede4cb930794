/*
 * Downloads a weather response from a given URL on a background thread and parses it into string
 * fields that the getters expose. fetchJSON makes at most two request attempts. Each attempt
 * stores the raw body in data and hands it to readAndParseJSON, which fills name, country,
 * temperatures, pressure, humidity, description and icon. parsingComplete starts true and is set
 * false once an attempt ends in a parse, a short body or an error, so another thread can poll it
 * before reading the getters.
 */
package com.example.weather;

import android.annotation.SuppressLint;

import java.io.InputStream;
import java.net.URI;
import java.util.Scanner;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class HandleJSON 
{

      private String  country = "";
      private String  temperature ="";
      private String  humidity ="";
      private String  pressure ="";
      private String urlString = null;
      private String  description = "";
      /**
       * Raw body of the last response; it starts at length 1 so the fetch loop runs, and is set to
       * "00" on a request error, whose length 2 stops the loop.
       */
      public String data = "0";
      public String name = "";
      public String maxtemp="";
      public String mintemp="";
      public String ikona;
      /**
       * Attempt counter shared with the fetch thread; starting at 1, it allows two passes before
       * the loop condition fails, and it is never reset, so a second fetchJSON call on the same
       * object makes no request.
       */
      int i=1;
      /**
       * volatile so that the write made on the fetch thread is seen by a thread polling this flag.
       */
      public volatile boolean parsingComplete = true;
      
      public HandleJSON(String url)
      {
           this.urlString = url;
      }

      public String getCountry()
      {
           return country;
      }

      public String getTemperature()
      {
           return temperature;
      }

      public String getHumidity()
      {
           return humidity;
      }

      public String getPressure()
      {
           return pressure;
      }
      
      public String getDescription()
      {
           return description;
      }
      
      public String getIcon()
      {
           return ikona;
      }
      public String getName()
      {
           return name;
      }
      public String getMaxtemp()
      {
           return maxtemp;
      }
      public String getMintemp()
      {
           return mintemp;
      }
      @SuppressLint("NewApi") 
      public void readAndParseJSON(String in) 
      {
    	  // Bodies of 200 characters or fewer are not parsed; the fields keep their previous
    	  // values and only parsingComplete is cleared.
    	  if(in.length() > 200)
    	  {
          try 
          {
                  JSONObject reader = new JSONObject(in);
                  
                  name = reader.getString("name");
                  
                  JSONObject sys  = reader.getJSONObject("sys");
                  country = sys.getString("country");

                  JSONObject main  = reader.getJSONObject("main");
                  // getString returns numeric JSON values in text form, so temperatures, pressure
                  // and humidity stay strings.
                  temperature = main.getString("temp");
                  maxtemp = main.getString("temp_max");
                  mintemp = main.getString("temp_min");
                 
                  
                  pressure = main.getString("pressure");
                  humidity = main.getString("humidity");                   

                  JSONArray JSONArray_weather = reader.getJSONArray("weather");

                  // Only the first array element is used; an empty array sets the description text
                  // but leaves ikona as it was.
                  if(JSONArray_weather.length()>0) // if the retrieved array is not empty we take the 1st element
                  {
                        JSONObject JSONObject_weather = JSONArray_weather.getJSONObject(0);
                        
                        String result_description = JSONObject_weather.getString("description");
                        
                        String result_icon = JSONObject_weather.getString("icon");
                        this.description = result_description;
                        this.ikona = result_icon;
                  }
                  else
                  	    this.description = "weather empty!";
              	// Reached only when every required key was present; a missing key throws before
              	// this, leaving parsingComplete unchanged while fields assigned earlier keep their
              	// new values.
              	parsingComplete = false;
              	
      
                  
          } 
          catch (Exception e) 
          {
                  e.printStackTrace();
                  System.out.println("HandleJSON sjebano");
          }
    	  }
    	  else
    		  parsingComplete = false;
      }
      
      	public void fetchJSON()
      	{
              Thread thread = new Thread(new Runnable()
              {
                  @Override
                  public void run() 
                  {
    		            // The loop ends when the body is longer than 199 characters, has length 48
    		            // or 2, or i reaches 3. Trace: i=1 passes and becomes 2; a short body
    		            // loops once more with i becoming 3, after which the check fails.
    		            while ((data.length() < 200) && (data.length() != 48) && (data.length() != 2) && i < 3) 
    		            {
    		                	i = i+1;
    				            try
    				            {
    				                  // The URI constructor rejects literal spaces, so each run of
    				                  // whitespace becomes a single %20.
    				                  String url = urlString.replaceAll("\\s+","%20"); //replaces whitespace with %20
    				                  URI requestURL = new URI(url); 
    				        	      HttpGet httpGet = new HttpGet(requestURL);
    				        	      
    				        	      HttpParams httpParameters = new BasicHttpParams();
    				        	      // Allows 3 s to connect and 5 s without data while reading;
    				        	      // exceeding either throws into the catch below.
    				        	      int timeoutConnection = 3000;
    				        	      HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
    				        	      int timeoutSocket = 5000;
    				        	      HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
    				        	      
    				        	      HttpClient httpclient = new DefaultHttpClient(httpParameters);
    				        	      HttpResponse response = httpclient.execute(httpGet);
    				        	      InputStream content = response.getEntity().getContent(); 
    				            	
    				        	      data = convertStreamToString(content);
    				    	          readAndParseJSON(data);
    				    	          content.close();
    				    	          httpclient.getConnectionManager().shutdown();
    				    	          System.out.println("Data: "+data);
    				                  System.out.println("Data: "+data.length() + " i: "+i);
    						    // True only on the second attempt, so the 5 s pause delays the end
    						    // of the thread rather than leading to a third request.
    						    if(data.length() < 200 && data.length() != 48 && i == 3)
    						    {
    						    	System.out.println("SPAVA 5 sekundi");
    		                        // Now sleep 5 seconds
    		                        Thread.sleep(5000);
    						    }
    				            }
    				            catch (Exception e) 
    				            {
    				            	// Setting a two-character value both records the failure and
    				            	// makes the loop condition false, so an exception ends all
    				            	// attempts.
    				            	data = "00";
    				                  System.out.println("catch1");
    				                  System.out.println("Data: "+data);
    	                              System.out.println("Data: "+data.length());
    	                              
    				                  parsingComplete = false;
    				                  e.printStackTrace();
    				            }
    		            }
                  	}
    	      });
    	      thread.start();
      	}
    	   static String convertStreamToString(InputStream is) {
    	       // The \A delimiter matches only at the start of input, so next() returns the entire
    	       // stream; an empty stream yields "".
    	       Scanner s = new Scanner(is).useDelimiter("\\A");
    	       return s.hasNext() ? s.next() : "";
    	   }
      
}
