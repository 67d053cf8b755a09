/*
 * Wraps a FrameLayout as a card: a white GradientDrawable background draws the corners, and
 * clipping to its outline keeps children inside them. Elevation and radius take "Ndp" values
 * converted to pixels.
 */
package i6.zenrovia.app.v;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import i6.app.AppInfo;

/** A card: its children stacked, inside rounded corners, raised by an elevation. */
public class kp extends kj<FrameLayout>
{
	private final GradientDrawable shape = new GradientDrawable();

	public kp(AppInfo context)
	{
		super(new FrameLayout(context.activity));
		shape.setColor(Color.WHITE);
		st.setBackground(shape);
		st.setClipToOutline(true);
	}

	public void app_cardElevation(String elevation)
	{
		st.setElevation(px(elevation));
	}

	public void app_cardCornerRadius(String radius)
	{
		shape.setCornerRadius(px(radius));
	}
}
