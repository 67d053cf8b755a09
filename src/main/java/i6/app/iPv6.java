package i6.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import i6.zenrovia.app.v.v7lb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every page: builds its views in on_$_viewAutomaticSettingEvent, starts its work in
 * on_loading, keeps its own values in ss and the values all pages share in sss.
 */
public abstract class iPv6
{
	public static final HashMap<String, Object> sss = new HashMap<>();
	public final HashMap<String, Object> ss = new HashMap<>();
	public final AppInfo _APPINFO;
	private final IdentityHashMap<Object, RecyclerView.Adapter<?>> shown = new IdentityHashMap<>();

	public iPv6(AppInfo context)
	{
		_APPINFO = context;
	}

	public void on_loading(Object _param)
	{
	}

	/** Builds the page's views, ids offset by _id, and returns its root. */
	public abstract View on_$_viewAutomaticSettingEvent(int _id, ViewGroup.LayoutParams _lp);

	/** Text checks: cz, a's text contains b; dy, a equals b (null-safe). */
	public static class zf
	{
		public static boolean cz(Object a, Object b)
		{
			return a != null && String.valueOf(a).contains(String.valueOf(b));
		}

		public static boolean dy(Object a, Object b)
		{
			return Objects.equals(a, b);
		}
	}

	public void t(Thread thread)
	{
		thread.start();
	}

	public void ufnsui(Runnable run)
	{
		_APPINFO.activity.runOnUiThread(run);
	}

	public JSONObject json(Object text) throws JSONException
	{
		return new JSONObject(String.valueOf(text));
	}

	/** "get" key of an object, "list" key of an object as an array, "size" of an array, "data" i of an array. */
	public Object json(Object o, String op, Object... a)
	{
		switch (op) {
			case "get": return ((JSONObject) o).opt(String.valueOf(a[0]));
			case "list": return ((JSONObject) o).optJSONArray(String.valueOf(a[0]));
			case "size": return ((JSONArray) o).length();
			case "data": return ((JSONArray) o).opt((Integer) a[0]);
			default: throw new IllegalArgumentException(op);
		}
	}

	/** The text between start and end; with a null end, all that follows the last start. */
	public String sj(Object text, String start, String end)
	{
		String s = String.valueOf(text);
		int i = end == null ? s.lastIndexOf(start) : s.indexOf(start);
		if (i < 0) return null;
		s = s.substring(i + start.length());
		int j = end == null ? s.length() : s.indexOf(end);
		return j < 0 ? null : s.substring(0, j);
	}

	/** Downloads url to the file at path: 0 on success, -1 when it fails. */
	public int hd(Object url, Object path, boolean overwrite)
	{
		File file = _APPINFO.file(path);
		if (file.exists() && !overwrite) return 0;
		file.getParentFile().mkdirs();
		try (InputStream in = new URL(String.valueOf(url)).openStream()) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	/** Adds a row to list (made when null) in which key[k] labels value[k]; returns the list. */
	@SuppressWarnings("unchecked")
	public Object ula(Object list, int[] key, Object[] value)
	{
		List<Map<Integer, Object>> rows = list == null ? new ArrayList<>() : (List<Map<Integer, Object>>) list;
		Map<Integer, Object> row = new HashMap<>();
		for (int k = 0; k < key.length; k++) row.put(key[k], value[k]);
		rows.add(row);
		return rows;
	}

	/** Shows the changed rows of a list that uls put on screen. */
	public void ula(Object list)
	{
		shown.get(list).notifyDataSetChanged();
	}

	/**
	 * Shows list in rv: each row is a new page of the class that page names (in this page's
	 * package), w by h, whose view with id key shows the row's value for key (text, or an image URL).
	 */
	@SuppressWarnings("unchecked")
	public void uls(v7lb rv, Object list, String page, int w, int h)
	{
		List<Map<Integer, Object>> rows = (List<Map<Integer, Object>>) list;
		String name = getClass().getPackage().getName() + "." + page.replace(".iyu", "");
		RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>()
		{
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
			{
				try {
					iPv6 row = (iPv6) Class.forName(name).getConstructor(AppInfo.class).newInstance(_APPINFO);
					return new RecyclerView.ViewHolder(row.on_$_viewAutomaticSettingEvent(0, new RecyclerView.LayoutParams(w, h))){};
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
			{
				for (Map.Entry<Integer, Object> e : rows.get(position).entrySet()) {
					View view = holder.itemView.findViewById(e.getKey());
					if (view instanceof TextView) ((TextView) view).setText(String.valueOf(e.getValue()));
					else if (view instanceof ImageView) image((ImageView) view, e.getValue());
				}
			}

			@Override
			public int getItemCount()
			{
				return rows.size();
			}
		};
		shown.put(list, adapter);
		rv.st.setAdapter(adapter);
	}

	/** Loads the image at url into view, unless the view is bound to another url by then. */
	private void image(ImageView view, Object url)
	{
		view.setTag(url);
		view.setImageDrawable(null);
		t(new Thread(() -> {
			try (InputStream in = new URL(String.valueOf(url)).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				ufnsui(() -> {
					if (url.equals(view.getTag())) view.setImageBitmap(bitmap);
				});
			} catch (IOException e) {
			}
		}));
	}

	/** Removes the view with that id. */
	public void urvw(int id)
	{
		View view = _APPINFO.activity.findViewById(id);
		if (view != null) ((ViewGroup) view.getParent()).removeView(view);
	}

	/** Closes the page. */
	public void end()
	{
		_APPINFO.activity.finish();
	}
}
