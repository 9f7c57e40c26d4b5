package edu.pelnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearningResourcesTest
{
	@Test
	public void loadsItsAssetPageAndBackReturnsOk() throws Exception
	{
		Activity resources = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LearningResources.class));

		assertEquals("Learning Resources", Screens.text(resources, R.id.Title_Tv));
		WebView page = (WebView) resources.findViewById(R.id.webView_learning);
		assertEquals("file:///android_asset/learningresources.html", shadowOf(page).getLastLoadedUrl());
		assertEquals(0, shadowOf(page).getBackgroundColor());
		InputStream asset = resources.getAssets().open("learningresources.html");
		assertTrue(new Scanner(asset, "UTF-8").useDelimiter("\\A").next().contains("<h2>Learning Resources</h2>"));

		resources.findViewById(R.id.leftButton).performClick();
		assertTrue(resources.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(resources).getResultCode());
	}
}
