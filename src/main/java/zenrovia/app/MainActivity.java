/*
 * Fills the shared map before the tag page exists, so both building the page's views and its
 * on_loading call run with every setting and extra already in place.
 */
package zenrovia.app;

import android.app.Activity;
import android.os.Bundle;

import com.calvabex.com.tag;

import i6.app.AppInfo;
import i6.app.iPv6;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The launcher Activity: puts the shipped settings (assets/settings.properties) into sss, the
 * launching Intent's extras over them, and opens the tag page.
 */
public class MainActivity extends Activity
{
	public tag page = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Properties settings = new Properties();
		try (Reader in = new InputStreamReader(getAssets().open("settings.properties"), StandardCharsets.UTF_8)) {
			settings.load(in);
		} catch (IOException e) {
			// A missing or unreadable settings file stops the launch with an unchecked exception
			// instead of running without settings.
			throw new IllegalStateException(e);
		}
		for (String key : settings.stringPropertyNames()) iPv6.sss.put(key, settings.getProperty(key));
		Bundle extras = getIntent().getExtras();
		// Extras are written after the file's keys, so an extra with the same key replaces the
		// shipped value.
		if (extras != null) for (String key : extras.keySet()) iPv6.sss.put(key, extras.get(key));
		page = new tag(new AppInfo(this));
		setContentView(page.on_$_viewAutomaticSettingEvent(0, null));
		page.on_loading(null);
	}
}
