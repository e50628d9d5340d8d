package com.lt.playingdice;

public final class R {
    public static final class attr {
        /**  Default ButtonBarContainerTheme style.
*/
        public static final int buttonBarButtonStyle=0x7f010001;
        /**  Style for button bars 
*/
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int black_overlay=0x7f050001;
        public static final int lightblue=0x7f050003;
        public static final int stats_overlay=0x7f050002;
        public static final int yellow=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060004;
        public static final int activity_vertical_margin=0x7f060005;
        public static final int counterTextSize=0x7f060001;
        public static final int statsMarginHorizontal=0x7f060002;
        public static final int statsMarginVertical=0x7f060003;
        public static final int textSize=0x7f060000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int black1=0x7f020001;
        public static final int black2=0x7f020002;
        public static final int black3=0x7f020003;
        public static final int black4=0x7f020004;
        public static final int black5=0x7f020005;
        public static final int black6=0x7f020006;
        public static final int blue1=0x7f020007;
        public static final int blue2=0x7f020008;
        public static final int blue3=0x7f020009;
        public static final int blue4=0x7f02000a;
        public static final int blue5=0x7f02000b;
        public static final int blue6=0x7f02000c;
        public static final int brownwood=0x7f02000d;
        public static final int darkwood2=0x7f02000e;
        public static final int dice1=0x7f02000f;
        public static final int dice2=0x7f020010;
        public static final int dice3=0x7f020011;
        public static final int dice4=0x7f020012;
        public static final int dice5=0x7f020013;
        public static final int dicecolor=0x7f020014;
        public static final int green1=0x7f020015;
        public static final int green2=0x7f020016;
        public static final int green3=0x7f020017;
        public static final int green4=0x7f020018;
        public static final int green5=0x7f020019;
        public static final int green6=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int lightblue1=0x7f02001c;
        public static final int lightblue2=0x7f02001d;
        public static final int lightblue3=0x7f02001e;
        public static final int lightblue4=0x7f02001f;
        public static final int lightblue5=0x7f020020;
        public static final int lightblue6=0x7f020021;
        public static final int mute=0x7f020022;
        public static final int orange1=0x7f020023;
        public static final int orange2=0x7f020024;
        public static final int orange3=0x7f020025;
        public static final int orange4=0x7f020026;
        public static final int orange5=0x7f020027;
        public static final int orange6=0x7f020028;
        public static final int pink1=0x7f020029;
        public static final int pink2=0x7f02002a;
        public static final int pink3=0x7f02002b;
        public static final int pink4=0x7f02002c;
        public static final int pink5=0x7f02002d;
        public static final int pink6=0x7f02002e;
        public static final int red1=0x7f02002f;
        public static final int red2=0x7f020030;
        public static final int red3=0x7f020031;
        public static final int red4=0x7f020032;
        public static final int red5=0x7f020033;
        public static final int red6=0x7f020034;
        public static final int splash=0x7f020035;
        public static final int volume=0x7f020036;
        public static final int white1=0x7f020037;
        public static final int white2=0x7f020038;
        public static final int white3=0x7f020039;
        public static final int white4=0x7f02003a;
        public static final int white5=0x7f02003b;
        public static final int white6=0x7f02003c;
        public static final int woodenpanels=0x7f02003d;
        public static final int yellow1=0x7f02003e;
        public static final int yellow2=0x7f02003f;
        public static final int yellow3=0x7f020040;
        public static final int yellow4=0x7f020041;
        public static final int yellow5=0x7f020042;
        public static final int yellow6=0x7f020043;
    }
    public static final class id {
        public static final int adLinearLayout=0x7f09000c;
        public static final int backgroundButton=0x7f09000a;
        public static final int diceColorButton=0x7f090009;
        public static final int diceLinearLayout=0x7f090006;
        public static final int fiveDiceButton=0x7f090005;
        public static final int fourDiceButton=0x7f090004;
        public static final int mainLayout=0x7f090000;
        public static final int oneDiceButton=0x7f090001;
        public static final int resetLayout=0x7f09000d;
        public static final int resetTextView=0x7f09000e;
        public static final int soundButton=0x7f090008;
        public static final int splashImageView=0x7f09000f;
        public static final int startTextView=0x7f090007;
        public static final int statsDice1=0x7f090019;
        public static final int statsDice1P=0x7f09001a;
        public static final int statsDice2=0x7f09001d;
        public static final int statsDice2P=0x7f09001e;
        public static final int statsDice3=0x7f090021;
        public static final int statsDice3P=0x7f090022;
        public static final int statsDice4=0x7f090025;
        public static final int statsDice4P=0x7f090026;
        public static final int statsDice5=0x7f090029;
        public static final int statsDice5P=0x7f09002a;
        public static final int statsDice6=0x7f09002d;
        public static final int statsDice6P=0x7f09002e;
        public static final int statsDiceThrownNumber=0x7f090016;
        public static final int statsLayout=0x7f090010;
        public static final int statsThrownNumber=0x7f090013;
        public static final int tableDiceRow1=0x7f090017;
        public static final int tableDiceRow2=0x7f09001b;
        public static final int tableDiceRow3=0x7f09001f;
        public static final int tableDiceRow4=0x7f090023;
        public static final int tableDiceRow5=0x7f090027;
        public static final int tableDiceRow6=0x7f09002b;
        public static final int tableRow1=0x7f090011;
        public static final int tableRow2=0x7f090014;
        public static final int tableRowAd=0x7f09002f;
        public static final int textView1=0x7f090012;
        public static final int textView2=0x7f090015;
        public static final int textViewDice11=0x7f090018;
        public static final int textViewDice21=0x7f09001c;
        public static final int textViewDice31=0x7f090020;
        public static final int textViewDice41=0x7f090024;
        public static final int textViewDice51=0x7f090028;
        public static final int textViewDice61=0x7f09002c;
        public static final int textViewTime=0x7f090031;
        public static final int textViewTime1=0x7f090030;
        public static final int threeDiceButton=0x7f090003;
        public static final int throwsTextView=0x7f09000b;
        public static final int twoDiceButton=0x7f090002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int reset=0x7f030001;
        public static final int splash=0x7f030002;
        public static final int stats=0x7f030003;
    }
    public static final class raw {
        public static final int onedicesound4=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int instruction=0x7f070001;
        public static final int reset=0x7f070002;
        public static final int statsPercWeight=0x7f070006;
        public static final int toastDiceThrown=0x7f070004;
        public static final int toastThrows=0x7f070003;
        public static final int toastTimePlayed=0x7f070005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        /**  Application theme. 
        */
        public static final int AppTheme=0x7f080001;
        public static final int ButtonBar=0x7f080003;
        public static final int ButtonBarButton=0x7f080004;
        public static final int FullscreenActionBarStyle=0x7f080005;
        public static final int FullscreenTheme=0x7f080002;
    }
    public static final class styleable {
        /** Attribute declare-styleable for ButtonBarContainerTheme
           This is a special styleable to allow theme inheritance for ButtonBar and
           ButtonBarButton.
           @attr ref com.lt.playingdice.R.styleable#ButtonBarContainerTheme_buttonBarButtonStyle com.lt.playingdice:buttonBarButtonStyle
           @attr ref com.lt.playingdice.R.styleable#ButtonBarContainerTheme_buttonBarStyle com.lt.playingdice:buttonBarStyle
         */
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.lt.playingdice.R.attr#buttonBarButtonStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.lt.playingdice:buttonBarButtonStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        /**
          <p>This symbol is the offset where the {@link com.lt.playingdice.R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.lt.playingdice:buttonBarStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    };
}
