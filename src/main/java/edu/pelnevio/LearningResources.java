/*
 * Shows a bundled HTML page of learning resources in a WebView, with a back button that closes the
 * screen and reports RESULT_OK to the caller.
 */
package edu.pelnevio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class LearningResources extends Activity {

	Button btnback;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learningresources);
		WebView wb = (WebView)findViewById(R.id.webView_learning);
		TextView txt = (TextView)findViewById(R.id.Title_Tv);
		
		txt.setText("Learning Resources");
		
		btnback = (Button) findViewById(R.id.leftButton);
		btnback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intback = new Intent();
				// The result intent carries no extras; it only signals a normal return.
				setResult(RESULT_OK, intback);
				finish();
			}
		});

		
		// Transparent, so the layout background shows behind the page.
		wb.setBackgroundColor(Color.TRANSPARENT);
		// The page comes from the app's assets folder, so it loads without a network.
		wb.loadUrl("file:///android_asset/learningresources.html");

	}

}
