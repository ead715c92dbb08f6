// Stand-in for the platform's number tools: exact decimals, rounding half up.
package com.af.plugins;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonTools {
	static BigDecimal num(Object o) { return new BigDecimal(String.valueOf(o)); }

	public static BigDecimal add(Object a, Object b) { return num(a).add(num(b)); }

	public static BigDecimal mul(Object a, Object b) { return num(a).multiply(num(b)); }

	public static BigDecimal mul(Object a, Object b, int scale) { return mul(a, b).setScale(scale, RoundingMode.HALF_UP); }

	public static double div(Object a, Object b, int scale) { return num(a).divide(num(b), scale, RoundingMode.HALF_UP).doubleValue(); }
}
