package com.LanbeTec.android.SweetDreamsLite;

public final class R {
    public static final class array {
        public static final int sounds=0x7f060000;
        public static final int sounds_lite=0x7f060001;
    }
    public static final class attr {
        /** 
    		    Desired ad background color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 */
        public static final int backgroundColor=0x7f010000;
        /** 
    		    Desired ad text color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 */
        public static final int primaryTextColor=0x7f010001;
        /** 
    		    Desired ad secondary text color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 */
        public static final int secondaryTextColor=0x7f010002;
        /** 
    		    Keywords you would like to use for ad requests to the AdMob ad server
        
    		 <p><b>Must</b> be a string of nouns separated by ',', ie "sports, basketball"

    		 <p>Note: do not pass in a search string ie "sports+basketball"
    		 
    		 <p>Keep in mind this is a list of nouns describing the current user context
    		 and is not a user query.
    		 */
        public static final int keywords=0x7f010003;
        /** 
    		    Allows you to set the refresh interval. Set 0 to have refresh off.
    		    This is the delay in secs, between refreshing of the ads.
    		    The refresh interval min is one minute and max is one hour.
        */
        public static final int refreshInterval=0x7f010004;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int pasusenormal=0x7f020001;
        public static final int pause_button=0x7f020002;
        public static final int pausedisabled=0x7f020003;
        public static final int pausehot=0x7f020004;
        public static final int pausenormalred=0x7f020005;
        public static final int pausepressed=0x7f020006;
        public static final int play_button=0x7f020007;
        public static final int playdisabled=0x7f020008;
        public static final int playhot=0x7f020009;
        public static final int playnormal=0x7f02000a;
        public static final int playpressed=0x7f02000b;
    }
    public static final class id {
        public static final int ad=0x7f080004;
        public static final int play_pause_button=0x7f080001;
        public static final int time_left=0x7f080002;
        public static final int track_title=0x7f080000;
        public static final int volume=0x7f080003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main_lite=0x7f030001;
    }
    public static final class raw {
        public static final int ac=0x7f050000;
        public static final int beach=0x7f050001;
        public static final int crickets=0x7f050002;
        public static final int falls=0x7f050003;
        public static final int river=0x7f050004;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int app_name_lite=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
    	   <p>Includes the following attributes:</p>
    	   <table>
    	  <colgroup align="left" />
    	  <colgroup align="left" />
    	  <tr><th>Attribute</th><th>Description</th></tr>
    	  <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.admob.android.ads:backgroundColor}</code></td><td> 
    		    Desired ad background color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 </td></tr>
    	  <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.admob.android.ads:keywords}</code></td><td> 
    		    Keywords you would like to use for ad requests to the AdMob ad server
        
    		 <p><b>Must</b> be a string of nouns separated by ',', ie "sports, basketball"

    		 <p>Note: do not pass in a search string ie "sports+basketball"
    		 
    		 <p>Keep in mind this is a list of nouns describing the current user context
    		 and is not a user query.
    		 </td></tr>
    	  <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.admob.android.ads:primaryTextColor}</code></td><td> 
    		    Desired ad text color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 </td></tr>
    	  <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.admob.android.ads:refreshInterval}</code></td><td> 
    		    Allows you to set the refresh interval. Set 0 to have refresh off.
    		    This is the delay in secs, between refreshing of the ads.
    		    The refresh interval min is one minute and max is one hour.
    		 </td></tr>
    	  <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.admob.android.ads:secondaryTextColor}</code></td><td> 
    		    Desired ad secondary text color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 </td></tr>
    	  </table>
    	   @see #com_admob_android_ads_AdView_backgroundColor
    	   @see #com_admob_android_ads_AdView_keywords
    	   @see #com_admob_android_ads_AdView_primaryTextColor
    	   @see #com_admob_android_ads_AdView_refreshInterval
    	   @see #com_admob_android_ads_AdView_secondaryTextColor
    	 */
        public static final int[] com_admob_android_ads_AdView={
    		0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
        };
        /**
    	  <p>
    	  @attr description
    	  Desired ad background color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 
    	  <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLite.R.attr#backgroundColor}
    	  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


    	  @attr name com.admob.android.ads:backgroundColor
    	  */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
    	  <p>
    	  @attr description
    	  Keywords you would like to use for ad requests to the AdMob ad server
        
    		 <p><b>Must</b> be a string of nouns separated by ',', ie "sports, basketball"

    		 <p>Note: do not pass in a search string ie "sports+basketball"
    		 
    		 <p>Keep in mind this is a list of nouns describing the current user context
    		 and is not a user query.
    		 
    	  <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLite.R.attr#keywords}
    	  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


    	  @attr name com.admob.android.ads:keywords
    	  */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
    	  <p>
    	  @attr description
    	  Desired ad text color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 
    	  <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLite.R.attr#primaryTextColor}
    	  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


    	  @attr name com.admob.android.ads:primaryTextColor
    	  */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
    	  <p>
    	  @attr description
    	  Allows you to set the refresh interval. Set 0 to have refresh off.
    		    This is the delay in secs, between refreshing of the ads.
    		    The refresh interval min is one minute and max is one hour.
    		 
    	  <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLite.R.attr#refreshInterval}
    	  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


    	  @attr name com.admob.android.ads:refreshInterval
    	  */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
    	  <p>
    	  @attr description
    	  Desired ad secondary text color, as a hex value (RRGGBB or AARRGGBB value)
        
    		 <p><b>Must</b> be a color value, in the form of "#rgb", "#argb",
    		 "#rrggbb", or "#aarrggbb".
    		 
    	  <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLite.R.attr#secondaryTextColor}
    	  attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


    	  @attr name com.admob.android.ads:secondaryTextColor
    	  */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int settings_lite=0x7f040001;
    }
}
