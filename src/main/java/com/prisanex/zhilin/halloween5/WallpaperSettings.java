/*
 * Shows the preferences from R.xml.settings with an ad view as the list's footer. On every change
 * to the shared preferences it raises MyGdxGame's open-setting flag, and the running wallpaper
 * redraws with the chosen background through that flag.
 */
package com.prisanex.zhilin.halloween5;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The wallpaper's settings: picks the background, and the running wallpaper redraws with it.
 */
public class WallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

		AdView adView = new AdView(this);
		adView.setAdListener(new ToastAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
		getListView().addFooterView(adView);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Fires for any key, so the flag tells only that something changed, not what.
		MyGdxGame.setOpenSetting(true);
	}
}
