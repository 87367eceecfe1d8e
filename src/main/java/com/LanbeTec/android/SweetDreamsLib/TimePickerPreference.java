/*
 * Shows a preference whose view is a title above a 24-hour TimePicker, used to pick a length in
 * hours and minutes. The length is stored as one int of total minutes under the preference's key,
 * so 1 h 45 min is saved as 105. onCreateView seeds the picker from the stored value, defaulting
 * to 30. Every picker change reports the new total to the change listener and commits it to the
 * shared preferences.
 */
package com.LanbeTec.android.SweetDreamsLib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

public class TimePickerPreference extends Preference implements TimePicker.OnTimeChangedListener {
 
	private final String TAG = "TimePickerPreference";
	private SharedPreferences settings;
	
	public TimePickerPreference(Context context) {
		super(context);
	}
	public TimePickerPreference(Context context, AttributeSet attr) {
		super(context, attr);
	}
	public TimePickerPreference(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
	}
	
	public void onTimeChanged(TimePicker view, int hour, int minute) {
		Log.i(TAG,"onTimeChanged");
		// Hands the new length to the listener Settings registers, which shows it as the summary.
		callChangeListener(hour * 60 + minute);
		SharedPreferences.Editor edit = getEditor();
		// The same total is written and committed at once, so a picker set to 2 h 15 min stores
		// 135.
		edit.putInt(getKey(), hour * 60 + minute);
		edit.commit();
	}
 
	@Override
	protected View onCreateView(ViewGroup parent) {
		Log.i(TAG,"onCreateView");
		LinearLayout.LayoutParams params;
		LinearLayout layout = new LinearLayout(getContext());
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		layout.setPadding(15, 5, 10, 5);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.removeAllViews();
		
		TextView title = new TextView(getContext());
		title.setText(getTitle());
		title.setTextSize(18);
		title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		title.setGravity(Gravity.LEFT);
		title.setLayoutParams(params);
	
		TimePicker picker = new TimePicker(getContext());
		picker.setLayoutParams(params);
		// A 24-hour picker allows 0 to 23 hours with no AM/PM, so lengths run up to 23 h 59 min.
		picker.setIs24HourView(true);
		
		settings = getSharedPreferences();
		// stored value is the total number of minutes
		int initialValue = settings.getInt(getKey(), 30); 
		
		// The default 30 becomes 0 h 30 min; a stored 90 becomes 1 h 30 min.
		picker.setCurrentHour(initialValue / 60);
		picker.setCurrentMinute(initialValue % 60);
		picker.setOnTimeChangedListener(this);
		
		layout.addView(title);
		layout.addView(picker);
		layout.setId(android.R.id.widget_frame);
		
		return layout;
		}

}
