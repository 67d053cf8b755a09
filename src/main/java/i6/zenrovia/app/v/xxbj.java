/*
 * Wraps a LinearLayout with setters for orientation and gravity.
 */
package i6.zenrovia.app.v;

import android.widget.LinearLayout;

import i6.app.AppInfo;

/** A LinearLayout. */
public class xxbj extends kj<LinearLayout>
{
	public xxbj(AppInfo context)
	{
		super(new LinearLayout(context.activity));
	}

	public void orientation(String orientation)
	{
		// Any value other than "vertical", null included, gives a horizontal layout.
		st.setOrientation("vertical".equals(orientation) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
	}

	public void gravity(String gravity)
	{
		st.setGravity(gravityOf(gravity));
	}
}
