/*
 * Holds a fixed table of int identifiers, grouped in one nested holder so callers write
 * ResourceIds.ViewIds.name. Every value is a compile-time constant, so the compiler copies the
 * number into each class that reads it, and changing a number here takes effect elsewhere only
 * after those classes are recompiled too. The 185 constants in ViewIds take each value from 10000
 * to 10184 exactly once, so no two names share a number and a number maps back to at most one
 * name. Because they are constant ints, they can also serve as case labels in a switch.
 */
package zenrovia.app;

/**
 * Only nests ViewIds: it declares no fields or methods of its own, and nothing here creates an
 * instance of it.
 */
public class ResourceIds {

    /**
     * Declarations run in plain string order of the names, not by value and not by numeric suffix,
     * so kp10 follows kp1 and comes before kp2. Values are therefore scattered through the list,
     * and the way to check whether a number is taken is to search for it rather than read its
     * neighbours. A new entry that keeps the set unique and contiguous would take 10185, since
     * every value up to 10184 is already in use.
     */
    public static class ViewIds {
        /**
         * activate_bg, tag_v and vip_v hold 10182, 10183 and 10184, the three highest numbers in
         * use, yet their declarations sit far apart because the list is ordered by name.
         */
        public static final int activate_bg = 10182;

        public static final int all_v = 10161;

        public static final int app_fx = 10074;

        public static final int app_home = 10025;

        public static final int app_nav_xxbj = 10158;

        public static final int app_sort = 10053;

        public static final int app_wd = 10097;

        public static final int bjk1 = 10014;

        public static final int bjk2 = 10164;

        public static final int bjk3 = 10165;

        public static final int bjk4 = 10166;

        public static final int bjk5 = 10167;

        public static final int bqbj1 = 10061;

        public static final int down_v = 10168;

        public static final int download_v = 10178;

        public static final int ds_v = 10169;

        public static final int dtt1 = 10170;

        public static final int fb_v = 10174;

        public static final int fxbg = 10076;

        public static final int fxlayout = 10172;

        public static final int homebg = 10026;

        public static final int imbg = 10099;

        public static final int km_v = 10010;

        /**
         * kp1 is 10001, but kp2 below is 10004 and kp10 is 10093, so the numeric suffix of a name
         * says nothing about its value; ids should not be sorted or computed from the names.
         */
        public static final int kp1 = 10001;

        public static final int kp10 = 10093;

        public static final int kp11 = 10150;

        public static final int kp12 = 10143;

        public static final int kp13 = 10173;

        public static final int kp2 = 10004;

        public static final int kp3 = 10007;

        public static final int kp4 = 10109;

        public static final int kp5 = 10112;

        public static final int kp6 = 10116;

        public static final int kp7 = 10123;

        public static final int kp8 = 10126;

        public static final int kp9 = 10031;

        public static final int like_v = 10020;

        /**
         * 10000 is the lowest value in the table and every other id here is above it, so a range
         * check from 10000 to 10184 inclusive accepts exactly the numbers declared in ViewIds.
         */
        public static final int list_app_v = 10000;

        public static final int list_carousel_v = 10180;

        public static final int list_news_v = 10179;

        public static final int list_tag_v = 10018;

        public static final int list_vip_v = 10022;

        public static final int llq1 = 10096;

        public static final int llq_v = 10175;

        public static final int login_v = 10163;

        public static final int mian_v = 10181;

        public static final int new_v = 10162;

        public static final int qtgd1 = 10027;

        public static final int qtgd2 = 10073;

        public static final int search_v = 10176;

        public static final int sortbg = 10055;

        public static final int spgd1 = 10081;

        public static final int tag_v = 10183;

        public static final int themain_v = 10024;

        public static final int tx1 = 10011;

        public static final int tx10 = 10137;

        public static final int tx11 = 10068;

        public static final int tx12 = 10060;

        public static final int tx13 = 10141;

        public static final int tx14 = 10149;

        public static final int tx15 = 10153;

        public static final int tx16 = 10156;

        public static final int tx17 = 10146;

        public static final int tx18 = 10041;

        public static final int tx2 = 10013;

        public static final int tx3 = 10159;

        public static final int tx4 = 10160;

        public static final int tx5 = 10071;

        public static final int tx6 = 10105;

        public static final int tx7 = 10118;

        public static final int tx8 = 10129;

        public static final int tx9 = 10133;

        public static final int v7lb1 = 10021;

        public static final int v7lb2 = 10033;

        public static final int v7lb3 = 10048;

        public static final int v7lb4 = 10052;

        public static final int v7lb5 = 10042;

        public static final int v7lb6 = 10066;

        public static final int v7lb7 = 10045;

        public static final int viewapp_v = 10171;

        public static final int vip_v = 10184;

        public static final int wb1 = 10012;

        public static final int wb10 = 10120;

        public static final int wb11 = 10121;

        public static final int wb12 = 10125;

        public static final int wb13 = 10130;

        public static final int wb14 = 10131;

        public static final int wb15 = 10134;

        public static final int wb16 = 10135;

        public static final int wb17 = 10138;

        /**
         * wb18 takes 10030, well below wb10 at 10120, another case where suffix order and value
         * order disagree.
         */
        public static final int wb18 = 10030;

        public static final int wb19 = 10047;

        public static final int wb2 = 10016;

        public static final int wb20 = 10051;

        public static final int wb21 = 10069;

        public static final int wb22 = 10079;

        public static final int wb23 = 10084;

        public static final int wb24 = 10086;

        public static final int wb25 = 10088;

        public static final int wb26 = 10090;

        public static final int wb27 = 10139;

        public static final int wb28 = 10142;

        public static final int wb29 = 10154;

        public static final int wb3 = 10017;

        public static final int wb30 = 10036;

        public static final int wb31 = 10037;

        public static final int wb32 = 10040;

        public static final int wb33 = 10065;

        public static final int wb34 = 10044;

        public static final int wb35 = 10147;

        public static final int wb4 = 10009;

        public static final int wb5 = 10058;

        public static final int wb6 = 10072;

        public static final int wb7 = 10107;

        public static final int wb8 = 10111;

        public static final int wb9 = 10114;

        public static final int xdbj1 = 10019;

        public static final int xdbj2 = 10054;

        public static final int xdbj3 = 10075;

        public static final int xdbj4 = 10098;

        public static final int xxbj1 = 10002;

        public static final int xxbj10 = 10102;

        public static final int xxbj11 = 10103;

        public static final int xxbj12 = 10104;

        public static final int xxbj13 = 10106;

        public static final int xxbj14 = 10108;

        public static final int xxbj15 = 10110;

        public static final int xxbj16 = 10113;

        public static final int xxbj17 = 10115;

        public static final int xxbj18 = 10117;

        public static final int xxbj19 = 10119;

        public static final int xxbj2 = 10003;

        public static final int xxbj20 = 10122;

        public static final int xxbj21 = 10124;

        public static final int xxbj22 = 10127;

        public static final int xxbj23 = 10128;

        public static final int xxbj24 = 10132;

        public static final int xxbj25 = 10136;

        /**
         * xxbj26 and xxbj27 hold the consecutive values 10028 and 10029, but the run breaks at
         * xxbj28, which is 10032, so consecutive suffixes do not promise consecutive numbers.
         */
        public static final int xxbj26 = 10028;

        public static final int xxbj27 = 10029;

        public static final int xxbj28 = 10032;

        public static final int xxbj29 = 10046;

        public static final int xxbj3 = 10005;

        public static final int xxbj30 = 10050;

        public static final int xxbj31 = 10067;

        public static final int xxbj32 = 10063;

        public static final int xxbj33 = 10078;

        public static final int xxbj34 = 10080;

        public static final int xxbj35 = 10082;

        public static final int xxbj36 = 10083;

        public static final int xxbj37 = 10085;

        public static final int xxbj38 = 10087;

        public static final int xxbj39 = 10089;

        public static final int xxbj4 = 10006;

        public static final int xxbj40 = 10092;

        public static final int xxbj41 = 10094;

        public static final int xxbj42 = 10095;

        public static final int xxbj43 = 10057;

        public static final int xxbj44 = 10059;

        public static final int xxbj45 = 10140;

        public static final int xxbj46 = 10056;

        public static final int xxbj47 = 10077;

        public static final int xxbj48 = 10100;

        public static final int xxbj49 = 10144;

        public static final int xxbj5 = 10015;

        public static final int xxbj50 = 10148;

        public static final int xxbj51 = 10049;

        public static final int xxbj52 = 10062;

        public static final int xxbj53 = 10145;

        public static final int xxbj54 = 10091;

        public static final int xxbj55 = 10157;

        public static final int xxbj56 = 10151;

        public static final int xxbj57 = 10152;

        public static final int xxbj58 = 10155;

        public static final int xxbj59 = 10064;

        public static final int xxbj6 = 10008;

        public static final int xxbj60 = 10034;

        public static final int xxbj61 = 10035;

        public static final int xxbj62 = 10038;

        public static final int xxbj63 = 10039;

        public static final int xxbj64 = 10043;

        public static final int xxbj7 = 10023;

        public static final int xxbj8 = 10070;

        public static final int xxbj9 = 10101;

        /**
         * This is the last declaration in name order, but it holds 10177 rather than the maximum,
         * which is vip_v's 10184; appending here by name order does not mean appending by value.
         */
        public static final int xxbj_hot = 10177;

    }
}
