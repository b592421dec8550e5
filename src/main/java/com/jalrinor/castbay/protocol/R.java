package com.jalrinor.castbay.protocol;

public final class R {
  private R() {}
}
