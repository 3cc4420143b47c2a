package com.fendatia.app;

/**
 * Holder for groups of int values, one nested class per group. Every field is public static but
 * not final, so none is a compile-time constant. Callers read the current field value at run time
 * rather than having the number copied into their own class files, which means a rebuild of this
 * file alone changes what callers see. It also means none of these fields can be used as a case
 * label in a switch, since Java requires constant expressions there.
 */
public final class AppResources {

    /**
     * Three values, 2131296256 to 2131296258, consecutive with no gaps. Like every nested class
     * here, it is initialised separately on first access to one of its fields, and touching it
     * does not initialise the sibling classes.
     */
    public static final class IdRes {
        /**
         * Each field in this file holds exactly the number in its own name. Keep that pairing when
         * adding or changing an entry, because code that finds a field by name would otherwise get
         * a different number than the name promises.
         */
        public static int res_2131296256 = 2131296256;
        public static int res_2131296257 = 2131296257;
        public static int res_2131296258 = 2131296258;
    }

    /**
     * Largest group in the file. Values run from 2131361800 to 2131362837 but are not listed in
     * numeric order. Order carries no meaning, because each initialiser is an independent literal
     * and none refers to another field.
     */
    public static final class ViewIds {
        /**
         * Not final and not volatile. A write from one thread is not guaranteed to be visible to
         * another thread without outside synchronisation, and a write from anywhere changes the
         * value for every reader in the same class loader.
         */
        public static int res_2131361935 = 2131361935;
        public static int res_2131362054 = 2131362054;
        public static int res_2131362219 = 2131362219;
        public static int res_2131362303 = 2131362303;
        public static int res_2131362481 = 2131362481;
        public static int res_2131362663 = 2131362663;
        public static int res_2131362768 = 2131362768;
        public static int res_2131361936 = 2131361936;
        public static int res_2131362056 = 2131362056;
        public static int res_2131362220 = 2131362220;
        public static int res_2131362304 = 2131362304;
        public static int res_2131362483 = 2131362483;
        public static int res_2131362668 = 2131362668;
        public static int res_2131362769 = 2131362769;
        public static int res_2131361937 = 2131361937;
        public static int res_2131362066 = 2131362066;
        public static int res_2131362221 = 2131362221;
        public static int res_2131362305 = 2131362305;
        public static int res_2131362484 = 2131362484;
        public static int res_2131362669 = 2131362669;
        public static int res_2131362770 = 2131362770;
        public static int res_2131361938 = 2131361938;
        public static int res_2131362082 = 2131362082;
        public static int res_2131362222 = 2131362222;
        public static int res_2131362306 = 2131362306;
        public static int res_2131362485 = 2131362485;
        public static int res_2131362670 = 2131362670;
        public static int res_2131362771 = 2131362771;
        public static int res_2131361939 = 2131361939;
        public static int res_2131362083 = 2131362083;
        public static int res_2131362223 = 2131362223;
        public static int res_2131362307 = 2131362307;
        public static int res_2131362486 = 2131362486;
        public static int res_2131362671 = 2131362671;
        public static int res_2131362772 = 2131362772;
        public static int res_2131361940 = 2131361940;
        public static int res_2131362084 = 2131362084;
        public static int res_2131362224 = 2131362224;
        public static int res_2131362308 = 2131362308;
        public static int res_2131362489 = 2131362489;
        public static int res_2131362672 = 2131362672;
        public static int res_2131362773 = 2131362773;
        public static int res_2131361941 = 2131361941;
        public static int res_2131362087 = 2131362087;
        public static int res_2131362225 = 2131362225;
        public static int res_2131362310 = 2131362310;
        public static int res_2131362491 = 2131362491;
        public static int res_2131362673 = 2131362673;
        public static int res_2131362774 = 2131362774;
        public static int res_2131361942 = 2131361942;
        public static int res_2131362096 = 2131362096;
        public static int res_2131362226 = 2131362226;
        public static int res_2131362311 = 2131362311;
        public static int res_2131362492 = 2131362492;
        public static int res_2131362676 = 2131362676;
        public static int res_2131362775 = 2131362775;
        public static int res_2131361943 = 2131361943;
        public static int res_2131362102 = 2131362102;
        public static int res_2131362229 = 2131362229;
        public static int res_2131362313 = 2131362313;
        public static int res_2131362493 = 2131362493;
        public static int res_2131362677 = 2131362677;
        public static int res_2131362777 = 2131362777;
        public static int res_2131361944 = 2131361944;
        public static int res_2131362103 = 2131362103;
        public static int res_2131362230 = 2131362230;
        public static int res_2131362315 = 2131362315;
        public static int res_2131362494 = 2131362494;
        public static int res_2131362692 = 2131362692;
        public static int res_2131362778 = 2131362778;
        public static int res_2131361945 = 2131361945;
        public static int res_2131362108 = 2131362108;
        public static int res_2131362231 = 2131362231;
        public static int res_2131362316 = 2131362316;
        public static int res_2131362495 = 2131362495;
        public static int res_2131362698 = 2131362698;
        public static int res_2131362779 = 2131362779;
        public static int res_2131361946 = 2131361946;
        public static int res_2131362109 = 2131362109;
        public static int res_2131362233 = 2131362233;
        public static int res_2131362318 = 2131362318;
        public static int res_2131362497 = 2131362497;
        public static int res_2131362713 = 2131362713;
        public static int res_2131362780 = 2131362780;
        public static int res_2131361947 = 2131361947;
        public static int res_2131362117 = 2131362117;
        public static int res_2131362240 = 2131362240;
        public static int res_2131362319 = 2131362319;
        public static int res_2131362498 = 2131362498;
        public static int res_2131362714 = 2131362714;
        public static int res_2131362781 = 2131362781;
        public static int res_2131361948 = 2131361948;
        public static int res_2131362118 = 2131362118;
        public static int res_2131362243 = 2131362243;
        public static int res_2131362320 = 2131362320;
        public static int res_2131362499 = 2131362499;
        public static int res_2131362717 = 2131362717;
        public static int res_2131362782 = 2131362782;
        public static int res_2131361949 = 2131361949;
        public static int res_2131362119 = 2131362119;
        public static int res_2131362245 = 2131362245;
        public static int res_2131362321 = 2131362321;
        public static int res_2131362500 = 2131362500;
        public static int res_2131362718 = 2131362718;
        public static int res_2131362783 = 2131362783;
        public static int res_2131361950 = 2131361950;
        public static int res_2131362120 = 2131362120;
        public static int res_2131362247 = 2131362247;
        public static int res_2131362322 = 2131362322;
        public static int res_2131362501 = 2131362501;
        public static int res_2131362719 = 2131362719;
        public static int res_2131362784 = 2131362784;
        public static int res_2131361951 = 2131361951;
        public static int res_2131362121 = 2131362121;
        public static int res_2131362249 = 2131362249;
        public static int res_2131362323 = 2131362323;
        public static int res_2131362505 = 2131362505;
        public static int res_2131362720 = 2131362720;
        public static int res_2131362785 = 2131362785;
        public static int res_2131361952 = 2131361952;
        public static int res_2131362122 = 2131362122;
        public static int res_2131362250 = 2131362250;
        public static int res_2131362324 = 2131362324;
        public static int res_2131362506 = 2131362506;
        public static int res_2131362721 = 2131362721;
        public static int res_2131362786 = 2131362786;
        public static int res_2131361953 = 2131361953;
        public static int res_2131362123 = 2131362123;
        public static int res_2131362251 = 2131362251;
        public static int res_2131362325 = 2131362325;
        public static int res_2131362507 = 2131362507;
        public static int res_2131362722 = 2131362722;
        public static int res_2131362787 = 2131362787;
        public static int res_2131361954 = 2131361954;
        public static int res_2131362124 = 2131362124;
        public static int res_2131362252 = 2131362252;
        public static int res_2131362326 = 2131362326;
        public static int res_2131362509 = 2131362509;
        public static int res_2131362723 = 2131362723;
        public static int res_2131362788 = 2131362788;
        public static int res_2131361955 = 2131361955;
        public static int res_2131362125 = 2131362125;
        public static int res_2131362255 = 2131362255;
        public static int res_2131362327 = 2131362327;
        public static int res_2131362511 = 2131362511;
        public static int res_2131362725 = 2131362725;
        public static int res_2131362789 = 2131362789;
        public static int res_2131361957 = 2131361957;
        public static int res_2131362126 = 2131362126;
        public static int res_2131362262 = 2131362262;
        public static int res_2131362328 = 2131362328;
        public static int res_2131362512 = 2131362512;
        public static int res_2131362726 = 2131362726;
        public static int res_2131362790 = 2131362790;
        public static int res_2131361959 = 2131361959;
        public static int res_2131362127 = 2131362127;
        public static int res_2131362263 = 2131362263;
        public static int res_2131362329 = 2131362329;
        public static int res_2131362513 = 2131362513;
        public static int res_2131362728 = 2131362728;
        public static int res_2131362791 = 2131362791;
        public static int res_2131361960 = 2131361960;
        public static int res_2131362128 = 2131362128;
        public static int res_2131362264 = 2131362264;
        public static int res_2131362330 = 2131362330;
        public static int res_2131362514 = 2131362514;
        public static int res_2131362730 = 2131362730;
        public static int res_2131362792 = 2131362792;
        public static int res_2131361962 = 2131361962;
        public static int res_2131362129 = 2131362129;
        public static int res_2131362265 = 2131362265;
        public static int res_2131362331 = 2131362331;
        public static int res_2131362515 = 2131362515;
        public static int res_2131362731 = 2131362731;
        public static int res_2131362793 = 2131362793;
        public static int res_2131361965 = 2131361965;
        public static int res_2131362130 = 2131362130;
        public static int res_2131362266 = 2131362266;
        public static int res_2131362332 = 2131362332;
        public static int res_2131362516 = 2131362516;
        public static int res_2131362733 = 2131362733;
        public static int res_2131362794 = 2131362794;
        /**
         * Lowest value in this group, placed mid-list. Anyone scanning for the bounds has to
         * search the whole class rather than look at the first and last lines.
         */
        public static int res_2131361800 = 2131361800;
        public static int res_2131361966 = 2131361966;
        public static int res_2131362131 = 2131362131;
        public static int res_2131362267 = 2131362267;
        public static int res_2131362333 = 2131362333;
        public static int res_2131362517 = 2131362517;
        public static int res_2131362734 = 2131362734;
        public static int res_2131362795 = 2131362795;
        public static int res_2131361801 = 2131361801;
        public static int res_2131361967 = 2131361967;
        public static int res_2131362132 = 2131362132;
        public static int res_2131362268 = 2131362268;
        public static int res_2131362334 = 2131362334;
        public static int res_2131362522 = 2131362522;
        public static int res_2131362735 = 2131362735;
        public static int res_2131362796 = 2131362796;
        public static int res_2131361803 = 2131361803;
        public static int res_2131361968 = 2131361968;
        public static int res_2131362133 = 2131362133;
        public static int res_2131362269 = 2131362269;
        public static int res_2131362335 = 2131362335;
        public static int res_2131362523 = 2131362523;
        public static int res_2131362743 = 2131362743;
        public static int res_2131362797 = 2131362797;
        public static int res_2131361856 = 2131361856;
        public static int res_2131361970 = 2131361970;
        public static int res_2131362134 = 2131362134;
        public static int res_2131362270 = 2131362270;
        public static int res_2131362336 = 2131362336;
        public static int res_2131362528 = 2131362528;
        public static int res_2131362745 = 2131362745;
        public static int res_2131362798 = 2131362798;
        public static int res_2131361857 = 2131361857;
        public static int res_2131361971 = 2131361971;
        public static int res_2131362135 = 2131362135;
        public static int res_2131362271 = 2131362271;
        public static int res_2131362337 = 2131362337;
        public static int res_2131362529 = 2131362529;
        public static int res_2131362746 = 2131362746;
        public static int res_2131362799 = 2131362799;
        public static int res_2131361858 = 2131361858;
        public static int res_2131361972 = 2131361972;
        public static int res_2131362136 = 2131362136;
        public static int res_2131362272 = 2131362272;
        public static int res_2131362338 = 2131362338;
        public static int res_2131362530 = 2131362530;
        public static int res_2131362747 = 2131362747;
        public static int res_2131362800 = 2131362800;
        public static int res_2131361871 = 2131361871;
        public static int res_2131361973 = 2131361973;
        public static int res_2131362137 = 2131362137;
        public static int res_2131362278 = 2131362278;
        public static int res_2131362339 = 2131362339;
        public static int res_2131362531 = 2131362531;
        public static int res_2131362748 = 2131362748;
        public static int res_2131362801 = 2131362801;
        public static int res_2131361879 = 2131361879;
        public static int res_2131361974 = 2131361974;
        public static int res_2131362138 = 2131362138;
        public static int res_2131362279 = 2131362279;
        public static int res_2131362340 = 2131362340;
        public static int res_2131362532 = 2131362532;
        public static int res_2131362749 = 2131362749;
        public static int res_2131362802 = 2131362802;
        public static int res_2131361880 = 2131361880;
        public static int res_2131361991 = 2131361991;
        public static int res_2131362142 = 2131362142;
        public static int res_2131362280 = 2131362280;
        public static int res_2131362341 = 2131362341;
        public static int res_2131362533 = 2131362533;
        public static int res_2131362750 = 2131362750;
        public static int res_2131362803 = 2131362803;
        public static int res_2131361881 = 2131361881;
        public static int res_2131361992 = 2131361992;
        public static int res_2131362143 = 2131362143;
        public static int res_2131362283 = 2131362283;
        public static int res_2131362342 = 2131362342;
        public static int res_2131362534 = 2131362534;
        public static int res_2131362751 = 2131362751;
        public static int res_2131362804 = 2131362804;
        public static int res_2131361886 = 2131361886;
        public static int res_2131361993 = 2131361993;
        public static int res_2131362144 = 2131362144;
        public static int res_2131362287 = 2131362287;
        public static int res_2131362343 = 2131362343;
        public static int res_2131362535 = 2131362535;
        public static int res_2131362752 = 2131362752;
        public static int res_2131362812 = 2131362812;
        public static int res_2131361888 = 2131361888;
        public static int res_2131361995 = 2131361995;
        public static int res_2131362145 = 2131362145;
        public static int res_2131362288 = 2131362288;
        public static int res_2131362344 = 2131362344;
        public static int res_2131362536 = 2131362536;
        public static int res_2131362753 = 2131362753;
        public static int res_2131362814 = 2131362814;
        public static int res_2131361891 = 2131361891;
        public static int res_2131361998 = 2131361998;
        public static int res_2131362148 = 2131362148;
        public static int res_2131362289 = 2131362289;
        public static int res_2131362345 = 2131362345;
        public static int res_2131362537 = 2131362537;
        public static int res_2131362754 = 2131362754;
        public static int res_2131362816 = 2131362816;
        public static int res_2131361902 = 2131361902;
        public static int res_2131361999 = 2131361999;
        public static int res_2131362153 = 2131362153;
        public static int res_2131362290 = 2131362290;
        public static int res_2131362392 = 2131362392;
        public static int res_2131362538 = 2131362538;
        public static int res_2131362755 = 2131362755;
        public static int res_2131362819 = 2131362819;
        public static int res_2131361903 = 2131361903;
        public static int res_2131362004 = 2131362004;
        public static int res_2131362166 = 2131362166;
        public static int res_2131362291 = 2131362291;
        public static int res_2131362424 = 2131362424;
        public static int res_2131362555 = 2131362555;
        public static int res_2131362756 = 2131362756;
        public static int res_2131362820 = 2131362820;
        public static int res_2131361911 = 2131361911;
        public static int res_2131362008 = 2131362008;
        public static int res_2131362169 = 2131362169;
        public static int res_2131362292 = 2131362292;
        public static int res_2131362426 = 2131362426;
        public static int res_2131362585 = 2131362585;
        public static int res_2131362757 = 2131362757;
        public static int res_2131362821 = 2131362821;
        public static int res_2131361913 = 2131361913;
        public static int res_2131362009 = 2131362009;
        public static int res_2131362175 = 2131362175;
        public static int res_2131362293 = 2131362293;
        public static int res_2131362427 = 2131362427;
        public static int res_2131362586 = 2131362586;
        public static int res_2131362758 = 2131362758;
        public static int res_2131362822 = 2131362822;
        public static int res_2131361914 = 2131361914;
        public static int res_2131362015 = 2131362015;
        public static int res_2131362177 = 2131362177;
        public static int res_2131362294 = 2131362294;
        public static int res_2131362438 = 2131362438;
        public static int res_2131362589 = 2131362589;
        public static int res_2131362759 = 2131362759;
        public static int res_2131362823 = 2131362823;
        public static int res_2131361915 = 2131361915;
        public static int res_2131362016 = 2131362016;
        public static int res_2131362178 = 2131362178;
        public static int res_2131362295 = 2131362295;
        public static int res_2131362445 = 2131362445;
        public static int res_2131362594 = 2131362594;
        public static int res_2131362760 = 2131362760;
        public static int res_2131362830 = 2131362830;
        public static int res_2131361922 = 2131361922;
        public static int res_2131362017 = 2131362017;
        public static int res_2131362180 = 2131362180;
        public static int res_2131362296 = 2131362296;
        public static int res_2131362448 = 2131362448;
        public static int res_2131362595 = 2131362595;
        public static int res_2131362761 = 2131362761;
        public static int res_2131362833 = 2131362833;
        public static int res_2131361923 = 2131361923;
        public static int res_2131362035 = 2131362035;
        public static int res_2131362196 = 2131362196;
        public static int res_2131362297 = 2131362297;
        public static int res_2131362451 = 2131362451;
        public static int res_2131362597 = 2131362597;
        public static int res_2131362762 = 2131362762;
        public static int res_2131362834 = 2131362834;
        public static int res_2131361925 = 2131361925;
        public static int res_2131362036 = 2131362036;
        public static int res_2131362197 = 2131362197;
        public static int res_2131362298 = 2131362298;
        public static int res_2131362456 = 2131362456;
        public static int res_2131362601 = 2131362601;
        public static int res_2131362763 = 2131362763;
        public static int res_2131362835 = 2131362835;
        public static int res_2131361926 = 2131361926;
        public static int res_2131362037 = 2131362037;
        public static int res_2131362198 = 2131362198;
        public static int res_2131362299 = 2131362299;
        public static int res_2131362466 = 2131362466;
        public static int res_2131362633 = 2131362633;
        public static int res_2131362764 = 2131362764;
        public static int res_2131362836 = 2131362836;
        public static int res_2131361928 = 2131361928;
        public static int res_2131362038 = 2131362038;
        public static int res_2131362199 = 2131362199;
        public static int res_2131362300 = 2131362300;
        public static int res_2131362468 = 2131362468;
        public static int res_2131362639 = 2131362639;
        public static int res_2131362765 = 2131362765;
        /**
         * Highest value in this group, 2131362837. The gap from the lowest, 2131361800, is 1037,
         * far more than the number of fields, so the values are sparse, not a dense run.
         */
        public static int res_2131362837 = 2131362837;
        public static int res_2131361929 = 2131361929;
        public static int res_2131362039 = 2131362039;
        public static int res_2131362206 = 2131362206;
        public static int res_2131362301 = 2131362301;
        public static int res_2131362476 = 2131362476;
        public static int res_2131362640 = 2131362640;
        public static int res_2131362766 = 2131362766;
        public static int res_2131361930 = 2131361930;
        public static int res_2131362051 = 2131362051;
        public static int res_2131362218 = 2131362218;
        public static int res_2131362302 = 2131362302;
        public static int res_2131362477 = 2131362477;
        public static int res_2131362662 = 2131362662;
        public static int res_2131362767 = 2131362767;
    }

    /**
     * Values run from 2131558429 to 2131558679. The listing alternates between a lower and an
     * upper band rather than ascending.
     */
    public static final class LayoutIds {
        public static int res_2131558480 = 2131558480;
        public static int res_2131558614 = 2131558614;
        public static int res_2131558481 = 2131558481;
        public static int res_2131558615 = 2131558615;
        public static int res_2131558482 = 2131558482;
        public static int res_2131558616 = 2131558616;
        public static int res_2131558483 = 2131558483;
        public static int res_2131558628 = 2131558628;
        public static int res_2131558484 = 2131558484;
        public static int res_2131558634 = 2131558634;
        public static int res_2131558485 = 2131558485;
        public static int res_2131558635 = 2131558635;
        public static int res_2131558486 = 2131558486;
        public static int res_2131558636 = 2131558636;
        public static int res_2131558487 = 2131558487;
        public static int res_2131558637 = 2131558637;
        public static int res_2131558488 = 2131558488;
        public static int res_2131558638 = 2131558638;
        public static int res_2131558489 = 2131558489;
        public static int res_2131558639 = 2131558639;
        public static int res_2131558490 = 2131558490;
        public static int res_2131558640 = 2131558640;
        public static int res_2131558491 = 2131558491;
        public static int res_2131558641 = 2131558641;
        public static int res_2131558492 = 2131558492;
        public static int res_2131558643 = 2131558643;
        public static int res_2131558493 = 2131558493;
        public static int res_2131558647 = 2131558647;
        public static int res_2131558494 = 2131558494;
        public static int res_2131558648 = 2131558648;
        public static int res_2131558495 = 2131558495;
        public static int res_2131558649 = 2131558649;
        public static int res_2131558496 = 2131558496;
        public static int res_2131558650 = 2131558650;
        public static int res_2131558497 = 2131558497;
        public static int res_2131558667 = 2131558667;
        public static int res_2131558498 = 2131558498;
        public static int res_2131558673 = 2131558673;
        public static int res_2131558499 = 2131558499;
        public static int res_2131558674 = 2131558674;
        public static int res_2131558500 = 2131558500;
        public static int res_2131558675 = 2131558675;
        public static int res_2131558501 = 2131558501;
        public static int res_2131558676 = 2131558676;
        public static int res_2131558502 = 2131558502;
        public static int res_2131558677 = 2131558677;
        public static int res_2131558503 = 2131558503;
        public static int res_2131558678 = 2131558678;
        public static int res_2131558504 = 2131558504;
        public static int res_2131558679 = 2131558679;
        public static int res_2131558505 = 2131558505;
        /**
         * Lowest value in this group, 2131558429. It appears after higher values, so the list is
         * not sorted.
         */
        public static int res_2131558429 = 2131558429;
        public static int res_2131558506 = 2131558506;
        public static int res_2131558430 = 2131558430;
        public static int res_2131558509 = 2131558509;
        public static int res_2131558431 = 2131558431;
        public static int res_2131558510 = 2131558510;
        public static int res_2131558432 = 2131558432;
        public static int res_2131558511 = 2131558511;
        public static int res_2131558433 = 2131558433;
        public static int res_2131558512 = 2131558512;
        public static int res_2131558434 = 2131558434;
        public static int res_2131558513 = 2131558513;
        public static int res_2131558435 = 2131558435;
        public static int res_2131558514 = 2131558514;
        public static int res_2131558436 = 2131558436;
        public static int res_2131558515 = 2131558515;
        public static int res_2131558438 = 2131558438;
        public static int res_2131558516 = 2131558516;
        public static int res_2131558439 = 2131558439;
        public static int res_2131558517 = 2131558517;
        public static int res_2131558440 = 2131558440;
        public static int res_2131558518 = 2131558518;
        public static int res_2131558441 = 2131558441;
        public static int res_2131558519 = 2131558519;
        public static int res_2131558442 = 2131558442;
        public static int res_2131558520 = 2131558520;
        public static int res_2131558445 = 2131558445;
        public static int res_2131558521 = 2131558521;
        public static int res_2131558446 = 2131558446;
        public static int res_2131558527 = 2131558527;
        public static int res_2131558447 = 2131558447;
        public static int res_2131558588 = 2131558588;
        public static int res_2131558448 = 2131558448;
        public static int res_2131558589 = 2131558589;
        public static int res_2131558450 = 2131558450;
        public static int res_2131558590 = 2131558590;
        public static int res_2131558451 = 2131558451;
        public static int res_2131558606 = 2131558606;
        public static int res_2131558452 = 2131558452;
        public static int res_2131558607 = 2131558607;
        public static int res_2131558453 = 2131558453;
        public static int res_2131558608 = 2131558608;
        public static int res_2131558455 = 2131558455;
        public static int res_2131558609 = 2131558609;
        public static int res_2131558474 = 2131558474;
        public static int res_2131558610 = 2131558610;
        public static int res_2131558475 = 2131558475;
        public static int res_2131558611 = 2131558611;
        public static int res_2131558478 = 2131558478;
        public static int res_2131558612 = 2131558612;
        public static int res_2131558479 = 2131558479;
        public static int res_2131558613 = 2131558613;
    }

    /**
     * Two consecutive values, 2130772026 and 2130772027. These are the smallest numbers in the
     * whole file.
     */
    public static final class AttrRes {
        public static int res_2130772026 = 2130772026;
        public static int res_2130772027 = 2130772027;
    }

    /**
     * Values run from 2131099648 to 2131100515. The first block holds the upper band and the lower
     * band is interleaved further down.
     */
    public static final class ColorRes {
        public static int res_2131100395 = 2131100395;
        public static int res_2131100458 = 2131100458;
        public static int res_2131100463 = 2131100463;
        public static int res_2131100464 = 2131100464;
        public static int res_2131100465 = 2131100465;
        public static int res_2131100466 = 2131100466;
        public static int res_2131100469 = 2131100469;
        public static int res_2131100470 = 2131100470;
        public static int res_2131100473 = 2131100473;
        public static int res_2131100478 = 2131100478;
        public static int res_2131100481 = 2131100481;
        public static int res_2131100482 = 2131100482;
        public static int res_2131100483 = 2131100483;
        public static int res_2131100484 = 2131100484;
        public static int res_2131100485 = 2131100485;
        public static int res_2131100486 = 2131100486;
        public static int res_2131100491 = 2131100491;
        public static int res_2131100492 = 2131100492;
        public static int res_2131100493 = 2131100493;
        public static int res_2131100500 = 2131100500;
        public static int res_2131100501 = 2131100501;
        public static int res_2131100502 = 2131100502;
        public static int res_2131100505 = 2131100505;
        public static int res_2131100506 = 2131100506;
        public static int res_2131100507 = 2131100507;
        public static int res_2131100512 = 2131100512;
        /**
         * Lowest value in this group, 2131099648, placed among much higher neighbours.
         */
        public static int res_2131099648 = 2131099648;
        public static int res_2131100513 = 2131100513;
        public static int res_2131099649 = 2131099649;
        public static int res_2131100514 = 2131100514;
        public static int res_2131099652 = 2131099652;
        public static int res_2131100515 = 2131100515;
        public static int res_2131099654 = 2131099654;
        public static int res_2131099718 = 2131099718;
        public static int res_2131099732 = 2131099732;
        public static int res_2131099733 = 2131099733;
        public static int res_2131099734 = 2131099734;
        public static int res_2131099735 = 2131099735;
        public static int res_2131099736 = 2131099736;
        public static int res_2131099751 = 2131099751;
        public static int res_2131099752 = 2131099752;
        public static int res_2131099753 = 2131099753;
        public static int res_2131099754 = 2131099754;
        public static int res_2131099755 = 2131099755;
        public static int res_2131099756 = 2131099756;
        public static int res_2131099757 = 2131099757;
        public static int res_2131099758 = 2131099758;
        public static int res_2131099812 = 2131099812;
        public static int res_2131099813 = 2131099813;
        public static int res_2131099816 = 2131099816;
        public static int res_2131099817 = 2131099817;
        public static int res_2131099820 = 2131099820;
        public static int res_2131099821 = 2131099821;
        public static int res_2131099822 = 2131099822;
        public static int res_2131099823 = 2131099823;
    }

    /**
     * Values run from 2131951616 to 2131952126, listed in interleaved bands rather than ascending
     * order.
     */
    public static final class StringResources {
        public static int res_2131951756 = 2131951756;
        public static int res_2131951886 = 2131951886;
        public static int res_2131952071 = 2131952071;
        public static int res_2131951757 = 2131951757;
        public static int res_2131951887 = 2131951887;
        public static int res_2131952072 = 2131952072;
        public static int res_2131951775 = 2131951775;
        public static int res_2131951888 = 2131951888;
        public static int res_2131952073 = 2131952073;
        public static int res_2131951779 = 2131951779;
        public static int res_2131951899 = 2131951899;
        public static int res_2131952074 = 2131952074;
        public static int res_2131951780 = 2131951780;
        public static int res_2131951900 = 2131951900;
        public static int res_2131952075 = 2131952075;
        public static int res_2131951781 = 2131951781;
        public static int res_2131951916 = 2131951916;
        public static int res_2131952076 = 2131952076;
        public static int res_2131951782 = 2131951782;
        public static int res_2131951917 = 2131951917;
        public static int res_2131952077 = 2131952077;
        public static int res_2131951783 = 2131951783;
        public static int res_2131951942 = 2131951942;
        public static int res_2131952078 = 2131952078;
        public static int res_2131951784 = 2131951784;
        public static int res_2131952005 = 2131952005;
        public static int res_2131952079 = 2131952079;
        public static int res_2131951786 = 2131951786;
        public static int res_2131952006 = 2131952006;
        public static int res_2131952080 = 2131952080;
        public static int res_2131951789 = 2131951789;
        public static int res_2131952007 = 2131952007;
        public static int res_2131952081 = 2131952081;
        public static int res_2131951790 = 2131951790;
        public static int res_2131952008 = 2131952008;
        public static int res_2131952082 = 2131952082;
        public static int res_2131951791 = 2131951791;
        public static int res_2131952010 = 2131952010;
        public static int res_2131952083 = 2131952083;
        public static int res_2131951811 = 2131951811;
        public static int res_2131952012 = 2131952012;
        public static int res_2131952084 = 2131952084;
        public static int res_2131951815 = 2131951815;
        public static int res_2131952013 = 2131952013;
        public static int res_2131952085 = 2131952085;
        public static int res_2131951817 = 2131951817;
        public static int res_2131952014 = 2131952014;
        public static int res_2131952086 = 2131952086;
        public static int res_2131951818 = 2131951818;
        public static int res_2131952015 = 2131952015;
        public static int res_2131952087 = 2131952087;
        public static int res_2131951819 = 2131951819;
        public static int res_2131952016 = 2131952016;
        public static int res_2131952088 = 2131952088;
        public static int res_2131951820 = 2131951820;
        public static int res_2131952018 = 2131952018;
        public static int res_2131952089 = 2131952089;
        public static int res_2131951822 = 2131951822;
        public static int res_2131952019 = 2131952019;
        public static int res_2131952090 = 2131952090;
        public static int res_2131951823 = 2131951823;
        public static int res_2131952020 = 2131952020;
        public static int res_2131952091 = 2131952091;
        public static int res_2131951824 = 2131951824;
        public static int res_2131952022 = 2131952022;
        public static int res_2131952092 = 2131952092;
        public static int res_2131951828 = 2131951828;
        public static int res_2131952024 = 2131952024;
        public static int res_2131952093 = 2131952093;
        public static int res_2131951829 = 2131951829;
        public static int res_2131952025 = 2131952025;
        public static int res_2131952098 = 2131952098;
        public static int res_2131951830 = 2131951830;
        public static int res_2131952031 = 2131952031;
        public static int res_2131952099 = 2131952099;
        public static int res_2131951834 = 2131951834;
        public static int res_2131952032 = 2131952032;
        public static int res_2131952100 = 2131952100;
        /**
         * Lowest value in this group, 2131951616. It sits deep inside the list, not at the top.
         */
        public static int res_2131951616 = 2131951616;
        public static int res_2131951837 = 2131951837;
        public static int res_2131952033 = 2131952033;
        public static int res_2131952101 = 2131952101;
        public static int res_2131951617 = 2131951617;
        public static int res_2131951838 = 2131951838;
        public static int res_2131952034 = 2131952034;
        public static int res_2131952102 = 2131952102;
        public static int res_2131951695 = 2131951695;
        public static int res_2131951839 = 2131951839;
        public static int res_2131952035 = 2131952035;
        public static int res_2131952103 = 2131952103;
        public static int res_2131951700 = 2131951700;
        public static int res_2131951851 = 2131951851;
        public static int res_2131952036 = 2131952036;
        public static int res_2131952104 = 2131952104;
        public static int res_2131951729 = 2131951729;
        public static int res_2131951852 = 2131951852;
        public static int res_2131952038 = 2131952038;
        public static int res_2131952105 = 2131952105;
        public static int res_2131951730 = 2131951730;
        public static int res_2131951853 = 2131951853;
        public static int res_2131952039 = 2131952039;
        public static int res_2131952106 = 2131952106;
        public static int res_2131951731 = 2131951731;
        public static int res_2131951857 = 2131951857;
        public static int res_2131952040 = 2131952040;
        public static int res_2131952107 = 2131952107;
        public static int res_2131951732 = 2131951732;
        public static int res_2131951858 = 2131951858;
        public static int res_2131952041 = 2131952041;
        public static int res_2131952108 = 2131952108;
        public static int res_2131951733 = 2131951733;
        public static int res_2131951859 = 2131951859;
        public static int res_2131952044 = 2131952044;
        public static int res_2131952118 = 2131952118;
        public static int res_2131951734 = 2131951734;
        public static int res_2131951860 = 2131951860;
        public static int res_2131952045 = 2131952045;
        public static int res_2131952119 = 2131952119;
        public static int res_2131951735 = 2131951735;
        public static int res_2131951861 = 2131951861;
        public static int res_2131952046 = 2131952046;
        public static int res_2131952120 = 2131952120;
        public static int res_2131951736 = 2131951736;
        public static int res_2131951862 = 2131951862;
        public static int res_2131952047 = 2131952047;
        public static int res_2131952121 = 2131952121;
        public static int res_2131951738 = 2131951738;
        public static int res_2131951863 = 2131951863;
        public static int res_2131952049 = 2131952049;
        public static int res_2131952122 = 2131952122;
        public static int res_2131951739 = 2131951739;
        public static int res_2131951864 = 2131951864;
        public static int res_2131952050 = 2131952050;
        public static int res_2131952123 = 2131952123;
        public static int res_2131951742 = 2131951742;
        public static int res_2131951865 = 2131951865;
        public static int res_2131952051 = 2131952051;
        public static int res_2131952124 = 2131952124;
        public static int res_2131951743 = 2131951743;
        public static int res_2131951866 = 2131951866;
        public static int res_2131952052 = 2131952052;
        public static int res_2131952125 = 2131952125;
        public static int res_2131951744 = 2131951744;
        public static int res_2131951867 = 2131951867;
        public static int res_2131952058 = 2131952058;
        public static int res_2131952126 = 2131952126;
        public static int res_2131951745 = 2131951745;
        public static int res_2131951869 = 2131951869;
        public static int res_2131952059 = 2131952059;
        public static int res_2131951746 = 2131951746;
        public static int res_2131951873 = 2131951873;
        public static int res_2131952060 = 2131952060;
        public static int res_2131951747 = 2131951747;
        public static int res_2131951874 = 2131951874;
        public static int res_2131952063 = 2131952063;
        public static int res_2131951748 = 2131951748;
        public static int res_2131951875 = 2131951875;
        public static int res_2131952065 = 2131952065;
        public static int res_2131951749 = 2131951749;
        public static int res_2131951876 = 2131951876;
        public static int res_2131952066 = 2131952066;
        public static int res_2131951750 = 2131951750;
        public static int res_2131951877 = 2131951877;
        public static int res_2131952067 = 2131952067;
        public static int res_2131951751 = 2131951751;
        public static int res_2131951878 = 2131951878;
        public static int res_2131952068 = 2131952068;
        public static int res_2131951752 = 2131951752;
        public static int res_2131951879 = 2131951879;
        public static int res_2131952069 = 2131952069;
        public static int res_2131951753 = 2131951753;
        public static int res_2131951880 = 2131951880;
        public static int res_2131952070 = 2131952070;
    }

    /**
     * Single-entry group.
     */
    public static final class ArrayRes {
        public static int res_2130903040 = 2130903040;
    }

    /**
     * Single-entry group.
     */
    public static final class DimenRes {
        public static int res_2131166106 = 2131166106;
    }

    /**
     * Fourteen consecutive values, 2131755008 through 2131755021, listed in ascending order with
     * no gaps.
     */
    public static final class BoolRes {
        public static int res_2131755008 = 2131755008;
        public static int res_2131755009 = 2131755009;
        public static int res_2131755010 = 2131755010;
        public static int res_2131755011 = 2131755011;
        public static int res_2131755012 = 2131755012;
        public static int res_2131755013 = 2131755013;
        public static int res_2131755014 = 2131755014;
        public static int res_2131755015 = 2131755015;
        public static int res_2131755016 = 2131755016;
        public static int res_2131755017 = 2131755017;
        public static int res_2131755018 = 2131755018;
        public static int res_2131755019 = 2131755019;
        public static int res_2131755020 = 2131755020;
        public static int res_2131755021 = 2131755021;
    }

    /**
     * Two consecutive values, 2131886567 and 2131886568.
     */
    public static final class RawRes {
        public static int res_2131886567 = 2131886567;
        public static int res_2131886568 = 2131886568;
    }

    /**
     * Five consecutive values, 2131689472 through 2131689476, in ascending order.
     */
    public static final class MenuRes {
        public static int res_2131689472 = 2131689472;
        public static int res_2131689473 = 2131689473;
        public static int res_2131689474 = 2131689474;
        public static int res_2131689475 = 2131689475;
        public static int res_2131689476 = 2131689476;
    }

    /**
     * Values run from 2132017167 to 2132018368, a spread of 1201 across 33 fields, listed out of
     * numeric order.
     */
    public static final class PluralsRes {
        public static int res_2132017863 = 2132017863;
        public static int res_2132017864 = 2132017864;
        public static int res_2132017871 = 2132017871;
        public static int res_2132017872 = 2132017872;
        public static int res_2132017873 = 2132017873;
        public static int res_2132017874 = 2132017874;
        /**
         * Highest value in this group, 2132018368. It is listed before lower ones such as
         * 2132017167.
         */
        public static int res_2132018368 = 2132018368;
        /**
         * Lowest value in this group, 2132017167.
         */
        public static int res_2132017167 = 2132017167;
        public static int res_2132017440 = 2132017440;
        public static int res_2132017444 = 2132017444;
        public static int res_2132017445 = 2132017445;
        public static int res_2132017446 = 2132017446;
        public static int res_2132017447 = 2132017447;
        public static int res_2132017462 = 2132017462;
        public static int res_2132017477 = 2132017477;
        public static int res_2132017478 = 2132017478;
        public static int res_2132017499 = 2132017499;
        public static int res_2132017500 = 2132017500;
        public static int res_2132017501 = 2132017501;
        public static int res_2132017502 = 2132017502;
        public static int res_2132017505 = 2132017505;
        public static int res_2132017546 = 2132017546;
        public static int res_2132017552 = 2132017552;
        public static int res_2132017553 = 2132017553;
        public static int res_2132017571 = 2132017571;
        public static int res_2132017613 = 2132017613;
        public static int res_2132017572 = 2132017572;
        public static int res_2132017758 = 2132017758;
        public static int res_2132017875 = 2132017875;
        public static int res_2132017876 = 2132017876;
        public static int res_2132017988 = 2132017988;
        public static int res_2132017989 = 2132017989;
        public static int res_2132017990 = 2132017990;
    }

    /**
     * Three values that step by two: 2132148224, 2132148226 and 2132148228. The last one is the
     * largest number in the file. The int ceiling is 2147483647, which leaves 15335419 of headroom
     * above it. A literal beyond 2147483647 would not compile as an int, so any larger value would
     * need a different type.
     */
    public static final class XmlRes {
        public static int res_2132148224 = 2132148224;
        public static int res_2132148226 = 2132148226;
        public static int res_2132148228 = 2132148228;
    }

    /**
     * Values run from 2131230848 to 2131231282, interleaved in bands of four or five rather than
     * ascending.
     */
    public static final class AppIconRes {
        /**
         * Adding a second field with a name already used in this class is a compile error. Two
         * different names holding the same number, however, would compile without complaint.
         */
        public static int res_2131230916 = 2131230916;
        public static int res_2131231004 = 2131231004;
        public static int res_2131231059 = 2131231059;
        public static int res_2131231184 = 2131231184;
        public static int res_2131230917 = 2131230917;
        public static int res_2131231008 = 2131231008;
        public static int res_2131231060 = 2131231060;
        public static int res_2131231198 = 2131231198;
        public static int res_2131230919 = 2131230919;
        public static int res_2131231009 = 2131231009;
        public static int res_2131231061 = 2131231061;
        public static int res_2131231199 = 2131231199;
        public static int res_2131230926 = 2131230926;
        public static int res_2131231010 = 2131231010;
        public static int res_2131231062 = 2131231062;
        public static int res_2131231200 = 2131231200;
        public static int res_2131230929 = 2131230929;
        public static int res_2131231011 = 2131231011;
        public static int res_2131231063 = 2131231063;
        public static int res_2131231201 = 2131231201;
        public static int res_2131230930 = 2131230930;
        public static int res_2131231012 = 2131231012;
        public static int res_2131231064 = 2131231064;
        public static int res_2131231203 = 2131231203;
        public static int res_2131230931 = 2131230931;
        public static int res_2131231013 = 2131231013;
        public static int res_2131231065 = 2131231065;
        public static int res_2131231204 = 2131231204;
        public static int res_2131230932 = 2131230932;
        public static int res_2131231014 = 2131231014;
        public static int res_2131231066 = 2131231066;
        public static int res_2131231205 = 2131231205;
        public static int res_2131230933 = 2131230933;
        public static int res_2131231015 = 2131231015;
        public static int res_2131231067 = 2131231067;
        public static int res_2131231206 = 2131231206;
        public static int res_2131230934 = 2131230934;
        public static int res_2131231016 = 2131231016;
        public static int res_2131231068 = 2131231068;
        public static int res_2131231207 = 2131231207;
        public static int res_2131230935 = 2131230935;
        public static int res_2131231017 = 2131231017;
        public static int res_2131231069 = 2131231069;
        public static int res_2131231208 = 2131231208;
        public static int res_2131230938 = 2131230938;
        public static int res_2131231018 = 2131231018;
        public static int res_2131231070 = 2131231070;
        public static int res_2131231209 = 2131231209;
        public static int res_2131230939 = 2131230939;
        public static int res_2131231019 = 2131231019;
        public static int res_2131231071 = 2131231071;
        public static int res_2131231210 = 2131231210;
        public static int res_2131230940 = 2131230940;
        public static int res_2131231020 = 2131231020;
        public static int res_2131231072 = 2131231072;
        public static int res_2131231211 = 2131231211;
        public static int res_2131230941 = 2131230941;
        public static int res_2131231021 = 2131231021;
        public static int res_2131231073 = 2131231073;
        public static int res_2131231212 = 2131231212;
        public static int res_2131230942 = 2131230942;
        public static int res_2131231022 = 2131231022;
        public static int res_2131231074 = 2131231074;
        public static int res_2131231213 = 2131231213;
        public static int res_2131230945 = 2131230945;
        public static int res_2131231023 = 2131231023;
        public static int res_2131231075 = 2131231075;
        public static int res_2131231214 = 2131231214;
        public static int res_2131230946 = 2131230946;
        public static int res_2131231024 = 2131231024;
        public static int res_2131231076 = 2131231076;
        public static int res_2131231215 = 2131231215;
        public static int res_2131230947 = 2131230947;
        public static int res_2131231025 = 2131231025;
        public static int res_2131231077 = 2131231077;
        public static int res_2131231216 = 2131231216;
        public static int res_2131230948 = 2131230948;
        public static int res_2131231026 = 2131231026;
        public static int res_2131231078 = 2131231078;
        public static int res_2131231217 = 2131231217;
        public static int res_2131230949 = 2131230949;
        public static int res_2131231027 = 2131231027;
        public static int res_2131231079 = 2131231079;
        public static int res_2131231218 = 2131231218;
        public static int res_2131230950 = 2131230950;
        public static int res_2131231028 = 2131231028;
        public static int res_2131231080 = 2131231080;
        public static int res_2131231219 = 2131231219;
        public static int res_2131230951 = 2131230951;
        public static int res_2131231029 = 2131231029;
        public static int res_2131231081 = 2131231081;
        public static int res_2131231245 = 2131231245;
        public static int res_2131230952 = 2131230952;
        public static int res_2131231030 = 2131231030;
        public static int res_2131231082 = 2131231082;
        public static int res_2131231246 = 2131231246;
        public static int res_2131230953 = 2131230953;
        public static int res_2131231031 = 2131231031;
        public static int res_2131231083 = 2131231083;
        public static int res_2131231247 = 2131231247;
        public static int res_2131230954 = 2131230954;
        public static int res_2131231032 = 2131231032;
        public static int res_2131231084 = 2131231084;
        public static int res_2131231248 = 2131231248;
        /**
         * Lowest value in this group, 2131230848, placed well into the list.
         */
        public static int res_2131230848 = 2131230848;
        public static int res_2131230955 = 2131230955;
        public static int res_2131231033 = 2131231033;
        public static int res_2131231085 = 2131231085;
        public static int res_2131231249 = 2131231249;
        public static int res_2131230849 = 2131230849;
        public static int res_2131230956 = 2131230956;
        public static int res_2131231034 = 2131231034;
        public static int res_2131231086 = 2131231086;
        public static int res_2131231252 = 2131231252;
        public static int res_2131230850 = 2131230850;
        public static int res_2131230957 = 2131230957;
        public static int res_2131231035 = 2131231035;
        public static int res_2131231087 = 2131231087;
        public static int res_2131231253 = 2131231253;
        public static int res_2131230851 = 2131230851;
        public static int res_2131230960 = 2131230960;
        public static int res_2131231036 = 2131231036;
        public static int res_2131231088 = 2131231088;
        public static int res_2131231254 = 2131231254;
        public static int res_2131230852 = 2131230852;
        public static int res_2131230961 = 2131230961;
        public static int res_2131231037 = 2131231037;
        public static int res_2131231089 = 2131231089;
        public static int res_2131231255 = 2131231255;
        public static int res_2131230860 = 2131230860;
        public static int res_2131230962 = 2131230962;
        public static int res_2131231038 = 2131231038;
        public static int res_2131231090 = 2131231090;
        public static int res_2131231256 = 2131231256;
        public static int res_2131230865 = 2131230865;
        public static int res_2131230963 = 2131230963;
        public static int res_2131231039 = 2131231039;
        public static int res_2131231091 = 2131231091;
        public static int res_2131231257 = 2131231257;
        public static int res_2131230866 = 2131230866;
        public static int res_2131230970 = 2131230970;
        public static int res_2131231040 = 2131231040;
        public static int res_2131231093 = 2131231093;
        public static int res_2131231259 = 2131231259;
        public static int res_2131230867 = 2131230867;
        public static int res_2131230971 = 2131230971;
        public static int res_2131231041 = 2131231041;
        public static int res_2131231094 = 2131231094;
        public static int res_2131231260 = 2131231260;
        public static int res_2131230868 = 2131230868;
        public static int res_2131230972 = 2131230972;
        public static int res_2131231042 = 2131231042;
        public static int res_2131231095 = 2131231095;
        public static int res_2131231261 = 2131231261;
        public static int res_2131230869 = 2131230869;
        public static int res_2131230978 = 2131230978;
        public static int res_2131231043 = 2131231043;
        public static int res_2131231096 = 2131231096;
        public static int res_2131231262 = 2131231262;
        public static int res_2131230870 = 2131230870;
        public static int res_2131230979 = 2131230979;
        public static int res_2131231044 = 2131231044;
        public static int res_2131231097 = 2131231097;
        public static int res_2131231265 = 2131231265;
        public static int res_2131230871 = 2131230871;
        public static int res_2131230980 = 2131230980;
        public static int res_2131231045 = 2131231045;
        public static int res_2131231109 = 2131231109;
        public static int res_2131231266 = 2131231266;
        public static int res_2131230872 = 2131230872;
        public static int res_2131230981 = 2131230981;
        public static int res_2131231046 = 2131231046;
        public static int res_2131231110 = 2131231110;
        public static int res_2131231267 = 2131231267;
        public static int res_2131230873 = 2131230873;
        public static int res_2131230982 = 2131230982;
        public static int res_2131231047 = 2131231047;
        public static int res_2131231111 = 2131231111;
        public static int res_2131231269 = 2131231269;
        public static int res_2131230875 = 2131230875;
        public static int res_2131230984 = 2131230984;
        public static int res_2131231048 = 2131231048;
        public static int res_2131231112 = 2131231112;
        public static int res_2131231270 = 2131231270;
        public static int res_2131230876 = 2131230876;
        public static int res_2131230985 = 2131230985;
        public static int res_2131231049 = 2131231049;
        public static int res_2131231113 = 2131231113;
        public static int res_2131231272 = 2131231272;
        public static int res_2131230877 = 2131230877;
        public static int res_2131230986 = 2131230986;
        public static int res_2131231050 = 2131231050;
        public static int res_2131231114 = 2131231114;
        public static int res_2131231273 = 2131231273;
        public static int res_2131230878 = 2131230878;
        public static int res_2131230987 = 2131230987;
        public static int res_2131231051 = 2131231051;
        public static int res_2131231115 = 2131231115;
        public static int res_2131231274 = 2131231274;
        public static int res_2131230879 = 2131230879;
        public static int res_2131230991 = 2131230991;
        public static int res_2131231052 = 2131231052;
        public static int res_2131231116 = 2131231116;
        public static int res_2131231275 = 2131231275;
        public static int res_2131230880 = 2131230880;
        public static int res_2131230992 = 2131230992;
        public static int res_2131231053 = 2131231053;
        public static int res_2131231117 = 2131231117;
        public static int res_2131231276 = 2131231276;
        public static int res_2131230891 = 2131230891;
        public static int res_2131230993 = 2131230993;
        public static int res_2131231054 = 2131231054;
        public static int res_2131231118 = 2131231118;
        public static int res_2131231277 = 2131231277;
        public static int res_2131230892 = 2131230892;
        public static int res_2131230999 = 2131230999;
        public static int res_2131231055 = 2131231055;
        public static int res_2131231119 = 2131231119;
        public static int res_2131231278 = 2131231278;
        public static int res_2131230894 = 2131230894;
        public static int res_2131231000 = 2131231000;
        public static int res_2131231056 = 2131231056;
        public static int res_2131231120 = 2131231120;
        public static int res_2131231281 = 2131231281;
        public static int res_2131230895 = 2131230895;
        public static int res_2131231002 = 2131231002;
        public static int res_2131231057 = 2131231057;
        public static int res_2131231144 = 2131231144;
        public static int res_2131231282 = 2131231282;
        public static int res_2131230896 = 2131230896;
        public static int res_2131231003 = 2131231003;
        public static int res_2131231058 = 2131231058;
        /**
         * Last entry of the file. Its value, 2131231145, is not the group maximum; that is
         * 2131231282.
         */
        public static int res_2131231145 = 2131231145;
    }
}
