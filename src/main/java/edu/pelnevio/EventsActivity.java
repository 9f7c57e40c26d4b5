/*
 * Downloads an events feed in the background and lists the event titles; tapping one opens
 * EventsDetails with that event's content. onCreate wires the list and calls Net, which starts
 * LoadEvents only when Wi-Fi or mobile data is connected and otherwise shows a dialog whose Ok
 * closes the screen. LoadEvents stores the raw response in strjson, then on the UI thread parses
 * it into dataarray and fills the list. onItemClick indexes dataarray by row position, and
 * onDestroy cancels a running load.
 */
package edu.pelnevio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utilities.CategoriesListAdapter;
import utilities.JSONParser;

public class EventsActivity extends Activity implements AdapterView.OnItemClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events);
		
		Button back = (Button) findViewById(R.id.leftButton);
		back.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
		
		TextView Title_Tv = (TextView) findViewById(R.id.Title_Tv);
		Title_Tv.setText("Events");
		
		lv = (ListView) findViewById(R.id.EventsListview);
		lv.setOnItemClickListener(this);
		
		// Called after lv is found, because onPostExecute sets the adapter on it.
		Net();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		Intent i = new Intent(this, EventsDetails.class);
		try {
			// The row position indexes dataarray directly, which holds because the titles were
			// added in array order; getString throws when post_content is absent, and then the
			// exception is printed while the details screen still opens.
			i.putExtra("text", dataarray.getJSONObject(position).getString("post_content"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		startActivity(i);
	}
	
	ListView lv;
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask runs the latter after the
	 * former, so the string is visible there.
	 */
	String strjson;
	/**
	 * Null until a load parses; the list has no rows before then, so onItemClick cannot run
	 * earlier.
	 */
	JSONArray dataarray;
	LoadEvents loader;
	
	public void Net()
	{
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// getNetworkInfo returns null for a type the device lacks, which counts as not connected.
		try 
		{
			if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) 
			{
				loader = new LoadEvents();
				loader.execute();
			} 
			else 
			{
				AlertDialog alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setTitle("Warning");
				alertDialog.setMessage("Internet Connection is not Available!");
				alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok",new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();
						finish();
					}
				});
				alertDialog.show();
			}
		} catch (Exception e1) 
		{

		}
	}
	
	@Override
	protected void onDestroy()
	{
		// A load still running stops with its screen, so its dialog does not outlive it. Offline
		// no load was started.
		if (loader != null)
		{
			loader.cancel(true);
			// pDialog is set because onPreExecute runs on this thread before execute returns;
			// dismissing a dialog that onPostExecute already closed does nothing.
			loader.pDialog.dismiss();
		}
		super.onDestroy();
	}
	
	class LoadEvents extends AsyncTask<String, String, String> 
	{

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute()
		{
			pDialog = new ProgressDialog(EventsActivity.this);
			pDialog.setMessage("Please Wait...");
			pDialog.setIndeterminate(false);
			// The dialog cannot be dismissed by the user. onPostExecute dismisses it on every
			// path, or onDestroy when the screen goes first.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected void onCancelled() 
		{
			super.onCancelled();
		}

		
		@Override
		protected String doInBackground(String... params) 
		{
			try 
			{
				JSONParser parser = new JSONParser(EventsActivity.this);
				// Blocks this background thread; on an exception strjson keeps its previous value,
				// null on the first load.
				strjson = parser.getJSONFromUrl("http://www.campus.example/webservice/events.php");
			} 
			catch (Exception e) 
			{
				Log.i("doInBackground *** ***  ", e.toString());
			} 

			// The result travels through strjson, so the returned value is always null.
			return null;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			JSONObject jsonobject = null;
			try {
				// A null or malformed response throws here, leaving jsonobject null; the isNull
				// call below then throws into the outer catch.
				jsonobject = new JSONObject(strjson);
			} catch (Exception e) {
				Log.e("JSON Parser", "Error parsing data "+ e.toString());
			}

			try {
				if (!jsonobject.isNull("Data")) {
					
					// Expected shape: an object whose Data array holds, in its first element, an
					// Events array of objects with post_title and post_content; any further Data
					// elements are not read.
					JSONArray eventsobjects = jsonobject.getJSONArray("Data");
					dataarray = new JSONArray();
					dataarray = eventsobjects.getJSONObject(0).getJSONArray("Events");
					
					ArrayList<String> eventlist = new ArrayList<String>(); 
					
					for (int i = 0; i < dataarray.length(); i++) 
					{
						eventlist.add(dataarray.getJSONObject(i).getString("post_title"));
					}
					CategoriesListAdapter cat = new CategoriesListAdapter(EventsActivity.this,eventlist);
					lv.setAdapter(cat);
				} 
				else 
				{
					Toast.makeText(getApplicationContext(), "JSON OBject blanck....", Toast.LENGTH_LONG).show();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				Log.i("Hot JSON",e.toString());
			}
			// Placed after both try blocks so the dialog closes on every path, including a failed
			// download.
			pDialog.dismiss();
			super.onPostExecute(result);
		}
	}
}
