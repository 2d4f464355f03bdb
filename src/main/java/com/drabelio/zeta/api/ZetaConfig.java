package com.drabelio.zeta.api;

/**
 * Fields are public because ObjectUtil.objectToJSONObject reads only public fields; a field named
 * license is left out there.
 */
public class ZetaConfig {
  /**
   * 业务名称标识
   */
  public String bizId;

  /**
   * license Data
   */
  public String license;

  /**
   * 对应通用配置中ui 配置文件夹
   */
  public String uiConfigPath = "passportconfig";

  /**
   * 是否需要输出debug日志
   */
  public boolean isLogEnabled = true;

  //图片压缩率 0 到 1    0:压缩最厉害，会变得 很模糊    1：不压缩
  public float imageCompressRate = 0.8f;

  // 是否显示品牌信息
  public boolean needShowBrand = false;

  /**
   * Every setting keeps its field default until a caller overwrites it.
   */
  public ZetaConfig() {
  }

  public ZetaConfig(String bizId) {
    this.bizId = bizId;
  }

  /**
   * language in combination of {language}-{COUNTRY} e.g {en-US}
   */
  public String locale;
}
