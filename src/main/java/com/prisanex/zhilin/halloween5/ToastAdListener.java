/*
 * Receives Google Mobile Ads callbacks for failed loads, loads, opens, closes and leaving the app,
 * and ignores every one of them; it only stores the Context it was given.
 */
package com.prisanex.zhilin.halloween5;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
		
    }

    @Override
    public void onAdOpened() {
	

    }

    @Override
    public void onAdClosed() {
		 

    }

    @Override
    public void onAdLeftApplication() {
		
    }
}
