/*
 * Wraps a RelativeLayout in the kj helpers and adds no setters of its own.
 */
package i6.zenrovia.app.v;

import android.widget.RelativeLayout;

import i6.app.AppInfo;

/** A RelativeLayout. */
public class xdbj extends kj<RelativeLayout>
{
	public xdbj(AppInfo context)
	{
		super(new RelativeLayout(context.activity));
	}
}
