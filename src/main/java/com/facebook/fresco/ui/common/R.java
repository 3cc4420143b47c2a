package com.facebook.fresco.ui.common;

/* auto generated R file */
public final class R {

  public static final class attr {
    public static int a = 2130968649;
    public static int b = 2130969170;
    public static int c = 2130969172;

    public static int d = 2130969173;

    public static int e = 2130969174;

    public static int f = 2130969175;

    public static int g = 2130969176;

    public static int h = 2130969177;

    public static int i = 2130969179;

    public static int j = 2130969180;

    public static int k = 2130969181;

    public static int l = 2130969991;
  }

  public static final class color {
    public static int a = 2131099725;

    public static int b = 2131099726;

    public static int c = 2131100459;

    public static int d = 2131100460;
  }

  public static final class dimen {
    public static int a = 2131166112;

    public static int b = 2131166113;

    public static int c = 2131166114;

    public static int d = 2131166115;

    public static int e = 2131166116;

    public static int f = 2131166117;

    public static int g = 2131166118;

    public static int h = 2131166829;

    public static int i = 2131166830;

    public static int j = 2131166831;

    public static int k = 2131166832;

    public static int l = 2131166833;

    public static int m = 2131166834;

    public static int n = 2131166835;

    public static int o = 2131166836;

    public static int p = 2131166837;

    public static int q = 2131166838;

    public static int r = 2131166839;

    public static int s = 2131166840;

    public static int t = 2131166841;

    public static int u = 2131166842;

    public static int v = 2131166843;
  }

  public static final class drawable {
    public static int a = 2131231185;

    public static int b = 2131231186;

    public static int c = 2131231187;

    public static int d = 2131231188;

    public static int e = 2131231189;

    public static int f = 2131231190;

    public static int g = 2131231191;

    public static int h = 2131231192;

    public static int i = 2131231194;

    public static int j = 2131231195;

    public static int k = 2131231196;

    public static int l = 2131231197;
  }

  public static final class id {
    public static int a = 2131361822;

    public static int b = 2131361823;

    public static int c = 2131361824;

    public static int d = 2131361825;

    public static int e = 2131361826;

    public static int f = 2131361827;

    public static int g = 2131361828;

    public static int h = 2131361829;

    public static int i = 2131361830;

    public static int j = 2131361831;

    public static int k = 2131361832;

    public static int l = 2131361833;

    public static int m = 2131361834;

    public static int n = 2131361835;

    public static int o = 2131361836;

    public static int p = 2131361837;

    public static int q = 2131361838;

    public static int r = 2131361839;

    public static int s = 2131361840;

    public static int t = 2131361841;

    public static int u = 2131361842;

    public static int v = 2131361843;

    public static int w = 2131361844;

    public static int x = 2131361845;

    public static int y = 2131361846;

    public static int z = 2131361847;

    public static int A = 2131361848;

    public static int B = 2131361849;

    public static int C = 2131361850;

    public static int D = 2131361851;

    public static int E = 2131361852;

    public static int F = 2131361853;

    public static int G = 2131361854;

    public static int H = 2131361869;

    public static int I = 2131361872;

    public static int J = 2131361873;

    public static int K = 2131361882;

    public static int L = 2131361883;

    public static int M = 2131361906;

    public static int N = 2131361924;

    public static int O = 2131361996;

    public static int P = 2131362074;

    public static int Q = 2131362176;

    public static int R = 2131362211;

    public static int S = 2131362213;

    public static int T = 2131362236;

    public static int U = 2131362242;

    public static int V = 2131362275;

    public static int W = 2131362276;

    public static int X = 2131362442;

    public static int Y = 2131362444;

    public static int Z = 2131362446;

    public static int a0 = 2131362447;

    public static int b0 = 2131362520;

    public static int c0 = 2131362521;

    public static int d0 = 2131362678;

    public static int e0 = 2131362679;

    public static int f0 = 2131362680;

    public static int g0 = 2131362681;

    public static int h0 = 2131362685;

    public static int i0 = 2131362687;

    public static int j0 = 2131362688;

    public static int k0 = 2131362689;

    public static int l0 = 2131362692;

    public static int m0 = 2131362693;

    public static int n0 = 2131362712;

    public static int o0 = 2131362714;
  }

  public static final class layout {
    public static int a = 2131427400;
  }

  public static final class raw {
    public static int a = 2131558454;

    public static int b = 2131558591;
    public static int c = 2131558592;
    public static int d = 2131558599;
    public static int e = 2131558600;
    public static int f = 2131558604;
    public static int g = 2131558605;
  }

  public static final class string {
    public static int a = 2132017681;

    public static int b = 2132017682;

    public static int c = 2132017684;

    public static int d = 2132017687;

    public static int e = 2132017689;

    public static int f = 2132018064;

    public static int g = 2132018065;
  }

  public static final class style {
    public static int a = 2131952064;
  }

  public static final class styleable {
    public static int A = 0;

    public static int B = 1;

    public static int C = 2;

    public static int D = 3;

    public static int E = 4;

    public static int F = 5;

    public static int G = 6;

    public static int H = 7;

    public static int I = 8;

    public static int J = 9;

    public static int K = 10;

    public static int L = 11;

    public static int[] M = {
      16843173,
      16844052
    };

    public static int N = 0;
    public static int O = 1;

    public static int[] a = {
      16843173,
      16843551,
      16844359,
      2130968649,
      2130969286
    };

    public static int b = 0;
    public static int c = 1;
    public static int d = 2;
    public static int e = 3;
    public static int f = 4;

    public static int[] g = {
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969176,
      2130969177,
      2130969178
    };

    public static int h = 0;
    public static int i = 1;
    public static int j = 2;
    public static int k = 3;
    public static int l = 4;
    public static int m = 5;
    public static int n = 6;

    public static int[] o = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969170,
      2130969179,
      2130969180,
      2130969181,
      2130969991
    };

    public static int p = 0;
    public static int q = 1;
    public static int r = 2;
    public static int s = 3;
    public static int t = 4;
    public static int u = 5;
    public static int v = 6;
    public static int w = 7;
    public static int x = 8;
    public static int y = 9;

    public static int[] z = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };
  }
}
