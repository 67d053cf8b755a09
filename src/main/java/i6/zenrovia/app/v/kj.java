package i6.zenrovia.app.v;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the view wrappers: st is the Android view. Sizes are -1 (match), -2 (wrap) or "Ndp".
 */
public class kj<T extends View>
{
	public final T st;

	public kj(T st)
	{
		this.st = st;
	}

	public void id(int id)
	{
		st.setId(id);
	}

	public void width(Object width)
	{
		lp().width = px(width);
	}

	public void height(Object height)
	{
		lp().height = px(height);
	}

	public void layout_margin(String margin)
	{
		int m = px(margin);
		lp().setMargins(m, m, m, m);
	}

	public void layout_marginTop(String margin)
	{
		lp().topMargin = px(margin);
	}

	public void layout_marginLeft(String margin)
	{
		lp().leftMargin = px(margin);
	}

	public void padding(String padding)
	{
		int p = px(padding);
		st.setPadding(p, p, p, p);
	}

	public void backgroundColor(String colour)
	{
		st.setBackgroundColor(Color.parseColor(colour));
	}

	public void add(kj<?> child)
	{
		((ViewGroup) st).addView(child.st);
	}

	/** The view's layout params, made when it has none yet. */
	private ViewGroup.MarginLayoutParams lp()
	{
		if (st.getLayoutParams() == null) st.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
		return (ViewGroup.MarginLayoutParams) st.getLayoutParams();
	}

	/** -1 and -2 as they are, "Ndp" in pixels. */
	int px(Object size)
	{
		if (size instanceof Integer) return (Integer) size;
		float dp = Float.parseFloat(String.valueOf(size).replace("dp", ""));
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, st.getResources().getDisplayMetrics()));
	}

	/** A gravity such as "center_vertical|center", by the names of android.view.Gravity. */
	public static int gravityOf(String gravity)
	{
		int g = 0;
		try {
			for (String name : gravity.split("\\|")) g |= Gravity.class.getField(name.toUpperCase()).getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(gravity, e);
		}
		return g;
	}
}
