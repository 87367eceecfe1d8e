package com.LanbeTec.android.SweetDreamsLib;

public final class R {
    public static final class array {
        public static final int sounds=0x7f060000;
        public static final int sounds_lite=0x7f060001;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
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
        public static final int play_pause_button=0x7f080001;
        public static final int time_left=0x7f080002;
        public static final int track_title=0x7f080000;
        public static final int volume=0x7f080003;
        public static final int ad=0x7f080004;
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
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLib.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLib.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLib.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLib.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link com.LanbeTec.android.SweetDreamsLib.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int settings_lite=0x7f040001;
    }
}
