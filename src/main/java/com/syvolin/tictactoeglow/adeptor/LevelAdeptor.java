/*
 * Feeds a list of levels to an AdapterView, one row per string in the list given to the
 * constructor. Each row shows the string as its label, an open or locked icon from the count read
 * through PreferenceManager.GETLEVEL on every getView call, and three full or blank stars from a
 * position-to-boolean map. That map is parsed from JSON once, in the constructor, so star changes
 * saved later show only in a new adapter.
 */
package com.syvolin.tictactoeglow.adeptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.utils.LoginPreferenceManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class LevelAdeptor extends BaseAdapter {
	private LayoutInflater inflater;
	ArrayList<String> data = new ArrayList<String>();
	static PreferenceManager mSharedPreferences;
	static SharedPreferences sharedPreferences;
	ArrayList<String> dataarray = new ArrayList<String>();
	ArrayList<PreferenceManager> mPreferenceManagers = new ArrayList<PreferenceManager>();
	Typeface font;
	Context mContext;
	int level;
	Context contextdata;
	Gson gson = new Gson();
	/**
	 * Full generic type for Gson, since a plain HashMap class cannot carry the key and value
	 * types; with it Gson reads the JSON object keys as Integer list positions.
	 */
	Type type = new TypeToken<HashMap<Integer, Boolean>>() {
	}.getType();
	HashMap<Integer, Boolean> WinPosition = new HashMap<Integer, Boolean>();

	public LevelAdeptor(Context context, ArrayList<String> dataa) {
		mContext = context;
		this.contextdata = context;
		// Keeps the caller's list object; row count, items and labels all come from it.
		this.dataarray = dataa; 
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Keys are list positions, and each value says whether that level shows three stars. Gson
		// returns null when nothing is stored under "Level", so every row then shows blank stars.
		WinPosition = gson.fromJson(
				LoginPreferenceManager.GetStringData(contextdata, "Level"),type);

	}

	public int getCount() {
		return dataarray.size();
	}

	public Object getItem(int position) {
		return dataarray.get(position);
	}

	/**
	 * Row ids are just the positions.
	 */
	public long getItemId(int pos) {
		return pos;
	}

	/**
	 * Reuses rows through ViewHolder. The lock state, label and stars are set again on every call;
	 * a level without a true entry shows blank stars.
	 */
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;

		if (view == null) {
			// Inflated without a parent; a new row is built only when the list hands in no
			// recycled row.
			view = inflater.inflate(R.layout.leveladeptor, null);

			holder = new ViewHolder();

			holder.open_Level = (ImageView) view.findViewById(R.id.back_level);

			holder.Level_name = (TextView) view.findViewById(R.id.textView1);
			holder.fstar = (ImageView) view.findViewById(R.id.firststar);
			holder.sstar = (ImageView)view.findViewById(R.id.secondstar);
			holder.tstar = (ImageView)view.findViewById(R.id.thirdstar);
		
			// The font is loaded only when a row is inflated and kept in a field shared by all
			// rows, so recycled rows reuse it.
			font=Typeface.createFromAsset(contextdata.getAssets(),"Arial Rounded Bold.ttf");

			 view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

			try{
			
				 // Boolean.TRUE.equals treats a missing key, a null value and false alike, so only
				 // an explicit true gives three stars.
				 if(WinPosition != null && Boolean.TRUE.equals(WinPosition.get(position))){
					  holder.fstar.setImageResource(R.drawable.starimg);
					  holder.sstar.setImageResource(R.drawable.starimg);
					  holder.tstar.setImageResource(R.drawable.starimg);
			 	}else{
			 		 holder.open_Level.setImageResource(R.drawable.roundshapedark);
		 			  holder.fstar.setImageResource(R.drawable.starblank);
					  holder.sstar.setImageResource(R.drawable.starblank);
					  holder.tstar.setImageResource(R.drawable.starblank);
			 	}
			}catch(Exception e){}

			// Read on each call, so a changed level shows once rows are bound again.
			level = PreferenceManager.GETLEVEL();
			System.out.println("=============>"+level);
		// Rows below the unlocked count are open: with level 3, positions 0, 1 and 2 open and
		// position 3 onward stays locked with its label hidden.
		if ((level - 1) >= position) {
			Log.d("Levels:-", Integer.toString(level));

			holder.open_Level.setImageResource(R.drawable.levelopen);
			holder.Level_name.setVisibility(View.VISIBLE);
		} else {
			holder.open_Level.setImageResource(R.drawable.lock);
			holder.Level_name.setVisibility(View.INVISIBLE);
		}

		    // The label text is set on locked rows too, where it stays invisible.
		    holder.Level_name.setText(""+dataarray.get(position));
		    holder.Level_name.setTypeface(font);
		return view;
	}

	/**
	 * Caches a row's child views in the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView open_Level;
		TextView Level_name;
		ImageView fstar,sstar,tstar;

	}

}
