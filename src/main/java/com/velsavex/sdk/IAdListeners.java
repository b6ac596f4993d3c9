/*
 * Logs each ad event string and forwards it, wrapped in a one-entry map, under a fixed event name.
 * The completion and failure callbacks do nothing.
 */
package com.velsavex.sdk;

import android.util.Log;

import com.velsavex.jni.JNIHelper;

import java.util.HashMap;
import java.util.Map;

public class IAdListeners implements IadListenersInfterface {


	        
	    @Override
	    public void sendEvent(String event) { 
	            Log.i("oppoad", "my  sendEvent: "+event); 
                
                // The event text is both key and value, so the map holds a single entry that maps
                // the label to itself.
                java.util.Map map =new HashMap();
                map.put(event,event); 

                // forward the event to the statistics backends
                JNIHelper.doOnEventObject("evnet_message" ,map); 
	       
	    };
	    
	    
	    @Override
	    public void doComplete(String dataString) {
	    }
	    
	    @Override
	    public void doFail(String dataString,String params) {
	    }


}
