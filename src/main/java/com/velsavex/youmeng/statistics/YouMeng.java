/*
 * Adapts the statistics interface to Umeng. init keeps the context, doApplication creates the UM
 * object, pause and resume hand the stored context to it, and events go straight to MobclickAgent.
 * The other lifecycle hooks are empty.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.umeng.analytics.MobclickAgent;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IStatistics;

import java.util.Map;

public class YouMeng  implements IStatistics
{
	/**
	 * This stays null until doApplication runs, so the null checks make doPause and doResume do
	 * nothing before then.
	 */
	private UM _um=null;
	private Context _app=null;

	@Override
	public void init(Context app, ILoginListeners mLoginListeners) {
		_app=app;
	}


	@Override
	public void doApplication(Context app) 
	{
		_um=new  UM(app);
	}

	@Override
	public void doAttachBaseContext(Context app) {
	}

	@Override
	public void doPause() {
		  if(_um !=null)
		  _um.doPause(_app);
	}

	@Override
	public void doResume() {
		 if(_um !=null)
		 _um.doResume(_app); 
	}

	@Override
	public void doStart() {
	}

	@Override
	public void doRestart() {
	}

	@Override
	public void doNewIntent(Intent intent) {

	}

	@Override
	public void doStop() {
	}

	@Override
	public void doOnConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void doDestroy() {
	}

	@Override
	public void doOnLowMemory() {
	}

	@Override
	public void doOnTrimMemory() {
	}

	@Override
	public void doOnTerminate() {
	}



	@Override
	public void doOnEventObject(String evnet_message, Map params) {
		
        // This uses the context stored by init, not the one given to doApplication, so events
        // carry whatever init stored.
        MobclickAgent.onEventObject(_app, evnet_message, params);
	 
	}


}
