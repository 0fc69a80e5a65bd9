package com.work.dhikralarm;

public final class R {
    public static final class array {
        public static final int custom_list=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int arrowleftdark=0x7f020000;
        public static final int arrowleftlight=0x7f020001;
        public static final int arrowrightdark=0x7f020002;
        public static final int arrowrightlight=0x7f020003;
        public static final int background=0x7f020004;
        public static final int book_dark=0x7f020005;
        public static final int book_light=0x7f020006;
        public static final int email_dark=0x7f020007;
        public static final int email_light=0x7f020008;
        public static final int email_selector=0x7f020009;
        public static final int home_selector=0x7f02000a;
        public static final int homedark=0x7f02000b;
        public static final int houselight=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int learn=0x7f02000e;
        public static final int learn_selector=0x7f02000f;
        public static final int learn_share_text=0x7f020010;
        public static final int learnshare=0x7f020011;
        public static final int learnshare_horizontal_line=0x7f020012;
        public static final int learnshare_vertical_line=0x7f020013;
        public static final int list_item_selector=0x7f020014;
        public static final int main_icon=0x7f020015;
        public static final int next_selector=0x7f020016;
        public static final int notification1=0x7f020017;
        public static final int notification2=0x7f020018;
        public static final int notification3=0x7f020019;
        public static final int notification4=0x7f02001a;
        public static final int notification5=0x7f02001b;
        public static final int notification6=0x7f02001c;
        public static final int prev_selector=0x7f02001d;
        public static final int radio_selector=0x7f02001e;
        public static final int radiobutton_selected=0x7f02001f;
        public static final int radiobutton_unselected=0x7f020020;
        public static final int sms_dark=0x7f020021;
        public static final int sms_light=0x7f020022;
        public static final int sms_selector=0x7f020023;
        public static final int splash=0x7f020024;
        public static final int wheel_bg=0x7f020025;
        public static final int wheel_val=0x7f020026;
        public static final int x_selector=0x7f020027;
        public static final int xdark=0x7f020028;
        public static final int xlight=0x7f020029;
    }
    public static final class id {
        public static final int ImageView01=0x7f090013;
        public static final int ImageView02=0x7f090010;
        public static final int RLEmail=0x7f090015;
        public static final int RLSms=0x7f090012;
        public static final int RelativeLayout1=0x7f090018;
        public static final int RlLearn=0x7f09000f;
        public static final int TextView01=0x7f090014;
        public static final int TextView02=0x7f090011;
        public static final int about_benjamin_text=0x7f090017;
        public static final int action_settings=0x7f09001e;
        public static final int alarmText=0x7f09001a;
        public static final int alarmselection=0x7f09000b;
        public static final int button1=0x7f090001;
        public static final int button2=0x7f090003;
        public static final int buttonClose=0x7f09001c;
        public static final int buttonHome=0x7f090002;
        public static final int buttonX=0x7f090004;
        public static final int country_name=0x7f09001d;
        public static final int dhikrselection=0x7f090005;
        public static final int email=0x7f090016;
        public static final int imageView1=0x7f09000e;
        public static final int imageViewNotification=0x7f09001b;
        public static final int img=0x7f090000;
        public static final int learnshare=0x7f09000d;
        public static final int listView1=0x7f09000c;
        public static final int radio0=0x7f090007;
        public static final int radio1=0x7f090008;
        public static final int radioGroup1=0x7f090006;
        public static final int splashImage=0x7f090019;
        public static final int textView1=0x7f09000a;
        public static final int textView2=0x7f090009;
    }
    public static final class layout {
        public static final int activity_learn_page=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_splashscreen=0x7f030002;
        public static final int alarm_activity=0x7f030003;
        public static final int alarmlist_item=0x7f030004;
        public static final int country_layout=0x7f030005;
        public static final int learn_selector=0x7f030006;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
