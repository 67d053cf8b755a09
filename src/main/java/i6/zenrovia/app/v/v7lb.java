package i6.zenrovia.app.v;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import i6.app.AppInfo;

/** The androidx RecyclerView as a vertical list. */
public class v7lb extends kj<RecyclerView>
{
	public v7lb(AppInfo context)
	{
		super(new RecyclerView(context.activity));
		st.setLayoutManager(new LinearLayoutManager(context.activity));
	}

	/** The position of the last visible row. */
	public int zhkjxm()
	{
		return ((LinearLayoutManager) st.getLayoutManager()).findLastVisibleItemPosition();
	}

	/** The number of rows. */
	public int count()
	{
		return st.getAdapter() == null ? 0 : st.getAdapter().getItemCount();
	}
}
