/*
 * Shows the sdklogo layout for 1500 ms, then starts DefaultActivity and finishes itself.
 */
package com.ixbetia.channel.def;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ixbetia.mgame.R;

public class SDKInitActivity extends Activity {
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sdklogo);
		
		handler.postDelayed(new Runnable() {  
            public void run() {  
                Intent intent = new Intent(SDKInitActivity.this, DefaultActivity.class);  
                startActivity(intent);
                SDKInitActivity.this.finish();
            }  
        }, 1500);
	}

	@Override
	protected void onDestroy() {
		// Removing the pending runnable stops a splash screen that closes early from still
		// launching DefaultActivity afterwards.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
