/*
 * Starts the live wallpaper. It publishes the application context, package name and default shared
 * preferences in static fields, configures libGDX with touch events and with sensors, wakelock and
 * audio turned off, and runs a MyGdxGame. It also records whether the device is in portrait, which
 * updateTex reads to choose whether the background fills the height or the width.
 */
package com.prisanex.zhilin.halloween5;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class Wallpaper extends AndroidLiveWallpaperService {
	
	public static Context context;
	public static String packageName;
	
	public static boolean portrait=true;
	
	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		// context and packageName are read by MyGdxGame when it loads background textures.
		context=getApplicationContext();
		
		packageName=getPackageName();
		
	
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		
		// Without this, Gdx.input.isTouched in MyGdxGame.render would not see touches, and no fire
		// effects would spawn.
		cfg.getTouchEventsForLiveWallpaper = true;
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		cfg.useRotationVectorSensor=false;
		cfg.useGyroscope=false;
		cfg.useWakelock = false;
		cfg.disableAudio = true;
	
		// Assigned before the listener is initialized, because updateTex reads the "bg" setting
		// from it.
		pref = PreferenceManager.getDefaultSharedPreferences(this);
	
		ApplicationListener listener = new MyGdxGame();
		
		
	

			initialize(listener, cfg);
	
		
		
	}
	
	
	
	public static SharedPreferences pref;
	
	@Override
	 public void onConfigurationChanged( Configuration newConfig){
		// Orientations other than portrait or landscape leave portrait unchanged.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			portrait=true;
		
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			portrait=false;
		
		super.onConfigurationChanged(newConfig);		
	}
}
