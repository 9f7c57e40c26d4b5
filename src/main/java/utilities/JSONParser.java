package utilities;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a web service reply as text. Call it off the UI thread.
 */
public class JSONParser
{
	public JSONParser(Context context)
	{
	}

	/**
	 * Returns the body of an HTTP GET on url, or an empty string when the request fails, so that
	 * callers parsing the reply see a JSONException rather than a null.
	 */
	public String getJSONFromUrl(String url)
	{
		HttpURLConnection conn = null;
		try 
		{
			conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) 
			{
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} 
		catch (Exception e) 
		{
			Log.e("JSONParser", "Error fetching " + url + ": " + e.toString());
			return "";
		} 
		finally 
		{
			if (conn != null) 
			{
				conn.disconnect();
			}
		}
	}
}
