/*
 * Holds the same kind of resource-id fields and attribute arrays as the com.facebook.imagepipeline
 * R2 class. Every name the two share has the same value, and the styleable class is identical.
 * Some string, id and color entries found in that class are absent here. There are no methods; the
 * state is static non-final fields set at class initialization, so none is a compile-time
 * constant.
 */
package com.facebook.imagepipeline.backends.okhttp3;

/** Resource ids; each field is named after the hex value of the id it holds. */
public final class R2 {
  /**
   * The same twelve attr ids as the other R2. Worked check: 0x7f040252 = 2130706432 + 262144 + 594
   * = 2130969170.
   */
  public static final class attr {
    public static int res_7f040049 = 2130968649;

    public static int res_7f040252 = 2130969170;

    public static int res_7f040254 = 2130969172;

    public static int res_7f040255 = 2130969173;

    public static int res_7f040256 = 2130969174;

    public static int res_7f040257 = 2130969175;

    public static int res_7f040258 = 2130969176;

    public static int res_7f040259 = 2130969177;

    public static int res_7f04025b = 2130969179;

    public static int res_7f04025c = 2130969180;

    public static int res_7f04025d = 2130969181;

    public static int res_7f040587 = 2130969991;
  }

  /**
   * Only four strings here, for example 0x7f06032b = 2130706432 + 393216 + 811 = 2131100459.
   */
  public static final class string {
    public static int res_7f06032b = 2131100459;

    public static int res_7f06032c = 2131100460;

    public static int res_7f060340 = 2131100480;

    public static int res_7f060348 = 2131100488;
  }

  /**
   * res_7f0703a6 = 2131166118 jumps to res_7f07066d = 2131166829, a gap of 711 that matches 0x66d
   * minus 0x3a6.
   */
  public static final class dimen {
    public static int res_7f0703a0 = 2131166112;

    public static int res_7f0703a1 = 2131166113;

    public static int res_7f0703a2 = 2131166114;

    public static int res_7f0703a3 = 2131166115;

    public static int res_7f0703a4 = 2131166116;

    public static int res_7f0703a5 = 2131166117;

    public static int res_7f0703a6 = 2131166118;

    public static int res_7f07066d = 2131166829;

    public static int res_7f07066e = 2131166830;

    public static int res_7f07066f = 2131166831;

    public static int res_7f070670 = 2131166832;

    public static int res_7f070671 = 2131166833;

    public static int res_7f070672 = 2131166834;

    public static int res_7f070673 = 2131166835;

    public static int res_7f070674 = 2131166836;

    public static int res_7f070675 = 2131166837;

    public static int res_7f070676 = 2131166838;

    public static int res_7f070677 = 2131166839;

    public static int res_7f070678 = 2131166840;

    public static int res_7f070679 = 2131166841;

    public static int res_7f07067a = 2131166842;

    public static int res_7f07067b = 2131166843;
  }

  /**
   * Type byte 08: 0x7f0801d1 = 2130706432 + 524288 + 465 = 2131231185.
   */
  public static final class drawable {
    public static int res_7f0801d1 = 2131231185;

    public static int res_7f0801d2 = 2131231186;

    public static int res_7f0801d3 = 2131231187;

    public static int res_7f0801d4 = 2131231188;

    public static int res_7f0801d5 = 2131231189;

    public static int res_7f0801d6 = 2131231190;

    public static int res_7f0801d7 = 2131231191;

    public static int res_7f0801d8 = 2131231192;

    public static int res_7f0801da = 2131231194;

    public static int res_7f0801db = 2131231195;

    public static int res_7f0801dc = 2131231196;

    public static int res_7f0801dd = 2131231197;
  }

  /**
   * Starts at 7f0a004d = 2131361869; the lower ids listed in the other R2 do not appear here.
   */
  public static final class id {
    public static int res_7f0a004d = 2131361869;

    public static int res_7f0a0050 = 2131361872;

    public static int res_7f0a0051 = 2131361873;

    public static int res_7f0a005a = 2131361882;

    public static int res_7f0a005b = 2131361883;

    public static int res_7f0a0072 = 2131361906;

    public static int res_7f0a0084 = 2131361924;

    public static int res_7f0a00cc = 2131361996;

    public static int res_7f0a0180 = 2131362176;

    public static int res_7f0a01a3 = 2131362211;

    public static int res_7f0a01a5 = 2131362213;

    public static int res_7f0a01bc = 2131362236;

    public static int res_7f0a01c2 = 2131362242;

    public static int res_7f0a01e3 = 2131362275;

    public static int res_7f0a01e4 = 2131362276;

    public static int res_7f0a028a = 2131362442;

    public static int res_7f0a028c = 2131362444;

    public static int res_7f0a028e = 2131362446;

    public static int res_7f0a028f = 2131362447;

    public static int res_7f0a02d8 = 2131362520;

    public static int res_7f0a02d9 = 2131362521;

    public static int res_7f0a037f = 2131362687;

    public static int res_7f0a0380 = 2131362688;

    public static int res_7f0a0381 = 2131362689;

    public static int res_7f0a0384 = 2131362692;

    public static int res_7f0a0385 = 2131362693;

    public static int res_7f0a0398 = 2131362712;

    public static int res_7f0a039a = 2131362714;
  }

  public static final class layout {
    public static int res_7f0b0048 = 2131427400;
  }

  /**
   * Starts at 0x7f0d00bf = 2131558591, which is 191 (0xbf) above 0x7f0d0000 = 2131558400.
   */
  public static final class color {
    public static int res_7f0d00bf = 2131558591;

    public static int res_7f0d00c0 = 2131558592;

    public static int res_7f0d00c7 = 2131558599;

    public static int res_7f0d00c8 = 2131558600;

    public static int res_7f0d00cc = 2131558604;

    public static int res_7f0d00cd = 2131558605;
  }

  public static final class bool {
    public static int res_7f1301c0 = 2131952064;
  }

  /**
   * 0x7f140211 = 2132017681 and 0x7f140212 = 2132017682 differ by one, as their names do.
   */
  public static final class style {
    public static int res_7f140211 = 2132017681;

    public static int res_7f140212 = 2132017682;

    public static int res_7f140214 = 2132017684;

    public static int res_7f140217 = 2132017687;

    public static int res_7f140219 = 2132017689;

    public static int res_7f140390 = 2132018064;

    public static int res_7f140391 = 2132018065;
  }

  /** Attribute arrays; each index field is named after its array and the attribute it points to. */
  public static final class styleable {
    public static int fiveAttrs_010101a5 = 0;

    public static int fiveAttrs_0101031f = 1;

    /**
     * fiveAttrs_01010647 = 2 selects fiveAttrs[2] = 16844359 = 0x01010647.
     */
    public static int fiveAttrs_01010647 = 2;

    public static int fiveAttrs_7f040049 = 3;

    public static int fiveAttrs_7f0402c6 = 4;

    public static int sevenAttrs_7f040254 = 0;

    public static int sevenAttrs_7f040255 = 1;

    public static int sevenAttrs_7f040256 = 2;

    public static int sevenAttrs_7f040257 = 3;

    public static int sevenAttrs_7f040258 = 4;

    public static int sevenAttrs_7f040259 = 5;

    public static int sevenAttrs_7f04025a = 6;

    public static int tenAttrs_01010532 = 0;

    public static int tenAttrs_01010533 = 1;

    public static int tenAttrs_0101053f = 2;

    public static int tenAttrs_0101056f = 3;

    public static int tenAttrs_01010570 = 4;

    public static int tenAttrs_7f040252 = 5;

    public static int tenAttrs_7f04025b = 6;

    public static int tenAttrs_7f04025c = 7;

    public static int tenAttrs_7f04025d = 8;

    public static int tenAttrs_7f040587 = 9;

    public static int twelveAttrs_0101019d = 0;

    public static int twelveAttrs_0101019e = 1;

    public static int twelveAttrs_010101a1 = 2;

    public static int twelveAttrs_010101a2 = 3;

    public static int twelveAttrs_010101a3 = 4;

    public static int twelveAttrs_010101a4 = 5;

    public static int twelveAttrs_01010201 = 6;

    public static int twelveAttrs_0101020b = 7;

    public static int twelveAttrs_01010510 = 8;

    public static int twelveAttrs_01010511 = 9;

    public static int twelveAttrs_01010512 = 10;

    /**
     * This is the last index of the twelve-entry array: twelveAttrs[11] = 16844051 = 0x01010513.
     */
    public static int twelveAttrs_01010513 = 11;

    public static int twoAttrs_010101a5 = 0;

    public static int twoAttrs_01010514 = 1;

    /**
     * Keep each array in ascending order to match its index fields, since inserting an id shifts
     * every later index.
     */
    public static int[] fiveAttrs = {
      16843173, 16843551, 16844359, 2130968649, 2130969286
    };

    public static int[] sevenAttrs = {
      2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178
    };

    public static int[] tenAttrs = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969170, 2130969179, 2130969180,
      2130969181, 2130969991
    };

    public static int[] twelveAttrs = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
    };

    /**
     * twoAttrs_01010514 = 1 selects 16844052 = 0x01010514, which is one above twelveAttrs' last
     * entry, 16844051.
     */
    public static int[] twoAttrs = {
      16843173, 16844052
    };
  }
}
