/*
 * Shows an about text for guest lectures and industry visits, plus lists of both, all loaded from
 * a web service as JSON. onCreate wires the views and buttons, then Net checks connectivity and
 * either starts LoadIndustryData or shows an alert that closes the screen. onPostExecute fills the
 * two about texts, keeps the raw entry arrays and builds title lists. Each button swaps the about
 * text for the list view, shows one list and sets buttonclick. onItemClick then uses buttonclick
 * to pick the matching array and opens EventsDetails with that entry's post_content. Both back
 * paths return from the list to the about text before leaving.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utilities.CategoriesListAdapter;
import utilities.ExpandableListAdapter;
import utilities.JSONParser;

public class IndustryInterface extends Activity implements AdapterView.OnItemClickListener{

	ExpandableListAdapter listAdapter;
	ListView lv;
	LinearLayout txt_layout,lv_layout;
	TextView title,lv_title;
	Button btn_guest_lectures,btn_industry_visits;
	/**
	 * 1 means the guest lecture list is showing and 2 the visit list. onItemClick uses it to
	 * choose between dataarray and visitarray.
	 */
	int buttonclick=1;
	String strjson,strguest,strvisit;
	
	TextView txt_aboutguest,txt_aboutvisit;
	
	/**
	 * Full JSON entries behind the two title lists, in the same order, so a list position indexes
	 * straight into them.
	 */
	JSONArray dataarray,visitarray;
	LoadIndustryData loader;
	
	ArrayList<String> guestlist,VisitList;
	HashMap<String, List<String>> listDataChild;
	List<String> listDataHeader;
	
	ScrollView sv_details;
	
	String guest[] = {"Mr. Amit Verma","Mr. Kiran Joshi","Mr. Rohan Desai – Associate at Lambda Therapeutics","Mr. Nikhil Rao – Manager HR Dainik Bhaskar"};
	String IndustryVisits[] = {"Prima Automation India Pvt. Ltd.-11th April, 2014",
			"Bharat Sanchar Nigam Ltd. (BSNL) – 28th March, 2014","Famy Care Ltd. – 28th March, 2014",
			"Greenfield Control Systems India Pvt. Ltd. – 21st March, 2014"};
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.industry_interface);
		
		title = (TextView)findViewById(R.id.Title_Tv);
		
		title.setText("Industry Interface");
		
		lv_title =  (TextView)findViewById(R.id.lvtxt_abouttext);
		txt_aboutguest = (TextView)findViewById(R.id.txt_about_guest);
		txt_aboutvisit = (TextView)findViewById(R.id.txt_about_visit);
		 
		txt_layout = (LinearLayout)findViewById(R.id.layout_abouttext);
		lv_layout = (LinearLayout)findViewById(R.id.lv_layout);
		
		// The screen starts on the about text, and the list appears only after a button is
		// pressed.
		lv_layout.setVisibility(View.GONE);
		
		lv = (ListView)findViewById(R.id.lv_industry_interface);
		lv.setOnItemClickListener(this);
		
		
		Button back = (Button)findViewById(R.id.leftButton);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Closes the screen only from the about text; from a list it returns to the about
				// text, the same as onBackPressed.
				if(txt_layout.getVisibility()==View.VISIBLE){
					finish();
				}
				else{
					txt_layout.setVisibility(View.VISIBLE);
					lv_layout.setVisibility(View.GONE);
					title.setText("Industry Interface");
				}
			}
		});
		
		btn_guest_lectures = (Button)findViewById(R.id.btn_guestDetails);
		btn_industry_visits = (Button)findViewById(R.id.btn_visitDetails);
		
		btn_guest_lectures.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				buttonclick = 1;
				title.setText("Guest Lectures");
				lv_title.setText("Guest Lectures");
				
				txt_layout.setVisibility(View.GONE);
				lv_layout.setVisibility(View.VISIBLE);
				
				// A new adapter is made on each press from the list built by onPostExecute.
				CategoriesListAdapter cat1 = new CategoriesListAdapter(IndustryInterface.this, guestlist);
				lv.setAdapter(cat1);
			}
		});
		
		btn_industry_visits.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				buttonclick = 2;
				title.setText("Industry Visits");
				lv_title.setText("Industry Visits");
				
				txt_layout.setVisibility(View.GONE);
				lv_layout.setVisibility(View.VISIBLE);
				
				CategoriesListAdapter cat = new CategoriesListAdapter(IndustryInterface.this, VisitList);
				lv.setAdapter(cat);
			}
		});
		// Runs last, so every view the load callback writes to has already been found.
		Net();
	}
	@Override
	public void onBackPressed() {
		if(lv_layout.getVisibility()==View.VISIBLE){
			txt_layout.setVisibility(View.VISIBLE);
			lv_layout.setVisibility(View.GONE);
			title.setText("Industry Interface");
		}		
		else{
			super.onBackPressed();
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		Intent i = new Intent(IndustryInterface.this,EventsDetails.class);
		try {
			// On a JSONException the extra is left out and EventsDetails still starts.
			i.putExtra("text", (buttonclick == 1 ? dataarray : visitarray).getJSONObject(position).getString("post_content"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		startActivity(i);
	}
	@Override
	protected void onDestroy() {
		// A load still running stops with its screen, so its dialog does not outlive it. Offline
		// no load was started.
		if(loader != null){
			loader.cancel(true);
			loader.pDialog.dismiss();
		}
		super.onDestroy();
	}
	class LoadIndustryData extends AsyncTask<String, String, String>{
		ProgressDialog pDialog ;
	
		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(IndustryInterface.this);
			pDialog.setMessage("Please Wait...");
			pDialog.setIndeterminate(false);
			// Not cancelable, so the screen stays blocked until onPostExecute, or onDestroy when
			// the screen goes first, dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		@Override
		protected String doInBackground(String... params) {
			try
			{    
				 JSONParser parser = new JSONParser(IndustryInterface.this);
			
		         // On any failure strjson keeps its old value, usually null, and onPostExecute's
		         // catches handle the parse error.
		         strjson = parser.getJSONFromUrl("http://www.campus-portal.example/webservice/industryvisits.php");
			}
			catch (Exception e) {
				Log.i("doInBackground *** ***  ", e.toString());
			}
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			   
			JSONObject jsonobject = null;
			try {
				jsonobject = new JSONObject(strjson);
			} catch (Exception e) {
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}
			
			try
			{	
				// Data is read by position: entry 0 holds AboutGuestlectures, 1 aboutindustry, 2
				// the GuestLectures array and 3 the IndustryVisits array.
				if (!jsonobject.isNull("Data")) 
	        	{	
					
					JSONArray dataobjects =jsonobject.getJSONArray("Data");
					
					strguest = dataobjects.getJSONObject(0).getString("AboutGuestlectures");
					
					strvisit = dataobjects.getJSONObject(1).getString("aboutindustry");
					
					dataarray = new JSONArray();
					visitarray = new JSONArray();
				
					Log.e("gggg $$$",strguest);
							
					dataarray = dataobjects.getJSONObject(2).getJSONArray("GuestLectures");
					visitarray = dataobjects.getJSONObject(3).getJSONArray("IndustryVisits");
					
					guestlist = new ArrayList<String>();
					VisitList = new ArrayList<String>();
					
					// The lists keep only post_title. dataarray and visitarray keep the full
					// entries so onItemClick can read post_content.
					for(int i=0;i<dataarray.length();i++){
						guestlist.add(dataarray.getJSONObject(i).getString("post_title"));
					}
					
					for(int i=0;i<visitarray.length();i++){
						VisitList.add(visitarray.getJSONObject(i).getString("post_title"));
					}
					
					txt_aboutguest.setText(strguest.trim());
					
					txt_aboutvisit.setText(strvisit.trim());
					
	        	}
	        	else
	        	{
	        		Toast.makeText(getApplicationContext(), "JSON OBject blanck....", Toast.LENGTH_LONG).show();
	        	}

			}
			catch(Exception e)
			{
				e.printStackTrace();
				Log.i("Hot JSON", e.toString());
			}
			
			// Reached whatever happened above, since both catches swallow their errors, so the
			// blocking dialog always closes.
			pDialog.dismiss();
			super.onPostExecute(result);
		}
	}
	
	public void Net()
	{
	    // getNetworkInfo by type gives the Wi-Fi and mobile states separately; either being
	    // connected is enough to load.
	    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    try
	    {
	    	  // getNetworkInfo returns null for a type the device lacks, which counts as not connected.
	    	  if ((wifi != null && wifi.isConnected()) ||(mobile != null && mobile.isConnected())) 
	    	  {
	    		  loader = new LoadIndustryData();
	    		  loader.execute();
	    	  }
	    	  else
	    	  {
	    		  AlertDialog alertDialog = new AlertDialog.Builder(IndustryInterface.this).create();
	    		  alertDialog.setTitle("Warning");
	    		  alertDialog.setMessage("Internet Connection is not Available!");
	    		  alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
	    		      public void onClick(DialogInterface dialog, int which) {
	    		          dialog.cancel();

	    		          // Without a connection nothing can be shown, so confirming the alert
	    		          // closes the screen.
	    		          finish();
	    		      }
	    		  });
	    		  alertDialog.show();
			
	    	  }
	    }catch(Exception e)
	    {}
	    	
	}

private void prepareListData(String guest,String details) {
	
	listDataHeader = new ArrayList<String>();
	listDataChild = new HashMap<String, List<String>>();
	
    listDataHeader.add(guest);
    
    List<String> detailslist = new ArrayList<String>();
    detailslist.add(details);

    listDataChild.put(listDataHeader.get(0), detailslist); // Header, Child data
    
}
}
