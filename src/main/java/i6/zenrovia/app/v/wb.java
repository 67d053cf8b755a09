/*
 * Wraps a TextView with setters for text, a colour string parsed by Color.parseColor, and a size
 * in sp.
 */
package i6.zenrovia.app.v;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import i6.app.AppInfo;

/** A TextView. */
public class wb extends kj<TextView>
{
	public wb(AppInfo context)
	{
		super(new TextView(context.activity));
	}

	public void text(Object text)
	{
		st.setText(String.valueOf(text));
	}

	public void textColor(String colour)
	{
		st.setTextColor(Color.parseColor(colour));
	}

	/** "Nsp". */
	public void textSize(String size)
	{
		// Stripping "sp" leaves the number, so "16sp" becomes 16 scaled-pixel units.
		st.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size.replace("sp", "")));
	}
}
