/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.zalvono.sylib.sheetview.model.vos;

public class CfsVo {
}
