/*
 * Holds Android resource ids as int fields, grouped into nested classes by resource type, plus
 * attribute-id arrays with index fields into them. There are no methods. The only state is static
 * fields and arrays, set when the class initializes. The fields are not final, so they are not
 * compile-time constants and cannot be used as switch case labels or annotation values. Each
 * decimal value matches the hex in its name only as long as both are edited together.
 */
package com.facebook.imagepipeline;

/** Resource ids; each field is named after the hex value of the id it holds. */
public final class R2 {
  /**
   * Android ids use the form 0xPPTTEEEE: PP is the package, TT the type and EEEE the entry. The
   * app's own package is 0x7f and this group's type byte is 04, so every name here starts with
   * 7f04.
   */
  public static final class attr {
    /**
     * Worked check: 0x7f040049 = 0x7f000000 + 0x040049 = 2130706432 + 262217 = 2130968649, the
     * value assigned.
     */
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
   * Type byte 06, for example 0x7f06004d = 2130706432 + 393216 + 77 = 2131099725.
   */
  public static final class string {
    public static int res_7f06004d = 2131099725;

    public static int res_7f06004e = 2131099726;

    public static int res_7f06032b = 2131100459;

    public static int res_7f06032c = 2131100460;

    public static int res_7f060340 = 2131100480;

    public static int res_7f060348 = 2131100488;
  }

  /**
   * Consecutive hex names give consecutive values: res_7f0703a0 through res_7f0703a6 run from
   * 2131166112 to 2131166118, so a gap in the names shows as the same gap in the values.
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
   * Entry 0x1d9 is absent, so the values jump from 2131231192 for res_7f0801d8 to 2131231194 for
   * res_7f0801da. Ids in a group need not be contiguous.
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
   * The largest group, with free skips between entries. For example, 7f0a003e = 2131361854 is
   * followed by 7f0a004d = 2131361869, a gap of 15 in both the hex and the decimal form.
   */
  public static final class id {
    public static int res_7f0a001e = 2131361822;

    public static int res_7f0a001f = 2131361823;

    public static int res_7f0a0020 = 2131361824;

    public static int res_7f0a0021 = 2131361825;

    public static int res_7f0a0022 = 2131361826;

    public static int res_7f0a0023 = 2131361827;

    public static int res_7f0a0024 = 2131361828;

    public static int res_7f0a0025 = 2131361829;

    public static int res_7f0a0026 = 2131361830;

    public static int res_7f0a0027 = 2131361831;

    public static int res_7f0a0028 = 2131361832;

    public static int res_7f0a0029 = 2131361833;

    public static int res_7f0a002a = 2131361834;

    public static int res_7f0a002b = 2131361835;

    public static int res_7f0a002c = 2131361836;

    public static int res_7f0a002d = 2131361837;

    public static int res_7f0a002e = 2131361838;

    public static int res_7f0a002f = 2131361839;

    public static int res_7f0a0030 = 2131361840;

    public static int res_7f0a0031 = 2131361841;

    public static int res_7f0a0032 = 2131361842;

    public static int res_7f0a0033 = 2131361843;

    public static int res_7f0a0034 = 2131361844;

    public static int res_7f0a0035 = 2131361845;

    public static int res_7f0a0036 = 2131361846;

    public static int res_7f0a0037 = 2131361847;

    public static int res_7f0a0038 = 2131361848;

    public static int res_7f0a0039 = 2131361849;

    public static int res_7f0a003a = 2131361850;

    public static int res_7f0a003b = 2131361851;

    public static int res_7f0a003c = 2131361852;

    public static int res_7f0a003d = 2131361853;

    public static int res_7f0a003e = 2131361854;

    public static int res_7f0a004d = 2131361869;

    public static int res_7f0a0050 = 2131361872;

    public static int res_7f0a0051 = 2131361873;

    public static int res_7f0a005a = 2131361882;

    public static int res_7f0a005b = 2131361883;

    public static int res_7f0a0072 = 2131361906;

    public static int res_7f0a0084 = 2131361924;

    public static int res_7f0a00cc = 2131361996;

    public static int res_7f0a011a = 2131362074;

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

    public static int res_7f0a0376 = 2131362678;

    public static int res_7f0a0377 = 2131362679;

    public static int res_7f0a0378 = 2131362680;

    public static int res_7f0a0379 = 2131362681;

    public static int res_7f0a037d = 2131362685;

    public static int res_7f0a037f = 2131362687;

    public static int res_7f0a0380 = 2131362688;

    public static int res_7f0a0381 = 2131362689;

    public static int res_7f0a0384 = 2131362692;

    public static int res_7f0a0385 = 2131362693;

    public static int res_7f0a0398 = 2131362712;

    public static int res_7f0a039a = 2131362714;
  }

  /**
   * A single layout id with type byte 0b: 0x7f0b0048 = 2130706432 + 720896 + 72 = 2131427400.
   */
  public static final class layout {
    public static int res_7f0b0048 = 2131427400;
  }

  /**
   * Type byte 0d, for example 0x7f0d0036 = 2130706432 + 851968 + 54 = 2131558454.
   */
  public static final class color {
    public static int res_7f0d0036 = 2131558454;

    public static int res_7f0d00bf = 2131558591;

    public static int res_7f0d00c0 = 2131558592;

    public static int res_7f0d00c7 = 2131558599;

    public static int res_7f0d00c8 = 2131558600;

    public static int res_7f0d00cc = 2131558604;

    public static int res_7f0d00cd = 2131558605;
  }

  /**
   * Type byte 13 hex (19 decimal): 0x7f1301c0 = 2130706432 + 1245184 + 448 = 2131952064.
   */
  public static final class bool {
    public static int res_7f1301c0 = 2131952064;
  }

  /**
   * These are the highest ids here, up to 0x7f140391 = 2132018065. They still sit below
   * Integer.MAX_VALUE (2147483647) because the top byte 0x7f leaves the sign bit clear, so every
   * value is positive.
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
    /**
     * fiveAttrs_010101a5 = 0 selects fiveAttrs[0] = 16843173 = 0x010101a5. Ids starting with 01
     * belong to the Android framework package rather than the app's 0x7f package.
     */
    public static int fiveAttrs_010101a5 = 0;

    public static int fiveAttrs_0101031f = 1;

    public static int fiveAttrs_01010647 = 2;

    public static int fiveAttrs_7f040049 = 3;

    /**
     * fiveAttrs_7f0402c6 = 4 selects 2130969286 = 0x7f0402c6. The attr class has no res_7f0402c6
     * field, so an array can hold ids that the class does not list.
     */
    public static int fiveAttrs_7f0402c6 = 4;

    public static int sevenAttrs_7f040254 = 0;

    public static int sevenAttrs_7f040255 = 1;

    public static int sevenAttrs_7f040256 = 2;

    public static int sevenAttrs_7f040257 = 3;

    public static int sevenAttrs_7f040258 = 4;

    public static int sevenAttrs_7f040259 = 5;

    public static int sevenAttrs_7f04025a = 6;

    /**
     * Framework ids (01 prefix) take indexes 0 to 4 and app ids (7f prefix) take 5 to 9, because
     * the array lists them in ascending numeric order.
     */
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

    public static int twelveAttrs_01010513 = 11;

    public static int twoAttrs_010101a5 = 0;

    public static int twoAttrs_01010514 = 1;

    /**
     * Each array below is in ascending numeric order, and each index field equals its entry's
     * position in that order. Inserting an attribute in the middle shifts the index of every later
     * entry, so an array and its index fields must change together.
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
     * twoAttrs shares its first entry, 16843173, with fiveAttrs. The same id can sit at a
     * different index in each array, so an index is only valid for the array its name starts with.
     */
    public static int[] twoAttrs = {
      16843173, 16844052
    };
  }
}
