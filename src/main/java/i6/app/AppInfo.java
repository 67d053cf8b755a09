package i6.app;

import android.app.Activity;

import java.io.File;

/**
 * The context a page runs in: the Activity that shows it.
 */
public class AppInfo
{
	public final Activity activity;

	public AppInfo(Activity activity)
	{
		this.activity = activity;
	}

	/** The file at path; "%" at its head stands for the app's own files folder. */
	public File file(Object path)
	{
		String p = String.valueOf(path);
		return p.startsWith("%") ? new File(activity.getFilesDir(), p.substring(1)) : new File(p);
	}
}
