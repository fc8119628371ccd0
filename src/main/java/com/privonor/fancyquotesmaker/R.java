package com.privonor.fancyquotesmaker;

public final class R {
  public static final class anim {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class id {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] noAttrs = {
    };

    public static final int[] firstAttrs = {
        0x7f040220,0x7f040221,0x7f040222,0x7f040223,
        0x7f040224
    };

    public static final int[] secondAttrs = {
        0x7f040366,0x7f040367,0x7f040368,0x7f040369
    };

  }

  public static final class xml {
  }

}
